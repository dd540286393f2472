/*
 * Collects a concern report from the user: a type, name, mobile, email, comment, an optional map
 * place and a required image or video attachment, then uploads it. When the fragment's activity is
 * created, it loads report types from the Realm cache, or from the server on first use, and
 * prefills email and mobile from the stored user profile. The attachment flow runs from a
 * source-picker dialog through a permission check to a picker or camera intent, and back through
 * onActivityResult, which stores the chosen file in attachmentPath. The Send button runs
 * validateForm, then submitReport, which streams upload progress into progressBar through
 * onProgress and finishes the activity after the success dialog. Calls are cancelled and Realm is
 * closed as the view and the fragment are torn down.
 */
package com.pellarel.PELLAREL.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.SimpleElement;
import com.pellarel.PELLAREL.classes.response.services.ReportAConcernResponse;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.ProgressRequestBody;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.ImageUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity must implement ViewProvider, because onActivityCreated casts it and both
 * dialogs blur its root view. The Play services connection-failure callback is implemented with an
 * empty body.
 */
public class ReportConcernFragment extends Fragment implements View.OnClickListener, ProgressRequestBody.ProgressUpdateListener,
        com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

    ViewGroup contentLayout;
    View progressView;
    Spinner reportTypeSpinner;
    TextInputLayout reportTypeLayout;
    TextInputLayout nameLayout;
    TextInputLayout mobileLayout;
    TextInputLayout emailLayout;
    TextInputLayout commentLayout;
    Button locationButton;
    Button attachmentButton;
    ImageView documentImage;
    TextView locationText;
    Button sendButton;
    ProgressBar progressBar;

    Activity activity;

    Realm realm;

    /**
     * The report-type request, cancelled in onDetach if it is still pending.
     */
    Call elementsCall;
    /**
     * The upload request, cancelled in onDestroyView.
     */
    Call reportCall;

    /**
     * Either the cached Realm results or the server list, and the source that populateReportTypes
     * builds the spinner from.
     */
    List<SimpleElement> elements;
    ViewProvider host;
    private ButtonClickListener sourcePickerListener;

    /**
     * Path of the file that will be uploaded, or null until a pick or capture succeeds;
     * validateForm rejects null, empty or oversized values.
     */
    String attachmentPath = null;
    String appLocale;
    File photoFile = null;
    /**
     * Set only by handleSelectedUri, so that onDestroy deletes the file it resolved.
     */
    String tempImagePath;

    /**
     * Clears the name field's error when the field or its box is tapped; onDetach nulls it, which
     * is why onActivityCreated checks it for null.
     */
    private View.OnClickListener clearErrorListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            nameLayout.setError(null);
            nameLayout.setErrorEnabled(false);
        }
    };

    /**
     * Lets a tap on the report-type text box open the hidden spinner's dropdown, so the box
     * behaves like part of the spinner.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reportTypeSpinner.performClick();
        }
    };

    public ReportConcernFragment() {
        // Required empty public constructor
    }

    public static ReportConcernFragment newInstance(Context context) {

        return new ReportConcernFragment();
    }

    /**
     * Code 2 captures a still photo into a FileProvider file and returns under request code 3; any
     * other code captures video, returning under code 4. If no camera app resolves the intent,
     * nothing is launched and no result arrives.
     */
    private void launchCapture(int requestCode) {
        if (requestCode == 2) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    // An IOException is only logged; photoFile keeps its previous value, and the
                    // null check below decides whether to launch.
                    photoFile = FileManager.createImageFile(activity);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app writes through a content URI rather than a raw file path, so
                    // the file must be exposed through the app's FileProvider authority.
                    Uri photoURI = FileProvider.getUriForFile(activity, "com.pellarel.PELLAREL" + ".fileProvider", photoFile);
                    // The read and write grants let the external camera app write the full-size
                    // photo into the URI.
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 3);
                }
            }
        } else {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            if (takeVideoIntent.resolveActivity(activity.getPackageManager()) != null) {
                startActivityForResult(takeVideoIntent, 4);
            }
        }
    }

    /**
     * Code 0 opens the image gallery with result code 1; any other code opens the video gallery
     * with result code 2. onActivityResult branches on these result codes.
     */
    private void pickMedia(int requestCode) {
        if (requestCode == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, 1);
        } else {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("video/*");
            startActivityForResult(pickIntent, 2);
        }
    }

    /**
     * Network fetch happens only when the Realm cache holds no SimpleElement rows; otherwise the
     * cached list is used directly and no progress view is shown.
     */
    private void loadElements() {
        final List<SimpleElement> result = realm.where(SimpleElement.class).findAll();
        if (result.size() == 0) {
            // The form stays hidden and disabled until a usable list arrives, so no report can be
            // sent without a type list.
            progressView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            Utils.disableEnableControls(false, contentLayout);
            elementsCall = Connection.getInstance().requestReportAConcernTypes(new Callback<List<SimpleElement>>() {
                @Override
                public void onResponse(Call<List<SimpleElement>> call, Response<List<SimpleElement>> response) {
                    progressView.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // An empty or missing body, or a Realm closed in onDetach while the
                        // request was in flight, counts as a server error and ends the activity.
                        if (response.body() != null && realm != null && !realm.isClosed() && response.body().size() > 0) {
                            Utils.disableEnableControls(true, contentLayout);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // replace the cached report types with the fresh list
                                    realm.where(SimpleElement.class).findAll().deleteAllFromRealm();
                                    for (SimpleElement element : response.body()) {
                                        realm.copyToRealmOrUpdate(element);
                                    }
                                }
                            });
                            // The spinner is fed the response list itself, not the managed copies
                            // written to Realm.
                            elements = response.body();
                            populateReportTypes();
                            contentLayout.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(activity, R.string.server_error_internal_error, Toast.LENGTH_SHORT).show();
                            activity.finish();
                        }
                    } else {
                        // A non-successful HTTP status ends the activity without a message.
                        activity.finish();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressView.setVisibility(View.GONE);
                    Toast.makeText(activity, R.string.server_error_bad_request, Toast.LENGTH_SHORT).show();
                    // A network failure ends the activity, since the form cannot work without
                    // report types.
                    activity.finish();
                }
            }, activity);
        } else {
            elements = result;
            populateReportTypes();
        }
    }

    /**
     * Builds one map per spinner row with "text" for display and "object" for the element. Row 0
     * is a hint with a null object, so for 3 types the adapter holds 4 rows and position i maps to
     * elements.get(i - 1).
     */
    private void populateReportTypes() {

        List<SimpleElement> countries = elements;
        List<Map<String, Object>> data = new ArrayList<>(countries.size() + 1);
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("text", getString(R.string.report_type_hint));
        map.put("object", null);
        data.add(map);
        for (int i = 0; i < countries.size(); i++) {
            map = new HashMap<>();
            map.put("text", countries.get(i).getName(appLocale));
            map.put("object", countries.get(i));
            data.add(map);
        }
        ReportTypeAdapter adapter = new ReportTypeAdapter(activity, data, android.R.layout.simple_list_item_1,
                new String[]{"text"}, new int[]{android.R.id.text1});
        reportTypeSpinner.setAdapter(adapter);
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For the hint row, element is null; the tag is then cleared to null, and the text
                // box emptied so validateForm reports the field as required.
                SimpleElement element = (SimpleElement) ((Map) adapterView.getItemAtPosition(i)).get("object");
                if (i != 0) {
                    reportTypeLayout.getEditText().setText(element.getName(appLocale));
                } else {
                    reportTypeLayout.getEditText().setText("");
                }
                reportTypeLayout.setError(null);
                reportTypeLayout.setErrorEnabled(false);
                // The selected SimpleElement travels in the layout's tag, and submitReport reads
                // its id from there.
                reportTypeLayout.setTag(element);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Runs after onCreateView, so every view field is already bound here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Throws ClassCastException if the activity does not implement ViewProvider.
        host = (ViewProvider) activity;
        appLocale = getString(R.string.appLocale);
        // This Realm instance is owned by the fragment and closed in onDetach; loadElements and
        // loadUserProfile both need it open.
        realm = Realm.getDefaultInstance();
        if (clearErrorListener != null) {
            nameLayout.setOnClickListener(clearErrorListener);
            nameLayout.getEditText().setOnClickListener(clearErrorListener);
        }
        if (spinnerClickListener != null) {
            reportTypeLayout.setOnClickListener(spinnerClickListener);
            reportTypeLayout.getEditText().setOnClickListener(spinnerClickListener);
        }
        loadElements();
        loadUserProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                try {
                    Uri selectedMediaUri = data.getData();
                    // The gallery URI is turned into a filesystem path, because the size check and
                    // upload work on files.
                    String mPath = FileManager.getPath(activity, selectedMediaUri);
                    // 20971520 bytes is 20 × 1024 × 1024, or 20 MiB. A file must be strictly
                    // smaller than that: one of exactly 20971520 bytes is rejected with a toast,
                    // and attachmentPath stays unchanged.
                    if (isFileSizeValid(mPath, 20971520L)) {
                        if (requestCode == 1) {
                            showImagePreview(mPath);
                            attachmentPath = mPath;
                        } else {
                            loadAttachmentPreview(mPath);
                            attachmentPath = mPath;
                        }
                    } else
                        Toast.makeText(activity, R.string.report_concern_validation_attachment_size, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 3) {
                // The camera wrote to the EXTRA_OUTPUT file, so the returned intent may carry no
                // data; the path comes from FileManager.mCurrentPhotoPath instead.
                attachmentPath = FileManager.mCurrentPhotoPath;
                showImagePreview(FileManager.mCurrentPhotoPath);

            } else if (requestCode == 4) {
                // A recorded video has no size check here; validateForm applies the 20 MiB limit
                // before submission.
                Uri selectedVideoUri = data.getData();
                String selectVideoPath = FileManager.getPath(activity, selectedVideoUri);
                File file = new File(selectVideoPath);
                attachmentPath = file.getPath();
                loadAttachmentPreview(attachmentPath);
            } else if (requestCode == 5) {
                com.google.android.gms.location.places.Place place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(activity, data);
                locationText.setText(place.getAddress());
                // The Place object is kept as the text view's tag, so that submitReport can read
                // its coordinates and address later.
                locationText.setTag(place);
                locationText.setVisibility(View.VISIBLE);
                // The text replaces the button; tapping the text opens the picker again, because
                // both ids share one case in onClick.
                locationButton.setVisibility(View.INVISIBLE);

            } else if (requestCode == 300) {
                handleSelectedUri(data);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Resolves the picked content URI into a local file path through Utils.getFilepathFromUri. It
     * also records that path in tempImagePath so onDestroy can remove the file. Failures are
     * logged and leave the previous preview.
     */
    private void handleSelectedUri(Intent data) {

        try {
            attachmentPath = Utils.getFilepathFromUri(data.getData(), activity, "report_concern_img");
            tempImagePath = attachmentPath;
            showImagePreview(attachmentPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The add-location button and the address text both reopen the place picker, with
            // result code 5.
            case R.id.addLocationBtn:
            case R.id.locationTxv:
                try {
                    com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                    // Building the picker intent can throw when Play services are unavailable;
                    // that case is logged and nothing opens.
                    Intent intent = builder.build(activity);
                    startActivityForResult(intent, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.addAttachmentBtn:
            case R.id.imvDocument:
                showSourcePicker();
                break;
            case R.id.sendBtn:
                // On failure, validateForm has already set the field errors and focus, and the
                // vibration is an extra cue.
                if (validateForm())
                    submitReport();
                else {
                    Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrates for 500 milliseconds.
                    v.vibrate(500);
                }

                break;
        }
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_report_concern, container, false);
        contentLayout = (ViewGroup) view.findViewById(R.id.llContent);
        progressView = view.findViewById(R.id.progressBar);
        reportTypeSpinner = (Spinner) view.findViewById(R.id.reportTypeSPR);
        reportTypeLayout = (TextInputLayout) view.findViewById(R.id.reportTypeTIL);

        //initialize required widgets
        nameLayout = (TextInputLayout) view.findViewById(R.id.nameTIL);
        // Watchers run in the order they were added, so this one clears the error first, and the
        // ValidationWatcher below can set it again if the name fails the pattern.
        nameLayout.getEditText().addTextChangedListener(new ClearErrorWatcher(nameLayout));
        nameLayout.getEditText().addTextChangedListener(new ValidationWatcher(nameLayout, getString(R.string.validation_error_only_alpha), Utils.getNameRegex()));
        mobileLayout = (TextInputLayout) view.findViewById(R.id.mobileNoTIL);
        mobileLayout.getEditText().addTextChangedListener(new ClearErrorWatcher(mobileLayout));
        emailLayout = (TextInputLayout) view.findViewById(R.id.emailAddressTIL);
        emailLayout.getEditText().addTextChangedListener(new ClearErrorWatcher(emailLayout));
        TextView txtMaxLength = (TextView) view.findViewById(R.id.txtCommentMaxLength);
        // Shows the counter as "0/500" before any typing; the comment's ValidationWatcher updates
        // it on each edit.
        txtMaxLength.setText(String.format("%d/%d", 0, 500));
        commentLayout = (TextInputLayout) view.findViewById(R.id.commentTIL);
        commentLayout.getEditText().addTextChangedListener
                (new ValidationWatcher(commentLayout, getString(R.string.validation_error_only_alpha_numeric),
                        Utils.getAlphaNumericWithArabic(), txtMaxLength, 0, 500));
        locationButton = (Button) view.findViewById(R.id.addLocationBtn);
        locationButton.setOnClickListener(this);
        locationText = (TextView) view.findViewById(R.id.locationTxv);
        locationText.setOnClickListener(this);
        attachmentButton = (Button) view.findViewById(R.id.addAttachmentBtn);
        attachmentButton.setOnClickListener(this);
        documentImage = (ImageView) view.findViewById(R.id.imvDocument);
        documentImage.setOnClickListener(this);
        sendButton = (Button) view.findViewById(R.id.sendBtn);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        sendButton.setOnClickListener(this);
        return view;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermissions(int requestCode) {

        try {
            if (requestCode == 0 || requestCode == 1 || requestCode == 4 ||
                    requestCode == 5 || requestCode == 6) {
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    return true;
                else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, R.string.permission_explanation_external_storage_save_file, Toast.LENGTH_LONG).show();
                        // The rationale toast only adds an explanation; the request is made on
                        // both branches.
                        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                    } else {
                        requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                    }
                }
            } else if (requestCode == 2) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    return true;
                else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        Toast.makeText(activity, R.string.permission_explanation_camera_profile, Toast.LENGTH_LONG).show();
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                    }
                }
            } else if (requestCode == 3) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    return true;
                else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        Toast.makeText(activity, R.string.permission_explanation_camera_profile, Toast.LENGTH_LONG).show();
                    }
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, R.string.permission_explanation_external_storage_save_file, Toast.LENGTH_LONG).show();
                    }
                    // One request for both permissions means onRequestPermissionsResult must check
                    // two grant results for code 3.
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Removes only the file resolved in handleSelectedUri; paths from the gallery or camera
        // are not deleted.
        Utils.deleteFile(tempImagePath);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops upload callbacks from touching views that are about to be
        // destroyed.
        if (reportCall != null)
            reportCall.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the type request before Realm is closed, so its callback does not write into a
        // closed instance.
        if (elementsCall != null && !elementsCall.isCanceled())
            elementsCall.cancel();
        if (realm != null)
            realm.close();
        clearErrorListener = null;
        spinnerClickListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every code except 3 asked for one permission, so only grantResults[0] is read. Code 3
        // asked for camera and storage, so both must be granted. A denial or an empty result does
        // nothing.
        if (requestCode != 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                handlePermissionGranted(requestCode);
        } else {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                handlePermissionGranted(requestCode);
        }
    }

    /**
     * Maps each request code to its action: 0 image gallery, 1 video gallery, 2 photo capture, 3
     * video capture, 4 image content picker limited to one app package, 6 generic image content
     * picker. Code 5 and any other code do nothing.
     */
    void handlePermissionGranted(int requestCode) {

        switch (requestCode) {

            case 0:
                pickMedia(requestCode);
                break;

            case 1:
                pickMedia(requestCode);
                break;

            case 2:
                launchCapture(requestCode);
                break;

            case 3:
                launchCapture(requestCode);
                break;

            case 4:
                openGalleryInPackage("com.dropbox.android");
                break;

            case 6:
                openDocumentPicker();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        emailLayout.getEditText().getText().toString().isEmpty();
    }

    /**
     * The dialog listener is created once and reused. The dialog passes the chosen source as an
     * Integer request code in data, and the listener runs it at once when permission is already
     * held.
     */
    void showSourcePicker() {
        if (sourcePickerListener == null)
            sourcePickerListener = new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean didConfirm, Dialog dialog, Object data) {
                    // The dialog is closed before the permission check, so any system permission
                    // prompt does not appear on top of it.
                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                    int requestCode = (int) data;
                    if (checkPermissions(requestCode)) {
                        handlePermissionGranted(requestCode);
                    }
                }
            };
        // The dialog background is a blurred copy of the host's root view, which is why host must
        // be set before this runs.
        DialogUtils.showSourcePickerDialog(activity, ColorHelper.blur(host.getRootView()), sourcePickerListener);
    }

    /**
     * Shows a photo in documentImage through ImageUtils.rotateImage. If that throws, the
     * add-attachment button stays visible, but attachmentPath may still be set by the caller.
     */
    private void showImagePreview(String filePath) {

        try {
            ImageUtils.rotateImage(activity, documentImage, Uri.fromFile(new File(filePath)));
            attachmentButton.setVisibility(View.INVISIBLE);
            documentImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Result code 300 is handled by handleSelectedUri.
     */
    public void openDocumentPicker() {
        try {
            Intent intent_upload = new Intent(Intent.ACTION_GET_CONTENT);
            intent_upload.setType("image/*");
            startActivityForResult(intent_upload, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null path counts as invalid. The size must be strictly below maxImageSize, so a file
     * exactly at the limit fails.
     */
    private boolean isFileSizeValid(String path, long maxImageSize) {
        if (path == null)
            return false;
        File file = new File(path);
        if (file.length() < maxImageSize)
            return true;
        return false;
    }

    /**
     * Called with upload progress because submitReport passes this fragment to the upload as its
     * progress listener.
     */
    @Override
    public void onProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * Targets a single app package. If it is not installed, no activity matches and
     * startActivityForResult throws, which is shown as the "app not installed" toast. A successful
     * pick returns under code 300, like openDocumentPicker.
     */
    private void openGalleryInPackage(String packageName) {
        try {
            Intent intent_upload = new Intent(Intent.ACTION_GET_CONTENT);
            intent_upload.setPackage(packageName);
            intent_upload.setType("image/*");
            startActivityForResult(intent_upload, 300);
        } catch (Exception e) {
            Toast.makeText(activity, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the stored profile with id 0 and copies its email and mobile into the form. With no
     * such row the fields stay empty. The setText calls also fire the fields' ClearErrorWatchers.
     */
    private void loadUserProfile() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmQuery<UserProfileResponseModel> userProfileResponseModelRealmQuery = realm.where(UserProfileResponseModel.class);
                userProfileResponseModelRealmQuery.equalTo("id", Integer.valueOf(0));
                UserProfileResponseModel userProfileResponseModel = userProfileResponseModelRealmQuery.findFirst();
                if (userProfileResponseModel == null)
                    return;
                emailLayout.getEditText().setText(userProfileResponseModel.getEmail());
                mobileLayout.getEditText().setText(userProfileResponseModel.getMobile());
            }
        });
    }

    /**
     * The form is locked and Send is swapped for the progress bar for the whole upload; both
     * callbacks undo this before doing anything else.
     */
    private void submitReport() {

        Utils.disableEnableControls(false, contentLayout);
        sendButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        String coordinates = "", address = "";
        com.google.android.gms.location.places.Place place = (com.google.android.gms.location.places.Place) locationText.getTag();
        if (place != null) {
            // Coordinates are sent as latitude and longitude separated by a space, for example
            // "24.71 46.67". With no place chosen, both coordinates and address are sent as empty
            // strings.
            coordinates = place.getLatLng().latitude + " " + place.getLatLng().longitude;
            address = place.getAddress().toString();
        }

        // validateForm has already required that the tag holds a SimpleElement, so the cast and
        // getId here rely on validation running first. The id is sent as a string.
        reportCall = Connection.getInstance().sendReportAConcern2(appLocale, attachmentPath, ReportConcernFragment.this,
                nameLayout.getEditText().getText().toString().trim(), coordinates, address,
                commentLayout.getEditText().getText().toString().trim(), emailLayout.getEditText().getText().toString().trim(),
                mobileLayout.getEditText().getText().toString().trim(), ((SimpleElement) reportTypeLayout.getTag()).getId() + "",
                new Callback<ReportAConcernResponse>() {
                    @Override
                    public void onResponse(Call<ReportAConcernResponse> call, Response<ReportAConcernResponse> response) {
                        sendButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Utils.disableEnableControls(true, contentLayout);
                        // A non-successful status only restores the form; no message is shown.
                        if (response.isSuccessful()) {
                            ReportAConcernResponse result = response.body();
                            // The success dialog shows the server's reference number, and
                            // confirming it finishes the activity.
                            DialogUtils.showAfterEffectsMessageDialog(ReportConcernFragment.this.activity,
                                    getString(R.string.report_a_concern_successful_message, result.getRefNumber()),
                                    ColorHelper.blur(host.getRootView()), "after_effects/success.json", new ButtonClickListener() {
                                        @Override
                                        public void getButtonClick(boolean didConfirm, Dialog dialog, Object data) {
                                            dialog.dismiss();
                                            ReportConcernFragment.this.activity.finish();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportAConcernResponse> call, Throwable t) {
                        sendButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Utils.disableEnableControls(true, contentLayout);
                        // On network failure the form stays filled in, so the user can press Send
                        // again.
                        Toast.makeText(ReportConcernFragment.this.activity, R.string.server_error_bad_request, Toast.LENGTH_SHORT).show();
                    }
                }, activity);
    }

    /**
     * Used for videos: Glide loads a frame from the file path into documentImage. The old bitmap
     * is cleared first so a previous photo does not linger while Glide loads.
     */
    private void loadAttachmentPreview(String filePath) {
        attachmentButton.setVisibility(View.INVISIBLE);
        documentImage.setImageURI(null);
        com.bumptech.glide.Glide.with(activity).load(filePath).into(documentImage);
        documentImage.setVisibility(View.VISIBLE);
    }

    /**
     * Every check runs without returning early, so all failing fields show an error at once.
     * Because view is overwritten by each failure in order, focus goes to the last failing field:
     * report type, then name, mobile, email, comment. An attachment problem only shows a toast and
     * moves no focus.
     */
    public boolean validateForm() {

        View view = null;
        boolean isValid = true;
        if (attachmentPath == null || attachmentPath.isEmpty()) {
            isValid = false;
            Toast.makeText(activity, R.string.report_concern_validation_attachment, Toast.LENGTH_SHORT).show();
        } else if (!isFileSizeValid(attachmentPath, 20971520L)) {
            isValid = false;
            Toast.makeText(activity, R.string.report_concern_validation_attachment_size, Toast.LENGTH_SHORT).show();
        }
        if (commentLayout.getEditText().getText().toString().trim().isEmpty()) {
            commentLayout.setError(getString(R.string.required_field_txt));
            view = commentLayout.getEditText();
            isValid = false;
        }

        if (emailLayout.getEditText().getText().toString().trim().isEmpty()) {
            isValid = false;
            emailLayout.setError(getString(R.string.required_field_txt));
            view = emailLayout.getEditText();
        } else if (!Utils.isValidEmail(emailLayout.getEditText().getText().toString().trim())) {
            isValid = false;
            emailLayout.setError(getString(R.string.error_invalid_email));
            view = emailLayout.getEditText();
        }
        if (mobileLayout.getEditText().getText().toString().trim().isEmpty()) {
            isValid = false;
            mobileLayout.setError(getString(R.string.required_field_txt));
            view = mobileLayout.getEditText();
        } else if (!Utils.isValidMobilePhone(mobileLayout.getEditText().getText().toString().trim())) {
            isValid = false;
            mobileLayout.setError(getString(R.string.error_invalid_mobile_number));
            view = mobileLayout.getEditText();
        }
        if (nameLayout.getEditText().getText().toString().trim().isEmpty()) {
            isValid = false;
            nameLayout.setError(getString(R.string.required_field_txt));
            view = nameLayout.getEditText();
        }
        if (reportTypeLayout.getEditText().getText().toString().trim().isEmpty()) {
            isValid = false;
            reportTypeLayout.setError(getString(R.string.required_field_txt));
            view = reportTypeLayout.getEditText();
        } else {
            // The text can be non-empty while the tag does not hold a SimpleElement. The cast or
            // getId then throws, which marks the form invalid without setting a field error.
            try {
                // fails when no report type has been selected
                ((SimpleElement) reportTypeLayout.getTag()).getId();
            } catch (Exception e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        if (view != null)
            view.requestFocus();
        return isValid;
    }

    /**
     * Implemented by the host activity to supply the view that the dialogs blur as their
     * background.
     */
    public interface ViewProvider {
        View getRootView();
    }

    /**
     * Checks a field against a regex on every edit and, when built with a counter view, keeps a
     * live "current/max" length label.
     */
    class ValidationWatcher implements TextWatcher {

        TextInputLayout layout;
        int maxLength;
        int minLength;
        TextView counterView;
        String errorMessage = null;
        String pattern = null;

        /**
         * Leaves minLength and maxLength at 0, so the counter branch is skipped and counterView
         * may safely stay null.
         */
        public ValidationWatcher(TextInputLayout layout, String errorMessage, String pattern) {
            this.layout = layout;
            this.errorMessage = errorMessage;
            this.pattern = pattern;
        }

        public ValidationWatcher(TextInputLayout layout, String errorMessage, String pattern, TextView counterView, int minLength, int maxLength) {
            this.layout = layout;
            this.counterView = counterView;
            this.errorMessage = errorMessage;
            this.pattern = pattern;
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateCounterAndValidate(layout, s.toString());
        }

        private void updateCounterAndValidate(TextInputLayout layout, String value) {
            // Runs only for a real range: with min 0 and max 500, 500 > 1 passes; with the
            // defaults 0 and 0 it does not.
            if ((minLength >= 0 && maxLength > minLength + 1)) {

                int currentLength = value.length();
                // Inside the range the counter uses colorKhaki, and outside it holo_red_light. For
                // example, 12 characters show "12/500" in khaki and 501 characters show "501/500"
                // in red.
                int colorInt = (minLength <= currentLength && currentLength <= maxLength) ? R.color.colorKhaki : android.R.color.holo_red_light;
                // On API 23 and above getColor needs a theme argument; older versions use the
                // deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= 23) {
                    counterView.setTextColor(layout.getContext().getResources().getColor(colorInt, null));
                } else {
                    counterView.setTextColor(layout.getContext().getResources().getColor(colorInt));
                }
                String content = String.format("%d/%d", currentLength, maxLength);
                counterView.setText(content);
            }

            if ((pattern != null && errorMessage != null)) {
                // Empty text never shows the pattern error; empty fields are left to
                // validateForm's required check.
                if (!value.matches(pattern) && !value.isEmpty()) {
                    layout.setError(errorMessage);
                } else
                    layout.setError(null);
            }
        }
    }

    /**
     * Only removes errors, never sets them: email clears once the address is valid, mobile once it
     * starts with "05", and any other field on every edit.
     */
    class ClearErrorWatcher implements TextWatcher {

        TextInputLayout layout;

        public ClearErrorWatcher(TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            validateField(layout, s.toString());
        }

        private void validateField(TextInputLayout layout, String value) {
            // Compares by reference with the fragment's own layouts, so it only recognises the
            // email and mobile layouts bound in onCreateView.
            if (layout == emailLayout) {
                if (Utils.isValidEmail(value)) {
                    layout.setError(null);
                }
            } else if (layout == mobileLayout) {
                if (value.startsWith("05")) {
                    layout.setError(null);
                }
            } else {
                layout.setError(null);
            }
        }
    }

    /**
     * Keeps its own reference to the row maps so getView can reread each row's "text" by position.
     */
    class ReportTypeAdapter extends SimpleAdapter {

        List<? extends Map<String, ?>> items;

        public ReportTypeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            context.getString(R.string.appLocale);
            items = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView textView = (TextView) view.findViewById(android.R.id.text1);
            textView.setText((String) items.get(position).get("text"));
            // The closed spinner's text is drawn in the transparent color, so the visible label is
            // the one placed in reportTypeLayout's text box by onItemSelected.
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
            return view;
        }
    }
}
