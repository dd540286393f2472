/*
 * Declares the accessor contract for seven fields, one realmGet$ and one realmSet$ for each, with
 * every setter taking the type its getter returns. Six of the fields are strings. Only name is
 * typed as Name.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Declares getter and setter pairs for the same seven fields as VisaInquiryStatusLookUpRealmProxy. A setter for code is declared
 * even though VisaInquiryStatusLookUpRealmProxy rejects changes to it on a bound object.
 */
public interface EmiratesRealmProxyInterface {
    public String realmGet$parent();
    public String realmGet$col2();
    public String realmGet$col3();
    public String realmGet$col4();
    public String realmGet$code();
    public Name realmGet$name();
    public String realmGet$nameEn();
    public void realmSet$parent(String value);
    public void realmSet$col2(String value);
    public void realmSet$col3(String value);
    public void realmSet$col4(String value);
    public void realmSet$code(String value);
    public void realmSet$name(Name value);
    public void realmSet$nameEn(String value);
}
