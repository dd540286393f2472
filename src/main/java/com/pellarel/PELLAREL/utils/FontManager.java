package com.pellarel.PELLAREL.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads icon fonts from the assets once and applies them to the text views of a layout, so that
 * icon code points (for example Font Awesome's) show as icons.
 */
public final class FontManager {

    private static final String TAG = "FontManager";
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontManager() {
    }

    /**
     * The typeface in the assets at the path, for example "fonts/fontawesome.ttf", loaded once and
     * then reused. Null when the asset cannot be loaded.
     */
    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = CACHE.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), assetPath);
                CACHE.put(assetPath, typeface);
            } catch (RuntimeException e) {
                Log.e(TAG, "cannot load font " + assetPath + ": " + e.getMessage());
            }
        }
        return typeface;
    }

    /**
     * Sets the typeface on the view if it is a TextView, or on every TextView inside it at any
     * depth. A null typeface leaves the views as they are.
     */
    public static void convertToFontAwesome(View view, Typeface typeface) {
        if (view == null || typeface == null)
            return;
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                convertToFontAwesome(group.getChildAt(i), typeface);
        }
    }
}
