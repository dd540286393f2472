/*
 * An immutable pair of a service id and its display name that can cross activity boundaries as a
 * Parcelable. writeToParcel and the Parcel constructor, reached through CREATOR, must write and
 * read the two strings in the same order.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of CustomDropdownActivity's spinner: a service id and its shown name. The list is
 * passed to that screen as the parcelable "customList" extra.
 */
public class CustomDropdownListModel implements Parcelable {

    private final String serviceId;
    private final String serviceName;

    public CustomDropdownListModel(String serviceId, String serviceName) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, id then name; swapping
     * either side would silently exchange id and name.
     */
    protected CustomDropdownListModel(Parcel in) {
        serviceId = in.readString();
        serviceName = in.readString();
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(serviceName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR, which the platform uses to rebuild
     * single instances and typed arrays from a parcel.
     */
    public static final Creator<CustomDropdownListModel> CREATOR = new Creator<CustomDropdownListModel>() {
        @Override
        public CustomDropdownListModel createFromParcel(Parcel in) {
            return new CustomDropdownListModel(in);
        }

        @Override
        public CustomDropdownListModel[] newArray(int size) {
            return new CustomDropdownListModel[size];
        }
    };
}
