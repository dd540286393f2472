/*
 * Robolectric tests of the GCC services reached from the Services tab. openGccServices points the
 * CMS client at the stub server, opens the GCC notes and, through proceed, hands their RESULT_OK
 * back to the Services screen and starts the picker it asks for. One test continues from the
 * picker into a workflow and then finds the new application in My GCC applications. Another checks
 * that a lookup save on a background thread reaches the open list only once the main looper runs.
 */
package com.pellarel.PELLAREL.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;
import com.pellarel.PELLAREL.CMSPages.Fragments.GCCNoteFragment;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.response.ApplicationStatusesResponse;
import com.pellarel.PELLAREL.fragments.ApplicationDetailsFragment;
import com.pellarel.PELLAREL.fragments.ApplicationListFragment;
import com.pellarel.PELLAREL.pellarel_services.CustomDropdownActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import us.feras.mdv.MarkdownView;

/**
 * The Services tab's GCC services show the GCC notes first, whose Proceed opens the GCC
 * service picker, whose chosen service's workflow starts on Next (the picker closes 3 s later);
 * its GCC applications entry lists the user's GCC applications, one just started among them.
 */
@RunWith(RobolectricTestRunner.class)
public class GccServicesTest extends MyApplicationsTestBase {

    /**
     * Home > Services > GCC services: the GCC notes, whose Proceed closes them with RESULT_OK, which
     * the Services tab answers with the GCC service picker.
     */
    private CustomDropdownActivity openGccServices() {
        // Must be set before the notes screen opens, so that the notes content is fetched from the
        // stub server's seed data.
        CMSHelper.contentfulUrl = server.getUrl();
        CMSContentActivity notes = openService("GCC services", CMSContentActivity.class);
        return proceed(notes);
    }

    private CustomDropdownActivity proceed(CMSContentActivity notes) {
        notes.findViewById(R.id.proceedBtn).performClick();
        // Proceed closes the notes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        assertTrue(notes.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller. The test
        // hands it to the Services screen with receiveResult, using the notes screen's own intent
        // as the request it answers, and follow then starts the picker that this result makes the
        // screen ask for.
        shadowOf(serviceHome).receiveResult(notes.getIntent(), Activity.RESULT_OK, null);
        return follow(serviceHome, CustomDropdownActivity.class);
    }

    @Test
    public void theChosenGccServiceStartsItsWorkflow() {
        signInWithLookups();
        CustomDropdownActivity picker = openGccServices();
        EditText choice = picker.findViewById(R.id.spinnerET);
        assertEquals("GCC residents", choice.getText().toString());
        assertEquals("GCC services", ((TextView) picker.findViewById(R.id.headerTitleTV)).getText().toString());

        // Opening the dropdown and selecting index 1 chooses the second of the picker's two
        // services; settle lets the chosen name reach the text field.
        choice.performClick();
        ((Spinner) picker.findViewById(R.id.customSpinner)).setSelection(1);
        settle();
        assertEquals("Accompanying a GCC citizen", choice.getText().toString());

        // Forget the screens started so far (the picker itself), so the next one is the step's.
        while (shadowOf(picker).getNextStartedActivityForResult() != null) {
        }
        // With the earlier start records drained by the loop above, the next record taken can only
        // be the one that Next makes.
        picker.findViewById(R.id.btn_next).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("the workflow's first step", () -> (started[0] = shadowOf(picker).getNextStartedActivityForResult()) != null);
        assertEquals(DisclaimerActivity.class.getName(), started[0].intent.getComponent().getClassName());
        // The picker is still open right after the step starts. Each settle advances the looper
        // clock by 2 s, so two of them reach 4 s, past the picker's 3 s close, while one alone
        // would not.
        assertFalse(picker.isFinishing());
        settle();
        settle();
        assertTrue(picker.isFinishing());

        // The new application is one of the user's GCC applications.
        PELLARELApplicationsActivity list = openService("My GCC applications", PELLARELApplicationsActivity.class);
        // awaitRows is given the fragment's view, so the wait needs both the fragment and its view
        // to exist first.
        await("the GCC applications", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).getView() != null);
        RecyclerView rows = awaitRows(find(list, ApplicationListFragment.class).getView(), 2);
        // The row order is not fixed, so the two numbers are joined and searched: the seeded
        // GCC-2024-0101 and the new one, whose number begins with APP-. The joined text is the
        // failure message.
        String numbers = ((TextView) inRow(rows, 0, R.id.applicationNumberTV)).getText() + " " + ((TextView) inRow(rows, 1, R.id.applicationNumberTV)).getText();
        assertTrue(numbers, numbers.contains("GCC-2024-0101") && numbers.contains("APP-"));
    }

    @Test
    public void myGccApplicationsAreListed() {
        signInWithLookups();
        PELLARELApplicationsActivity list = openService("My GCC applications", PELLARELApplicationsActivity.class);
        // The entry opens the shared applications screen in its GCC flow, marked by the
        // SCREEN_FLOW extra.
        assertEquals("GCC", list.getIntent().getStringExtra("SCREEN_FLOW"));
        assertEquals("My GCC applications", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        await("the GCC applications", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).getView() != null);
        RecyclerView rows = awaitRows(find(list, ApplicationListFragment.class).getView(), 1);
        assertTrue(((TextView) inRow(rows, 0, R.id.applicationNumberTV)).getText().toString().contains("GCC-2024-0101"));
    }

    /**
     * Back from an application's details, the list keeps reading its Realm's version while the
     * app saves lookups on a background thread (LookupRealmStore, as LookupRepository runs it on
     * the io thread; a reply without statuses deletes them all): its rows, drawn again, still show
     * the status, until the main looper advances the Realm and the list's listener redraws it.
     */
    @Test
    public void backgroundSavesReachTheListOnlyThroughItsLooper() throws InterruptedException {
        signInWithLookups();
        PELLARELApplicationsActivity list = openService("My GCC applications", PELLARELApplicationsActivity.class);
        await("the GCC applications", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).getView() != null);
        inRow(awaitRows(find(list, ApplicationListFragment.class).getView(), 1), 0, R.id.applicationItemRL).performClick();
        await("the application's details", () -> find(list, ApplicationDetailsFragment.class) != null
                && find(list, ApplicationDetailsFragment.class).isResumed());
        list.onBackPressed();
        await("the list again", () -> find(list, ApplicationListFragment.class) != null
                && find(list, ApplicationListFragment.class).isResumed());
        RecyclerView rows = awaitRows(find(list, ApplicationListFragment.class).getView(), 1);

        // A background download of the statuses that no longer has "Submitted".
        ApplicationStatusesResponse statuses = new Gson().fromJson(
                "{\"applicationStatus\":[{\"statusCode\":\"99\",\"statusDesc\":{\"en\":\"Withdrawn\"}}]}", ApplicationStatusesResponse.class);
        // A separate thread stands in for the io thread. join makes sure the save has been
        // committed before the list is checked, so any stale text seen below comes from the list's
        // own Realm version and not from a race.
        Thread io = new Thread(() -> new LookupRealmStore().saveApplicationStatuses(statuses));
        io.start();
        io.join();
        // The adapter is kept before the redraw so the wait below can tell when it has been
        // replaced.
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // notifyItemChanged followed by an explicit layout rebinds row 0 at once, without running
        // the looper. The row still reading Submitted shows that the main thread's Realm has not
        // yet moved to the new commit.
        shown.notifyItemChanged(0);
        layOut(rows, 1920);
        assertTrue(((TextView) inRow(rows, 0, R.id.applicationNumberTV)).getText().toString().contains("Submitted"));

        // await runs the main looper, which advances the Realm; the list's listener then sets a
        // new adapter, and that new adapter is the sign of the redraw.
        await("the list drawn again", () -> rows.getAdapter() != shown);
        String row = ((TextView) inRow(awaitRows(find(list, ApplicationListFragment.class).getView(), 1), 0,
                R.id.applicationNumberTV)).getText().toString();
        // After the redraw, the row keeps its number but no longer has the status that the save
        // deleted.
        assertTrue(row, row.startsWith("#GCC-2024-0101") && !row.contains("Submitted"));
    }

    @Test
    public void theGccNotesComeBeforeTheServicePicker() {
        signInWithLookups();
        CMSHelper.contentfulUrl = server.getUrl();
        CMSContentActivity notes = openService("GCC services", CMSContentActivity.class);
        // The notes screen is the CMS screen opened for the GCC note content type.
        assertEquals(GCCNoteFragment.VALUE_CONTENT_TYPE, notes.getIntent().getStringExtra("CMSType"));
        ShadowWebView page = shadowOf((MarkdownView) notes.findViewById(R.id.TnCMarkdownText));
        // MarkdownView is a WebView, and its shadow records the last loadDataWithBaseURL call. The
        // wait ends once the rendered HTML carries the notes heading from the stub server.
        await("the GCC notes", () -> page.getLastLoadDataWithBaseURL() != null
                && page.getLastLoadDataWithBaseURL().data.contains("<h1>GCC services</h1>"));
        assertEquals(context().getString(R.string.gcc_services), String.valueOf(notes.getSupportActionBar().getTitle()));
        View proceed = notes.findViewById(R.id.proceedBtn);
        assertEquals(View.VISIBLE, proceed.getVisibility());
        assertEquals("Proceed", ((TextView) proceed).getText().toString());

        CustomDropdownActivity picker = proceed(notes);
        // The picker offers exactly two services and shows the first one before any choice is
        // made.
        assertEquals(2, ((Spinner) picker.findViewById(R.id.customSpinner)).getAdapter().getCount());
        assertEquals("GCC residents", ((EditText) picker.findViewById(R.id.spinnerET)).getText().toString());
    }
}
