/*
 * Writes lookup lists into the default Realm, one table per lookup type. Each save method opens a
 * Realm instance and replaces the whole table inside one executeTransaction, so the delete and the
 * inserts commit together or not at all. It then closes the instance. Several methods first copy
 * each item's English name from its nested name object into its own nameEn field. saveCountries
 * also rebuilds the Country table from the same list, and saveApplicationStatuses keeps the old
 * rows when it is given nothing.
 */
package com.pellarel.PELLAREL.storage;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.Area;
import com.pellarel.PELLAREL.classes.lookups.City;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;
import com.pellarel.PELLAREL.classes.lookups.Emirates;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.classes.lookups.PassportType;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.ApplicationStatusesResponse;

import io.realm.Realm;

import java.util.List;

public class LookupRealmStore extends BaseRealmStore {

    /**
     * The table is cleared before copying. copyToRealmOrUpdate matches on primary key, so with the
     * table empty its update branch only applies when two entries share a key, and then the later
     * one wins. For example, A (key 1) then B (key 1) leaves one row holding B's values.
     */
    public void saveAllServices(final List<PellarelAllServices> pellarelAllServices){
        // executeTransaction runs the body on this thread and commits at the end. If the body
        // throws, the transaction is cancelled, the delete is undone and the earlier rows remain.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(PellarelAllServices.class).findAll().deleteAllFromRealm();
                for (PellarelAllServices data: pellarelAllServices
                     ) {
                    realm.copyToRealmOrUpdate(data);
                }
            }
        });
        realm.close();
    }

public void saveAreas(final List<Area> areas) {
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(Area.class).findAll().deleteAllFromRealm();
                for (Area data: areas) {
                    // Each area needs a non-null name object; otherwise the NullPointerException
                    // here cancels the transaction and the old areas are kept. nameEn is set on
                    // the unmanaged object before the copy, so the stored row includes it.
                    data.setNameEn(data.getName().getNameEn());
                    realm.copyToRealmOrUpdate(data);
                }

            }
        });
        realm.close();
    }


    public  void saveCities(final List<City> cities){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(City.class).findAll().deleteAllFromRealm();
                for (City data: cities) {
                    // Same nameEn copy as in saveAreas, with the same need for a non-null name.
                    data.setNameEn(data.getName().getNameEn());
                    realm.copyToRealmOrUpdate(data);
                }
            }
        });
        realm.close();

    }

    public void saveCountries(final List<CountryLookup> countries){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(CountryLookup.class).findAll().deleteAllFromRealm();

                for (CountryLookup lookupCountry: countries) {
                    // Same nameEn copy. A null name here also cancels the Country rebuild below,
                    // because both run in one transaction.
                    lookupCountry.setNameEn(lookupCountry.getName().getNameEn());
                    realm.copyToRealmOrUpdate(lookupCountry);
                }

                // Country is cleared and refilled in the same transaction as CountryLookup, so
                // after commit both tables come from the same list.
                realm.where(Country.class).findAll().deleteAllFromRealm();
                // One Country row per lookup entry, keyed by its code
                for (CountryLookup lookupCountry: countries) {
                    // createObject fails if a row with that primary key already exists. The table
                    // was just emptied, so this only happens when two lookups share a code, and it
                    // then cancels the whole transaction, including the CountryLookup rows.
                    Country country = realm.createObject(Country.class,lookupCountry.getCode());
                    // Example: a lookup with code X, col1 Y and col2 Z becomes Country X with
                    // alpha3 Y and alpha2 Z, plus both language names from its name object.
                    country.setAlpha3(lookupCountry.getCol1());
                    country.setAlpha2(lookupCountry.getCol2());
                    country.setValueAr(lookupCountry.getName().getNameAr());
                    country.setValueEn(lookupCountry.getName().getNameEn());
                }

            }
        });
        realm.close();

    }

    public void saveDocumentRemarks(final List<DocumentRemarkLookup> documentRemarks){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(DocumentRemarkLookup.class).findAll().deleteAllFromRealm();
                // The whole list is passed at once with no change per item, so entries are stored
                // as received.
                realm.copyToRealmOrUpdate(documentRemarks);
            }
        });
        realm.close();

    }

    public void saveEmirates(final List<Emirates> emirates){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(Emirates.class).findAll().deleteAllFromRealm();
                for (Emirates data: emirates
                     ) {
                    // Same nameEn copy as the other named lookups; it needs a non-null name.
                    data.setNameEn(data.getName().getNameEn());
                    realm.copyToRealmOrUpdate(data);
                }
            }
        });
        realm.close();

    }

    public void saveGenders(final List<Gender> genders){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(Gender.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(genders);
            }
        });
        realm.close();

    }

    public void savePassportTypes(final List<PassportType> passportTypes){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(PassportType.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(passportTypes);
            }
        });
        realm.close();

    }

    public void saveRelationships(final List<RelationshipLookup> relationships){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(RelationshipLookup.class).findAll().deleteAllFromRealm();
                for (RelationshipLookup data: relationships
                     ) {
                    // Copied as received, with no nameEn step.
                    realm.copyToRealmOrUpdate(data);
                }
            }
        });
        realm.close();

    }

    public void saveVisaKinds(final List<VisaKindLookUp> visaKinds){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(VisaKindLookUp.class).findAll().deleteAllFromRealm();
                for (VisaKindLookUp data: visaKinds
                     ) {
                    // Same nameEn copy; it needs a non-null name.
                    data.setNameEn(data.getName().getNameEn());
                    realm.copyToRealmOrUpdate(data);
                }

            }
        });
        realm.close();

    }

    public void saveVisaStatuses(final List<VisaStatusLookup> visaStatuses){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(VisaStatusLookup.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(visaStatuses);
            }
        });
        realm.close();

    }

    public void saveVisaTypes(final List<VisaTypeLookup> visaTypes){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.where(VisaTypeLookup.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(visaTypes);
            }
        });
        realm.close();

    }

    public void saveApplicationStatuses(final ApplicationStatusesResponse response){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                List<ApplicationStatus> statuses = response != null ? response.getApplicationStatus() : null;
                // Null or empty input ends the body here, before the delete below, so the stored
                // statuses are kept. size() is never negative, so <= 0 means an empty list.
                if (response == null || statuses == null || statuses.size() <= 0) return;
                // Reached only with at least one status; from here the table is replaced like the
                // other lookups.
                realm.where(ApplicationStatus.class).findAll().deleteAllFromRealm();
                for (ApplicationStatus status: statuses
                     ) {
                    realm.copyToRealmOrUpdate(status);
                }
            }
        });
        realm.close();

    }
}
