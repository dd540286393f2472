/*
 * Covers the local passport search screen, opened from the Services list or from a favourite by
 * its id. The form needs both the Emirates ID and the unified number before it sends anything. A
 * valid pair starts FormActivity for result, while an unknown pair shows the backend's message as
 * a toast and starts nothing. openSearch drains the queue of started screens so that the next
 * entry read is the workflow's.
 */
package com.pellarel.PELLAREL.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.pellarel_services.localsearch.LocalSearchRequestFragment;
import com.pellarel.PELLAREL.pellarel_services.localsearch.PassportSearchActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The local passport searches (Services > Passports, or the favourites) ask for the
 * Emirates ID and the unified number, then start the new or renew passport workflow for the
 * person found.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportSearchTest extends LegalTestBase {

    @Test
    public void theSearchesOpenFromTheServicesBesideThePassportServices() {
        signInAndSync();
        PassportSearchActivity search = follow(tapServices("Passports", "New passport search"), PassportSearchActivity.class);
        // The Services entry starts the search with SCREEN_FLOW "LOCAL_NEW_SEARCH", and the
        // toolbar takes the new passport search title.
        assertEquals("LOCAL_NEW_SEARCH", search.getIntent().getStringExtra("SCREEN_FLOW"));
        await("the search form", () -> find(search, LocalSearchRequestFragment.class) != null
                && find(search, LocalSearchRequestFragment.class).isResumed());
        assertEquals(search.getString(R.string.new_passport_search_txt),
                ((TextView) search.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    /** Favourites > the local passport search of that id, with its form up. */
    private PassportSearchActivity openSearch(String favourite) {
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // Opens the favourite found by that id; the search screen is then taken from what the
        // favourites screen started.
        FavoriteItem.openItem(realm, favourites, FavoriteItem.findById(favourite, realm), null);
        PassportSearchActivity search = follow(favourites, PassportSearchActivity.class);
        await("the search form", () -> find(search, LocalSearchRequestFragment.class) != null
                && find(search, LocalSearchRequestFragment.class).isResumed());
        // Forget the screens started so far (this one), so the next one is the workflow's.
        while (shadowOf(search).getNextStartedActivityForResult() != null) {
        }
        return search;
    }

    /**
     * Returns the field's error as a string, or null when the layout shows no error.
     */
    private static String error(View form, int layoutId) {
        CharSequence error = ((TextInputLayout) form.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theNewPassportWorkflowStartsForThePersonFound() {
        signInAndSync();
        PassportSearchActivity search = openSearch("localSearchNewPassport");
        View form = find(search, LocalSearchRequestFragment.class).getView();

        // Without the Emirates ID and the unified number nothing is sent, and the phone vibrates.
        form.findViewById(R.id.submitRequest).performClick();
        settle();
        String required = context().getString(R.string.required_field_txt);
        assertEquals(required, error(form, R.id.nidCardNumberTIL));
        assertEquals(required, error(form, R.id.unifiedTIL));
        Vibrator vibrator = (Vibrator) context().getSystemService(Context.VIBRATOR_SERVICE);
        // A failed check vibrates the phone for 500 ms.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        // Nothing was started, so nothing was sent.
        assertNull(shadowOf(search).getNextStartedActivityForResult());

        type(form, R.id.nidCardNumberET, "784198512345671");
        type(form, R.id.unifiedET, "10293847");
        form.findViewById(R.id.submitRequest).performClick();
        // A one-element array carries the started entry out of the polling lambda.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await("the workflow's first step", () -> (started[0] = shadowOf(search).getNextStartedActivityForResult()) != null);
        assertEquals(FormActivity.class.getName(), started[0].intent.getComponent().getClassName());
    }

    @Test
    public void anUnknownPersonIsNotFound() {
        signInAndSync();
        PassportSearchActivity search = openSearch("localSearchRenewPassport");
        View form = find(search, LocalSearchRequestFragment.class).getView();
        type(form, R.id.nidCardNumberET, "784199900000009");
        type(form, R.id.unifiedET, "55501");
        form.findViewById(R.id.submitRequest).performClick();
        // The toast carries the backend's text for the unknown pair, and no workflow follows it.
        await("the backend's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The requested item was not found.", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(search).getNextStartedActivityForResult());
    }

    private static void type(View root, int id, String text) {
        ((android.widget.EditText) root.findViewById(id)).setText(text);
    }
}
