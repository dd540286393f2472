/*
 * Stores branch details as flat Realm database records, with every value held as a string and each
 * record keyed by bId. writeBranchesList turns parsed feed entries into these records inside one
 * transaction. It reads each value through Branch's filtering getters, so nulls and wrong JSON
 * types arrive as "" or 0.0, and coordinates are saved as decimal text. Every public getter and
 * setter goes through a realmGet$ or realmSet$ method from BranchInfoRealmProxyInterface, which
 * here reads or writes the plain field.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.BranchInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class BranchInfo extends RealmObject implements BranchInfoRealmProxyInterface {
    public final static String TAG = BranchInfo.class.getCanonicalName();
    /**
     * Equals the name of the primary-key field below, so it can be passed wherever Realm expects a
     * field name, such as a query on bId; renaming the field requires changing this string too.
     */
    public final static String KEY_BRANCH_ID = "bId";
    /**
     * Realm keeps at most one record per bId value; creating another object with a key that
     * already exists fails.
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
    /**
     * Coordinates are held as text, so a parsed Double 25.2 is stored as "25.2" and a missing one
     * as "0.0"; callers must parse them before doing arithmetic.
     */
    public String latitude;
    public String longitude;
    public String mEmail;
    public String mTel;
    public String mFax;
    public String mWorkingHours;
    public String mWorkingHoursAr;

    /**
     * Each getter and setter delegates to its realmGet$ or realmSet$ method instead of touching
     * the field, so a subclass that overrides those methods changes where every value is read and
     * written.
     */
    public String getbId() {
        return realmGet$bId();
    }

    public void setbId(String bId) {
        realmSet$bId(bId);
    }

    /**
     * Realm needs a public no-argument constructor to create instances of a model class.
     */
    public BranchInfo() {
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getAddressArabic() {
        return realmGet$addressArabic();
    }

    public void setAddressArabic(String addressArabic) {
        realmSet$addressArabic(addressArabic);
    }

    public String getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(String latitude) {
        realmSet$latitude(latitude);
    }

    public String getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(String longitude) {
        realmSet$longitude(longitude);
    }

    public String getPOBox() {
        return realmGet$POBox();
    }

    public void setPOBox(String POBox) {
        realmSet$POBox(POBox);
    }

    public String getPOBoxArabic() {
        return realmGet$POBoxArabic();
    }

    public void setPOBoxArabic(String POBoxArabic) {
        realmSet$POBoxArabic(POBoxArabic);
    }

    public String getmBranchName() {
        return realmGet$mBranchName();
    }

    public void setmBranchName(String mBranchName) {
        realmSet$mBranchName(mBranchName);
    }

    public String getmBranchNameAr() {
        return realmGet$mBranchNameAr();
    }

    public void setmBranchNameAr(String mBranchNameAr) {
        realmSet$mBranchNameAr(mBranchNameAr);
    }

    public String getmEmail() {
        return realmGet$mEmail();
    }

    public void setmEmail(String mEmail) {
        realmSet$mEmail(mEmail);
    }

    public String getmFax() {
        return realmGet$mFax();
    }

    public void setmFax(String mFax) {
        realmSet$mFax(mFax);
    }

    public String getmTel() {
        return realmGet$mTel();
    }

    public void setmTel(String mTel) {
        realmSet$mTel(mTel);
    }

    public String getmTitle() {
        return realmGet$mTitle();
    }

    public void setmTitle(String mTitle) {
        realmSet$mTitle(mTitle);
    }

    public String getmWorkingHours() {
        return realmGet$mWorkingHours();
    }

    public void setmWorkingHours(String mWorkingHours) {
        realmSet$mWorkingHours(mWorkingHours);
    }

    public String getmWorkingHoursAr() {
        return realmGet$mWorkingHoursAr();
    }

    public void setmWorkingHoursAr(String mWorkingHoursAr) {
        realmSet$mWorkingHoursAr(mWorkingHoursAr);
    }

    /**
     * Writes each entry as a new BranchInfo in one transaction. A null realm does nothing, and an
     * empty list commits an empty transaction.
     */
    public static void writeBranchesList(Realm realm, final List<BranchEntry> branchEntries) {
        if (realm != null) {
            try {
                // executeTransaction runs the block synchronously and commits when it returns. If
                // any step throws, Realm cancels the transaction so none of this call's records
                // are kept, and the exception then goes to the catch below.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // A null branchEntries list, or an entry whose content or properties is
                        // null, throws here and aborts the whole batch instead of skipping that
                        // one entry.
                        for (int i = 0; i < branchEntries.size(); i++) {
                            // Entries written within the same millisecond share timeMills, so the
                            // index suffix keeps their keys distinct: at 1000 ms, entries 0 and 1
                            // get "1000b0" and "1000b1".
                            long timeMills = System.currentTimeMillis();
                            // Because keys begin with the current time, a later call normally adds
                            // new records rather than replacing earlier ones; if a key is reused,
                            // createObject fails and that call's batch is cancelled.
                            BranchInfo branchInfo = realm.createObject(BranchInfo.class, timeMills + "b" + i);
                            // Every Branch getter returns a non-null default, so toString() cannot
                            // throw on a missing field; a non-string JSON name is stored as "",
                            // not as its text.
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
                            // getLatitude yields a Double or 0.0, and Double.toString gives text
                            // such as "25.2" or "0.0"; very small or very large values come out in
                            // exponent form, such as "1.0E-4".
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

    /**
     * These accessors implement BranchInfoRealmProxyInterface and are the only code in this class
     * that touches the fields; on an unmanaged instance they act as plain field access.
     */
    @Override
    public String realmGet$bId() {
        return bId;
    }

    @Override
    public void realmSet$bId(String value) {
        this.bId = value;
    }

    @Override
    public String realmGet$mTitle() {
        return mTitle;
    }

    @Override
    public void realmSet$mTitle(String value) {
        this.mTitle = value;
    }

    @Override
    public String realmGet$mBranchName() {
        return mBranchName;
    }

    @Override
    public void realmSet$mBranchName(String value) {
        this.mBranchName = value;
    }

    @Override
    public String realmGet$mBranchNameAr() {
        return mBranchNameAr;
    }

    @Override
    public void realmSet$mBranchNameAr(String value) {
        this.mBranchNameAr = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$addressArabic() {
        return addressArabic;
    }

    @Override
    public void realmSet$addressArabic(String value) {
        this.addressArabic = value;
    }

    @Override
    public String realmGet$POBox() {
        return POBox;
    }

    @Override
    public void realmSet$POBox(String value) {
        this.POBox = value;
    }

    @Override
    public String realmGet$POBoxArabic() {
        return POBoxArabic;
    }

    @Override
    public void realmSet$POBoxArabic(String value) {
        this.POBoxArabic = value;
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(String value) {
        this.latitude = value;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(String value) {
        this.longitude = value;
    }

    @Override
    public String realmGet$mEmail() {
        return mEmail;
    }

    @Override
    public void realmSet$mEmail(String value) {
        this.mEmail = value;
    }

    @Override
    public String realmGet$mTel() {
        return mTel;
    }

    @Override
    public void realmSet$mTel(String value) {
        this.mTel = value;
    }

    @Override
    public String realmGet$mFax() {
        return mFax;
    }

    @Override
    public void realmSet$mFax(String value) {
        this.mFax = value;
    }

    @Override
    public String realmGet$mWorkingHours() {
        return mWorkingHours;
    }

    @Override
    public void realmSet$mWorkingHours(String value) {
        this.mWorkingHours = value;
    }

    @Override
    public String realmGet$mWorkingHoursAr() {
        return mWorkingHoursAr;
    }

    @Override
    public void realmSet$mWorkingHoursAr(String value) {
        this.mWorkingHoursAr = value;
    }
}
