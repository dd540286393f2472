/*
 * Shared steps for the outpass tests, run as a signed-out guest. openOutpass reaches the outpass
 * screen from Home's Services tab, and khaledsFile and khaledsApplications build on it by typing
 * the seeded inquiry by hand. Each screen is created from the intent the previous one started,
 * with awaitStarted or awaitStartedForResult. forgetStarted clears Robolectric's app-wide record
 * of started intents after each hop, so the next wait sees only the screen its step starts.
 * pickPhoto feeds a generated JPEG back as a gallery result. The small helpers run the main looper
 * and read field text.
 */
package com.pellarel.PELLAREL.outpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.CountryPickerDialog2;
import com.pellarel.PELLAREL.fragments.contact.ServicesFragment;
import com.pellarel.PELLAREL.login.LoginFlowTestBase;
import com.pellarel.PELLAREL.pellarel_services.outpass.FileDetailsActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassApplicationsActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A guest of the app (signed out, as it starts) on the outpass screens: Home > Services >
 * "Outpass services", the profile inquiry typed by hand, and the screens each step starts, created
 * from the intent the previous one started; results go back up the chain as Android delivers them.
 * Khaled Saleh (passport P5550001, Jordan, born 12 April 1979) is a seeded overstayer of the
 * stand-in backend with two applications under khaled.s@example.com.
 */
abstract class OutpassTestBase extends LoginFlowTestBase {

    /**
     * The e-mail under which the seeded user's applications are listed.
     */
    static final String KHALED_EMAIL = "khaled.s@example.com";

    @Before
    public void allowGalleryPicks() {
        // Runs before each test, so the document screens can read a gallery pick without stopping
        // to ask for storage permission.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Home > Services > "Outpass services", as a guest. */
    protected OutpassActivity openOutpass() {
        loadLocaleMessages();
        HomeActivity home = openHome();
        // Tab index 1 is the Services tab; settle lets its fragment attach before it is looked up.
        home.getTabLayout().getTabAt(1).select();
        settle();
        View services = find(home, ServicesFragment.class).getView();
        RecyclerView list = services.findViewById(R.id.servicesRV);
        await("the outpass services", () -> {
            // RecyclerView creates row views only during layout. Laying the list out again on each
            // try lets rows bound after the services arrive be found by their text.
            layOut(list, 6000);
            return withText(services, "Outpass services") != null;
        });
        rowOf(withText(services, "Outpass services")).performClick();
        OutpassActivity outpass = follow(home, OutpassActivity.class);
        // Clears the intent that opened OutpassActivity, so later waits on home do not pick it up
        // again.
        forgetStarted(home);
        return outpass;
    }

    /** Types Khaled's passport inquiry by hand and submits it: his file's details. */
    protected FileDetailsActivity khaledsFile() {
        OutpassActivity outpass = openOutpass();
        // Fields are set inside the activity's content view by id.
        type(outpass.findViewById(android.R.id.content), R.id.tilEdtNumber, "P5550001");
        type(outpass.findViewById(android.R.id.content), R.id.firstNameET, "Khaled");
        chooseNationality(outpass, "Jordan");
        chooseDate(outpass.findViewById(R.id.dobET), 1979, 3, 12);
        outpass.findViewById(R.id.submitBtn).performClick();
        return awaitStarted(outpass, FileDetailsActivity.class);
    }

    /** Khaled's file > "My applications" with his e-mail: the list of his applications. */
    protected OutpassApplicationsActivity khaledsApplications() {
        FileDetailsActivity details = khaledsFile();
        details.findViewById(R.id.btnApplications).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The applications button opens a dialog that asks for an e-mail. Its update button starts
        // the applications list.
        typeInto(dialog.findViewById(R.id.emailAddressTIL), KHALED_EMAIL);
        dialog.findViewById(R.id.updateBtn).performClick();
        return awaitStarted(details, OutpassApplicationsActivity.class);
    }

    /**
     * Opens the nationality picker and picks the country; the picker lists the countries once the
     * screen has them from the server (until then it opens empty and is closed again).
     */
    protected void chooseNationality(FragmentActivity screen, String country) {
        await("the nationalities", () -> {
            // Each attempt opens a fresh picker; executePendingTransactions commits it at once, so
            // the lookup by tag finds it in the same attempt.
            screen.findViewById(R.id.nationalityET).performClick();
            screen.getSupportFragmentManager().executePendingTransactions();
            CountryPickerDialog2 picker = (CountryPickerDialog2) screen.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
            ListView list = picker.getView().findViewById(R.id.country_code_picker_listview);
            if (list.getAdapter() != null && list.getAdapter().getCount() > 0) {
                ((EditText) picker.getView().findViewById(R.id.country_code_picker_search)).setText(country);
                // The search text filters the list first, so position 0 is the first country
                // matching the typed name.
                list.performItemClick(null, 0, 0);
                return true;
            }
            // An empty picker is dismissed and the removal committed before the next attempt opens
            // another under the same tag.
            picker.dismiss();
            screen.getSupportFragmentManager().executePendingTransactions();
            return false;
        });
        idle();
    }

    /** Taps a date field and sets the date on the date dialog it opens (month from 0). */
    protected static void chooseDate(View field, int year, int month, int day) {
        field.performClick();
        idle();
        // Runs after idle so the dialog opened by the click is already the latest one shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Waits until the screen started the next one, then starts it the way Android would. */
    protected <A extends Activity> A awaitStarted(Activity from, Class<A> expected) {
        await(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        A next = follow(from, expected);
        forgetStarted(from);
        return next;
    }

    /** The screen the activity started for a result, once it did, created from that intent. */
    protected <A extends Activity> A awaitStartedForResult(Activity from, Class<A> expected, int requestCode) {
        ShadowActivity shadow = shadowOf(from);
        // The lambda cannot assign a local variable, so the popped entry is kept in a one-element
        // array. Each poll removes an entry, so the first one found is the one checked.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(expected.getSimpleName(), () -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        assertEquals(expected.getName(), started[0].intent.getComponent().getClassName());
        // Only the low 16 bits of the recorded code are compared, so extra bits above them do not
        // break a match such as 1028.
        assertEquals(requestCode, started[0].requestCode & 0xffff);
        forgetStarted(from);
        // setup takes the new activity through create, start and resume with the intent it was
        // started with.
        return Robolectric.buildActivity(expected, started[0].intent).setup().get();
    }

    /**
     * Forgets the screens started so far (Robolectric keeps one record of them for the whole app),
     * so that the next one a step waits for is the one that step starts.
     */
    protected static void forgetStarted(Activity any) {
        ShadowActivity shadow = shadowOf(any);
        // Each call removes one recorded intent; the loop stops once the queue is empty. The
        // second loop does the same for the for-result record.
        while (shadow.getNextStartedActivity() != null) {
            // forgotten
        }
        while (shadow.getNextStartedActivityForResult() != null) {
            // forgotten
        }
    }

    /** Taps the upload button of a document row, chooses the gallery and picks a photo there. */
    protected void pickPhoto(Activity screen, View row, String name) throws IOException {
        row.findViewById(R.id.btn_upload_doc).performClick();
        idle();
        // Item 0 of the upload dialog is the gallery, as the ACTION_PICK check below confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The photo is delivered as a RESULT_OK reply to the pick, carrying the file's Uri as its
        // data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(name)));
        // The row is tagged as uploaded only after the upload finishes, so the next row is not
        // picked before then.
        await("the upload of " + name, () -> Boolean.TRUE.equals(row.getTag(R.id.document_uploaded)));
    }

    /** A small JPEG photo as a file:// address, as a gallery pick returns it. */
    private Uri photo(String name) throws IOException {
        // A 64 by 48 bitmap filled with one colour keeps the JPEG small while still being a real
        // image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 90, 160));
        // The file is named after the caller's name, so repeated names overwrite the same cached
        // file.
        File file = new File(context().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    protected static void idle() {
        // Runs every task queued on the main looper, letting dialogs, clicks and callbacks posted
        // there take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        assertNotNull(view);
        // A TextInputLayout is read through its inner EditText. Any other view is cast to
        // TextView, which throws for a view that is neither.
        return view instanceof com.google.android.material.textfield.TextInputLayout
                ? ((com.google.android.material.textfield.TextInputLayout) view).getEditText().getText().toString()
                : ((TextView) view).getText().toString();
    }
}
