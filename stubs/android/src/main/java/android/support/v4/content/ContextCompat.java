/* Stands in for the Android Support Library class of this name (not on Maven Central), which the
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) and its classics header and footer are compiled against:
 * delegates to its AndroidX successor. */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
