package com.vellalor.myjustice.custom_control;

import android.content.Context;

import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.util.MyanmarFontConverter;

public class MyanmarTextUtil {
    // Converts the text to Zawgyi encoding when the app language is "zg"; otherwise returns it unchanged.
    public static String localize(Context context, String text) {
        // The application context must be a MyJusticeApp. getLanguage() must not return null,
        // because a switch on a null String throws.
        final String language = ((MyJusticeApp) context.getApplicationContext()).getLanguage();
        switch (language) {

            case "zg":
                text = MyanmarFontConverter.unicodeToZawgyi(text);
                break;
        }

        return text;
    }

}
