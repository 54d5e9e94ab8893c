/*
 * Lazily created singleton that holds the app's typeface. The typeface is loaded once through
 * TypefaceCache, from a path chosen by the font name setting of the application.
 */
package com.vellalor.myjustice.util;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.FacebookSdk;
import com.vellalor.myjustice.application.MyJusticeApp;

public class FontManager {

    private static FontManager instance;
    Typeface typeface;

    private FontManager(Context context) {
        typeface = TypefaceCache.loadTypeface(getFontPath(), context);
    }

    private String getFontPath() {
        // The font name is read from the application context obtained via FacebookSdk and cast to
        // MyJusticeApp; each branch returns the same asset path.
        if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("shn")) {
            return "fonts/calluna_regular.otf";
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("mn")) {
            return "fonts/calluna_regular.otf";
        } else if (((MyJusticeApp) FacebookSdk.getApplicationContext()).getFontName().equals("kar")) {
            return "fonts/calluna_regular.otf";
        } else {
            return "fonts/calluna_regular.otf";
        }
    }

    public static FontManager getInstance(Context context){
        // Only the context from the first call is used; later calls return the existing instance
        // and ignore the argument.
        if (instance == null) {
            instance = new FontManager(context);
        }

        return instance;
    }

    public Typeface getTypeface() {
        // May be null if TypefaceCache could not load the asset.
        return typeface;
    }

}
