/*
 * Bank lookup row stored in Realm and also passable between Android components as a Parcelable.
 * Its fields and Gson keys mirror the other lookups: "col1" lands in parent, col2 to col4 and code
 * keep their keys, name is a nested Name, and nameEn binds only to a key of that spelling. Public
 * accessors delegate to the BankLookUpRealmProxyInterface methods, and writeToParcel reads through
 * the same accessors. The Parcel constructor reads the fields back in the order they are written,
 * and CREATOR is how Android rebuilds the object from a Parcel.
 */
package com.pellarel.PELLAREL.classes.lookups;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.BankLookUpRealmProxyInterface;

public class BankLookUp extends RealmObject implements Parcelable , BankLookUpRealmProxyInterface{

    public final static String KEY_NAME_EN = "nameEn";
    public final static String KEY_CODE = "code";
    /**
     * Unlike the other lookups, which hard-code their class-name string, this tag is computed from
     * the class object.
     */
    public static final String TAG = BankLookUp.class.getName();
    @SerializedName("col1")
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
     * Writes the fields directly; an instance built with new is unmanaged until it is copied into
     * a Realm.
     */
    public BankLookUp(String parent, String col2, String col3, String col4, String code, Name name, String nameEn) {
        this.parent = parent;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.code = code;
        this.name = name;
        this.nameEn = nameEn;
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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is parent, col2, col3, col4, code, name, nameEn, and the Parcel constructor
     * must read in exactly this order. A Parcel carries no field names, so two swapped strings
     * would silently land in each other's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$parent());
        dest.writeString(realmGet$col2());
        dest.writeString(realmGet$col3());
        dest.writeString(realmGet$col4());
        dest.writeString(realmGet$code());
        // name is written as a nested Parcelable, so Name must itself implement Parcelable. A null
        // name is written as null and read back as null.
        dest.writeParcelable(realmGet$name(), flags);
        dest.writeString(realmGet$nameEn());
    }

    public BankLookUp() {
    }

    /**
     * Rebuilds the object from a Parcel by assigning the fields directly, giving a new unmanaged
     * instance rather than a Realm-backed one.
     */
    protected BankLookUp(Parcel in) {
        this.parent = in.readString();
        this.col2 = in.readString();
        this.col3 = in.readString();
        this.col4 = in.readString();
        this.code = in.readString();
        // Uses Name's class loader so the nested object's CREATOR can be found when it is
        // unparceled.
        this.name = in.readParcelable(Name.class.getClassLoader());
        this.nameEn = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling. createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final Creator<BankLookUp> CREATOR = new Creator<BankLookUp>() {
        @Override
        public BankLookUp createFromParcel(Parcel source) {
            return new BankLookUp(source);
        }

        @Override
        public BankLookUp[] newArray(int size) {
            return new BankLookUp[size];
        }
    };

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
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(String value) {
        this.parent = value;
    }
}
