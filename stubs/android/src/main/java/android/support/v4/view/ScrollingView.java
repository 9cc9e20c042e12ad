/* Stands in for the Android Support Library class of this name (not on Maven Central), which the
 * SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel) is compiled against:
 * delegates to its AndroidX successor. */
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
