/*
 * Drives the search screen reached from the GCC applications list through three outcomes: a number
 * search finding one row, a number with no match answered by a toast, and a filter search that
 * first flags its three empty fields and then, given a July 2024 range and a type, finds the same
 * application. openSearch goes Home > Services > My GCC applications and taps the toolbar search.
 * searchFor and pickDate act on the fields as a user would. One more test builds the screen alone
 * and checks that recreating it keeps a single search fragment.
 */
package com.pellarel.PELLAREL.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.ApplicationListFragment;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.SearchApplicationFragment;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.SearchApplicationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The GCC applications list's toolbar search (Home > Services > My GCC applications) opens
 * the search screen, which finds the
 * user's applications by number or by a filter of creation dates and type. The filter needs both
 * dates and a type; a search without a match says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchApplicationsTest extends MyApplicationsTestBase {

    /** Home > Services > My GCC applications > search. */
    private SearchApplicationsActivity openSearch() {
        PELLARELApplicationsActivity gcc = openService("My GCC applications", PELLARELApplicationsActivity.class);
        await("the GCC applications", () -> find(gcc, ApplicationListFragment.class) != null
                && find(gcc, ApplicationListFragment.class).getView() != null);
        // openSearch expects exactly one GCC application for this user, since awaitRows waits for
        // a count of exactly 1.
        awaitRows(find(gcc, ApplicationListFragment.class).getView(), 1);

        Toolbar toolbar = gcc.findViewById(R.id.toolbar);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.searchBtn);
        assertTrue(searchItem.isVisible());
        // The click goes to the item's action view, not through onOptionsItemSelected.
        searchItem.getActionView().performClick();
        SearchApplicationsActivity search = follow(gcc, SearchApplicationsActivity.class);
        settle();
        assertNotNull(find(search, SearchApplicationFragment.class));
        return search;
    }

    private void searchFor(SearchApplicationsActivity search, String number) {
        EditText field = search.findViewById(R.id.applicationNoET);
        field.setText(number);
        // Runs the field's editor-action listener as the keyboard's search key would; no button is
        // pressed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void pickDate(SearchApplicationsActivity search, int fieldId, int year, int month, int day) {
        search.findViewById(fieldId).performClick();
        // The latest dialog is the picker the click just opened. The cast fails if the field opens
        // anything else.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Pressing the positive button hands the date to the picker's listener; updateDate alone
        // only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anApplicationIsFoundByItsNumber() {
        signInWithLookups();
        SearchApplicationsActivity search = openSearch();

        searchFor(search, "GCC-2024-0101");

        // The results appear in the list under rootView, and exactly one row must show.
        RecyclerView list = awaitRows(search.findViewById(R.id.rootView), 1);
        assertTrue(((TextView) inRow(list, 0, R.id.applicationNumberTV)).getText().toString().contains("GCC-2024-0101"));

        // The filter panel, closed during that search, opens at the next tap of its button.
        search.findViewById(R.id.filterBtn).performClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.filterLayout).getVisibility());
    }

    @Test
    public void theSearchScreenRecreatedShowsOneSearch() {
        // Built directly with the GCC flow and no sign-in, since only the fragment count is
        // checked.
        Intent intent = new Intent(context(), SearchApplicationsActivity.class).putExtra("SCREEN_FLOW", "GCC");
        ActivityController<SearchApplicationsActivity> screen = Robolectric.buildActivity(SearchApplicationsActivity.class, intent).setup();
        // recreate destroys and rebuilds the activity with its saved state, and the restored
        // fragment manager already holds the search fragment. A screen that added another in its
        // onCreate would end with two.
        screen.recreate();
        settle();

        int searches = 0;
        for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchApplicationFragment) searches++;
        }
        assertEquals(1, searches);
    }

    @Test
    public void aNumberWithoutAMatchIsToldSo() {
        signInWithLookups();
        SearchApplicationsActivity search = openSearch();

        searchFor(search, "GCC-1999-0000");

        // The toast may follow the server's answer, so the test waits for any toast text before
        // comparing it.
        await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context().getString(R.string.noSearchResultFound), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFilterNeedsBothDatesAndATypeAndThenSearchesTheirRange() {
        signInWithLookups();
        SearchApplicationsActivity search = openSearch();
        search.findViewById(R.id.filterBtn).performClick();
        settle();

        // Searching with nothing filled must set the required error on both dates and the type.
        search.findViewById(R.id.searchBtn).performClick();
        String required = context().getString(R.string.required_field_txt);
        assertEquals(required, String.valueOf(((TextInputLayout) search.findViewById(R.id.fromDateTIL)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) search.findViewById(R.id.toDateTIL)).getError()));
        assertEquals(required, String.valueOf(((TextInputLayout) search.findViewById(R.id.typeTIL)).getError()));
        RecyclerView list = search.findViewById(R.id.list);
        // The list still has no adapter, so no results were shown for the empty filter.
        assertNull(list.getAdapter());

        // The GCC application was made on 7 July 2024.
        pickDate(search, R.id.fromDateET, 2024, 6, 1);
        // Months count from 0, so these picks give 1 to 31 July 2024, a range that holds the 7
        // July creation date.
        pickDate(search, R.id.toDateET, 2024, 6, 31);
        ((Spinner) search.findViewById(R.id.typeSPR)).setSelection(1);
        // Lets the spinner's selection reach the screen before the search reads the type.
        settle();
        search.findViewById(R.id.searchBtn).performClick();

        list = awaitRows(search.findViewById(R.id.rootView), 1);
        assertTrue(((TextView) inRow(list, 0, R.id.applicationNumberTV)).getText().toString().contains("GCC-2024-0101"));
    }
}
