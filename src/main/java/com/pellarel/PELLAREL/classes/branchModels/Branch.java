/*
 * Models the "properties" object of one branch, the innermost level of the parsed feed under
 * BranchResponse, BranchesFeed, BranchEntry and BranchContent. Every field is typed Object, so
 * Gson accepts any JSON type: a string becomes String, a number becomes Double, an object becomes
 * a map and an array becomes a list. The getters filter on read and replace null or a value of the
 * wrong type with a fixed default. That lets BranchInfo.writeBranchesList call toString() on every
 * result without a null check. Setters and constructors store values unchecked.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import com.google.gson.annotations.SerializedName;

public class Branch {
    public final static String TAG = Branch.class.getCanonicalName();
    @SerializedName("Title")
    public Object mTitle;
    @SerializedName("BranchName")
    public Object mBranchName;
    @SerializedName("BranchNameAr")
    public Object mBranchNameAr;
    @SerializedName("Location")
    public Object address;
    @SerializedName("LocationAr")
    public Object addressArrabic;
    @SerializedName("POBoxNo")
    public Object POBox;
    @SerializedName("POBoxNoAr")
    public Object POBoxArrabic;
    /**
     * Coordinates survive only when the JSON holds them as numbers: Gson turns 25.2 into a Double
     * that getLatitude passes through, but the quoted "25.2" becomes a String that getLatitude
     * replaces with 0.0.
     */
    @SerializedName("GeoAddLatitude")
    public Object latitude;
    @SerializedName("GeoAddLongitude")
    public Object longitude;
    @SerializedName("EmailContact")
    public Object mEmail;
    @SerializedName("TelContact")
    public Object mTel;
    @SerializedName("FaxContact")
    public Object mFax;
    @SerializedName("WorkingHour")
    public Object mWorkingHours;
    @SerializedName("WorkingHourAr")
    public Object mWorkingHoursAr;

    /**
     * Leaves every field null, so each getter returns its default until a setter or Gson fills the
     * field.
     */
    public Branch() {
    }

    // Text getters return "" unless the parsed value is a String
    public Object getAddress() {
        // The exact-class test works like instanceof here because String is final. A number such
        // as 12, parsed as Double, or a JSON object or array sent for the address, yields "".
        return address != null && address.getClass().equals(String.class) ? address : "";
    }

    public Object getAddressArrabic() {
        return addressArrabic != null && addressArrabic.getClass().equals(String.class) ? addressArrabic : "";
    }

    // Coordinate getters return 0.0 unless the parsed value is a Double
    public Object getLatitude() {
        // The Double comes back boxed inside Object, so callers must cast it or call toString(),
        // which gives text such as "0.0" for the default.
        return latitude != null && latitude.getClass().equals(Double.class) ? latitude : 0.0;

    }

    public Object getLongitude() {
        return longitude != null && longitude.getClass().equals(Double.class) ? longitude : 0.0;

    }

    /**
     * A numeric P.O. box such as 1234 arrives as the Double 1234.0 and is returned as "", so only
     * quoted JSON values survive.
     */
    public Object getPOBox() {
        return POBox != null && POBox.getClass().equals(String.class) ? POBox : "";

    }

    public Object getPOBoxArrabic() {
        return POBoxArrabic != null && POBoxArrabic.getClass().equals(String.class) ? POBoxArrabic : "";
    }

    public Object getmBranchName() {
        return mBranchName != null && mBranchName.getClass().equals(String.class) ? mBranchName : "";
    }

    public Object getmBranchNameAr() {
        return mBranchNameAr != null && mBranchNameAr.getClass().equals(String.class) ? mBranchNameAr : "";

    }

    public Object getmEmail() {
        return mEmail != null && mEmail.getClass().equals(String.class) ? mEmail : "";

    }

    public Object getmFax() {
        return mFax != null && mFax.getClass().equals(String.class) ? mFax : "";
    }

    public Object getmTel() {
        return mTel != null && mTel.getClass().equals(String.class) ? mTel : "";

    }

    public Object getmTitle() {
        return mTitle != null && mTitle.getClass().equals(String.class) ? mTitle : "";

    }

    public Object getmWorkingHours() {
        return mWorkingHours != null && mWorkingHours.getClass().equals(String.class) ? mWorkingHours : "";

    }

    public Object getmWorkingHoursAr() {
        return mWorkingHoursAr != null && mWorkingHoursAr.getClass().equals(String.class) ? mWorkingHoursAr : "";

    }

    /**
     * Setters store the value as given, even null or a non-String; the matching getter applies the
     * type check when the value is read back.
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    public void setAddressArrabic(Object addressArrabic) {
        this.addressArrabic = addressArrabic;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public void setPOBox(Object POBox) {
        this.POBox = POBox;
    }

    public void setPOBoxArrabic(Object POBoxArrabic) {
        this.POBoxArrabic = POBoxArrabic;
    }

    public void setmBranchName(Object mBranchName) {
        this.mBranchName = mBranchName;
    }

    public void setmBranchNameAr(Object mBranchNameAr) {
        this.mBranchNameAr = mBranchNameAr;
    }

    public void setmEmail(Object mEmail) {
        this.mEmail = mEmail;
    }

    public void setmFax(Object mFax) {
        this.mFax = mFax;
    }

    public void setmTel(Object mTel) {
        this.mTel = mTel;
    }

    public void setmTitle(Object mTitle) {
        this.mTitle = mTitle;
    }

    public void setmWorkingHours(Object mWorkingHours) {
        this.mWorkingHours = mWorkingHours;
    }

    public void setmWorkingHoursAr(Object mWorkingHoursAr) {
        this.mWorkingHoursAr = mWorkingHoursAr;
    }


    /**
     * Fills every field in one call, in the order title, names, addresses, P.O. boxes,
     * coordinates, contacts and working hours; as with the setters, nothing is checked.
     */
    public Branch(Object mTitle, Object mBranchName, Object mBranchNameAr, Object address, Object addressArrabic, Object POBox, Object POBoxArrabic, Object latitude, Object longitude, Object mEmail, Object mTel, Object mFax, Object mWorkingHours, Object mWorkingHoursAr) {
        this.mTitle = mTitle;
        this.mBranchName = mBranchName;
        this.mBranchNameAr = mBranchNameAr;
        this.address = address;
        this.addressArrabic = addressArrabic;
        this.POBox = POBox;
        this.POBoxArrabic = POBoxArrabic;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mEmail = mEmail;
        this.mTel = mTel;
        this.mFax = mFax;
        this.mWorkingHours = mWorkingHours;
        this.mWorkingHoursAr = mWorkingHoursAr;
    }
}
