/*
 * Drives the reports screens against the stub server: openReports signs in, builds the home screen
 * so the profile is stored, and opens Reports from the favourites or from Services, waiting until
 * both stored reports are bound in the list. Downloads are checked by catching the next VIEW
 * intent the screen starts and reading the content behind its URI. E-mail results are read from
 * the stub server's outbox and the latest toast. Touch events and Realm writes stand in for the
 * user pulling the list and for the stored reports changing.
 */
package com.pellarel.PELLAREL.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.applications.MyApplicationsTestBase;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportDetailsFragment;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportsActivity;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportsListFragment;
import com.pellarel.PELLAREL.stubserver.StubServer;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Favourites > Reports lists the user's reports, newest first; a report downloads as a PDF
 * or an Excel sheet (travel reports have no Excel form), saved to Downloads and opened in a viewer,
 * and is sent by e-mail to the address typed in the dialog, which starts with the profile's.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends MyApplicationsTestBase {

    /**
     * Set by openReports and used by the tests and by openedFile for fragment lookups and started
     * intents.
     */
    private ReportsActivity reports;

    @Before
    public void allowStorage() {
        // Granted before each test, so saving to and reading from Downloads does not stop on a
        // permission request.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void reportsAreListedDownloadedAndSentByEmail() throws Exception {
        RecyclerView rows = openReports();
        // Row 0 is the travel report, the newer one, which is why its Excel link is hidden.
        assertEquals("Travel report", text(row(rows, 0), R.id.reportTypeTV));
        assertEquals("APP-2024-0005 | Travel report", text(row(rows, 0), R.id.reportNumberTV));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.downloadExcelTV).getVisibility());
        assertEquals("Residence status report", text(row(rows, 1), R.id.reportTypeTV));

        row(rows, 1).findViewById(R.id.downloadPDFTV).performClick();
        // openedFile reads the whole file the viewer was given, so the PDF is checked by its
        // header and by a line of its content.
        String pdf = openedFile("application/pdf");
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        assertTrue(pdf, pdf.contains("(Application: APP-2024-0006)"));

        row(rows, 1).findViewById(R.id.downloadExcelTV).performClick();
        String sheet = openedFile("application/vnd.ms-excel");
        assertTrue(sheet, sheet.contains("<Workbook"));
        assertTrue(sheet, sheet.contains("APP-2024-0006"));

        // Resend: the dialog starts with the profile's address under its send button.
        row(rows, 1).findViewById(R.id.resendTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout email = dialog.findViewById(R.id.emailAddressTIL);
        assertEquals("ahmed.k@example.com", email.getEditText().getText().toString());
        assertEquals("Send to email", text(dialog.findViewById(R.id.updateBtn)));
        email.getEditText().setText("ahmed.office@example.com");
        dialog.findViewById(R.id.updateBtn).performClick();
        await("the report sent", () -> "The report was sent.".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server records each sent report as a line naming the typed address and the
        // report.
        assertTrue(server.getOutbox().contains("ahmed.office@example.com: Report APP-2024-0006 (Residence renewal receipt) attached as PDF"));
    }

    @Test
    public void aReportsDetailsOfferItsDownloadsAndEmail() throws Exception {
        RecyclerView rows = openReports();
        // Tapping the row opens the details fragment, which fills its fields after it appears,
        // hence the wait on the application number.
        row(rows, 0).findViewById(R.id.applicationItemRL).performClick();
        await("the report's details", () -> find(reports, ReportDetailsFragment.class) != null
                && "APP-2024-0005".equals(((TextInputLayout) find(reports, ReportDetailsFragment.class).getView()
                .findViewById(R.id.reportApplnNoTIL)).getEditText().getText().toString()));
        View details = find(reports, ReportDetailsFragment.class).getView();
        assertEquals("Travel report", text(details, R.id.reportName));
        assertEquals("Report details", text(reports.findViewById(R.id.toolbarTitle)));
        assertEquals(View.GONE, details.findViewById(R.id.downloadExcelBtn).getVisibility());

        details.findViewById(R.id.downloadPDFBtn).performClick();
        assertTrue(openedFile("application/pdf").contains("(Application: APP-2024-0005)"));

        details.findViewById(R.id.sendEmailBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending unchanged uses the profile's address that the dialog starts with.
        dialog.findViewById(R.id.updateBtn).performClick();
        await("the report sent", () -> "The report was sent.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.getOutbox().contains("ahmed.k@example.com: Report APP-2024-0005 (Travel report) attached as PDF"));
    }

    @Test
    public void aReportIsNotSentToAMistypedAddress() {
        // Opened through Services instead of the favourites; the same list is expected.
        RecyclerView rows = openReports(true);
        row(rows, 1).findViewById(R.id.resendTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout email = dialog.findViewById(R.id.emailAddressTIL);
        // The field takes the focus once the dialog shows (a focus change clears the error).
        settle();

        // A well-formed address is required, and this one has no domain ending, so the dialog
        // stays open with an error.
        email.getEditText().setText("ahmed.k@example");
        dialog.findViewById(R.id.updateBtn).performClick();
        assertEquals(reports.getString(R.string.error_invalid_email), String.valueOf(email.getError()));

        // A single space counts as empty and gets the required-field error rather than the
        // invalid-address one.
        email.getEditText().setText(" ");
        dialog.findViewById(R.id.updateBtn).performClick();
        assertEquals(reports.getString(R.string.required_field_txt), String.valueOf(email.getError()));

        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.updateBtn).isEnabled());
        // Neither attempt reached the server.
        assertTrue(server.getOutbox().isEmpty());
    }

    @Test
    public void theReportsStarMakesThemAFavourite() {
        signInWithLookups();
        // The star in the Reports toolbar adds it to the favourites under the id "reports".
        assertTrue(starInToolbar(openService("Reports", ReportsActivity.class), "reports"));
    }

    @Test
    public void pullingTheListDownRefreshesIt() {
        RecyclerView rows = openReports();
        View list = find(reports, ReportsListFragment.class).getView();
        // Lays the list out 1920 pixels tall so the rows have real bounds to aim touches at.
        layOut(list, 1920);
        Rect area = new Rect(0, 0, rows.getWidth(), rows.getHeight());
        ((ViewGroup) list).offsetDescendantRectToMyCoords(rows, area);

        // A finger drags the top of the list down by 600 pixels and lets go.
        long down = SystemClock.uptimeMillis();
        float x = area.centerX();
        // Starts 20 pixels below the top of the rows, inside the list.
        float y = area.top + 20;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 pixels, 16 ms apart, drag the finger 600 pixels down in total before it
        // lifts at 200 ms.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 60, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + 600, 0));

        // The pull reached the refresh layout, which spins until the list is fetched again.
        assertTrue(((SwipeRefreshLayout) list.findViewById(R.id.swipeContainer)).isRefreshing());
    }

    @Test
    public void aListTheServerRefusesCanBePulledAgain() throws Exception {
        openReports();
        SwipeRefreshLayout swipe = find(reports, ReportsListFragment.class).getView().findViewById(R.id.swipeContainer);

        // A new backend instance signs with a new key: the list is answered with HTTP 401.
        server.stop();
        server = StubServer.start(0);
        useServer(server);
        pullToRefresh(swipe);
        // The spinner stops once the refused answer is handled.
        await("the refused list", () -> !swipe.isRefreshing());

        // The loader is gone and the next pull fetches again.
        assertNull(reports.getSupportFragmentManager().findFragmentByTag(WaitingLoader.TAG));
        pullToRefresh(swipe);
        assertTrue(swipe.isRefreshing());
    }

    @Test
    public void aReportWithoutAPaymentDateIsListedLast() {
        RecyclerView rows = openReports();
        // Stored again as the older report, one without a payment date, then the newer report.
        realm.executeTransaction(r -> {
            Reports older = r.copyFromRealm(r.where(Reports.class).equalTo("id", "APP-2024-0006").findFirst());
            Reports newer = r.copyFromRealm(r.where(Reports.class).equalTo("id", "APP-2024-0005").findFirst());
            // A second copy of the older report gets a new id and no payment date, making a third,
            // undated report.
            Reports undated = r.copyFromRealm(r.where(Reports.class).equalTo("id", "APP-2024-0006").findFirst());
            undated.setId("APP-2024-0008");
            undated.setPaymentDate(null);
            r.delete(Reports.class);
            // Stored in the order older, undated, newer, so a list that follows insertion order
            // would not give the expected order.
            r.copyToRealm(older);
            r.copyToRealm(undated);
            r.copyToRealm(newer);
        });
        // The list is rebuilt from Realm, so its count reaching three shows the change was picked
        // up.
        await("the three reports", () -> rows.getAdapter().getItemCount() == 3);

        assertEquals("APP-2024-0005 | Travel report", text(row(rows, 0), R.id.reportNumberTV));
        assertEquals("APP-2024-0006 | Residence renewal receipt", text(row(rows, 1), R.id.reportNumberTV));
        assertEquals("APP-2024-0008 | Residence renewal receipt", text(row(rows, 2), R.id.reportNumberTV));
    }

    // region steps

    /**
     * Signs in, lets the home screen's dashboard keep the profile (the address the e-mail dialog
     * starts with), then Favourites > Reports: its rows, once both reports show.
     */
    private RecyclerView openReports() {
        return openReports(false);
    }

    /** As openReports(), through Home > Services > Reports when fromServices. */
    private RecyclerView openReports(boolean fromServices) {
        signInWithLookups();
        // Set before the home screen is built; the test then waits for the profile to be stored in
        // Realm.
        Constants.isUpdateProfile = true;
        Robolectric.buildActivity(HomeActivity.class).setup();
        await("the profile", () -> realm.where(UserProfileResponseModel.class).count() > 0);

        if (fromServices) {
            reports = openService("Reports", ReportsActivity.class);
        } else {
            // A new favourites screen opens the favourite stored under "reports" and the Reports
            // screen it starts is followed.
            FavoritesActivity favourites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
            FavoriteItem.openItem(realm, favourites, FavoriteItem.findById("reports", realm), null);
            reports = follow(favourites, ReportsActivity.class);
        }
        assertEquals("Reports", text(reports.findViewById(R.id.toolbarTitle)));
        RecyclerView rows = find(reports, ReportsListFragment.class).getView().findViewById(R.id.list);
        await("the reports", () -> {
            // Laying out on each poll binds new rows; the loop stops once the second row exists
            // and shows a report type.
            layOut(rows, 1920);
            return rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null
                    && !text(row(rows, 1), R.id.reportTypeTV).isEmpty();
        });
        return rows;
    }

    /** The row at that position (the list is rebuilt whenever the stored reports change). */
    private static View row(RecyclerView rows, int position) {
        // Laying out first makes sure the holder at that position is bound, since the list is
        // rebuilt whenever the stored reports change.
        layOut(rows, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The file the screen handed to a viewer next, of that type, as text. */
    private String openedFile(String mimeType) throws Exception {
        Intent[] started = new Intent[1];
        // The screen's own start is on the same record; the viewer is the next VIEW.
        await("the viewer", () -> {
            // Each call takes the next recorded start, so earlier starts such as the screen's own
            // are passed over until a VIEW intent comes.
            ShadowActivity.IntentForResult next = shadowOf(reports).getNextStartedActivityForResult();
            started[0] = next == null ? null : next.intent;
            return started[0] != null && Intent.ACTION_VIEW.equals(started[0].getAction());
        });
        Intent viewer = started[0];
        // The viewer's intent carries the file's MIME type, which tells the PDF from the Excel
        // sheet.
        assertEquals(mimeType, viewer.getType());
        try (InputStream in = reports.getContentResolver().openInputStream(viewer.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the whole stream, so the returned text holds the entire file.
            in.transferTo(out);
            // ISO-8859-1 turns each byte into one character, so binary PDF bytes survive in the
            // string and prefixes like "%PDF-" compare byte for byte.
            return out.toString(StandardCharsets.ISO_8859_1.name());
        }
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /**
     * Casts to TextView, so it also reads buttons such as the dialog's send button.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // endregion
}
