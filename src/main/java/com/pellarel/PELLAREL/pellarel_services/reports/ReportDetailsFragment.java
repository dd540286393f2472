/*
 * Shows one stored report, looked up by id, and lets the user open it as PDF or Excel or send it
 * by email. newInstance puts the report number in the arguments and onCreate reads it back. Each
 * onResume starts an async Realm query with this fragment as its change listener, and onChange
 * fills the views and sets selectedReport. Every button action waits for selectedReport to be set.
 * openOrDownload first needs storage permission, then opens a matching file stored in private
 * storage or downloads the report through Connection. sendEmail asks for an address in a dialog
 * and posts the report id to the server.
 */
package com.pellarel.PELLAREL.pellarel_services.reports;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the Realm change listener for the queried report, so onChange receives it once loaded
 * and after each later change. It also acts as the download listener that supplies setLoading and
 * onDownloadComplete.
 */
public class ReportDetailsFragment extends Fragment implements RealmChangeListener<Reports>, ReportDownloadListener {

    /**
     * Used as the log tag by the download callbacks.
     */
    public static final String TAG = ReportDetailsFragment.class.getName();

    //UI variable    
    private NestedScrollView scrollContainer;
    /**
     * The two input layouts are used only as read-only displays; onChange writes their EditText
     * and content description.
     */
    private TextInputLayout applicationNoLayout, createdDateLayout;
    private TextView reportNameView;
    private ImageView iconView;
    private ProgressBar progressIndicator;
    /**
     * All view fields are set in onCreateView; onActivityCreated, onChange and updateProgress
     * depend on them being non-null.
     */
    private Button excelButton, pdfButton, sendEmailButton;

    //data variable
    private String reportNumber = "";
    /**
     * Read from the appLocale resource in onActivityCreated; it picks which translation of the
     * service name onChange shows.
     */
    private String locale;
    /**
     * report is the live async query result that carries this listener. selectedReport is set only
     * in onChange, so it stays null until the first load and the click handlers do nothing before
     * then.
     */
    private Reports report, selectedReport;
    /**
     * Holds a MIME type string, not a file name; onRequestPermissionsResult reruns openOrDownload
     * with it.
     */
    private String pendingFileName = null;
    /**
     * Tracks receiver registration so that onPause and onDownloadComplete unregister only a
     * receiver that is actually registered.
     */
    private boolean receiverRegistered = false;
    private DownloadCompleteReceiver downloadReceiver;
    //other variable

    private Realm realm;
    /**
     * Kept so onDetach can cancel an email request that is still running.
     */
    private Call<Void> emailCall;
    private Activity hostActivity;
    /**
     * Stays null when the host does not implement ReportsListHost; onResume checks for null, but
     * sendEmail uses it directly for the blur target.
     */
    private ReportsListFragment.ReportsListHost listener;

    /**
     * Returns true only when READ_EXTERNAL_STORAGE is already granted. Otherwise it shows a
     * rationale toast when the system asks for one, requests the permission with request code 1
     * and returns false; the answer arrives later in onRequestPermissionsResult. Any exception is
     * printed and also gives false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkStoragePermission() {
        try {
            int storagePermissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (storagePermissionStatus == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(hostActivity, R.string.permission_explanation_external_storage_save_file,
                        Toast.LENGTH_LONG).show();
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The report number goes into the arguments Bundle under "key_report_number", so it is kept
     * when the fragment is recreated.
     */
    public static ReportDetailsFragment newInstance(String reportNumber) {
        ReportDetailsFragment fragment = new ReportDetailsFragment();
        Bundle args = new Bundle();
        args.putString("key_report_number", reportNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after onCreateView, so the buttons already exist when the shared click listener is
     * attached. hostActivity, realm and locale are first set here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        realm = MyApplication.getRealmInstance();
        locale = getResources().getString(R.string.appLocale);

        excelButton.setOnClickListener(clickListener);
        pdfButton.setOnClickListener(clickListener);
        sendEmailButton.setOnClickListener(clickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both onAttach overloads cast the host to ReportsListHost only when it implements that
     * interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReportsListFragment.ReportsListHost) {
            listener = (ReportsListFragment.ReportsListHost) context;
        }
    }

    /**
     * reportNumber keeps its empty default when there are no arguments, and the Realm query then
     * looks for an empty id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportNumber = getArguments().getString("key_report_number");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_report_details, container, false);
        scrollContainer = (NestedScrollView) rootView.findViewById(R.id.fragmentContainerNSV);
        progressIndicator = (ProgressBar) rootView.findViewById(R.id.progressBar);
        excelButton = (Button) rootView.findViewById(R.id.downloadExcelBtn);
        pdfButton = (Button) rootView.findViewById(R.id.downloadPDFBtn);
        sendEmailButton = (Button) rootView.findViewById(R.id.sendEmailBtn);
        reportNameView = (TextView) rootView.findViewById(R.id.reportName);
        applicationNoLayout = (TextInputLayout) rootView.findViewById(R.id.reportApplnNoTIL);
        createdDateLayout = (TextInputLayout) rootView.findViewById(R.id.reportCreatedDateTIL);
        iconView = (ImageView) rootView.findViewById(R.id.reportIcon);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the Realm only when a report query was started, after removing its listeners so no
     * callback reaches the detached fragment. It then cancels any pending email call and drops the
     * references to the host.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        try {

            if (realm != null && !realm.isClosed() && report != null) {
                report.removeAllChangeListeners();
                realm.close();
            }

            listener = null;
            if (emailCall != null && !emailCall.isCanceled()) {
                emailCall.cancel();
            }

            downloadReceiver = null;
            hostActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the download receiver while paused; on failure it also drops the receiver, so
     * onResume will not register it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (downloadReceiver != null && receiverRegistered) {
            try {
                hostActivity.unregisterReceiver(downloadReceiver);
                receiverRegistered = false;
            } catch (Exception e) {
                receiverRegistered = false;
                downloadReceiver = null;
            }
        }
    }

    /**
     * Acts only on request code 1 when the first result is a grant, repeating the open or download
     * for the type stored in pendingFileName.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) { //external storage
                if (pendingFileName != null && !pendingFileName.isEmpty()) {
                    openOrDownload(pendingFileName);
                }
            }
        }
    }

    /**
     * A new async query and listener are created on every resume; findFirstAsync returns an object
     * that is not yet loaded, and onChange fires once it loads.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (realm == null)
            realm = MyApplication.getRealmInstance();

        RealmQuery<Reports> query = realm.where(Reports.class);
        query.equalTo("id", reportNumber);
        report = query.findFirstAsync();
        report.addChangeListener(this);

        // Registers the receiver for DownloadManager completion broadcasts only when a receiver
        // exists and is not yet registered; any failure is swallowed.
        if (!receiverRegistered && downloadReceiver != null) {
            try {
                hostActivity.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                receiverRegistered = true;
            } catch (Exception e) {

            }
        }

        if (listener != null) {
            String title = getString(R.string.acs_report_details_title);
            listener.setTitle(title);
        }

    }

    /**
     * fileName is the MIME type from the click handler. For example, a PDF click passes
     * "application/pdf", and selectedReport.getFileName("application/pdf") gives the local name to
     * look for.
     */
    private void openOrDownload(String fileName) {

        // Without permission it returns right away, and the request flow resumes through
        // onRequestPermissionsResult.
        if (!checkStoragePermission())
            return;

        pendingFileName = fileName;
        File file = null;
        try {
            // Files live in the app's private "PELLAREL_Dubai_Files" folder, named by
            // selectedReport.getFileName for the chosen type. If building the path throws, file
            // stays null and the report is downloaded.
            File dir = getContext().getDir("PELLAREL_Dubai_Files", Context.MODE_PRIVATE);
            file = new File(dir, selectedReport.getFileName(fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (file != null && file.exists()) {
            // An existing file is opened directly, with 2000 passed as the request code, and no
            // network call is made.
            FileManager.openFile(Uri.fromFile(file), fileName, this, 2000);
        } else {
            // Shows the progress bar and disables the controls; both download callbacks turn this
            // off again.
            updateProgress(true);
            downloadReport(fileName);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ReportsListFragment.ReportsListHost) {
            listener = (ReportsListFragment.ReportsListHost) activity;
        }
    }

    /**
     * Realm may call this several times for the same report, so each call rewrites every view from
     * the current values.
     */
    @Override
    public void onChange(Reports report) {
        if (report != null) {

            selectedReport = report;
            // The stored payment date is parsed with the ISO-like pattern and shown as day, short
            // month and year. A value that does not parse leaves the date field unchanged.
            SimpleDateFormat parseDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat viewDateFormat = new SimpleDateFormat("d MMM yyyy");

            try {
                Date parsed = parseDateFormat.parse(report.getPaymentDate());
                createdDateLayout.getEditText().setText(viewDateFormat.format(parsed));
                // The spoken description appends the Date's default toString, not the shortened
                // text shown on screen.
                createdDateLayout.setContentDescription(createdDateLayout.getHint() + " " + parsed);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String id;
            try {
                id = report.getId();
            } catch (NumberFormatException e) {
                id = report.getId();
            }
            applicationNoLayout.getEditText().setText(id);
            // The description reads the id through a helper instead of giving the raw string to
            // accessibility services.
            applicationNoLayout.setContentDescription(applicationNoLayout.getHint() + " " + Utils.convertNumberToReadableString(id));
            String transName = "";
            try {
                // The service resource key selects a localized message; if that lookup throws,
                // transName stays empty and the name view is cleared.
                LocaleMessage message = LocaleMessage.getLocalMessage(report.getServiceResourceKey());
                transName = message.getMessage().getStringVal(locale);
            } catch (Exception e) {
                e.printStackTrace();
            }

            reportNameView.setText(transName);
            //if its a travel certificate hide excel download
            if (report.getServiceResourceKey().equalsIgnoreCase(Constants.SERVICE_ID_TRAVEL_REPORT)) {
                excelButton.setVisibility(View.GONE);
                iconView.setImageResource(R.drawable.ic_ico_certificate);
            } else
                iconView.setImageResource(R.drawable.ic_report_default);
        }
    }

    /**
     * true shows the bar and disables the controls inside scrollContainer; false hides the bar
     * with INVISIBLE, which keeps its layout space, and enables them again.
     */
    private void updateProgress(boolean state) {
        if (progressIndicator != null) {
            if (state)
                progressIndicator.setVisibility(View.VISIBLE);
            else
                progressIndicator.setVisibility(View.INVISIBLE);
        }
        Utils.disableEnableControls(!state, scrollContainer);
    }

    //region Private

    private void sendEmail(Reports report) {
        // The profile stored under id 0 supplies the default address; if there is none, the dialog
        // opens with an empty one.
        RealmQuery<UserProfileResponseModel> query = realm.where(UserProfileResponseModel.class);
        query.equalTo("id", 0);
        UserProfileResponseModel userProfile = query.findFirst();
        String email = "";
        if (userProfile != null)
            email = userProfile.getEmail();

        // The dialog's data argument carries the edited address, and that address, not the stored
        // one, is sent with the report id.
        DialogUtils.showEditEmailDialog(hostActivity, email, ColorHelper.blur(listener.getBlurTarget()), getString(R.string.report_send_to_email_txt), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean status, Dialog dialog, Object data) {
                String email = (String) data;
                // Replaces any earlier call reference, so onDetach can cancel only the latest
                // request. A success shows a toast through dismissEmailDialog, and both failure
                // paths just close the dialog.
                emailCall = Connection.getInstance().sendReportByEmail(new retrofit2.Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (response.isSuccessful()) {
                            dismissEmailDialog(dialog);
                        } else
                            dialog.dismiss();
                    }
                }, hostActivity, report.getId(), email);
            }
        });

    }                                                     //endregion

    //region API Calls

    private void downloadReport(String fileName) {

        // The progress state is cleared first in both callbacks. A successful body is saved to
        // Downloads under the report's file name for this MIME type and then opened; a failed
        // response is only logged.
        Connection.getInstance().requestReportAsync(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                updateProgress(false);
                LogUtils.logError(TAG, "onFailure message: " + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    updateProgress(false);
                    if (response.isSuccessful()) {
                        Uri path = FileManager.saveToDownloads(response.body(), selectedReport.getFileName(fileName), hostActivity);
                        FileManager.openFile(path, fileName, ReportDetailsFragment.this, 2000);
                    } else {
                        LogUtils.logError(TAG, "server response failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, hostActivity, selectedReport.getId(), fileName);
    }

    //endregion
    //region OnClick Listeners
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Routes the three buttons by view id, and each branch is skipped until onChange has
            // supplied selectedReport.
            switch (view.getId()) {

                case R.id.sendEmailBtn:
                    if (selectedReport != null)
                        sendEmail(selectedReport);
                    break;
                case R.id.downloadPDFBtn:
                    if (selectedReport != null)
                        openOrDownload("application/pdf");
                    break;
                case R.id.downloadExcelBtn:
                    if (selectedReport != null)
                        openOrDownload("application/vnd.ms-excel");
                    break;
            }
        }
    };

    /**
     * When the response arrives after onDetach has cleared hostActivity, both the dismissal and
     * the success toast are skipped.
     */
    private void dismissEmailDialog(Dialog dialog) {
        if (hostActivity != null) {
            dialog.dismiss();
            Toast.makeText(hostActivity, R.string.report_send_successfully, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the download listener callers drive the same progress and control state as
     * updateProgress.
     */
    @Override
    public void setLoading(boolean status) {
        if (progressIndicator != null)
            updateProgress(status);
    }

    //endregion

    @Override
    public void onDownloadComplete(String path, String fileName) {
        if (downloadReceiver != null && receiverRegistered) {
            hostActivity.unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
            downloadReceiver = null;
        }

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String mimeType = mime.getMimeTypeFromExtension(Reports.getExtention(fileName));
        intent.setDataAndType(Uri.parse(path), mimeType);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            hostActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(hostActivity, "No handler for this type of file.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
