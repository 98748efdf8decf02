/*
 * Reports the app's current locale as language or language_country, read from the application
 * context's configuration, with the JVM default as fallback.
 */
package com.taltevo.android.sdk.i18n;

import android.content.res.Configuration;
import android.os.Build;

import com.taltevo.android.core.app.ModuleApplication;

import java.util.Locale;

/**
 * <p>App的语言</p>
 */
public class LanguageUtils {

    /**
     * App当前使用的语言，如 zh_CN、en_US
     */
    public static String getAppLocaleLanguage() {
        Locale locale = null;
        if (ModuleApplication.getContext() != null) {
            Configuration configuration = ModuleApplication.getContext().getResources().getConfiguration();
            // From API 24 the configuration holds a locale list whose first entry is primary;
            // older versions have only configuration.locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = configuration.getLocales().get(0);
            } else {
                locale = configuration.locale;
            }
        }
        // Used when no application context is available.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // A locale without country, such as "en", returns just "en".
        if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }
}
