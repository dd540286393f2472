/*
 * Accessors that ApplicantTypeRealmProxy implements against its row: nullable name strings, plus L
 * and b(int) for the applicantTypeId integer.
 */
package io.realm;

public interface ApplicantTypeRealmProxyInterface  {

     /**
      * Shadow accessors for nameEn and nameAr, plus L and b(int).
      */
     public String realmGet$nameEn();
     public String realmGet$nameAr();
     public int L();
     public void realmSet$nameEn(String nameEn);
     public void realmSet$nameAr(String nameAr);
     void b(int pos);

}
