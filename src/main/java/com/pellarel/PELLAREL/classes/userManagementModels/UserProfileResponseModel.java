/*
 * Keeps one user's profile as a Realm model: an int id plus twenty-one String fields for names,
 * identifiers, contact, visa and SMS details. Public getters and setters send every read and write
 * through the realmGet$/realmSet$ accessor pairs, while the full constructor assigns the fields
 * directly. Most getters hand back the stored text unchanged. Three SMS getters interpret it
 * instead, turning a flag into a boolean, a code into "en" or "ar", and choosing which number to
 * use. Because the matching setters take raw strings, what is written is not always what the
 * getter returns.
 */
package com.pellarel.PELLAREL.classes.userManagementModels;

import io.realm.RealmObject;
import io.realm.UserProfileResponseModelRealmProxyInterface;

public class UserProfileResponseModel extends RealmObject implements UserProfileResponseModelRealmProxyInterface {

    public static final int KEY_PRIMARY_KEY_VAL = 0;
    /**
     * Equals the name of the id field, so it has to change if that field is renamed.
     */
    public static final String KEY_ID = "id";

    /**
     * Primitive int, so a profile built with the no-argument constructor and never given an id
     * reads 0, not null.
     */
    private int id;

    private String firstNameAr;
    private String firstNameEn;
    private String emiratesId;
    private String username;
    private String email;
    /**
     * Dates are plain strings; nothing in this class parses or checks their format, so whatever
     * text is supplied is stored and returned as is.
     */
    private String dateOfBirth;
    private String mobile;
    private String passportNumber;
    /**
     * Nationality, gender and file type ids are held as strings, not numbers, so callers compare
     * them as text.
     */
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
    /**
     * Raw SMS settings; getSMSMobile, getSMSLanguage and getSMSEnabled interpret these values
     * rather than return them directly.
     */
    private String smsMobile;
    private String smsLanguage;
    private String smsEnabled;

    /**
     * Writes each field directly instead of calling the realmSet$ methods. All twenty-two
     * arguments are positional and every one but id is a String, so swapping two, such as
     * firstName and lastName, which sit far from firstNameAr and firstNameEn, still compiles and
     * quietly stores values in the wrong fields.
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
     * Realm needs a public no-argument constructor to create instances of a model class; here
     * every String field starts null and id starts at 0.
     */
    public UserProfileResponseModel() {

    }

    public String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getEmiratesId() {
        return realmGet$emiratesId();
    }

    public String getFileTypeId() {
        return realmGet$fileTypeId();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getFirstNameAr() {
        return realmGet$firstNameAr();
    }

    public String getFirstNameEn() {
        return realmGet$firstNameEn();
    }

    public String getGenderId() {
        return realmGet$genderId();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getImageId() {
        return realmGet$imageId();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getNationalityId() {
        return realmGet$nationalityId();
    }

    public String getPassportNumber() {
        return realmGet$passportNumber();
    }

    public boolean getSMSEnabled() {
         String enabled = realmGet$smsEnabled();
         // The null test has to come first because isEmpty and equalsIgnoreCase would throw on
         // null. Only the exact text "1" gives true: null, "", "0", "true" and " 1" with a leading
         // space all give false.
         return (enabled != null && !enabled.isEmpty() && enabled.equalsIgnoreCase("1"));
    }

    public String getSMSLanguage() {
        String language = realmGet$smsLanguage();
        // Code "2" maps to "en", and every other value, including null, "" and "1", maps to "ar",
        // so a profile with no language set reads as "ar".
        return ((language != null && !language.isEmpty() && language.equalsIgnoreCase("2")) ? "en" : "ar");

    }

    // Falls back to the regular mobile number when no SMS number is set
    public String getSMSMobile() {
        // The fallback is not stored, so a later setMobile still changes what this returns.
        // The result is null or empty only if mobile is too.
        String sms = realmGet$smsMobile();
        return (sms == null || sms.isEmpty()) ? realmGet$mobile() : sms;
    }


    public String getSponsorNo() {
        return realmGet$sponsorNo();
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public String getVisaExpiryDate() {
        return realmGet$visaExpiryDate();
    }

    public String getVisaNumber() {
        return realmGet$visaNumber();
    }

    /**
     * Setters call realmSet$ instead of assigning the field, so a Realm proxy that overrides the
     * accessor handles the write; on an object Realm already manages, such writes must happen
     * inside a write transaction.
     */
    public void setDateOfBirth(String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEmiratesId(String emiratesId) {
        realmSet$emiratesId(emiratesId);
    }

    public void setFileTypeId(String fileTypeId) {
        realmSet$fileTypeId(fileTypeId);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setFirstNameAr(String firstNameAr) {
        realmSet$firstNameAr(firstNameAr);
    }

    public void setFirstNameEn(String firstNameEn) {
        realmSet$firstNameEn(firstNameEn);
    }

    public void setGenderId(String genderId) {
        realmSet$genderId(genderId);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImageId(String imageId) {
        realmSet$imageId(imageId);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setNationalityId(String nationalityId) {
        realmSet$nationalityId(nationalityId);
    }

    public void setPassportNumber(String passportNumber) {
        realmSet$passportNumber(passportNumber);
    }

    /**
     * Stores the raw text; getSMSEnabled reports true only when it is "1", so passing "true"
     * leaves SMS reported as disabled.
     */
    public void setSmsEnabled(String smsEnabled) {
        realmSet$smsEnabled(smsEnabled);
    }

    /**
     * Stored as given; getSMSLanguage returns "en" only for "2", so any other code, for example
     * "1", reads back as "ar".
     */
    public void setSmsLanguage(String smsLanguage) {
        realmSet$smsLanguage(smsLanguage);
    }

    /**
     * Setting null or "" here makes getSMSMobile return the mobile number instead.
     */
    public void setSmsMobile(String smsMobile) {
        realmSet$smsMobile(smsMobile);
    }

    public void setSponsorNo(String sponsorNo) {
        realmSet$sponsorNo(sponsorNo);
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public void setVisaExpiryDate(String visaExpiryDate) {
        realmSet$visaExpiryDate(visaExpiryDate);
    }

    public void setVisaNumber(String visaNumber) {
        realmSet$visaNumber(visaNumber);
    }

    /**
     * These realmGet$/realmSet$ pairs implement the Realm proxy interface and, apart from the full
     * constructor, are the only methods that touch the fields; they read and write with no checks,
     * so null goes in and comes out unchanged.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$firstNameEn() {
        return firstNameEn;
    }

    @Override
    public void realmSet$firstNameEn(String value) {
        this.firstNameEn = value;
    }

    @Override
    public String realmGet$firstNameAr() {
        return firstNameAr;
    }

    @Override
    public void realmSet$firstNameAr(String value) {
        this.firstNameAr = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    /**
     * Returns the stored value with no fallback, so it can be null or empty while getSMSMobile
     * still returns the mobile number.
     */
    @Override
    public String realmGet$smsMobile() {
        return smsMobile;
    }

    @Override
    public void realmSet$smsMobile(String value) {
        this.smsMobile = value;
    }

    /**
     * Raw flag text; unlike getSMSEnabled this can return null.
     */
    @Override
    public String realmGet$smsEnabled() {
        return smsEnabled;
    }

    @Override
    public void realmSet$smsEnabled(String value) {
        this.smsEnabled = value;
    }

    @Override
    public String realmGet$smsLanguage() {
        return smsLanguage;
    }

    @Override
    public void realmSet$smsLanguage(String value) {
        this.smsLanguage = value;
    }

    @Override
    public String realmGet$genderId() {
        return genderId;
    }

    @Override
    public void realmSet$genderId(String value) {
        this.genderId = value;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String value) {
        this.userType = value;
    }

    @Override
    public String realmGet$passportNumber() {
        return passportNumber;
    }

    @Override
    public void realmSet$passportNumber(String value) {
        this.passportNumber = value;
    }

    @Override
    public String realmGet$emiratesId() {
        return emiratesId;
    }

    @Override
    public void realmSet$emiratesId(String value) {
        this.emiratesId = value;
    }

    @Override
    public String realmGet$nationalityId() {
        return nationalityId;
    }

    @Override
    public void realmSet$nationalityId(String value) {
        this.nationalityId = value;
    }

    @Override
    public String realmGet$imageId() {
        return imageId;
    }

    @Override
    public void realmSet$imageId(String value) {
        this.imageId = value;
    }

    @Override
    public String realmGet$fileTypeId() {
        return fileTypeId;
    }

    @Override
    public void realmSet$fileTypeId(String value) {
        this.fileTypeId = value;
    }

    @Override
    public String realmGet$sponsorNo() {
        return sponsorNo;
    }

    @Override
    public void realmSet$sponsorNo(String value) {
        this.sponsorNo = value;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void realmSet$dateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    @Override
    public String realmGet$visaNumber() {
        return visaNumber;
    }

    @Override
    public void realmSet$visaNumber(String value) {
        this.visaNumber = value;
    }

    @Override
    public String realmGet$visaExpiryDate() {
        return visaExpiryDate;
    }

    @Override
    public void realmSet$visaExpiryDate(String value) {
        this.visaExpiryDate = value;
    }
}
