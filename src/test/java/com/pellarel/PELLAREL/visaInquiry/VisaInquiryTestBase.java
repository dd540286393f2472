/*
 * Provides the shared steps for guest visa inquiry tests, on top of the realm, context and waiting
 * helpers of MyApplicationsTestBase. Before each test it stores the lookups that the inquiry
 * screens read from realm. A test then opens the inquiry activity, from Services or elsewhere.
 * form() waits until the form fragment is resumed and the status lookups are stored. fill() enters
 * values through the same widgets a user touches, and inquire() returns the result sheet's dialog,
 * which text(), field() and shown() read. form() must run first, because fill() and inquire() take
 * the view it returns.
 */
package com.pellarel.PELLAREL.visaInquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.fragments.CountryPickerDialog2;
import com.pellarel.PELLAREL.fragments.VisaInquiryResultSheet;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;
import com.pellarel.PELLAREL.presenter.ActionForwarder;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/**
 * A guest (nobody signed in) on the visa inquiry screens: the lookups the app loads at its start,
 * the Services tab, and the inquiry form filled the way a user does (typing, the date picker, the
 * country picker), up to the result sheet.
 */
abstract class VisaInquiryTestBase extends MyApplicationsTestBase {

    /**
     * The lookups and texts MyApplication loads at the start (there the app is not yet pointed at
     * this test's backend).
     */
    @Before
    public void loadStartLookups() {
        // Locale messages are synced straight into the test's realm. The other three lookups are
        // requested through an ActionForwarder over a LookupRepository and a new LookupRealmStore.
        // The await below polls until each of the four tables holds at least one row, so the loads
        // may finish in any order.
        LookupSyncHelper.syncLocaleMessages(realm, context().getString(R.string.service_localization_lookup), context());
        ActionForwarder forwarder = new ActionForwarder(new LookupRepository(context(), Connection.getInstance(), new LookupRealmStore()));
        forwarder.loadVisaTypes(context().getString(R.string.service_visa_type_lookup));
        // Visa kinds come from service_visatype_lookup, while visa types above come from
        // service_visa_type_lookup; the two resource names differ only by an underscore.
        forwarder.loadVisaKinds(context().getString(R.string.service_visatype_lookup));
        forwarder.loadCountries(context().getString(R.string.service_country_lookup));
        await("the start's lookups", () -> realm.where(LocaleMessage.class).count() > 0
                && realm.where(VisaTypeLookup.class).count() > 0
                && realm.where(VisaKindLookUp.class).count() > 0
                && realm.where(Country.class).count() > 0);
    }

    /** Home > Services > the entries of those names, tapped in turn; the inquiry screen they open. */
    protected VisaInquiryActivity openFromServices(String... names) {
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tab index 1 is the tab that holds ServicesFragment. settle() lets the tab switch's
        // fragment work run before the fragment is looked up.
        home.getTabLayout().getTabAt(1).select();
        settle();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        for (String name : names) {
            // The list is scrolled through: laid out tall enough to show every row.
            await("the entry " + name, () -> {
                layOut(list, 6000);
                return withText(services, name) != null;
            });
            // withText may return a text view inside a row that has no click listener of its own;
            // in that case the click goes to its row through rowOf.
            View entry = withText(services, name);
            (entry.hasOnClickListeners() ? entry : rowOf(entry)).performClick();
            // settle() after each tap lets the next level of the list, or the next activity,
            // appear before the following name is searched for.
            settle();
        }
        // The names must lead to a VisaInquiryActivity; follow returns the activity that the home
        // screen started.
        return follow(home, VisaInquiryActivity.class);
    }

    /** The inquiry screen once its form is up and the status lookups it fetches are stored. */
    protected View form(VisaInquiryActivity screen) {
        // Four conditions are polled together: a fragment in the container, that fragment resumed,
        // and both inquiry status tables non-empty.
        await("the form and the inquiry statuses", () -> screen.getSupportFragmentManager().findFragmentById(R.id.visaInquiryContainerFL) != null
                && screen.getSupportFragmentManager().findFragmentById(R.id.visaInquiryContainerFL).isResumed()
                && realm.where(VisaInquiryEntryPermitStatusLookUp.class).count() > 0
                && realm.where(VisaInquiryResidenceStatusLookUp.class).count() > 0);
        settle();
        // The form's view is returned so that fill(), tap() and inquire() can search within it.
        return screen.getSupportFragmentManager().findFragmentById(R.id.visaInquiryContainerFL).getView();
    }

    /** Number, first name, nationality (searched for and tapped in the country picker) and birth date. */
    protected void fill(VisaInquiryActivity screen, View form, String number, String firstName, String country,
                        int year, int month, int day) {
        ((EditText) form.findViewById(R.id.applnNumberET)).setText(number);
        ((EditText) form.findViewById(R.id.firstNameET)).setText(firstName);

        // Tapping the nationality field shows CountryPickerDialog2, which is then looked up among
        // the screen's fragments.
        tap(form, R.id.nationalityET);
        settle();
        CountryPickerDialog2 picker = find(screen, CountryPickerDialog2.class);
        assertNotNull("no country picker", picker);
        ((EditText) picker.getView().findViewById(R.id.country_code_picker_search)).setText(country);
        ListView countries = picker.getView().findViewById(R.id.country_code_picker_listview);
        // The search text must narrow the list to exactly one country. A name that matches several
        // countries, or none, fails here instead of picking a wrong row.
        assertEquals(1, countries.getAdapter().getCount());
        // A null view and an id of 0 are enough, since performItemClick hands position 0 to the
        // list's item click listener.
        countries.performItemClick(null, 0, 0);
        settle();
        // The field must then show the country exactly as typed, so the search text has to be the
        // country's full display name.
        assertEquals(country, ((EditText) form.findViewById(R.id.nationalityET)).getText().toString());

        tap(form, R.id.dobET);
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which after the tap
        // is the date picker.
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no date picker", dates);
        // updateDate counts months from zero, so callers pass 0 for January. For example, a month
        // of 11 selects December.
        dates.updateDate(year, month, day);
        // The chosen date reaches the form only through the positive button's click, because
        // updateDate alone does not fire the dialog's date-set callback.
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        // A missing id fails with that id in the message instead of a NullPointerException on the
        // click.
        assertNotNull("no view " + id, view);
        view.performClick();
    }

    /** Taps Inquiry and waits for the result sheet to show. */
    protected Dialog inquire(VisaInquiryActivity screen, View form) {
        tap(form, R.id.inquiryBtn);
        // The sheet counts as shown only once its fragment is resumed and its dialog exists and is
        // showing; reading the dialog earlier could return null.
        await("the result sheet", () -> {
            VisaInquiryResultSheet sheet = find(screen, VisaInquiryResultSheet.class);
            return sheet != null && sheet.isResumed() && sheet.getDialog() != null && sheet.getDialog().isShowing();
        });
        // The sheet is looked up again after the wait, because the lambda's local variable is not
        // visible here.
        return find(screen, VisaInquiryResultSheet.class).getDialog();
    }

    protected static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** The text of the sheet's field (a TextInputLayout) of that id. */
    protected static String field(Dialog sheet, int id) {
        // getEditText() returns the layout's inner field, whose text is returned. A layout with no
        // EditText child would fail here with a NullPointerException.
        return ((TextInputLayout) sheet.findViewById(id)).getEditText().getText().toString();
    }

    protected static boolean shown(Dialog sheet, int id) {
        // Only VISIBLE counts as shown; both INVISIBLE and GONE give false.
        return sheet.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
