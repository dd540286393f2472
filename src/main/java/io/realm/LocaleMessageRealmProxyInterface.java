/*
 * One getter and one setter for the code string and for the LocaleElement message link.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.LocaleElement;

/**
 * Accessor pair for each stored field of LocaleMessage.
 */
public interface LocaleMessageRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String value);

    LocaleElement realmGet$message();
    void realmSet$message(LocaleElement value);
}
