/*
 * Realm-stored officer request, mapped by Gson. It holds an advice number, a document name, a
 * document-required flag kept as a String, the request id and text, request and response times as
 * longs, and the user's response. The get...Text and get...Value methods read through the
 * interface accessors. Writes happen only through those accessors, where overloads such as a(long)
 * and a(String) set different fields by argument type.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.OfficerRequestsBeanLegacyRealmProxyInterface;

public class OfficerRequestsBeanLegacy extends RealmObject implements OfficerRequestsBeanLegacyRealmProxyInterface {

    @SerializedName("adviceNumber")

    private String adviceNumber;

    @SerializedName("documentName")

    private String documentName;

    /**
     * The JSON key isDocRequired maps to docRequired, which keeps the raw string; nothing here
     * turns it into a boolean.
     */
    @SerializedName("isDocRequired")

    private String docRequired;

    /**
     * The JSON key officerReqId differs from the field name, and Gson matches on the annotation.
     */
    @SerializedName("officerReqId")
    private int officerRequestId;

    @SerializedName("officerRequest")
    private String officerRequest;

    /**
     * Both times stay 0 when the JSON omits them, and their unit is whatever the server sends.
     */
    @SerializedName("requestDate")
    private long requestDate;

    @SerializedName("responseDate")
    private long responseDate;

    @SerializedName("userResponse")
    private String userResponse;


    public String getAdviceNumberText() {
        return a();
    }

    public String getDocumentNameText() {
        return h();
    }

    public String getDocRequiredText() {
        return J();
    }

    public int getOfficerRequestIdValue() {
        return p();
    }

    public String getOfficerRequestText() {
        return r();
    }

    public long getRequestDateValue() {
        return N();
    }

    public long getResponseDateValue() {
        return d();
    }

    public String getUserResponseText() {
        return I();
    }


    /**
     * These overrides implement OfficerRequestsBeanLegacyRealmProxyInterface, so that interface fixes
     * their names.
     */
    @Override
    public String I() {
        return userResponse;
    }

    @Override
    public String J() {
        return docRequired;
    }

    @Override
    public long N() {
        return requestDate;
    }

    @Override
    public String a() {
        return adviceNumber;
    }

    /**
     * a(long) writes responseDate, while c(long) writes requestDate and a(String) writes
     * adviceNumber, so the argument type alone picks the field.
     */
    @Override
    public void a(long date) {
        this.responseDate = date;
    }

    @Override
    public void a(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    @Override
    public void c(long date) {
        this.requestDate = date;
    }

    @Override
    public long d() {
        return responseDate;
    }

    @Override
    public String h() {
        return documentName;
    }

    @Override
    public void i(int officerRequestId) {
        this.officerRequestId = officerRequestId;
    }

    @Override
    public void o(String documentName) {
        this.documentName = documentName;
    }

    @Override
    public int p() {
        return officerRequestId;
    }

    @Override
    public String r() {
        return officerRequest;
    }

    @Override
    public void r(String officerRequest) {
        this.officerRequest = officerRequest;
    }

    @Override
    public void s(String userResponse) {
        this.userResponse = userResponse;
    }

    @Override
    public void w(String docRequired) {
        this.docRequired = docRequired;
    }
}
