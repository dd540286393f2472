/*
 * Declares a getter and setter for each persisted field of VisaTypeLookup: four string columns
 * col1 to col4, the string code and a link to a Name object, so copy code can read and write any
 * instance the same way.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Copy code in VisaTypeLookupRealmProxy casts plain VisaTypeLookup objects to this interface, so VisaTypeLookup must
 * implement it as well.
 */
public interface VisaTypeLookupRealmProxyInterface {

    public String realmGet$col1();
    public String realmGet$col2();
    public String realmGet$col3();
    public String realmGet$col4();
    public String realmGet$code();
    public Name realmGet$name();

    public void realmSet$col1(String col1);
    public void realmSet$col2(String col2);
    public void realmSet$col3(String col3);
    public void realmSet$col4(String col4);
    public void realmSet$code(String code);
    public void realmSet$name(Name name);
}
