package com.pellarel.PELLAREL.classes.userManagementModels;

import io.realm.RealmObject;

/**
 * Realm-persisted user profile. Every field except id holds the raw string received, including
 * dates and the various ids.
 */
public class UserProfileResponseModel extends RealmObject {

    public static final int KEY_PRIMARY_KEY_VAL = 0;
    /**
     * Same text as the name of the id field; keep the two in step if the field is renamed.
     */
    public static final String KEY_ID = "id";

    private int id;

    private String firstNameAr;
    private String firstNameEn;
    private String emiratesId;
    private String username;
    private String email;
    private String dateOfBirth;
    private String mobile;
    private String passportNumber;
    private String nationalityId;
    private String genderId;
    private String fileTypeId;
    private String visaNumber;
    private String sponsorNo;
    private String userType;
    private String imageId;
    private String visaExpiryDate;
    private String lastName;
    private String firstName;
    private String smsMobile;
    private String smsLanguage;
    private String smsEnabled;

    /**
     * Arguments follow the field order above. The three sms values are stored raw and are only
     * read back through the mapped getters below.
     */
    public UserProfileResponseModel(int id, String firstNameAr, String firstNameEn, String emiratesId, String username, String email, String dateOfBirth, String mobile, String passportNumber, String nationalityId, String genderId, String fileTypeId, String visaNumber, String sponsorNo, String userType, String imageId, String visaExpiryDate, String lastName, String firstName, String smsMobile, String smsLanguage, String smsEnabled) {
        this.id = id;
        this.firstNameAr = firstNameAr;
        this.firstNameEn = firstNameEn;
        this.emiratesId = emiratesId;
        this.username = username;
        this.email = email;
        this.dateOfBirth = dateOfBirth;
        this.mobile = mobile;
        this.passportNumber = passportNumber;
        this.nationalityId = nationalityId;
        this.genderId = genderId;
        this.fileTypeId = fileTypeId;
        this.visaNumber = visaNumber;
        this.sponsorNo = sponsorNo;
        this.userType = userType;
        this.imageId = imageId;
        this.visaExpiryDate = visaExpiryDate;
        this.lastName = lastName;
        this.firstName = firstName;
        this.smsMobile = smsMobile;
        this.smsLanguage = smsLanguage;
        this.smsEnabled = smsEnabled;
    }

    /**
     * Realm needs a public no-argument constructor to create instances, so keep this one even
     * though it does nothing.
     */
    public UserProfileResponseModel() {

    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getEmiratesId() {
        return emiratesId;
    }

    public String getFileTypeId() {
        return fileTypeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNameAr() {
        return firstNameAr;
    }

    public String getFirstNameEn() {
        return firstNameEn;
    }

    public String getGenderId() {
        return genderId;
    }

    public int getId() {
        return id;
    }

    public String getImageId() {
        return imageId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * True only for exactly "1". Null, empty, "0" or any other text gives false.
     */
    public boolean getSMSEnabled() {
         return (smsEnabled != null && !smsEnabled.isEmpty() && smsEnabled.equalsIgnoreCase("1"));
    }

    /**
     * Maps the stored code to a language tag. "2" gives "en", while null, empty or any other value
     * gives "ar".
     */
    public String getSMSLanguage() {
        return ((smsLanguage != null && !smsLanguage.isEmpty() && smsLanguage.equalsIgnoreCase("2")) ? "en" : "ar");

    }

    // Falls back to the regular mobile number when no SMS number is set
    public String getSMSMobile() {
        // The fallback is written into smsMobile. After the first call, a later setMobile no
        // longer changes what this returns. The result is null or empty only if mobile is too.
        if (smsMobile == null || smsMobile.isEmpty()) smsMobile = mobile;
        return smsMobile;
    }


    public String getSponsorNo() {
        return sponsorNo;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public String getVisaExpiryDate() {
        return visaExpiryDate;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmiratesId(String emiratesId) {
        this.emiratesId = emiratesId;
    }

    public void setFileTypeId(String fileTypeId) {
        this.fileTypeId = fileTypeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNameAr(String firstNameAr) {
        this.firstNameAr = firstNameAr;
    }

    public void setFirstNameEn(String firstNameEn) {
        this.firstNameEn = firstNameEn;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    /**
     * Takes the raw flag; getSMSEnabled reads it back as a boolean.
     */
    public void setSmsEnabled(String smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    /**
     * Raw code; getSMSLanguage turns it into "en" or "ar".
     */
    public void setSmsLanguage(String smsLanguage) {
        this.smsLanguage = smsLanguage;
    }

    public void setSmsMobile(String smsMobile) {
        this.smsMobile = smsMobile;
    }

    public void setSponsorNo(String sponsorNo) {
        this.sponsorNo = sponsorNo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisaExpiryDate(String visaExpiryDate) {
        this.visaExpiryDate = visaExpiryDate;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }
}
