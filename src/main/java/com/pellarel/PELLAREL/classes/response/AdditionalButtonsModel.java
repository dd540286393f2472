/*
 * Describes an extra button by a resource key, an action string and two flags, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: the constructor must read the fields back in exactly the order they were written, and
 * CREATOR exposes that constructor to the framework.
 */
package com.pellarel.PELLAREL.classes.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AdditionalButtonsModel implements Parcelable{
    private String resourceKey;
    private String action;
    private boolean overrideNext;
    private boolean dataRequired;

    public AdditionalButtonsModel(String resourceKey, String action, boolean overrideNext, boolean dataRequired) {
        this.resourceKey = resourceKey;
        this.action = action;
        this.overrideNext = overrideNext;
        this.dataRequired = dataRequired;
    }

    public String getAction() {
        return action;
    }
    public String getResourceKey() {
        return resourceKey;
    }
    public boolean isDataRequired() {
        return dataRequired;
    }
    public boolean isOverrideNext() {
            return overrideNext;
        }

    public void setAction(String action) {
        this.action = action;
    }
    public void setDataRequired(boolean dataRequired) {
        this.dataRequired = dataRequired;
    }
    public void setOverrideNext(boolean overrideNext) {
        this.overrideNext = overrideNext;
    }
    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resourceKey);
        parcel.writeString(action);
        // Each flag is stored as a byte, 1 for true and 0 for false, and read back as true for any
        // non-zero byte.
        parcel.writeByte((byte) (overrideNext ? 1 : 0));
        parcel.writeByte((byte) (dataRequired ? 1 : 0));
    }

    /**
     * Leaves both strings null and both flags false.
     */
    public AdditionalButtonsModel() {
    }

    protected AdditionalButtonsModel(Parcel in) {
        resourceKey = in.readString();
        action = in.readString();
        overrideNext = in.readByte() != 0;
        dataRequired = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<AdditionalButtonsModel> CREATOR = new Creator<AdditionalButtonsModel>() {
        @Override
        public AdditionalButtonsModel createFromParcel(Parcel parcel) {
            return new AdditionalButtonsModel(parcel);
        }

        @Override
        public AdditionalButtonsModel[] newArray(int i) {
            return new AdditionalButtonsModel[i];
        }
    };
}
