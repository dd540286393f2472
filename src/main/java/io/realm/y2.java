/*
 * Declares getter and setter pairs for an int nationalityId and two String fields, nameAr and
 * nameEn.
 */
package io.realm;

public interface y2 {

    int realmGet$nationalityId();

    String realmGet$nameAr();

    String realmGet$nameEn();

    void realmSet$nationalityId(int s);

    void realmSet$nameAr(String s);

    void realmSet$nameEn(String s);
}
