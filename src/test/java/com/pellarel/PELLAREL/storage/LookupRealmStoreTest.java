/*
 * Checks that LookupRealmStore writes lookup lists into Realm and that the rows can be read back
 * with the same queries the screens use. Each test gets a fresh LookupRealmStore and a Realm
 * instance opened in openRealm and closed in closeRealm. The tests build input with Gson from
 * inline JSON, pass it to a store save method, then query the Realm directly. The last test reads
 * through an async query, so it drives the main looper by hand to get its change callbacks.
 */
package com.pellarel.PELLAREL.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.response.ApplicationStatusesResponse;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;
import com.pellarel.PELLAREL.classes.userGuide.UsersGuide;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lookups written by LookupRealmStore through the project's Realm models, proxies and mediator,
 * read back the way the screens query them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookupRealmStoreTest {

    /**
     * One Gson instance, shared by fromJson and the tests that parse response objects directly.
     */
    private final Gson gson = new Gson();
    /**
     * JUnit makes a new test instance for each test, so each test also gets its own store.
     */
    private final LookupRealmStore store = new LookupRealmStore();
    /**
     * Opened for the test thread in openRealm and closed in closeRealm; every query in the tests
     * goes through it.
     */
    private Realm realm;

    @Before
    public void openRealm() {
        // What MyApplication.onCreate does before any screen opens Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        // If the models no longer match the schema of the Realm file on disk, Realm deletes the
        // file rather than needing a migration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        // A Realm instance is tied to its thread and must be closed, which closeRealm does after
        // each test.
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * Gson parses the JSON into an array. Arrays.asList gives a fixed-size view of it, so it is
     * copied into an ArrayList to get a mutable list, for example two elements for the two-country
     * JSON below.
     */
    private <T> List<T> fromJson(String json, Class<T[]> type) {
        return new ArrayList<>(Arrays.asList(gson.fromJson(json, type)));
    }

    @Test
    public void savedCountriesAreFoundByTheNationalityCode() {
        // Two countries, codes 101 and 102, each with an English and an Arabic name.
        store.saveCountries(fromJson("[{\"col1\":\"IND\",\"col2\":\"IN\",\"code\":\"101\",\"name\":{\"en\":\"India\",\"ar\":\"الهند\"}},"
                + "{\"col1\":\"EGY\",\"col2\":\"EG\",\"code\":\"102\",\"name\":{\"en\":\"Egypt\",\"ar\":\"مصر\"}}]", CountryLookup[].class));

        // LegalDetailFragment: the country of an applicant's nationality id.
        Country country = realm.where(Country.class).equalTo("code", String.valueOf(102)).findFirst();
        // The test expects a Country row for code "102" whose English value comes from name.en and
        // whose alpha-2 comes from col2 of the saved entry.
        assertEquals("Egypt", country.getValueEn());
        assertEquals("EG", country.getAlpha2());
        assertEquals("مصر", realm.where(CountryLookup.class).equalTo("code", "102").findFirst().getName().getNameAr());
        // findFirst returns null when no row matches, so an unknown code yields null rather than
        // an exception.
        assertNull(realm.where(Country.class).equalTo("code", "999").findFirst());
    }

    @Test
    public void copyToRealmOrUpdateKeepsOneRowPerCode() {
        // Three entries but only two distinct codes: the third entry reuses code 1.
        store.saveVisaStatuses(fromJson("[{\"col1\":\"Active\",\"code\":\"1\",\"name\":{\"en\":\"Active\"}},"
                + "{\"col1\":\"Expired\",\"code\":\"2\"},{\"col1\":\"Cancelled\",\"code\":\"1\"}]", VisaStatusLookup[].class));

        // Three saved entries over the codes 1, 2 and 1 leave 2 rows.
        assertEquals(2, realm.where(VisaStatusLookup.class).count());
        // The later entry with code 1 replaced every field of the earlier one, its missing name too.
        VisaStatusLookup status = realm.where(VisaStatusLookup.class).equalTo("code", "1").findFirst();
        assertEquals("Cancelled", status.getCol1());
        assertNull(status.getName());
    }

    @Test
    public void aDownloadWithNoStatusesKeepsTheStoredStatuses() {
        // Two statuses are stored first, so the later saves have something they could overwrite.
        store.saveApplicationStatuses(gson.fromJson("{\"applicationStatus\":[{\"statusCode\":\"1\",\"statusDesc\":{\"en\":\"New\"}},"
                + "{\"statusCode\":\"2\",\"statusDesc\":{\"en\":\"Approved\"}}]}", ApplicationStatusesResponse.class));

        // The server answered with no statuses, then with nothing at all.
        store.saveApplicationStatuses(gson.fromJson("{\"applicationStatus\":[]}", ApplicationStatusesResponse.class));
        // A null response must not throw.
        store.saveApplicationStatuses(null);

        // Neither the empty list nor the null response removed the two statuses stored first.
        assertEquals(2, realm.where(ApplicationStatus.class).count());
    }

    @Test
    public void userGuideCategoriesAreFoundThroughTheirPropertiesLink() {
        // A main entry whose content holds two sub entries, with Ids 7 and 8 and audience types 3
        // and 4.
        UsersGuide guide = gson.fromJson("{\"feed\":{\"entry\":[{\"content\":{\"type\":\"main\",\"entry\":["
                + "{\"type\":\"sub\",\"properties\":{\"Id\":7,\"AudianceTypeId\":3,\"Title\":\"Visit visas\"}},"
                + "{\"type\":\"sub\",\"properties\":{\"Id\":8,\"AudianceTypeId\":4,\"Title\":\"Work permits\"}}]}}]}}", UsersGuide.class);
        // copyToRealm also writes the nested feed, entries and properties objects, which is why
        // EntrySub and PropertiesSub can be queried below.
        realm.executeTransaction(r -> r.copyToRealm(guide));

        // UserGuideFragment: the categories of one user type.
        RealmResults<EntrySub> categories = realm.where(EntrySub.class).equalTo("properties.AudianceTypeId", 3).findAll();
        // Only the sub entry with AudianceTypeId 3 matches, which is Id 7.
        assertEquals(1, categories.size());
        assertEquals("Visit visas", categories.get(0).getProperties().getTitle());
        // UserGuideSearchSheet: a case-insensitive search among one user type's categories.
        RealmQuery<PropertiesSub> search = realm.where(PropertiesSub.class).equalTo("AudianceTypeId", 3).findAll().where();
        // RealmQuery builder calls change the query itself, so search is narrowed even though the
        // returned value is dropped. "VISIT" matches "Visit visas" only because the match ignores
        // case.
        search.contains("Title", "VISIT", Case.INSENSITIVE).or().contains("CategoryDescription", "VISIT", Case.INSENSITIVE);
        // Only Id 7 is both of type 3 and a match for the search.
        assertEquals(7, search.findFirst().getId());
        // The stored title is "Work permits" with a lower-case p, so a case-sensitive search for
        // "Permits" finds no row.
        assertEquals(0, realm.where(PropertiesSub.class).contains("Title", "Permits", Case.SENSITIVE).count());
    }

    @Test
    public void resultsListenerIsToldAfterEachCommit() {
        // An async query starts out unloaded and is filled on the looper, which is why the test
        // idles before any callback can arrive.
        RealmResults<Gender> genders = realm.where(Gender.class).findAllAsync();
        final List<Integer> sizes = new ArrayList<>();
        genders.addChangeListener(new RealmChangeListener<RealmResults<Gender>>() {
            @Override
            public void onChange(RealmResults<Gender> results) {
                // Records the size seen at each callback so the test can check the whole order of
                // notifications.
                sizes.add(results.size());
            }
        });
        // Runs the pending async query. The first callback reports the empty Gender table, so its
        // size is 0.
        shadowOf(Looper.getMainLooper()).idle();

        store.saveGenders(fromJson("[{\"code\":\"M\"},{\"code\":\"F\"}]", Gender[].class));
        // Delivers the notification for the commit made by saveGenders.
        shadowOf(Looper.getMainLooper()).idle();

        // One callback for the first load and one after the commit: 0, then 2 for the "M" and "F"
        // rows.
        assertEquals(Arrays.asList(0, 2), sizes);
    }
}
