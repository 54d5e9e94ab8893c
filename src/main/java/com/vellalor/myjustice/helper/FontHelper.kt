/*
 * Turns language codes into names: getFontName picks the CSS font class for the language stored in
 * AppPreferences, and getLanguageName spells out a code. Unknown codes become "myanmarfont" and
 * "english".
 */
package com.vellalor.myjustice.helper

import android.content.Context
import com.vellalor.myjustice.util.AppPreferences

object FontHelper {
    fun getFontName(context: Context) = when (AppPreferences(context).languageName) {
        "shn" -> "shannfont"
        "kar" -> "kayinfont"
        "mn" -> "monfont"
        else -> "myanmarfont"
    }

    fun getLanguageName(languageCode: String) = when (languageCode) {
        "en" -> "english"
        "my" -> "myanmar"
        "shn" -> "shan"
        "kar" -> "karen"
        "mn" -> "mon"
        else -> {"english"}
    }
}
