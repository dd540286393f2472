/*
 * Detail record for one leaf Entry of the user-guide feed: text fields for title, description,
 * procedures, required documents, fees and processing time, plus two int ids and an Active flag
 * kept as text. Most text fields come in pairs, a plain key and an Ar-suffixed key, each read
 * separately, so one of a pair can be null while the other is set. Gson writes the fields directly
 * by reflection. The public accessors delegate to the realmGet$ and realmSet$ methods that a Realm
 * proxy can override.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PropertiesRealmProxyInterface;

public class Properties extends RealmObject implements PropertiesRealmProxyInterface {
    /**
     * Stored as whatever string the JSON holds; nothing here turns it into a boolean, so callers
     * compare the text themselves.
     */
    @SerializedName("Active")
    private String Active;

    /**
     * A missing or null JSON value leaves a primitive int at 0, so 0 here cannot be told apart
     * from an absent key; the same holds for Id.
     */
    @SerializedName("ASCategoryTitleId")
    private int ASCategoryTitleId;

    /**
     * The Ar field below is read from its own key and is never filled from this one, nor this one
     * from it.
     */
    @SerializedName("AdditionalInfo")
    private String AdditionalInfo;

    @SerializedName("AdditionalInfoAr")
    private String AdditionalInfoAr;

    /**
     * Fees is a String, not a number, so no arithmetic or currency handling happens here.
     */
    @SerializedName("Fees")
    private String Fees;

    @SerializedName("FeesAr")
    private String FeesAr;

    /**
     * Nothing in this class checks that Id is unique or non-zero.
     */
    @SerializedName("Id")
    private int Id;

    @SerializedName("Procedures")
    private String Procedures;

    @SerializedName("ProceduresAr")
    private String ProceduresAr;

    @SerializedName("ProcessingTime")
    private String ProcessingTime;

    @SerializedName("ProcessingTimeAr")
    private String ProcessingTimeAr;

    @SerializedName("RequiredDocuments")
    private String RequiredDocuments;

    @SerializedName("RequiredDocumentsAr")
    private String RequiredDocumentsAr;

    @SerializedName("ServiceDescription")
    private String ServiceDescription;

    @SerializedName("ServiceDescriptionAr")
    private String ServiceDescriptionAr;

    @SerializedName("ServiceTitle")
    private String ServiceTitle;

    @SerializedName("ServiceTitleAr")
    private String ServiceTitleAr;

    /**
     * Title has no Ar counterpart, unlike ServiceTitle and the other paired text fields.
     */
    @SerializedName("Title")
    private String Title;

    /**
     * Realm model classes need a public no-argument constructor. The V() call only runs on a Realm
     * proxy subclass, so objects built with new or by Gson go straight to their field defaults:
     * null strings and zero ints.
     */
    public Properties() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * Each getter returns the value of its realmGet$ method rather than the field. On a proxy the
     * overriding accessor supplies it; on an unmanaged object it is the field as Gson or a setter
     * last left it.
     */
    public int getASCategoryTitleId() {
        return realmGet$ASCategoryTitleId();
    }

    /**
     * Returns the raw text, or null if the key was absent.
     */
    public String getActive() {
        return realmGet$Active();
    }

    public String getAdditionalInfo() {
        return realmGet$AdditionalInfo();
    }

    public String getAdditionalInfoAr() {
        return realmGet$AdditionalInfoAr();
    }

    public String getFees() {
        return realmGet$Fees();
    }

    public String getFeesAr() {
        return realmGet$FeesAr();
    }

    /**
     * Returns 0 when the JSON had no Id.
     */
    public int getId() {
        return realmGet$Id();
    }

    public String getProcedures() {
        return realmGet$Procedures();
    }

    public String getProceduresAr() {
        return realmGet$ProceduresAr();
    }

    public String getProcessingTime() {
        return realmGet$ProcessingTime();
    }

    public String getProcessingTimeAr() {
        return realmGet$ProcessingTimeAr();
    }

    public String getRequiredDocuments() {
        return realmGet$RequiredDocuments();
    }

    public String getRequiredDocumentsAr() {
        return realmGet$RequiredDocumentsAr();
    }

    public String getServiceDescription() {
        return realmGet$ServiceDescription();
    }

    public String getServiceDescriptionAr() {
        return realmGet$ServiceDescriptionAr();
    }

    public String getServiceTitle() {
        return realmGet$ServiceTitle();
    }

    public String getServiceTitleAr() {
        return realmGet$ServiceTitleAr();
    }

    public String getTitle() {
        return realmGet$Title();
    }

    /**
     * Each setter forwards to its realmSet$ method without checking the value. Null strings, empty
     * strings, zero and negative ints are all stored as given, and each call replaces the previous
     * value.
     */
    public void setASCategoryTitleId(int ASCategoryTitleId) {
        realmSet$ASCategoryTitleId(ASCategoryTitleId);
    }

    /**
     * The parameter is lower-case, but it writes the capitalized field whose name matches the JSON
     * key Active.
     */
    public void setActive(String active) {
        realmSet$Active(active);
    }

    public void setAdditionalInfo(String additionalInfo) {
        realmSet$AdditionalInfo(additionalInfo);
    }

    public void setAdditionalInfoAr(String additionalInfoAr) {
        realmSet$AdditionalInfoAr(additionalInfoAr);
    }

    public void setFees(String fees) {
        realmSet$Fees(fees);
    }

    public void setFeesAr(String feesAr) {
        realmSet$FeesAr(feesAr);
    }

    public void setId(int id) {
        realmSet$Id(id);
    }

    public void setProcedures(String procedures) {
        realmSet$Procedures(procedures);
    }

    public void setProceduresAr(String proceduresAr) {
        realmSet$ProceduresAr(proceduresAr);
    }

    public void setProcessingTime(String processingTime) {
        realmSet$ProcessingTime(processingTime);
    }

    public void setProcessingTimeAr(String processingTimeAr) {
        realmSet$ProcessingTimeAr(processingTimeAr);
    }

    public void setRequiredDocuments(String requiredDocuments) {
        realmSet$RequiredDocuments(requiredDocuments);
    }

    public void setRequiredDocumentsAr(String requiredDocumentsAr) {
        realmSet$RequiredDocumentsAr(requiredDocumentsAr);
    }

    public void setServiceDescription(String serviceDescription) {
        realmSet$ServiceDescription(serviceDescription);
    }

    public void setServiceDescriptionAr(String serviceDescriptionAr) {
        realmSet$ServiceDescriptionAr(serviceDescriptionAr);
    }

    public void setServiceTitle(String serviceTitle) {
        realmSet$ServiceTitle(serviceTitle);
    }

    public void setServiceTitleAr(String serviceTitleAr) {
        realmSet$ServiceTitleAr(serviceTitleAr);
    }

    /**
     * Sets only Title; ServiceTitle and ServiceTitleAr are separate fields with their own setters.
     */
    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * The realmGet$ methods below are plain field reads on this class. They satisfy
     * PropertiesRealmProxyInterface and give a proxy something to override.
     */
    @Override
    public int realmGet$ASCategoryTitleId() {
        return ASCategoryTitleId;
    }

    @Override
    public String realmGet$Active() {
        return Active;
    }

    @Override
    public String realmGet$AdditionalInfo() {
        return AdditionalInfo;
    }

    @Override
    public String realmGet$AdditionalInfoAr() {
        return AdditionalInfoAr;
    }

    @Override
    public String realmGet$Fees() {
        return Fees;
    }

    @Override
    public String realmGet$FeesAr() {
        return FeesAr;
    }

    @Override
    public int realmGet$Id() {
        return Id;
    }

    @Override
    public String realmGet$Procedures() {
        return Procedures;
    }

    @Override
    public String realmGet$ProceduresAr() {
        return ProceduresAr;
    }

    @Override
    public String realmGet$ProcessingTime() {
        return ProcessingTime;
    }

    @Override
    public String realmGet$ProcessingTimeAr() {
        return ProcessingTimeAr;
    }

    @Override
    public String realmGet$RequiredDocuments() {
        return RequiredDocuments;
    }

    @Override
    public String realmGet$RequiredDocumentsAr() {
        return RequiredDocumentsAr;
    }

    @Override
    public String realmGet$ServiceDescription() {
        return ServiceDescription;
    }

    @Override
    public String realmGet$ServiceDescriptionAr() {
        return ServiceDescriptionAr;
    }

    @Override
    public String realmGet$ServiceTitle() {
        return ServiceTitle;
    }

    @Override
    public String realmGet$ServiceTitleAr() {
        return ServiceTitleAr;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    /**
     * The realmSet$ methods are plain assignments with no validation; the realmGet$ method of the
     * same name returns exactly what was last assigned.
     */
    @Override
    public void realmSet$ASCategoryTitleId(int ASCategoryTitleId) {
        this.ASCategoryTitleId = ASCategoryTitleId;
    }

    @Override
    public void realmSet$Active(String active) {
        this.Active = active;
    }

    @Override
    public void realmSet$AdditionalInfo(String additionalInfo) {
        this.AdditionalInfo = additionalInfo;
    }

    @Override
    public void realmSet$AdditionalInfoAr(String additionalInfoAr) {
        this.AdditionalInfoAr = additionalInfoAr;
    }

    @Override
    public void realmSet$Fees(String fees) {
        this.Fees = fees;
    }

    @Override
    public void realmSet$FeesAr(String feesAr) {
        this.FeesAr = feesAr;
    }

    @Override
    public void realmSet$Id(int id) {
        this.Id = id;
    }

    @Override
    public void realmSet$Procedures(String procedures) {
        this.Procedures = procedures;
    }

    @Override
    public void realmSet$ProceduresAr(String proceduresAr) {
        this.ProceduresAr = proceduresAr;
    }

    @Override
    public void realmSet$ProcessingTime(String processingTime) {
        this.ProcessingTime = processingTime;
    }

    @Override
    public void realmSet$ProcessingTimeAr(String processingTimeAr) {
        this.ProcessingTimeAr = processingTimeAr;
    }

    @Override
    public void realmSet$RequiredDocuments(String requiredDocuments) {
        this.RequiredDocuments = requiredDocuments;
    }

    @Override
    public void realmSet$RequiredDocumentsAr(String requiredDocumentsAr) {
        this.RequiredDocumentsAr = requiredDocumentsAr;
    }

    @Override
    public void realmSet$ServiceDescription(String serviceDescription) {
        this.ServiceDescription = serviceDescription;
    }

    @Override
    public void realmSet$ServiceDescriptionAr(String serviceDescriptionAr) {
        this.ServiceDescriptionAr = serviceDescriptionAr;
    }

    @Override
    public void realmSet$ServiceTitle(String serviceTitle) {
        this.ServiceTitle = serviceTitle;
    }

    @Override
    public void realmSet$ServiceTitleAr(String serviceTitleAr) {
        this.ServiceTitleAr = serviceTitleAr;
    }

    @Override
    public void realmSet$Title(String title) {
        this.Title = title;
    }
}
