/*
 * Declares the code and desc accessors that ApplicationStatusRealmProxy implements against its
 * row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors for a code string and a Name-typed desc, each getter with a matching setter.
 */
public interface ApplicationStatusRealmProxyInterface {
    String realmGet$code();

    void realmSet$code(String value);

    Name realmGet$desc();

    void realmSet$desc(Name value);

}
