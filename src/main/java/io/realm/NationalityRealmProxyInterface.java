/*
 * Declares a getter and setter for each of Nationality's three stored fields: two strings and one
 * int.
 */
package io.realm;

/**
 * Accessor pair for each stored field of Nationality.
 */
public interface NationalityRealmProxyInterface {
    String realmGet$nameAr();
    void realmSet$nameAr(String nameAr);

    String realmGet$nameEn();
    void realmSet$nameEn(String nameEn);

    int realmGet$nationalityId();
    void realmSet$nationalityId(int nationalityId);
}
