/*
 * Declares the getter and setter pair for a String count field.
 */
package io.realm;

public interface CountRealmInterface {

    String realmGet$count();
    void realmSet$count(String value);
}
