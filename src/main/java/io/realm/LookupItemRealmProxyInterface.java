/*
 * Declares the getter and setter pairs through which each of these fields is read and written;
 * every setter takes the same type that its matching getter returns.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.LocaleElement;

/**
 * Accessors for five fields: name is a LocaleElement object, and the other four are strings.
 */
public interface LookupItemRealmProxyInterface {
    String realmGet$code();

    String realmGet$lookupFieldCode();

    String realmGet$lookupFieldId();

    String realmGet$lookupId();

    LocaleElement realmGet$name();

    void realmSet$code(String str);

    void realmSet$lookupFieldCode(String str);

    void realmSet$lookupFieldId(String str);

    void realmSet$lookupId(String str);

    void realmSet$name(LocaleElement localeElement);
}
