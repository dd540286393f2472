/*
 * Overrides the language, and optionally the country, of a Resources configuration from two static
 * fields, then writes the changed configuration back. With a null or empty language nothing is
 * overridden, but the configuration is still re-applied.
 */
package com.microblink.locale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.microblink.util.Logger;

import java.util.Locale;

public class LocaleHelper {

    private static String language;
    private static String country;

    public static void applyLocale(Resources res) {
        Configuration conf = res.getConfiguration();

        // A country is used only alongside a language; a language without a country yields a
        // language-only Locale.
        if (language == null || language.equals("")) {
            // no language overridden
        } else if (country == null || country.equals("")) {
            Logger.info(LocaleHelper.class, "Setting language to '{}'", language);
            // From API level N, setLocale is used; earlier levels assign the locale field
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(new Locale(language));
            } else {
                conf.locale = new Locale(language);
            }
        } else {
            Logger.info(LocaleHelper.class, "Setting language to '{}', country to '{}'", language, country);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf.setLocale(new Locale(language, country));
            } else {
                conf.locale = new Locale(language, country);
            }
        }

        res.updateConfiguration(conf, null);
    }
}
