/*
 * Walks the entry permit application under Robolectric, starting from a Favourites entry or from
 * the services list. The Favourites path fills the visitor form, checks the new application in the
 * list of the user's entry permit applications, and moves on to documents. Other tests check the
 * form's title and favourite star, the scan link when no scanner is present, and that nothing
 * opens once the user's services are deleted. Screens are followed with nextScreen and the other
 * WorkflowTestBase helpers.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Applying for an entry permit from Favourites (the visitor's form, the list of the user's
 * entry permit applications, then the documents) or from the services list.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryPermitTest extends WorkflowTestBase {

    @Test
    public void fromFavouritesThroughTheVisitorFormAndListToTheDocuments() {
        signInAndSync();
        FavoritesActivity favourites = openFavourite("entry_permit");

        FormActivity form = nextScreen(favourites, FormActivity.class, 1012);
        // The JSON holds the visitor's field values; submitForm fills the loaded form with them
        // and submits it.
        submitForm(form, loadForm(form), "{\"visitorName\":\"Sara Ali\",\"passportNumber\":\"P7788990\",\"relationship\":\"Sister\"}");

        ListActivity list = nextScreen(form, ListActivity.class, 1021);
        RecyclerView rows = list.findViewById(R.id.list);
        // The new application must be the only row in the list.
        assertEquals("the new application heads the user's entry permit drafts", 1, rows.getAdapter().getItemCount());
        // The visitor has no Emirates ID yet: the row shows none.
        layOut(rows, 1920);
        // A visitor with no Emirates ID shows the label and separator with nothing after them.
        assertEquals(list.getString(R.string.EmiratesId) + " | ", ((TextView) inRow(rows, 0, R.id.reportNumberTV)).getText().toString());
        tap(list.findViewById(R.id.next_button));

        nextScreen(list, DocumentsActivity.class, 1013);
    }

    @Test
    public void fromTheServicesListItOpensTheVisitorsForm() {
        signInAndSync();

        FormActivity form = nextScreen(tapServices("Entry permit"), FormActivity.class, 1012);

        assertEquals("Entry permit", ((TextView) form.findViewById(R.id.toolbarTitle)).getText().toString());
        // The service is the entry permit favourite: its star is offered.
        Toolbar toolbar = form.findViewById(R.id.toolbar);
        // The favourite item exists only once the service menu has been built, so the test waits
        // for it before checking that it is visible.
        waitUntil("the service menu", () -> toolbar.getMenu().findItem(R.id.menu_favorite) != null);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_favorite).isVisible());
    }

    @Test
    public void withoutTheScannerTheFormsScanLinkHandsTheCameraTheAppsProvider() {
        signInAndSync();
        // Sets up a device with a camera app but no scanner, so the scan link has to fall back to
        // the camera.
        withoutTheScannerButWithACameraApp();
        FormActivity form = nextScreen(tapServices("Entry permit"), FormActivity.class, 1012);
        loadForm(form);

        WebView web = form.findViewById(R.id.formView);
        // Calls the WebView client directly with the scan link, as if the page had followed it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "inapp://scan");
        // Picks the second item of the dialog that the scan link shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();

        assertTheCameraGetsTheAppsProvider(form);
    }

    @Test
    public void withoutTheServiceOfTheUserNothingOpens() {
        signInAndSync();
        // Deletes every PellarelService row, so no service is left to match the favourite.
        realm.executeTransaction(r -> r.delete(PellarelService.class));

        FavoritesActivity favourites = openFavourite("entry_permit");
        idle();

        // Without the service, opening the favourite starts no screen.
        assertNull(shadowOf(favourites).getNextStartedActivityForResult());
    }
}
