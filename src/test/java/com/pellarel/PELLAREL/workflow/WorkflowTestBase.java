/*
 * Builds the screens of a service workflow one at a time from the intents the previous screen
 * started, so tests walk a workflow as a signed-in user. Entry helpers build the first screen:
 * visasOffering, applicationsInProgress, tapServices and openFavourite. visasOffering and
 * applicationsInProgress also keep the list screen in visaList, which chooseFromVisaDetails and
 * the tests read afterwards. nextScreen turns each intent started for a result into the next
 * activity. tap, idle and the wait helpers run the main looper's queued work before each check.
 * The form, document and payment helpers answer as the web page, the gallery and the payment page
 * would.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.fragments.ApplicationListFragment;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.fragments.VisaDetailsFragment;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.pellarel_services.workflow.CancellationPaymentBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks service workflows through the app's own step screens, as a signed-in user: each step
 * screen is created from the intent the previous one started, the user's taps go to the real
 * views, the web form and the payment page answer as their pages do, and results go back up the
 * chain of screens as Android would deliver them.
 */
abstract class WorkflowTestBase extends MyApplicationsTestBase {

    @Before
    public void allowGalleryPicks() {
        // Granted before each test so the documents screens may read the gallery photos that
        // pickPhoto hands them.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Signs in with what the app keeps after its start and a login: the lookups, the localized
     * messages (titles, error texts) and the user's services.
     */
    protected void signInAndSync() {
        signInWithLookups();
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        LookupSyncHelper.syncPellarelServices(realm, context());
        // The wait holds until at least one LocaleMessage row and one PellarelService row are in
        // realm. Otherwise a test could read a screen before the titles and error texts it checks
        // exist.
        waitUntil("the localized messages and services", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(PellarelService.class).count() > 0);
    }

    /**
     * Favourites > the favourite of a visa action (Renew, New, Cancel, Transfer): the list of the
     * visas offering it, once it shows that many rows.
     */
    protected RecyclerView visasOffering(String action, int count) {
        // The home screen's dashboard keeps the user's visas, which the lists show.
        Constants.isUpdateDashboard = true;
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waiting for IssuedVisa rows keeps the favourite from opening its list before the
        // dashboard has stored the visas the list shows.
        await("the dashboard's visas", () -> realm.where(IssuedVisa.class).count() > 0);
        PELLARELApplicationsActivity list = follow(openFavourite(action), PELLARELApplicationsActivity.class);
        await("the list", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).isResumed());
        settle();
        visaList = list;
        // count is the number of rows the caller expects the list to reach before its rows are
        // handed back, for example 3 for the Renew favourite.
        return awaitRows(find(list, ApplicationListFragment.class).getView(), count);
    }

    /**
     * Home > the dashboard's in-progress card: the list of the applications being processed, once
     * it shows that many rows.
     */
    protected RecyclerView applicationsInProgress(int count) {
        Constants.isUpdateDashboard = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The dashboard counts as loaded once it is resumed and isUpdateDashboard is back to
        // false. Only then is the in-progress card clicked.
        await("the dashboard", () -> find(home, DashboardFragment.class) != null && find(home, DashboardFragment.class).isResumed()
                && !Constants.isUpdateDashboard);
        settle();
        // Clicking the in-progress card makes the home screen start the applications list, which
        // is then built from home's started intent.
        find(home, DashboardFragment.class).getView().findViewById(R.id.statusInProgressCV).performClick();
        PELLARELApplicationsActivity list = follow(home, PELLARELApplicationsActivity.class);
        await("the list", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).isResumed());
        settle();
        visaList = list;
        return awaitRows(find(list, ApplicationListFragment.class).getView(), count);
    }

    /** The list visasOffering or applicationsInProgress opened last. */
    protected PELLARELApplicationsActivity visaList;

    /** Taps the action view of the list row whose number contains that visa number. */
    protected void tapAction(RecyclerView rows, String visaNumber, int actionViewId) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // The first row whose number text contains visaNumber is tapped. For example,
            // APP-2024-0004 matches a row whose text holds that number among other words.
            if (((TextView) inRow(rows, i, R.id.applicationNumberTV)).getText().toString().contains(visaNumber)) {
                inRow(rows, i, actionViewId).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row of " + visaNumber);
    }

    /**
     * Opens the details of the visa of that number from the list and chooses the action from
     * their actions sheet; returns the list's screen, whose details run the action.
     */
    protected PELLARELApplicationsActivity chooseFromVisaDetails(RecyclerView rows, String visaNumber, String action) {
        // Tapping the row body (applicationItemRL) opens the visa's details inside the same list
        // screen, which is why visaList is returned as the details screen.
        tapAction(rows, visaNumber, R.id.applicationItemRL);
        PELLARELApplicationsActivity details = visaList;
        await("the visa's details", () -> find(details, VisaDetailsFragment.class) != null
                && find(details, VisaDetailsFragment.class).isResumed());
        settle();
        find(details, VisaDetailsFragment.class).getView().findViewById(R.id.actionsBtn).performClick();
        settle();
        FloatingListBottomSheet sheet = find(details, FloatingListBottomSheet.class);
        RecyclerView actions = sheet.getDialog().findViewById(R.id.listRV);
        // The sheet's RecyclerView is laid out with 1920 as its size so that its action rows exist
        // as child views; a RecyclerView that was never laid out has no children to search.
        layOut(actions, 1920);
        List<View> views = new ArrayList<>();
        collect(actions, views);
        for (View view : views) {
            Object tag = view.getTag(R.id.applicationListItemAction);
            // The clicked view is the one whose applicationListItemAction tag is an ElementAction
            // named as requested, for example Renew.
            if (tag instanceof ElementAction && action.equals(((ElementAction) tag).getAction())) {
                view.performClick();
                settle();
                return details;
            }
        }
        throw new AssertionError("no action " + action + " for " + visaNumber);
    }

    /**
     * Home > Services > the entries of those names, tapped in turn (a category shows its services
     * when tapped); returns the home screen, which starts what the last entry opens.
     */
    protected HomeActivity tapServices(String... names) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        // Selecting tab 1 brings in ServicesFragment, whose view is then searched for each name.
        home.getTabLayout().getTabAt(1).select();
        View services = find(home, ServicesFragment.class).getView();
        for (String name : names) {
            // Each entry is awaited because a category shows its services only after the previous
            // tap. An entry without its own click listener is clicked through rowOf(entry)
            // instead.
            await("the entry " + name, () -> withText(services, name) != null);
            View entry = withText(services, name);
            (entry.hasOnClickListeners() ? entry : rowOf(entry)).performClick();
            settle();
        }
        return home;
    }

    /** The Favourites screen, on which the user opens the favourite with that id. */
    protected FavoritesActivity openFavourite(String id) {
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // The favourite is opened on the returned screen, so the caller reads the intent it
        // started from that same screen.
        FavoriteItem.openItem(realm, favourites, FavoriteItem.findById(id, realm), null);
        return favourites;
    }

    /** The screen the activity started for a result next, once it did, created from that intent and resumed. */
    protected <T extends Activity> T nextScreen(Activity from, Class<T> expected, int requestCode) {
        // The wait ends only when the last intent the screen started names the expected class.
        waitUntil(expected.getSimpleName(), () -> expected.getName().equals(lastStarted(from)));
        ShadowActivity.IntentForResult started = takeStarted(from);
        // The code is masked with 0xffff because androidx puts a fragment's request index in the
        // upper 16 bits. For example, 1013 started from the fragment with index 0 arrives as 65536
        // + 1013 = 66549, which masks back to 1013.
        assertEquals(requestCode, started.requestCode & 0xffff);
        // The next screen is created from that same intent and taken through create, start and
        // resume, so it sees exactly the extras the previous step put in.
        return Robolectric.buildActivity(expected, started.intent).setup().get();
    }

    /** Fails if the screen started any workflow step (or the cancellation screen). */
    protected static void assertNoStepStarted(Activity screen) {
        Intent started;
        // Every started intent is drained, not just the last. A class name containing .workflow.
        // or .cancel. fails the test, and any other start is passed over.
        while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
            String name = started.getComponent().getClassName();
            if (name.contains(".workflow.") || name.contains(".cancel.")) {
                throw new AssertionError("started " + name);
            }
        }
    }

    /** Hands the finished screen's result back to the screen that started it. */
    protected static void returnResult(Activity child, Activity parent) {
        ShadowActivity shadow = shadowOf(child);
        // The child's own starting intent is passed with its result code and result data, and idle
        // then runs what the parent posts on receiving them.
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    protected static void idle() {
        // Runs the tasks queued and due on the main looper, so work posted by a click or a result
        // has happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View view) {
        // A missing view fails here as an assertion rather than as a NullPointerException on the
        // click.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Ticks the terms on the disclaimer step and proceeds. */
    protected DisclaimerActivity acceptDisclaimer(Activity from) {
        DisclaimerActivity disclaimer = nextScreen(from, DisclaimerActivity.class, 1020);
        ((CheckBox) disclaimer.findViewById(R.id.tncCheckBox)).setChecked(true);
        // The proceed button is enabled only after the box is ticked, so ticking must come before
        // the tap.
        tap(disclaimer.findViewById(R.id.proceedBtn));
        return disclaimer;
    }

    /** The bridge the form page calls back on, once the page has loaded and set itself up. */
    protected FormActivity.WebAppInterface loadForm(FormActivity form) {
        WebView web = form.findViewById(R.id.formView);
        // No page really loads in a Robolectric web view, so the page-finished callback is invoked
        // by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, loadedUrl(web));
        FormActivity.WebAppInterface bridge = (FormActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("WebAppInterface");
        // The bridge then gets onAPIReady, the screen answers by loading a
        // javascript:Form.setConfig address, and only after that does onFormLoaded arrive with
        // empty JSON.
        bridge.onAPIReady("ready");
        waitUntil("the form configuration", () -> loadedUrl(web).startsWith("javascript:Form.setConfig"));
        bridge.onFormLoaded("{}");
        idle();
        return bridge;
    }

    /** Next on a loaded form whose page finds it valid and hands over the data. */
    protected void submitForm(FormActivity form, FormActivity.WebAppInterface bridge, String data) {
        tap(form.findViewById(R.id.btn_next));
        // validate("true") answers as a valid page. idle runs what the screen posts on that answer
        // before getData hands over the JSON fields.
        bridge.validate("true");
        idle();
        bridge.getData(data);
    }

    /** Picks a photo from the gallery for each mandatory document and waits for its upload. */
    protected void uploadMandatoryDocuments(DocumentsActivity documents) throws IOException {
        LinearLayout rows = documents.findViewById(R.id.llReqDocs);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Only rows whose Document tag is mandatory get a photo, named after the row's index
            // (for example document0). Each upload is awaited before the next row.
            if (((Document) row.getTag()).isMandatory()) {
                pickPhoto(documents, row.findViewById(R.id.btn_upload_doc), "document" + i);
                waitUntil("the upload of document " + i, () -> Boolean.TRUE.equals(row.getTag(R.id.document_uploaded)));
            }
        }
    }

    /** Taps the upload button, chooses the gallery and picks a photo there. */
    protected void pickPhoto(FragmentActivity screen, View uploadButton, String name) throws IOException {
        tap(uploadButton);
        // Item 0 of the chooser dialog is taken as the gallery choice, which must start an
        // ACTION_PICK for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered with RESULT_OK and the photo's file address as its data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(name)));
    }

    /** A small JPEG photo as a file:// address, as a gallery pick returns it. */
    protected Uri photo(String name) throws IOException {
        // A 64 by 48 bitmap in one colour is written as a JPEG at quality 90 to the cache
        // directory; reusing a name overwrites the earlier file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 160));
        File file = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Opens the payment page from a fees or cancellation screen and pays on it: the card holder
     * approves the payment at the billing stand-in first, or not. Returns the status sheet shown.
     */
    protected PaymentStatusBottomSheet pay(FragmentActivity screen, View payButton, boolean approved) throws IOException {
        tap(payButton);
        waitUntil("the payment page", () -> screen.getSupportFragmentManager().findFragmentByTag(CancellationPaymentBottomSheet.TAG) != null);
        idle();
        CancellationPaymentBottomSheet sheet = (CancellationPaymentBottomSheet) screen.getSupportFragmentManager().findFragmentByTag(CancellationPaymentBottomSheet.TAG);
        WebView page = sheet.getDialog().findViewById(R.id.paymentPage);
        // The address the sheet's web view last loaded is taken as the payment page's address, and
        // the Pay link is built from it.
        String paymentUrl = loadedUrl(page);
        // When approved is false no approval is made, but the Pay link below is followed either
        // way.
        if (approved) {
            approvePayment(paymentUrl);
        }
        // The page's Pay link; the gateway answers with the address the app watches for.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, follow(paymentUrl + "/pay"));
        idle();
        // The status sheet is looked up after idle; this gives null if the screen showed none.
        return (PaymentStatusBottomSheet) screen.getSupportFragmentManager().findFragmentByTag(PaymentStatusBottomSheet.TAG);
    }

    /** The body of a page the stub server serves. */
    protected static String page(String url) throws IOException {
        // Opens a plain HTTP connection, reads the whole body as UTF-8, and disconnects even when
        // reading throws. An error status makes getInputStream throw IOException to the caller.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The address a web view was last asked to load. */
    protected static String loadedUrl(WebView webView) {
        // Robolectric records load calls instead of rendering them, so this includes javascript:
        // addresses; loadForm relies on that.
        return shadowOf(webView).getLastLoadedUrl();
    }
}
