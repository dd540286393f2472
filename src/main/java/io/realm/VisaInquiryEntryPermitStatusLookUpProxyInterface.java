/*
 * Declares the accessor pairs for the seven persisted fields of
 * VisaInquiryEntryPermitStatusLookUp, which VisaInquiryEntryPermitStatusLookUpProxy implements to
 * read and write its Realm row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

public interface VisaInquiryEntryPermitStatusLookUpProxyInterface {
    String realmGet$code();

    String realmGet$col2();

    String realmGet$col3();

    String realmGet$col4();

    Name realmGet$name();

    String realmGet$nameEn();

    String realmGet$parent();

    void realmSet$code(String str);

    void realmSet$col2(String str);

    void realmSet$col3(String str);

    void realmSet$col4(String str);

    void realmSet$name(Name name);

    void realmSet$nameEn(String str);

    void realmSet$parent(String str);
}
