/*
 * Declares the accessor pair through which a model's createdAt string is read and written.
 */
package io.realm;

/**
 * Getter and setter for the createdAt string.
 */
public interface TwitterEntitiesRealmProxyInterface {
    String realmGet$createdAt();

    void realmSet$createdAt(String params);
}
