/*
 * Realm-stored report type that Gson also fills from JSON, keyed by category, subcategory and
 * service identifiers with their resource keys. Each public getter and setter goes through the
 * matching realmGet$ or realmSet$ method of ReportTypeRealmProxyInterface instead of the field. A
 * Realm proxy subclass that overrides those methods can therefore redirect reads and writes to the
 * database, while on a plain unmanaged instance they just use the fields.
 */
package com.pellarel.PELLAREL.classes.reports;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ReportTypeRealmProxyInterface;

public class ReportType extends RealmObject implements ReportTypeRealmProxyInterface {

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("categoryResourceKey")
    private String categoryResourceKey;

    /**
     * The JSON key serviceId fills the field named id, and serviceResourceKey fills resourceKey,
     * so the Java names and the wire names differ.
     */
    @SerializedName("serviceId")
    private String id;

    @SerializedName("serviceResourceKey")
    private String resourceKey;

    @SerializedName("subCategoryId")
    private String subCategoryId;

    @SerializedName("subCategoryResourceKey")
    private String subCategoryResourceKey;

    /**
     * Realm requires a public no-argument constructor on model classes. When this instance is a
     * proxy, its object context is injected before any field access; for an ordinary instance the
     * branch is skipped.
     */
    public ReportType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls realmGet$categoryId rather than reading the field, so that an override in a proxy
     * subclass is used. The other getters and setters follow the same pattern.
     */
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
     * These realmGet$ and realmSet$ bodies only touch the fields, and they are the storage used
     * when no proxy overrides them.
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
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryResourceKey(String categoryResourceKey) {
        this.categoryResourceKey = categoryResourceKey;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$resourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    @Override
    public void realmSet$subCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    @Override
    public void realmSet$subCategoryResourceKey(String subCategoryResourceKey) {
        this.subCategoryResourceKey = subCategoryResourceKey;
    }
}
