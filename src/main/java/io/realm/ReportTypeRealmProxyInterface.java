/*
 * Declares getter and setter pairs for six String properties. ReportTypeRealmProxy implements
 * them, and its copy, insert and detached-copy methods call them on both source and target
 * objects.
 */
package io.realm;

/**
 * Paired accessors for six String properties, each getter with a matching setter.
 */
public interface ReportTypeRealmProxyInterface {

    String realmGet$categoryId();
    String realmGet$categoryResourceKey();
    String realmGet$id();
    String realmGet$resourceKey();
    String realmGet$subCategoryId();
    String realmGet$subCategoryResourceKey();

    void realmSet$categoryId(String value);
    void realmSet$categoryResourceKey(String value);
    void realmSet$id(String value);
    void realmSet$resourceKey(String value);
    void realmSet$subCategoryId(String value);
    void realmSet$subCategoryResourceKey(String value);
}
