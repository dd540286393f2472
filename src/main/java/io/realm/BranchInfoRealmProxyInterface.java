/*
 * Declares the accessor contract for BranchInfo: one getter and one setter per stored field,
 * fifteen pairs in all, each typed String. An implementing class must supply every pair under
 * exactly these realmGet$ and realmSet$ names.
 */
package io.realm;

/**
 * Accessor pair for each stored field of BranchInfo.
 */
public interface BranchInfoRealmProxyInterface {
    String realmGet$bId();
    void realmSet$bId(String value);

    String realmGet$mTitle();
    void realmSet$mTitle(String value);

    String realmGet$mBranchName();
    void realmSet$mBranchName(String value);

    String realmGet$mBranchNameAr();
    void realmSet$mBranchNameAr(String value);

    String realmGet$address();
    void realmSet$address(String value);

    String realmGet$addressArabic();
    void realmSet$addressArabic(String value);

    String realmGet$POBox();
    void realmSet$POBox(String value);

    String realmGet$POBoxArabic();
    void realmSet$POBoxArabic(String value);

    /**
     * The coordinates are declared as String like every other field here, so callers get them as
     * text rather than numbers.
     */
    String realmGet$latitude();
    void realmSet$latitude(String value);

    String realmGet$longitude();
    void realmSet$longitude(String value);

    String realmGet$mEmail();
    void realmSet$mEmail(String value);

    String realmGet$mTel();
    void realmSet$mTel(String value);

    String realmGet$mFax();
    void realmSet$mFax(String value);

    String realmGet$mWorkingHours();
    void realmSet$mWorkingHours(String value);

    String realmGet$mWorkingHoursAr();
    void realmSet$mWorkingHoursAr(String value);
}
