/*
 * Realm-storable status made of a code and a localised Name description. Gson maps statusCode and
 * statusDesc onto them. Every getter, setter and the constructors go through the
 * realmGet$/realmSet$ accessors, which here read and write the fields directly. Parcelling writes
 * the code, then the description.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ApplicationStatusRealmProxyInterface;

public class ApplicationStatus extends RealmObject implements Parcelable, ApplicationStatusRealmProxyInterface {

    public static final String TAG = ApplicationStatus.class.getName();

    /**
     * Matches the Java field name code, not its JSON name statusCode.
     */
    public static final String KEY_CODE = "code";

    @SerializedName("statusCode")
    private String code;

    @SerializedName("statusDesc")
    private Name desc;

    /**
     * Assigns through realmSet$, the same path the setters use.
     */
    public ApplicationStatus(String code,
                             Name desc) {
        this.realmSet$code(code);
        this.realmSet$desc(desc);
    }

    public ApplicationStatus() {
    }

    public String getCode() {

        return realmGet$code();
    }

    public void setCode(String code) {

        realmSet$code(code);
    }

    public Name getDesc() {

        return realmGet$desc();
    }

    public void setDesc(Name desc) {

        realmSet$desc(desc);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$code());
        dest.writeParcelable(this.realmGet$desc(), flags);
    }

    /**
     * Reads the code, then the description, mirroring writeToParcel.
     */
    protected ApplicationStatus(Parcel in) {
        this.realmSet$code(in.readString());
        this.realmSet$desc(in.readParcelable(Name.class.getClassLoader()));
    }

    public static final Parcelable.Creator<ApplicationStatus> CREATOR = new Parcelable.Creator<ApplicationStatus>() {
        @Override
        public ApplicationStatus createFromParcel(Parcel source) {
            return new ApplicationStatus(source);
        }

        @Override
        public ApplicationStatus[] newArray(int size) {
            return new ApplicationStatus[size];
        }
    };

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public Name realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(Name desc) {
        this.desc = desc;
    }
}
