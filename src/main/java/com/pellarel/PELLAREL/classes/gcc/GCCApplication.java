/*
 * Models one GCC application record that Gson fills from JSON, that can be stored as a Realm
 * object, and that can be packed into an Android Parcel and rebuilt from one. Every getter and
 * setter goes through a realmGet$ or realmSet$ accessor, which here reads or writes the field and
 * which a Realm proxy can override. writeToParcel and the Parcel constructor visit all twenty
 * fields in the same order, because a Parcel is read back by position and not by name.
 */
package com.pellarel.PELLAREL.classes.gcc;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IApplication;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.GCCApplicationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class GCCApplication extends RealmObject implements IApplication, GCCApplicationRealmProxyInterface {
    /**
     * Names the applicationStatus field, which matches both the Java field and its JSON key.
     */
    public static final String APPLICATION_STATUS = "applicationStatus";
    /**
     * A dotted path that reaches col1 inside the linked visaStatusLookup object, in the form Realm
     * queries use to filter on a field of a linked object.
     */
    public static final String VISA_STATUS = "visaStatusLookup.col1";
    public static final String IN_PROGRESS = "InProgress";

    @SerializedName("applicationNumber")
    private String number;

    @SerializedName("visaNumber")
    private String visaNumber;


    /**
     * createdDate is kept as the raw JSON string, and getCreatedDate and getDate both return it
     * unparsed.
     */
    @SerializedName("createdDate")
    private String createdDate;


    @SerializedName("status")
    private String status;

    @SerializedName("applicationStatus")
    private String applicationStatus;

    @SerializedName("firstName")
    private Name firstName;

    @SerializedName("lastName")
    private Name lastName;


    @SerializedName("relationship")
    private String relationship;

    /**
     * Has no SerializedName, so Gson fills it only from a JSON key spelled relationshipName;
     * otherwise it stays null until setRelationshipName is called.
     */
    private Name relationshipName;

    @SerializedName("nationality")
    private String nationality;

    /**
     * Package-private and unannotated. Gson reads it only from a JSON key named id, and otherwise
     * it stays 0 until setId is called.
     */
    int id;

    @SerializedName("visaType")
    private String visaType;

    @SerializedName("visaTypeId")
    private String visaTypeId;

    @SerializedName("visaNumberType")
    private String visaNumberType;

    /**
     * Package-private like id. Gson builds the list from the actionsList array, and it is null
     * when that key is absent.
     */
    @SerializedName("actionsList")
    RealmList<ElementAction> actionsList;


    /**
     * The five lookup links have no SerializedName, so Gson fills them only from keys spelled like
     * the field names, and the setters below are the other way to set them. Two of them share the
     * VisaTypeLookup type: one for the visa type and one for the visa number type.
     */
    private VisaTypeLookup visaTypeLookup;
    private VisaTypeLookup visaNumberTypeLookup;
    private VisaStatusLookup visaStatusLookup;
    private VisaKindLookUp visaSubTypeLookup;
    private ApplicationStatus applicationStatusLookup;


    /**
     * Rebuilds an object from a Parcel written by writeToParcel, reading in exactly the write
     * order. Adding, removing or moving a field in one method but not the other shifts every later
     * read onto the wrong value.
     */
    protected GCCApplication(Parcel in) {
        // Context injection runs first, as in the no-arg constructor, before any realmSet$ call
        // below.
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
        realmSet$id(in.readInt());
        realmSet$number(in.readString());
        realmSet$visaNumber(in.readString());
        realmSet$createdDate(in.readString());
        realmSet$status(in.readString());
        realmSet$applicationStatus(in.readString());
        // Each nested object is read with its own class's loader so that its CREATOR can be found.
        // A null written by writeParcelable comes back as null.
        realmSet$firstName(in.readParcelable(Name.class.getClassLoader()));
        realmSet$lastName(in.readParcelable(Name.class.getClassLoader()));

        realmSet$visaType(in.readString());
        realmSet$visaTypeId(in.readString());
        realmSet$visaNumberType(in.readString());
        realmSet$nationality(in.readString());

        realmSet$relationship(in.readString());
        realmSet$relationshipName(in.readParcelable(Name.class.getClassLoader()));

        // The casts match the types written at the same positions in writeToParcel; a different
        // object type at a position would fail with a ClassCastException.
        realmSet$visaTypeLookup((VisaTypeLookup) in.readParcelable(VisaTypeLookup.class.getClassLoader()));
        realmSet$visaNumberTypeLookup((VisaTypeLookup) in.readParcelable(VisaTypeLookup.class.getClassLoader()));
        realmSet$visaStatusLookup((VisaStatusLookup) in.readParcelable(VisaStatusLookup.class.getClassLoader()));
        realmSet$visaSubTypeLookup((VisaKindLookUp) in.readParcelable(VisaKindLookUp.class.getClassLoader()));
        realmSet$applicationStatusLookup((ApplicationStatus) in.readParcelable(ApplicationStatus.class.getClassLoader()));


        // readTypedList fills a list that already exists, so an empty RealmList is installed first
        // and fetched back through realmGet$. Reading into a null list would fail.
        realmSet$actionsList(new RealmList<ElementAction>());
        in.readTypedList(realmGet$actionsList(), ElementAction.CREATOR);

    }

    /**
     * Android unparcelling looks up this static CREATOR. createFromParcel hands the Parcel to the
     * protected constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<GCCApplication> CREATOR = new Parcelable.Creator<GCCApplication>() {
        @Override
        public GCCApplication createFromParcel(Parcel in) {
            return new GCCApplication(in);
        }

        @Override
        public GCCApplication[] newArray(int size) {
            return new GCCApplication[size];
        }
    };

    /**
     * No-arg constructor used when Gson or Realm creates the object; only a proxy instance injects
     * its context.
     */
    public GCCApplication() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    /**
     * Returns the stored RealmList itself under the List type, not a copy, or null when no actions
     * were parsed.
     */
    @Override
    public List<ElementAction> getActions() {
        return realmGet$actionsList();
    }


    /**
     * getApplicationNumber and getNumber both return the number field, which Gson fills from the
     * applicationNumber key.
     */
    @Override
    public String getApplicationNumber() {
        return realmGet$number();
    }

    @Override
    public String getApplicationStatus() {
        return realmGet$applicationStatus();
    }

    @Override
    public ApplicationStatus getApplicationStatusLookup() {
        return realmGet$applicationStatusLookup();
    }

    @Override
    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    /**
     * getDate is another name for the creation date and returns the same string as getCreatedDate.
     */
    @Override
    public String getDate() {
        return getCreatedDate();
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
    public String getNationality() {
        return realmGet$nationality();
    }

    @Override
    public String getNumber() {
        return realmGet$number();
    }



    @Override
    public String getRelationship() {
        return realmGet$relationship();
    }

    @Override
    public Name getRelationshipName() {
        return realmGet$relationshipName();
    }

    @Override
    public String getStatus() {
        return realmGet$status();
    }

    /**
     * getStatusLookup returns visaStatusLookup, not applicationStatusLookup; the plain status and
     * applicationStatus strings are two separate fields again.
     */
    @Override
    public VisaStatusLookup getStatusLookup() {
        return realmGet$visaStatusLookup();
    }

    @Override
    public String getVisaNumber() {
        return realmGet$visaNumber();
    }

    @Override
    public String getVisaNumberType() {
        return realmGet$visaNumberType();
    }

    @Override
    public VisaTypeLookup getVisaNumberTypeLookup() {
        return realmGet$visaNumberTypeLookup();
    }

    @Override
    public VisaKindLookUp getVisaSubTypeLookup() {
        return realmGet$visaSubTypeLookup();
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
    public VisaTypeLookup getVisaTypeLookup() {
        return realmGet$visaTypeLookup();
    }


    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same list as getActions, typed as RealmList for callers that need Realm list
     * methods.
     */
    public RealmList<ElementAction> getActionsList() {
        return realmGet$actionsList();
    }

    /**
     * The public setters cover exactly the seven fields that carry no SerializedName; the
     * annotated fields have no public setter here.
     */
    public void setApplicationStatusLookup(ApplicationStatus applicationStatusLookup) {
        realmSet$applicationStatusLookup(applicationStatusLookup);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setRelationshipName(Name relationshipName) {
        realmSet$relationshipName(relationshipName);
    }

    public void setVisaNumberTypeLookup(VisaTypeLookup visaNumberTypeLookup) {
        realmSet$visaNumberTypeLookup(visaNumberTypeLookup);
    }

    public void setVisaStatusLookup(VisaStatusLookup visaStatusLookup) {
        realmSet$visaStatusLookup(visaStatusLookup);
    }

    public void setVisaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        realmSet$visaSubTypeLookup(visaSubTypeLookup);
    }

    public void setVisaTypeLookup(VisaTypeLookup visaTypeLookup) {
        realmSet$visaTypeLookup(visaTypeLookup);
    }

    /**
     * Writes all twenty fields in the order the Parcel constructor reads them, and passes flags on
     * to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // Any exception is caught and printed, and the method then returns normally, leaving in
        // the parcel only the fields written before the failure.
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

            // writeTypedList writes the list length and then each ElementAction, which
            // readTypedList in the constructor reads back with ElementAction.CREATOR.
            dest.writeTypedList(realmGet$actionsList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The realmGet$ and realmSet$ bodies below read and write the fields directly, with no checks
     * and no copies.
     */
    @Override
    public RealmList<ElementAction> realmGet$actionsList() {
        return actionsList;
    }

    @Override
    public String realmGet$applicationStatus() {
        return applicationStatus;
    }

    @Override
    public ApplicationStatus realmGet$applicationStatusLookup() {
        return applicationStatusLookup;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public Name realmGet$firstName() {
        return firstName;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Name realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public String realmGet$relationship() {
        return relationship;
    }

    @Override
    public Name realmGet$relationshipName() {
        return relationshipName;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$visaNumber() {
        return visaNumber;
    }

    @Override
    public String realmGet$visaNumberType() {
        return visaNumberType;
    }

    @Override
    public VisaTypeLookup realmGet$visaNumberTypeLookup() {
        return visaNumberTypeLookup;
    }

    @Override
    public VisaStatusLookup realmGet$visaStatusLookup() {
        return visaStatusLookup;
    }

    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        return visaSubTypeLookup;
    }

    @Override
    public String realmGet$visaType() {
        return visaType;
    }

    @Override
    public String realmGet$visaTypeId() {
        return visaTypeId;
    }

    @Override
    public VisaTypeLookup realmGet$visaTypeLookup() {
        return visaTypeLookup;
    }

    /**
     * Replaces the list reference; the Parcel constructor uses it to install the empty list that
     * it then fills.
     */
    @Override
    public void realmSet$actionsList(RealmList<ElementAction> actionsList) {
        this.actionsList = actionsList;
    }

    @Override
    public void realmSet$applicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    @Override
    public void realmSet$applicationStatusLookup(ApplicationStatus applicationStatusLookup) {
        this.applicationStatusLookup = applicationStatusLookup;
    }

    @Override
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$firstName(Name firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastName(Name lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$nationality(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$relationship(String relationship) {
        this.relationship = relationship;
    }

    @Override
    public void realmSet$relationshipName(Name relationshipName) {
        this.relationshipName = relationshipName;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$visaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    @Override
    public void realmSet$visaNumberType(String visaNumberType) {
        this.visaNumberType = visaNumberType;
    }

    @Override
    public void realmSet$visaNumberTypeLookup(VisaTypeLookup visaNumberTypeLookup) {
        this.visaNumberTypeLookup = visaNumberTypeLookup;
    }

    @Override
    public void realmSet$visaStatusLookup(VisaStatusLookup visaStatusLookup) {
        this.visaStatusLookup = visaStatusLookup;
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp visaSubTypeLookup) {
        this.visaSubTypeLookup = visaSubTypeLookup;
    }

    @Override
    public void realmSet$visaType(String visaType) {
        this.visaType = visaType;
    }

    @Override
    public void realmSet$visaTypeId(String visaTypeId) {
        this.visaTypeId = visaTypeId;
    }

    @Override
    public void realmSet$visaTypeLookup(VisaTypeLookup visaTypeLookup) {
        this.visaTypeLookup = visaTypeLookup;
    }
}
