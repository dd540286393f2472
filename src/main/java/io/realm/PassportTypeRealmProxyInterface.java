/*
 * Declares a get and set pair for each of six stored values, five strings and one Name, so callers
 * can read and write them through this interface without naming the implementing class.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessor pair for each stored field of PassportType.
 */
public interface PassportTypeRealmProxyInterface {
    String realmGet$parent();
    void realmSet$parent(String value);

    String realmGet$col2();
    void realmSet$col2(String value);

    String realmGet$col3();
    void realmSet$col3(String value);

    String realmGet$col4();
    void realmSet$col4(String value);

    String realmGet$code();
    void realmSet$code(String value);

    Name realmGet$name();
    void realmSet$name(Name value);
}
