/*
 * Browses and searches the service guide against the ServerTestBase backend. Before each test
 * Realm is initialised, UserGuideActivity is set up through a controller kept for later lifecycle
 * steps, and the looper is pumped until the top-level user types are listed. Rows are found by
 * walking the view tree for a TextView with the exact label and climbing to the RecyclerView item
 * that holds it, which is then clicked. pump advances the main looper's clock in small steps while
 * polling, so delayed posts and frames run between checks.
 */
package com.pellarel.PELLAREL.userguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/** The service guide is fetched from the backend, browsed level by level and searched. */
@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest extends ServerTestBase {

    /**
     * Kept so the restore test can drive pause, stop, restart, start and resume on the same
     * activity.
     */
    private ActivityController<UserGuideActivity> guide;
    private UserGuideActivity activity;

    @Before
    public void openGuide() {
        // Realm must be initialised before the activity is set up.
        Realm.init(context());
        guide = Robolectric.buildActivity(UserGuideActivity.class).setup();
        activity = guide.get();
        // The top-level list is filled asynchronously; each test starts only once the Residents
        // row exists.
        pump("the user types", () -> row("Residents") != null);
    }

    @Test
    public void browsesFromUserTypeToServiceDetails() {
        row("Residents").performClick();
        pump("the categories", () -> row("Residence") != null);
        row("Residence").performClick();
        pump("the services", () -> row("Residence renewal") != null);
        row("Residence renewal").performClick();
        // The details view is created after the click, so the wait checks it exists before reading
        // its description.
        pump("the service details", () -> activity.findViewById(R.id.serviceDescriptionTIL) != null
                && "Renew a residence before it expires.".equals(text(R.id.serviceDescriptionTIL)));

        assertEquals("AED 350", text(R.id.feesTIL));
        assertEquals("2 working days", text(R.id.processingTimeTIL));
        // The action button is labelled with the service's name.
        assertEquals("Residence renewal", ((TextView) activity.findViewById(R.id.actionLabel)).getText().toString());
    }

    @Test
    public void comingBackToTheGuideKeepsThePageTheUserWasOn() {
        row("Residents").performClick();
        pump("the categories", () -> row("Residence") != null);

        // Another screen is opened and closed again.
        guide.pause().stop().restart().start().resume();

        // After the restart the categories page is shown again rather than the start page, and the
        // user type row is gone.
        pump("the categories again", () -> row("Residence") != null);
        assertNull(row("Residents"));
    }

    @Test
    public void searchFindsAServiceAndAnUnknownWordFindsNothing() {
        row("Residents").performClick();
        pump("the categories", () -> row("Residence") != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        pump("the search button", () -> toolbar.getMenu().findItem(R.id.searchBtn) != null
                && toolbar.getMenu().findItem(R.id.searchBtn).isVisible());
        // The search item uses an action view, so the click goes to that view rather than to the
        // menu item.
        toolbar.getMenu().findItem(R.id.searchBtn).getActionView().performClick();
        // The sheet is a fragment shown by tag; its dialog exists only once the fragment has
        // started.
        pump("the search sheet", () -> sheet() != null && sheet().getDialog() != null);

        search("teleportation");
        View noResults = sheet().getDialog().findViewById(R.id.noResultsTV);
        // A word matching nothing makes the no-results text visible.
        assertEquals(View.VISIBLE, noResults.getVisibility());

        search("residence");
        RecyclerView results = sheet().getDialog().findViewById(R.id.listRV);
        pump("the search results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // The no-results text is made INVISIBLE, not GONE, when results exist.
        assertEquals(View.INVISIBLE, noResults.getVisibility());
        View hit = find(results, "Residence renewal");
        assertNotNull(hit);
        // The match is on the row's TextView; itemOf climbs to the list item, which takes the
        // click.
        itemOf(hit).performClick();
        pump("the found service", () -> activity.findViewById(R.id.feesTIL) != null
                && "AED 350".equals(text(R.id.feesTIL)));
    }

    @Test
    public void aWordOnlyInACategorysEnglishDescriptionFindsTheCategory() {
        row("Residents").performClick();
        pump("the categories", () -> row("Residence") != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        pump("the search button", () -> toolbar.getMenu().findItem(R.id.searchBtn) != null
                && toolbar.getMenu().findItem(R.id.searchBtn).isVisible());
        toolbar.getMenu().findItem(R.id.searchBtn).getActionView().performClick();
        pump("the search sheet", () -> sheet() != null && sheet().getDialog() != null);

        // "Renewing and extending residence" is the English description of Residence only.
        search("extending");
        RecyclerView results = sheet().getDialog().findViewById(R.id.listRV);
        pump("the search results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // Search matches the category's English description, not only its name.
        assertNotNull(find(results, "Residence"));
    }

    /**
     * Returns null until the sheet has been added under UserGuideSearchSheet.TAG.
     */
    private UserGuideSearchSheet sheet() {
        return (UserGuideSearchSheet) activity.getSupportFragmentManager().findFragmentByTag(UserGuideSearchSheet.TAG);
    }

    private void search(String words) {
        EditText field = sheet().getDialog().findViewById(R.id.searchTV);
        field.setText(words);
        // Search runs on the keyboard's search action, not on every change of text, so the action
        // is sent after the text is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text inside the EditText of the TextInputLayout with this id.
     */
    private String text(int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText().getText().toString();
    }

    /** The list row showing exactly this text, or null. */
    private View row(String label) {
        // Only views under containerFL are searched, so toolbar and sheet texts never match.
        View hit = find(activity.findViewById(R.id.containerFL), label);
        return hit == null ? null : itemOf(hit);
    }

    /**
     * Climbs parents until the next one is a RecyclerView, returning the item view; with no
     * RecyclerView above, it stops at the topmost View.
     */
    private static View itemOf(View view) {
        View item = view;
        while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        return item;
    }

    /**
     * Depth-first, in child order, returning the first TextView whose whole text equals the label;
     * EditTexts are skipped so typed text never counts as a row.
     */
    private static View find(View root, String label) {
        if (root instanceof TextView && !(root instanceof EditText) && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), label);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Runs the main looper, frames included, until the condition holds. */
    private void pump(String what, BooleanSupplier condition) {
        // Each poll first advances the looper's clock by 20 ms, so posts delayed by a few frames
        // run; a plain idle would run only those already due.
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
