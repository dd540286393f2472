package com.pellarel.PELLAREL.classes.branchModels;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Realm-stored copy of one branch. Every value is held as a String, coordinates included.
 */
public class BranchInfo extends RealmObject {
    public final static String TAG = BranchInfo.class.getCanonicalName();
    /**
     * Must match the name of the primary-key field below for key-based queries to work.
     */
    public final static String KEY_BRANCH_ID = "bId";
    /**
     * Primary key: creating a second object with the same key throws.
     */
    @PrimaryKey
    public String bId;
    public String mTitle;
    public String mBranchName;
    public String mBranchNameAr;
    public String address;
    public String addressArabic;
    public String POBox;
    public String POBoxArabic;
    public String latitude;
    public String longitude;
    public String mEmail;
    public String mTel;
    public String mFax;
    public String mWorkingHours;
    public String mWorkingHoursAr;

    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }

    public BranchInfo() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressArabic() {
        return addressArabic;
    }

    public void setAddressArabic(String addressArabic) {
        this.addressArabic = addressArabic;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPOBox() {
        return POBox;
    }

    public void setPOBox(String POBox) {
        this.POBox = POBox;
    }

    public String getPOBoxArabic() {
        return POBoxArabic;
    }

    public void setPOBoxArabic(String POBoxArabic) {
        this.POBoxArabic = POBoxArabic;
    }

    public String getmBranchName() {
        return mBranchName;
    }

    public void setmBranchName(String mBranchName) {
        this.mBranchName = mBranchName;
    }

    public String getmBranchNameAr() {
        return mBranchNameAr;
    }

    public void setmBranchNameAr(String mBranchNameAr) {
        this.mBranchNameAr = mBranchNameAr;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmFax() {
        return mFax;
    }

    public void setmFax(String mFax) {
        this.mFax = mFax;
    }

    public String getmTel() {
        return mTel;
    }

    public void setmTel(String mTel) {
        this.mTel = mTel;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmWorkingHours() {
        return mWorkingHours;
    }

    public void setmWorkingHours(String mWorkingHours) {
        this.mWorkingHours = mWorkingHours;
    }

    public String getmWorkingHoursAr() {
        return mWorkingHoursAr;
    }

    public void setmWorkingHoursAr(String mWorkingHoursAr) {
        this.mWorkingHoursAr = mWorkingHoursAr;
    }

    /**
     * Writes one BranchInfo per entry inside a single transaction. Does nothing when realm is
     * null. Earlier rows are never removed, so each call adds new ones. A null list, entry,
     * content or properties throws partway through. Realm then cancels the transaction and the
     * exception is swallowed below, so none of the batch is stored.
     */
    public static void writeBranchesList(Realm realm, final List<BranchEntry> branchEntries) {
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < branchEntries.size(); i++) {
                            // The key is the current time in milliseconds, "b" and the list index,
                            // for example 1234b0, 1234b1. The index keeps keys distinct within one
                            // call even when the clock has not advanced.
                            long timeMills = System.currentTimeMillis();
                            BranchInfo branchInfo = realm.createObject(BranchInfo.class, timeMills + "b" + i);
                            // The Branch getters never return null, so toString() is safe. A
                            // missing or non-text value is stored as "".
                            branchInfo.setmBranchName(branchEntries.get(i).getmContent().getmBranchInfo().getmBranchName().toString());
                            branchInfo.setmBranchNameAr(branchEntries.get(i).getmContent().getmBranchInfo().getmBranchNameAr().toString());
                            branchInfo.setmTitle(branchEntries.get(i).getmContent().getmBranchInfo().getmTitle().toString());
                            branchInfo.setAddress(branchEntries.get(i).getmContent().getmBranchInfo().getAddress().toString());
                            branchInfo.setAddressArabic(branchEntries.get(i).getmContent().getmBranchInfo().getAddressArrabic().toString());
                            branchInfo.setmEmail(branchEntries.get(i).getmContent().getmBranchInfo().getmEmail().toString());
                            branchInfo.setmFax(branchEntries.get(i).getmContent().getmBranchInfo().getmFax().toString());
                            branchInfo.setmTel(branchEntries.get(i).getmContent().getmBranchInfo().getmTel().toString());
                            branchInfo.setmWorkingHours(branchEntries.get(i).getmContent().getmBranchInfo().getmWorkingHours().toString());
                            branchInfo.setmWorkingHoursAr(branchEntries.get(i).getmContent().getmBranchInfo().getmWorkingHoursAr().toString());
                            branchInfo.setPOBox(branchEntries.get(i).getmContent().getmBranchInfo().getPOBox().toString());
                            branchInfo.setPOBoxArabic(branchEntries.get(i).getmContent().getmBranchInfo().getPOBoxArrabic().toString());
                            // Coordinates are Doubles here, so they are stored as their decimal
                            // text, for example 25.2 becomes "25.2". A missing coordinate becomes
                            // "0.0".
                            branchInfo.setLatitude(branchEntries.get(i).getmContent().getmBranchInfo().getLatitude().toString());
                            branchInfo.setLongitude(branchEntries.get(i).getmContent().getmBranchInfo().getLongitude().toString());

                        }
                    }
                });
            } catch (Exception e) {
                // Write failures are ignored
            }
        }
    }

}
