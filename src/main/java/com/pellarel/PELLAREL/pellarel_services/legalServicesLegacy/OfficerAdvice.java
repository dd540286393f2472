/*
 * Stores an officer's advice record, made up of an id, the officerAdviceEn and officerAdviceAr
 * texts and remarks, as a Realm object that Gson fills from the matching keys. Advice links to one
 * through its officerAdvice field.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.OfficerAdviceRealmProxyInterface;

public class OfficerAdvice extends RealmObject implements OfficerAdviceRealmProxyInterface {

    @SerializedName("adviceId")
    private int adviceId;
    @SerializedName("officerAdviceEn")
    private String officerAdviceEn;
    @SerializedName("officerAdviceAr")
    private String officerAdviceAr;
    @SerializedName("remarks")
    private String remarks;

    public OfficerAdvice() {
    }

    /**
     * Only the two texts have public getters, via R() and n(); adviceId and remarks can be read
     * only through g() and c().
     */
    public String getOfficerAdviceEn() {
        return R();
    }

    public String getOfficerAdviceAr() {
        return n();
    }

    @Override
    public int g() {
        return adviceId;
    }

    /**
     * g() reads adviceId but g(String) writes officerAdviceEn, so tell them apart by signature.
     */
    @Override
    public void e(int adviceId) {
        this.adviceId = adviceId;
    }

    @Override
    public String R() {
        return officerAdviceEn;
    }

    @Override
    public void g(String officerAdviceEn) {
        this.officerAdviceEn = officerAdviceEn;
    }

    @Override
    public String n() {
        return officerAdviceAr;
    }

    @Override
    public void B(String officerAdviceAr) {
        this.officerAdviceAr = officerAdviceAr;
    }

    @Override
    public String c() {
        return remarks;
    }

    @Override
    public void b(String remarks) {
        this.remarks = remarks;
    }
}
