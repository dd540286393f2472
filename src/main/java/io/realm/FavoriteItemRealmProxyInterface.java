/*
 * Declares the accessor contract for a favorite-item proxy. Each realmGet$/realmSet$ pair reads or
 * writes one stored value: two strings and a Name.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors for username, id and name, plus a boolean pair and an int pair.
 */
public interface FavoriteItemRealmProxyInterface {
    String realmGet$username();
    void realmSet$username(String params);

    void a(boolean ready);
    boolean S();

    String realmGet$id();
    void realmSet$id(String params);

    Name realmGet$name();
    void realmSet$name(Name params);

    void h(int count);
    int k();
}
