/*
 * Realm-stored country lookup row holding four generic columns, a code, a nested Name and a
 * separate English name, filled by Gson from the keys col1 to col4, code and name. Unlike the area
 * and city lookups, the first column keeps the name col1 in both JSON and Java. nameEn carries no
 * annotation and is bound only from a key of that exact spelling. Public getters and setters
 * delegate to the CountryLookupRealmProxyInterface accessors, while the constructors set fields
 * directly.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.CountryLookupRealmProxyInterface;

public class CountryLookup extends RealmObject implements CountryLookupRealmProxyInterface {

    /**
     * Each key equals a Java field name, and for code and col1 it is also the JSON key, so one
     * string serves both.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME_EN = "nameEn";
    public static final String KEY_COL1 = "col1";
    /**
     * A fixed class-name string, matching CountryLookup.class.getName().
     */
    public static final String TAG = "com.pellarel.PELLAREL.classes.lookups.CountryLookup";
    @SerializedName("col1")
    private String col1;
    @SerializedName("col2")
    private String col2;
    @SerializedName("col3")
    private String col3;
    @SerializedName("col4")
    private String col4;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private Name name;
    private String nameEn;

    /**
     * The arguments follow the field order, with nameEn last. An object created this way is
     * unmanaged until it is copied into a Realm.
     */
    public CountryLookup(String col1, String col2, String col3, String col4, String code, Name name, String nameEn) {
        this.col1 = col1;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
        this.nameEn = nameEn;
    }

    public CountryLookup() {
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

    public String getNameEn() {
        return realmGet$nameEn();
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

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    /**
     * Each realmGet$/realmSet$ pair only reads or writes its own field, and every public accessor
     * above routes through them.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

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
    public Name realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(Name value) {
        this.name = value;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$nameEn(String value) {
        this.nameEn = value;
    }
}
