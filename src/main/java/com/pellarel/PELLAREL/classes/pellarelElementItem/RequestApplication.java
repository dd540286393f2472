/*
 * Holds one visa request application as a Realm-stored record that Gson fills from JSON through
 * the SerializedName keys and that Android components pass to each other as a Parcelable;
 * describeContents and writeToParcel are overrides, so IApplication brings in Parcelable. Public
 * getters and setters route through realmGet$/realmSet$, so they work on both a plain instance and
 * a Realm proxy. Unlike IssuedVisa, each record carries both an application status and a visa
 * status, each as a raw string plus a linked lookup, and its date is the creation date.
 * writeToParcel and the Parcel constructor must move the same 20 values in the same order.
 */
package com.pellarel.PELLAREL.classes.pellarelElementItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RequestApplicationRealmProxyInterface;

import java.util.List;

public class RequestApplication extends RealmObject implements IApplication, RequestApplicationRealmProxyInterface {

    /**
     * APPLICATION_STATUS matches the applicationStatus field and its JSON key. VISA_STATUS is a
     * dotted path into col1 of the linked visaStatusLookup, the same string that IssuedVisa uses.
     */
    public static final String APPLICATION_STATUS = "applicationStatus";
    public static final String VISA_STATUS = "visaStatusLookup.col1";

    /**
     * This value is only named here; nothing in this class compares status or applicationStatus
     * against it.
     */
    public static final String IN_PROGRESS = "InProgress";

    /**
     * This field is package-private, unlike most fields here, so code in the same package can
     * touch it without the realmGet$id accessor.
     */
    int id;
    /**
     * Gson fills this field from the JSON key applicationNumber, and both getNumber and
     * getApplicationNumber return it.
     */
    @SerializedName("applicationNumber")
    private String number;
    @SerializedName("createdDate")
    private String createdDate;
    /**
     * Two separate status strings come from JSON. The linked lookups are separate as well:
     * getStatusLookup returns visaStatusLookup, and getApplicationStatusLookup returns
     * applicationStatusLookup.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("applicationStatus")
    private String applicationStatus;
    @SerializedName("firstName")
    private Name firstName;
    @SerializedName("lastName")
    private Name lastName;
    @SerializedName("visaNumber")
    private String visaNumber;
    @SerializedName("visaType")
    private String visaType;
    @SerializedName("visaTypeId")
    private String visaTypeId;
    /**
     * This is the raw string form; the linked record for the same concept is visaNumberTypeLookup.
     */
    @SerializedName("visaNumberType")
    private String visaNumberType;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("relationship")
    private String relationship;
    private Name relationshipName;
    /**
     * Like id, this field has no private modifier, so same-package code can reach the list without
     * the accessor.
     */
    @SerializedName("actionsList")
    RealmList<ElementAction> actionsList;
    private VisaTypeLookup visaTypeLookup;
    /**
     * There are two links of the same VisaTypeLookup type. Only visaNumberTypeLookup reaches the
     * view interface, through getVisaNumberTypeLookup.
     */
    private VisaTypeLookup visaNumberTypeLookup;
    private VisaKindLookUp visaSubTypeLookup;
    private VisaStatusLookup visaStatusLookup;
    private ApplicationStatus applicationStatusLookup;

    /**
     * When Realm creates its proxy subclass, this injects the object context so the overridden
     * accessors reach the stored row. For a plain new RequestApplication() nothing happens.
     */
    public RequestApplication() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the stored RealmList itself as a List; it is whatever realmGet$actionsList gives,
     * including null if the list was never set.
     */
    @Override
    public List<ElementAction> getActions() {
        return getActionsList();
    }

    /**
     * For an application the view shows the creation date, where IssuedVisa shows its expiry date;
     * both are raw strings.
     */
    @Override
    public String getDate() {
        return getCreatedDate();
    }

    @Override
    public String getVisaNumber() {
        return realmGet$visaNumber();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getId() {
        return realmGet$id();
    }

    public String getNumber() {
        return realmGet$number();
    }

    /**
     * This reads the same number field as getNumber and is filled from the JSON key
     * applicationNumber.
     */
    @Override
    public String getApplicationNumber() {
        return realmGet$number();
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getApplicationStatus() {
        return realmGet$applicationStatus();
    }

    @Override
    public Name getFirstName() {
        return realmGet$firstName();
    }

    @Override
    public Name getLastName() {
        return realmGet$lastName();
    }

    @Override
    public String getVisaType() {
        return realmGet$visaType();
    }

    @Override
    public String getVisaTypeId() {
        return realmGet$visaTypeId();
    }

    @Override
    public String getVisaNumberType() {
        return realmGet$visaNumberType();
    }

    /**
     * Returns the visa-number-type link rather than visaTypeLookup; the two share a type but are
     * stored separately.
     */
    @Override
    public VisaTypeLookup getVisaNumberTypeLookup() {
        return realmGet$visaNumberTypeLookup();
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public String getRelationship() {
        return realmGet$relationship();
    }

    public void setRelationshipName(Name name) {
        realmSet$relationshipName(name);
    }

    public Name getRelationshipName() {
        return realmGet$relationshipName();
    }

    public RealmList<ElementAction> getActionsList() {
        return realmGet$actionsList();
    }


    public void setVisaTypeLookup(VisaTypeLookup visaTypeLookup) {
        realmSet$visaTypeLookup(visaTypeLookup);
    }

    public VisaTypeLookup getVisaTypeLookup() {
        return realmGet$visaTypeLookup();
    }

    public void setVisaNumberTypeLookup(VisaTypeLookup visaTypeLookup) {
        realmSet$visaNumberTypeLookup(visaTypeLookup);
    }

    public void setVisaStatusLookup(VisaStatusLookup visaStatusLookup) {
        realmSet$visaStatusLookup(visaStatusLookup);
    }

    public VisaKindLookUp getVisaSubTypeLookup() {
        return realmGet$visaSubTypeLookup();
    }

    public void setVisaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        realmSet$visaSubTypeLookup(visaSubTypeLookup);
    }

    public ApplicationStatus getApplicationStatusLookup() {
        return realmGet$applicationStatusLookup();
    }

    /**
     * This returns the visa status lookup; the application's own status lookup comes from
     * getApplicationStatusLookup instead.
     */
    @Override
    public VisaStatusLookup getStatusLookup() {
        return realmGet$visaStatusLookup();
    }

    public void setApplicationStatusLookup(ApplicationStatus applicationStatusLookup) {
        realmSet$applicationStatusLookup(applicationStatusLookup);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 20 values in a fixed order, and the Parcel constructor reads them back one for one.
     * Changing one side alone shifts every later read. This order is not the same as the order in
     * IssuedVisa, so the two classes' parcels are not interchangeable. Nested objects go through
     * writeParcelable and the actions through writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try {
            dest.writeInt(realmGet$id());
            dest.writeString(realmGet$number());
            dest.writeString(realmGet$visaNumber());
            dest.writeString(realmGet$createdDate());
            dest.writeString(realmGet$status());
            dest.writeString(realmGet$applicationStatus());
            dest.writeParcelable(realmGet$firstName(), flags);
            dest.writeParcelable(realmGet$lastName(), flags);
            dest.writeString(realmGet$visaType());
            dest.writeString(realmGet$visaTypeId());
            dest.writeString(realmGet$visaNumberType());
            dest.writeString(realmGet$nationality());
            dest.writeString(realmGet$relationship());
            dest.writeParcelable(realmGet$relationshipName(), flags);
            dest.writeParcelable(realmGet$visaTypeLookup(), flags);
            dest.writeParcelable(realmGet$visaNumberTypeLookup(), flags);
            dest.writeParcelable(realmGet$visaStatusLookup(), flags);
            dest.writeParcelable(realmGet$visaSubTypeLookup(), flags);
            dest.writeParcelable(realmGet$applicationStatusLookup(), flags);
            dest.writeTypedList(realmGet$actionsList());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading in exactly that order,
     * after the same Realm context injection as the no-argument constructor.
     */
    protected RequestApplication(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$number(in.readString());
        realmSet$visaNumber(in.readString());
        realmSet$createdDate(in.readString());
        realmSet$status(in.readString());
        realmSet$applicationStatus(in.readString());
        // Each readParcelable gets the class loader of the expected nested class so it can locate
        // that class and its CREATOR.
        realmSet$firstName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$lastName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$visaType(in.readString());
        realmSet$visaTypeId(in.readString());
        realmSet$visaNumberType(in.readString());
        realmSet$nationality(in.readString());
        realmSet$relationship(in.readString());
        realmSet$relationshipName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$visaTypeLookup(in.readParcelable(VisaTypeLookup.class.getClassLoader()));
        // This is the second VisaTypeLookup in sequence; its position, not its type, decides which
        // field it lands in.
        realmSet$visaNumberTypeLookup(in.readParcelable(VisaTypeLookup.class.getClassLoader()));
        realmSet$visaStatusLookup(in.readParcelable(VisaStatusLookup.class.getClassLoader()));
        realmSet$visaSubTypeLookup(in.readParcelable(VisaKindLookUp.class.getClassLoader()));
        realmSet$applicationStatusLookup(in.readParcelable(ApplicationStatus.class.getClassLoader()));
        // readTypedList needs an existing list to fill, so an empty unmanaged RealmList is set
        // first and then filled with items from ElementAction.CREATOR.
        realmSet$actionsList(new RealmList<ElementAction>());
        in.readTypedList(realmGet$actionsList(), ElementAction.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild RequestApplication objects from parcels; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<RequestApplication> CREATOR = new Creator<RequestApplication>() {
        @Override
        public RequestApplication createFromParcel(Parcel in) {
            return new RequestApplication(in);
        }

        @Override
        public RequestApplication[] newArray(int size) {
            return new RequestApplication[size];
        }
    };

    /**
     * Each realmGet$/realmSet$ pair below reads or writes the plain field. For a Realm-managed
     * object the proxy overrides them, so the public getters then return stored values.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String value) {
        number = value;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(String value) {
        createdDate = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public String realmGet$applicationStatus() {
        return applicationStatus;
    }

    @Override
    public void realmSet$applicationStatus(String value) {
        applicationStatus = value;
    }

    @Override
    public Name realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(Name value) {
        firstName = value;
    }

    @Override
    public Name realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(Name value) {
        lastName = value;
    }

    @Override
    public String realmGet$visaNumber() {
        return visaNumber;
    }

    @Override
    public void realmSet$visaNumber(String value) {
        visaNumber = value;
    }

    @Override
    public String realmGet$visaType() {
        return visaType;
    }

    @Override
    public void realmSet$visaType(String value) {
        visaType = value;
    }

    @Override
    public String realmGet$visaTypeId() {
        return visaTypeId;
    }

    @Override
    public void realmSet$visaTypeId(String value) {
        visaTypeId = value;
    }

    @Override
    public String realmGet$visaNumberType() {
        return visaNumberType;
    }

    @Override
    public void realmSet$visaNumberType(String value) {
        visaNumberType = value;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public void realmSet$nationality(String value) {
        nationality = value;
    }

    @Override
    public String realmGet$relationship() {
        return relationship;
    }

    @Override
    public void realmSet$relationship(String value) {
        relationship = value;
    }

    @Override
    public Name realmGet$relationshipName() {
        return relationshipName;
    }

    @Override
    public void realmSet$relationshipName(Name value) {
        relationshipName = value;
    }

    @Override
    public RealmList<ElementAction> realmGet$actionsList() {
        return actionsList;
    }

    @Override
    public void realmSet$actionsList(RealmList<ElementAction> value) {
        actionsList = value;
    }

    @Override
    public VisaTypeLookup realmGet$visaTypeLookup() {
        return visaTypeLookup;
    }

    @Override
    public void realmSet$visaTypeLookup(VisaTypeLookup value) {
        visaTypeLookup = value;
    }

    @Override
    public VisaTypeLookup realmGet$visaNumberTypeLookup() {
        return visaNumberTypeLookup;
    }

    @Override
    public void realmSet$visaNumberTypeLookup(VisaTypeLookup value) {
        visaNumberTypeLookup = value;
    }

    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        return visaSubTypeLookup;
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        visaSubTypeLookup = value;
    }

    @Override
    public VisaStatusLookup realmGet$visaStatusLookup() {
        return visaStatusLookup;
    }

    @Override
    public void realmSet$visaStatusLookup(VisaStatusLookup value) {
        visaStatusLookup = value;
    }

    /**
     * applicationStatusLookup has no counterpart in IssuedVisa, which answers
     * getApplicationStatusLookup with null.
     */
    @Override
    public ApplicationStatus realmGet$applicationStatusLookup() {
        return applicationStatusLookup;
    }

    @Override
    public void realmSet$applicationStatusLookup(ApplicationStatus value) {
        applicationStatusLookup = value;
    }
}
