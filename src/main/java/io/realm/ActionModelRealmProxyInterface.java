/*
 * Declares the getter and setter for the actions string that the proxy code reads and writes.
 */
package io.realm;

/**
 * ActionModelRealmProxy's batch insertOrUpdate casts each element to this interface to read actions.
 */
public interface ActionModelRealmProxyInterface {
    String realmGet$actions();
    void realmSet$actions(String actions);
}
