/*
 * Describes one service as a Realm object: its own id and resource key, plus the id and resource
 * key of its category and of its sub-category. Every public getter and setter forwards to the
 * realmGet$ and realmSet$ accessors, which read and write the private fields. The two constants
 * hold field names for use in Realm queries.
 */
package com.pellarel.PELLAREL.classes;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PellarelServiceRealmProxyInterface;

/**
 * Same six fields as PellarelAllServices, but built only through the no-argument constructor and the
 * setters.
 */
public class PellarelService extends RealmObject implements PellarelServiceRealmProxyInterface {

    /**
     * Must stay equal to the name of the id field.
     */
    public static final String KEY_SERVICE_ID = "id";
    /**
     * Names the subCategoryResourceKey field, not resourceKey, so a query built with it matches on
     * the sub-category key.
     */
    public static final String KEY_RESOURCEKEY = "subCategoryResourceKey";
    private String categoryId;
    private String categoryResourceKey;
    private String id;
    private String resourceKey;
    private String subCategoryId;
    private String subCategoryResourceKey;

    /**
     * When the instance is a RealmObjectProxy subclass, its Realm context is attached; otherwise
     * every field stays null until it is set.
     */
    public PellarelService(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getCategoryResourceKey() {
        return realmGet$categoryResourceKey();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getResourceKey() {
        return realmGet$resourceKey();
    }

    public String getSubCategoryId() {
        return realmGet$subCategoryId();
    }

    public String getSubCategoryResourceKey() {
        return realmGet$subCategoryResourceKey();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCategoryResourceKey(String categoryResourceKey) {
        realmSet$categoryResourceKey(categoryResourceKey);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setResourceKey(String resourceKey) {
        realmSet$resourceKey(resourceKey);
    }

    public void setSubCategoryId(String subCategoryId) {
        realmSet$subCategoryId(subCategoryId);
    }

    public void setSubCategoryResourceKey(String subCategoryResourceKey) {
        realmSet$subCategoryResourceKey(subCategoryResourceKey);
    }

    /**
     * The realmGet$ and realmSet$ methods implement PellarelServiceRealmProxyInterface; the
     * getters and setters above call only these.
     */
    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryResourceKey() {
        return categoryResourceKey;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$resourceKey() {
        return resourceKey;
    }

    @Override
    public String realmGet$subCategoryId() {
        return subCategoryId;
    }

    @Override
    public String realmGet$subCategoryResourceKey() {
        return subCategoryResourceKey;
    }

    @Override
    public void realmSet$categoryId(String value) {
        this.categoryId = value;
    }

    @Override
    public void realmSet$categoryResourceKey(String value) {
        this.categoryResourceKey = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$resourceKey(String value) {
        this.resourceKey = value;
    }

    @Override
    public void realmSet$subCategoryId(String value) {
        this.subCategoryId = value;
    }

    @Override
    public void realmSet$subCategoryResourceKey(String value) {
        this.subCategoryResourceKey = value;
    }
}
