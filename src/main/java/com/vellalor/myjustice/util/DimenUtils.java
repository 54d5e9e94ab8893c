/*
 * toPx only forwards to dpToPx.
 */
package com.vellalor.myjustice.util;

import android.content.Context;

/** dp to pixel conversion for layout margins. */
public class DimenUtils {

    public static int dpToPx(Context context, int dp) {
        // Scales by display density and rounds: 10dp at density 1.5 gives 15px, and 3dp gives 4.5,
        // rounded to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
