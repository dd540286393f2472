/*
 * Holds one advice status as a Realm-stored object that Gson fills from the JSON keys remarks,
 * statusId, statusNameEn and statusNameAr. The one-letter methods are the accessors
 * AdviceStatusRealmProxyInterface requires, each reading or writing one field.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.AdviceStatusRealmProxyInterface;

public class AdviceStatus extends RealmObject implements AdviceStatusRealmProxyInterface
{

    @SerializedName("remarks")
    private String remarks;
    @SerializedName("statusId")
    private int statusId;
    @SerializedName("statusNameEn")
    private String statusNameEn;
    @SerializedName("statusNameAr")
    private String statusNameAr;

    /**
     * Reads the id through x() rather than the field, so an override of that accessor decides what
     * callers get. LegalSearchFragment compares this value with 1 to choose between starting a
     * workflow and caching the result.
     */
    public int getStatusIdValue()
    {
        return x();
    }

    @Override
    public void b(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String c() {
        return remarks;
    }

    @Override
    public void c(int statusId) {
        this.statusId = statusId;
    }

    @Override
    public String e() {
        return statusNameEn;
    }

    @Override
    public void f(String statusNameAr) {
        this.statusNameAr = statusNameAr;
    }

    @Override
    public void t(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    @Override
    public String v() {
        return statusNameAr;
    }

    @Override
    public int x() {
        return statusId;
    }
}
