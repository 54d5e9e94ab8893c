package com.vellalor.myjustice.util;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class ScreenSizeHelper {

    public static int getScreenSizeCategory (WindowManager windowManager){

        //Determine screen size from the diagonal in inches

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        // Dividing by xdpi and ydpi gives physical inches, not dp. For example, 1080 x 1920 px at
        // 480 dpi gives 2.25 and 4 inches.
        double widthDpPow2 = Math.pow((double) widthPixels / (double) metrics.xdpi, 2); //squared width in inches
        double heightDpPow2 = Math.pow((double) heightPixels / (double) metrics.ydpi, 2); //squared height in inches

        // From that example, sqrt(5.0625 + 16) is about 4.59 inches, which returns 2.
        double screenDiagonalInches = Math.sqrt(widthDpPow2 + heightDpPow2);

        Log.d("WPA", "screenDiagonalInches: " + screenDiagonalInches);

        //Diagonal below 7 inches  ---- 2
        //Diagonal of 7 inches   ---- 3
        //Diagonal above 7 inches  ---- 4

        if (((int) screenDiagonalInches) < 7) {
            return 2;
        } else if (((int) screenDiagonalInches) == 7) {
            // The int cast truncates, so 7.0 up to just under 8.0 inches returns 3. For example,
            // 7.9 returns 3 and 8.0 returns 4.
            return 3;
        } else {
            return 4;
        }

    }

}
