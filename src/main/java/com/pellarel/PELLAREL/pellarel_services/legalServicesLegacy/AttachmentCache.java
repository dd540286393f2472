/*
 * Holds one cached attachment image as a Realm object, found by id and status. The public getters
 * and setters go through proxy-interface methods that read and write the plain fields: the
 * short-named ones cover file path, status, name, image data and cache key, and the realmGet$ and
 * realmSet$ ones cover id, name and status.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import io.realm.RealmObject;
import io.realm.AttachmentCacheRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AttachmentCache extends RealmObject implements AttachmentCacheRealmProxyInterface {

    private String id;
    private String name;
    private int status;

    private String filePath;


    private String cacheKey;
    private String imageData;


    public AttachmentCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    public void setFilePath(String filePath) {
        this.a(filePath);
    }

    public void setImageData(String imageData) {
        this.d(imageData);
    }

    /**
     * Writes the name field that getName reads back.
     */
    public void setAttachmentName(String attachmentName) {
        this.c(attachmentName);
    }

    public void setCacheKey(String cacheKey) {
        this.l(cacheKey);
    }

    public String getFilePath() {
        return this.a();
    }

    public String getImageData() {
        return this.b();
    }

    public String getCacheKey() {
        return this.j();
    }


    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * The only setter for status; the adapter sets 1 so that the status == 1 queries match, while
     * an entry never given a status keeps the int default of 0 and is never found.
     */
    public void setStatus3(int status) {
        this.a(status);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String a() {
        return filePath;
    }

    @Override
    public void a(int status) {
        this.status = status;
    }

    @Override
    public void a(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String b() {
        return imageData;
    }

    @Override
    public void c(String name) {
        this.name = name;

    }

    @Override
    public void d(String imageData) {
        this.imageData = imageData;
    }

    @Override
    public String j() {
        return cacheKey;
    }

    @Override
    public void l(String cacheKey) {
        this.cacheKey = cacheKey;

    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
