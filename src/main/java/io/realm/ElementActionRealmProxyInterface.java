/*
 * Declares the proxy accessors for the four ElementAction fields: one realmGet$ and one realmSet$
 * each, three strings and one boolean.
 */
package io.realm;

/**
 * Getter and setter per field. status is a primitive boolean and so cannot be null.
 */
public interface ElementActionRealmProxyInterface {
    String realmGet$action();

    String realmGet$errorCode();

    String realmGet$serviceId();

    boolean realmGet$status();

    void realmSet$action(String str);

    void realmSet$errorCode(String str);

    void realmSet$serviceId(String str);

    void realmSet$status(boolean status);
}
