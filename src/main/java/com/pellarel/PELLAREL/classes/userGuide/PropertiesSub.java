/*
 * Category data for one EntrySub of the user-guide feed: a category title and description, each
 * with an Ar-suffixed twin, an Active flag kept as text, an int AudianceTypeId, an int Id and a
 * Title. Gson fills the fields from the annotated keys. Public accessors go through realmGet$ and
 * realmSet$ so a Realm proxy can supply stored values.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PropertiesSubRealmProxyInterface;

public class PropertiesSub extends RealmObject implements PropertiesSubRealmProxyInterface {
    /**
     * ASCategoryTitle and ASCategoryTitleAr come from separate keys, and either may be null on its
     * own.
     */
    @SerializedName("ASCategoryTitle")
    private String ASCategoryTitle;

    @SerializedName("ASCategoryTitleAr")
    private String ASCategoryTitleAr;

    /**
     * Text, not a boolean; no parsing happens here.
     */
    @SerializedName("Active")
    private String Active;

    /**
     * The key keeps the Audiance spelling. An annotation with any other spelling would leave this
     * at 0, and a missing key also gives 0.
     */
    @SerializedName("AudianceTypeId")
    private int AudianceTypeId;

    @SerializedName("CategoryDescription")
    private String CategoryDescription;

    @SerializedName("CategoryDescriptionAr")
    private String CategoryDescriptionAr;

    @SerializedName("Id")
    private int Id;

    @SerializedName("Title")
    private String Title;

    /**
     * V() runs only when the object is a Realm proxy, so instances from new or from Gson start
     * with null strings and zero ints.
     */
    public PropertiesSub() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * Each getter returns its realmGet$ result, so a proxy override answers instead of the field
     * when the object is managed.
     */
    public String getASCategoryTitle() {
        return realmGet$ASCategoryTitle();
    }

    public String getASCategoryTitleAr() {
        return realmGet$ASCategoryTitleAr();
    }

    public String getActive() {
        return realmGet$Active();
    }

    public int getAudianceTypeId() {
        return realmGet$AudianceTypeId();
    }

    public String getCategoryDescription() {
        return realmGet$CategoryDescription();
    }

    public String getCategoryDescriptionAr() {
        return realmGet$CategoryDescriptionAr();
    }

    public int getId() {
        return realmGet$Id();
    }

    public String getTitle() {
        return realmGet$Title();
    }

    /**
     * Setters pass the value to realmSet$ unchecked; null and any int are stored as given.
     */
    public void setASCategoryTitle(String ASCategoryTitle) {
        realmSet$ASCategoryTitle(ASCategoryTitle);
    }

    public void setASCategoryTitleAr(String ASCategoryTitleAr) {
        realmSet$ASCategoryTitleAr(ASCategoryTitleAr);
    }

    public void setActive(String active) {
        realmSet$Active(active);
    }

    public void setAudianceTypeId(int audianceTypeId) {
        realmSet$AudianceTypeId(audianceTypeId);
    }

    public void setCategoryDescription(String categoryDescription) {
        realmSet$CategoryDescription(categoryDescription);
    }

    public void setCategoryDescriptionAr(String categoryDescriptionAr) {
        realmSet$CategoryDescriptionAr(categoryDescriptionAr);
    }

    public void setId(int id) {
        realmSet$Id(id);
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * Plain field reads required by PropertiesSubRealmProxyInterface.
     */
    @Override
    public String realmGet$ASCategoryTitle() {
        return ASCategoryTitle;
    }

    @Override
    public String realmGet$ASCategoryTitleAr() {
        return ASCategoryTitleAr;
    }

    @Override
    public String realmGet$Active() {
        return Active;
    }

    @Override
    public int realmGet$AudianceTypeId() {
        return AudianceTypeId;
    }

    @Override
    public String realmGet$CategoryDescription() {
        return CategoryDescription;
    }

    @Override
    public String realmGet$CategoryDescriptionAr() {
        return CategoryDescriptionAr;
    }

    @Override
    public int realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    /**
     * Plain assignments; each later call overwrites the earlier value with no validation.
     */
    @Override
    public void realmSet$ASCategoryTitle(String ASCategoryTitle) {
        this.ASCategoryTitle = ASCategoryTitle;
    }

    @Override
    public void realmSet$ASCategoryTitleAr(String ASCategoryTitleAr) {
        this.ASCategoryTitleAr = ASCategoryTitleAr;
    }

    @Override
    public void realmSet$Active(String active) {
        this.Active = active;
    }

    @Override
    public void realmSet$AudianceTypeId(int audianceTypeId) {
        this.AudianceTypeId = audianceTypeId;
    }

    @Override
    public void realmSet$CategoryDescription(String categoryDescription) {
        this.CategoryDescription = categoryDescription;
    }

    @Override
    public void realmSet$CategoryDescriptionAr(String categoryDescriptionAr) {
        this.CategoryDescriptionAr = categoryDescriptionAr;
    }

    @Override
    public void realmSet$Id(int id) {
        this.Id = id;
    }

    @Override
    public void realmSet$Title(String title) {
        this.Title = title;
    }
}
