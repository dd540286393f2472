/*
 * Models one page of applications from a listing response: the items under applicationInformation,
 * plus itemsCount, pageNumber and totalCount, all three held as strings. It also defines string
 * status codes and the applicationStatus key name as constants. It has no Parcel support, unlike
 * the types it contains, so it only serves as a Gson target and a holder.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegalAndPassportApplications {

    /**
     * Gson skips static fields by default, so neither this key name nor the status codes below
     * ever appear in the parsed or written JSON.
     */
    public static final String APPLICATION_STATUS = "applicationStatus";

    /**
     * The status codes are strings, so they must be compared with equals against a status text,
     * not numerically; "40" and "040" would not match.
     */
    public static final String APPROVE = "100";
    public static final String REJECTED = "120";

    public static final String MORE_DOCUMENTS = "650";
    public static final String APPLICANT_VISIT_REQUIRED = "670";

    public static final String CLOSED= "640";
    public static final String IN_PROGRESS = "240";

    public static final String PAYMENT_FAILED = "60";
    public static final String INCOMPLETE_PAYMENT  = "40";

    public static final String COMPLETE = "30";
    public static final String INCOMPLETE_DOCUMENTS = "20";
    public static final String INCOMPLETE = "10";

    /**
     * Each element is itself Parcelable, so single items can be passed on even though this page
     * object cannot.
     */
    @SerializedName("applicationInformation")
    private List<LegalAndPassportApplicationItem> legalAndPassportApplicationItems;

    /**
     * The counts and page number arrive as strings. Callers must parse them, and a key missing
     * from the JSON leaves the field null.
     */
    @SerializedName("itemsCount")
    private String itemsCount;

    @SerializedName("pageNumber")
    private String pageNumber;

    @SerializedName("totalCount")
    private String totalCount;

    /**
     * Keeps the given list by reference; later changes to that list show through
     * getLegalAndPassportApplicationItems.
     */
    public LegalAndPassportApplications(List<LegalAndPassportApplicationItem> legalAndPassportApplicationItems, String itemsCount, String pageNumber, String totalCount) {
        this.legalAndPassportApplicationItems = legalAndPassportApplicationItems;
        this.itemsCount = itemsCount;
        this.pageNumber = pageNumber;
        this.totalCount = totalCount;
    }




    public String getItemsCount() {
        return itemsCount;
    }

    public List<LegalAndPassportApplicationItem> getLegalAndPassportApplicationItems() {
        return legalAndPassportApplicationItems;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setItemsCount(String itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setLegalAndPassportApplicationItems(List<LegalAndPassportApplicationItem> legalAndPassportApplicationItems) {
        this.legalAndPassportApplicationItems = legalAndPassportApplicationItems;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * No-arg constructor, so Gson can create the object before filling its fields.
     */
    public LegalAndPassportApplications() {
    }
}
