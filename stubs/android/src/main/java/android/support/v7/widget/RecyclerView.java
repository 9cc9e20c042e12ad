/* Stands in for the Android Support Library class of this name (not on Maven Central), which the
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled against:
 * delegates to its AndroidX successor. */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
