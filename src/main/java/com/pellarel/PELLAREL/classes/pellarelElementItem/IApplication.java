/*
 * Defines the read-only view of a visa application, extending VisaApplicationViewItem and
 * Parcelable so it can travel in a Parcel. Status, visa type and visa number type each come as a
 * raw string getter and a lookup object getter. handleAction passes such an item to
 * HandleDocumentRequired for re-upload.
 */
package com.pellarel.PELLAREL.classes.pellarelElementItem;

import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

public interface IApplication extends VisaApplicationViewItem, Parcelable {
    @Override
    Name getFirstName();

    Name getRelationshipName();

    String getApplicationStatus();

    String getCreatedDate();

    String getNationality();


    @Override
    ApplicationStatus getApplicationStatusLookup();


    @Override
    VisaTypeLookup getVisaTypeLookup();

    String getVisaTypeId();

    String getVisaType();

    String getNumber();

    String getStatus();

    String getRelationship();

    String getVisaNumberType();

    VisaKindLookUp getVisaSubTypeLookup();

    @Override
    VisaTypeLookup getVisaNumberTypeLookup();

    @Override
    Name getLastName();
}
