/*
 * Holds one visa-status lookup row that Gson fills from the JSON keys col1 to col4, code and name,
 * each stored in the field of the same name. Realm keeps it as a RealmObject, and Android can pass
 * it between components as a Parcelable. Public getters and setters call the realmGet$/realmSet$
 * accessors, which touch the fields directly. writeToParcel and the Parcel constructor share one
 * order: col1, col2, col3, col4, code, name. A change to either one needs the same change in the
 * other.
 */
package com.pellarel.PELLAREL.classes.lookups;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VisaStatusLookupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class VisaStatusLookup extends RealmObject implements Parcelable, VisaStatusLookupRealmProxyInterface {
    public static final String TAG = VisaTypeLookup.class.getName();

    /**
     * These strings equal both the Java field names and the JSON keys for col1 and code.
     */
    public static final String KEY_COL1 = "col1";
    public static final String KEY_CODE = "code";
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

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getCol1() {
        return realmGet$col1();
    }

    public void setCol1(String col1) {
        realmSet$col1(col1);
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

    public Name getName() {
        return realmGet$name();
    }

    public void setName(Name name) {
        realmSet$name(name);
    }

    /**
     * Each argument goes to the field of the same name through its realmSet$ accessor.
     */
    public VisaStatusLookup(String col1, String col2, String col3, String col4, String code, Name name) {
        // The injection runs before the setters, so a RealmObjectProxy instance has its context
        // when the fields are assigned.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$col1(col1);
        realmSet$col2(col2);
        realmSet$col3(col3);
        realmSet$col4(col4);
        realmSet$code(code);
        realmSet$name(name);
    }

    public VisaStatusLookup() {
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
        // These writes define the parcel layout that the Parcel constructor reads back value by
        // value. The five strings are followed by the nested Name.
        dest.writeString(this.realmGet$col1());
        dest.writeString(this.realmGet$col2());
        dest.writeString(this.realmGet$col3());
        dest.writeString(this.realmGet$col4());
        dest.writeString(this.realmGet$code());
        // A null name is written as a null marker and comes back as null when read.
        dest.writeParcelable(this.realmGet$name(), flags);
    }

    protected VisaStatusLookup(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads must follow the exact write order in writeToParcel. Otherwise each value lands in
        // the wrong field.
        this.realmSet$col1(in.readString());
        this.realmSet$col2(in.readString());
        this.realmSet$col3(in.readString());
        this.realmSet$col4(in.readString());
        this.realmSet$code(in.readString());
        // The Name class loader lets the nested Parcelable be rebuilt as a Name.
        this.realmSet$name(in.readParcelable(Name.class.getClassLoader()));
    }

    /**
     * Android calls CREATOR to rebuild instances and arrays from a Parcel. Single instances come
     * from the protected Parcel constructor.
     */
    public static final Creator<VisaStatusLookup> CREATOR = new Creator<VisaStatusLookup>() {
        @Override
        public VisaStatusLookup createFromParcel(Parcel source) {
            return new VisaStatusLookup(source);
        }

        @Override
        public VisaStatusLookup[] newArray(int size) {
            return new VisaStatusLookup[size];
        }
    };

    /**
     * These accessors implement the proxy interface by reading and writing the fields directly.
     * The public getters and setters above call them.
     */
    @Override
    public String realmGet$col1() {
        return col1;
    }

    @Override
    public void realmSet$col1(String col1) {
        this.col1 = col1;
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

}
