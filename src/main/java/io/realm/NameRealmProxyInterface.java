/*
 * Declares getter and setter pairs for an English and an Arabic name string, each read and written
 * independently of the other.
 */
package io.realm;

/**
 * Accessors for the English and Arabic name fields of a Realm model.
 */
public interface NameRealmProxyInterface {

    /**
     * Each language's name has its own getter and setter.
     */
    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);
    public String realmGet$nameAr();
    public void realmSet$nameAr(String value);
}
