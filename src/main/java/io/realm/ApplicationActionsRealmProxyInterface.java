/*
 * Declares getter and setter pairs through which Realm reads and writes each stored field of
 * ApplicationActions, mixing plain strings with linked lookup objects and a list.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.ActionModel;

/**
 * Accessor pair for each stored field of ApplicationActions.
 */
public interface ApplicationActionsRealmProxyInterface {
    /**
     * The actions are held as a RealmList of ActionModel, the collection type Realm uses for
     * to-many links.
     */
    RealmList<ActionModel> realmGet$actionsList();
    void realmSet$actionsList(RealmList<ActionModel> list);

    String realmGet$applicationNumber();
    void realmSet$applicationNumber(final String value);

    String realmGet$applicationStatus();
    void realmSet$applicationStatus(final String value);

    /**
     * The status appears twice, as a String and as a linked ApplicationStatus, each with its own
     * accessors.
     */
    ApplicationStatus realmGet$applicationStatusLookup();
    void realmSet$applicationStatusLookup(ApplicationStatus value);

    String realmGet$createdDate();
    void realmSet$createdDate(final String value);

    String realmGet$status();
    void realmSet$status(final String value);

    /**
     * The same split applies here, with status as a String and statusLookup as a VisaStatusLookup.
     */
    VisaStatusLookup realmGet$statusLookup();
    void realmSet$statusLookup(VisaStatusLookup value);
}
