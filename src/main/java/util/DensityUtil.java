/*
 * Rounds dp times screen density to the nearest pixel; the dpToPx and dip2px variants only forward
 * to the two dp2px methods.
 */
package util;

import android.content.Context;
import android.content.res.Resources;

/** Converts dp to pixels, with the given context's screen or the system's. */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }
}
