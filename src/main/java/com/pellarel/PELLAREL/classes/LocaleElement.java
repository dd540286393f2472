/*
 * Holds one piece of text in English and Arabic, plus a locale tag, as a Realm object that can
 * also be passed between Android components as a Parcelable. getStringVal, toString(Locale) and
 * toString() each return the Arabic value when their input names Arabic and the English value in
 * every other case, and none of them checks whether the chosen value is null. writeToParcel and
 * the Parcel constructor must keep the same field order: en, ar, locale.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocaleElementRealmProxyInterface;

import java.io.Serializable;
import java.util.Locale;

public class LocaleElement extends RealmObject implements Serializable, Parcelable, LocaleElementRealmProxyInterface{
    public String en;
    public String ar;
    /**
     * Read only by toString(); the other two lookups take the language as an argument and ignore
     * this field.
     */
    String locale;

    /**
     * When the instance is a RealmObjectProxy subclass, its Realm context is attached before any
     * accessor is used.
     */
    public LocaleElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Throws NullPointerException for a null lang. The comparison ignores case, so "AR" returns
     * the Arabic text and "fr" or "" returns the English text.
     */
    public String getStringVal ( String lang ) {
        if ( lang.equalsIgnoreCase( "ar")) {
            return realmGet$ar();
        } else {
            return realmGet$en();
        }
    }

    public void setLocale ( String val ) {
        realmSet$locale(val);
    }

    public String toString(Locale locale) {
        // getLanguage() gives the bare language code, so a region does not matter: new
        // Locale("ar", "EG") selects Arabic, and any other language falls back to English.
        if (locale.getLanguage().equals((new Locale("ar").getLanguage()))) {
            return realmGet$ar();
        } else {
            return realmGet$en();
        }
            }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel is written in the order en, ar, locale; the Parcel constructor reads it back
        // in that exact order.
        dest.writeString(realmGet$en());
        dest.writeString(realmGet$ar());
        dest.writeString(realmGet$locale());
    }

    protected LocaleElement(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$en(in.readString());
        realmSet$ar(in.readString());
        realmSet$locale(in.readString());
    }

    public static final Creator<LocaleElement> CREATOR = new Creator<LocaleElement>() {
        @Override
        public LocaleElement createFromParcel(Parcel source) {
            return new LocaleElement(source);
        }

        @Override
        public LocaleElement[] newArray(int size) {
            return new LocaleElement[size];
        }
    };
    @Override
    public String toString() {
        // A null locale, or any value other than "ar" (ignoring case), falls through to the
        // English text.
        if ( (realmGet$locale() != null) && (realmGet$locale().equalsIgnoreCase("ar")) ) {
            return realmGet$ar();
        } else {
            return realmGet$en();
        }
    }

    @Override
    public String realmGet$ar() {
        return ar;
    }

    @Override
    public String realmGet$en() {
        return en;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$ar(String value) {
        this.ar = value;
    }

    @Override
    public void realmSet$en(String value) {
        this.en = value;
    }

    @Override
    public void realmSet$locale(String value) {
        this.locale = value;
    }
}
