/*
 * Declares the accessor pairs for the seven persisted VisaKindLookUp fields: six String fields and
 * one Name link. VisaKindLookUpRealmProxy implements them, and its static helpers cast model
 * objects to this interface to read and write fields.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

public interface VisaKindLookUpFieldsInterface {

    String realmGet$parent();
    void realmSet$parent(String value);

    String realmGet$col2();
    void realmSet$col2(String value);

    String realmGet$col3();
    void realmSet$col3(String value);

    String realmGet$col4();
    void realmSet$col4(String value);

    String realmGet$code();
    void realmSet$code(String value);

    Name realmGet$name();
    void realmSet$name(Name value);

    String realmGet$nameEn();
    void realmSet$nameEn(String value);
}
