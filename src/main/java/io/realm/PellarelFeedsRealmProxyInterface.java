/*
 * Declares the typed get and set pair through which code in this package reaches the id column of
 * an implementing object.
 */
package io.realm;

/**
 * A single int id accessor pair. Being primitive, it cannot hold null.
 */
public interface PellarelFeedsRealmProxyInterface {
    int realmGet$id();

    void realmSet$id(int value);

}
