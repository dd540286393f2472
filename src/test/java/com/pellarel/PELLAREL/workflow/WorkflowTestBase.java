package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.presenter.ActionForwarder;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for walking a service workflow through the app's own step screens: the screen each step
 * starts, the pictures a user picks, and the payment page a user pays on.
 */
abstract class WorkflowTestBase extends ServerTestBase {

    /** Kept open for the whole test, as the app keeps its Realm while the syncs run. */
    protected Realm realm;

    @Before
    public void openRealm() {
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    /**
     * Signs in and loads what the app keeps after a login: the localized messages (step titles,
     * error texts) and the user's services.
     */
    protected void signInAndSync(String username, String password) {
        signIn(username, password);
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        LookupSyncHelper.syncPellarelServices(realm, context());
        ActionForwarder lookups = new ActionForwarder(new LookupRepository(context(), Connection.getInstance(), new LookupRealmStore()));
        lookups.loadVisaStatuses(context().getString(R.string.service_visastatus_lookup));
        lookups.loadVisaTypes(context().getString(R.string.service_visa_type_lookup));
        lookups.loadRelationships(context().getString(R.string.service_relationship_lookup));
        waitUntil("the localized messages, services and visa lookups", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(PellarelService.class).count() > 0 && realm.where(VisaStatusLookup.class).count() > 0
                && realm.where(VisaTypeLookup.class).count() > 0 && realm.where(RelationshipLookup.class).count() > 0);
    }

    /** The screen the activity started for a result next, created from that intent and resumed. */
    protected <T extends Activity> T nextScreen(Activity from, Class<T> expected, int requestCode) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(expected.getSimpleName(), () -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(expected.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(requestCode, started[0].requestCode);
        lastIntent = started[0].intent;
        return Robolectric.buildActivity(expected, started[0].intent).setup().get();
    }

    /** The intent of the screen nextScreen created last. */
    protected Intent lastIntent;

    /** Hands the finished screen's result back to the screen that started it. */
    protected void returnResult(Activity child, Activity parent) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(lastIntentOf(child), shadow.getResultCode(), shadow.getResultIntent());
    }

    private static Intent lastIntentOf(Activity child) {
        return child.getIntent();
    }

    /** A small JPEG photo as a file:// address, as a gallery pick returns it. */
    protected Uri photo(String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 160));
        File file = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** A view tapped by the user. */
    protected static void tap(View view) {
        assertNotNull(view);
        view.performClick();
    }

    /** The address a page link leads to: the Location of its redirect. */
    protected static String follow(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        try {
            assertEquals(302, connection.getResponseCode());
            return connection.getHeaderField("Location");
        } finally {
            connection.disconnect();
        }
    }

    /** The body of a page the stub server serves. */
    protected static String page(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The card holder approves the payment at the billing stand-in (the test's own call). */
    protected static void approvePayment(String paymentUrl) throws IOException {
        String ref = paymentUrl.substring(paymentUrl.lastIndexOf('/') + 1);
        String base = paymentUrl.substring(0, paymentUrl.indexOf("/payment/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/billing/payments/" + ref + "/authorize").openConnection();
        connection.setRequestMethod("POST");
        try {
            assertEquals(200, connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }

    /** The address a web view was last asked to load. */
    protected static String loadedUrl(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }
}
