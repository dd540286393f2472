/*
 * Offers two actions for a residency record, saving it as a PDF and sending it by email, through a
 * floating bottom-sheet list. The constructor opens a Realm, creates the loader and builds the
 * sheet with an adapter whose items carry the savePdf and sendToEmail ids. showMyResidencyOptions
 * adds the sheet to the screen. eResidencyClickListener branches on the tapped id and then
 * dismisses the sheet. Pending network calls and the Realm are kept in fields so removeResources
 * can cancel and close them.
 */
package com.pellarel.PELLAREL.utils;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.EResidencyDataModel;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.classes.ResidencyStickerRequestModel;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EResidencyUtils implements FloatingListBottomSheet.OnFragmentLoadListener {
    private static final String TAG = "EResidencyUtils";

    /**
     * Mime types this class knows how to name; getExtension maps only PDF.
     */
    public class MimeType {
        public static final String PDF = "application/pdf";
    }

    Call<Void> webServiceCallSendToEmail;
    WaitingLoader waitingLoader;
    private EResidencyDataModel eResidencyDataModel;
    private Call downloadingFile;
    private AppCompatActivity activity;
    private View rootContentView;
    private FloatingListBottomSheet customListEResidencyBSFragment;
    Realm realm;

    public EResidencyUtils(AppCompatActivity activity,
                           View rootContentView,
                           EResidencyDataModel eResidencyDataModel) {
        this.activity = activity;
        this.rootContentView = rootContentView;
        this.eResidencyDataModel = eResidencyDataModel;
        realm = MyApplication.getRealmInstance();
        waitingLoader = WaitingLoader.newInstance();
        setupEResidencyServices();
    }

    /**
     * Any mime type other than PDF logs a warning and returns null, which the concatenation in
     * getFileName turns into the text "null".
     */
    private static String getExtension(String mimeType) {
        switch (mimeType) {
            case MimeType.PDF:
                return "pdf";
            default:
                Log.w(TAG, "the extension of a mime type: " + mimeType + " is not configured");
                return null;
        }
    }

    /**
     * Joins the localized prefix with the residency number, expiry date and passport number, using
     * underscores between them, then a dot and the extension: prefix + number + "_" + expiry + "_"
     * + passport + ".pdf".
     */
    private String getFileName(String mimeType) {
        return activity.getString(R.string.e_residency_txt)
                + eResidencyDataModel.getResidencyNumber()
                + "_"
                + eResidencyDataModel.getExpiryDate()
                + "_"
                + eResidencyDataModel.getPassportNumber() + "." + getExtension(mimeType);
    }

    /**
     * Reads the profile row stored with id 0. Returns an empty string when the Realm is released
     * or closed, when no row exists, or when the row is no longer valid; the email dialog then
     * opens with that value.
     */
    private String getProfileEmail() {
        if (realm != null && !realm.isClosed()) {
            RealmQuery<UserProfileResponseModel> query = realm.where(UserProfileResponseModel.class);
            query.equalTo("id", 0);
            UserProfileResponseModel userProfileResponseModel = query.findFirst();
            if (userProfileResponseModel != null && userProfileResponseModel.isValid()) {
                return userProfileResponseModel.getEmail();
            }
        }
        return "";
    }

    /**
     * After closing, the field is set to null so later Realm checks skip it instead of touching a
     * closed instance. Each call is cancelled only if it is not already cancelled.
     */
    private void removeResources() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
        if (webServiceCallSendToEmail != null && !webServiceCallSendToEmail.isCanceled()) {
            webServiceCallSendToEmail.cancel();
        }
        if (downloadingFile != null && !downloadingFile.isCanceled()) {
            downloadingFile.cancel();
        }
    }

    /**
     * The dialog opens with the profile email; the address the user confirms there is the one sent.
     * A failed call or an error response only closes the dialog; success also shows a toast.
     */
    private void sendToEmail(final String email) {

        ResidencyStickerRequestModel residencyStickerRequestModel = new ResidencyStickerRequestModel();
        residencyStickerRequestModel.setResFileNo(eResidencyDataModel.getResidencyNumber());
        residencyStickerRequestModel.setEmail(email);


        // The dialog gets a blurred capture of the root view as its backdrop; if rootContentView
        // has zero size, the capture fails and the splash fallback is used.
        DialogUtils.showEditEmailDialog(activity, email, ColorHelper.blur(rootContentView), activity.getString(R.string.report_send_to_email_txt), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean positive, final Dialog dialog, Object object) {
                String sEmail = (String) object;
                residencyStickerRequestModel.setEmail(sEmail);

                // Stored in the field so removeResources can cancel it; the dialog is passed into
                // the callback so each outcome can dismiss it.
                webServiceCallSendToEmail =
                        Connection.getInstance().sendEResidencyToEmail2
                                (new Callback() {
                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        if (response.isSuccessful())
                                            showMessage(dialog, activity.getString(R.string.e_residency_success_sent_msg));
                                        else
                                            dialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(Call call, Throwable t) {
                                        dialog.dismiss();
                                    }
                                }, activity, residencyStickerRequestModel);

            }
        });
    }

    /**
     * Dismisses the dialog and shows the toast only while an activity is set; otherwise the dialog
     * is left as it is.
     */
    private void showMessage(Dialog dialog, String message) {
        if (activity != null) {
            dialog.dismiss();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loader over a blurred capture, or hides it only if it is currently visible. Any
     * exception here is swallowed, so loader errors never reach the network callbacks.
     */
    private void showProgress(boolean show) {
        try {
            if (waitingLoader != null) {
                if (show) {
                    waitingLoader.showLoader(activity, ColorHelper.blur(rootContentView));
                } else {
                    if (waitingLoader.isVisible())
                        waitingLoader.dismissLoader();
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Each item pairs a label, the view id the click listener switches on, a color resource and an
     * icon; the id is what links an item to its action.
     */
    public ServiceAdapter initEResidencyServices() {
        // save as pdf
        ServiceMain savePdf = new ServiceMain(activity.getString(R.string.report_save_pdf_txt),
                R.id.savePdf,
                null,
                R.color.fawn,
                R.drawable.ic_ico_download2);


        // send by email
        ServiceMain sendToEmail = new ServiceMain(activity.getString(R.string.report_send_to_email_txt),
                R.id.sendToEmail,
                null,
                R.color.fawn,
                R.drawable.ic_ico_mail);

        // The adapter uses the application context and forwards clicks to eResidencyClickListener.
        return new ServiceAdapter(activity.getApplicationContext(), Arrays.asList(
                savePdf,
                sendToEmail), eResidencyClickListener);
    }

    @Override
    public Bitmap onFragmentLoad() {
        return ColorHelper.blur(rootContentView);
    }

    /**
     * Builds the sheet only once, and later calls keep the existing fragment. The constructor
     * calls this method, and showMyResidencyOptions relies on that because it does not check for
     * null.
     */
    public void setupEResidencyServices() {
        if (customListEResidencyBSFragment == null) {
            customListEResidencyBSFragment = FloatingListBottomSheet.newInstance();
            customListEResidencyBSFragment.setListener(this);
            customListEResidencyBSFragment.setPageName(activity.getString(R.string.e_residency_txt));
            customListEResidencyBSFragment.setAnimatedClose(false);
            customListEResidencyBSFragment.setAdapter(initEResidencyServices());
        }
    }

    public View.OnClickListener eResidencyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.savePdf:
                    // The loader is handed to FileManager, and every callback path hides the
                    // progress before doing anything else.
                    FileManager.getFile(eResidencyDataModel.getResidencyNumber(), MimeType.PDF, getFileName(MimeType.PDF), "5", activity, new Callback<EResidencyResponseModel>() {
                        @Override
                        public void onResponse(Call<EResidencyResponseModel> call, Response<EResidencyResponseModel> response) {

                            try {
                                showProgress(false);
                                if (response.isSuccessful()) {
                                    // The body's base64 text is written to Downloads under the
                                    // same file name and then opened as a PDF. A null body throws
                                    // here and is caught below.
                                    FileManager.openFile(FileManager.saveToDownloads(response.body().getBase64String(), getFileName(MimeType.PDF), activity), MimeType.PDF, activity, 2000);

                                } else {
                                    LogUtils.logError(TAG, "server response failed");
                                }
                            } catch (Exception e) {
                                showProgress(false);
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<EResidencyResponseModel> call, Throwable t) {
                            showProgress(false);
                            LogUtils.logError(TAG, "onFailure message: " + t.getMessage());
                        }
                    }, waitingLoader);

                    break;
                case R.id.sendToEmail:
                    sendToEmail(getProfileEmail());

                    break;
            }
            // Runs after either action, and also for an unknown id, so a tap always closes the
            // sheet.
            try {
                if (customListEResidencyBSFragment != null)
                    customListEResidencyBSFragment.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Rebuilds the adapter on every show, then adds the sheet under its log tag unless it is
     * already added. commitAllowingStateLoss lets the transaction go through even after the
     * activity has saved its state, at the cost of not being restored.
     */
    public void showMyResidencyOptions() {
        if (!customListEResidencyBSFragment.isAdded()) {
            customListEResidencyBSFragment.setAdapter(initEResidencyServices());

            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                FragmentTransaction trans = manager.beginTransaction();
                trans.add(customListEResidencyBSFragment, FloatingListBottomSheet.LOG_TAG);
                trans.commitAllowingStateLoss();
            }
        }
    }
}
