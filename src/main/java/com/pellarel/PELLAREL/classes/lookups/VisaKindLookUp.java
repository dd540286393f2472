/*
 * Holds one visa-kind lookup row in three roles: Gson fills it from the JSON keys col1 to col4,
 * code and name, Realm stores it as a RealmObject, and Android passes it between components as a
 * Parcelable. The public getters and setters call the realmGet$/realmSet$ accessors, and those
 * read and write the plain fields. As a result, every path into the object's state reaches the
 * same seven values. writeToParcel and the Parcel constructor must keep one field order: parent,
 * col2, col3, col4, code, name, nameEn.
 */
package com.pellarel.PELLAREL.classes.lookups;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VisaKindLookUpFieldsInterface;
import io.realm.internal.RealmObjectProxy;

public class VisaKindLookUp extends RealmObject implements Parcelable, VisaKindLookUpFieldsInterface {

    public static final String TAG = VisaKindLookUp.class.getName();

    /**
     * Both constants equal the Java field names code and nameEn, not the JSON keys. For code the
     * two names happen to be the same.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_NAME_EN = "nameEn";
    /**
     * The JSON key col1 is stored in the field named parent. Anything that refers to this field by
     * its field name must therefore use parent, not col1.
     */
    @SerializedName("col1")
    private String parent;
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

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    private String nameEn;

    public String getParent() {
        return realmGet$parent();
    }

    public void setParent(String col1) {
        realmSet$parent(col1);
    }

    public String getCol2() {
        return realmGet$col2();
    }

    public void setCol2(String col2) {
        realmSet$col2(col2);
    }

    public String getCol3() {
        return realmGet$col3();
    }

    public void setCol3(String col3) {
        realmSet$col3(col3);
    }

    public String getCol4() {
        return realmGet$col4();
    }

    public void setCol4(String col4) {
        realmSet$col4(col4);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public Name getName() {
        return realmGet$name();
    }

    public void setName(Name name) {
        realmSet$name(name);
    }

    /**
     * The col1 argument becomes the value of parent. The other arguments go to the fields of the
     * same name.
     */
    public VisaKindLookUp(String col1, String col2, String col3, String col4, String code, Name name, String nameEn) {
        // The context is injected before any realmSet$ call, so a RealmObjectProxy instance
        // already has it when the fields below are assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$parent(col1);
        realmSet$col2(col2);
        realmSet$col3(col3);
        realmSet$col4(col4);
        realmSet$code(code);
        realmSet$name(name);
        realmSet$nameEn(nameEn);

    }

    public VisaKindLookUp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public int describeContents() {
        // A value of 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. The Parcel constructor reads the same seven values back
        // in the same sequence, so adding, removing or moving a field means changing both places.
        dest.writeString(this.realmGet$parent());
        dest.writeString(this.realmGet$col2());
        dest.writeString(this.realmGet$col3());
        dest.writeString(this.realmGet$col4());
        dest.writeString(this.realmGet$code());
        // name is written as a nested Parcelable. A null name is written as a null marker and
        // reads back as null.
        dest.writeParcelable(this.realmGet$name(), flags);
        dest.writeString(this.realmGet$nameEn());
    }

    protected VisaKindLookUp(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$parent(in.readString());
        this.realmSet$col2(in.readString());
        this.realmSet$col3(in.readString());
        this.realmSet$col4(in.readString());
        this.realmSet$code(in.readString());
        // The Name class loader is passed so the nested Parcelable can be rebuilt as a Name.
        this.realmSet$name(in.readParcelable(Name.class.getClassLoader()));
        this.realmSet$nameEn(in.readString());
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays from a Parcel. createFromParcel
     * hands the work to the protected Parcel constructor.
     */
    public static final Creator<VisaKindLookUp> CREATOR = new Creator<VisaKindLookUp>() {
        @Override
        public VisaKindLookUp createFromParcel(Parcel source) {
            return new VisaKindLookUp(source);
        }

        @Override
        public VisaKindLookUp[] newArray(int size) {
            return new VisaKindLookUp[size];
        }
    };

    /**
     * The realmGet$/realmSet$ pairs below implement the fields interface by reading or writing the
     * fields directly. The public accessors above all route through them.
     */
    @Override
    public String realmGet$parent() {
        return parent;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }

    @Override
    public String realmGet$col2() {
        return col2;
    }

    @Override
    public void realmSet$col2(String col2) {
        this.col2 = col2;
    }

    @Override
    public String realmGet$col3() {
        return col3;
    }

    @Override
    public void realmSet$col3(String col3) {
        this.col3 = col3;
    }

    @Override
    public String realmGet$col4() {
        return col4;
    }

    @Override
    public void realmSet$col4(String col4) {
        this.col4 = col4;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(Name name) {
        this.name = name;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

}
