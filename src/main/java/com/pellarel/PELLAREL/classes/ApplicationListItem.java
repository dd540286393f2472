/*
 * Parcelable holder for one application row: id, edit flag, a Name, unified number, birth date and
 * Emirates ID. writeToParcel and the Parcel constructor must handle the fields in the same order;
 * CREATOR ties them together when Android rebuilds an instance.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationListItem implements Parcelable {

    private String id;
    private boolean isEdit;
    private Name name;
    private String unifiedNo;
    private String birthDate;
    private String emiratesId;

    public ApplicationListItem() {
    }

    public ApplicationListItem(String id, boolean isEdit, Name name, String unifiedNo, String birthDate, String emiratesId) {
        this.id = id;
        this.isEdit = isEdit;
        this.name = name;
        this.unifiedNo = unifiedNo;
        this.birthDate = birthDate;
        this.emiratesId = emiratesId;
    }


    public String getBirthDate() {
        return birthDate;
    }

    public String getEmiratesId() {
        return emiratesId;
    }

    public String getId() {
        return id;
    }

    public Name getName() {
        return name;
    }

    public String getUnifiedNo() {
        return unifiedNo;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEmiratesId(String emiratesId) {
        this.emiratesId = emiratesId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public void setUnifiedNo(String unifiedNo) {
        this.unifiedNo = unifiedNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The boolean is written as a byte, 1 or 0; the Parcel constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        // The nested Name is written as its own Parcelable; reading it back needs Name's class
        // loader.
        dest.writeParcelable(this.name, flags);
        dest.writeString(this.unifiedNo);
        dest.writeString(this.birthDate);
        dest.writeString(this.emiratesId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering only one side
     * shifts every later field.
     */
    protected ApplicationListItem(Parcel in) {
        this.id = in.readString();
        this.isEdit = in.readByte() != 0;
        this.name = in.readParcelable(Name.class.getClassLoader());
        this.unifiedNo = in.readString();
        this.birthDate = in.readString();
        this.emiratesId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an item and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<ApplicationListItem> CREATOR = new Parcelable.Creator<ApplicationListItem>() {
        @Override
        public ApplicationListItem createFromParcel(Parcel source) {
            return new ApplicationListItem(source);
        }

        @Override
        public ApplicationListItem[] newArray(int size) {
            return new ApplicationListItem[size];
        }
    };
}
