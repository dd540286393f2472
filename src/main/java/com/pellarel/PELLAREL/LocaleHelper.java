/*
 * Turns the saved language preference into a Locale and into a context configured for it.
 * wrapContext calls getLocale, makes that locale the JVM default, and returns a new context built
 * from a copy of the current configuration.
 */
package com.pellarel.PELLAREL;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app language lives in the default preferences under R.string.preference_locale ("en" or
 * "ar"); a missing preference counts as "en". Activities wrap their base context with it so their
 * resources, formats and layout direction follow the chosen language, not the device's.
 */
public final class LocaleHelper {

    public static final String DEFAULT_LANGUAGE = "en";

    private LocaleHelper() {
    }

    /**
     * The saved app language as a Locale ("en" when nothing is saved).
     */
    public static Locale getLocale(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String language = sp.getString(context.getString(R.string.preference_locale), DEFAULT_LANGUAGE);
        // A stored null or empty value is treated like a missing one, so the result always names a
        // language.
        if (language == null || language.isEmpty())
            language = DEFAULT_LANGUAGE;
        return new Locale(language);
    }

    /**
     * A context whose configuration carries the saved language and its layout direction. The
     * language also becomes the default Locale, so formatted dates and numbers match the screen.
     */
    public static Context wrapContext(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        // The current configuration is copied rather than changed in place, so the base context
        // keeps its own configuration and only the returned context carries the new locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so "ar" yields right-to-left layouts and "en"
        // left-to-right.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
