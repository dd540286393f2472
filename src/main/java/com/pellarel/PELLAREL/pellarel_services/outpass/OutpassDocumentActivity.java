/*
 * Shows the documents an application needs as one row per document, lets the user attach an image
 * to a row, uploads that image at once, and on submit either sends the re-uploaded documents or
 * asks for fees. A row tap stores the row's index in selectedIndex, opens the source dialog, and
 * may pass through a permission request before a picker or the camera starts. onActivityResult
 * then resolves a file path for that same row and hands it to SCImageUploader. The upload callback
 * writes tags on the row view, and areMandatoryDocumentsUploaded reads those tags back when the
 * user taps next. Row views are the shared state: each row carries its DocumentItem, an uploaded
 * flag, and, for camera shots, the output file path.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.outpass.profileInquiry.SCFeesRequest;
import com.pellarel.PELLAREL.classes.response.outpass.DocumentItem;
import com.pellarel.PELLAREL.classes.response.outpass.OutpassResponse;
import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.pellarel.PELLAREL.classes.response.outpass.SubmitSCApplicationResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.HappinessMeterFragment;
import com.pellarel.PELLAREL.pellarel_services.workflow.PaymentStatusBottomSheet;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every row widget and for the next button. It also supplies the
 * view that AlertBottomSheet blurs, and it receives the PaymentStatusBottomSheet result in
 * onResult.
 */
public class OutpassDocumentActivity extends ToolbarActivity implements View.OnClickListener,
        AlertBottomSheet.BlurViewProvider, PaymentStatusBottomSheet.PaymentResultListener {

    /**
     * viewType value that switches on re-upload mode. In this mode the server comments are shown,
     * the title and button text change, the upload note is skipped, back press needs no
     * confirmation, and submit goes to submitSmartChannelDocuments instead of the fee request.
     */
    private static final String DOCUMENT_REUPLOAD = "documentReupload";

    /**
     * Both extras are required; onCreate finishes the activity when either one is null or empty.
     */
    String applicationId;
    String accessToken;

    String userEmail;
    /**
     * Deserialized from app storage under the key "documentsList". populateDocuments sorts this
     * list in place, so its order afterwards matches the row order in documentsContainer.
     */
    List<DocumentItem> documents;
    LinearLayout documentsContainer;
    String viewType;
    String comments;
    /**
     * Read from the appLocale resource. A value of "ar", in any letter case, selects the Arabic
     * document names; any other value selects the English ones.
     */
    String locale2;

    View imagePreviewLayout;
    /**
     * Set only by the non-re-upload preview path. onBackPressed checks it first, so back closes
     * the overlay before it can reach the exit dialog.
     */
    private boolean previewShowing;

    View progressBar;
    Button nextButton;
    CoordinatorLayout mainLayout;

    TextView commentsView;

    /**
     * Index, within documentsContainer, of the row whose upload the user started. onClick sets it
     * before the source dialog opens, and launchCamera and onActivityResult read it after the
     * round trip to another app. It must still point at the same row when the result arrives.
     */
    int selectedIndex;
    /**
     * Set to true up front in re-upload mode, so onPostResume never shows the upload note there.
     * In other modes it keeps the note to a single showing.
     */
    boolean noteShown = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_document);

        setupToolbar(R.string.issueOutpass);

        // The cast is unchecked. If the stored object is not a list of DocumentItem, the failure
        // only appears later, when elements are read.
        documents = (List<DocumentItem>) Utils.deserializeObject(getApplicationContext(), "documentsList");

        applicationId = getIntent().getStringExtra("application_id");
        accessToken = getIntent().getStringExtra("accessToken");

        // Without documents, an application id and a token, nothing can be shown or uploaded, so
        // the activity reports an error and closes before any view is touched.
        if (documents == null || documents.isEmpty()
                || applicationId == null || applicationId.isEmpty()
                || accessToken == null || accessToken.isEmpty()) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        userEmail = getIntent().getStringExtra("email");

        viewType = getIntent().getStringExtra("viewType");
        comments = getIntent().getStringExtra("comments");


        locale2 = getString(R.string.appLocale);

        imagePreviewLayout = findViewById(R.id.image_preview_rl);

        mainLayout = findViewById(R.id.mainView);
        ScrollView scrollView = findViewById(R.id.scrollView);
        progressBar = findViewById(R.id.progressBar2);
        nextButton = findViewById(R.id.next_button);
        commentsView = findViewById(R.id.txvComments);

        TextView title = findViewById(R.id.txvTitle);

        documentsContainer = findViewById(R.id.llReqDocs);

        TextView txvLegend = findViewById(R.id.txvLegend);

        // Only the first character of the legend turns red (span 0 to 1, exclusive). This matches
        // the red "*" that addDocumentView puts before mandatory document titles.
        SpannableString spannable = new SpannableString(getString(R.string.manadatory_legend));
        spannable.setSpan(
                new ForegroundColorSpan(Color.RED),
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        txvLegend.setText(spannable);

        // viewType must be non-null here, because a switch on a null String throws
        // NullPointerException. Any value other than DOCUMENT_REUPLOAD keeps the default title and
        // button text.
        switch (viewType) {
            case DOCUMENT_REUPLOAD:
                noteShown = true;
                if (comments != null && !comments.isEmpty()) {
                    commentsView.setText(comments);
                    commentsView.setVisibility(View.VISIBLE);
                }
                title.setText(R.string.document_required_title);
                nextButton.setText(R.string.btn_submit);
                break;
        }

        nextButton.setOnClickListener(this);
        // Passes this activity as the click listener, so each row's card, upload button and
        // thumbnail end up in onClick.
        populateDocuments(documents, documentsContainer, this, viewType);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // The note is delayed until the next global layout so that the bottom sheet opens over a
        // screen that has already been laid out. The listener removes itself, so it fires only
        // once.
        if (!noteShown) {

            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showUploadNote();
                }
            });

            // Set right away rather than inside the callback, so a second resume before layout
            // cannot register a second listener.
            noteShown = true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request codes match the source dialog's item indexes, because checkPermissionFor passes
        // the item index as the request code. Only the first grant result is read, since each
        // request asks for one permission. A denial does nothing.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            switch (requestCode) {
                case 0:
                    pickImageFromGallery();
                    break;
                case 1:
                    launchCamera();
                    break;
                case 2:
                    pickFromApp("com.dropbox.android");
                    break;
                case 3:
                    openFilePicker();
                    break;
            }
        }

    }

    private void showImageSourceDialog() {

        // The order of these items fixes their indexes, and the indexes act as both the switch
        // cases below and the permission request codes. Reordering them would change which action
        // a grant resumes.
        final CharSequence[] items = {
                getString(R.string.choose_from_gallery),
                getString(R.string.choose_from_camera),
                getString(R.string.chooseFromDropbox),
                getString(R.string.more)};

        // build the alertdialog with these options in cases
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_image_source));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (checkPermissionFor(item)) {
                            pickImageFromGallery();
                        }
                        break;
                    case 1:
                        if (checkPermissionFor(item)) {
                            launchCamera();
                        }
                        break;
                    case 2:
                        if (checkPermissionFor(item)) {
                            pickFromApp("com.dropbox.android");
                        }
                        break;
                    case 3:
                        if (checkPermissionFor(item)) {
                            openFilePicker();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Lets any app that can return an image answer the request. It shares result code 300 with
     * pickFromApp, so both come back through the same content-URI path in onActivityResult.
     */
    public void openFilePicker() {
        try {
            Intent pickerIntent;
            pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickerIntent.setType("image/*");
            startActivityForResult(pickerIntent, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request and
     * returns false, and the chosen action then resumes in onRequestPermissionsResult. Items 0, 2
     * and 3 need storage read access and item 1 needs the camera. The rationale branch differs
     * only by the explanatory toast shown before the same request.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermissionFor(int requestType) {

        boolean flag = false;
        try {
            switch (requestType) {

                case 0:
                case 2:
                case 3:

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(OutpassDocumentActivity.this,
                                    R.string.permission_explanation_external_storage,
                                    Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    requestType);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    requestType);
                        }
                    }
                    break;
                case 1:
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        flag = true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.CAMERA)) {
                            Toast.makeText(OutpassDocumentActivity.this,
                                    R.string.permission_explanation_camera,
                                    Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    requestType);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    requestType);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return flag;
    }

    /**
     * Result code 259 tells onActivityResult to turn the returned media URI into a path through
     * FileManager.getPath.
     */
    private void pickImageFromGallery() {
        Intent photoPickerIntent =
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 259);
    }

    /**
     * setPackage limits the request to one installed app. If that app is absent,
     * startActivityForResult throws ActivityNotFoundException, and the catch turns that into the
     * "app not installed" toast.
     */
    private void pickFromApp(String appName) {

        try {
            Intent pickerIntent;
            pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickerIntent.setPackage(appName);
            pickerIntent.setType("image/*");
            startActivityForResult(pickerIntent, 300);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The camera writes to a file created here, and its result intent carries no path. So the path
     * is stored as the file_path tag on the selected row, and onActivityResult reads it back for
     * code 258.
     */
    private void launchCamera() {

        Intent captureImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (captureImageIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = FileManager.createImageFile(this);
                // If file creation throws, photoFile stays null and the camera is not launched.
                View inflatedLayout = documentsContainer.getChildAt(selectedIndex);
                inflatedLayout.setTag(R.id.file_path, photoFile.getPath());
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws. showDocumentPreview uses the same authority.
                final String PACKAGE_NAME = "com.pellarel.PELLAREL" + ".fileProvider";
                Uri imageUri = FileProvider.getUriForFile(this,
                        PACKAGE_NAME, photoFile);
                // The grant flags let the camera app write to the content URI without holding
                // storage permission.
                captureImageIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureImageIntent, 258);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery (259), camera (258) and content picker (300) results share one upload path and
        // differ only in how the file path is obtained. Result 1027 comes from SCFeesActivity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 259:
                case 258:
                case 300:


                    try {
                        View inflatedLayout = documentsContainer.getChildAt(selectedIndex);
                        String photopath = null;

                        if (requestCode == 259) {
                            // A gallery result gives a media URI, which FileManager resolves to a
                            // path.
                            photopath = FileManager.getPath(this, data.getData());
                        } else if (requestCode == 300) {
                            Uri filepath = data.getData();

                            // The name depends on the row, for example "temp_doc2" for row 2, so
                            // files taken for different rows do not use the same name.
                            photopath = Utils.getFilepathFromUri(filepath, this, "temp_doc" + selectedIndex);


                        } else {
                            // A camera result has no data of its own, so the path comes from the
                            // tag that launchCamera stored on this row.
                            photopath = (String) inflatedLayout.getTag(R.id.file_path);
                        }

                        // The spinner replaces the thumbnail while the upload runs. Both callbacks
                        // below hide the spinner again.
                        inflatedLayout.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);

                        ImageView imgView = inflatedLayout.findViewById(R.id.imvDocument);
                        imgView.setVisibility(View.INVISIBLE);

                        // The row view goes to the uploader, and each callback receives a layout
                        // to update. That lets the result be applied to a row without reading
                        // selectedIndex again.
                        SCImageUploader uploader = new SCImageUploader(accessToken, applicationId,
                                photopath, this, inflatedLayout,
                                new SCImageUploader.UploadListener() {
                                    @Override
                                    public void onUploadSuccess(View layout, DocumentItem document, SCResponse scResponse, String filePath) {
                                        if (scResponse != null) {
                                            try {
                                                String documentName = null;

                                                // Arabic or English name, with the same rule as
                                                // addDocumentView, used only in the accessibility
                                                // descriptions below.
                                                if (locale2.equalsIgnoreCase("ar")) {
                                                    documentName = document.getDocumentNameAr();
                                                } else {
                                                    documentName = document.getDocumentNameEn();
                                                }

                                                // The row is marked uploaded, and its tag is
                                                // replaced by the returned DocumentItem, only when
                                                // the response carries a document value.
                                                // areMandatoryDocumentsUploaded reads both the flag
                                                // and that item.
                                                if (document.getDocument() != null) {
                                                    layout.setTag(R.id.document_uploaded, true);
                                                    layout.setTag(document);

                                                    ImageButton btnUpload = layout.findViewById(R.id.btn_upload_doc);
                                                    btnUpload.setImageResource(R.drawable.ico_reupload_vd);

                                                    btnUpload.setContentDescription(btnUpload.getContext().getString(R.string.acs_re_upload_doc_name, documentName));
                                                }


                                                ImageView imagePreview = layout.findViewById(R.id.imvDocument);
                                                // imgFromDevice holds the local path, and a later
                                                // thumbnail tap opens it in an external viewer.
                                                // imgFromServer is cleared, and the DocumentItem tag
                                                // is what allows onClick to open a preview.
                                                imagePreview.setTag(R.id.imgFromDevice, filePath);
                                                imagePreview.setTag(R.id.imgFromServer, null);
                                                imagePreview.setTag(document);
                                                imagePreview.setImageURI(Uri.fromFile(new File(filePath)));
                                                imagePreview.setVisibility(View.VISIBLE);

                                                // The null name is replaced only for this preview
                                                // description. The button description above was
                                                // built from the name before this check.
                                                if (documentName == null) {
                                                    documentName = "";
                                                }
                                                Context ctx = imagePreview.getContext();

                                                String contentDesc = ctx.getString(R.string.acs_preview_of) +
                                                        documentName +
                                                        ctx.getString(R.string.acs_document);

                                                // addDocumentView hides the thumbnail from
                                                // accessibility services. Now that it shows a real
                                                // image, it is made focusable with a description
                                                // such as "preview of <name> document".
                                                imagePreview.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                                imagePreview.setContentDescription(contentDesc);
                                                imagePreview.invalidate();


                                                layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void failure(View layout, String data) {
                                        layout.findViewById(R.id.imvDocument).setVisibility(View.VISIBLE);
                                        layout.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                                    }
                                });
                        uploader.uploadDocument();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                // A successful fee screen passes RESULT_OK to this activity's caller and closes
                // this screen as well.
                case 1027:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {

                // A cancelled fee screen closes this screen too, without setting a result.
                case 1027:
                    finish();
                    break;
            }
        }
    }

    /**
     * Closes the preview overlay when it is showing. Otherwise it performs the default back
     * action, which finishes the activity.
     */
    private void hidePreview() {
        if (imagePreviewLayout.getVisibility() == View.VISIBLE) {
            imagePreviewLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Back first closes a preview opened by the default path. In re-upload mode it closes the
     * overlay or leaves at once. In other modes it asks for confirmation before leaving.
     */
    @Override
    public void onBackPressed() {
        if (previewShowing) {
            hidePreview();
            previewShowing = false;
        } else {
            switch (viewType) {
                case DOCUMENT_REUPLOAD:
                    hidePreview();
                    break;
                default:
                    showExitConfirmation();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Row lookups rely on the item_document layout: the card's parent is the row itself, and
        // the upload button sits four levels below the row. Changing that nesting changes which
        // index is found.
        switch (v.getId()) {

            case R.id.serviceItemCVPrimary:
                View container = (View) v.getParent();
                // indexOfChild returns -1 if the view is not a direct child. The later
                // getChildAt(-1) would then return null, and the result handling would fail inside
                // its catch.
                selectedIndex = documentsContainer.indexOfChild(container);
                showImageSourceDialog();
                break;

            case R.id.btn_upload_doc:
                container = (View) v.getParent().getParent().getParent().getParent();
                selectedIndex = documentsContainer.indexOfChild(container);
                showImageSourceDialog();
                break;

            case R.id.imvDocument:
                // preview
                if (v.getTag() != null) {
                    showDocumentPreview(v);
                }
                break;

            case R.id.next_button:
                onNextClicked();
                break;

        }
    }

    /**
     * Re-upload mode reads the row's DocumentItem three levels above the thumbnail and shows the
     * overlay with its remarks area. Other modes open a locally picked file in an external image
     * viewer through FileProvider with a read grant. When there is no local file, they show the
     * overlay and set previewShowing.
     */
    private void showDocumentPreview(View view) {
        try {

            ImageView imagePreview = null;

            switch (viewType) {
                case DOCUMENT_REUPLOAD:
                    // Reaches the row from the thumbnail, so it depends on the same layout nesting
                    // as onClick.
                    View layout = (View) view.getParent().getParent().getParent();

                    DocumentItem document = (DocumentItem) layout.getTag();
                    if (document != null) {
                        imagePreviewLayout.setVisibility(View.VISIBLE);

                        imagePreview = imagePreviewLayout.findViewById(R.id.image_preview_imv);

                        TextView remarksView = imagePreviewLayout.findViewById(R.id.image_preview_remarks);


                        String remarks = document.getDocument() == null || document.getDocument().isEmpty() ? "" : "";

                        remarks = remarks.trim();

                        if (!remarks.isEmpty()) {
                            remarksView.setText(remarks);
                            remarksView.setVisibility(View.VISIBLE);
                        } else {
                            remarksView.setVisibility(View.GONE);
                        }
                    } else {
                        Log.e("DocumentsActivity", "on preview error document is null");
                    }
                    break;
                default:
                    // Only images picked in this session carry imgFromDevice, so documents that
                    // came from the server take the overlay path.
                    String filepath = (String) view.getTag(R.id.imgFromDevice);
                    if (filepath == null || filepath.isEmpty()) {
                        if (view.getTag() != null) {
                            document = (DocumentItem) view.getTag();
                            previewShowing = true;
                            imagePreviewLayout.setVisibility(View.VISIBLE);

                            imagePreview = imagePreviewLayout.findViewById(R.id.image_preview_imv);
                            imagePreviewLayout.findViewById(R.id.image_preview_remarks).setVisibility(View.GONE);
                        }
                    } else {
                        final String PACKAGE_NAME = "com.pellarel.PELLAREL.fileProvider";
                        Uri imageUri = FileProvider.getUriForFile(this, PACKAGE_NAME, new File(filepath));
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(imageUri, "image/*");
                        startActivity(intent);
                    }
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so that other screens can build the same rows into their own container. The container
     * is cleared first, so calling it again replaces the rows instead of adding to them.
     */
    public static void populateDocuments(List<DocumentItem> documents, LinearLayout docContainer, View.OnClickListener listener, String viewType) {
        Context context = docContainer.getContext();
        docContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Puts mandatory documents first: Boolean.compare(t2, t1) places true before false.
        // Collections.sort is stable, so [optional A, mandatory B, optional C] becomes [B, A, C].
        // The caller's list is sorted in place.
        Collections.sort(documents, new Comparator<DocumentItem>() {
            @Override
            public int compare(DocumentItem t1, DocumentItem t2) {
                return Boolean.compare(t2.getIsMandatory(), t1.getIsMandatory());
            }
        });

        for (DocumentItem document : documents) {
            addDocumentView(inflater, document, docContainer, listener, viewType);
        }
    }

    /**
     * Inflates one row and adds it to the container. A null document adds no row, so row indexes
     * then match the order of non-null documents only.
     */
    static void addDocumentView(LayoutInflater inflater, DocumentItem document, LinearLayout docContainer, View.OnClickListener imageListener, String viewType) {
        if (document == null) {
            return;
        }
        View view = inflater.inflate(R.layout.item_document, docContainer, false);
        TextView txvDocTitle = view.findViewById(R.id.txvDocumentTitle);
        TextView txvRemarks = view.findViewById(R.id.txvDocumentRemarks);
        ImageButton btnUpload = view.findViewById(R.id.btn_upload_doc);

        ImageView imgView = view.findViewById(R.id.imvDocument);
        imgView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        String locale2 = inflater.getContext().getString(R.string.appLocale);
        String documentName = null;


        if (locale2.equalsIgnoreCase("ar")) {
            documentName = document.getDocumentNameAr();
        } else {
            documentName = document.getDocumentNameEn();
        }

        // A document with no existing value gets the plain upload description and no preview tag.
        if (document.getDocument() == null || document.getDocument().isEmpty()) {
            btnUpload.setContentDescription(btnUpload.getContext().getString(R.string.acs_upload_doc_name, documentName));
        } else {
            // In re-upload mode, an existing document counts as uploaded unless it is flagged for
            // replacement. A flagged mandatory row therefore blocks submit until a new upload
            // succeeds. Other modes only change the icon, so their existing documents still need
            // an upload in this screen.
            if (viewType.equalsIgnoreCase(DOCUMENT_REUPLOAD)) {
                if (!document.isToBeReplaced()) {
                    view.setTag(R.id.document_uploaded, true);
                    btnUpload.setImageResource(R.drawable.ico_reupload_vd);
                } else {
                    view.setTag(R.id.document_uploaded, false);
                }
            } else {
                btnUpload.setImageResource(R.drawable.ico_reupload_vd);
            }
            btnUpload.setContentDescription(btnUpload.getContext().getString(R.string.acs_re_upload_doc_name, documentName));
            // The tag makes the thumbnail previewable in onClick.
            imgView.setTag(document);
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder();


        // update title text content description
        if (document.getIsMandatory()) {
            spannable.append("*");
            spannable.append(documentName);
            spannable.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            txvDocTitle.setContentDescription(txvDocTitle.getContext().getString(R.string.acs_mandatory_doc, documentName));
        } else {
            spannable.append(documentName);
            txvDocTitle.setContentDescription(documentName);
        }

        txvDocTitle.setText(spannable);

        // Without a remark, the remarks view keeps the text defined in the layout.
        if (document.getRemark() != null && !document.getRemark().isEmpty()) {
            txvRemarks.setText(document.getRemark());
        }


        imgView.setOnClickListener(imageListener);
        btnUpload.setOnClickListener(imageListener);
        view.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(imageListener);
        // The DocumentItem on the row is read by areMandatoryDocumentsUploaded and
        // showDocumentPreview, and a successful upload replaces it.
        view.setTag(document);
        docContainer.addView(view);

    }

    private void onNextClicked() {
        saveScreenshotAndSubmit();
    }

    /**
     * Only mandatory rows are checked, in row order, and the first one that fails gets focus and
     * stops the loop. A row passes only if its item has a non-empty document and its
     * document_uploaded tag is true; a missing tag counts as false. Example: mandatory rows A
     * (uploaded) and B (document present, flag false) return false with B focused. No mandatory
     * rows returns true.
     */
    boolean areMandatoryDocumentsUploaded() {
        for (int i = 0; i < documentsContainer.getChildCount(); i++) {
            View itemView = documentsContainer.getChildAt(i);
            DocumentItem document = (DocumentItem) itemView.getTag();
            if (document != null && document.getIsMandatory()) {
                boolean uploaded = itemView.getTag(R.id.document_uploaded) != null ? (boolean) itemView.getTag(R.id.document_uploaded) : false;
                if (document.getDocument() == null || document.getDocument().isEmpty()) {
                    // requestChildFocus on the parent scrolls and focuses the failing row, so the
                    // user sees which document is missing.
                    itemView.getParent().requestChildFocus(itemView, itemView);

                    return false;
                } else if (!uploaded) {
                    // Highlight the document to select
                    itemView.getParent().requestChildFocus(itemView, itemView);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * The blurred screenshot is saved as "endworkflow.png" before validation, so it is written on
     * every tap, even when submit is then refused.
     */
    private void saveScreenshotAndSubmit() {
        ImageSaver saver = new ImageSaver(this);
        saver.save(ColorHelper.blur(mainLayout), "endworkflow.png");
        submitDocuments();
    }

    private void submitDocuments() {
        if (areMandatoryDocumentsUploaded()) {
            // Both branches turn on loading before the call and turn it off in both callbacks, so
            // controls never stay disabled after a reply or a failure.
            if (viewType.equalsIgnoreCase(DOCUMENT_REUPLOAD)) {
                setLoading(true);
                Connection.getInstance().submitSmartChannelDocuments(accessToken, applicationId, new Callback<OutpassResponse>() {
                    @Override
                    public void onResponse(Call<OutpassResponse> call, Response<OutpassResponse> response) {
                        setLoading(false);

                        // On success the sheet opens, and the activity closes later through
                        // onResult. A non-success response only clears the loading state.
                        if (response.isSuccessful()) {
                            try {
                                PaymentStatusBottomSheet bottomSheet = PaymentStatusBottomSheet.newInstance(1, R.string.document_required_successful_text, "DocumentReupload");
                                bottomSheet.setBackgroundBitmap(ColorHelper.blur(mainLayout));
                                bottomSheet.show(OutpassDocumentActivity.this.getSupportFragmentManager(), HappinessMeterFragment.TAG);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OutpassResponse> call, Throwable t) {
                        setLoading(false);
                    }
                }, this);

            } else {
                setLoading(true);
                SCFeesRequest scFeesRequest = new SCFeesRequest();
                scFeesRequest.setApplicationId(applicationId);
                // setValidate(false) goes into the fee request; the server decides what it means.
                scFeesRequest.setValidate(false);
                Connection.getInstance().requestSmartChannelFees(accessToken, scFeesRequest, new Callback<SubmitSCApplicationResponse>() {
                    @Override
                    public void onResponse(Call<SubmitSCApplicationResponse> call, Response<SubmitSCApplicationResponse> response) {
                        setLoading(false);
                        if (response.isSuccessful()) {
                            SubmitSCApplicationResponse feeResponse = response.body();
                            Intent intent = new Intent(OutpassDocumentActivity.this, SCFeesActivity.class);
                            intent.putExtra("response", feeResponse);
                            intent.putExtra("application_id", applicationId);
                            intent.putExtra("access_token", accessToken);
                            intent.putExtra("email", userEmail);
                            // Request code 1027 lets onActivityResult close this screen after the
                            // fee screen finishes.
                            startActivityForResult(intent, 1027);
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitSCApplicationResponse> call, Throwable t) {
                        setLoading(false);
                    }
                }, this);
            }

        } else {

            // A failed check gives a 500 ms vibration and a toast, and sends no request.
            Vibrator vibrator;
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            vibrator.vibrate(500);

            Toast.makeText(this, R.string.document_upload_validation_failed_message, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar up button follows the same rules as the back button.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_info:
                OutpassUtils.showInfo(this, mainLayout);
                break;
        }
        // The super result is returned even for handled items, so the base class also sees every
        // selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Quitting sets RESULT_CANCELED so the caller can tell that the user left without submitting.
     */
    protected void showExitConfirmation() {
        AlertDialog.Builder builder = new AlertDialog
                .Builder(this);
        builder.setTitle(getString(R.string.confirmation));
        builder.setMessage(getString(R.string.exit_service_confirm_text));
        builder.setPositiveButton(R.string.quit, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logError("--- Inside back click on workflow----");
                        dialog.dismiss();
                        setResult(RESULT_CANCELED);
                        finish();

                    }
                });
        builder.setNegativeButton(R.string.btn_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Enables or disables every control in mainLayout and swaps the next button for the spinner.
     * This prevents a second submit while a request is in flight.
     */
    void setLoading(boolean loading) {
        Utils.disableEnableControls(!loading, mainLayout);
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The bottom sheet is tagged with HappinessMeterFragment.TAG, the same tag used for the
     * success sheet in submitDocuments.
     */
    private void showUploadNote() {
        AlertBottomSheet bottomSheet = AlertBottomSheet.newInstance(getString(R.string.upload_document_note));
        bottomSheet.show(getSupportFragmentManager(), HappinessMeterFragment.TAG);
    }

    /**
     * AlertBottomSheet calls this to get the view it blurs behind itself.
     */
    @Override
    public View getBlurView() {
        return mainLayout;
    }

    /**
     * The success flag is ignored. In re-upload mode the screen always closes with RESULT_OK, and
     * other modes do nothing here.
     */
    @Override
    public void onResult(boolean success) {
        switch (viewType) {
            case DOCUMENT_REUPLOAD:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the page announcement repeats after returning from a picker,
        // the camera or the fee screen.
        String announcementText = getResources().getString(R.string.acs_doc_upload_page_announcement);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), announcementText);
    }

    @Override
    protected void onStop() {
        // Adds nothing beyond the framework's own stop handling.
        super.onStop();
    }
}
