/*
 * Declares the accessor pair through which a proxy class reads and writes the type string and the
 * Properties link of an object.
 */
package io.realm;

/**
 * Getter and setter pair for each persisted field: type and properties.
 */
public interface EntryRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);
    com.pellarel.PELLAREL.classes.userGuide.Properties realmGet$properties();
    void realmSet$properties(com.pellarel.PELLAREL.classes.userGuide.Properties value);
}
