/*
 * Declares a getter and a setter for each of seven fields, six strings and one Name link. Code can
 * read and write a lookup record through this type without naming the class behind it.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors for each stored field; every getter is paired with a setter for the same field.
 */
public interface VisaInquiryStatusLookUpRealmProxyInterface {
   String realmGet$code();

   String realmGet$parent();

   String realmGet$col2();

   String realmGet$col3();

   String realmGet$col4();

   Name realmGet$name();

   String realmGet$nameEn();

   void realmSet$code(String code);

   void realmSet$parent(String parent);

   void realmSet$col2(String col2);

   void realmSet$col3(String col3);

   void realmSet$col4(String col4);

   void realmSet$name(Name name);

   void realmSet$nameEn(String nameEn);
}
