/*
 * Lets a user write a text reply to an application, attach up to four images and submit both to
 * the server. Attachments are stored as LegalApplicationRecord rows in Realm. A picked or captured
 * image goes through a name dialog, is compressed and uploaded, and the returned document ID is
 * written as a row. That write fires a Realm change listener, which rebuilds the attachment list.
 * Re-upload follows the same path but carries the old attachment ID in reuploadAttachmentId, so
 * the server request and the Realm write both replace that attachment. Views found in onCreateView
 * and the arguments read in onCreate must exist before onActivityCreated wires listeners and
 * starts the query.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalServiceAttachments;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalServiceReplySubmissionRequest;
import com.pellarel.PELLAREL.fragments.ReplySentFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.UploadDocumentsRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.ImageUploader;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalReplyFragment extends Fragment {
    public static final String TAG = LegalReplyFragment.class.getName();

    /**
     * Host activity, cast in onActivityCreated and set to null in onDetach; it is the context for
     * dialogs, toasts, permission checks and network calls.
     */
    private LegalAndPassortServicesActivity activity;
    /**
     * Application details from the arguments. Its service ID picks the button text, the title and
     * whether the agreement view shows, and its document-required flag decides whether submitReply
     * may send with no attachments.
     */
    private LegalAndPassportApplicationDetails details;
    /**
     * Application number from the arguments; sent as the reply's application ID and each upload's
     * application ID, and stored as each new row's type.
     */
    private String adviceNumber;

    private Realm realm;

    private EditText replyEditText;
    private TextView charCountView;
    private Button addAttachmentButton;
    private Button replyButton;
    private RecyclerView attachmentsList;

    private View rootView;

    private CheckBox agreeCheckBox;
    private View agreeView;

    /**
     * Live async query over every LegalApplicationRecord row, kept as a field so its change
     * listener stays registered and can be removed in onDetach.
     */
    private RealmResults<LegalApplicationRecord> attachments;

    /**
     * One progress dialog shared by uploads and reply submission; each network callback dismisses
     * it.
     */
    private ProgressDialog progressDialog;

    /**
     * Host callbacks for the title and for showing an image; set in onAttach only when the host
     * implements LegalApplicationsHost, so it can be null.
     */
    private LegalApplicationsHost listener;


    /**
     * Updates the remaining-character counter on every edit; the two other callbacks are required
     * by the interface and do nothing.
     */
    private final TextWatcher charCountWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Remaining count is 500 minus the current length, e.g. 120 typed characters show 380.
            int currentCount = 500 - s.length();
            charCountView.setText(String.format("%d", currentCount));
        }
    };

    /**
     * Rebuilds the attachment list from the Realm rows whenever the query result changes: the
     * first async load, and every insert or delete made by uploadAttachment or deleteAttachment.
     */
    private RealmChangeListener<RealmResults<LegalApplicationRecord>> attachmentsListener = new RealmChangeListener<RealmResults<LegalApplicationRecord>>() {

        @Override
        public void onChange(RealmResults<LegalApplicationRecord> element) {
            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ CHANGE TRIGGERED " + element.size());
            ArrayList<LegalServiceAttachments> list = new ArrayList<>();

            if (element != null && element.size() > 0) {
                Iterator<LegalApplicationRecord> iterator = element.iterator();
                while (iterator.hasNext()) {
                    LegalApplicationRecord e = iterator.next();
                    // Record fields are mapped as follows: date holds the compressed image string
                    // written by uploadAttachment, type holds the application number, and number
                    // holds the user's file name. A null name or number becomes an empty string.
                    LegalServiceAttachments a = new LegalServiceAttachments();
                    a.setNewAttachment(true);
                    a.setImage(e.getDate());
                    a.setId(e.getId());
                    a.setStatus(e.getStatus());
                    a.setName(e.getName() == null ? "" : e.getName());
                    a.setAdviceNumber(e.getType());
                    a.setFileName(e.getNumber() != null ? e.getNumber() : "");
                    a.setPersonType(getString(R.string.userTxt));
                    list.add(a);
                }

                if (!list.isEmpty()) {
                    // A new adapter is built on each change and given clickListener, so an item's
                    // re-upload, view and delete taps come back to this fragment.
                    LegalAttachmentAdapter adapter = new LegalAttachmentAdapter(activity.getApplicationContext(), list, clickListener);
                    attachmentsList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }


                addAttachmentButton.setVisibility(View.VISIBLE);

            } else {
                // With no rows the list is cleared and the add button shown again, e.g. after the
                // last attachment is deleted.
                attachmentsList.setAdapter(null);
                addAttachmentButton.setVisibility(View.VISIBLE);
            }

            // at most four attachments can be added
            if (element.size() >= 4) {
                addAttachmentButton.setVisibility(View.GONE);

            }

        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires the host to be a LegalAndPassortServicesActivity; any other host
        // throws ClassCastException here.
        activity = (LegalAndPassortServicesActivity) getActivity();
        realm = MyApplication.getRealmInstance();

        activity.getString(R.string.appLocale);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.request_processingdialog_msg));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        attachmentsList.setNestedScrollingEnabled(false);
        attachmentsList.setLayoutManager(layoutManager);
        attachmentsList.setAdapter(null);
        replyButton.setOnClickListener(clickListener);
        addAttachmentButton.setOnClickListener(clickListener);
        // The counter starts at the full 500 before any text is typed.
        charCountView.setText(String.format("%d", 500));

        // findAllAsync gives an empty result at first; the listener added next fills the list once
        // the query loads, and again after every later change.
        attachments = realm.where(LegalApplicationRecord.class).findAllAsync();
        attachments.addChangeListener(attachmentsListener);
        replyEditText.addTextChangedListener(charCountWatcher);

        // The agreement checkbox is visible only for one specific service ID, though its checked
        // state is sent with every reply.
        if (details.getLegalApplicationDetailBean().getServiceId().equals("18932BB547984B70A78C46636119E944")) {
            agreeView.setVisibility(View.VISIBLE);
        } else {
            agreeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // check if the result is ok
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Codes 100, 200 and 300 come from the camera, gallery and content picker started for a
        // new attachment; each resolved path goes to the name dialog.
        if ((requestCode == 200) || (requestCode == 100) || (requestCode == 300)) {
            try {
                if (requestCode == 200) {
                    // A gallery URI is turned into a file path by FileManager.getPath, wrapped as
                    // a file URI, and its path read back.
                    String path = FileManager.getPath(activity, data.getData());
                    Uri filePath = Uri.fromFile(new File(path));
                    String realPath = filePath.getPath();
                    showNewAttachmentDialog(adviceNumber, realPath);
                } else if (requestCode == 100) {
                    // launchCamera gave the camera an output file, so the path comes from
                    // FileManager.mCurrentPhotoPath rather than from the result intent.
                    String realPath = FileManager.mCurrentPhotoPath;
                    showNewAttachmentDialog(adviceNumber, realPath);
                } else if (requestCode == 300) {
                    // Picked content is copied to a local file named after the current attachment
                    // count, e.g. "temp_doc2" when two attachments exist.
                    String realPath = Utils.getFilepathFromUri(data.getData(), activity, "temp_doc" + attachments.size());
                    showNewAttachmentDialog(adviceNumber, realPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Codes 1000, 2000 and 3000 mirror the three above for re-upload. They skip the name
        // dialog and use reuploadAttachmentId, set when the re-upload button was tapped.
        if ((requestCode == 2000) || (requestCode == 1000) || (requestCode == 3000)) {
            try {

                if (requestCode == 2000) {
                    String path = FileManager.getPath(activity, data.getData());
                    Uri filePath = Uri.fromFile(new File(path));
                    String realPath = filePath.getPath();
                    reuploadAttachment(adviceNumber, reuploadAttachmentId, realPath);
                } else if (requestCode == 1000) {
                    String realPath = FileManager.mCurrentPhotoPath;
                    reuploadAttachment(adviceNumber, reuploadAttachmentId, realPath);
                } else if (requestCode == 3000) {
                    String realPath = Utils.getFilepathFromUri(data.getData(), activity, "temp_doc" + attachments.size());
                    reuploadAttachment(adviceNumber, reuploadAttachmentId, realPath);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys match those written by newInstance. details must be present, because onCreateView,
        // onActivityCreated and onResume all read its service ID.
        if (getArguments() != null) {
            adviceNumber = getArguments().getString("advice_number");
            getArguments().getString("request_id");
            details = getArguments().getParcelable("legalDetails");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_reply, container, false);

        replyButton = rootView.findViewById(R.id.replyToOfficerBtn);
        replyEditText = rootView.findViewById(R.id.replyET);
        charCountView = rootView.findViewById(R.id.charCountTV);
        TextView docWarnView = rootView.findViewById(R.id.docWarningTxt);
        addAttachmentButton = rootView.findViewById(R.id.newAttachmentFAB);
        attachmentsList = rootView.findViewById(R.id.attachmentsList);
        agreeCheckBox = rootView.findViewById(R.id.chkAgree);
        agreeView = rootView.findViewById(R.id.agreeView);

        // Two service IDs get passport wording on the reply button and every other ID gets legal
        // wording; onResume applies the same rule to the title.
        String serviceId = details.getLegalApplicationDetailBean().getServiceId();
        if (serviceId.equals("2DA858143BAA47C8AD7BDD9292AF287E") ||
                serviceId.equals("07213D49BE614519808DB7B14B1CCB94")
        ) {
            replyButton.setText(R.string.passport_search_reply_officer);
        } else {
            replyButton.setText(R.string.legal_search_reply_officer);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;

        // The change listener is removed before the Realm and listener references are cleared.
        if (realm != null && !realm.isClosed() && attachments != null) {
            attachments.removeChangeListener(attachmentsListener);
        }

        listener = null;
        attachmentsListener = null;
        listener = null;
        realm = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // check whether the permission granted
        boolean isPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (isPermissionGranted) {

            // Request codes equal the picker indices from showImagePicker, so a grant resumes the
            // action the user chose. isReupload comes from the field because the picker's argument
            // is no longer available. A denial does nothing.
            switch (requestCode) {
                case 0:
                    launchGallery(isReupload);
                    break;
                case 1:
                    launchCamera(isReupload);
                    break;
                case 2:
                    openPickerForPackage("com.dropbox.android", isReupload);
                    break;
                case 4:
                    openFileChooser(isReupload);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception while reading details or setting the title is ignored.
        try {
            if (listener != null) {
                String serviceId = details.getLegalApplicationDetailBean().getServiceId();
                if (serviceId.equals("2DA858143BAA47C8AD7BDD9292AF287E") ||
                        serviceId.equals("07213D49BE614519808DB7B14B1CCB94")
                ) {
                    listener.setTitle(getString(R.string.passport_search_reply_officer), -1);
                } else {
                    listener.setTitle(getString(R.string.legal_search_reply_officer), -1);
                }
            }
        } catch (Exception ignored) {

        }
    }

    private void showImagePicker(boolean isReupload) {
        // The dialog reports the chosen option as an Integer in extra: 0 gallery, 1 camera, 2 a
        // picker limited to a fixed package, 4 the general file chooser. An action runs at once
        // only if its permission is already held. Otherwise hasPermission asks for it, and
        // onRequestPermissionsResult continues after a grant.
        DialogUtils.showImagePickerDialog(activity, ColorHelper.blur(activity.getBlurTarget()), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean button, Dialog dialog, Object extra) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);

                Integer index = (Integer) extra;
                switch (index) {
                    case 1:
                        if (hasPermission(index))
                            launchCamera(isReupload);
                        break;

                    case 0:
                        if (hasPermission(index))
                            launchGallery(isReupload);
                        break;

                    case 2:
                        if (hasPermission(index))
                            openPickerForPackage("com.dropbox.android", isReupload);
                        break;
                    case 4:
                        if (hasPermission(index)) {
                            openFileChooser(isReupload);
                        }
                        break;
                }
            }
        }, false);
    }


    /**
     * Returns true when the permission for the picker index is held: camera for 1, read external
     * storage for 0, 2, 3 and 4. Otherwise it requests that permission with the index as request
     * code and returns false. When the system says a rationale is due, an explanation toast is
     * shown first. Any other index, or an exception, also returns false.
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    private boolean hasPermission(int requestCode) {

        try {
            switch (requestCode) {
                case 1:

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                            Toast.makeText(activity, R.string.permission_explanation_camera_profile, Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                        }
                        return false;
                    }

                case 0:
                case 4:
                case 2:
                case 3:
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(activity, R.string.permission_explanation_external_storage_profile, Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                        }
                        return false;
                    }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void launchCamera(boolean isUplodaing) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = FileManager.createImageFile(activity);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // If the image file cannot be created, or no camera app resolves the intent, nothing
            // starts and no message is shown.
            if (photoFile != null) {
                // FileProvider.getUriForFile throws unless the authority, the app package plus
                // ".fileProvider", matches a provider the app declares.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.pellarel.PELLAREL" + ".fileProvider", photoFile);

                // The camera app gets read and write access to the URI so it can write the photo
                // there.
                takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1000 marks a re-upload and 100 a new attachment; onActivityResult
                // branches on these values.
                if (isUplodaing)
                    startActivityForResult(takePictureIntent, 1000);
                else
                    startActivityForResult(takePictureIntent, 100);
            }
        }
    }

    private void launchGallery(boolean isUplodaing) {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");

        // 2000 marks a re-upload and 200 a new attachment.
        if (isUplodaing)
            startActivityForResult(pickPhoto, 2000);
        else
            startActivityForResult(pickPhoto, 200);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The older Activity overload applies the same host check as onAttach(Context).
        if (activity instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) activity;
        }
    }

    /**
     * Builds the fragment with the three arguments onCreate reads back under the same keys.
     */
    public static LegalReplyFragment newInstance(String adviceNumber, String requestId, LegalAndPassportApplicationDetails details) {
        LegalReplyFragment fragment = new LegalReplyFragment();
        Bundle args = new Bundle();

        args.putString("advice_number", adviceNumber);
        args.putString("request_id", requestId);
        args.putParcelable("legalDetails", details);

        fragment.setArguments(args);
        return fragment;
    }

    public void submitReply() {
        String advice = replyEditText.getText().toString();
        // Blank or whitespace-only text shows an error on the field and sends nothing.
        if (advice.trim().isEmpty()) {
            replyEditText.setError(activity.getString(R.string.required_field_txt));
        } else {
            LegalServiceReplySubmissionRequest request = new LegalServiceReplySubmissionRequest();
            request.setComment(advice.trim());
            request.setApplicationId(adviceNumber);
            request.setPersonType(Constants.PERSON_TYPE_USER);
            request.setUserId(MainUser.getClaim(activity.getBaseContext(), "sub"));
            request.setUserAgree(agreeCheckBox.isChecked());

            ArrayList<String> ids = new ArrayList<>();
            // The IDs of all stored attachment rows are sent, whatever application number their
            // type holds.
            if (realm != null && !realm.isClosed()) {
                List<LegalApplicationRecord> list = realm.where(LegalApplicationRecord.class).findAll();
                if (!list.isEmpty()) {
                    Iterator<LegalApplicationRecord> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LegalApplicationRecord e = iterator.next();
                        ids.add(e.getId());
                    }
                }
            }
            request.setDocumentIds(ids);

            // If a document is required and there are no attachments, only a toast appears. If
            // none are attached but none are required, the user must confirm before sending. With
            // attachments the reply is sent at once.
            if (details.isDocumentRequired() && ids.isEmpty()) {
                Toast.makeText(activity.getBaseContext(), getString(R.string.report_concern_validation_attachment), Toast.LENGTH_LONG).show();
            } else {
                if (ids.isEmpty()) {
                    DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.legal_reply_no_attachment_msg), ColorHelper.blur(activity.getBlurTarget()), "after_effects/warning.json", new ButtonClickListener() {
                        @Override
                        public void getButtonClick(boolean button, Dialog dialog, Object extra) {
                            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                            sendReply(request);
                        }
                    }, getString(R.string.legal_reply_attachment_not_found_title), getString(R.string.res_cancel_proceed_txt));
                } else {
                    sendReply(request);
                }
            }
        }

    }

    private void openPickerForPackage(String packageName, boolean isReupload) {
        final String FILE_MANAGER_PACKAGE = packageName;
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Limits the content picker to the given package. If that app is missing,
            // startActivityForResult throws ActivityNotFoundException and a toast says the app is
            // not installed.
            intent.setPackage(FILE_MANAGER_PACKAGE);
            intent.setType("image/*");
            // Uses the same codes as openFileChooser, so both results take the content-copy path
            // in onActivityResult.
            if (isReupload)
                startActivityForResult(intent, 3000);
            else
                startActivityForResult(intent, 300);

        } catch (Exception e) {
            Toast.makeText(activity, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The same image content picker with no package restriction; start failures are only printed.
     */
    public void openFileChooser(boolean isReupload) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            if (isReupload)
                startActivityForResult(intent, 3000);
            else
                startActivityForResult(intent, 300);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showNewAttachmentDialog(String adviceNumber, String filePath) {
        final androidx.appcompat.app.AlertDialog.Builder d = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        d.setTitle(R.string.reply_officer_new_attachment_dlg_title);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.legal_officer_reply_new_attachment, null);
        final TextInputLayout textInputLayout = contentView.findViewById(R.id.inputTIL);
        TextView okBtn = contentView.findViewById(R.id.dialogOk);
        TextView cancelBtn = contentView.findViewById(R.id.dialogCancel);

        // Tapping the name field clears any earlier required-field error.
        textInputLayout.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textInputLayout.getEditText().setError(null);
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
            }
        });

        // Not cancelable, so only OK or Cancel closes it; Cancel drops the picked file without
        // uploading.
        d.setCancelable(false);
        d.setView(contentView);
        final androidx.appcompat.app.AlertDialog dialog = d.create();

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank name keeps the dialog open with an error; otherwise the untrimmed name
                // is uploaded and the keyboard hidden.
                if (textInputLayout.getEditText().getText().toString().trim().isEmpty()) {
                    textInputLayout.setError(activity.getResources().getString(R.string.required_field_txt));
                } else {
                    uploadAttachment(adviceNumber, textInputLayout.getEditText().getText().toString(), filePath);
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInputLayout.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    dialog.dismiss();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * ID of the attachment being re-uploaded: set by an item's re-upload button and cleared by the
     * add button. It is read when an upload finishes, both as the server document ID and as the
     * Realm row to replace, so it has to keep its value from the pick until the upload completes.
     */
    private String reuploadAttachmentId;

    public void reuploadAttachment(String adviceNumber, String itemId, String filePath) {
        LegalApplicationRecord item = null;

        if (realm != null && !realm.isClosed()) {
            RealmQuery<LegalApplicationRecord> query = realm.where(LegalApplicationRecord.class);
            query.equalTo("id", itemId);
            item = query.findFirst();
        }

        // The replacement reuses the stored name. If no row has this ID, nothing is uploaded.
        if (item != null) {
            uploadAttachment(adviceNumber, item.getName(), filePath);
        }
    }

    public void deleteAttachment(final String itemId) {

        if (realm != null && !realm.isClosed()) {
            // Runs on a background thread with its own Realm instance; the deletion reaches the
            // live query, whose listener refreshes the list and shows the add button again.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<LegalApplicationRecord> query = realm.where(LegalApplicationRecord.class);
                    query.equalTo("id", itemId);
                    LegalApplicationRecord item = query.findFirst();
                    item.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Whether the pending picker is for a re-upload, kept so a permission grant can resume the
     * right flow.
     */
    private boolean isReupload;

    /**
     * One listener shared by the reply button, the add button and each attachment item's buttons
     * through the adapter. Item views carry the attachment ID, name or image path as view tags.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.replyToOfficerBtn:
                    submitReply();
                    break;
                case R.id.newAttachmentFAB:
                    isReupload = false;
                    reuploadAttachmentId = null;
                    showImagePicker(false);
                    break;

                // Stores the item's attachment ID before opening the picker, so the later upload
                // replaces that attachment.
                case R.id.attachmentReUpload:
                    String attachmentId = (String) v.getTag(R.id.legalAttachmentID);
                    reuploadAttachmentId = attachmentId;
                    isReupload = true;
                    showImagePicker(true);
                    break;

                case R.id.attachmentIV:
                    String path = (String) v.getTag(R.id.legalImageId);
                    // Only a valid image path is passed to the host for display.
                    if (!Utils.isInValidString(path))
                        listener.showMessage(path);
                    break;

                case R.id.attachmentDelete:
                    final String attID = (String) v.getTag(R.id.legalAttachmentID);
                    String attName = (String) v.getTag(R.id.legalAttachmentNameID);

                    // The confirmation message has the attachment name filled in; deletion runs
                    // only after the user confirms.
                    DialogUtils.showAfterEffectConfirmationDialog(activity, String.format(getString(R.string.document_detele_confirmation), attName), ColorHelper.blur(activity.getBlurTarget()), "after_effects/warning.json", new ButtonClickListener() {
                        @Override
                        public void getButtonClick(boolean button, Dialog dialog, Object extra) {
                            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                            deleteAttachment(attID);
                        }
                    }, getString(R.string.confirmation), getString(R.string.delete));
                    break;
            }
        }
    };

    private void sendReply(LegalServiceReplySubmissionRequest request) {

        // Inputs are disabled while the request is pending so the reply cannot be edited or sent
        // twice.
        replyEditText.setEnabled(false);
        attachmentsList.setEnabled(false);
        addAttachmentButton.setEnabled(false);
        replyButton.setEnabled(false);
        progressDialog.show();

        Connection connection = Connection.getInstance();
        connection.submitLegalReply(request, new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                // A network failure re-enables the inputs so the user can retry.
                replyEditText.setEnabled(true);
                attachmentsList.setEnabled(true);
                addAttachmentButton.setEnabled(true);
                replyButton.setEnabled(true);
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                progressDialog.dismiss();

                // Success shows the confirmation sheet and leaves the inputs disabled. An
                // unsuccessful response re-enables them.
                if (response != null && response.isSuccessful()) {
                    ReplySentFragment.newInstance().show(getChildFragmentManager(), ReplySentFragment.TAG);
                } else {
                    replyEditText.setEnabled(true);
                    attachmentsList.setEnabled(true);
                    addAttachmentButton.setEnabled(true);
                    replyButton.setEnabled(true);
                }

            }
        }, activity);
    }

    public void uploadAttachment(String adviceNumber, final String fileName, String filePath) {

        // ImageUploader compresses the file and passes the encoded result to onFinish; the upload
        // request is built only there.
        ImageUploader uploader = new ImageUploader(filePath, activity, new ImageUploader.OnConmpressFinish() {
            @Override
            public void onFinish(final String imageString) {
                // A null or empty result shows a try-again toast and sends nothing.
                if (imageString != null && !imageString.isEmpty()) {

                    UploadDocumentsRequest uploadDocumentsRequest = new UploadDocumentsRequest();
                    uploadDocumentsRequest.setDocument(imageString);
                    // ".png" is appended for the server, e.g. the name "passport" becomes
                    // "passport.png", while the Realm row keeps "passport".
                    uploadDocumentsRequest.setDocumentName(fileName + ".png");
                    uploadDocumentsRequest.setDocumentTypeId(Constants.OTHERS_DOCUMENT_TYPE_ID);
                    // A document ID is set only for a re-upload, so a new attachment gets a fresh
                    // ID from the server.
                    if (!Utils.isInValidString(reuploadAttachmentId))
                        uploadDocumentsRequest.setDocumentId(reuploadAttachmentId);
                    uploadDocumentsRequest.setApplicationId(adviceNumber);

                    progressDialog.show();

                    Connection connection = Connection.getInstance();
                    connection.uploadDocument3(uploadDocumentsRequest, new Callback<Document>() {
                        @Override
                        public void onFailure(Call call, Throwable t) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onResponse(Call<Document> call, Response<Document> response) {
                            progressDialog.dismiss();
                            if (response != null && response.isSuccessful()) {
                                // The row takes the document ID from the response and stores the
                                // image string in date so the list can show it; the file name goes
                                // into both name and number.
                                final LegalApplicationRecord record = new LegalApplicationRecord();
                                record.setId(response.body().getDocumentId());
                                record.setStatus2(3);
                                record.setName(fileName);
                                record.setNumber(fileName);
                                record.setDate(imageString);
                                record.setType(adviceNumber);

                                // The row is written only while the Realm is open; the insert
                                // fires the change listener, which adds it to the list.
                                if (realm != null && !realm.isClosed())
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        // The record has no primary key: a re-uploaded file
                                        // replaces the row of the attachment it re-uploads.
                                        realm.where(LegalApplicationRecord.class).equalTo("id", reuploadAttachmentId).findAll().deleteAllFromRealm();
                                        realm.copyToRealm(record);
                                    }
                                });
                            }
                        }
                    }, activity);
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.server_con_fail_try_again, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Starts compression; everything after it happens in the onFinish callback.
        uploader.compress(100L);
    }

}
