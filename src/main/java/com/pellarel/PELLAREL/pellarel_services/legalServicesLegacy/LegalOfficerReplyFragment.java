/*
 * Shows a reply form for one officer request: a text box with a countdown from 10000 characters, a
 * line naming a required document, and a list of cached image attachments that can be added,
 * replaced, previewed or deleted before the reply is sent. onCreate reads the advice number and
 * request id from the arguments, onCreateView binds the views, and onActivityCreated opens Realm
 * and starts two async queries whose change listeners fill the document line and the attachment
 * list. Gallery and camera picks come back through onActivityResult, keyed by request code. New
 * images go through a naming dialog to uploadNewAttachment, and replacements go through
 * replaceAttachment to uploadImage. Both compress the image to base64, write a pending
 * AttachmentCache row, upload it, and on success write the row again with the server's id, which
 * triggers the list listener. The Realm instance, host activity, progress dialog and the
 * attachmentId chosen for replacement are fields shared by these callbacks.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.network.Connection;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalOfficerReplyFragment extends Fragment {

    /**
     * Used as the fragment tag and as a logging key by callers.
     */
    public static final String TAG = LegalOfficerReplyFragment.class.getName();
    /**
     * Both values come from the arguments written by newInstance. requestId must hold a decimal
     * integer, because onActivityCreated passes it to Integer.parseInt.
     */
    private String adviceNumber;
    private String requestId;
    private Realm realm;
    private LegalServicesActivityLegacy activity;
    private EditText replyInput;
    private TextView charCountView;
    private TextView docWarningView;
    private Button replyButton;
    private Button newAttachmentButton;
    /**
     * Async Realm result. It stays unloaded until the query completes, and officerRequestListener
     * receives it when it loads or changes.
     */
    private OfficerRequestsBeanLegacy officerRequest;
    /**
     * Live results of every AttachmentCache row whose status is not 1. They are kept in a field so
     * the change listener stays registered until onDetach.
     */
    private RealmResults<AttachmentCache> attachments;
    /**
     * One dialog shared by uploads, previews and sending. Each path shows it before its work and
     * dismisses it in its callbacks.
     */
    private ProgressDialog progressDialog;
    private RecyclerView attachmentsList;
    private LegalSearchFragment.LegalHostListener listener;
    /**
     * Set by a re-upload click just before the picker opens, then read in onActivityResult for
     * request codes 1000 and 2000. It tells which attachment the new image replaces.
     */
    private String attachmentId;
    private View rootView;

    /**
     * Wires the views bound in onCreateView to Realm queries and listeners, so it needs onCreate
     * and onCreateView to have run. The cast requires the host to be LegalServicesActivityLegacy.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (LegalServicesActivityLegacy) getActivity();
        realm = MyApplication.getRealmInstance();
        activity.getString(R.string.appLocale);

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.request_processingdialog_msg));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        attachmentsList.setNestedScrollingEnabled(false);
        attachmentsList.setLayoutManager(linearLayoutManager);
        // The list stays empty until attachmentsListener delivers the first results.
        attachmentsList.setAdapter(null);

        replyButton.setOnClickListener(clickListener);
        newAttachmentButton.setOnClickListener(clickListener);

        // The starting count matches the 10000 limit that charCountWatcher subtracts from.
        charCountView.setText(String.format("%d", 10000));

        RealmQuery<OfficerRequestsBeanLegacy> query = realm.where(OfficerRequestsBeanLegacy.class);
        // Integer.parseInt throws NumberFormatException when requestId is null or not numeric, for
        // example when the fragment was created without arguments.
        query.equalTo("officerReqId", Integer.parseInt(requestId));

        // findFirstAsync returns at once with an unloaded object. The listener added next receives
        // it once the query finishes, which fills or hides the document line.
        officerRequest = query.findFirstAsync();
        officerRequest.addChangeListener(officerRequestListener);

        RealmQuery<AttachmentCache> subquery = realm.where(AttachmentCache.class);
        // Spans the whole store and is not filtered by advice number, so attachments left in the
        // cache from earlier uploads are listed too.
        subquery.notEqualTo("status", 1);
        attachments = subquery.findAllAsync();
        attachments.removeAllChangeListeners();
        attachments.addChangeListener(attachmentsListener);

        // Added last, after the count view has its initial value, so the first keystroke
        // overwrites 10000 with the remaining count.
        replyInput.addTextChangedListener(charCountWatcher);
    }

    /**
     * Routes picker results by request code: 200 is a new gallery image, 100 a new camera photo,
     * 2000 a replacement from the gallery and 1000 a replacement from the camera. Cancelled picks
     * are ignored because only RESULT_OK is handled. Exceptions inside each branch, such as a null
     * intent, are printed and swallowed, so a failed pick leaves nothing behind.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logError("@@@@@@@@@@@@@@@ LegalOfficerReply onActivityResult " + resultCode + " == " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200 || requestCode == 100) {
                try {
                    LogUtils.logError("@@@@@@@@@@@@@@@ LegalOfficerReply getData " + (data != null ? data.getData() : null));
                    if (requestCode == 200) {
                        Uri imageUri = data.getData();
                        // FileManager.getPath turns the content Uri returned by the gallery into a
                        // file path, and that path is sent on from the file.
                        File file = new File(FileManager.getPath(activity, imageUri));

                        String cachePath = Uri.fromFile(file).getPath();
                        showAttachmentNameDialog(adviceNumber, cachePath);

                    } else if (requestCode == 100) {
                        // The camera writes to the file passed as EXTRA_OUTPUT, so the path comes
                        // from FileManager.mCurrentPhotoPath rather than from the result intent.
                        String filePath = FileManager.mCurrentPhotoPath;
                        showAttachmentNameDialog(adviceNumber, filePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 1000 || requestCode == 2000) {
                try {
                    LogUtils.logError("@@@@@@@@@@@@@@@ LegalOfficerReply getData " + (data != null ? data.getData() : null));
                    if (requestCode == 1000) {
                        String filePath = FileManager.mCurrentPhotoPath;
                        // attachmentId was stored by the re-upload click before the picker opened.
                        // If the picker was opened by the new-attachment button, it holds whatever
                        // was stored last.
                        replaceAttachment(adviceNumber, attachmentId, filePath);
                    } else if (requestCode == 2000) {
                        Uri imageUri = data.getData();
                        File file = new File(FileManager.getPath(activity, imageUri));

                        String cachePath = Uri.fromFile(file).getPath();
                        replaceAttachment(adviceNumber, attachmentId, cachePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both attach overloads set the host listener only when the host implements
     * LegalSearchFragment.LegalHostListener. Otherwise listener stays null, and onResume skips setting the
     * title.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) activity;
        }
    }

    /**
     * Reads the keys written by newInstance. Without arguments both fields stay null, and
     * onActivityCreated's parse of requestId then fails.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            adviceNumber = getArguments().getString("advice_number");
            requestId = getArguments().getString("request_id");
        }
    }

    /**
     * Binds every view field used later. The listeners and callbacks assume these views exist, so
     * this must run before onActivityCreated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_reply, container, false);

        replyButton = rootView.findViewById(R.id.replyToOfficerBtn);
        replyInput = rootView.findViewById(R.id.replyET);
        charCountView = rootView.findViewById(R.id.charCountTV);
        docWarningView = rootView.findViewById(R.id.docWarningTxt);
        newAttachmentButton = rootView.findViewById(R.id.newAttachmentFAB);
        attachmentsList = rootView.findViewById(R.id.attachmentsList);

        return rootView;
    }

    /**
     * Removes both Realm listeners and drops the references to the activity, the host listener and
     * Realm. The Realm instance is not closed here.
     */
    public void onDetach() {
        super.onDetach();

        activity = null;

        if (realm != null && !realm.isClosed()) {
            // The officer request listener is removed only inside this check, so it depends on the
            // attachment query having been started as well.
            if (attachments != null) {
                attachments.removeChangeListener(attachmentsListener);
                officerRequest.removeChangeListener(officerRequestListener);
            }
        }

        listener = null;
        attachmentsListener = null;
        realm = null;
    }

    public void onPause() {
        super.onPause();
    }

    /**
     * Sets the toolbar title each time the fragment becomes visible. Any exception, such as
     * getString failing while detached, is ignored.
     */
    public void onResume() {
        super.onResume();
        try {
            if (listener != null) {
                listener.setToolbarTitle(getString(R.string.legal_search_reply_officer));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the two ids under the keys that onCreate reads back. The request id must be a numeric
     * string, or onActivityCreated will fail.
     */
    public static LegalOfficerReplyFragment newInstance(String adviceNumber, String requestId) {
        LegalOfficerReplyFragment fragment = new LegalOfficerReplyFragment();
        Bundle args = new Bundle();

        args.putString("advice_number", adviceNumber);
        args.putString("request_id", requestId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Code 0 checks READ_EXTERNAL_STORAGE and code 1 checks CAMERA, and the code doubles as the
     * request code for the permission request. Returns true only when the permission is already
     * granted. Otherwise it asks for it and returns false, so the caller skips the pick this time.
     * Any other code, or an exception, also returns false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission(int permissionCode) {
        if (permissionCode == 0) {
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    // When the system says a rationale is due, a toast explains the need first.
                    // The permission request itself is made on both paths.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(activity, R.string.permission_explanation_external_storage_profile, Toast.LENGTH_LONG).show();
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionCode);
                        return false;
                    } else {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permissionCode);
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (permissionCode == 1) {
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        Toast.makeText(activity, R.string.permission_explanation_camera_profile, Toast.LENGTH_LONG).show();
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionCode);
                        return false;
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, permissionCode);
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Shows how many characters remain out of 10000. For example, 250 typed characters show 9750.
     * The watcher does not cap input, so 10005 characters would show -5.
     */
    private TextWatcher charCountWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            int viewCount = 10000 - charSequence.length();
            charCountView.setText(String.format("%d", viewCount));
        }

        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Fills the document line from the loaded officer request. isValid is false when no row
     * matched the id, and then nothing changes. A non-empty document name shows "<required title>:
     * <name>". An empty or null name hides the line, and nothing here makes it visible again.
     */
    private RealmChangeListener<OfficerRequestsBeanLegacy> officerRequestListener = new RealmChangeListener<OfficerRequestsBeanLegacy>() {
        @Override
        public void onChange(OfficerRequestsBeanLegacy officerRequestsBean) {
            if (officerRequestsBean != null && officerRequestsBean.isValid()) {
                String reqDoc = officerRequestsBean.getDocumentNameText();

                if (reqDoc != null && !reqDoc.isEmpty()) {
                    String preTxt = getString(R.string.document_required_title);
                    docWarningView.setText(preTxt+": "+officerRequestsBean.getDocumentNameText());
                } else {
                    docWarningView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Rebuilds the attachment list from scratch on every change to the results, with a new adapter
     * each time. Fields are mapped by position: label is the image data, subtitle the id, count
     * the status, status the name (or "" when null), and title the file path, which the upload
     * code fills with the advice number.
     */
    private RealmChangeListener<RealmResults<AttachmentCache>> attachmentsListener = new RealmChangeListener<RealmResults<AttachmentCache>>() {
        @Override
        public void onChange(RealmResults<AttachmentCache> attachmentCaches) {
            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ CHANGE TRIGGERED " + attachmentCaches.size());
            ArrayList<ListItem> items = new ArrayList<>();

            if (attachmentCaches != null && attachmentCaches.size() > 0) {
                for (AttachmentCache attachmentBean: attachmentCaches) {
                    ListItem listItem = new ListItem();
                    listItem.setVisible(true);
                    listItem.setLabel(attachmentBean.getImageData());
                    listItem.setSubtitle(attachmentBean.getId());
                    listItem.setCount(attachmentBean.getStatus());
                    listItem.setStatus((attachmentBean.getName()==null) ? "" : attachmentBean.getName());
                    listItem.setTitle(attachmentBean.getFilePath());

                    items.add(listItem);
                }

                if (!items.isEmpty()) {
                    // clickListener is passed to the adapter, so the delete, re-upload and preview
                    // taps on each row reach the same switch as the fragment's buttons.
                    AttachmentAdapter adapter = new AttachmentAdapter(activity.getApplicationContext(), items, clickListener);
                    attachmentsList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                newAttachmentButton.setVisibility(View.VISIBLE);
            } else {
                attachmentsList.setAdapter(null);
                newAttachmentButton.setVisibility(View.VISIBLE);
            }

            // Caps the list at four attachments. With 3 rows the add button stays visible, and
            // with 4 or more it is hidden.
            if (attachmentCaches.size() >= 4) {
                newAttachmentButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * One listener for the reply button, the add button and the per-row controls. Row views carry
     * the attachment id, name and advice number as view tags set under the legalAttachment and
     * legalAdvice ids.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.replyToOfficerBtn:
                    submitReply();
                    break;
                case R.id.attachmentDelete:
                    final String id = (String)view.getTag(R.id.legalAttachmentID);
                    String name = (String)view.getTag(R.id.legalAttachmentNameID);
                    // The delete runs only after the user confirms in the dialog, whose message
                    // includes the attachment's name.
                    DialogUtils.showAfterEffectConfirmationDialog(activity, String.format(getString(R.string.document_detele_confirmation), name), ColorHelper.blur(activity.getBackgroundView()), "after_effects/warning.json", new ButtonClickListener() {
                        public void getButtonClick(boolean flag, Dialog dialog, Object data) {
                            Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                            deleteAttachment(id);
                        }
                    }, getString(R.string.confirmation), getString(R.string.delete));
                    break;
                case R.id.attachmentReUpload:
                    String attchId = (String)view.getTag(R.id.legalAttachmentID);
                    String adviceNumber = (String)view.getTag(R.id.legalAdviceNumberID);

                    // Stored in a field because the picker result arrives later in
                    // onActivityResult, which uses it to choose the row to replace.
                    attachmentId = attchId;
                    showAttachmentPicker(true);
                    break;
                case R.id.attachmentIV:
                    String attchmentId = (String)view.getTag(R.id.legalAttachmentID);
                    LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked "+(attchmentId));

                    showAttachmentPreview(activity, realm, attchmentId);
                    break;
                case R.id.newAttachmentFAB:
                    showAttachmentPicker(false);
                    break;
            }
        }
    };

    /**
     * Asks the server to delete the attachment. The local cache row is removed only when the
     * server reports success, in a background Realm transaction, and that change refreshes the
     * list through attachmentsListener. On failure, or on an unsuccessful response, the row stays
     * and nothing is shown. The id is handed to the sink before the sink is passed to Connection.
     */
    public void deleteAttachment(final String attachmentId) {
        LegalResultSink resultSink = new LegalResultSink();
        resultSink.onResult(attachmentId);
        Connection.getInstance().deleteLegalAttachment(resultSink, new Callback() {
            public void onResponse(Call call, Response response) {
                if (response != null && response.isSuccessful()) {
                    if (realm != null && !realm.isClosed()) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            public void execute(Realm realm) {
                                // The query runs on the transaction's own Realm instance, because
                                // async transactions execute on a background thread.
                                RealmQuery<AttachmentCache> realmQuery = realm.where(AttachmentCache.class);
                                realmQuery.equalTo("id", attachmentId);
                                AttachmentCache caches = realmQuery.findFirst();
                                caches.deleteFromRealm();
                            }
                        });
                    }
                }
            }
            public void onFailure(Call call, Throwable throwable) {

            }
        }, activity);
    }

    /**
     * Validates and sends the reply. Whitespace-only text is rejected with a field error. The
     * attachment list is built from every cached row, whatever its status, each sent as type
     * DOCUMENT with its name and id. With no rows, a confirmation dialog asks before sending, and
     * confirming sends the reply without attachments.
     */
    public void submitReply() {
        String reply = replyInput.getText().toString();

        if (reply.trim().isEmpty()) {
            replyInput.setError(activity.getString(R.string.required_field_txt));
            return;
        }

        final AdviceActionCallback request = new AdviceActionCallback();
        // The message is sent trimmed, although the empty check above also trims, so "  hi " is
        // sent as "hi".
        request.setMessageText(reply.trim());
        request.setAdviceNumber(adviceNumber);
        request.setRequestId(requestId);

        ArrayList<AttachmentsBeanLegacy> attachments = new ArrayList<>();
        if (realm != null && !realm.isClosed()) {
            List<AttachmentCache> cacheList = realm.where(AttachmentCache.class).findAll();

            if (!cacheList.isEmpty()) {
                AttachmentsBeanLegacy attachmentsBean;
                for (AttachmentCache caches: cacheList) {
                    attachmentsBean = new AttachmentsBeanLegacy();
                    attachmentsBean.setAttachmentType("DOCUMENT");
                    attachmentsBean.setAttachmentName(caches.getName());
                    attachmentsBean.setAttachmentId(caches.getId());

                    attachments.add(attachmentsBean);
                }
            }
        }
        request.setAttachments(attachments);

        if (attachments.isEmpty()) {
            DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.legal_reply_no_attachment_msg), ColorHelper.blur(activity.getBackgroundView()), "after_effects/warning.json", new ButtonClickListener() {
                public void getButtonClick(boolean flag, Dialog dialog, Object data) {
                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                    sendReply(request);
                }
            }, getString(R.string.legal_reply_attachment_not_found_title), getString(R.string.res_cancel_proceed_txt));
        } else {
            sendReply(request);

        }
    }

    /**
     * Finds the cached row with the given id and re-uploads the new image under that row's cache
     * key and name, so the replacement keeps both. If Realm is closed or no row has that id,
     * nothing happens.
     */
    public void replaceAttachment(String adviceNmubmer, String attachId, String filePath) {
        AttachmentCache caches = null;

        if (realm != null && !realm.isClosed()) {
            RealmQuery<AttachmentCache> query = realm.where(AttachmentCache.class);
            query.equalTo("id", attachId);
            caches = query.findFirst();
        }

        if (caches != null) {
            String name = caches.getName();
            uploadImage(adviceNmubmer, caches.getCacheKey(), name, filePath);
        }
    }

    /**
     * Opens the source chooser. Choice 0 is the gallery and 1 the camera, each gated by
     * checkPermission. isReplace selects the request code, so onActivityResult can tell a
     * replacement (2000 or 1000) from a new attachment (200 or 100).
     */
    private void showAttachmentPicker(final boolean isReplace) {
        DialogUtils.showImagePickerDialog(activity, ColorHelper.blur(activity.getBackgroundView()), new ButtonClickListener() {
            public void getButtonClick(boolean flag, Dialog dialog, Object data) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                switch ((Integer) data) {
                    case 0: // Gallery
                        if (checkPermission(0)) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");

                            if (isReplace) {
                                startActivityForResult(intent, 2000);
                            } else {
                                startActivityForResult(intent, 200);
                            }
                        }
                        break;
                    case 1: //Camera
                        if (checkPermission(1)) {
                            dispatchCameraIntent(isReplace);
                        }
                        break;
                }
            }
        }, false);
    }

    /**
     * Launches the camera only when some app can handle ACTION_IMAGE_CAPTURE and the image file
     * could be created. Otherwise the tap does nothing.
     */
    private void dispatchCameraIntent(boolean isReplace) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileManager.createImageFile(activity );
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority must match the FileProvider declared for the app. The read and
                // write grants let the camera app write through the content Uri.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.pellarel.PELLAREL" + ".fileProvider", photoFile);
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                if (isReplace) {
                    startActivityForResult(takePictureIntent, 1000);
                } else {
                    startActivityForResult(takePictureIntent, 100);
                }
            }
        }
    }

    /**
     * Compresses the image at filePath to base64 and uploads it under the given cache key and
     * name. A pending row is written with setStatus3(2) before the request. On success it is
     * written again with the server's response body as id, setStatus3(3) and the advice number in
     * the file path. On failure only the dialog is dismissed, and the pending row stays. An empty
     * compression result shows a toast and uploads nothing.
     */
    public void uploadImage(final String adviceNumber, final String cacheKey, final String attachName, String filePath) {
        ImageUploader uploader = new ImageUploader(filePath, activity, new ImageUploader.OnConmpressFinish() {
            public void onFinish(final String base64) {
                if (base64 != null && !base64.isEmpty()) {
                    final AttachmentUploadRequest request = new AttachmentUploadRequest();
                    request.setAdviceNumber(adviceNumber);
                    request.setImageData(base64);
                    request.setDocumentType("DOCUMENT");
                    request.setAttachmentName(attachName);

                    final AttachmentCache tmpCache = new AttachmentCache();
                    tmpCache.setCacheKey(cacheKey);
                    tmpCache.setId("");
                    tmpCache.setStatus3(2);
                    tmpCache.setAttachmentName(attachName);
                    tmpCache.setImageData(base64);

                    // The pending row is written synchronously, so the list can show the image
                    // while the upload runs.
                    realm.executeTransaction(new Realm.Transaction() {
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(tmpCache);
                        }
                    });
                    progressDialog.show();
                    Connection.getInstance().uploadLegalAttachment(request, new Callback<String>() {
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response != null && response.isSuccessful()) {
                                final AttachmentCache caches = new AttachmentCache();
                                caches.setCacheKey(String.valueOf(cacheKey));
                                caches.setId(response.body());
                                caches.setStatus3(3);
                                caches.setAttachmentName(attachName);
                                caches.setImageData(base64);
                                caches.setFilePath(adviceNumber);

                                realm.executeTransaction(new Realm.Transaction() {
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(caches);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                        }
                    }, activity);
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.server_con_fail_try_again, Toast.LENGTH_SHORT).show();
                }
            }
        });

        uploader.compress(100L);
    }

    /**
     * Disables every input while the request is in flight, so the reply cannot be submitted twice.
     * On success a bottom sheet confirms the send and the inputs stay disabled. On an unsuccessful
     * response or a network failure the inputs are re-enabled, so the user can try again.
     */
    private void sendReply(final AdviceActionCallback request) {
        replyInput.setEnabled(false);
        attachmentsList.setEnabled(false);
        newAttachmentButton.setEnabled(false);
        replyButton.setEnabled(false);

        progressDialog.show();

        Connection.getInstance().submitLegacyLegalReply(request, new Callback<Object>() {
            public void onResponse(Call<Object> call, Response<Object> legalReplyCallBackResponseRestResponse) {
                progressDialog.dismiss();
                LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ SUBMIT REPLY RESPONSE ");
                if (legalReplyCallBackResponseRestResponse != null && legalReplyCallBackResponseRestResponse.isSuccessful()) {
                    LegalReplySentBottomSheet bottomSheet = LegalReplySentBottomSheet.newInstance();
                    bottomSheet.show(getChildFragmentManager(), LegalReplySentBottomSheet.TAG);
                } else {
                    replyInput.setEnabled(true);
                    attachmentsList.setEnabled(true);
                    newAttachmentButton.setEnabled(true);
                    replyButton.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ SUBMIT REPLY RESPONSE FAILURE "+t.getLocalizedMessage());

                replyInput.setEnabled(true);
                attachmentsList.setEnabled(true);
                newAttachmentButton.setEnabled(true);
                replyButton.setEnabled(true);
                progressDialog.dismiss();
            }
        }, activity);
    }

    /**
     * Asks for a name for a newly picked image before uploading it. The dialog cannot be dismissed
     * by tapping outside, so only OK or Cancel close it. OK with a blank name shows an error and
     * keeps the dialog open. Cancel drops the picked image without uploading.
     */
    private void showAttachmentNameDialog(final String adviceNumber, final String cachePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.reply_officer_new_attachment_dlg_title);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.legal_officer_reply_new_attachment, null);

        final TextInputLayout inputTIL = dialogView.findViewById(R.id.inputTIL);
        TextView okTV = dialogView.findViewById(R.id.dialogOk);
        TextView cancelBtnTV = dialogView.findViewById(R.id.dialogCancel);

        // Tapping the field clears any earlier "required" error on both the EditText and the
        // layout.
        inputTIL.getEditText().setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputTIL.getEditText().setError(null);
                inputTIL.setErrorEnabled(false);
                inputTIL.setError(null);
            }
        });

        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        okTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (inputTIL.getEditText().getText().toString().trim().isEmpty()) {
                    inputTIL.setError(activity.getResources().getString(R.string.required_field_txt));
                } else {
                    // The name is passed untrimmed, although the empty check trims it, so "  Deed
                    // " is uploaded as "  Deed ".
                    uploadNewAttachment(adviceNumber, inputTIL.getEditText().getText().toString(), cachePath);
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputTIL.getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    dialog.dismiss();
                }
            }
        });

        cancelBtnTV.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Looks up an uploaded row, with status 3 and the given id, and previews its base64 image. The
     * progress dialog is shown first and is dismissed here when no row matches, otherwise by the
     * preview path.
     */
    private void showAttachmentPreview(Activity activity, Realm realm, String attchmentId) {
        progressDialog.show();

        RealmQuery<AttachmentCache> realmQuery = realm.where(AttachmentCache.class);
        realmQuery.equalTo("status", 3);
        realmQuery.equalTo("id", attchmentId);

        AttachmentCache cache = realmQuery.findFirst();

        if (cache != null) {
            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked AttachmentCacheRealm "+cache.getName());

            String base64Image = cache.getImageData();

            previewBase64Image(activity, base64Image);
        } else {
            progressDialog.dismiss();
        }

    }

    /**
     * Decodes the base64 data to a bitmap and writes it as PNG to images/legal_prv_img.png under
     * the app cache. The same file name is reused, so each preview overwrites the last.
     * openImagePreview rebuilds this exact path. An IOException dismisses the progress dialog and
     * skips the preview.
     */
    private void previewBase64Image(Activity activity, String base64Image) {
        try {
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            File cacheDir = new File(activity.getCacheDir(),"images");
            cacheDir.mkdirs();

            FileOutputStream outputStream = new FileOutputStream(cacheDir+"/legal_prv_img.png");
            decodedByte.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked convertBase64ToBitmap " );

            openImagePreview(activity);
        } catch (IOException e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Uploads a new image under a fresh cache key taken from the current time, for example a
     * millis value of 1234567 gives the key "1234567". The pending row is inserted with
     * copyToRealm before the request. On success a row with the same key, the server's id,
     * setStatus3(3) and the advice number as file path is written with copyToRealmOrUpdate. On
     * failure the pending row stays.
     */
    public void uploadNewAttachment(final String adviceNumber, final String attachName, String filePath) {

        ImageUploader uploader = new ImageUploader(filePath, activity, new ImageUploader.OnConmpressFinish() {
            public void onFinish(final String base64) {
                if (base64 != null && !base64.isEmpty()) {
                    final AttachmentUploadRequest request = new AttachmentUploadRequest();
                    request.setAdviceNumber(adviceNumber);
                    request.setImageData(base64);
                    request.setDocumentType("DOCUMENT");
                    request.setAttachmentName(attachName);

                    // Captured as final so the success callback writes its row under the same key
                    // as the pending one.
                    final long millis = System.currentTimeMillis();
                    final AttachmentCache tmpCache = new AttachmentCache();
                    tmpCache.setCacheKey(String.valueOf(millis));
                    tmpCache.setId("");
                    tmpCache.setStatus3(2);
                    tmpCache.setAttachmentName(attachName);
                    tmpCache.setImageData(base64);

                    realm.executeTransaction(new Realm.Transaction() {
                        public void execute(Realm realm) {
                            realm.copyToRealm(tmpCache);
                        }
                    });
                    progressDialog.show();
                    Connection.getInstance().uploadLegalAttachment(request, new Callback<String>() {
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response != null && response.isSuccessful()) {
                                final AttachmentCache caches = new AttachmentCache();
                                caches.setCacheKey(String.valueOf(millis));
                                caches.setId(response.body());
                                caches.setStatus3(3);
                                caches.setAttachmentName(attachName);
                                caches.setImageData(base64);
                                caches.setFilePath(adviceNumber);

                                realm.executeTransaction(new Realm.Transaction() {
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(caches);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                        }
                    }, activity);
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.server_con_fail_try_again, Toast.LENGTH_SHORT).show();
                }
            }
        });

        uploader.compress(100L);
    }

    /**
     * Opens the cached preview PNG in any app that can view it. A content Uri from the
     * FileProvider is used, with a read grant, so the viewing app can open a file in the private
     * cache. NEW_TASK allows the start from a plain Activity reference, and the progress dialog is
     * dismissed once the chooser has been launched.
     */
    private void openImagePreview(Activity activity) {
        File imagePath = new File(activity.getCacheDir(), "images");
        File newFile  = new File(imagePath, "legal_prv_img.png");

        Uri contentUri = FileProvider.getUriForFile(activity, "com.pellarel.PELLAREL.fileProvider", newFile);

        LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked privewImage " + contentUri);

        if(contentUri != null)
        {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_VIEW);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The MIME type comes from the content resolver for the FileProvider Uri rather than
            // being fixed in the code.
            shareIntent.setDataAndType(contentUri, activity.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.br_share)));
        }
        progressDialog.dismiss();
    }
}
