/*
 * Declares a getter and setter pair for each of six String columns. Each realmGet$ reads the value
 * that the matching realmSet$ writes. Id is a String like the others, not a number.
 */
package io.realm;

/**
 * Accessors for an id plus category, subcategory and resource-key string columns.
 */
public interface PellarelServiceRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$categoryId();

    void realmSet$categoryId(String categoryId);

    String realmGet$categoryResourceKey();

    void realmSet$categoryResourceKey(String categoryResourceKey);

    String realmGet$subCategoryId();

    void realmSet$subCategoryId(String subCategoryId);

    String realmGet$resourceKey();

    void realmSet$resourceKey(String resourceKey);

    String realmGet$subCategoryResourceKey();

    void realmSet$subCategoryResourceKey(String subCategoryResourceKey);
}
