/*
 * Each of the three string fields, locale, ar and en, has one getter and one setter with matching
 * names.
 */
package io.realm;

/**
 * Accessors for a locale string with Arabic and English text.
 */
public interface LocaleElementRealmProxyInterface {

    String realmGet$locale();

    void realmSet$locale(String locale);

    String realmGet$ar();

    void realmSet$ar(String ar);

    String realmGet$en();

    void realmSet$en(String en);
}
