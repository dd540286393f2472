/*
 * Declares the accessor pairs for a user profile record: one realmGet$ method and one realmSet$
 * method per stored field, so code can hold any implementing object through this interface and
 * read or write every field without knowing its concrete class. Fields ending in Id, such as
 * genderId, nationalityId and imageId, are typed as plain Strings, not as links to other model
 * objects.
 */
package io.realm;

public interface UserProfileResponseModelRealmProxyInterface {

     /**
      * id is the only int. Every other field, including smsEnabled, dateOfBirth and
      * visaExpiryDate, is a String, so no format or range is checked here and any of them can be
      * null.
      */
     public int realmGet$id();

     public String realmGet$username();

     public String realmGet$firstName();

     public String realmGet$lastName();

     /**
      * firstNameEn and firstNameAr are stored beside firstName, and nothing here keeps the three
      * in step.
      */
     public String realmGet$firstNameEn();

     public String realmGet$firstNameAr();

     public String realmGet$email();

     public String realmGet$mobile();

     /**
      * smsMobile is a separate field from mobile, so writing one leaves the other unchanged.
      */
     public String realmGet$smsMobile();

     public String realmGet$smsEnabled();

     public String realmGet$smsLanguage();

     public String realmGet$genderId();

     public String realmGet$userType();

     public String realmGet$passportNumber();

     public String realmGet$emiratesId();

     public String realmGet$nationalityId();

     public String realmGet$imageId();

     public String realmGet$fileTypeId();

     public String realmGet$sponsorNo();

     public String realmGet$dateOfBirth();

     public String realmGet$visaNumber();

     public String realmGet$visaExpiryDate();

     /**
      * Each getter above has a setter below with the same field name and type.
      */
     public void realmSet$id(int id);

     public void realmSet$username(String username);

     public void realmSet$firstName(String firstName);

     public void realmSet$lastName(String lastName);

     public void realmSet$firstNameEn(String firstNameEn);

     public void realmSet$firstNameAr(String firstNameAr);

     public void realmSet$email(String email);

     public void realmSet$mobile(String mobile);

     public void realmSet$smsMobile(String smsMobile);

     public void realmSet$smsEnabled(String smsEnabled);

     public void realmSet$smsLanguage(String smsLanguage);

     public void realmSet$genderId(String genderId);

     public void realmSet$userType(String userType);

     public void realmSet$passportNumber(String passportNumber);

     public void realmSet$emiratesId(String emiratesId);

     public void realmSet$nationalityId(String nationalityId);

     public void realmSet$imageId(String imageId);

     public void realmSet$fileTypeId(String fileTypeId);

     public void realmSet$sponsorNo(String sponsorNo);

     public void realmSet$dateOfBirth(String dateOfBirth);

     public void realmSet$visaNumber(String visaNumber);

     public void realmSet$visaExpiryDate(String visaExpiryDate);


}
