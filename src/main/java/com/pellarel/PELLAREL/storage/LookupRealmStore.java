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

/**
 * Each save method takes the default Realm instance, runs one Realm.Transaction whose execute body
 * handles a single lookup class, and closes the instance afterwards. Methods that loop over their
 * list throw NullPointerException if the list is null.
 */
public class LookupRealmStore extends BaseRealmStore {

    public void saveAllServices(final List<PellarelAllServices> pellarelAllServices){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(PellarelAllServices.class).b().a();
                for (PellarelAllServices data: pellarelAllServices
                     ) {
                    realm.c(data);
                }
            }
        });
        realm.close();
    }

public void saveAreas(final List<Area> areas) {
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(Area.class).b().a();
                for (Area data: areas) {
                    // Copies the English name from the nested name object onto the entry itself,
                    // which changes the caller's objects. An entry whose getName() is null throws
                    // NullPointerException inside the transaction.
                    data.setNameEn(data.getName().getNameEn());
                    realm.c(data);
                }

            }
        });
        realm.close();
    }


    public  void saveCities(final List<City> cities){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(City.class).b().a();
                for (City data: cities) {
                    // Same English-name copy as in saveAreas. A null getName() throws here too.
                    data.setNameEn(data.getName().getNameEn());
                    realm.c(data);
                }
            }
        });
        realm.close();

    }

    public void saveCountries(final List<CountryLookup> countries){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(CountryLookup.class).b().a();

                for (CountryLookup lookupCountry: countries) {
                    // Same English-name copy as in saveAreas. Every entry is dereferenced here, so
                    // a null getName() fails before any Country row is built.
                    lookupCountry.setNameEn(lookupCountry.getName().getNameEn());
                    realm.c(lookupCountry);
                }

                // Country rows are built from the same list after the lookup entries, so both come
                // from one download.
                realm.c(Country.class).b().a();
                // One Country row per lookup entry, keyed by its code
                for (CountryLookup lookupCountry: countries) {
                    Country country = (Country) realm.a(Country.class,lookupCountry.getCode());
                    // col1 feeds alpha3 and col2 feeds alpha2. The lookup carries these codes
                    // under generic column names.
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
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(DocumentRemarkLookup.class).b().a();
                // The whole list is passed in one call. Unlike saveAreas, no nameEn copy is made
                // for these entries.
                realm.c(documentRemarks);
            }
        });
        realm.close();

    }

    public void saveEmirates(final List<Emirates> emirates){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(Emirates.class).b().a();
                for (Emirates data: emirates
                     ) {
                    // Same English-name copy as in saveAreas. A null getName() throws.
                    data.setNameEn(data.getName().getNameEn());
                    realm.c(data);
                }
            }
        });
        realm.close();

    }

    public void saveGenders(final List<Gender> genders){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(Gender.class).b().a();
                realm.c(genders);
            }
        });
        realm.close();

    }

    public void savePassportTypes(final List<PassportType> passportTypes){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(PassportType.class).b().a();
                realm.c(passportTypes);
            }
        });
        realm.close();

    }

    public void saveRelationships(final List<RelationshipLookup> relationships){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(RelationshipLookup.class).b().a();
                for (RelationshipLookup data: relationships
                     ) {
                    // Entries are added one at a time with no nameEn copy, unlike the area and
                    // city lookups.
                    realm.c(data);
                }
            }
        });
        realm.close();

    }

    public void saveVisaKinds(final List<VisaKindLookUp> visaKinds){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(VisaKindLookUp.class).b().a();
                for (VisaKindLookUp data: visaKinds
                     ) {
                    // Same English-name copy as in saveAreas. A null getName() throws.
                    data.setNameEn(data.getName().getNameEn());
                    realm.c(data);
                }

            }
        });
        realm.close();

    }

    public void saveVisaStatuses(final List<VisaStatusLookup> visaStatuses){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(VisaStatusLookup.class).b().a();
                realm.c(visaStatuses);
            }
        });
        realm.close();

    }

    public void saveVisaTypes(final List<VisaTypeLookup> visaTypes){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(VisaTypeLookup.class).b().a();
                realm.c(visaTypes);
            }
        });
        realm.close();

    }

    public void saveApplicationStatuses(final ApplicationStatusesResponse response){
        final Realm realm = Realm.getDefaultInstance();
        realm.a(new Realm.Transaction(){
            @Override
            public void execute(Realm realm) {
                realm.c(ApplicationStatus.class).b().a();
                // A null response gives null statuses instead of failing on the getter.
                List<ApplicationStatus> statuses = response != null ? response.getApplicationStatus() : null;
                // Null or empty input ends the body here. The call on ApplicationStatus.class just
                // above has already run; the one below and the loop have not. size() is never
                // negative, so <= 0 means an empty list.
                if (response == null || statuses == null || statuses.size() <= 0) return;
                realm.c(ApplicationStatus.class).b().a();
                for (ApplicationStatus status: statuses
                     ) {
                    realm.c(status);
                }
            }
        });
        realm.close();

    }
}
