/*
 * Checks the details screen of a single application and the actions it offers. Each test reaches
 * the screen by one of three paths: a dashboard status list, the Unposted side-menu entry, or the
 * drafts screen. From there it drives the details fragment and the bottom sheet of actions. The
 * helpers depend on each other: openDetails waits for the fragment inside whatever host the row
 * opened, and openActions lays out the sheet's list so its buttons exist.
 * assertFeesOfTheBackendsPayment takes the next started screen. Draft tests query the backend
 * directly to check whether a deletion really happened.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.fragments.ApplicationDetailsFragment;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.pellarel_services.draftApplications.DraftApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.unposted.UnpostedApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An application row opens the application's details and actions; a pending
 * payment is paid again (from the row or the details), which leads to the fees screen with the
 * backend's payment; a draft opened from the drafts list is deleted from its details once the
 * deletion is confirmed; an unposted application is continued from its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationDetailsTest extends DashboardTestBase {

    /**
     * Set by inProgressRows and used as the host of the details in the tests that start from the
     * in-progress list.
     */
    private PELLARELApplicationsActivity list;

    private RecyclerView inProgressRows() {
        // The in-progress status card of a freshly loaded dashboard; the list is expected to hold
        // four rows.
        list = openStatusList(openDashboard(), R.id.statusInProgressCV);
        return rows(list, 4);
    }

    private View openDetails(Activity host) {
        // Both conditions are needed: the fragment can be attached before it is resumed, and its
        // view is only usable once it is resumed.
        await("the application's details", () -> find((PELLARELApplicationsActivity) host, ApplicationDetailsFragment.class) != null
                && find((PELLARELApplicationsActivity) host, ApplicationDetailsFragment.class).isResumed());
        // Lets pending main-thread work run so the fields are bound before the caller reads them.
        settle();
        return find((PELLARELApplicationsActivity) host, ApplicationDetailsFragment.class).getView();
    }

    private RecyclerView openActions(PELLARELApplicationsActivity host, View details) {
        details.findViewById(R.id.actionsBtn).performClick();
        // The sheet's dialog exists only once the sheet has been shown, so both the fragment and
        // its dialog are waited for.
        await("the actions sheet", () -> find(host, FloatingListBottomSheet.class) != null
                && find(host, FloatingListBottomSheet.class).getDialog() != null);
        settle();
        RecyclerView actions = find(host, FloatingListBottomSheet.class).getDialog().findViewById(R.id.listRV);
        // The sheet's RecyclerView is never laid out on its own here, so it has no child views;
        // measuring and laying it out by hand at a 1080 by 1920 size makes it bind its rows, and
        // only then does findViewById find the action buttons.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, 1080, 1920);
        return actions;
    }

    private void assertFeesOfTheBackendsPayment(Activity from) {
        // Peek waits without consuming the intent, so the following get still returns the same
        // fees intent.
        await("the fees screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent fees = shadowOf(from).getNextStartedActivity();
        assertEquals(FeesActivity.class.getName(), fees.getComponent().getClassName());
        // The URL is passed as the failure message, so a mismatch shows the actual value; it must
        // point at the test server's payment path, which shows that the backend's payment link was
        // used.
        assertTrue(fees.getStringExtra("payment_url"), fees.getStringExtra("payment_url").startsWith(server.getUrl() + "/payment/"));
    }

    @Test
    public void anApplicationRowShowsTheApplicationAndRepaysFromItsActions() {
        RecyclerView rows = inProgressRows();
        // The row is found by its application number rather than by position, so the test does not
        // depend on the list's order.
        inRow(rows, rowOf(rows, "APP-2024-0003"), R.id.applicationItemRL).performClick();
        View details = openDetails(list);

        assertEquals("Mona Khalil", text(details, R.id.applnNameTV));
        assertEquals("APP-2024-0003", text(details, R.id.applnNumberTV));
        // APP-2024-0003 is the payment-pending application, and it is the only kind that gets a
        // repay action.
        assertEquals("Payment pending", text(details, R.id.applnApplicationStatusTIET));
        assertEquals("5 Oct 2024", text(details, R.id.applnExpiryTIET));

        RecyclerView actions = openActions(list, details);
        actions.findViewById(R.id.repayBtn).performClick();
        assertFeesOfTheBackendsPayment(list);
    }

    @Test
    public void thePayAgainButtonOfARowLeadsToTheFees() {
        RecyclerView rows = inProgressRows();
        // The row's own repay link reaches the same fees screen without opening the details.
        View repay = inRow(rows, rowOf(rows, "APP-2024-0003"), R.id.repayApplicationTV);
        assertEquals(View.VISIBLE, repay.getVisibility());
        // Rows of other states offer no payment.
        assertEquals(View.GONE, inRow(rows, rowOf(rows, "APP-2024-0005"), R.id.repayApplicationTV).getVisibility());

        repay.performClick();
        assertFeesOfTheBackendsPayment(list);
    }

    @Test
    public void anUnpostedEntryPermitIsContinuedFromItsDetails() {
        signInWithLookups();
        // The unposted list lives in a fragment of the home screen, so its rows are awaited inside
        // that fragment's view.
        HomeActivity menu = openFromSideMenu(R.id.nav_unposted);
        RecyclerView rows = awaitRows(find(menu, UnpostedApplicationsFragment.class).getView(), 1);
        inRow(rows, 0, R.id.applicationItemRL).performClick();
        // Tapping a row starts the details host; follow hands back that started activity.
        PELLARELApplicationsActivity host = follow(menu, PELLARELApplicationsActivity.class);
        View details = openDetails(host);
        assertEquals("APP-2024-0002", text(details, R.id.applnNumberTV));

        // Forget the screens started so far (the details), so the next one is the step's.
        while (shadowOf(host).getNextStartedActivityForResult() != null) {
        }
        // An entry permit not sent yet has no permit number; Continue resumes it all the same.
        openActions(host, details).findViewById(R.id.continueBtn).performClick();
        // A one-element array lets the lambda store the intent it consumes, because a lambda
        // cannot assign to a local variable.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("the workflow's first step", () -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        assertEquals(FormActivity.class.getName(), started[0].intent.getComponent().getClassName());
    }

    @Test
    public void anEntryPermitWithItsNumberIsContinuedFromItsDetails() {
        signInWithLookups();
        HomeActivity menu = openFromSideMenu(R.id.nav_unposted);
        RecyclerView rows = awaitRows(find(menu, UnpostedApplicationsFragment.class).getView(), 1);
        inRow(rows, 0, R.id.applicationItemRL).performClick();
        PELLARELApplicationsActivity host = follow(menu, PELLARELApplicationsActivity.class);
        View details = openDetails(host);
        // Consumes every intent started so far, so the next one read can only be the workflow
        // step.
        while (shadowOf(host).getNextStartedActivityForResult() != null) {
        }

        // The same entry permit, once it has its permit number, is continued with it.
        ElementAction resume = (ElementAction) openActions(host, details).findViewById(R.id.continueBtn).getTag(R.id.applicationListItemAction);
        // The same application number as the listed row, now with a visa number.
        RequestApplication permit = new Gson().fromJson("{\"applicationNumber\": \"APP-2024-0002\", \"visaNumber\": \"101/2024/5566778\"}", RequestApplication.class);
        // copyFromRealm returns a detached copy of the lookup whose code is "101", so it can be
        // set on an object that Realm does not manage.
        permit.setVisaNumberTypeLookup(realm.copyFromRealm(realm.where(VisaTypeLookup.class).equalTo("code", "101").findFirst()));
        // Calls the continue path directly with the action and the numbered permit, which is the
        // case a click on the listed row cannot produce.
        find(host, ApplicationDetailsFragment.class).continueDraft(resume, permit);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("the workflow's first step", () -> (started[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        assertEquals(FormActivity.class.getName(), started[0].intent.getComponent().getClassName());
    }

    /** Side menu > Draft applications > the draft's row: its details. */
    private PELLARELApplicationsActivity openDraft() {
        signInWithLookups();
        // The drafts screen is built directly rather than reached through the side menu, and its
        // rows are awaited under the content root.
        DraftApplicationsActivity drafts = Robolectric.buildActivity(DraftApplicationsActivity.class).setup().get();
        settle();
        RecyclerView rows = awaitRows(drafts.findViewById(android.R.id.content), 1);
        inRow(rows, 0, R.id.applicationItemRL).performClick();
        PELLARELApplicationsActivity host = follow(drafts, PELLARELApplicationsActivity.class);
        openDetails(host);
        return host;
    }

    private int draftsOnTheBackend() {
        // An AtomicReference carries the reply from the callback to the polling test thread.
        AtomicReference<Response<java.util.List<com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication>>> reply = new AtomicReference<>();
        Connection.getInstance().requestDraftApplications(new Callback<java.util.List<com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication>>() {
            @Override
            public void onResponse(Call<java.util.List<com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication>> call,
                                   Response<java.util.List<com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication>> response) {
                reply.set(response);
            }

            // A failure leaves the reference empty, so the await below never sees a reply.
            @Override
            public void onFailure(Call<java.util.List<com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication>> call, Throwable t) {
            }
        }, context());
        await("the drafts", () -> reply.get() != null);
        // The count comes from the backend itself, so deletion is checked on the server and not
        // only on the screen.
        return reply.get().body().size();
    }

    @Test
    public void aDraftIsDeletedFromItsDetailsOnceConfirmed() {
        PELLARELApplicationsActivity host = openDraft();
        View details = find(host, ApplicationDetailsFragment.class).getView();
        // The details screen is titled after the list it came from.
        assertEquals(host.getString(R.string.draftApplications), ((TextView) host.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals("APP-2024-0001", text(details, R.id.applnNumberTV));

        openActions(host, details).findViewById(R.id.deleteBtn).performClick();
        settle();
        // The delete action asks for confirmation in a dialog first; nothing is removed until its
        // OK button is tapped.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertNotNull(confirmation);
        confirmation.findViewById(R.id.okBtn).performClick();

        // A confirmed deletion closes the details screen.
        await("the details to close", host::isFinishing);
        // The screen closes with RESULT_OK, and its result intent carries the request detail type
        // of 1016.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(1016, shadowOf(host).getResultIntent().getIntExtra("requestDetailType", -1));
        // Zero drafts are left, down from the one draft that the cancel test below still finds.
        assertEquals(0, draftsOnTheBackend());
    }

    @Test
    public void aDeletionCancelledAtTheConfirmationKeepsTheDraft() {
        PELLARELApplicationsActivity host = openDraft();
        View details = find(host, ApplicationDetailsFragment.class).getView();

        openActions(host, details).findViewById(R.id.deleteBtn).performClick();
        settle();
        // Cancel dismisses the confirmation without deleting, so the screen stays open and the
        // backend keeps its single draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn).performClick();
        settle();

        assertTrue(!host.isFinishing());
        assertEquals(1, draftsOnTheBackend());
    }
}
