/*
 * Shows the documents a workflow step asks for, lets the user attach an image to each one, uploads
 * it, and submits the collected document IDs to the server. IntentBuilder or createDocumentsIntent
 * packs the documents into the launch intent. onCreate reads them back and populateDocuments
 * builds one row per document, tagging each row with its Document. A row tap stores selectedIndex
 * and starts a picker. onActivityResult uploads the file and writes the returned ID into that
 * row's Document. submitDocuments and submitOnExit read these tags back. The shared realm is
 * opened with the activity's lifecycle and closed in onStop.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.DocumentRemarkLookup;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.network.SubmitDocumentsRequest;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.ImageUploader;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DocumentsActivity extends WorkflowActivity implements View.OnClickListener, AlertBottomSheet.BlurViewProvider, PaymentStatusBottomSheet.PaymentResultListener {

    /**
     * Documents from the launch intent; populateDocuments sorts this list in place, so it ends up
     * with mandatory documents first.
     */
    List<Document> documents;
    String applicationId;
    /**
     * viewType is "upload_document" (set by withDocuments) or "documentReupload" (set by
     * withReuploadComments), and it chooses the branch in onCreate, onBackPressed, showPreview and
     * submitDocuments; comments holds the reviewer text shown in re-upload mode.
     */
    String viewType, comments;
    TextView commentsView;
    Button nextButton;
    LinearLayout documentsLayout;
    /**
     * Only the first entry is ever read: it either overrides the Next action or is shown as a
     * separate button.
     */
    private ArrayList<AdditionalButtonsModel> additionalButtons;
    CoordinatorLayout mainView;
    private Button additionalButton;
    View progressView;
    /**
     * Set only by the default-mode preview, so onBackPressed can close that preview before doing
     * anything else.
     */
    private boolean previewShowing;
    View imagePreviewLayout;
    /**
     * Action string sent with the submit request; prepareSubmit resets it to "" and the additional
     * button sets it from its tag.
     */
    private String action;
    /**
     * Index of the row in documentsLayout that is waiting for an image; it is set before a picker
     * starts and read again in onActivityResult and openCamera.
     */
    int selectedIndex;
    /**
     * Guards onPostResume so the upload note is scheduled at most once; re-upload mode sets it in
     * onCreate, so the note never appears there.
     */
    boolean noteShown = false;
    /**
     * Opened in onCreate, closed in onStop and reopened in onStart, so it is null or closed while
     * the activity is stopped.
     */
    private Realm realm;
    private Toolbar toolbar;

    /**
     * Gives AlertBottomSheet the root layout to use as its blur source.
     */
    @Override
    public View getBlurView() {
        return mainView;
    }

    /**
     * Called back by the PaymentStatusBottomSheet that submitDocuments shows after a successful
     * re-upload; it flags the dashboard for refresh and closes this screen with RESULT_OK. In
     * upload mode the result is ignored.
     */
    @Override
    public void onResult(boolean isSuccess) {
        if (viewType.equals("documentReupload")) {
            Constants.isUpdateDashboard = true;
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * withDocuments must be called first because it creates the Intent that every other method
     * writes into. withReuploadComments must follow it, because it overwrites the viewType that
     * withDocuments sets.
     */
    public static class IntentBuilder {
        Intent intent;

        public IntentBuilder withDocuments(String applicationId, List<Document> documents, Context context) {
            intent = new Intent(context, DocumentsActivity.class);

            // The list is copied into a new ArrayList before it is stored, and onCreate reads it
            // back with getParcelableArrayListExtra.
            intent.putExtra("documents", new ArrayList(documents));
            if (applicationId != null) {
                // The ID is stored encoded, and onCreate reverses it with Utils.decode; with a
                // null ID the extra is omitted and applicationId stays null.
                intent.putExtra("application_id", Utils.encode(applicationId));
            }
            intent.putExtra("viewType", "upload_document");
            return this;
        }

        public IntentBuilder withWorkflowToken(String token) {
            intent.putExtra("workflow_token", token);
            return this;
        }

        public IntentBuilder withReuploadComments(String comments) {
            intent.putExtra("viewType", "documentReupload");
            intent.putExtra("comments", comments);
            return this;
        }

        public IntentBuilder withAdditionalButtons(List<AdditionalButtonsModel> additionalButtons) {
            intent.putExtra("additional_buttons", new ArrayList(additionalButtons));
            return this;
        }

        public Intent build() {
            return intent;
        }

        public IntentBuilder withWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }
    }

    /**
     * Builds the launch intent from a step response, adding additional buttons only when the list
     * is non-empty. When the documents list is null or empty, it shows a toast, logs, and returns
     * null, so callers must handle a null intent.
     */
    public static Intent createDocumentsIntent(ServiceStepResponse stepResponse, WorkflowData workflowData, Context context) {
        if (stepResponse.getDocuments() != null &&
                !stepResponse.getDocuments().isEmpty()) {
            IntentBuilder intentBuilder = new DocumentsActivity.IntentBuilder();
            intentBuilder.withDocuments(stepResponse.getApplicationId(), stepResponse.getDocuments(), context);
            intentBuilder.withWorkflowToken(stepResponse.getWorkflowToken());
            intentBuilder.withWorkflowData(workflowData);
            if (stepResponse.getAdditionalButtons() != null &&
                    !stepResponse.getAdditionalButtons().isEmpty()) {
                intentBuilder.withAdditionalButtons(stepResponse.getAdditionalButtons());
            }
            return intentBuilder.build();
        } else {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
            Log.e("DocumentsActivity", "getApplicationId or documents array either empty or null");
            return null;
        }
    }

    /**
     * Reads the extras first, then builds the toolbar from workflowData, opens realm and only then
     * renders the rows. The additional-button label and populateDocuments both query realm.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_document);
        documents = getIntent().getParcelableArrayListExtra("documents");
        if (getIntent().getStringExtra("application_id") != null) {
            applicationId = Utils.decode(getIntent().getStringExtra("application_id"));
        }
        if (getIntent().getParcelableArrayListExtra("additional_buttons") != null) {
            additionalButtons = getIntent().getParcelableArrayListExtra("additional_buttons");
        }
        viewType = getIntent().getStringExtra("viewType");
        comments = getIntent().getStringExtra("comments");
        setupToolbar();
        realm = Realm.getDefaultInstance();

        imagePreviewLayout = findViewById(R.id.image_preview_rl);
        mainView = findViewById(R.id.mainView);
        ScrollView scrollView = findViewById(R.id.scrollView);
        progressView = findViewById(R.id.progressBar2);
        nextButton = findViewById(R.id.next_button);
        additionalButton = findViewById(R.id.additionalBtn);
        commentsView = findViewById(R.id.txvComments);
        TextView txvTitle = findViewById(R.id.txvTitle);
        documentsLayout = findViewById(R.id.llReqDocs);
        TextView txvLegend = findViewById(R.id.txvLegend);
        Spannable wordtoSpan = new SpannableString(getString(R.string.manadatory_legend));
        // Colours only the first character of the legend red, the same span addDocumentView puts
        // on the leading "*" of mandatory titles.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txvLegend.setText(wordtoSpan);

        // Only re-upload mode changes the default layout: it shows the reviewer comments when they
        // are non-empty, switches the title and button text, and suppresses the upload note.
        switch (viewType) {
            case "documentReupload":
                noteShown = true;
                if (comments != null && !comments.isEmpty()) {
                    commentsView.setText(comments);
                    commentsView.setVisibility(View.VISIBLE);
                }

                txvTitle.setText(R.string.document_required_title);
                nextButton.setText(R.string.btn_submit);
                break;
        }

        nextButton.setOnClickListener(this);
        // For these two service IDs the Next button reads as Submit; submitOnExit also skips its
        // partial submit for the same two IDs.
        if (workflowData.serviceId.equals("61D5D27FEF5F403F850ED83427B85796") ||
                workflowData.serviceId.equals("18932BB547984B70A78C46636119E944")) {
            nextButton.setText(R.string.btn_submit);
        }

        additionalButton.setOnClickListener(this);
        // The extra button appears only when the first additional button does not replace Next and
        // its resource key resolves to a LocaleMessage. Its action is stored as the view tag, and
        // onClick reads that tag.
        if (additionalButtons != null && !additionalButtons.isEmpty() && !additionalButtons.get(0).isOverrideNext()) {
            LocaleMessage message = LocaleMessage.getLocalMessage(additionalButtons.get(0).getResourceKey(), realm);
            if (message != null) {
                additionalButton.setVisibility(View.VISIBLE);
                additionalButton.setText(message.getMessage().getStringVal(getString(R.string.appLocale)));
                additionalButton.setTag(additionalButtons.get(0).getAction());
            }

        }
        DocumentsActivity.populateDocuments(documents, documentsLayout, this, realm, viewType, workflowData.serviceId);
    }

    /**
     * One listener serves every row's card, upload button and preview image as well as the two
     * bottom buttons. The row index comes from walking up the view tree, one parent from the card
     * and four from the upload button. Any change to the nesting in item_document must update
     * these getParent chains.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serviceItemCVPrimary:
                selectedIndex = documentsLayout.indexOfChild((View) view.getParent());
                showImageSourceDialog();
                break;
            case R.id.btn_upload_doc:
                selectedIndex = documentsLayout.indexOfChild((View) view.getParent().getParent().getParent().getParent());
                showImageSourceDialog();
                break;
            case R.id.imvDocument:
                // Opens a preview only when the image view's untagged slot holds a value;
                // finishUpload puts the row's Document there.
                if (view.getTag() != null)
                    showPreview(view);
                break;
            case R.id.next_button:
                onNextClicked();
                break;
            case R.id.additionalBtn:
                // A blurred snapshot of the screen is saved as "endworkflow.png" before
                // submitting, exactly as prepareSubmit does for the Next path.
                new ImageSaver(this).save(ColorHelper.blur(mainView), "endworkflow.png");
                action = (String) additionalButton.getTag();
                submitDocuments();
                break;
            default:
                break;
        }
    }

    /**
     * An open default-mode preview is closed first. In re-upload mode hideImagePreview either
     * closes the preview or leaves the screen. Otherwise the confirm-exit flag decides between
     * submitting work in progress and a plain back.
     */
    @Override
    public void onBackPressed() {
        if (previewShowing) {
            hideImagePreview();
            previewShowing = false;
        } else {
            switch (viewType) {
                case "documentReupload":
                    // previewShowing is never set in re-upload mode, so this path decides from the
                    // preview layout's visibility instead.
                    hideImagePreview();
                    break;
                default:
                    if (workflowData.isShowConfirmExitDialog) {
                        submitOnExit();
                    } else {
                        super.onBackPressed();
                    }
            }
        }
    }

    /**
     * In re-upload mode the Document is taken from the row three parents above the image and shown
     * in-app with its rejection remarks. In the default mode, a server URL is shown in-app, while
     * a device file is handed to an external viewer. Any exception is only logged.
     */
    private void showPreview(View v) {
        try {
            switch (viewType) {
                case "documentReupload":
                    Document document = (Document) ((View) (v.getParent().getParent().getParent())).getTag();
                    if (document != null) {
                        imagePreviewLayout.setVisibility(View.VISIBLE);
                        ImageView imgPreview = imagePreviewLayout.findViewById(R.id.image_preview_imv);
                        TextView tvPreviewRemark = imagePreviewLayout.findViewById(R.id.image_preview_remarks);
                        View previewProgress = imagePreviewLayout.findViewById(R.id.previewProgress);
                        // The server image is loaded only when the document has an ID; the remarks
                        // below are still built either way.
                        if (document.getDocumentId() != null && !document.getDocumentId().isEmpty()) {
                            previewProgress.setVisibility(View.VISIBLE);
                            DrawableTypeRequest req = Glide.with(this)
                                    .load(Utils.getGlideAuthorizedURL(v.getContext(), document.getDocumentUrl()));
                            req.listener(new RequestListener<com.bumptech.glide.load.model.GlideUrl, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, com.bumptech.glide.load.model.GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    if (e != null) {
                                        e.printStackTrace();

                                    }
                                    previewProgress.setVisibility(View.GONE);
                                    // Returning false lets Glide carry on with its normal handling
                                    // of the target, so the listener only hides the spinner.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, com.bumptech.glide.load.model.GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    previewProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            });
                            req.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                            req.into(imgPreview);
                        }
                        // Each remark name is prefixed with a newline and trim removes the leading
                        // one. For example, codes A and B named "Blurry" and "Expired" give
                        // "Blurry\nExpired". Codes with no lookup entry or no name are skipped.
                        String remarks = "";
                        if (document.getRejectionReasons() != null) {
                            for (String remarkCode :
                                    document.getRejectionReasons()) {
                                RealmQuery<DocumentRemarkLookup> query = realm.where(DocumentRemarkLookup.class);
                                query.equalTo("code", remarkCode);
                                DocumentRemarkLookup lookup = query.findFirst();
                                if (lookup != null && lookup.getName() != null) {
                                    remarks += "\n" + lookup.getName().getName(getString(R.string.appLocale));
                                }
                            }
                        }
                        remarks = remarks.trim();
                        if (!remarks.isEmpty()) {
                            tvPreviewRemark.setText(remarks);
                            tvPreviewRemark.setVisibility(View.VISIBLE);
                        } else {
                            tvPreviewRemark.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("DocumentsActivity", "on preview error document is null");
                    }
                    break;
                default:
                    // These tags come from addDocumentView for server images and from finishUpload
                    // for local files. finishUpload clears the server tag, so after a new upload
                    // the local file takes precedence.
                    String imagePath = (String) v.getTag(R.id.imgFromServer);
                    String imageFileLocation = (String) v.getTag(R.id.imgFromDevice);
                    if (imagePath != null && !imagePath.isEmpty()) {
                        previewShowing = true;
                        imagePreviewLayout.setVisibility(View.VISIBLE);
                        ImageView imgPreview = imagePreviewLayout.findViewById(R.id.image_preview_imv);
                        TextView tvPreviewRemark = imagePreviewLayout.findViewById(R.id.image_preview_remarks);
                        tvPreviewRemark.setVisibility(View.GONE);
                        final View previewProgress = imagePreviewLayout.findViewById(R.id.previewProgress);
                        previewProgress.setVisibility(View.VISIBLE);
                        DrawableTypeRequest req = Glide.with(this).load(imagePath);
                        req.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                        req.listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                if (e != null) {
                                    e.printStackTrace();

                                }
                                previewProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                previewProgress.setVisibility(View.GONE);
                                return false;
                            }
                        });
                        req.into(imgPreview);
                    } else {
                        if (imageFileLocation != null && !imageFileLocation.isEmpty()) {
                            // The authority must be the same one openCamera uses. The
                            // read-permission flag lets the viewer app open the content URI.
                            Uri fpa = FileProvider.getUriForFile(this, "com.pellarel.PELLAREL.fileProvider", new File(imageFileLocation));
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(fpa, "image/*");
                            startActivity(intent);
                        }
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no preview open, this falls through to the normal back behaviour and leaves the
     * activity.
     */
    private void hideImagePreview() {
        if (imagePreviewLayout.getVisibility() == View.VISIBLE) {
            imagePreviewLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void onNextClicked() {
        prepareSubmit();
    }

    /**
     * action is reset on every call so an earlier additional-button action is not resent. It is
     * replaced only when the first additional button overrides Next.
     */
    private void prepareSubmit() {
        action = "";
        if (additionalButtons != null && !additionalButtons.isEmpty()) {
            AdditionalButtonsModel nextAdditionalButton = additionalButtons.get(0);
            if (nextAdditionalButton.isOverrideNext()) {
                action = nextAdditionalButton.getAction();
            }
        }

        new ImageSaver(this).save(ColorHelper.blur(mainView), "endworkflow.png");
        submitDocuments();
    }

    /**
     * The title goes into the custom toolbarTitle view when the layout has one, otherwise into the
     * toolbar itself, and an empty string when workflowData has no title. The navigation icon
     * routes through onBackPressed, so it follows the same exit rules as the hardware back key.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        try {
            if (toolbar.findViewById(R.id.toolbarTitle) != null) {
                if (workflowData.title != null &&
                        !workflowData.title.isEmpty()) {
                    ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(workflowData.title);
                } else {
                    ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("");
                }
            } else {
                if (workflowData.title != null &&
                        !workflowData.title.isEmpty()) {
                    toolbar.setTitle(workflowData.title);
                } else {
                    toolbar.setTitle("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item also goes through onBackPressed before the default handling runs.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * noteShown is set straight away so later resumes do not add another listener. The listener
     * removes itself on its first call, so the note opens once, after mainView has been laid out.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!noteShown) {
            mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mainView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showUploadNote();
                }
            });
            noteShown = true;
        }
    }

    private void showUploadNote() {
        AlertBottomSheet.newInstance(getString(R.string.upload_document_note)).
                show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
    }

    /**
     * The option index doubles as the permission request code, and onRequestPermissionsResult maps
     * codes 0 to 3 back to the same actions. Reordering the options means updating checkPermission
     * and onRequestPermissionsResult as well.
     */
    private void showImageSourceDialog() {
        final CharSequence[] options = {getString(R.string.choose_from_gallery),
                getString(R.string.choose_from_camera),
                getString(R.string.chooseFromDropbox),
                getString(R.string.more)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_image_source));
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (checkPermission(item)) {
                            pickFromGallery();
                        }
                        break;
                    case 1:
                        if (checkPermission(item)) {
                            openCamera();
                        }
                        break;
                    case 2:
                        if (checkPermission(item)) {
                            // Restricts the picker to one specific app package; pickFromPackage
                            // handles the case where that app is absent.
                            pickFromPackage("com.dropbox.android");
                        }
                        break;
                    case 3:
                        if (checkPermission(item)) {
                            pickFromAnyApp();
                        }
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request,
     * using the option index as the request code, and returns false, and the chosen action resumes
     * in onRequestPermissionsResult. Options 0, 2 and 3 need storage read access; option 1 needs
     * the camera. The two request branches differ only by the explanatory toast. An exception also
     * returns false.
     */
    @TargetApi(23)
    private boolean checkPermission(int item) {
        try {
            switch (item) {
                case 0:
                case 2:
                case 3:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, R.string.permission_explanation_external_storage, Toast.LENGTH_LONG).show();
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                item);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                item);
                    }
                    break;
                case 1:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Toast.makeText(this, R.string.permission_explanation_camera, Toast.LENGTH_LONG).show();
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                item);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                item);
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so only the first result is checked; a denial
        // does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 0:
                    pickFromGallery();
                    break;
                case 1:
                    openCamera();
                    break;
                case 2:
                    pickFromPackage("com.dropbox.android");
                    break;
                case 3:
                    pickFromAnyApp();
                    break;
            }
        }
    }

    /**
     * Three service IDs reopen the draft through editDraft and all others through getDraft. Both
     * report to serviceStepCallback, which hides the progress again. submitOnExit passes false
     * because sendSubmitRequest has already shown it.
     */
    private void loadDraft(boolean showProgress) {
        if (showProgress) {
            setLoading(true);
        }
        if (workflowData.serviceId.equals("61D5D27FEF5F403F850ED83427B85796") ||
                workflowData.serviceId.equals("18932BB547984B70A78C46636119E944") ||
                workflowData.serviceId.equals("E8DD2CDAFC79440CACD568142E8BF0AC")) {
            editDraft();
        } else {
            getDraft();
        }
    }

    /**
     * Loading disables every control under mainView and swaps both buttons for the progress bar.
     * When loading ends, the additional button returns under the same first-button override check
     * as in onCreate.
     */
    void setLoading(boolean loading) {
        Utils.disableEnableControls(!loading, mainView);
        if (loading) {
            progressView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            additionalButton.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            if (additionalButtons != null && !additionalButtons.isEmpty() && !additionalButtons.get(0).isOverrideNext())
                additionalButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When no activity in that package can handle the request, startActivityForResult throws and
     * the user is told the app is not installed. Request code 300 is shared with pickFromAnyApp,
     * so both results go through Utils.getFilepathFromUri.
     */
    private void pickFromPackage(String packageName) {
        try {
            Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickImageIntent.setPackage(packageName);
            pickImageIntent.setType("image/*");
            startActivityForResult(pickImageIntent, 300);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    public void pickFromAnyApp() {
        try {
            Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickImageIntent.setType("image/*");
            startActivityForResult(pickImageIntent, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickFromGallery() {

        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        // Request code 259 makes onActivityResult resolve the returned URI with
        // FileManager.getPath.
        startActivityForResult(pickPhoto, 259);
    }

    /**
     * Nothing is launched if no camera app resolves or if the image file cannot be created. The
     * file path is stored on the selected row under R.id.file_path because onActivityResult reads
     * it back from there for code 258, rather than from the result intent.
     */
    private void openCamera() {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileManager.createImageFile(this);
                documentsLayout.getChildAt(selectedIndex).setTag(R.id.file_path, photoFile.getPath());

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photoFile != null) {

                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.pellarel.PELLAREL" + ".fileProvider",
                        photoFile);
                cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(cameraIntent, 258);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String message = getResources().getString(R.string.acs_doc_upload_page_announcement);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), message);
    }

    /**
     * Codes 259, 258 and 300 are image results for the row at selectedIndex; every other OK result
     * and every cancellation goes to onWorkflowResult. For code 300, the temp name includes the
     * row index, so row 2 becomes "temp_doc2" and rows do not overwrite each other's copies.
     * During the upload the row shows a spinner instead of its image.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 259 ||
                    requestCode == 258 ||
                    requestCode == 300) {
                try {
                    View documentView = documentsLayout.getChildAt(selectedIndex);
                    String filePath = "";
                    switch (requestCode){
                        case 259:
                            filePath = FileManager.getPath(this, data.getData());
                            break;
                        case 258:
                            filePath = (String) documentView.getTag(R.id.file_path);
                            break;
                        case 300:
                            filePath = Utils.getFilepathFromUri(data.getData(), this, "temp_doc" + selectedIndex );
                            break;
                    }
                    documentView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                    documentView.findViewById(R.id.imvDocument).setVisibility(View.INVISIBLE);
                    ImageUploader uploader = new ImageUploader(workflowToken, filePath, this, documentView, new ImageUploader.OnFinish() {
                        @Override
                        public void finishUpload(View view, Document result, String imagePath) {
                            // A non-null result copies the server ID into the row's Document. It
                            // then marks the row uploaded, which areMandatoryUploaded requires,
                            // and switches the button to re-upload. The preview moves to the local
                            // file.
                            if (result != null) {
                                try {
                                    Document document = (Document) view.getTag();
                                    // A null locale makes getLocalizedName return the English
                                    // text.
                                    String descriptionResourceKey = getLocalizedName(realm, document.getResourceKey(), null);
                                    if (result.getDocumentId() != null) {
                                        document.setDocumentId(result.getDocumentId());
                                        view.setTag(R.id.document_uploaded, true);
                                        view.setTag(document);
                                        ImageButton imageButton = view.findViewById(R.id.btn_upload_doc);
                                        imageButton.setImageResource(R.drawable.ico_reupload_vd);
                                        String buttonLabel = imageButton.getContext().getString(R.string.acs_re_upload_doc_name, descriptionResourceKey);
                                        imageButton.setContentDescription(buttonLabel);
                                    }
                                    ImageView viewById = view.findViewById(R.id.imvDocument);
                                    viewById.setTag(R.id.imgFromDevice, imagePath);
                                    viewById.setTag(R.id.imgFromServer, null);
                                    viewById.setTag(document);
                                    viewById.setImageURI(Uri.fromFile((new File(imagePath))));
                                    viewById.setVisibility(View.VISIBLE);

                                    // A missing name becomes "" so the spoken description still
                                    // reads sensibly.
                                    String desc = descriptionResourceKey == null ? "" : descriptionResourceKey;
                                    Context context = viewById.getContext();
                                    String descriptionToRead = context.getString(R.string.acs_preview_of) + desc + context.getString(R.string.acs_document);
                                    viewById.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                    viewById.setContentDescription(descriptionToRead);
                                    viewById.invalidate();


                                    view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        @Override
                        public void failure(View view, String imagePath) {
                            view.findViewById(R.id.imvDocument).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                        }
                    });
                    uploader.uploadDocument();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onWorkflowResult(requestCode, resultCode, data, this);
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            onWorkflowResult(requestCode, resultCode, data, this);
        }
    }

    /**
     * Unless the service is one of the two excluded IDs, any documents already uploaded are
     * submitted before the draft is reloaded. A server error returns RESULT_CANCELED at once. A
     * network failure re-enables the screen and stays on it. With no IDs, or for the excluded
     * services, only the draft is reloaded.
     */
    protected void submitOnExit() {
        if (!getDocumentIds().isEmpty() && !workflowData.serviceId.equals("61D5D27FEF5F403F850ED83427B85796") &&
                !workflowData.serviceId.equals("18932BB547984B70A78C46636119E944")) {
            setLoading(true);
            sendSubmitRequest(workflowToken, applicationId, getDocumentIds(), action, viewType, new retrofit2.Callback<ServiceStepResponse>() {
                @Override
                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                    if (response.isSuccessful()) {
                        loadDraft(false);
                    } else {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
                    Log.e("DocumentsActivity", "t.getMessage(): " + t.getMessage());
                    setLoading(false);
                }
            });
        } else {
            loadDraft(true);
        }
    }

    /**
     * Every mandatory row must have both a non-empty document ID and its uploaded flag set to
     * true, and a missing flag counts as false. For example, a server document whose image fails
     * to load never gets the flag, so it blocks submission. In re-upload mode, loaded server
     * images set the flag to false, so each mandatory document must be uploaded again. The first
     * failing row is scrolled into view and the method returns false.
     */
    boolean areMandatoryUploaded() {
        boolean uploaded;
        for (int i = 0; i < documentsLayout.getChildCount(); i++) {
            View documentLayout = documentsLayout.getChildAt(i);
            Document document = (Document) documentLayout.getTag();
            if (document != null && document.isMandatory()) {
                uploaded = documentLayout.getTag(R.id.document_uploaded) != null ? (boolean) documentLayout.getTag(R.id.document_uploaded) : false;
                if (document.getDocumentId() == null || document.getDocumentId().isEmpty()) {
                    documentLayout.getParent().requestChildFocus(documentLayout, documentLayout);
                    return false;
                } else {
                    if (!uploaded) {
                        documentLayout.getParent().requestChildFocus(documentLayout, documentLayout);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * IDs are collected in row order, so mandatory documents come first; rows without an ID are
     * skipped, and the result is an empty list when nothing has been uploaded.
     */
    private List<String> getDocumentIds() {
        List<String> documentIds = new ArrayList<>();
        for (int i = 0; i < documentsLayout.getChildCount(); i++) {
            Document document = (Document) documentsLayout.getChildAt(i).getTag();
            if (document != null && document.getDocumentId() != null && !document.getDocumentId().isEmpty()) {
                documentIds.add(document.getDocumentId());
            }
        }
        return documentIds;
    }

    /**
     * Clears the container and rebuilds it from the list, which is sorted in place.
     * Collections.sort is stable and compare puts true before false, so mandatory documents lead
     * and each group keeps its incoming order.
     */
    public static void populateDocuments(List<Document> documents, LinearLayout documentsLayout, View.OnClickListener clickListener, Realm
            realm, String viewType, String serviceId) {
        Context context = documentsLayout.getContext();
        documentsLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Mandatory documents first
        Collections.sort(documents, new Comparator<Document>() {
            @Override
            public int compare(Document o1, Document o2) {
                return Boolean.compare(o2.isMandatory(), o1.isMandatory());
            }
        });
        for (Document document : documents) {
            addDocumentView(inflater, document, documentsLayout, realm, clickListener, viewType, serviceId);
        }

    }

    /**
     * Builds one row and tags it with its Document, the tag that areMandatoryUploaded,
     * getDocumentIds and finishUpload all read. A document that already has an ID gets the
     * re-upload icon and its server image. The title carries a red "*" when the document is
     * mandatory, and rejection codes become remarks. The card, upload button and preview all share
     * one click listener.
     */
    static void addDocumentView(LayoutInflater inflater, Document document, LinearLayout documentsLayout,
                                Realm realm, View.OnClickListener clickListener, String viewType, String serviceId) {
        View documentView = inflater.inflate(R.layout.item_document, documentsLayout, false);
        TextView txvTitle = documentView.findViewById(R.id.txvDocumentTitle);
        TextView txvRemark = documentView.findViewById(R.id.txvDocumentRemarks);
        ImageButton uploadButton = documentView.findViewById(R.id.btn_upload_doc);

        final ImageView previewImageView = documentView.findViewById(R.id.imvDocument);
        previewImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        String descriptionResourceKey = null;
        try {
            // The fallback is "" if the lookup throws here; getLocalizedName itself also returns
            // "" on its own exceptions.
            descriptionResourceKey = getLocalizedName(realm, document.getResourceKey(), null);
        } catch (Exception e) {
            e.printStackTrace();
            descriptionResourceKey = "";
        }

        if (document.getDocumentId() != null && !document.getDocumentId().isEmpty()) {
            final View progressBar = documentView.findViewById(R.id.progress_bar);
            uploadButton.setImageResource(R.drawable.ico_reupload_vd);
            String buttonLabel = uploadButton.getContext().getString(R.string.acs_re_upload_doc_name, descriptionResourceKey);
            uploadButton.setContentDescription(buttonLabel);

            progressBar.setVisibility(View.VISIBLE);
            DrawableTypeRequest req = Glide.with(inflater.getContext())
                    .load(Utils.getGlideAuthorizedURL(inflater.getContext(), document.getDocumentUrl()));
            // Copied into a variable that is never reassigned so the listener below can capture
            // it; descriptionResourceKey can be reassigned in the catch above.
            String descriptionResourceKeyClone = descriptionResourceKey;
            req.listener(new RequestListener<com.bumptech.glide.load.model.GlideUrl, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, com.bumptech.glide.load.model.GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, com.bumptech.glide.load.model.GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // A successful load counts as uploaded only in upload mode; re-upload mode
                    // marks it false so the user must replace it.
                    if (viewType.equals("documentReupload")) {
                        documentView.setTag(R.id.document_uploaded, false);
                    } else {
                        documentView.setTag(R.id.document_uploaded, true);
                    }
                    Context context = previewImageView.getContext();
                    String descriptionToRead;
                    if (descriptionResourceKeyClone == null) {
                        descriptionToRead = context.getString(R.string.acs_preview_of) + context.getString(R.string.acs_document);
                    } else {
                        descriptionToRead = context.getString(R.string.acs_preview_of) + descriptionResourceKeyClone + context.getString(R.string.acs_document);
                    }
                    previewImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    previewImageView.setContentDescription(descriptionToRead);
                    return false;
                }
            });
            // Server images are cached with Glide's ALL strategy here, while showPreview uses
            // SOURCE for the full-size view.
            req.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            req.into(previewImageView);
            previewImageView.setTag(R.id.imgFromServer, document.getDocumentUrl());
            previewImageView.setTag(R.id.imgFromDevice, null);
        } else {
            String buttonLabel = uploadButton.getContext().getString(R.string.acs_upload_doc_name, descriptionResourceKey);
            uploadButton.setContentDescription(buttonLabel);
        }

        // Without a realm the row keeps its layout's default title and gets no remarks.
        if (realm != null) {
            LocaleMessage message = LocaleMessage.getLocalMessage(document.getResourceKey(), realm);
            if (message != null) {
                String messageString = message.getMessage().getStringVal(inflater.getContext().getString(R.string.appLocale));
                SpannableStringBuilder str = new SpannableStringBuilder();
                if (document.isMandatory()) {
                    str.append("*").append(messageString);
                    // The span covers just index 0, the "*" appended above.
                    str.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txvTitle.setContentDescription(txvTitle.getContext().getString(R.string.acs_mandatory_doc, messageString));
                } else {
                    str.append(messageString);
                    txvTitle.setContentDescription(messageString);
                }
                txvTitle.setText(str);
            }
            // Remarks are built only when realm is still open and there is at least one rejection
            // code; they are joined and trimmed the same way as in showPreview.
            if (!realm.isClosed() && document.getRejectionReasons() != null && document.getRejectionReasons().size() != 0) {
                String remarks = "";

                for (String remarkCode :
                        document.getRejectionReasons()) {

                    RealmQuery<DocumentRemarkLookup> query = realm.where(DocumentRemarkLookup.class);
                    query.equalTo("code", remarkCode);
                    DocumentRemarkLookup lookup = query.findFirst();
                    if (lookup != null && lookup.getName() != null) {
                        remarks += "\n" + lookup.getName().getName(inflater.getContext().getString(R.string.appLocale));
                    }

                }
                txvRemark.setText(remarks.trim());
            }
        }

        previewImageView.setOnClickListener(clickListener);

        uploadButton.setOnClickListener(clickListener);
        documentView.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(clickListener);

        documentView.setTag(document);
        documentsLayout.addView(documentView);
    }

    /**
     * Shows the loading state itself, so callers do not need to. The application ID is set only
     * when non-null. viewType is passed through to Connection.submitDocuments along with the
     * callback.
     */
    private void sendSubmitRequest(String workflowToken, String applicationId, List<String>
            docIds, String action, String viewType, retrofit2.Callback serviceStepCallback) {
        setLoading(true);
        SubmitDocumentsRequest submitDocumentsRequest = new SubmitDocumentsRequest();
        submitDocumentsRequest.setWorkflowToken(workflowToken);
        if (applicationId != null) {
            submitDocumentsRequest.setApplicationId(applicationId);
        }
        submitDocumentsRequest.setDocumentIds(getDocumentIds());
        submitDocumentsRequest.setAction(action);

        Connection.getInstance().submitDocuments(viewType, submitDocumentsRequest,
                serviceStepCallback, this);
    }

    /**
     * Nothing is sent until every mandatory document passes areMandatoryUploaded. On success,
     * re-upload mode shows a result sheet whose onResult closes the screen. Otherwise the response
     * starts the next workflow step with applicationId copied into workflowData. Loading ends for
     * any response, successful or not.
     */
    private void submitDocuments() {

        if (areMandatoryUploaded()) {
            sendSubmitRequest(workflowToken, applicationId, getDocumentIds(), action, viewType, new retrofit2.Callback<ServiceStepResponse>() {
                @Override
                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                    if (response.isSuccessful()) {
                        switch (viewType) {
                            case "documentReupload":
                                try {
                                    PaymentStatusBottomSheet paymentStatusBottomSheet = PaymentStatusBottomSheet.
                                            newInstance(1, R.string.document_required_successful_text, "DocumentReupload");
                                    paymentStatusBottomSheet.setBackgroundBitmap(ColorHelper.blur(mainView));
                                    paymentStatusBottomSheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                break;

                            default:
                                ServiceStepResponse serviceStepResponse = response.body();
                                workflowData.applicationId = applicationId;
                                WorkflowActivity.startWorkflowStep(serviceStepResponse, DocumentsActivity.this,
                                        workflowData, null, null);
                                break;

                        }

                    }
                    setLoading(false);
                }

                @Override
                public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
                    Log.e("DocumentsActivity", "t.getMessage(): " + t.getMessage());
                    setLoading(false);
                }
            });

        } else {
            // On failed validation the device vibrates for 500 ms and a toast explains why.
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);
            Toast.makeText(DocumentsActivity.this,
                    R.string.document_upload_validation_failed_message,
                    Toast.LENGTH_LONG).
                    show();
        }
    }

    /**
     * Missing IDs are only logged; the request is still sent with whatever values are present, and
     * serviceStepCallback handles the reply.
     */
    private void getDraft() {
        String applicationId_ = applicationId;
        String serviceId = workflowData.serviceId;
        if (applicationId_ == null || applicationId_.isEmpty()) {
            Log.e("DocumentsActivity", "callGetDraft application id is empty or Null");
        }
        if (serviceId == null || serviceId.isEmpty()) {
            Log.e("DocumentsActivity", "callGetDraft serviceId is empty or Null");
        }
        SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
        selectServiceRequest.setApplicationId(applicationId_);
        Connection.getInstance().getDraft(selectServiceRequest, serviceId, serviceStepCallback, this);
    }

    /**
     * Same as getDraft, but calls Connection.editDraft; loadDraft decides which of the two runs.
     */
    private void editDraft() {
        String applicationId_ = applicationId;
        String serviceId = workflowData.serviceId;
        if (applicationId_ == null || applicationId_.isEmpty()) {
            Log.e("DocumentsActivity", "callEditDraft application id is empty or Null");
        }
        if (serviceId == null || serviceId.isEmpty()) {
            Log.e("DocumentsActivity", "callEditDraft serviceId is empty or Null");
        }
        SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
        selectServiceRequest.setApplicationId(applicationId_);
        Connection.getInstance().editDraft(selectServiceRequest, serviceId, serviceStepCallback, this);
    }

    /**
     * Shared by getDraft and editDraft. A successful reply with a non-empty workflow token closes
     * the screen with RESULT_CANCELED. The result carries an isBackPressed flag, the new token and
     * the full response for the caller. Any other reply leaves the user here with the controls
     * enabled again.
     */
    private retrofit2.Callback<ServiceStepResponse> serviceStepCallback = new retrofit2.Callback<ServiceStepResponse>() {
        @Override
        public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
            setLoading(false);
            if (response.isSuccessful()) {
                ServiceStepResponse serviceStepResponse = response.body();
                if ((serviceStepResponse != null) &&
                        (serviceStepResponse.getWorkflowToken() != null &&
                                !serviceStepResponse.getWorkflowToken().isEmpty())) {
                    Intent intent = new Intent();
                    intent.putExtra("isBackPressed", true);
                    intent.putExtra("newWorkflowToken", serviceStepResponse.getWorkflowToken());
                    intent.putExtra("serviceStepResponse", serviceStepResponse);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                } else {
                    Log.e("DocumentsActivity", "service step response is null or workflow token null or empty");
                }
            }
        }

        @Override
        public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
            setLoading(false);
            t.printStackTrace();
        }
    };

    /**
     * On the first start the realm from onCreate is still open, so only later starts after onStop
     * open a new instance.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The realm is opened in onCreate, closed on every stop and reopened in onStart.
        if (realm != null && !realm.isClosed())
            realm.close();
        realm = null;
    }

    /**
     * A null or empty locale and any locale other than "ar" return the English text, and "ar" is
     * matched case-insensitively, so "AR" also gives Arabic. Any exception, such as a resource key
     * with no LocaleMessage, returns "". Every caller in this class passes null, so English is
     * always returned here.
     */
    public static String getLocalizedName(Realm realm, String resourceKey, String currentLocale) {
        try {
            if (currentLocale == null) {
                return LocaleMessage.getLocalMessage(resourceKey, realm).getMessage().realmGet$en();
            } else {
                if (currentLocale != null && currentLocale.isEmpty()) {
                    return LocaleMessage.getLocalMessage(resourceKey, realm).getMessage().realmGet$en();

                } else if (currentLocale.equalsIgnoreCase("ar")) {
                    return LocaleMessage.getLocalMessage(resourceKey, realm).getMessage().realmGet$ar();

                } else {
                    return LocaleMessage.getLocalMessage(resourceKey, realm).getMessage().realmGet$en();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
