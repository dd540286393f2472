/*
 * Declares the accessor pairs that proxy code in io.realm calls to read and write each field of
 * this model: seven getters matched by seven setters, with name holding a linked Name and every
 * other field a String.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessor contract for code, four col fields, a Name and nameEn; each field has a setter.
 */
public interface CountryLookupRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$col1();
    public String realmGet$col2();
    public String realmGet$col3();
    public String realmGet$col4();
    public Name realmGet$name();
    public String realmGet$nameEn();
    public void realmSet$code(String value);

    void realmSet$col1(String col1);

    void realmSet$col2(String col2);

    void realmSet$col3(String col3);

    void realmSet$col4(String col4);

    void realmSet$name(Name name);

    void realmSet$nameEn(String nameEn);
}
