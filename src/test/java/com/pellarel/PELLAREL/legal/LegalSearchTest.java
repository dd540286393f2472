/*
 * Drives the legal requests' search screen from start to finish. The list's search button starts
 * the search activity, which is rebuilt from that very intent, and its fragment's view is kept in
 * a field so pickDate can reach the date fields. Each round taps the filter button, sets dates or
 * a number, and searches, then reads the adapter count, the chips and the toasts. The queue of
 * started screens is drained before each tap whose started screen is checked, so the next entry
 * read is that tap's.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.ApplicationSearchFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassportApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalDetailFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.SearchLegalApplicationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching the legal requests from the list's search button, by created dates (a date
 * chip only once both dates are set; no match gives a toast) and by request number, whose result
 * opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalSearchTest extends LegalTestBase {

    /**
     * Set once the search fragment shows; pickDate reads its fields through it, so pickDate must
     * only be called after this is assigned.
     */
    private View search;

    @Test
    public void myLegalRequestsAreFoundByDatesAndByNumber() {
        signInAndSync();
        LegalAndPassortServicesActivity screen = openLegalServices();
        listOf(screen, LegalAndPassportApplicationsFragment.class, 4);
        // Drains the screens started earlier, so the next entry read is the one the search button
        // starts.
        forgetStarted(screen);
        shadowOf(screen).clickMenuItem(R.id.searchBtn);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SearchLegalApplicationsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("legalList", started.intent.getStringExtra("SCREEN_FLOW"));
        // Built from the started intent, so it carries the SCREEN_FLOW extra "legalList" checked
        // above.
        SearchLegalApplicationsActivity searchScreen = Robolectric.buildActivity(SearchLegalApplicationsActivity.class, started.intent).setup().get();
        search = shown(searchScreen).getView();
        LinearLayout chips = search.findViewById(R.id.filterStatusLayout);

        // Only the start date: no date chip, the requests created since then.
        search.findViewById(R.id.filterBtn).performClick();
        // Months count from 0, so 9 is October: this asks for the requests from 1 Oct 2024 on.
        pickDate(R.id.fromDateET, 2024, 9, 1);
        search.findViewById(R.id.searchBtn).performClick();
        // Counts are adapter items: the result holds the same 4 items as the unfiltered list
        // above.
        rowsOf(search, R.id.list, 4);
        // The chip row already holds one child when no dates are set; a date chip, once added, is
        // the second child and is read at index 1 below.
        assertEquals(1, chips.getChildCount());

        // Both dates: the chip shows the range, and the requests created within it are found.
        search.findViewById(R.id.filterBtn).performClick();
        pickDate(R.id.fromDateET, 2024, 9, 1);
        pickDate(R.id.toDateET, 2024, 10, 30);
        search.findViewById(R.id.searchBtn).performClick();
        RecyclerView rows = rowsOf(search, R.id.list, 3);
        assertEquals(2, chips.getChildCount());
        // The picker values (9, 1) to (10, 30) show as 1 Oct 2024 to 30 Nov 2024, because the
        // picker's months count from 0.
        assertEquals("1 Oct 2024 - 30 Nov 2024", ((TextView) chips.getChildAt(1).findViewById(R.id.filterTxtTV)).getText().toString());
        assertEquals("LEG-2024-0012", ((TextView) inRow(rows, 0, R.id.requestNo)).getText().toString().trim());
        // Clearing the chip takes the dates back to their placeholders.
        chips.getChildAt(1).findViewById(R.id.clearFilterBtn).performClick();
        // Settling lets the cleared chip leave the layout before the children are counted.
        settle();
        assertEquals(1, chips.getChildCount());
        assertEquals(searchScreen.getString(R.string.selectDate), ((TextView) search.findViewById(R.id.fromDateET)).getText().toString());
        // A search without dates then finds every request again.
        search.findViewById(R.id.filterBtn).performClick();
        search.findViewById(R.id.searchBtn).performClick();
        rowsOf(search, R.id.list, 4);

        // No request in January 2025.
        search.findViewById(R.id.filterBtn).performClick();
        // Month 0 is January, so the range runs from 1 to 31 Jan 2025.
        pickDate(R.id.fromDateET, 2025, 0, 1);
        pickDate(R.id.toDateET, 2025, 0, 31);
        // Cleared so that a toast left over from an earlier step cannot satisfy the wait below.
        ShadowToast.reset();
        search.findViewById(R.id.searchBtn).performClick();
        await("the no-result message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(searchScreen.getString(R.string.noSearchResultFound), ShadowToast.getTextOfLatestToast());
        // A search with no match leaves the list with no adapter at all, not an empty one.
        assertNull(((RecyclerView) search.findViewById(R.id.list)).getAdapter());

        // A blank number is ignored; a number finds its one request, whose row opens its details.
        EditText number = search.findViewById(R.id.applicationNoET);
        ShadowToast.reset();
        number.setText("   ");
        // The keyboard's search action starts the number search; a number made only of spaces
        // gives neither a toast nor a list.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) search.findViewById(R.id.list)).getAdapter());
        number.setText("LEG-2024-0013");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter holds two items for the one request found; rowNumbered in the base class
        // likewise never reads a list's last item.
        RecyclerView found = rowsOf(search, R.id.list, 2);
        // Drained so the details screen is the next started entry.
        forgetStarted(searchScreen);
        inRow(found, 0, R.id.applicationItemRL).performClick();
        ShadowActivity.IntentForResult detailsIntent = awaitValue("the details", () -> shadowOf(searchScreen).getNextStartedActivityForResult());
        assertEquals("legalDetails", detailsIntent.intent.getStringExtra("SCREEN_FLOW"));
        // Built from the details intent, which carries SCREEN_FLOW "legalDetails".
        LegalAndPassortServicesActivity details = Robolectric.buildActivity(LegalAndPassortServicesActivity.class, detailsIntent.intent).setup().get();
        assertEquals("LEG-2024-0013", text(shown(details, LegalDetailFragment.class).getView(), R.id.adviceNumberTIL));

        // After a search by number the filter button still opens the filters.
        search.findViewById(R.id.filterBtn).performClick();
        assertEquals(View.VISIBLE, search.findViewById(R.id.filterLayout).getVisibility());

        // A search screen recreated (the device turned) still holds one search.
        ActivityController<SearchLegalApplicationsActivity> turned = Robolectric.buildActivity(SearchLegalApplicationsActivity.class, started.intent).setup();
        turned.recreate();
        assertEquals(1, turned.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ApplicationSearchFragment).count());
    }

    /**
     * Waits until the fragment under that tag exists and is resumed, then settles, so its view is
     * laid out before it is used.
     */
    private ApplicationSearchFragment shown(SearchLegalApplicationsActivity screen) {
        await("the search", () -> screen.getSupportFragmentManager().findFragmentByTag("FragmentSearchLegalAndPassportApplications") != null
                && screen.getSupportFragmentManager().findFragmentByTag("FragmentSearchLegalAndPassportApplications").isResumed());
        settle();
        return (ApplicationSearchFragment) screen.getSupportFragmentManager().findFragmentByTag("FragmentSearchLegalAndPassportApplications");
    }

    /** Taps the date field and sets that date (month from 0) in its picker. */
    private void pickDate(int fieldId, int year, int month, int day) {
        search.findViewById(fieldId).performClick();
        // The field's click is taken to open a DatePickerDialog, which is then the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button applies the date to the field; settling lets the field show it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
