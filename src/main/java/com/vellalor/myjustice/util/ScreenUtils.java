package com.vellalor.myjustice.util;

import android.content.Context;
import android.content.res.Configuration;

/** Screen classes used to choose between a grid and a single column. */
public class ScreenUtils {

    /** A tablet is a screen whose shorter side is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Large or extra-large screen size class. */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
