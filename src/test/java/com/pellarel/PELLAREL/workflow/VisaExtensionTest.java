/*
 * Walks the visa extension from the Favourites screen through each of its steps, checking the gate
 * each step keeps before it starts the next. The disclaimer's proceed button stays disabled until
 * the terms are ticked. The web form blocks Next when its page reports invalid data. The documents
 * screen refuses Next until every mandatory document is uploaded. Each next screen is built from
 * the intent the previous one started, with request codes 1020, 1012, 1013 and 1014 in turn. A
 * second test shows that the services list reaches the same disclaimer.
 */
package com.pellarel.PELLAREL.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.PELLAREL.FavoritesActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.pellarel_services.workflow.DisclaimerActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The visa extension, opened from Favourites (through its disclaimer, web form and
 * documents to its fees, with the check each of those screens makes) or from the services list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisaExtensionTest extends WorkflowTestBase {

    @Test
    public void fromFavouritesThroughDisclaimerFormAndDocumentsToTheFees() throws IOException {
        signInAndSync();
        // The home screen returned here is not used; the steps start from the Favourites screen
        // that openFavourite builds next.
        tapServices("Residence");
        FavoritesActivity favourites = openFavourite("visa_extension");

        DisclaimerActivity disclaimer = nextScreen(favourites, DisclaimerActivity.class, 1020);
        Button proceed = disclaimer.findViewById(R.id.proceedBtn);
        assertFalse("no proceeding before the terms are ticked", proceed.isEnabled());
        ((CheckBox) disclaimer.findViewById(R.id.tncCheckBox)).setChecked(true);
        assertTrue(proceed.isEnabled());
        tap(proceed);

        FormActivity form = nextScreen(disclaimer, FormActivity.class, 1012);
        WebView web = form.findViewById(R.id.formView);
        // The form must load Constants.formUrl. The page served at that address must mention
        // registerOnApiReady, since loadForm then calls onAPIReady on the bridge as the page
        // would.
        assertEquals(Constants.formUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(page(Constants.formUrl).contains("registerOnApiReady"));
        FormActivity.WebAppInterface bridge = loadForm(form);
        tap(form.findViewById(R.id.btn_next));
        // validate("false") answers as a page with missing fields; this must give the Mandatory
        // field toast and start no documents step.
        bridge.validate("false");
        assertEquals("Mandatory field", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivityForResult());
        submitForm(form, bridge, "{\"extensionReason\":\"Medical treatment\",\"mobile\":\"0501112223\"}");

        DocumentsActivity documents = nextScreen(form, DocumentsActivity.class, 1013);
        assertEquals(3, ((LinearLayout) documents.findViewById(R.id.llReqDocs)).getChildCount());
        // The preview is drawn into a 64 by 64 bitmap, and its centre pixel (32, 32) must not be
        // pure white, so an image is really rendered. This relies on the native graphics mode set
        // on the class.
        Bitmap preview = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        documents.findViewById(R.id.imvDocument).draw(new Canvas(preview));
        assertNotEquals("the document preview is not drawn white", Color.WHITE, preview.getPixel(32, 32));
        tap(documents.findViewById(R.id.next_button));
        assertEquals("Please upload all mandatory documents.", ShadowToast.getTextOfLatestToast());
        // Nothing may be started while a mandatory document is missing; only after
        // uploadMandatoryDocuments does Next start the fees step.
        assertNull(shadowOf(documents).getNextStartedActivityForResult());
        uploadMandatoryDocuments(documents);
        tap(documents.findViewById(R.id.next_button));

        FeesActivity fees = nextScreen(documents, FeesActivity.class, 1014);
        assertEquals(2, ((LinearLayout) fees.findViewById(R.id.fees_ll_list)).getChildCount());
        assertEquals("AED 350.00", ((TextView) fees.findViewById(R.id.applicableRefundAmount)).getText().toString());
    }

    @Test
    public void fromTheServicesListItStartsWithItsDisclaimer() {
        signInAndSync();

        // Tapping the Residence category and then its Visa extension entry makes the home screen
        // start the disclaimer with request code 1020, as Favourites does.
        DisclaimerActivity disclaimer = nextScreen(tapServices("Residence", "Visa extension"), DisclaimerActivity.class, 1020);

        assertFalse(disclaimer.findViewById(R.id.proceedBtn).isEnabled());
    }
}
