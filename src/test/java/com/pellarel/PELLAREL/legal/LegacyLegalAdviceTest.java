/*
 * Runs the legacy legal advice screens end to end against the stub server. searchAdvice walks Home
 * > Services > Legal services > the legal and passport entry > search, and returns the
 * LegalServicesActivityLegacy that the search starts. The tests then wait on that activity's
 * fragments. Server state is seeded and checked directly with post and status, which call the stub
 * over HttpURLConnection, while upload progress is read from AttachmentCache rows in the shared
 * realm. signInWithServices must run first, so the user's services exist before the menu is
 * walked.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.ApplicationSearchFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.SearchLegalApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentCache;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentListFragment;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalDetailsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalOfficerAdviceFragment;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalOfficerReplyFragment;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalOfficerRequestFragment;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalReplySentBottomSheet;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalServicesActivityLegacy;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * An advice number of the old legal advice service, typed in the legal search, opens the
 * advice's summary, its officer's advice, requests and attachments, and the reply to a request;
 * a new advice goes on to the legal service, and a number that matches none finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyLegalAdviceTest extends MyApplicationsTestBase {

    /** Signs in with the lookups, the localized messages and the user's services. */
    private void signInWithServices() {
        signInWithLookups();
        // Syncs the user's services into the realm; the wait below blocks until at least one row
        // has been stored, since the Services tab is built from them.
        LookupSyncHelper.syncPellarelServices(realm, context());
        waitUntil("the user's services", () -> realm.where(PellarelService.class).count() > 0);
    }

    /**
     * The grant is made before every test, because attach hands the reply form a file Uri picked
     * from the gallery, which needs storage read permission.
     */
    @Before
    public void allowGalleryPicks() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Home > Services > Legal services > Legal and passport services > search, with the number
     * searched for.
     */
    private LegalServicesActivityLegacy searchAdvice(String number) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        home.getTabLayout().getTabAt(1).select();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        // The list is laid out again on every poll, because rows bind only during layout and the
        // list can fill after the tab is selected.
        await("the legal services", () -> {
            layOut(list, 6000);
            return withText(services, "Legal services") != null;
        });
        rowOf(withText(services, "Legal services")).performClick();
        await("the legal and passport services", () -> withText(services, "Legal and passport services") != null);
        View entry = withText(services, "Legal and passport services");
        (entry.hasOnClickListeners() ? entry : rowOf(entry)).performClick();
        LegalAndPassortServicesActivity legal = follow(home, LegalAndPassortServicesActivity.class);
        shadowOf(legal).clickMenuItem(R.id.searchBtn);
        SearchLegalApplicationsActivity search = follow(legal, SearchLegalApplicationsActivity.class);
        await("the search screen", () -> find(search, ApplicationSearchFragment.class) != null
                && find(search, ApplicationSearchFragment.class).isResumed());
        EditText field = find(search, ApplicationSearchFragment.class).getView().findViewById(R.id.applicationNoET);
        field.setText(number);
        // IME_ACTION_SEARCH on the field submits the number the way the keyboard's search key
        // would, without any button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return follow(search, LegalServicesActivityLegacy.class);
    }

    /**
     * Reads the text of the EditText inside the TextInputLayout with this id; it fails if the view
     * is not a TextInputLayout.
     */
    private static String fieldText(View root, int layoutId) {
        return ((TextInputLayout) root.findViewById(layoutId)).getEditText().getText().toString();
    }

    @Test
    public void theOfficersRequestIsAnswered() throws IOException {
        signInWithServices();
        LegalServicesActivityLegacy legacy = searchAdvice("318004521");
        // Waiting until the number field holds the searched number ensures that the summary was
        // filled from the search response, not just created.
        await("the advice's summary", () -> find(legacy, LegalDetailsFragment.class) != null
                && find(legacy, LegalDetailsFragment.class).getView() != null
                && "318004521".equals(fieldText(find(legacy, LegalDetailsFragment.class).getView(), R.id.adviceNumberTIL)));
        View summary = find(legacy, LegalDetailsFragment.class).getView();
        assertEquals("Ahmed Khalil", ((TextView) summary.findViewById(R.id.txvName)).getText().toString());
        assertEquals("14-Mar-1985", fieldText(summary, R.id.dobTIL));
        assertEquals("Egypt", fieldText(summary, R.id.nationalityTIL));
        // The blank advice is not counted.
        assertEquals("1", ((TextView) summary.findViewById(R.id.txvOfficerAdviceCount)).getText().toString());
        assertEquals("2", ((TextView) summary.findViewById(R.id.txvOfficerRequestCount)).getText().toString());

        summary.findViewById(R.id.txvOfficerRequestCount).performClick();
        await("the officer's requests", () -> find(legacy, LegalOfficerRequestFragment.class) != null
                && ((RecyclerView) find(legacy, LegalOfficerRequestFragment.class).getView().findViewById(R.id.messageList)).getAdapter() != null);
        // laidOut binds all rows, so inRow can reach the views inside them.
        RecyclerView requests = laidOut(find(legacy, LegalOfficerRequestFragment.class).getView().findViewById(R.id.messageList));
        // The answered request, its answer, and the open request.
        assertEquals(3, requests.getAdapter().getItemCount());
        // Row 2 is the open request, and its reply button must be visible.
        View reply = inRow(requests, 2, R.id.replyButtonBTN);
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        await("the reply form", () -> find(legacy, LegalOfficerReplyFragment.class) != null
                && find(legacy, LegalOfficerReplyFragment.class).isResumed());
        View form = find(legacy, LegalOfficerReplyFragment.class).getView();

        // An empty reply is refused.
        form.findViewById(R.id.replyToOfficerBtn).performClick();
        EditText replyField = form.findViewById(R.id.replyET);
        // An empty reply sets an error on the field instead of sending anything.
        assertEquals(context().getString(R.string.required_field_txt), replyField.getError().toString());

        // A wrong scan is attached and removed again, then the requested document is attached.
        RecyclerView attachments = form.findViewById(R.id.attachmentsList);
        // The id of the uploaded scan is kept so the server can be asked about it after the
        // removal.
        String wrong = attach(legacy, form, "Old scan");
        await("the uploaded scan", () -> attachments.getAdapter() != null && attachments.getAdapter().getItemCount() == 1);
        laidOut(attachments);
        inRow(attachments, 0, R.id.attachmentDelete).performClick();
        settle();
        // Removal asks for confirmation in a dialog, and OK confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        // After the removal the adapter is cleared to null rather than left empty, and no cache
        // row remains.
        await("the scan removed", () -> attachments.getAdapter() == null && realm.where(AttachmentCache.class).count() == 0);
        // A DELETE of the removed id answering 404 proves that the server no longer holds it.
        assertEquals(404, status("/v1/UChannel/legal-legacy/attachments/" + wrong));
        attach(legacy, form, "Signed contract");
        await("the uploaded contract", () -> attachments.getAdapter() != null && attachments.getAdapter().getItemCount() == 1);

        replyField.setText("The signed contract is attached.");
        form.findViewById(R.id.replyToOfficerBtn).performClick();
        await("the reply's confirmation", () -> find(legacy, LegalReplySentBottomSheet.class) != null
                && find(legacy, LegalReplySentBottomSheet.class).getDialog() != null);

        // The backend now has the answer and the attachment.
        String advice = post("/v1/UChannel/legal-legacy/search", "{\"query\":\"318004521\"}");
        assertTrue(advice, advice.contains("\"userResponse\":\"The signed contract is attached.\""));
        assertTrue(advice, advice.contains("\"attachmentName\":\"Signed contract\""));
        // The removed scan must not have survived in the stored advice.
        assertTrue(advice, !advice.contains("Old scan"));

        find(legacy, LegalReplySentBottomSheet.class).getDialog().findViewById(R.id.statusOkBtn).performClick();
        // OK on the confirmation closes the legacy screen.
        assertTrue(legacy.isFinishing());
    }

    /**
     * Picks a photo from the gallery for the reply, names it in the dialog and waits for its upload;
     * returns the attachment's id.
     */
    private String attach(LegalServicesActivityLegacy legacy, View form, String name) throws IOException {
        // The attach button opens a source dialog, whose gallery option starts an
        // ACTION_GET_CONTENT pick for a result.
        form.findViewById(R.id.newAttachmentFAB).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryParent).performClick();
        settle();
        ShadowActivity.IntentForResult pick = shadowOf(legacy).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The pick result is fed back with the generated photo's Uri, as a gallery would return
        // it.
        shadowOf(legacy).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(name)));
        settle();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) nameDialog.findViewById(R.id.inputTIL)).getEditText().setText(name);
        nameDialog.findViewById(R.id.dialogOk).performClick();
        // Waits until exactly one cache row with this name reaches status 3; a second row with the
        // same name would keep the wait from passing.
        await("the upload of " + name, () -> realm.where(AttachmentCache.class).equalTo("status", 3).equalTo("name", name).count() == 1);
        // Returns the id of the first cache row carrying this name.
        return realm.where(AttachmentCache.class).equalTo("name", name).findFirst().getId();
    }

    /** The backend's status for a DELETE of that address (404 once the item is gone). */
    private int status(String path) throws IOException {
        // Sends a raw DELETE and returns the status code without checking it; disconnect runs in
        // finally, even when reading the code throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        connection.setRequestMethod("DELETE");
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void theOfficersAdviceAndTheAttachmentsAreShown() throws IOException {
        signInWithServices();
        // A document the applicant sent with an earlier reply.
        byte[] jpeg = Files.readAllBytes(new File(photo("passport").getPath()).toPath());
        String id = post("/v1/UChannel/legal-legacy/attachments", "{\"adviceNumber\":\"318004521\",\"attachmentName\":\"Passport copy\","
                + "\"documentType\":\"DOCUMENT\",\"imageData\":\"" + Base64.getEncoder().encodeToString(jpeg) + "\"}");
        LegalServicesActivityLegacy legacy = searchAdvice("318004521");
        // The wait ends only when the attachment count reads 1, showing that the seeded attachment
        // is counted.
        await("the advice's summary", () -> find(legacy, LegalDetailsFragment.class) != null
                && find(legacy, LegalDetailsFragment.class).getView() != null
                && "1".equals(((TextView) find(legacy, LegalDetailsFragment.class).getView().findViewById(R.id.txvAttachmentsCount)).getText().toString()));
        View summary = find(legacy, LegalDetailsFragment.class).getView();

        summary.findViewById(R.id.txvOfficerAdviceCount).performClick();
        await("the officer's advice", () -> find(legacy, LegalOfficerAdviceFragment.class) != null
                && ((RecyclerView) find(legacy, LegalOfficerAdviceFragment.class).getView().findViewById(R.id.messageList)).getAdapter() != null);
        RecyclerView advice = laidOut(find(legacy, LegalOfficerAdviceFragment.class).getView().findViewById(R.id.messageList));
        assertEquals(1, advice.getAdapter().getItemCount());
        assertEquals("Labour law advice", ((TextView) inRow(advice, 0, R.id.adviceTitle)).getText().toString());
        assertEquals("The employer must pay the end-of-service gratuity.", ((TextView) inRow(advice, 0, R.id.msgTv)).getText().toString());

        legacy.onBackPressed();
        // Back returns to the summary instead of leaving the activity.
        await("the summary again", () -> find(legacy, LegalDetailsFragment.class) != null && find(legacy, LegalDetailsFragment.class).isResumed());
        find(legacy, LegalDetailsFragment.class).getView().findViewById(R.id.txvAttachmentsCount).performClick();
        // Each poll also lays the list out, and requires the cache row for the seeded id to be at
        // status 1.
        await("the attachment, fetched", () -> find(legacy, AttachmentListFragment.class) != null
                && ((RecyclerView) find(legacy, AttachmentListFragment.class).getView().findViewById(R.id.messageList)).getAdapter() != null
                && laidOut(find(legacy, AttachmentListFragment.class).getView().findViewById(R.id.messageList)) != null
                && realm.where(AttachmentCache.class).equalTo("id", id).equalTo("status", 1).count() == 1);
        RecyclerView attachments = find(legacy, AttachmentListFragment.class).getView().findViewById(R.id.messageList);
        assertEquals("Passport copy", ((TextView) inRow(attachments, 0, R.id.attachmentNameTV)).getText().toString());

        // The image opens in a viewer the user picks.
        while (shadowOf(legacy).getNextStartedActivity() != null) {
        }
        // The empty loop above drains every earlier started intent, so the next intent read is the
        // chooser from this click.
        inRow(attachments, 0, R.id.attachmentIV).performClick();
        Intent chooser = shadowOf(legacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real view intent in EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
    }

    /** The list, laid out tall enough to show every row. */
    private static RecyclerView laidOut(RecyclerView list) {
        // 3000 pixels is tall enough for every row these tests expect, so all rows bind.
        layOut(list, 3000);
        return list;
    }

    @Test
    public void aNewAdviceTypedInArabicDigitsGoesToTheLegalService() {
        signInWithServices();
        // 412007733, a new advice, which the legal service takes on.
        LegalServicesActivityLegacy legacy = searchAdvice("\u0664\u0661\u0662\u0660\u0660\u0667\u0667\u0663\u0663");
        // The screens started so far (the legacy screen itself among them) are passed over.
        await("the legal service's first step", () -> {
            // Consumes started intents until one targets FormActivity. It returns false when the
            // queue is empty, so await polls again. Intents skipped here are not seen again.
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(legacy).getNextStartedActivityForResult()) != null) {
                if (FormActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        // The legacy summary never opens for a new advice.
        assertNull(find(legacy, LegalDetailsFragment.class));
    }

    @Test
    public void anUnknownNumberFindsNothing() {
        signInWithServices();
        LegalServicesActivityLegacy legacy = searchAdvice("555000111");
        // The wait requires the dialog to be showing and to carry statusText, so an earlier or
        // unrelated dialog does not pass.
        await("the no-results message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.statusText) != null);
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.search_no_results), ((TextView) message.findViewById(R.id.statusText)).getText().toString());
        assertNull(find(legacy, LegalDetailsFragment.class));
        message.findViewById(R.id.statusOkBtn).performClick();
        settle();
        // OK on the message closes the legacy screen.
        assertTrue(legacy.isFinishing());
    }

    /** A small JPEG photo as a file:// address, as a gallery pick returns it. */
    private Uri photo(String name) throws IOException {
        // Draws a 64 by 48 solid-colour bitmap and saves it as a quality-90 JPEG named after the
        // photo in the cache directory. A second call with the same name overwrites the file.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 160));
        File file = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** The backend's answer to a JSON POST. */
    private String post(String path, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        // setDoOutput is needed before getOutputStream can send the body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try {
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            // Any status other than 200 fails the test before the body is read; the whole body is
            // then returned as UTF-8 text.
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
