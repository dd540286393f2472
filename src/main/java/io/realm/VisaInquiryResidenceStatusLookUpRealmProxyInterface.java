/*
 * Declares a getter and setter pair for each stored field of the residence-status lookup model,
 * giving a proxy class one fixed set of methods through which every field is read and written;
 * code comes first, and name is the only field whose type is not a String.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors the proxy implements: name is a link to a Name object, and the other fields are
 * strings.
 */
public interface VisaInquiryResidenceStatusLookUpRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);

    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);

    public Name realmGet$name();
    public void realmSet$name(Name value);

    public String realmGet$col2();
    public void realmSet$col2(String value);

    public String realmGet$col3();
    public void realmSet$col3(String value);

    public String realmGet$col4();
    public void realmSet$col4(String value);

    public String realmGet$parent();
    public void realmSet$parent(String value);

}
