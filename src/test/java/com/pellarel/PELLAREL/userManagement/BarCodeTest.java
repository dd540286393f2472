/*
 * Checks the smart-gate barcode screen against the backend that ServerTestBase provides. A
 * resident is signed in, UserProfileActivity is opened with the BARCODE screen flow, and waitUntil
 * polls the views until asynchronous loads have landed: title, one-time hint dialog, passport
 * barcode, then the Emirates ID barcode after its button is tapped. A visitor account is checked
 * directly over HTTP: the passport barcode endpoint answers 404.
 */
package com.pellarel.PELLAREL.userManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.model.GlideUrl;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;
import com.pellarel.PELLAREL.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The smart-gate barcode screen (the profile screen's BARCODE flow, as the dashboard and
 * the favourites open it) shows the passport barcode first and the Emirates ID one on request;
 * visitor accounts have none.
 */
@RunWith(RobolectricTestRunner.class)
public class BarCodeTest extends ServerTestBase {

    @Test
    public void theBarcodesOfTheSignedInResidentAreShown() {
        signIn("ahmed.k", "Falcon2024x");
        // The hint flag starts true so the hint dialog shows; the screen must then clear it, which
        // is asserted below.
        Constants.isShowBarcodeHint = true;
        // The SCREEN_FLOW extra with BARCODE makes the profile activity open in its barcode flow
        // rather than the plain profile.
        Intent intent = new Intent(context(), UserProfileActivity.class).putExtra("SCREEN_FLOW", "BARCODE");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.toolbarTitle);
        waitUntil("the title", () -> context().getString(R.string.smartGateBarcodes).contentEquals(title.getText()));
        waitUntil("the hint", () -> ShadowDialog.getLatestDialog() != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // The flag is consumed on first show, so the hint appears once.
        assertFalse(Constants.isShowBarcodeHint);

        ImageView image = activity.findViewById(R.id.barCodeImg);
        waitUntil("the passport barcode", () -> image.getDrawable() != null);
        // The passport drawable is kept so that the next wait can tell a newly loaded image from
        // the one already shown.
        Drawable passport = image.getDrawable();
        assertEquals(context().getString(R.string.acs_barcode_img_cd, context().getString(R.string.passport)),
                image.getContentDescription());

        activity.findViewById(R.id.EIDABtn).performClick();
        // Waits for a drawable that is a different object from the passport one, since the
        // ImageView keeps its old drawable while the new one loads.
        waitUntil("the Emirates ID barcode", () -> image.getDrawable() != null && image.getDrawable() != passport);
        assertEquals(context().getString(R.string.acs_barcode_img_cd, context().getString(R.string.EmiratesId)),
                image.getContentDescription());
    }

    @Test
    public void aVisitorAccountHasNoBarcode() throws Exception {
        signIn("maria.v", "Visitor2024a");

        // The URL comes from the same helper that builds Glide's authorized request, so the
        // headers copied below carry the signed-in visitor's authorization.
        GlideUrl url = Utils.getGlideAuthorizedURL(context(), Constants.baseUrl + "/v1/UChannel/users/profile/passport");
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toStringUrl()).openConnection();
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // A 404 means the server holds no passport barcode for the visitor.
        assertEquals(404, connection.getResponseCode());
    }
}
