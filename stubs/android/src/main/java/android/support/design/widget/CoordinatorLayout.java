/* Stands in for the Android Support Library class of this name (not on Maven Central), which the
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled against:
 * delegates to its AndroidX successor. */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
