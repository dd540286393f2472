/*
 * Holds one officer advice entry as a Realm object that Gson also fills, with each field bound to
 * a JSON key by @SerializedName. Public getters read through the interface accessors (T, a, f, m,
 * K) rather than the fields, so an overriding subclass's values are what callers get. Setters
 * exist only as interface methods.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.AdviceRealmProxyInterface;

public class Advice extends RealmObject implements AdviceRealmProxyInterface {

    @SerializedName("txnAdviceId")
    private int txnAdviceId;
    @SerializedName("adviceNumber")
    private String adviceNumber;
    @SerializedName("adviceContent")
    private String adviceContent;
    @SerializedName("advicedDate")
    private long advicedDate;
    /**
     * Gson reads the value under the key officerAdviceId into a whole OfficerAdvice object, so
     * that key must carry an object, not a number.
     */
    @SerializedName("officerAdviceId")
    private OfficerAdvice officerAdvice;

    public Advice() {
    }

    public int getTxnAdviceId() {
        return T();
    }

    public String getAdviceNumber() {
        return a();
    }

    public OfficerAdvice getOfficerAdvice() {
        return f();
    }

    /**
     * Returned unchanged as a long; LegalOfficerAdviceFragment hands it to
     * LegalAdviceItem.setDate.
     */
    public long getAdvicedDate() {
        return m();
    }

    public String getAdviceContent() {
        return K();
    }

    @Override
    public int T() {
        return txnAdviceId;
    }

    @Override
    public void f(int txnAdviceId) {
        this.txnAdviceId = txnAdviceId;
    }

    @Override
    public String a() {
        return adviceNumber;
    }

    @Override
    public void a(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    @Override
    public OfficerAdvice f() {
        return officerAdvice;
    }

    @Override
    public void a(OfficerAdvice officerAdvice) {
        this.officerAdvice = officerAdvice;
    }

    @Override
    public long m() {
        return advicedDate;
    }

    @Override
    public void b(long advicedDate) {
        this.advicedDate = advicedDate;
    }

    @Override
    public String K() {
        return adviceContent;
    }

    @Override
    public void p(String adviceContent) {
        this.adviceContent = adviceContent;
    }
}
