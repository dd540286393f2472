/*
 * Holds an Arabic and English name pair that Gson maps from the "ar" and "en" keys, Realm stores,
 * and Android Parcels carry between components. Every accessor and the Parcel code go through the
 * realmGet$ and realmSet$ methods instead of touching the fields directly. The Parcel order is
 * Arabic then English on both the write and the read side.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.NameRealmProxyInterface;

public class Name extends RealmObject implements Parcelable, NameRealmProxyInterface {

    @SerializedName("ar")
    private String nameAr;
    @SerializedName("en")
    private String nameEn;

    public static final Creator<Name> CREATOR = new Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel in) {
            return new Name(in);
        }

        @Override
        public Name[] newArray(int size) {
            return new Name[size];
        }
    };

    /**
     * Only "ar", in any case, picks Arabic; every other code, such as "en" or "fr", gives English,
     * and a null code throws NullPointerException.
     */
    public String getName(final String lang){
        if(lang.equalsIgnoreCase("ar")){
            return realmGet$nameAr();
        }else {
            return realmGet$nameEn();
        }
    }

    public String getNameAr() {
        return realmGet$nameAr();
    }

    public void setNameAr(final String nameAr) {
        realmSet$nameAr(nameAr);
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    public Name(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    /**
     * Arguments come English first, then Arabic, the reverse of the Parcel order.
     */
    public Name(String nameEn , String nameAr ){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
        realmSet$nameEn(nameEn);
        realmSet$nameAr(nameAr);
    }

    protected Name(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
        // Must read in the same order writeToParcel writes, Arabic then English, or the two names
        // swap.
        realmSet$nameAr(in.readString());
        realmSet$nameEn(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(realmGet$nameAr());
        parcel.writeString(realmGet$nameEn());
    }

    @Override
    public String realmGet$nameAr() {
        return nameAr;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public void realmSet$nameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
