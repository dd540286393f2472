/*
 * Declares the accessors that RelationshipLookupRealmProxy implements; the batch insert reads each
 * object through this interface by a cast.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Get and set pairs for code, col1 to col4, and a linked Name object.
 */
public interface RelationshipLookupRealmProxyInterface {
    /** Code */
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$col4();
    public void realmSet$col4(String value);
    public String realmGet$col2();
    public void realmSet$col2(String value);
    public String realmGet$col3();
    public void realmSet$col3(String value);
    public Name realmGet$name();
    public void realmSet$name(Name value);
    /**
     * Declared without public, but interface methods are public anyway.
     */
    String realmGet$col1();

    void realmSet$col1(String resp);
}
