/*
 * Accessor contract only, with no state or defaults; each implementing class decides how ar and en
 * are stored.
 */
package io.realm;

/**
 * Get and set pairs for two String values, ar and en.
 */
public interface UserStatusRealmProxyInterface {
    public String realmGet$ar();
    public void realmSet$ar(String value);
    public String realmGet$en();
    public void realmSet$en(String value);
}
