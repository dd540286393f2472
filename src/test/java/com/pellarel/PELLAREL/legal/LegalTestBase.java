/*
 * Holds the steps the legal and passport tests share: signing in with synced data, reaching the
 * screens through the Home > Services list, and helpers that poll until a list, fragment or value
 * is ready. Tests usually chain signInAndSync, then openFromServices or openLegalServices, then
 * listOf or shown before tapping rows, because lists drop taps while the loader fragment is
 * present. forgetStarted and awaitValue work on Robolectric's queue of started screens, whose
 * entries are removed as they are read.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassportApplicationsFragment;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalDetailFragment;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import org.robolectric.Robolectric;

import java.util.function.Supplier;

/**
 * A signed-in user on the legal and passport screens, reached the way the app offers them: the
 * Services tab's legal and passport entries, and the screens those lists lead to.
 */
abstract class LegalTestBase extends MyApplicationsTestBase {

    /** Signs in with the lookups, the localized messages and the user's services. */
    protected void signInAndSync() {
        signInWithLookups();
        LookupSyncHelper.syncPellarelServices(realm, context());
        // The sync may finish after the call returns, so this waits until the local realm holds
        // rows of both types.
        waitUntil("the localized messages and services", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(PellarelService.class).count() > 0);
    }

    /**
     * Home > Services > the entries of those names tapped in turn (a category shows its entries
     * when tapped), and the legal and passport screen the last one opens.
     */
    protected LegalAndPassortServicesActivity openFromServices(String... names) {
        return follow(tapServices(names), LegalAndPassortServicesActivity.class);
    }

    /** Home > Services > the entries of those names tapped in turn: the home screen. */
    protected HomeActivity tapServices(String... names) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        // Tab 1 is the Services tab.
        home.getTabLayout().getTabAt(1).select();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        for (String name : names) {
            await("the entry " + name, () -> {
                // The list is laid out at a tall height (6000) so that entries far down it are
                // bound to views and can be found by their text.
                layOut(list, 6000);
                return withText(services, name) != null;
            });
            View entry = withText(services, name);
            (entry.hasOnClickListeners() ? entry : rowOf(entry)).performClick();
            // Settling after each tap lets a tapped category show its entries before the next name
            // is looked for.
            settle();
        }
        return home;
    }

    /** Home > Services > Legal services > Legal and passport services. */
    protected LegalAndPassortServicesActivity openLegalServices() {
        return openFromServices("Legal services", "Legal and passport services");
    }

    /** The list a fragment of that class shows, once it is loaded and shows that many rows. */
    protected <F extends Fragment> RecyclerView listOf(LegalAndPassortServicesActivity screen, Class<F> type, int rows) {
        await("the list", () -> find(screen, type) != null && find(screen, type).isResumed());
        // Waits out the loader before the rows are awaited.
        idleList(screen);
        return awaitRows(find(screen, type).getView(), rows);
    }

    /** Waits until the screen's loader is gone: the list drops taps while it loads. */
    protected void idleList(LegalAndPassortServicesActivity screen) {
        await("the loaded list", () -> screen.getSupportFragmentManager().findFragmentByTag(WaitingLoader.TAG) == null);
    }

    /** The row of the list whose request number is that application's. */
    protected static int rowNumbered(RecyclerView rows, String applicationId) {
        // The loop stops before the adapter's last item, which is never matched. Matching is by
        // containment, so "Group ID 118" finds a row whose number text includes it; no match
        // throws an AssertionError naming the application.
        for (int i = 0; i < rows.getAdapter().getItemCount() - 1; i++) {
            if (((TextView) inRow(rows, i, R.id.requestNo)).getText().toString().contains(applicationId)) {
                return i;
            }
        }
        throw new AssertionError("no row of " + applicationId);
    }

    /** The fragment of that class once it is shown. */
    protected <F extends Fragment> F shown(LegalAndPassortServicesActivity screen, Class<F> type) {
        await(type.getSimpleName(), () -> find(screen, type) != null && find(screen, type).isResumed());
        // Settling lays out the fragment's view before it is read.
        settle();
        return find(screen, type);
    }

    /** The entry of that id in the sheet of new requests the "+" button opens, tapped. */
    protected void chooseNewRequest(LegalAndPassortServicesActivity screen, int entryId) {
        screen.findViewById(R.id.newServicesFAB).performClick();
        // Waits for both the sheet and its dialog, since the entries live in the dialog's view.
        await("the sheet of new requests", () -> find(screen, FloatingListBottomSheet.class) != null
                && find(screen, FloatingListBottomSheet.class).getDialog() != null);
        settle();
        RecyclerView entries = find(screen, FloatingListBottomSheet.class).getDialog().findViewById(R.id.listRV);
        // Laid out at 1920 so the entry rows exist before they are looked up by id; a missing
        // entry fails with its id in the message.
        layOut(entries, 1920);
        View entry = entries.findViewById(entryId);
        assertNotNull("no entry " + entryId, entry);
        entry.performClick();
        settle();
    }

    /** Waits for and returns what the supplier gives once it is not null. */
    protected <T> T awaitValue(String what, Supplier<T> value) {
        // A one-element array carries the value out of the lambda, which may only capture
        // effectively final locals. The supplier is called on every poll and polling stops at the
        // first non-null value, so a consuming supplier such as getNextStartedActivityForResult
        // gives back the first entry that appears.
        Object[] found = new Object[1];
        await(what, () -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    /** The latest dialog, shown. */
    protected static Dialog latestDialog() {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Fails instead of returning null when no dialog has been shown.
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Drains the started-for-result queue: each call removes one entry, and the empty loop ends
     * once none is left, so the next entry read belongs to the next tap.
     */
    protected static void forgetStarted(android.app.Activity screen) {
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
        }
    }

    /** The legal request of that number opened from the list: its details. */
    protected LegalDetailFragment openRequest(LegalAndPassortServicesActivity screen, String applicationId) {
        // The full legal list is expected to hold 4 adapter items.
        RecyclerView rows = listOf(screen, LegalAndPassportApplicationsFragment.class, 4);
        idleList(screen);
        inRow(rows, rowNumbered(rows, applicationId), R.id.applicationItemRL).performClick();
        return shown(screen, LegalDetailFragment.class);
    }

    /** The list of that id inside the view, laid out, once it shows that many rows. */
    protected RecyclerView rowsOf(View root, int listId, int count) {
        RecyclerView list = root.findViewById(listId);
        // Waits for an exact item count, so a list still holding an older result of another size
        // keeps the wait going.
        await(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layOut(list, 1920);
        return list;
    }

    /** The text of a view of that id inside the root (of the edit text of a text input layout). */
    protected static String text(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        // For a TextInputLayout the text comes from its edit text; any other view is read as a
        // TextView, and a view that is neither fails the cast.
        if (view instanceof com.google.android.material.textfield.TextInputLayout) {
            return ((com.google.android.material.textfield.TextInputLayout) view).getEditText().getText().toString();
        }
        return ((TextView) view).getText().toString();
    }

    /** Back, as the toolbar's arrow does it, and the screen settled. */
    protected void back(LegalAndPassortServicesActivity screen) {
        // onBackPressed is called directly, and settling lets the fragment change finish.
        screen.onBackPressed();
        settle();
    }
}
