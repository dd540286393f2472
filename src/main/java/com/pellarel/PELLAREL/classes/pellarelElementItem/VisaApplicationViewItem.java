/*
 * A common read-only view over the visa and application row kinds, so lists and Intent extras can
 * hold any of them through one type. Each implementer must also supply the Parcelable write method
 * and its own CREATOR.
 */
package com.pellarel.PELLAREL.classes.pellarelElementItem;

import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import java.util.List;

/**
 * A row of the visa and application lists: an issued visa (IssuedVisa) or an application
 * (IApplication: RequestApplication, GCCApplication). It travels in intents, so it is Parcelable.
 * Members a kind does not have return null (an issued visa has no application number).
 */
public interface VisaApplicationViewItem extends Parcelable {

    /** The actions the user may take on the row. */
    List<ElementAction> getActions();

    /**
     * Non-null only for application kinds, so callers must check for null when working through a
     * mixed list.
     */
    String getApplicationNumber();

    ApplicationStatus getApplicationStatusLookup();

    /** The row's date: the expiry date of a visa, the creation date of an application. */
    String getDate();

    Name getFirstName();

    Name getLastName();

    /**
     * A lookup type separate from getApplicationStatusLookup, so a caller that shows a status has
     * to ask both.
     */
    VisaStatusLookup getStatusLookup();

    String getVisaNumber();

    VisaTypeLookup getVisaNumberTypeLookup();

    VisaTypeLookup getVisaTypeLookup();
}
