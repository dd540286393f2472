/*
 * Tests the establishments step of an establishment's residence renewal. startRenewal signs in
 * with the establishments login type, syncs locale messages and services into realm, and waits for
 * both. It then opens the step through Home > Services > Residence > Renew residence. The tests
 * cover the required-field error for the first sponsored person, and choosing another person
 * through the spinner and going on to the documents. They also cover sending the choice again
 * after coming back from the documents, the favourite star after repeated pause and resume, and
 * the draft's applicant name before anyone is chosen.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.pellarel_services.draftApplications.DraftApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.EstablishmentListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The establishments step: an establishment's residence renewal, started from the services list,
 * first asks for which of the people it sponsors. The first of them has no residence number yet,
 * so Next without another choice gives the required-field error. Back from the next step (the
 * documents) the choice can be sent again. Until someone is chosen, the draft is the
 * establishment's own.
 */
@RunWith(RobolectricTestRunner.class)
public class EstablishmentStepTest extends WorkflowTestBase {

    /** Home > Services > Residence > Renew residence, as gulfstar.trading. */
    private EstablishmentListActivity startRenewal() {
        signInAsEstablishment("gulfstar.trading", "Harbour88ship");
        // The two syncs write straight into realm after the establishment login. The wait below
        // needs both tables non-empty before the services list is opened, since the list is built
        // from them.
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        LookupSyncHelper.syncPellarelServices(realm, context());
        waitUntil("the localized messages and services", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(PellarelService.class).count() > 0);
        return nextScreen(tapServices("Residence", "Renew residence"), EstablishmentListActivity.class, 1025);
    }

    @Test
    public void anEstablishmentChoosesWhoseResidenceToRenew() {
        EstablishmentListActivity establishments = startRenewal();
        TextInputLayout choice = establishments.findViewById(R.id.establishmentTIL);
        EditText field = choice.getEditText();
        // The field starts on the first sponsored person in the spinner.
        assertEquals("Suresh", field.getText().toString());

        tap(establishments.findViewById(R.id.btn_next));
        // Next with that first person puts the required-field text on the layout and starts no
        // activity.
        assertEquals(establishments.getString(R.string.required_field_txt), String.valueOf(choice.getError()));
        assertNull(shadowOf(establishments).getNextStartedActivityForResult());

        // Tapping the field clears the error, as asserted next, so that a new choice can be made.
        tap(field);
        assertNull(choice.getError());
        ((Spinner) establishments.findViewById(R.id.establishmentSpinner)).setSelection(1);
        // settle() lets the spinner's selection callback run, so the field shows the second
        // person, at index 1.
        settle();
        assertEquals("Joseph", field.getText().toString());

        tap(establishments.findViewById(R.id.btn_next));
        // With a person who can be chosen, Next opens the documents step.
        nextScreen(establishments, DocumentsActivity.class, 1013);
    }

    @Test
    public void backFromTheDocumentsTheChoiceCanBeMadeAgain() {
        EstablishmentListActivity establishments = startRenewal();
        tap(((TextInputLayout) establishments.findViewById(R.id.establishmentTIL)).getEditText());
        ((Spinner) establishments.findViewById(R.id.establishmentSpinner)).setSelection(1);
        // The choice is made the same way as in the test above, so both tests reach the documents
        // from the same state.
        settle();
        tap(establishments.findViewById(R.id.btn_next));
        DocumentsActivity documents = nextScreen(establishments, DocumentsActivity.class, 1013);

        // Back reloads the draft (getDraft) and hands its new workflow token to the step before.
        documents.onBackPressed();
        // The documents screen finishes only after the work that back starts is complete, so its
        // finish is awaited before its result is passed back.
        waitUntil("the documents to close", documents::isFinishing);
        returnResult(documents, establishments);
        // The step must stay open after the result, ready to send the choice again.
        assertFalse(establishments.isFinishing());

        // Next is tapped without a new choice, so the earlier choice is sent again.
        tap(establishments.findViewById(R.id.btn_next));
        nextScreen(establishments, DocumentsActivity.class, 1013);
    }

    @Test
    public void backOnTheStepItsStarStillMarksTheFavourite() {
        EstablishmentListActivity establishments = startRenewal();
        // The user leaves the step (e.g. for its guide) and comes back to it, ten times.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming through Instrumentation runs the activity's onPause and onResume
        // without finishing it, so whatever the step redoes on resume runs ten times.
        for (int i = 0; i < 10; i++) {
            instrumentation.callActivityOnPause(establishments);
            instrumentation.callActivityOnResume(establishments);
        }
        // After the cycles, the star must still mark the step's service as a favourite.
        assertTrue(starInToolbar(establishments, "Renew"));
    }

    @Test
    public void untilSomeoneIsChosenTheDraftIsNamedAfterTheEstablishment() {
        startRenewal();

        // Only startRenewal has run, so the draft exists with nobody chosen; the drafts list is
        // then opened as a separate activity.
        DraftApplicationsActivity drafts = Robolectric.buildActivity(DraftApplicationsActivity.class).setup().get();
        RecyclerView rows = awaitRows(drafts.findViewById(android.R.id.content), 1);
        // trim() ignores spacing around the name; the draft must carry the establishment's name.
        assertEquals("Gulf Star Trading", ((TextView) inRow(rows, 0, R.id.applicantNameTV)).getText().toString().trim());
    }

    /** Logs in with the Establishments login type, as the login screen sends it. */
    private void signInAsEstablishment(String username, String password) {
        // The password is passed as a StringBuilder, the type LoginRequest takes. The user type,
        // scope and grant type come from the app's string resources for an establishment login.
        LoginRequest request = new LoginRequest(username, new StringBuilder(password),
                context().getString(R.string.login_user_type_establishments),
                context().getString(R.string.login_request_scope),
                context().getString(R.string.login_request_grant_type));
        // toBlocking().first() waits on the test's thread for the first login response, and the
        // token in its body is saved as the session. A response without a body fails here with a
        // NullPointerException.
        saveSession(Connection.getInstance().getApi(context()).userLogin(request).toBlocking().first().body().getToken());
    }
}
