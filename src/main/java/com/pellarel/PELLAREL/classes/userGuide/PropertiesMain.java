/*
 * Header data for one Contents node of the user-guide feed: audience type, URL and description
 * text, each with an Ar-suffixed twin, plus an int Id, an int Order and a Title. Gson maps each
 * field from the JSON key in its annotation. The public accessors delegate to realmGet$ and
 * realmSet$ methods that a Realm proxy can override.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PropertiesMainRealmProxyInterface;

public class PropertiesMain extends RealmObject implements PropertiesMainRealmProxyInterface {
    /**
     * The keys spell Audiance for type and URL but Audience for the description. Each annotation
     * must keep the exact JSON spelling, or Gson leaves that field null.
     */
    @SerializedName("AudianceType")
    private String AudianceType;

    @SerializedName("AudianceTypeAr")
    private String AudianceTypeAr;

    /**
     * Held as a plain string; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("AudianceURL")
    private String AudianceURL;

    @SerializedName("AudianceURLAr")
    private String AudianceURLAr;

    @SerializedName("AudienceDesc")
    private String AudienceDesc;

    @SerializedName("AudienceDescAr")
    private String AudienceDescAr;

    @SerializedName("Id")
    private int Id;

    /**
     * Order is only stored; nothing in this class sorts by it. Like Id, it reads as 0 when the key
     * is missing.
     */
    @SerializedName("Order")
    private int Order;

    @SerializedName("Title")
    private String Title;

    /**
     * V() runs only for a Realm proxy; an object made with new or by Gson keeps null strings and
     * zero ints.
     */
    public PropertiesMain() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * Getters read through realmGet$, so a managed proxy can answer from the database instead of
     * the fields.
     */
    public String getAudianceType() {
        return realmGet$AudianceType();
    }

    public String getAudianceTypeAr() {
        return realmGet$AudianceTypeAr();
    }

    public String getAudianceURL() {
        return realmGet$AudianceURL();
    }

    public String getAudianceURLAr() {
        return realmGet$AudianceURLAr();
    }

    public String getAudienceDesc() {
        return realmGet$AudienceDesc();
    }

    public String getAudienceDescAr() {
        return realmGet$AudienceDescAr();
    }

    public int getId() {
        return realmGet$Id();
    }

    public int getOrder() {
        return realmGet$Order();
    }

    public String getTitle() {
        return realmGet$Title();
    }

    /**
     * Setters store the value as given, including null, through realmSet$.
     */
    public void setAudianceType(String audianceType) {
        realmSet$AudianceType(audianceType);
    }

    public void setAudianceTypeAr(String audianceTypeAr) {
        realmSet$AudianceTypeAr(audianceTypeAr);
    }

    public void setAudianceURL(String audianceURL) {
        realmSet$AudianceURL(audianceURL);
    }

    public void setAudianceURLAr(String audianceURLAr) {
        realmSet$AudianceURLAr(audianceURLAr);
    }

    public void setAudienceDesc(String audienceDesc) {
        realmSet$AudienceDesc(audienceDesc);
    }

    public void setAudienceDescAr(String audienceDescAr) {
        realmSet$AudienceDescAr(audienceDescAr);
    }

    public void setId(int id) {
        realmSet$Id(id);
    }

    public void setOrder(int order) {
        realmSet$Order(order);
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * Plain field reads required by PropertiesMainRealmProxyInterface.
     */
    @Override
    public String realmGet$AudianceType() {
        return AudianceType;
    }

    @Override
    public String realmGet$AudianceTypeAr() {
        return AudianceTypeAr;
    }

    @Override
    public String realmGet$AudianceURL() {
        return AudianceURL;
    }

    @Override
    public String realmGet$AudianceURLAr() {
        return AudianceURLAr;
    }

    @Override
    public String realmGet$AudienceDesc() {
        return AudienceDesc;
    }

    @Override
    public String realmGet$AudienceDescAr() {
        return AudienceDescAr;
    }

    @Override
    public int realmGet$Id() {
        return Id;
    }

    @Override
    public int realmGet$Order() {
        return Order;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    /**
     * Plain assignments; the matching realmGet$ returns the last value set.
     */
    @Override
    public void realmSet$AudianceType(String audianceType) {
        this.AudianceType = audianceType;
    }

    @Override
    public void realmSet$AudianceTypeAr(String audianceTypeAr) {
        this.AudianceTypeAr = audianceTypeAr;
    }

    @Override
    public void realmSet$AudianceURL(String audianceURL) {
        this.AudianceURL = audianceURL;
    }

    @Override
    public void realmSet$AudianceURLAr(String audianceURLAr) {
        this.AudianceURLAr = audianceURLAr;
    }

    @Override
    public void realmSet$AudienceDesc(String audienceDesc) {
        this.AudienceDesc = audienceDesc;
    }

    @Override
    public void realmSet$AudienceDescAr(String audienceDescAr) {
        this.AudienceDescAr = audienceDescAr;
    }

    @Override
    public void realmSet$Id(int id) {
        this.Id = id;
    }

    @Override
    public void realmSet$Order(int order) {
        this.Order = order;
    }

    @Override
    public void realmSet$Title(String title) {
        this.Title = title;
    }
}
