/*
 * Describes one service as a Realm object: its own id and resource key, plus the id and resource
 * key of its category and of its sub-category. The no-argument constructor leaves every field
 * null. The six-argument constructor fills all fields in one call. Getters and setters only
 * forward to the realmGet$ and realmSet$ accessors, so a proxy subclass can supply and store the
 * values.
 */
package com.pellarel.PELLAREL.classes;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PellarelAllServicesRealmProxyInterface;

public class PellarelAllServices extends RealmObject implements PellarelAllServicesRealmProxyInterface {
    /**
     * A field name for Realm queries; it must stay equal to the name of the id field.
     */
    public static final String KEY_SERVICE_ID = "id";
    private String categoryId;
    private String categoryResourceKey;
    private String id;
    private String resourceKey;
    private String subCategoryId;
    private String subCategoryResourceKey;

    /**
     * Realm requires a public no-argument constructor; the fields remain null until the setters
     * are called.
     */
    public PellarelAllServices(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The argument order does not follow the field order: resourceKey comes last, after the
     * sub-category pair. For example, ("7", "c1", "cat.key", "s1", "sub.key", "svc.key") sets
     * resourceKey to "svc.key".
     */
    public PellarelAllServices(String id, String categoryId, String categoryResourceKey, String subCategoryId, String subCategoryResourceKey, String resourceKey) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The values go through the realmSet$ accessors, matching every other write in this class.
        realmSet$id(id);
        realmSet$categoryId(categoryId);
        realmSet$categoryResourceKey(categoryResourceKey);
        realmSet$subCategoryId(subCategoryId);
        realmSet$subCategoryResourceKey(subCategoryResourceKey);
        realmSet$resourceKey(resourceKey);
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
