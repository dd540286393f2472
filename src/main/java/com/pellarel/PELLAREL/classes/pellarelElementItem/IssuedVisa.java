/*
 * Holds one issued visa as a Realm-stored record that Gson fills from JSON through the
 * SerializedName keys and that Android components pass to each other as a Parcelable. Every public
 * getter and setter goes through a realmGet$/realmSet$ accessor, so the same calls work on a plain
 * instance and on a Realm-managed proxy. writeToParcel and the Parcel constructor are a pair that
 * must move the same values in the same order. As a VisaApplicationViewItem, it lets a shared view
 * show an issued visa beside applications: the application-only members return null, and the date
 * it shows is the expiry date.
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
import io.realm.IssuedVisaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class IssuedVisa extends RealmObject implements VisaApplicationViewItem, Parcelable, IssuedVisaRealmProxyInterface {

    /**
     * Names that match members of this class: STATUS, NUMBER and TYPE are Java field names,
     * VISA_NUMBER is the JSON key that fills number, and VISA_STATUS is a dotted path into the
     * col1 field of the linked visaStatusLookup.
     */
    public static final String STATUS = "status";

    /**
     * These status values are only named here; nothing in this class compares status against them.
     */
    public static final String ACTIVE = "Active";
    public static final String EXPIRED = "Expired";
    public static final String EXPIRING_SOON = "ExpiringSoon";

    public static final String VISA_NUMBER = "visaNumber";
    public static final String NUMBER = "number";
    public static final String TYPE = "type";
    public static final String VISA_STATUS = "visaStatusLookup.col1";

    private int id;
    @SerializedName("visaType")
    private String type;
    @SerializedName("visaTypeId")
    private String typeId;
    @SerializedName("visaNumber")
    private String number;
    @SerializedName("expityDate")
    private String expiryDate;
    @SerializedName("validityDate")
    private String validityDate;
    @SerializedName("firstName")
    private Name firstName;
    @SerializedName("lastName")
    private Name lastName;
    @SerializedName("nationality")
    private String nationality;
    /**
     * This field has no private modifier, so code in the same package can read it directly,
     * without going through realmGet$status or any proxy override of it.
     */
    @SerializedName("status")
    String status;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("passportNumber")
    private String passportNumber;
    @SerializedName("serialNumber")
    private String serialNumber;
    /**
     * These linked records have no SerializedName. visaStatusLookup backs getStatusLookup and the
     * VISA_STATUS path, and visaTypeLookup backs getVisaTypeLookup.
     */
    private Name relationshipName;
    @SerializedName("actionsList")
    RealmList<ElementAction> actionsList;
    private VisaTypeLookup visaTypeLookup;
    private VisaKindLookUp visaSubTypeLookup;
    private VisaStatusLookup visaStatusLookup;

    /**
     * When Realm creates its proxy subclass, this injects the object context so the overridden
     * accessors can reach the stored row. For a plain new IssuedVisa() the instanceof check is
     * false and nothing happens.
     */
    public IssuedVisa() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Scans actionsList in order and returns the first entry whose action name matches while
     * ignoring case; for example, asking for "renew" returns an entry whose getAction() is
     * "RENEW". It returns null when nothing matches, so callers must check the result, and the
     * scan needs actionsList to be set.
     */
    public ElementAction getAction(String action) {
        for (ElementAction elementAction : getActionsList()) {
            if (elementAction.getAction().equalsIgnoreCase(action))
                return elementAction;
        }
        return null;
    }

    /**
     * An issued visa has no application number, application status or visa-number type, so these
     * three interface methods return null and the view has to handle null for them.
     */
    @Override
    public String getApplicationNumber() {
        return null;
    }

    @Override
    public VisaTypeLookup getVisaNumberTypeLookup() {
        return null;
    }

    @Override
    public ApplicationStatus getApplicationStatusLookup() {
        return null;
    }

    /**
     * Exposes visaStatusLookup through the shared view interface; the VISA_STATUS path points at
     * the same link.
     */
    @Override
    public VisaStatusLookup getStatusLookup() {
        return getVisaStatusLookup();
    }

    @Override
    public List<ElementAction> getActions() {
        return getActionsList();
    }

    /**
     * The single date the view shows for an issued visa is its expiry date, returned as the raw
     * string without parsing.
     */
    @Override
    public String getDate() {
        return getExpiryDate();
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
    public VisaTypeLookup getVisaTypeLookup() {
        return realmGet$visaTypeLookup();
    }

    /**
     * This is the interface name for the number field, which Gson fills from the JSON key
     * visaNumber.
     */
    @Override
    public String getVisaNumber() {
        return getNumber();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getTypeId() {
        return realmGet$typeId();
    }

    public String getNumber() {
        return realmGet$number();
    }

    public String getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setPassportNumber(String passportNumber) {
        realmSet$passportNumber(passportNumber);
    }

    public String getPassportNumber() {
        return realmGet$passportNumber();
    }

    public void setVisaStatusLookup(VisaStatusLookup visaStatusLookup) {
        realmSet$visaStatusLookup(visaStatusLookup);
    }

    public VisaStatusLookup getVisaStatusLookup() {
        return realmGet$visaStatusLookup();
    }

    public String getValidityDate() {
        return realmGet$validityDate();
    }

    public String getNationality() {
        return realmGet$nationality();
    }

    public String getStatus() {
        return realmGet$status();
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

    public String getSerialNumber() {
        return realmGet$serialNumber();
    }


    public void setVisaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        realmSet$visaSubTypeLookup(visaSubTypeLookup);
    }

    public VisaKindLookUp getVisaSubTypeLookup() {
        return realmGet$visaSubTypeLookup();
    }

    public void setVisaTypeLookup(VisaTypeLookup visaTypeLookup) {
        realmSet$visaTypeLookup(visaTypeLookup);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 18 values in a fixed order, and the Parcel constructor reads them back one for one.
     * Adding, removing or reordering a value here without the same change there shifts every later
     * read. Nested objects go through writeParcelable, which records their class so readParcelable
     * can rebuild them. The actions go through writeTypedList, which pairs with readTypedList and
     * ElementAction.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        try {
            dest.writeInt(realmGet$id());
            dest.writeString(realmGet$type());
            dest.writeString(realmGet$typeId());
            dest.writeString(realmGet$number());
            dest.writeString(realmGet$expiryDate());
            dest.writeString(realmGet$validityDate());
            dest.writeParcelable(realmGet$firstName(), flags);
            dest.writeParcelable(realmGet$lastName(), flags);
            dest.writeString(realmGet$nationality());
            dest.writeString(realmGet$status());
            dest.writeString(realmGet$relationship());
            dest.writeString(realmGet$passportNumber());
            dest.writeString(realmGet$serialNumber());
            dest.writeParcelable(realmGet$relationshipName(), flags);
            dest.writeParcelable(realmGet$visaStatusLookup(), flags);
            dest.writeParcelable(realmGet$visaTypeLookup(), flags);
            dest.writeParcelable(realmGet$visaSubTypeLookup(), flags);
            dest.writeTypedList(realmGet$actionsList());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading in exactly that order.
     * It injects the Realm context first, for the same reason as the no-argument constructor.
     */
    protected IssuedVisa(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readInt());
        realmSet$type(in.readString());
        realmSet$typeId(in.readString());
        realmSet$number(in.readString());
        realmSet$expiryDate(in.readString());
        realmSet$validityDate(in.readString());
        // The class loader of Name is passed so that readParcelable can find the nested class and
        // its CREATOR.
        realmSet$firstName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$lastName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$nationality(in.readString());
        realmSet$status(in.readString());
        realmSet$relationship(in.readString());
        realmSet$passportNumber(in.readString());
        realmSet$serialNumber(in.readString());
        realmSet$relationshipName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$visaStatusLookup(in.readParcelable(VisaStatusLookup.class.getClassLoader()));
        realmSet$visaTypeLookup(in.readParcelable(VisaTypeLookup.class.getClassLoader()));
        realmSet$visaSubTypeLookup(in.readParcelable(VisaKindLookUp.class.getClassLoader()));
        // readTypedList fills an existing list, so an empty unmanaged RealmList is set first. It
        // is then filled with ElementAction items built by ElementAction.CREATOR.
        realmSet$actionsList(new RealmList<ElementAction>());
        in.readTypedList(realmGet$actionsList(), ElementAction.CREATOR);
    }

    /**
     * Android uses CREATOR to rebuild IssuedVisa objects from parcels; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<IssuedVisa> CREATOR = new Creator<IssuedVisa>() {
        @Override
        public IssuedVisa createFromParcel(Parcel in) {
            return new IssuedVisa(in);
        }

        @Override
        public IssuedVisa[] newArray(int size) {
            return new IssuedVisa[size];
        }
    };

    /**
     * Each realmGet$/realmSet$ pair below reads or writes the plain field. The public getters call
     * these pairs, so for a Realm-managed object the proxy's overrides serve the stored values in
     * their place.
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public String realmGet$typeId() {
        return typeId;
    }

    @Override
    public void realmSet$typeId(String value) {
        typeId = value;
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
    public String realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$expiryDate(String value) {
        expiryDate = value;
    }

    @Override
    public String realmGet$passportNumber() {
        return passportNumber;
    }

    @Override
    public void realmSet$passportNumber(String value) {
        passportNumber = value;
    }

    @Override
    public VisaStatusLookup realmGet$visaStatusLookup() {
        return visaStatusLookup;
    }

    @Override
    public void realmSet$visaStatusLookup(VisaStatusLookup value) {
        visaStatusLookup = value;
    }

    @Override
    public String realmGet$validityDate() {
        return validityDate;
    }

    @Override
    public void realmSet$validityDate(String value) {
        validityDate = value;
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
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public void realmSet$nationality(String value) {
        nationality = value;
    }

    @Override
    public java.lang.String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(java.lang.String value) {
        status = value;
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
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public void realmSet$serialNumber(String value) {
        serialNumber = value;
    }

    /**
     * visaSubTypeLookup is typed VisaKindLookUp, unlike the VisaTypeLookup link, so the Parcel
     * constructor reads it with the class loader of VisaKindLookUp.
     */
    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        return visaSubTypeLookup;
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        visaSubTypeLookup = value;
    }

    @Override
    public VisaTypeLookup realmGet$visaTypeLookup() {
        return visaTypeLookup;
    }

    @Override
    public void realmSet$visaTypeLookup(VisaTypeLookup value) {
        visaTypeLookup = value;
    }
}
