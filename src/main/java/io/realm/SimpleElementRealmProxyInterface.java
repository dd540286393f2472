/*
 * Declares the id and name accessors that SimpleElementRealmProxy overrides and that its copy
 * methods call.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Getter and setter pairs for an int id and a Name.
 */
public interface SimpleElementRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

    Name realmGet$name();

    void realmSet$name(Name value);
}
