/*
 * Covers the list of the user's legal requests and how a new one starts. The list opens from the
 * services screen or from the search-request favourite, and either way shows the "legalList" type.
 * Choosing a type on the "+" sheet starts FormActivity for the workflow's first step. The request
 * begun that way appears as a draft at the top of a freshly opened list. Its row actions continue
 * it, or delete it only once the confirmation dialog is accepted.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassportApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's legal requests (Services > Legal and passport services, or the search-request
 * favourite), a new request from the "+" sheet, which starts the service's workflow, and its
 * draft, continued or deleted after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalRequestsTest extends LegalTestBase {

    @Test
    public void myLegalRequestsAreListedAndTheSheetStartsANewOne() {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        // The list type shows that the legal requests were selected, which keeps the passport
        // requests out of the list.
        assertEquals("legalList", screen.getListType());
        // Three legal requests (the passport ones are not legal services) and the list's footer.
        RecyclerView rows = listOf(screen, LegalAndPassportApplicationsFragment.class, 4);
        // Row 0 holds the highest request number, so the newest request is listed first. The
        // number is trimmed because the row's text may carry surrounding spaces.
        assertEquals("LEG-2024-0013", ((TextView) inRow(rows, 0, R.id.requestNo)).getText().toString().trim());
        assertEquals(screen.getString(R.string.legal_judicial_txt), ((TextView) inRow(rows, 0, R.id.requestType)).getText().toString());
        // LEG-2024-0011 must be found among the rows; the position returned is not needed here.
        rowNumbered(rows, "LEG-2024-0011");

        forgetStarted(screen);
        // Started activities were cleared just before, so the intent polled for next is the one
        // this choice starts.
        chooseNewRequest(screen, R.id.legalConsultation);
        ShadowActivity.IntentForResult step = awaitValue("the workflow's first step",
                () -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(FormActivity.class.getName(), step.intent.getComponent().getClassName());
    }

    @Test
    public void aNewRequestsDraftIsContinuedOrDeletedAfterItsConfirmation() {
        signInAndSync();
        // This first screen only starts the draft. A second screen is opened afterwards so that
        // its list is loaded with the draft included.
        LegalAndPassortServicesActivity started = openLegalServices();
        listOf(started, LegalAndPassportApplicationsFragment.class, 4);
        forgetStarted(started);
        chooseNewRequest(started, R.id.legalJudicialBodies);
        awaitValue("the workflow's first step", () -> shadowOf(started).getNextStartedActivityForResult());

        // The request begun is a draft among my legal requests, the newest.
        LegalAndPassortServicesActivity screen = openLegalServices();
        // Five rows now: the new draft, the three requests and the footer.
        RecyclerView rows = listOf(screen, LegalAndPassportApplicationsFragment.class, 5);
        idleList(screen);
        assertEquals(screen.getString(R.string.legal_judicial_txt), ((TextView) inRow(rows, 0, R.id.requestType)).getText().toString());
        // The draft's number is kept so that its absence can be checked after it is deleted.
        String draft = ((TextView) inRow(rows, 0, R.id.requestNo)).getText().toString().trim();

        forgetStarted(screen);
        // Continue resumes the draft in the same FormActivity a new request starts.
        actionOf(rows, 0, "Continue").performClick();
        ShadowActivity.IntentForResult step = awaitValue("the draft's workflow", () -> shadowOf(screen).getNextStartedActivityForResult());
        assertEquals(FormActivity.class.getName(), step.intent.getComponent().getClassName());
        settle();

        // The Delete button is kept and clicked again later. Cancelling leaves the row, and so
        // this view, in place.
        View delete = actionOf(rows, 0, "Delete");
        delete.performClick();
        settle();
        latestDialog().findViewById(R.id.cancelBtn).performClick();
        settle();
        // Cancelling the confirmation deletes nothing, so the count stays at 5.
        assertEquals(5, rows.getAdapter().getItemCount());

        delete.performClick();
        settle();
        latestDialog().findViewById(R.id.okBtn).performClick();
        // Confirming removes the draft, and the list is waited on until it is back to four rows.
        RecyclerView after = awaitRows(find(screen, LegalAndPassportApplicationsFragment.class).getView(), 4);
        // Only the first three rows are requests; the fourth is the footer, which has no request
        // number.
        for (int i = 0; i < 3; i++) {
            assertFalse(((TextView) inRow(after, i, R.id.requestNo)).getText().toString().contains(draft));
        }
    }

    @Test
    public void theSearchRequestFavouriteOpensMyLegalRequests() {
        signInAndSync();
        // setup() takes the favourites activity through creation and resume, so it can start
        // another screen.
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // The favourite is looked up by its id in the test's Realm and opened with null as the
        // last argument.
        FavoriteItem.openItem(realm, favourites, FavoriteItem.findById("legalSearchRequest", realm), null);
        // The favourite names no screen flow: the legal requests are shown.
        LegalAndPassortServicesActivity screen = follow(favourites, LegalAndPassortServicesActivity.class);
        // The favourite leads to the same list type as the services menu, and to the same four
        // rows.
        assertEquals("legalList", screen.getListType());
        listOf(screen, LegalAndPassportApplicationsFragment.class, 4);
        // The "+" button is visible here too, so a new request can be started from this entry as
        // well.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.newServicesFAB).getVisibility());
    }

    /** The button of the row offering that action. */
    private static View actionOf(RecyclerView rows, int position, String action) {
        List<View> views = new ArrayList<>();
        collect(rows.findViewHolderForAdapterPosition(position).itemView, views);
        for (View view : views) {
            Object tag = view.getTag(R.id.applicationListItemAction);
            if (tag instanceof ElementAction && action.equals(((ElementAction) tag).getAction())) {
                return view;
            }
        }
        // No matching view fails the test with the action and row named, instead of a later
        // NullPointerException.
        throw new AssertionError("no action " + action + " in row " + position);
    }
}
