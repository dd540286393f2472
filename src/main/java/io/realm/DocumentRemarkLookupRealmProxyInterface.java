/*
 * Declares one realmGet$ and realmSet$ pair per field, which an implementing proxy class supplies
 * so each field is read and written through it; the name pair carries a Name object.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors for four string columns, a code and a linked Name object.
 */
public interface DocumentRemarkLookupRealmProxyInterface {

    String realmGet$col1();

    void realmSet$col1(String col1);

    String realmGet$col2();

    void realmSet$col2(String col2);

    String realmGet$col3();

    void realmSet$col3(String col3);

    String realmGet$col4();

    void realmSet$col4(String col4);

    String realmGet$code();

    void realmSet$code(String code);

    Name realmGet$name();

    void realmSet$name(Name name);
}
