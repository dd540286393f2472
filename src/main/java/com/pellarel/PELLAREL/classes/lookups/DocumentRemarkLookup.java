/*
 * Realm-stored lookup row for document remarks: four generic columns, a code and a nested Name,
 * each filled by Gson from the key of the same name. Unlike the other lookups, it has no nameEn
 * field and offers only KEY_CODE as a key constant. Public getters and setters delegate to the
 * DocumentRemarkLookupRealmProxyInterface accessors, and the constructors assign fields directly.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.DocumentRemarkLookupRealmProxyInterface;

public class DocumentRemarkLookup extends RealmObject implements DocumentRemarkLookupRealmProxyInterface {

    public final static String KEY_CODE = "code";
    /**
     * A fixed class-name string, matching DocumentRemarkLookup.class.getName().
     */
    public static final String TAG = "com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup";
    @SerializedName("col1")
    private String col1;
    @SerializedName("col2")
    private String col2;
    @SerializedName("col3")
    private String col3;
    @SerializedName("col4")
    private String col4;
    @SerializedName(KEY_CODE)
    private String code;
    @SerializedName("name")
    private Name name;


    /**
     * Takes six arguments in field order. The Name passed here is stored by reference, and the
     * object stays unmanaged until it is copied into a Realm.
     */
    public DocumentRemarkLookup(String col1, String col2, String col3, String col4, String code, Name name) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
    }

    public DocumentRemarkLookup() {
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getCol1() {
        return realmGet$col1();
    }

    public String getCol2() {
        return realmGet$col2();
    }

    public String getCol3() {
        return realmGet$col3();
    }

    public String getCol4() {
        return realmGet$col4();
    }

    public Name getName() {
        return realmGet$name();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setCol1(String col1) {
        realmSet$col1(col1);
    }

    public void setCol2(String col2) {
        realmSet$col2(col2);
    }

    public void setCol3(String col3) {
        realmSet$col3(col3);
    }

    public void setCol4(String col4) {
        realmSet$col4(col4);
    }

    public void setName(Name name) {
        realmSet$name(name);
    }

    /**
     * Each pair only reads or writes its own field, and every public accessor above passes through
     * these methods.
     */
    @Override
    public String realmGet$col1() {
        return col1;
    }

    @Override
    public void realmSet$col1(String value) {
        this.col1 = value;
    }

    @Override
    public String realmGet$col2() {
        return col2;
    }

    @Override
    public void realmSet$col2(String value) {
        this.col2 = value;
    }

    @Override
    public String realmGet$col3() {
        return col3;
    }

    @Override
    public void realmSet$col3(String value) {
        this.col3 = value;
    }

    @Override
    public String realmGet$col4() {
        return col4;
    }

    @Override
    public void realmSet$col4(String value) {
        this.col4 = value;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    /**
     * name holds a nested Name object rather than a string, so getName() returns null when the
     * JSON carried no name.
     */
    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(Name value) {
        this.name = value;
    }
}
