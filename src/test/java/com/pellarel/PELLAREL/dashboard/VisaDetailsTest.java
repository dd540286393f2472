/*
 * Drives the signed-in dashboard under Robolectric. It goes from the Active status list into one
 * visa's details fragment and its actions bottom sheet, then checks the PDF that printing saves.
 * The helpers must run in order: openOwnResidence stores the opened list activity in the list
 * field, and openActions and the print test then search that activity for fragments and started
 * intents. Every step waits with await until its fragment or dialog exists, then settles before it
 * reads any view.
 */
package com.pellarel.PELLAREL.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.fragments.VisaDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A visa row opens the visa's details and its actions; its "Print visa" action
 * saves the e-visa PDF the backend makes from the visa to Downloads and opens it in a viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class VisaDetailsTest extends DashboardTestBase {

    /**
     * Set by openOwnResidence and read by openActions and the print test, so openOwnResidence must
     * run before either of them.
     */
    private PELLARELApplicationsActivity list;

    /** Dashboard > Active > the row of Ahmed's own residence. */
    private View openOwnResidence() {
        list = openStatusList(openDashboard(), R.id.statusActiveCV);
        RecyclerView rows = rows(list, 2);
        // The row is picked by the number it shows, not by a fixed position, so the order of the
        // list does not matter here.
        inRow(rows, rowOf(rows, "1234567"), R.id.applicationItemRL).performClick();
        // The test waits for isResumed as well as presence, so that getView below returns the
        // fragment's created view and not null.
        await("the visa's details", () -> find(list, VisaDetailsFragment.class) != null
                && find(list, VisaDetailsFragment.class).isResumed());
        settle();
        return find(list, VisaDetailsFragment.class).getView();
    }

    /** The visa's "Actions" sheet, laid out. */
    private RecyclerView openActions(View details) {
        details.findViewById(R.id.actionsBtn).performClick();
        await("the actions sheet", () -> find(list, FloatingListBottomSheet.class) != null
                && find(list, FloatingListBottomSheet.class).getDialog() != null);
        settle();
        RecyclerView actions = find(list, FloatingListBottomSheet.class).getDialog().findViewById(R.id.listRV);
        // The sheet's list gets no layout pass of its own here. Measuring it 1080 wide and at most
        // 1920 tall, then laying it out, makes it bind its rows, so findViewById can reach the
        // action buttons inside them.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        actions.layout(0, 0, 1080, 1920);
        return actions;
    }

    @Test
    public void aVisaRowShowsTheVisaAndTheActionsItOffers() {
        View details = openOwnResidence();

        assertEquals("Ahmed Khalil", text(details, R.id.applnNameTV));
        assertEquals("201/2019/1234567", text(details, R.id.applnNumberTV));
        assertEquals("Residence", text(details, R.id.applnTypeTIET));
        assertEquals("Work Residence", text(details, R.id.appInVisaTypeTIET));
        assertEquals("1 May 2026", text(details, R.id.applnExpiryTIET));
        assertEquals(View.VISIBLE, details.findViewById(R.id.actionsBtn).getVisibility());

        RecyclerView actions = openActions(details);
        // findViewById on a RecyclerView searches only its bound child rows, so these checks
        // depend on the layout done in openActions.
        assertNotNull(actions.findViewById(R.id.printVisaBtn));
        assertNotNull(actions.findViewById(R.id.renewResBtn));
    }

    @Test
    public void printVisaSavesTheBackendsPdfAndOpensIt() throws Exception {
        RecyclerView actions = openActions(openOwnResidence());
        actions.findViewById(R.id.printVisaBtn).performClick();

        // The peek leaves the intent queued; getNextStartedActivity then takes it.
        await("the viewer", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        String pdf;
        // Reading the file back through the content resolver at the viewer's URI proves that the
        // PDF really exists where the intent points.
        try (InputStream in = list.getContentResolver().openInputStream(viewer.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // ISO-8859-1 maps every byte to exactly one char, so the binary PDF becomes a String
            // without any decoding failure and keeps its text operands intact.
            pdf = out.toString(StandardCharsets.ISO_8859_1.name());
        }
        assertTrue(pdf, pdf.startsWith("%PDF-"));
        // PDF text strings are written in parentheses, so these checks look for the literal text
        // operands on the page.
        assertTrue(pdf, pdf.contains("(Name: Ahmed Khalil)"));
        assertTrue(pdf, pdf.contains("(Serial number: S-778812)"));
    }
}
