/*
 * Drives the profile screen against the ServerTestBase backend. Each test signs in, opens
 * UserProfileActivity, waits until the e-mail view shows the expected address as the sign that the
 * profile has loaded, and then acts through its dialogs. profileOnServer fetches a fresh copy of
 * the profile through Connection, so checks made after an edit see what the server stored, not
 * what the screen shows. The photo test grants the camera permission and registers a camera app
 * first, because the capture intent is only started when both are present.
 */
package com.pellarel.PELLAREL.userManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.ServerTestBase;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.request.LoginRequest;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;
import com.pellarel.PELLAREL.utils.FileManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile screen, reached as the dashboard opens it, shows the signed-in user's
 * profile (a visitor's without the resident rows, an establishment's under its trade name); the
 * e-mail is changed after the dialog's checks, and a camera photo becomes the profile photo until
 * it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest extends ServerTestBase {

    @Test
    public void theEmailIsChangedOnceTheDialogAcceptsIt() {
        signIn("ahmed.k", "Falcon2024x");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.emailTV);
        // The e-mail text appearing is the sign that the profile request has finished and filled
        // the screen.
        waitUntil("the profile", () -> "ahmed.k@example.com".contentEquals(email.getText()));
        assertEquals("Ahmed", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals(context().getString(R.string.male), ((TextView) activity.findViewById(R.id.genderTV)).getText().toString());

        activity.findViewById(R.id.editBtn).performClick();
        // The edit button opens the e-mail dialog; getLatestDialog returns it because it is the
        // most recent one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextInputLayout field = dialog.findViewById(R.id.emailAddressTIL);
        // An address without a dot in its domain must be rejected inside the dialog, with the
        // error on the field and nothing sent.
        field.getEditText().setText("ahmed.new@example");
        dialog.findViewById(R.id.updateBtn).performClick();
        assertEquals(context().getString(R.string.error_invalid_email), String.valueOf(field.getError()));
        // The server copy is still the old address, proving the invalid one never left the device.
        assertEquals("ahmed.k@example.com", profileOnServer().getEmail());

        // The same dialog stays open, so the corrected address is typed into the same field.
        field.getEditText().setText("ahmed.new@example.com");
        dialog.findViewById(R.id.updateBtn).performClick();
        waitUntil("the new e-mail", () -> "ahmed.new@example.com".contentEquals(email.getText()));
        assertEquals("ahmed.new@example.com", profileOnServer().getEmail());
        Realm realm = Realm.getDefaultInstance();
        // The signed-in profile is also cached locally in Realm under id 0, and that copy must
        // carry the new address too.
        assertEquals("ahmed.new@example.com", realm.where(UserProfileResponseModel.class).equalTo("id", 0).findFirst().getEmail());
    }

    @Test
    public void aCameraPhotoBecomesTheProfilePhotoUntilItIsRemoved() throws Exception {
        signIn("ahmed.k", "Falcon2024x");
        Application app = (Application) context();
        // Both the permission and a resolvable camera app are needed for the capture intent to be
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        offerCameraApp();
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.emailTV);
        waitUntil("the profile", () -> "ahmed.k@example.com".contentEquals(email.getText()));

        activity.findViewById(R.id.changeImgBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraParent).performClick();
        // The capture intent is read back from the shadow activity instead of being run by a
        // camera app.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 64 by 48 bitmap is made so that its width later tells the uploaded photo apart from
        // the default picture.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        // The JPEG is written to the path held in FileManager.mCurrentPhotoPath, which is where
        // the app reads the captured photo from when the result arrives.
        try (FileOutputStream out = new FileOutputStream(FileManager.mCurrentPhotoPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries an empty intent; the app must pick the photo up from the file written
        // above.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        waitUntil("the uploaded photo", () -> profileOnServer().getImageId() != null);
        // A width of 64 shows the profile image now in memory is the photo just uploaded.
        waitUntil("the photo on screen", () -> Constants.userImage != null && Constants.userImage.getWidth() == 64);

        activity.findViewById(R.id.changeImgBtn).performClick();
        // Removing takes two taps: the remove option in the photo dialog, then OK in the
        // confirmation dialog it opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.removePhotoParent).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        waitUntil("the removed photo", () -> profileOnServer().getImageId() == null);
        // The default picture, not the removed photo, is what a later visit shows.
        waitUntil("the default picture", () -> Constants.userImage != null && Constants.userImage.getWidth() != 64);
    }

    @Test
    public void aVisitorSeesUsernameAndBirthDateAndNoResidentRows() {
        signIn("maria.v", "Visitor2024a");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.emailTV);
        waitUntil("the profile", () -> "maria.v@example.com".contentEquals(email.getText()));

        assertEquals("Maria Varga", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        // For a visitor the row normally labelled country is relabelled with the username label
        // and shows the username.
        assertEquals(context().getString(R.string.login_username), ((TextView) activity.findViewById(R.id.countryLbl)).getText().toString());
        assertEquals("maria.v", ((TextView) activity.findViewById(R.id.countryTV)).getText().toString());
        // The resident rows in firstHLParent are hidden for a visitor.
        assertEquals(View.GONE, activity.findViewById(R.id.firstHLParent).getVisibility());
        // The profile screen keeps no smart-gate barcode favourite: that belongs to the barcode flow.
        assertNull(Realm.getDefaultInstance().where(FavoriteItem.class).equalTo("id", "smartGateBarcode").findFirst());
    }

    @Test
    public void anEstablishmentSeesItsNameAndEmail() {
        // The establishment account is logged in directly through the API with the establishment
        // user type, and its token is stored with saveSession before the screen opens.
        LoginRequest request = new LoginRequest("gulfstar.trading", new StringBuilder("Harbour88ship"),
                context().getString(R.string.login_user_type_establishments),
                context().getString(R.string.login_request_scope),
                context().getString(R.string.login_request_grant_type));
        // toBlocking().first() waits for the login reply before the activity is built, so the
        // screen starts with the session already saved.
        saveSession(Connection.getInstance().getApi(context()).userLogin(request).toBlocking().first().body().getToken());
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        TextView email = activity.findViewById(R.id.emailTV);
        waitUntil("the profile", () -> "pro@gulfstar.example.com".contentEquals(email.getText()));

        assertEquals("Gulf Star Trading", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        // The file number row shows the establishment's file number.
        assertEquals("EST/2015/778", ((TextView) activity.findViewById(R.id.fileNumberTV)).getText().toString());
    }

    /**
     * Registers a ResolveInfo for ACTION_IMAGE_CAPTURE so the package manager reports a camera
     * app; the package and class names are never launched.
     */
    private void offerCameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * Asks the server for the current profile, polls until the callback has stored a reply, and
     * returns its body, failing if the body is null.
     */
    private UserProfileResponseModel profileOnServer() {
        // The reply is written by the callback and read by the waitUntil loop, so it lives in an
        // AtomicReference rather than a local variable.
        AtomicReference<Response<UserProfileResponseModel>> reply = new AtomicReference<>();
        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                reply.set(response);
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                // A network failure ends the test with the cause attached instead of leaving
                // waitUntil to time out.
                throw new AssertionError(t);
            }
        }, context());
        waitUntil("the profile reply", () -> reply.get() != null);
        assertNotNull(reply.get().body());
        return reply.get().body();
    }
}
