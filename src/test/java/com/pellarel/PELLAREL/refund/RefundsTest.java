/*
 * Drives the refund screens end to end against the stub server: each test signs in with the
 * lookups and the services catalogue, opens the refund list from Services or from a favourite,
 * taps a row and waits for its details, then either confirms a card refund or fills the bank form
 * and picks a bank. Results are read from the app's result dialog, found among the shown dialogs
 * by its layout and its owning activity. The helpers rely on the main looper being idled and on
 * await() polling. Each step is retried until the UI catches up.
 */
package com.pellarel.PELLAREL.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.PellarelAllServices;
import com.pellarel.PELLAREL.fragments.CountryPickerDialog;
import com.pellarel.PELLAREL.fragments.contact.DashboardFragment;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.pellarel_services.refund.BankRefundFragment;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundApplicationDetailActivity;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundApplicationListActivity;
import com.pellarel.PELLAREL.presenter.ActionForwarder;
import com.pellarel.PELLAREL.repository.LookupRepository;
import com.pellarel.PELLAREL.storage.LookupRealmStore;
import com.pellarel.PELLAREL.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's refund applications (Services > Refund eligibility, or the refund
 * favourites) open one by one; Proceed sends a card refund back after a confirmation, and any
 * other refund through the bank form (beneficiary, a bank from the picker, IBAN); a request the
 * bank returned is made again from its status. The server's business rejections (HTTP 202) show
 * its reason, and a refund is granted only once.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundsTest extends MyApplicationsTestBase {

    /** A valid UAE IBAN (its mod-97 check holds). */
    private static final String IBAN = "AE070331234567890123456";

    @Test
    public void aWarrantyIsRefundedThroughTheBankForm() {
        signInForRefunds();
        RefundApplicationListActivity list = openFromServices("Refunds", "Refund eligibility", RefundApplicationListActivity.class);
        assertEquals("Eligibility", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        // Waits until the list laid out in the activity's whole window holds four rows; the row is
        // then located by its application number rather than by position.
        RecyclerView rows = awaitRows(root(list), 4);
        assertEquals("Omar Khalil", ((TextView) inRow(rows, rowOf(rows, "APP-2023-0418"), R.id.txvTitle)).getText().toString());

        RefundApplicationDetailActivity detail = open(list, rows, "APP-2023-0418");
        assertEquals("Warranty refund", text(detail, R.id.edtRefundType));
        assertEquals("Family residence", text(detail, R.id.edtVisaType));
        assertEquals("2500.00 AED", text(detail, R.id.txvTotalAmount));
        // proceedToBankForm returns only once the fragment is resumed, so its view and fields
        // exist when the form is typed into.
        View form = proceedToBankForm(detail).getView();
        type(form, R.id.edtBeneficiaryName, "Omar Khalil");
        type(form, R.id.edtIBANNumber, IBAN);
        pickBank(detail, form, "Emirates NBD");
        form.findViewById(R.id.btnSubmit).performClick();

        // The result comes from the server asynchronously, so the dialog is polled for rather than
        // read straight after the click.
        Dialog result = awaitMessage(detail);
        assertEquals("Your refund request has been submitted.", message(result));
        result.findViewById(R.id.statusOkBtn).performClick();
        // A granted refund closes the screen with RESULT_OK, so the list that started it can
        // react.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // Favourites > Refund request: the request is listed with its refund amount.
        RefundApplicationListActivity requests = openFavourite("refund_applications_status");
        RecyclerView requestRows = awaitRows(root(requests), 4);
        assertEquals("AED 2500", ((TextView) inRow(requestRows, rowOf(requestRows, "APP-2023-0418"), R.id.txvTitle)).getText().toString());
    }

    @Test
    public void theBankFormNeedsAllThreeFieldsAndAPickedBank() {
        signInForRefunds();
        RefundApplicationListActivity list = openFavourite("refund_applications");
        RecyclerView rows = awaitRows(root(list), 4);
        // Paid by e-Dirham: refunded to a bank account.
        RefundApplicationDetailActivity detail = open(list, rows, "APP-2024-0007");
        View form = proceedToBankForm(detail).getView();

        // Submitting the empty form must flag all three fields at once and send nothing, so no
        // result dialog appears.
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        String required = detail.getString(R.string.required_field_txt);
        assertEquals(required, error(form, R.id.edtBeneficiaryNameTIL));
        assertEquals(required, error(form, R.id.edtBankNameTIL));
        assertEquals(required, error(form, R.id.edtIBANNumberTIL));
        assertNull(message(detail));

        // A bank name typed in, not chosen in the picker, is refused.
        form.findViewById(R.id.edtBeneficiaryName).performClick();
        type(form, R.id.edtBeneficiaryName, "Laila Khalil");
        type(form, R.id.edtIBANNumber, IBAN);
        type(form, R.id.edtBankName, "Emirates NBD");
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        assertNull(error(form, R.id.edtBeneficiaryNameTIL));
        assertNull(error(form, R.id.edtIBANNumberTIL));
        // The bank name was set as plain text, not through the picker, so only the bank field
        // keeps its error.
        assertEquals(required, error(form, R.id.edtBankNameTIL));
        assertNull(message(detail));

        // Choosing the same kind of value through the picker clears the bank field's error.
        pickBank(detail, form, "Dubai Islamic Bank");
        assertNull(error(form, R.id.edtBankNameTIL));

        // The app leaves the IBAN's form to the server, whose refusal (HTTP 202) gives the reason.
        type(form, R.id.edtIBANNumber, "AE070331234567890123457");
        form.findViewById(R.id.btnSubmit).performClick();
        Dialog refused = awaitMessage(detail);
        assertEquals("Please enter a valid IBAN.", message(refused));
        refused.findViewById(R.id.statusOkBtn).performClick();
        // A refusal the server answers with HTTP 202 ends the screen with this code, where a
        // granted refund or the 401 case ends with RESULT_OK.
        assertEquals(9790, shadowOf(detail).getResultCode());
    }

    @Test
    public void aRefundTheServerRejectsShowsItsReason() {
        signInForRefunds();
        RefundApplicationListActivity list = openFavourite("refund_applications");
        RecyclerView rows = awaitRows(root(list), 4);
        // The sponsored person's residence is still valid: no warranty refund (HTTP 202).
        RefundApplicationDetailActivity detail = open(list, rows, "APP-2024-0009");
        View form = proceedToBankForm(detail).getView();
        type(form, R.id.edtBeneficiaryName, "Sara Khalil");
        type(form, R.id.edtIBANNumber, IBAN);
        pickBank(detail, form, "First Abu Dhabi Bank");
        form.findViewById(R.id.btnSubmit).performClick();

        Dialog result = awaitMessage(detail);
        assertEquals("This application is not eligible for a refund.", message(result));
        result.findViewById(R.id.statusOkBtn).performClick();
        assertEquals(9790, shadowOf(detail).getResultCode());
    }

    @Test
    public void aRefundTheServerAnswersWithAnErrorShowsTheFailure() throws java.io.IOException {
        signInForRefunds();
        RefundApplicationListActivity list = openFavourite("refund_applications");
        RecyclerView rows = awaitRows(root(list), 4);
        RefundApplicationDetailActivity detail = open(list, rows, "APP-2024-0007");
        View form = proceedToBankForm(detail).getView();
        type(form, R.id.edtBeneficiaryName, "Laila Khalil");
        type(form, R.id.edtIBANNumber, IBAN);
        pickBank(detail, form, "Dubai Islamic Bank");

        // A new backend instance signs with a new key: the submit is answered with HTTP 401.
        server.stop();
        server = StubServer.start(0);
        useServer(server);
        form.findViewById(R.id.btnSubmit).performClick();

        Dialog result = awaitMessage(detail);
        assertEquals("Unauthorized", message(result));
        result.findViewById(R.id.statusOkBtn).performClick();
        // Unlike the 202 refusals, this failure still finishes the screen with RESULT_OK once the
        // dialog is dismissed.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void aRefundIsGrantedOnlyOnce() {
        signInForRefunds();
        RefundApplicationListActivity list = openFromServices("Refunds", "Refund eligibility", RefundApplicationListActivity.class);
        RecyclerView rows = awaitRows(root(list), 4);
        // The same card refund opened twice: the second screen still offers Proceed.
        RefundApplicationDetailActivity first = open(list, rows, "APP-2024-0005");
        RefundApplicationDetailActivity second = open(list, rows, "APP-2024-0005");

        confirmCardRefund(first);
        assertEquals("Your refund request has been submitted.", message(awaitMessage(first)));

        // The second confirmation reaches the server after the first was granted, and the server
        // refuses it.
        confirmCardRefund(second);
        Dialog refused = awaitMessage(second);
        assertEquals("This application has already been refunded.", message(refused));
        refused.findViewById(R.id.statusOkBtn).performClick();
        assertEquals(9790, shadowOf(second).getResultCode());
    }

    @Test
    public void aRefundTheBankReturnedIsRequestedAgainFromItsStatus() {
        signInForRefunds();
        RefundApplicationListActivity list = openFavourite("refund_applications_status");
        assertEquals("Refund request", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        // The status list holds three rows here, against four in the eligibility list.
        RecyclerView rows = awaitRows(root(list), 3);
        assertEquals("APP-2023-0175 | Refund returned by the bank",
                ((TextView) inRow(rows, rowOf(rows, "APP-2023-0175"), R.id.txvSubTitle)).getText().toString());

        // open() is not used here because it waits for Proceed to show; this status screen is
        // awaited on its transaction number instead.
        rows.findViewHolderForAdapterPosition(rowOf(rows, "APP-2023-0175")).itemView.performClick();
        RefundApplicationDetailActivity detail = follow(list, RefundApplicationDetailActivity.class);
        await("the request's status", () -> "RF-2023-6120".equals(text(detail, R.id.edtTransactionNumber)));
        assertEquals("Refund returned by the bank", text(detail, R.id.edtStatus));
        assertEquals("Please enter a valid IBAN.", text(detail, R.id.refundStatusMsg));

        // The additional button on a returned request leads to the same bank form that Proceed
        // opens.
        detail.findViewById(R.id.additionalBtn).performClick();
        await("the bank form", () -> find(detail, BankRefundFragment.class) != null
                && find(detail, BankRefundFragment.class).isResumed());
        View form = find(detail, BankRefundFragment.class).getView();
        type(form, R.id.edtBeneficiaryName, "Yusuf Khalil");
        type(form, R.id.edtIBANNumber, "AE460090000000123456789");
        pickBank(detail, form, "Abu Dhabi Commercial Bank");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Your refund request has been submitted.", message(awaitMessage(detail)));
    }

    @Test
    public void theBankPickerOpenWhenTheScreenTurnsClosesAndOpensAgainWithItsBanks() {
        signInForRefunds();
        RefundApplicationListActivity list = openFavourite("refund_applications");
        RecyclerView rows = awaitRows(root(list), 4);
        rows.findViewHolderForAdapterPosition(rowOf(rows, "APP-2024-0007")).itemView.performClick();
        // The detail screen is built here, through a controller the test keeps, from the intent
        // the list started, so it can be recreated later.
        ActivityController<RefundApplicationDetailActivity> screen =
                Robolectric.buildActivity(RefundApplicationDetailActivity.class, assertStarted(list, RefundApplicationDetailActivity.class)).setup();
        RefundApplicationDetailActivity detail = screen.get();
        await("the details", () -> detail.findViewById(R.id.btnProceed).getVisibility() == View.VISIBLE);
        View form = proceedToBankForm(detail).getView();
        // The tap on the bank field is repeated on each poll until the picker fragment is found
        // and resumed.
        await("the bank picker", () -> {
            form.findViewById(R.id.edtBankName).performClick();
            idle();
            Fragment picker = find(detail, BankRefundFragment.class).getChildFragmentManager().findFragmentByTag("BANK_PICKER");
            return picker != null && picker.isResumed();
        });

        // The device turns: the picker the system brings back has no banks and no one to tell, so
        // it closes, and the bank field opens a picker with the banks again.
        screen.recreate();
        RefundApplicationDetailActivity turned = screen.get();
        BankRefundFragment bankForm = find(turned, BankRefundFragment.class);
        idle();
        // After the looper runs, the restored picker has removed itself from the form's child
        // fragments.
        assertNull(bankForm.getChildFragmentManager().findFragmentByTag("BANK_PICKER"));
        // pickBank opens a fresh picker and finds the bank in it, which shows the banks were
        // loaded again.
        pickBank(turned, bankForm.getView(), "Dubai Islamic Bank");
    }

    // region steps

    /** Signs in with the lookups and the services catalogue the start loads. */
    @Test
    public void theRefundListsStarMakesItAFavourite() {
        signInForRefunds();
        RefundApplicationListActivity list = openFromServices("Refunds", "Refund eligibility", RefundApplicationListActivity.class);
        // The star in the list's toolbar stores the list under the favourite id that openFavourite
        // uses.
        assertTrue(starInToolbar(list, "refund_applications"));
    }

    /**
     * Signs in with the lookups, asks for the whole services catalogue, and waits until Realm
     * holds at least one service, since the Services tab and the favourites are built from it.
     */
    private void signInForRefunds() {
        signInWithLookups();
        new ActionForwarder(new LookupRepository(context(), Connection.getInstance(), new LookupRealmStore())).loadAllServices();
        await("the services catalogue", () -> realm.where(PellarelAllServices.class).count() > 0);
    }

    /** Home > Services > the category of that name, and its entry of that name: the screen it opens. */
    private <A extends Activity> A openFromServices(String category, String name, Class<A> screen) {
        // A new home screen is built for each call; its dashboard fragment must exist before the
        // tabs are used.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await("the dashboard", () -> find(home, DashboardFragment.class) != null);
        // Tab 1 holds the services list; the ServicesFragment is looked up right after it is
        // selected.
        home.getTabLayout().getTabAt(1).select();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        // The category is tapped first, then the entry inside it that the category shows.
        for (String entryName : new String[]{category, name}) {
            // The list is scrolled through: laid out tall enough to show every row.
            await("the entry " + entryName, () -> {
                // A 6000-pixel layout lets every row be bound, so an entry far down the list can
                // be found by its text.
                layOut(list, 6000);
                return withText(services, entryName) != null;
            });
            View entry = withText(services, entryName);
            (entry.hasOnClickListeners() ? entry : rowOf(entry)).performClick();
            idle();
        }
        // Returns the activity the last tap started, of the requested class.
        return follow(home, screen);
    }

    /** Side menu > Favourites, and the favourite with that id: the list it opens. */
    private RefundApplicationListActivity openFavourite(String id) {
        FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        // The favourite is looked up in Realm by its id and opened from the favourites screen; the
        // list it starts is then followed.
        FavoriteItem.openItem(realm, favourites, FavoriteItem.findById(id, realm), null);
        return follow(favourites, RefundApplicationListActivity.class);
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as posted clicks and fragment
        // transactions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so lookups from it also reach the fragments'
        // views.
        return activity.getWindow().getDecorView();
    }

    /** The position of the row of that application number. */
    private static int rowOf(RecyclerView rows, String applicationNumber) {
        // Matches on the subtitle's prefix, because the subtitle is the number followed by more
        // text, for example "APP-2023-0175 | Refund returned by the bank" starts with
        // "APP-2023-0175". Throws AssertionError when no row matches.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (((TextView) inRow(rows, i, R.id.txvSubTitle)).getText().toString().startsWith(applicationNumber)) {
                return i;
            }
        }
        throw new AssertionError("no row of " + applicationNumber);
    }

    /** Taps the row of that application: its details, once shown. */
    private RefundApplicationDetailActivity open(RefundApplicationListActivity list, RecyclerView rows, String applicationNumber) {
        // The row is found by number first, so its position in the list does not matter.
        rows.findViewHolderForAdapterPosition(rowOf(rows, applicationNumber)).itemView.performClick();
        RefundApplicationDetailActivity detail = follow(list, RefundApplicationDetailActivity.class);
        // Both conditions are needed: the application id shows once the details load, and Proceed
        // becomes visible only after that.
        await("the details of " + applicationNumber, () -> applicationNumber.equals(text(detail, R.id.edtApplicationId))
                && detail.findViewById(R.id.btnProceed).getVisibility() == View.VISIBLE);
        return detail;
    }

    private BankRefundFragment proceedToBankForm(RefundApplicationDetailActivity detail) {
        // The fragment is added after the click, so the lookup is repeated until it exists and is
        // resumed.
        detail.findViewById(R.id.btnProceed).performClick();
        await("the bank form", () -> find(detail, BankRefundFragment.class) != null
                && find(detail, BankRefundFragment.class).isResumed());
        return find(detail, BankRefundFragment.class);
    }

    /** Taps the bank field and chooses the bank of that name in the picker it opens. */
    private void pickBank(Activity detail, View form, String bank) {
        // The form's fragment owns the picker as a child fragment, so the picker is looked up in
        // its child fragment manager.
        BankRefundFragment fragment = find((RefundApplicationDetailActivity) detail, BankRefundFragment.class);
        // A one-element array lets the polling lambda hand the picker back out.
        CountryPickerDialog[] picker = new CountryPickerDialog[1];
        await("the bank picker", () -> {
            // Clicking again on each poll covers a tap made before the field was ready to open the
            // picker.
            form.findViewById(R.id.edtBankName).performClick();
            idle();
            picker[0] = (CountryPickerDialog) fragment.getChildFragmentManager().findFragmentByTag("BANK_PICKER");
            return picker[0] != null && picker[0].isResumed();
        });
        // The bank picker reuses the country picker's layout and its list view id.
        ListView banks = picker[0].getView().findViewById(R.id.country_code_picker_listview);
        for (int i = 0; i < banks.getAdapter().getCount(); i++) {
            // Each adapter row is built afresh with getView, since rows off screen have no view in
            // the list to inspect.
            if (shows(banks.getAdapter().getView(i, null, banks), bank)) {
                // Passes position i as both position and id; the click handler receives no row
                // view.
                banks.performItemClick(null, i, i);
                idle();
                // Confirms the choice reached the bank field of the form.
                assertEquals(bank, text(detail, R.id.edtBankName));
                return;
            }
        }
        throw new AssertionError("no bank " + bank);
    }

    /** Whether the (picker row) view holds a text view with exactly that text. */
    private static boolean shows(View row, String text) {
        // collect fills the list with the row and the views below it, so nested text views are
        // checked too.
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(row, views);
        for (View view : views) {
            // The match is exact, so "Emirates NBD" does not match a longer bank name.
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Proceed on a card refund, and Refund on the confirmation it asks for. */
    private void confirmCardRefund(RefundApplicationDetailActivity detail) {
        detail.findViewById(R.id.btnProceed).performClick();
        // The latest dialog is taken to be the confirmation that Proceed opens for a card refund.
        Dialog confirmation = ShadowDialog.getLatestDialog();
        assertNotNull(confirmation.findViewById(R.id.txvTextMessage));
        assertEquals(detail.getString(R.string.gccRefundConfirmMsg), ((TextView) confirmation.findViewById(R.id.txvTextMessage)).getText().toString());
        // OK confirms the refund and sends the request; the result shows in a separate dialog
        // afterwards.
        confirmation.findViewById(R.id.okBtn).performClick();
    }

    /** The result dialog the screen shows, once it shows. */
    private Dialog awaitMessage(Activity screen) {
        // The lambda records the dialog it finds, so the same instance is returned once await
        // stops polling.
        Dialog[] shown = new Dialog[1];
        await("the result message", () -> (shown[0] = messageDialog(screen)) != null);
        return shown[0];
    }

    /** The app's result message (after_effects_message_dialog) shown over the screen, or null. */
    private static Dialog messageDialog(Activity screen) {
        // Filters the shown dialogs to one still showing, attached to this screen and holding both
        // contentView and statusOkBtn, which sets the result dialog apart from the confirmation
        // and from other screens' dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog) == screen
                    && dialog.findViewById(R.id.contentView) != null && dialog.findViewById(R.id.statusOkBtn) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity activityOf(Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Dialog contexts are often wrappers around the activity, so base contexts are unwrapped
        // until an Activity is reached; returns null when none is.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Reads the dialog's status text, which holds the server's reason or the success message.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.statusText)).getText().toString();
    }

    /**
     * Returns null when no result dialog shows, which lets tests assert that nothing was sent.
     */
    private static String message(Activity screen) {
        Dialog dialog = messageDialog(screen);
        return dialog == null ? null : message(dialog);
    }

    /**
     * setText changes the field directly, without key events or focus changes.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Null means the field has no error, which the tests compare against.
     */
    private static String error(View root, int layoutId) {
        CharSequence error = ((TextInputLayout) root.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    // endregion
}
