/*
 * Pairs one application's summary bean with the list of actions offered for it, filled from the
 * JSON keys applicationDetails and actions. It is Parcelable: the Parcel layout is the bean
 * followed by the typed action list, and the Parcel constructor reads them back in that same
 * order.
 */
package com.pellarel.PELLAREL.classes.legalAdviceNew;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LegalAndPassportApplicationItem implements Parcelable {

    /**
     * Nested object under the applicationDetails key. writeParcelable below requires this type to
     * be Parcelable.
     */
    @SerializedName("applicationDetails")
    private LegalAndPassportApplicationBean legalAndPassportApplicationDetails;

    @SerializedName("actions")
    private List<ElementAction> actionsList;

    public LegalAndPassportApplicationItem(LegalAndPassportApplicationBean legalAndPassportApplicationDetails, List<ElementAction> actionsList) {
        this.legalAndPassportApplicationDetails = legalAndPassportApplicationDetails;
        this.actionsList = actionsList;
    }

    public List<ElementAction> getActionsList() {
        return actionsList;
    }

    public LegalAndPassportApplicationBean getLegalAndPassportApplicationDetails() {
        return legalAndPassportApplicationDetails;
    }

    public void setActionsList(List<ElementAction> actionsList) {
        this.actionsList = actionsList;
    }

    public void setLegalAndPassportApplicationDetails(LegalAndPassportApplicationBean legalAndPassportApplicationDetails) {
        this.legalAndPassportApplicationDetails = legalAndPassportApplicationDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean goes first, then the list; a null bean or a null list comes back as null after
        // the round trip.
        dest.writeParcelable(this.legalAndPassportApplicationDetails, flags);
        dest.writeTypedList(this.actionsList);
    }

    /**
     * No-arg constructor, used by Gson and by callers that fill the fields through setters.
     */
    public LegalAndPassportApplicationItem() {
    }

    /**
     * Must read in the same order writeToParcel writes. ElementAction.CREATOR rebuilds each action
     * in the list.
     */
    protected LegalAndPassportApplicationItem(Parcel in) {
        this.legalAndPassportApplicationDetails = in.readParcelable(LegalAndPassportApplicationBean.class.getClassLoader());
        this.actionsList = in.createTypedArrayList(ElementAction.CREATOR);
    }

    /**
     * Android finds this field by name. createFromParcel hands off to the Parcel constructor, and
     * newArray only sizes an empty array.
     */
    public static final Creator<LegalAndPassportApplicationItem> CREATOR = new Creator<LegalAndPassportApplicationItem>() {
        @Override
        public LegalAndPassportApplicationItem createFromParcel(Parcel source) {
            return new LegalAndPassportApplicationItem(source);
        }

        @Override
        public LegalAndPassportApplicationItem[] newArray(int size) {
            return new LegalAndPassportApplicationItem[size];
        }
    };
}
