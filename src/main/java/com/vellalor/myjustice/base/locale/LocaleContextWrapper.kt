/*
 * Switches the app to a language code by making it the JVM default locale and writing it into the
 * context's resource configuration. It then wraps the same context in a LocaleContextWrapper so it
 * can serve as an activity's base context.
 */
package com.vellalor.myjustice.base.locale

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import java.util.Locale

class LocaleContextWrapper(base : Context) : ContextWrapper(base) {
    companion object{
        fun wrapWithLocale(context: Context, language : String) : ContextWrapper{
            var config = context.resources.configuration

            val locale = Locale(language)
            Locale.setDefault(locale)
            config.setLocale(locale)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.createConfigurationContext(config)
            }
            context.resources.updateConfiguration(config,context.resources.displayMetrics)
            return LocaleContextWrapper(context)
        }
    }
}
