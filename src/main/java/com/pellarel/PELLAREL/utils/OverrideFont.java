/*
 * Loads the app's bundled font assets and puts them into Typeface's static defaults by reflection,
 * so text that uses the system families is drawn with the bundled faces. getTypeface maps a style
 * code to a bundled asset or to a system family. overrideFonts builds the replacements: on API 21
 * and above it merges them into the system font map by family name, and below that it replaces the
 * SANS_SERIF and SERIF fields. On both paths it replaces DEFAULT and DEFAULT_BOLD. Because it
 * changes process-wide statics, only typefaces looked up after the call are affected.
 */
package com.pellarel.PELLAREL.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class OverrideFont {
    /**
     * Asset base names; with FONT_DIR and EXTENSION_TTF each one becomes a path such as
     * fonts/dubai_regular.ttf.
     */
    public static final String DUBAI_REGULAR = "dubai_regular";
    public static final String DUBAI_MEDIUM = "dubai_medium";
    public static final String DUBAI_LIGHT = "dubai_light";
    public static final String DUBAI_BOLD = "dubai_bold";

    public static final String EXTENSION_TTF = ".ttf";
    public static final String FONT_DIR = "fonts/";

    // Font family names
    public static final String SANS_SERIF = "sans-serif";
    public static final String SANS_SERIF_LIGHT = "sans-serif-light";
    public static final String SANS_SERIF_CONDENSED = "sans-serif-condensed";
    public static final String SANS_SERIF_THIN = "sans-serif-thin";
    public static final String SANS_SERIF_MEDIUM = "sans-serif-medium";

    // Field name in Typeface class
    public static final String FIELD_DEFAULT = "DEFAULT";
    public static final String FIELD_DEFAULT_BOLD = "DEFAULT_BOLD";
    public static final String FIELD_SANS_SERIF = "SANS_SERIF";
    public static final String FIELD_SERIF = "SERIF";

    /**
     * Style codes for getTypeface; REGULAR, like any code not listed in its switch, falls to the
     * default case and loads the regular asset.
     */
    public static final int REGULAR = 1;
    public static final int LIGHT = 5;
    public static final int CONDENSED = 6;


    public static final int BOLD = 2;
    public static final int ITALIC = 3;
    public static final int BOLD_ITALIC = 4;
    public static final int THIN = 7;
    public static final int MEDIUM = 8;


    /**
     * Loads fonts/<name>.ttf from the app assets; getTypeface calls this again for the regular
     * asset in its catch, outside any try, so a failure there reaches the caller.
     */
    public static Typeface createNewTypeface(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), FONT_DIR + fontName + EXTENSION_TTF);
    }

    /**
     * BOLD, LIGHT, CONDENSED and MEDIUM load bundled assets, with CONDENSED and MEDIUM both using
     * the medium file. ITALIC and BOLD_ITALIC use styles of the system sans-serif family, and THIN
     * uses system sans-serif-thin. Any other code loads the regular asset.
     */
    public static Typeface getTypeface(int style, Context context) {
        try {
            switch (style) {
                case BOLD:
                    return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_BOLD);
                case LIGHT:
                    return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_LIGHT);
                case ITALIC:
                    return Typeface.create(OverrideFont.SANS_SERIF, Typeface.ITALIC);

                case BOLD_ITALIC:
                    return Typeface.create(OverrideFont.SANS_SERIF, Typeface.BOLD_ITALIC);

                case CONDENSED:
                    return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_MEDIUM);
                case THIN:
                    return Typeface.create(OverrideFont.SANS_SERIF_THIN, Typeface.NORMAL);

                case MEDIUM:
                    return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_MEDIUM);

                default:
                    return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_REGULAR);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return OverrideFont.createNewTypeface(context, OverrideFont.DUBAI_REGULAR);
        }
    }

    public static Typeface getTypefaceBold(Context context) {
        return getTypeface(BOLD, context);
    }

    public static Typeface getTypefaceLight(Context context) {
        return getTypeface(LIGHT, context);
    }

    public static Typeface getTypefaceItalic(Context context) {
        return getTypeface(ITALIC, context);
    }

    public static Typeface getTypefaceBoldItalic(Context context) {
        return getTypeface(BOLD_ITALIC, context);
    }

    public static Typeface getTypefaceCondensed(Context context) {
        return getTypeface(CONDENSED, context);
    }

    public static Typeface getTypefaceRegular(Context context) {
        return getTypeface(REGULAR, context);
    }

    /**
     * Each call loads new typefaces from the assets instead of reusing earlier ones.
     */
    public static void overrideFonts(final Context context) {
        final Typeface regular = getTypeface(REGULAR, context);
        final Typeface light = getTypeface(REGULAR, context);
        final Typeface condensed = getTypeface(CONDENSED, context);
        final Typeface thin = getTypeface(THIN, context);
        final Typeface medium = getTypeface(MEDIUM, context);
        // API 21 and above keep family typefaces in a map keyed by family name, so the
        // replacements go in by name.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            final Map<String, Typeface> newMap = new HashMap<String, Typeface>();
            newMap.put(OverrideFont.SANS_SERIF, regular);
            newMap.put(OverrideFont.SANS_SERIF_LIGHT, light);
            newMap.put(OverrideFont.SANS_SERIF_CONDENSED, condensed);
            newMap.put(OverrideFont.SANS_SERIF_THIN, thin);
            newMap.put(OverrideFont.SANS_SERIF_MEDIUM, medium);
            OverrideFont.overrideFontsMap(newMap);
        } else {
            OverrideFont.overrideFont(OverrideFont.FIELD_SANS_SERIF, getTypeface(REGULAR, context));
            OverrideFont.overrideFont(OverrideFont.FIELD_SERIF, getTypeface(REGULAR, context));
        }
        // DEFAULT and DEFAULT_BOLD are replaced on every API level.
        OverrideFont.overrideFont(OverrideFont.FIELD_DEFAULT, getTypeface(REGULAR, context));
        OverrideFont.overrideFont(OverrideFont.FIELD_DEFAULT_BOLD, getTypeface(BOLD, context));
    }

    /**
     * Sets the named static field of Typeface through reflection, so the name must match one of
     * the FIELD_ constants. Any failure is only logged, and the field keeps its old value.
     */
    public static void overrideFont(final String defaultFontNameToOverride, final Typeface customFontTypeface) {
        try {
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);

            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
            defaultFontTypefaceField.setAccessible(false);
        } catch (Exception e) {
            LogUtils.logError("TypefaceUtil Can not set custom font " + customFontTypeface.toString() + " instead of " + defaultFontNameToOverride);
        }
    }

    /**
     * Reads the private static map sSystemFontMap. Entries are merged into the existing map so
     * families not listed keep their system faces; if the field is null, the new map is stored
     * instead. A missing field or denied access is only logged.
     */
    private static void overrideFontsMap(Map<String, Typeface> newMap) {
        try {
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            Map<String, Typeface> oldMap = (Map<String, Typeface>) field.get(null);
            if (oldMap != null) {
                oldMap.putAll(newMap);
                newMap = oldMap;
            }
            field.set(null, newMap);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            LogUtils.logError("TypefaceUtil Can not set custom fonts, NoSuchFieldException");
        } catch (IllegalAccessException e) {
            LogUtils.logError("TypefaceUtil Can not set custom fonts, IllegalAccessException");
        }
    }
}
