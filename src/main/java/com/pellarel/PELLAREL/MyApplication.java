/*
 * Sets up app-wide state once per process start. It stores itself for getInstance, calls
 * MainUser.getAccessToken, overrides fonts, starts Crashlytics through Fabric and sets the
 * Microblink licence key. It then initialises Realm with a configuration that deletes the database
 * when a migration is needed, and syncs locale messages into one main-thread Realm. Next it has an
 * ActionForwarder, built on a LookupRepository that joins the network Connection and a Realm
 * store, load each lookup list. Finally it seeds a default favorite record into that same Realm.
 */
package com.pellarel.PELLAREL;

import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.presenter.ActionForwarder;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;
import com.pellarel.PELLAREL.utils.OverrideFont;
import com.microblink.MicroblinkSDK;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

/**
 * A subclass of {@link MultiDexApplication} used to provide an application level context.
 */
public class MyApplication extends MultiDexApplication {
    /**
     * The single global application object.
     */
    private static MyApplication instance;

    /**
     * Getter for the single global application object.
     *
     * @return the global application object.
     */
    public static MyApplication getInstance() {
        // Returns null until onCreate has assigned the instance.
        return instance;
    }

    /**
     * Sets the default Realm configuration and returns the default {@link Realm} instance
     * for the current thread.
     * <p>
     * The caller must remember to close the Realm instance in order to free the
     * resources.
     *
     * @return the default {@code Realm} instance
     */
    public static Realm getRealmInstance() {
        // Each call rebuilds the same configuration and makes it the default before opening, so
        // callers always get a Realm that deletes its data instead of failing when the schema no
        // longer matches. Realm.init must already have run, which onCreate does.
        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        realmBuilder.deleteRealmIfMigrationNeeded();
        RealmConfiguration config = realmBuilder.build();
        Realm.setDefaultConfiguration(config);

        return Realm.getDefaultInstance();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any other setup, so getInstance already returns this object to code
        // reached later in this method.
        instance = this;

        MainUser.getAccessToken(getApplicationContext());

        // A failure while overriding fonts is only printed, and startup goes on with the default
        // fonts.
        try {
            OverrideFont.overrideFonts(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set up Crashlytics
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();

        // Initialize Fabric with the crashlytics kit.
        Fabric.with(this, crashlyticsKit);

        String blinkIdToken = "YOUR_MICROBLINK_LICENSE_KEY";

        // A licence error is sent to Crashlytics, which works here because Fabric.with has already
        // started the kit.
        try {
            MicroblinkSDK.setLicenseKey(blinkIdToken, this);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // Initialize the local database
        Realm.init(this);

        // Same configuration as getRealmInstance builds; getRealmInstance below sets it again
        // before opening the instance.
        RealmConfiguration.Builder realmBuilder = new RealmConfiguration.Builder();
        realmBuilder.deleteRealmIfMigrationNeeded();
        RealmConfiguration config = realmBuilder.build();
        Realm.setDefaultConfiguration(config);

        // This single Realm instance is shared by the locale sync and by seedDefaultRecords at the
        // end of onCreate.
        Realm realm = getRealmInstance();

        LookupSyncHelper.syncLocaleMessages(realm, getString(R.string.service_localization_lookup), getApplicationContext());

        Connection connection = Connection.getInstance();

        LookupRealmStore realmStore = new LookupRealmStore();

        LookupRepository repository = new LookupRepository(getApplicationContext(), connection, realmStore);

        ActionForwarder actionForwarder = new ActionForwarder(repository);
        // Each lookup load receives its service endpoint from a string resource; loadAllServices
        // and loadApplicationStatuses take no endpoint.
        actionForwarder.loadGenders(getString(R.string.service_gender));
        actionForwarder.loadPassportTypes(getString(R.string.service_passport_type));
        actionForwarder.loadAreas(getString(R.string.service_area_lookup));
        actionForwarder.loadCities(getString(R.string.service_city_lookup));
        actionForwarder.loadEmirates(getString(R.string.service_emirates_lookup));
        actionForwarder.loadCountries(getString(R.string.service_country_lookup));
        actionForwarder.loadDocumentRemarks(getString(R.string.service_document_remarks_lookup));
        actionForwarder.loadVisaStatuses(getString(R.string.service_visastatus_lookup));
        actionForwarder.loadVisaTypes(getString(R.string.service_visa_type_lookup));
        actionForwarder.loadVisaKinds(getString(R.string.service_visatype_lookup));
        actionForwarder.loadRelationships(getString(R.string.service_relationship_lookup));

        actionForwarder.loadAllServices();
        actionForwarder.loadApplicationStatuses();
        seedDefaultRecords(realm);
    }

    /**
     * Inside one write transaction, reads all FavoriteItem rows and copies in the default item
     * only when there are none. On a first launch 0 rows exist, so one default is added; on the
     * next launch 1 row exists, so nothing is added and no duplicates build up.
     */
    public void seedDefaultRecords(Realm realm) {
        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        List<FavoriteItem> items = realm.where(FavoriteItem.class).findAll();
                        if (items == null || items.size() == 0) {// only add default records if there are no other records
                            realm.copyToRealm(FavoriteItem.createDefault(realm));
                        }
                    }
                });
    }
}
