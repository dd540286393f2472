/*
 * Declares the seven get and set pairs that a proxy implements so that one record's values can be
 * read and written through methods rather than fields; only name is typed as Name.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * name links to a Name object, while the other fields are plain strings with matching getters and
 * setters.
 */
public interface CityRealmProxyInterface {
    Name realmGet$name();
    String realmGet$nameEn();
    String realmGet$code();
    String realmGet$col2();
    String realmGet$col3();
    String realmGet$col4();
    String realmGet$parent();

    void realmSet$name(Name name);
    void realmSet$nameEn(String nameEn);
    void realmSet$code(String code);
    void realmSet$col2(String col2);
    void realmSet$col3(String col3);
    void realmSet$col4(String col4);
    void realmSet$parent(String parent);
}
