/*
 * Declares six String properties, each as a realmGet$ reader and realmSet$ writer pair, with no
 * storage or null rules of its own.
 */
package io.realm;

/**
 * Get and set pairs for an id, category and sub-category ids, and their three matching resource
 * keys, all Strings.
 */
public interface PellarelAllServicesRealmProxyInterface {
    /**
     * Each getter pairs with the setter on the next line for the same property, and
     * implementations decide whether null is accepted.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public String realmGet$resourceKey();
    public void realmSet$resourceKey(String value);
    public String realmGet$categoryResourceKey();
    public void realmSet$categoryResourceKey(String value);
    public String realmGet$subCategoryResourceKey();
    public void realmSet$subCategoryResourceKey(String value);
}
