/*
 * Stores one legal request as a Realm object that Gson also fills, with each field bound to a JSON
 * key. The fields cover the advice number, subject, status and type, the applicant and application
 * types, the language, the created and modified dates, the requester's personal details, the
 * nationality and the request id. Public getters cover only some fields and read through the
 * interface accessors rather than the fields, so an overriding subclass's values are returned.
 * Every field has an interface getter and setter.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.LegalRequestRealmProxyInterface;

public class LegalRequest extends RealmObject implements LegalRequestRealmProxyInterface {
    @SerializedName("adviceNumber")
    private String adviceNumber;
    @SerializedName("adviceSubject")
    private String adviceSubject;
    /**
     * Status, type, applicant type, application type and nationality are nested objects, so Gson
     * expects JSON objects under those keys.
     */
    @SerializedName("adviceStatus")
    private AdviceStatus adviceStatus;
    @SerializedName("adviceType")
    private AdviceType adviceType;
    @SerializedName("applicantType")
    private ApplicantType applicantType;
    @SerializedName("applicationType")
    private ApplicationTypeBeanLegacy applicationType;
    /**
     * acceptLang has the accessors Q() and y(String), but no public getter reads it.
     */
    @SerializedName("acceptLang")
    private String acceptLang;
    /**
     * createdDate, modifiedDate and dob are kept exactly as the JSON strings received; nothing in
     * this class parses them.
     */
    @SerializedName("createdDate")
    private String createdDate;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("reqName")
    private String reqName;
    @SerializedName("dob")
    private String dob;
    @SerializedName("gender")
    private String gender;
    @SerializedName("passport")
    private String passport;
    @SerializedName("residence")
    private String residence;
    @SerializedName("nationality")
    private Nationality nationality;
    @SerializedName("visa")
    private String visa;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    /**
     * legalReqId has an interface getter X() and setter k(), but no public getter.
     */
    @SerializedName("legalReqId")
    private String legalReqId;


    public LegalRequest() {
    }

    /**
     * Each public getter delegates to one accessor: getAdviceNumber to a(), getAdviceSubject to
     * o(), getAdviceStatus to i(), getReqName to U() and getDob to B().
     */
    public String getAdviceNumber() {
        return a();
    }

    public String getAdviceSubject() {
        return o();
    }

    public AdviceStatus getAdviceStatus() {
        return i();
    }

    public String getReqName() {
        return U();
    }

    public String getDob() {
        return B();
    }

    /**
     * Mobile and nationality are read through the realmGet$ accessors, unlike the short-named ones
     * above.
     */
    public String getMobile() {
        return realmGet$mobile();
    }

    public Nationality getNationality() {
        return realmGet$nationality();
    }

    @Override
    public String X() {
        return legalReqId;
    }

    @Override
    public String a() {
        return adviceNumber;
    }

    /**
     * Six setters share the name a and are chosen by parameter type (String, AdviceStatus,
     * AdviceType, ApplicantType, ApplicationTypeBeanLegacy, Nationality), so a bare a(null) does
     * not compile without a cast.
     */
    @Override
    public void a(String adviceNumber) {
        this.adviceNumber = adviceNumber;
    }

    @Override
    public String o() {
        return adviceSubject;
    }

    @Override
    public void A(String adviceSubject) {
        this.adviceSubject = adviceSubject;
    }

    /**
     * i() reads adviceStatus while i(String) writes residence, so match these methods by
     * signature, not by name.
     */
    @Override
    public AdviceStatus i() {
        return adviceStatus;
    }

    @Override
    public void a(AdviceStatus adviceStatus) {
        this.adviceStatus = adviceStatus;
    }

    @Override
    public AdviceType s() {
        return adviceType;
    }

    @Override
    public void a(AdviceType adviceType) {
        this.adviceType = adviceType;
    }

    @Override
    public ApplicantType F() {
        return applicantType;
    }

    @Override
    public void a(ApplicantType applicantType) {
        this.applicantType = applicantType;
    }

    @Override
    public ApplicationTypeBeanLegacy q() {
        return applicationType;
    }

    @Override
    public void a(ApplicationTypeBeanLegacy applicationType) {
        this.applicationType = applicationType;
    }

    @Override
    public String Q() {
        return acceptLang;
    }

    @Override
    public void y(String acceptLang) {
        this.acceptLang = acceptLang;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * G() and x(String) are the modifiedDate getter and setter; there is no public getter for it.
     */
    @Override
    public String G() {
        return modifiedDate;
    }

    @Override
    public void x(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    @Override
    public String U() {
        return reqName;
    }

    @Override
    public void u(String reqName) {
        this.reqName = reqName;
    }

    @Override
    public String B() {
        return dob;
    }

    @Override
    public void e(String dob) {
        this.dob = dob;
    }

    @Override
    public String H() {
        return gender;
    }

    @Override
    public void j(String gender) {
        this.gender = gender;
    }

    @Override
    public String w() {
        return passport;
    }

    @Override
    public void h(String passport) {
        this.passport = passport;
    }

    @Override
    public String t() {
        return residence;
    }

    @Override
    public void i(String residence) {
        this.residence = residence;
    }

    @Override
    public Nationality realmGet$nationality() {
        return nationality;
    }

    @Override
    public void a(Nationality nationality) {
        this.nationality = nationality;
    }

    @Override
    public String z() {
        return visa;
    }

    @Override
    public void z(String visa) {
        this.visa = visa;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void k(String legalReqId) {
        this.legalReqId = legalReqId;
    }
}
