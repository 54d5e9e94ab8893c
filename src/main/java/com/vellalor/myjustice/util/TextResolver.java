package com.vellalor.myjustice.util;

import android.content.Context;

/**
 * Looks up the UI text for a key in the current app language: the key names a string resource
 * (res/values*), read through the given (locale-wrapped) context. A key with no resource comes
 * back as it is.
 */
public class TextResolver {

    public static String resolve(Context context, String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }

    public static String getText(Context context, String key) {
        return resolve(context, key);
    }

    public static String getLocalizedText(Context context, String key) {
        return resolve(context, key);
    }

    public static String getString(Context context, String key) {
        return resolve(context, key);
    }
}
