package com.microblink.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Keeps all activity options in one Bundle so they travel inside an Intent as a single extra.
 */
public abstract class ActivitySettings {

    private static final String usingFlagSecureKey = makeKey("Common", "usingFlagSecure");

    private Bundle settings;

    /**
     * Creates an instance of ActivitySettings with default attributes.
     */
    public ActivitySettings() {
        settings = new Bundle();
    }

    /**
     * For example, makeKey("Common", "usingFlagSecure") gives "mb.Common.usingFlagSecure".
     */
    protected static String makeKey(String objName, String propertyName) {
        return "mb." + objName + "." + propertyName;
    }

    /**
     * Returns true if Activity is using FLAG_SECURE
     */
    public final boolean isUsingFlagSecure() {
        return getBooleanSetting(usingFlagSecureKey, false);
    }

    /**
     * Returns null when the key is absent, since no default is passed.
     */
    protected final String getStringSetting(String key) {
        return settings.getString(key);
    }

    protected final boolean getBooleanSetting(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    protected final Serializable getSerializableSetting(String key) {
        return settings.getSerializable(key);
    }

    protected ActivitySettings(Intent data) {
        // Must use the same extra name as putSettings, or settings written there are not found
        // here.
        settings = data.getBundleExtra("com.microblink.activity.extras.settingsBundle");
        // A missing extra falls back to an empty bundle, so getters return defaults instead of
        // failing on null.
        if (settings == null) {
            settings = new Bundle();
        }
    }

    protected final int getIntSetting(String key, int defaultValue) {
        return settings.getInt(key, defaultValue);
    }

    protected final <T extends Parcelable> T getParcelableSetting(String key) {
        return settings.getParcelable(key);
    }

    /**
     * Puts activity settings to given intent.
     *
     * @param data intent in which settings should be added.
     */
    public void putSettings(Intent data) {
        data.putExtra("com.microblink.activity.extras.settingsBundle", settings);
    }

    /**
     * Returns parcelable setting if set. If setting has never been set, given default setting
     * is returned.
     */
    protected final <T extends Parcelable> T getParcelableSettingOrDefault(String key, T defaultSetting) {
        // A stored null is treated the same as an absent key.
        T set = settings.getParcelable(key);
        return set == null ? defaultSetting : set;
    }

    /**
     * Returns Class object of corresponding Activity class.
     *
     * @return Class object of corresponding Activity class.
     */
    public abstract Class<?> getActivityClass();
}
