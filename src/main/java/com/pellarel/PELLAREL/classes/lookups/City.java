/*
 * Realm-stored city lookup row with the same shape as the area lookup: four generic columns, a
 * code, a nested Name and a separate English name. Gson maps "col1" to the parent field, keeps the
 * col2 to col4 and code keys, and binds nameEn only to a key of that spelling. Getters and setters
 * pass through the CityRealmProxyInterface accessors, while the constructors assign fields
 * directly. The KEY_ constants hold the key strings for parent, code, the English name and the
 * Arabic name inside the nested Name.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.CityRealmProxyInterface;

public class City extends RealmObject implements CityRealmProxyInterface {

    public final static String KEY_PARENT = "col1";
    /**
     * The only key here written as a dotted path: it reaches nameAr through the name field rather
     * than naming a field of City itself.
     */
    public final static String KEY_NAME_AR = "name.nameAr";
    public final static String KEY_NAME_EN = "nameEn";
    public final static String KEY_CODE = "code";
    /**
     * A fixed class-name string, matching City.class.getName().
     */
    public static final String TAG = "com.pellarel.PELLAREL.classes.lookups.City";
    @SerializedName(KEY_PARENT)
    private String parent;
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
    private String nameEn;


    /**
     * Writes the fields directly; an object built with new is unmanaged, so these fields hold its
     * values until it is copied into a Realm.
     */
    public City(String parent, String col2, String col3, String col4, String code, Name name, String nameEn) {
        this.parent = parent;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
        this.nameEn = nameEn;
    }

    public City() {
    }

    public String getCode() {
        return realmGet$code();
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

    public String getParent() {
        return realmGet$parent();
    }

    public void setCode(String code) {
        realmSet$code(code);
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

    public void setParent(String parent) {
        realmSet$parent(parent);
    }

    /**
     * Every public getter and setter passes through these pairs, so changing how a value is stored
     * means changing only the matching realmGet$/realmSet$ method.
     */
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

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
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
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(String value) {
        this.parent = value;
    }
}
