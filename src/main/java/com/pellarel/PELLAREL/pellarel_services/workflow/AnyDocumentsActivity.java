/*
 * Shows a workflow application's documents as a list of cards, capped at maxDocuments, where each
 * card can be uploaded, re-uploaded, previewed or deleted, and the collected document ids can then
 * be sent as a draft or a final submission. Documents come in through the intent and become cards
 * via populateDocuments and inflateDocumentItem, and every card carries its Document as its view
 * tag. A tap sets targetPosition and opens a source picker, which runs a permission check, then an
 * external activity, then onActivityResult, which either creates a new card (-1) or refreshes the
 * chosen card through uploadDocument2. ImageUploader writes the server id back into the card's
 * tag, and submitDocuments later reads those tags in on-screen order. The number of cards in
 * documentsLayout, compared against maxDocuments, decides whether the add button and the empty
 * view are shown.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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

import com.bumptech.glide.Glide;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.DocumentDeleteRequest;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SubmitDocumentsRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.ImageUploader;
import com.pellarel.PELLAREL.utils.Utils;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads workflowData for the title and the exit-confirmation flag, and workflowToken for uploads
 * and submission.
 */
public class AnyDocumentsActivity extends WorkflowActivity {
    CoordinatorLayout mainView;
    LinearLayout documentsLayout;
    String applicationId;
    /**
     * Filled from the "documents" extra, and null when IntentBuilder.setDocuments was given null.
     */
    List<Document> documents;
    Button nextButton, saveButton;
    View progressView;
    Toolbar toolbar;
    /**
     * Holds -1 when the next picked image should create a new card, otherwise the index in
     * documentsLayout of the card to re-upload. It is set just before showImageSourceDialog and
     * read in onActivityResult.
     */
    int targetPosition;
    View emptyView;
    Button addButton;
    private Realm realm;
    /**
     * These permission request codes travel through requestPermissions and come back in
     * onRequestPermissionsResult, which uses them to resume the chosen source. Because the codes
     * differ per source, the callback knows which action to restart.
     */
    private final int PERMISSION_CAMERA = 1;
    private final int PERMISSION_DROPBOX = 2;
    private final int PERMISSION_DOCUMENTS = 3;
    /**
     * These are activity result codes. DROPBOX_PIC_REQUEST is shared by the external-app picker
     * and the generic content picker, so both results follow the same copy-to-temp-file path.
     */
    private static final int CAMERA_PIC_REQUEST = 258;
    private static final int SELECT_PICTURE = 259;
    private static final int DROPBOX_PIC_REQUEST = 300;
    /**
     * The add button is hidden once the card count reaches this value and shown again when a card
     * is removed.
     */
    int maxDocuments = 4;
    /**
     * This is the camera's output file, created fresh on each launch; the result path itself is
     * read from FileManager.mCurrentPhotoPath.
     */
    private File imageFile = null;
    private static final int PERMISSION_GALLERY = 0;

    /**
     * Does nothing when no activity can handle image capture. Otherwise it creates a target file,
     * wraps it in a FileProvider URI and grants the camera write access, so the photo is saved
     * straight into that file rather than returned in the result intent.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                // Create the File where the photo should go
                try {
                    imageFile = FileManager.createImageFile(this);
                } catch (IOException ex) {
                   ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (imageFile != null) {
                   // The authority string must match the FileProvider declared for the app, or
                   // getUriForFile throws.
                   Uri photoURI = FileProvider.getUriForFile(this, "com.pellarel.PELLAREL" + ".fileProvider", imageFile);
                    takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, CAMERA_PIC_REQUEST);
              }

        }
    }

    /**
     * Builds the id list in the current child order of documentsLayout and relies on every child
     * carrying a Document tag, which inflateDocumentItem sets. A card whose upload has not
     * finished contributes whatever id its Document currently holds.
     */
    private List<String> collectDocumentIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < documentsLayout.getChildCount(); i++) {
            ids.add(((Document) documentsLayout.getChildAt(i).getTag()).getDocumentId());
        }
        return ids;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_add_document);
        // This may be null; the block below then skips populating and leaves the empty view and
        // add button as laid out.
        documents = getIntent().getParcelableArrayListExtra("documents");
        applicationId = getIntent().getStringExtra("application_id");
        setupToolbar();
        // The Realm instance must exist before populateDocuments, which passes it to
        // Document.setName.
        realm = Realm.getDefaultInstance();
        mainView = (CoordinatorLayout) findViewById(R.id.mainView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        progressView = findViewById(R.id.progressBar2);
        addButton = (Button) findViewById(R.id.btnAdd);
        saveButton = (Button) findViewById(R.id.save_button);
        nextButton = (Button) findViewById(R.id.next_button);
        TextView physeTxv = (TextView) findViewById(R.id.txvTitle);

        documentsLayout = (LinearLayout) findViewById(R.id.llReqDocs);
        emptyView = (View)findViewById(R.id.txvEmptyDocuments);
        nextButton.setOnClickListener(documentClickListener);
        addButton.setOnClickListener(documentClickListener);
        saveButton.setOnClickListener(documentClickListener);
        if (documents != null) {
            populateDocuments(documents, documentsLayout, documentClickListener, realm);
            if(documents.size()>0){
                emptyView.setVisibility(View.GONE);
                // Hides the add button when the incoming list already holds maxDocuments or more,
                // e.g. 4 or 5 documents with a cap of 4.
                if(documents.size()>=maxDocuments){
                    addButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Tries the custom toolbarTitle TextView first. If that throws, for example on a null
     * workflowData or a missing view, it falls back to the toolbar's own title, and both failures
     * are only printed. The back arrow then routes through onBackPressed, so the exit confirmation
     * rule applies to it too.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        try {

            if (workflowData.title != null && !workflowData.title.isEmpty())
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(workflowData.title);
            else
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("");
        }catch (Exception e)
        {
            try {
                if (workflowData.title != null && !workflowData.title.isEmpty())
                    toolbar.setTitle(workflowData.title);
                else
                    toolbar.setTitle("");
            }catch (Exception ee)
            {
                ee.printStackTrace();
            }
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

    /**
     * One listener serves the activity's buttons and the views inside every card, dispatching on
     * view id. Card views reach their card root by walking up parents, so the nesting in
     * item_document must stay as it is.
     */
    View.OnClickListener documentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnAdd:
                    // The -1 tells onActivityResult to append a new card instead of refreshing
                    // one.
                    targetPosition = -1;
                    showImageSourceDialog();
                    break;
                case R.id.btn_delete_doc:
                    // The delete button sits four levels below the card root, and the root is the
                    // view holding the Document tag that deleteDocument needs.
                    final View item = (View) view.getParent().getParent().getParent().getParent();
                    final Document tag = (Document) item.getTag();

                    DialogUtils.showAfterEffectConfirmationDialog(view.getContext(), String.format(getString(R.string.document_detele_confirmation), tag.getDocumentName().toString()), ColorHelper.blur(mainView), "after_effects/warning.json", new ButtonClickListener() {
                        @Override
                        public void getButtonClick(boolean status, Dialog popupDialog, Object callBack) {
                            Utils.closeDialogAnimation(popupDialog.findViewById(R.id.contentView), AnyDocumentsActivity.this, popupDialog);
                            deleteDocument(item);
                        }
                    }, getString(R.string.confirmation), getString(R.string.delete));

                    break;
                case R.id.btn_upload_doc:
                    // Records which card to refresh; the upload button is also nested four levels
                    // below the card root.
                    targetPosition = documentsLayout.indexOfChild((View) view.getParent().getParent().getParent().getParent());
                    showImageSourceDialog();
                    break;
                case R.id.imvDocument:
                    // The preview's tag is set to a local file path only after a successful upload
                    // in finishUpload, so previews loaded from the server cannot be opened.
                    if (view.getTag() != null)
                        openPreview(view);
                    break;
                case R.id.serviceItemCVPrimary:
                    // The card surface is a direct child of the card root, so one getParent is
                    // enough here.
                    targetPosition = documentsLayout.indexOfChild((View) view.getParent());
                    showImageSourceDialog();
                    break;
                case R.id.save_button:
                    // "DRAFT" and "SUBMIT" are the two action values sent to the server.
                    submitDocuments("DRAFT");
                    break;
                case R.id.next_button:
                    submitDocuments("SUBMIT");
                    break;
            }
        }
    };

    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PICTURE);
    }

    /**
     * Asks for a document name first; only after the dialog confirms is a card created, appended
     * to the list and uploaded. The returned value of the edit dialog is cast to String as the
     * name.
     */
    private void addDocumentFromPath(final String path) {
        DialogUtils.showEditFieldDialog(AnyDocumentsActivity.this, ColorHelper.blur(mainView),
                new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean status, Dialog popupDialog, Object callBack) {

                        String documentName = (String) callBack;
                        // inflateDocumentItem already adds the view to documentsLayout, so the
                        // card is visible while uploadDocument2 runs.
                        View itmView = inflateDocumentItem(getLayoutInflater(), new Document(documentName), documentsLayout, documentClickListener);
                        uploadDocument2(path, itmView);
                        popupDialog.findViewById(R.id.progress).setVisibility(View.GONE);
                        popupDialog.dismiss();


                    // Example: with 3 cards plus the new one the count is 4, which equals
                    // maxDocuments, so the add button is hidden.
                    if (documentsLayout.getChildCount() > 0) {
                        emptyView.setVisibility(View.GONE);
                        if (documentsLayout.getChildCount() == maxDocuments)
                            addButton.setVisibility(View.GONE);
                    }

                    }
                });
    }

    /**
     * Limits ACTION_GET_CONTENT to one package. When that app is not installed,
     * startActivityForResult throws ActivityNotFoundException, which is caught and shown as a
     * toast.
     */
    private void pickImageFromApp(String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setPackage(packageName);
            intent.setType("image/*");
            startActivityForResult(intent, DROPBOX_PIC_REQUEST);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Item indexes map to sources: 0 gallery, 1 camera, 2 external app, 3 generic content picker.
     * Each source runs only when its permission is already granted. Otherwise the request is sent
     * and onRequestPermissionsResult restarts the same source.
     */
    private void showImageSourceDialog() {
        final CharSequence[] items = {getString(R.string.choose_from_gallery), getString(R.string.choose_from_camera), getString(R.string.chooseFromDropbox), getString(R.string.more)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_image_source));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (checkPermission(PERMISSION_GALLERY))
                            pickImageFromGallery();
                        break;
                    case 1:
                        if (checkPermission(PERMISSION_CAMERA))
                            launchCamera();
                        break;
                    case 2:
                        if (checkPermission(PERMISSION_DROPBOX))
                            pickImageFromApp("com.dropbox.android");
                        break;
                    case 3:

                        if (checkPermission(PERMISSION_DOCUMENTS))
                            pickImageFromDocuments();
                        break;
                    default:
                        break;
                }

            }
        });
        builder.show();
    }

    /**
     * Returns true only when the permission is already granted. It returns false when a request
     * was just sent, when an exception was caught, or for an unknown code. Camera needs CAMERA,
     * while the other three sources share READ_EXTERNAL_STORAGE but keep their own request code.
     * Both rationale branches request the permission; the rationale branch only adds a toast
     * first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission(int value) {
        switch (value) {
            case PERMISSION_CAMERA:
                try {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.CAMERA)) {
                            Toast.makeText(this, R.string.permission_explanation_camera,
                                    Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, value);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, value);
                        }
                        return false;
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PERMISSION_GALLERY:
            case PERMISSION_DROPBOX:
            case PERMISSION_DOCUMENTS:
                try {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(this, R.string.permission_explanation_external_storage,
                                    Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, value);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, value);
                        }
                        return false;
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Only RESULT_OK results for the three image codes are handled here. Other codes, and any
     * cancelled result including cancelled image picks, go to onWorkflowResult. Any exception
     * while resolving the path or starting the upload, such as a null data intent, is printed and
     * the pick is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PICTURE || requestCode == CAMERA_PIC_REQUEST || requestCode == DROPBOX_PIC_REQUEST) {
                try {
                    String path;
                    if (requestCode == SELECT_PICTURE) {
                        // A gallery pick is resolved from the content URI to a file path by
                        // FileManager.
                        path = FileManager.getPath(this, data.getData());
                    } else if (requestCode == DROPBOX_PIC_REQUEST) {
                        // The temp name includes the slot and the current time, so each pick gets
                        // its own file.
                        path = Utils.getFilepathFromUri(data.getData(), this, "temp_doc" + targetPosition + "_" + System.currentTimeMillis());
                    } else {
                        // The camera was given its output file up front, so the result intent
                        // carries no image and the path comes from FileManager's stored value.
                        path=FileManager.mCurrentPhotoPath;
                    }

                    // If cards were removed after targetPosition was set, getChildAt can return
                    // null and the resulting exception is caught below.
                    if (targetPosition == -1) {
                        addDocumentFromPath(path);
                    } else {
                        View itmView = documentsLayout.getChildAt(targetPosition);
                        uploadDocument2(path, itmView);
                    }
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

    @Override
    public void onBackPressed() {
        // Shows a confirmation dialog when workflowData asks for one; otherwise it leaves
        // normally.
        if (workflowData.isShowConfirmExitDialog)
            showExitConfirmation();
        else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home button follows the same rule as the back key; the super call still runs
        // afterwards.
        if (itemId == android.R.id.home) {
            if (workflowData.isShowConfirmExitDialog)
                showExitConfirmation();
            else
                super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the Realm instance opened in onCreate, whose only use here is naming documents during
     * populateDocuments.
     */
    public void onPause() {
        // Always call the superclass method first
        super.onPause();
        realm.close();
    }

    /**
     * Each request asks for a single permission, so only the first grant result is checked;
     * PERMISSION_GALLERY is 0 and is used as that index. A denial does nothing, and a grant
     * resumes the source named by requestCode.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0 && grantResults[PERMISSION_GALLERY] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case PERMISSION_GALLERY:
                    pickImageFromGallery();
                    break;
                case PERMISSION_CAMERA:
                    launchCamera();

                    break;

                case PERMISSION_DROPBOX:
                    pickImageFromApp("com.dropbox.android");
                    break;
                case PERMISSION_DOCUMENTS:
                    pickImageFromDocuments();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Announces the page to accessibility services on every resume, not only on first
        // creation.
        String pageTitle = getResources().getString(R.string.acs_legal_advice_document_upload);
        String pageHeader = getResources().getString(R.string.acs_page_announcement, pageTitle);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), pageHeader);
    }

    /**
     * Lets any app serve an image and reuses DROPBOX_PIC_REQUEST, so the result is copied to a
     * temp file through Utils.getFilepathFromUri.
     */
    public void pickImageFromDocuments() {
        try {
            //Create the intent.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);

            //Set the MIME type
            i.setType("image/*");

            //Launch the Intent
            startActivityForResult(i, DROPBOX_PIC_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view's tag holds a local file path, which is exposed through FileProvider with read
     * permission for the viewer. Failures such as no viewer app or a path outside the provider's
     * roots are printed and ignored.
     */
    private void openPreview(View view) {
        try {
            Uri targetUri = FileProvider.getUriForFile(this, "com.pellarel.PELLAREL.fileProvider", new File((String) view.getTag()));


            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(targetUri, "image/*");
            startActivity(intent);
        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    /**
     * setApplicationId must run first because it creates the Intent that the other setters add
     * extras to.
     */
    public static Intent createIntent(ServiceStepResponse response, WorkflowData workflowData, Context context) {
        IntentBuilder builder = new IntentBuilder();
        builder.setApplicationId(response.getApplicationId(), context);
        builder.setDocuments(response.getDocuments());
        builder.setWorkflowToken(response.getWorkflowToken());
        builder.setWorkflowData(workflowData);
        return builder.build();
    }


    /**
     * Clears the container, then sorts the caller's list in place so mandatory documents come
     * first. Boolean.compare(o2, o1) puts true before false, e.g. [optional A, mandatory B]
     * becomes [B, A]. Collections.sort is stable, so the order inside each group is kept. Each
     * document is named through Realm before its card is inflated.
     */
    public static void populateDocuments(List<Document> documentList, LinearLayout docContainer, View.OnClickListener listener, Realm realm) {
        final Context context = docContainer.getContext();
        docContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(context);

        Collections.sort(documentList, new Comparator<Document>() {
            @Override
            public int compare(Document o1, Document o2) {
                return Boolean.compare(o2.isMandatory(), o1.isMandatory());
            }
        });

        for (Document doc : documentList) {
            doc.setName(context, realm);
            inflateDocumentItem(inflater, doc, docContainer, listener);
       }
    }

    /**
     * Inflates a card without attaching it, fills it, sets the Document as its tag and only then
     * adds it to the container. A document with a non-empty id is treated as already uploaded: it
     * gets the re-upload icon, a visible delete button and a spinner while its attachment is
     * fetched.
     */
    static View inflateDocumentItem(LayoutInflater inflater, Document doc, LinearLayout docContainer,
                                    View.OnClickListener listener) {
        final View view = inflater.inflate(R.layout.item_document, docContainer, false);

        TextView docTitle = (TextView) view.findViewById(R.id.txvDocumentTitle);
        TextView docRemarks = (TextView) view.findViewById(R.id.txvDocumentRemarks);

        ImageButton uploadButton = (ImageButton) view.findViewById(R.id.btn_upload_doc);
        ImageButton deleteButton = (ImageButton) view.findViewById(R.id.btn_delete_doc);
        final ImageView preview = (ImageView) view.findViewById(R.id.imvDocument);

        final Context context = preview.getContext();
        // The preview description joins the "preview of" and "document" strings, and the document
        // name is added on its own line below.
        String acsPreview = context.getResources().getString(R.string.acs_preview_of) + context.getResources().getString(R.string.acs_document);
        if (doc.getDocumentName() != null) {

            docTitle.setText(doc.getDocumentName());
            String previewContentDesc = acsPreview + "\n" + doc.getDocumentName();
            if (preview != null)
                preview.setContentDescription(previewContentDesc);
        }
        if (doc.getDocumentId() != null && !doc.getDocumentId().isEmpty()) {
            final View progressBar = view.findViewById(R.id.progress_bar);
            uploadButton.setImageResource(R.drawable.ico_reupload_vd);
            String uploadButtonContentDesc = uploadButton.getContext().getResources().getString(R.string.acs_re_upload_doc);
            uploadButton.setContentDescription(uploadButtonContentDesc);
            progressBar.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            // The attachment arrives as a Base64 string and is decoded into the preview
            Connection.getInstance().requestLegalAttachment(doc.getDocumentId(), new Callback<String>() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response != null && response.isSuccessful()) {
                        // The response body is a Base64 string, decoded to bytes that Glide loads
                        // into the preview. The spinner is hidden whether or not the response
                        // succeeded.
                        byte[] d = Base64.decode(response.body().toString(), Base64.DEFAULT);
                        Glide.with(preview.getContext()).load(d).into(preview);
                    }
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }, inflater.getContext());
        }
        if (doc.getDocumentRemarks() != null) {
            docRemarks.setText(doc.getDocumentRemarks());
        }
        preview.setOnClickListener(listener);
        uploadButton.setOnClickListener(listener);
        deleteButton.setOnClickListener(listener);
        // Tapping anywhere on the card surface also starts a re-upload of that card.
        view.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(listener);
        // This tag is the contract relied on by collectDocumentIds, deleteDocument and the upload
        // callbacks.
        view.setTag(doc);
        docContainer.addView(view);
        return view;
    }

    /**
     * Hides the upload button and detaches the card click so the same item cannot start a second
     * upload. finishUpload and a failed re-upload restore both; a failed new item is removed
     * instead.
     */
    private void uploadDocument2(final String path, final View itmView) {
        final View progressBar = itmView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        ImageButton uploadButton = (ImageButton) itmView.findViewById(R.id.btn_upload_doc);
        uploadButton.setVisibility(View.GONE);
        itmView.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(null);
        // ImageUploader receives the card view and hands the same view back to its callbacks, so
        // they update the card that started the upload.
        ImageUploader uploader = new ImageUploader(workflowToken, path, this, itmView, new ImageUploader.OnFinish() {
            @Override
            public void failure(View doc, String path) {
                doc.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // An item that already has a document id is kept; a new one is removed again
                Document docView = (Document) doc.getTag();
                if (docView.getDocumentId() == null || docView.getDocumentId().isEmpty()) {
                    // Example: 4 cards with add hidden; a new fourth card fails, so add is shown
                    // again and the card removed, leaving 3.
                    if (addButton.getVisibility() == View.GONE && (documentsLayout.getChildCount() <= maxDocuments)) {
                        addButton.setVisibility(View.VISIBLE);
                    }
                    documentsLayout.removeView(doc);
                } else {
                    doc.findViewById(R.id.btn_upload_doc).setVisibility(View.VISIBLE);
                    doc.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(documentClickListener);
                }
            }

            @Override
            public void finishUpload(View doc, Document serviceDoc, String filePath) {
                ImageButton uploadButton = (ImageButton) doc.findViewById(R.id.btn_upload_doc);
                uploadButton.setVisibility(View.VISIBLE);
                ImageButton deleteButton = (ImageButton) doc.findViewById(R.id.btn_delete_doc);
                doc.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(documentClickListener);
                if (serviceDoc != null) {
                    String documentName = "";
                    if (serviceDoc.getDocumentId() != null) {
                        Document docView = (Document) doc.getTag();

                        // The name stays empty if reading it fails or the server returned no id,
                        // so the description then ends with an empty line.
                        try {
                            documentName = docView.getDocumentName().toString();
                        } catch (Exception ex) {
                        }
                        // Storing the server id in the card's Document is what lets submission
                        // include it and deletion target it.
                        docView.setDocumentId(serviceDoc.getDocumentId());
                        doc.setTag(docView);
                        // The keyed flag document_uploaded is set on the card but is not read
                        // anywhere in this class.
                        doc.setTag(R.id.document_uploaded, true);
                        uploadButton.setImageResource(R.drawable.ico_reupload_vd);
                        String uploadButtonContentDesc = uploadButton.getContext().getResources().getString(R.string.acs_re_upload_doc);
                        uploadButton.setContentDescription(uploadButtonContentDesc);
                        deleteButton.setVisibility(View.VISIBLE);
                    }

                    ImageView preview = (ImageView) doc.findViewById(R.id.imvDocument);
                    // The path tag is what enables openPreview for this card.
                    preview.setTag(filePath);
                    preview.setImageURI(Uri.fromFile(new File(filePath)));
                    preview.invalidate();

                    //update the content description of preview
                    Context context = preview.getContext();
                    String acsPreview = context.getResources().getString(R.string.acs_preview_of) + context.getResources().getString(R.string.acs_document);
                    String previewContentDesc = acsPreview + "\n" + documentName;
                    preview.setContentDescription(previewContentDesc);
                }
                doc.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            }
        });
        uploader.uploadDocument();
    }

    /**
     * Clears the card's three listeners while the request is pending, so the card cannot start
     * another delete or upload. The tag's id must be a decimal integer string for
     * Integer.parseInt, which holds for cards that received a server id.
     */
    private void deleteDocument(final View item) {
        if (item.getTag() != null) {
            final Document tag = (Document) item.getTag();

            item.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            item.findViewById(R.id.btn_delete_doc).setOnClickListener(null);
            item.findViewById(R.id.btn_upload_doc).setOnClickListener(null);
            item.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(null);
            DocumentDeleteRequest documentDeleteRequest = new DocumentDeleteRequest();
            documentDeleteRequest.setAttachmentId(Integer.parseInt(tag.getDocumentId()));
            Connection.getInstance().deleteDocument2(documentDeleteRequest, new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    item.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        documentsLayout.removeView(item);
                        // Example: 4 cards, one deleted leaves 3, which is maxDocuments - 1, so
                        // the hidden add button returns.
                        if (documentsLayout.getChildCount() == maxDocuments - 1) {
                            addButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // On an unsuccessful response the card stays and its listeners are
                        // restored; onFailure does the same for network errors.
                        item.findViewById(R.id.btn_delete_doc).setOnClickListener(documentClickListener);
                        item.findViewById(R.id.btn_upload_doc).setOnClickListener(documentClickListener);
                        item.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(documentClickListener);
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    item.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                    item.findViewById(R.id.btn_delete_doc).setOnClickListener(documentClickListener);
                    item.findViewById(R.id.btn_upload_doc).setOnClickListener(documentClickListener);
                    item.findViewById(R.id.serviceItemCVPrimary).setOnClickListener(documentClickListener);
                }
            }, this);
        }
    }


    /**
     * Locks the screen and sends the workflow token, the application id and the card ids in
     * on-screen order with the given action. On success a dialog shows the returned application
     * id, and dismissing it finishes the activity. An unsuccessful response only unlocks the
     * screen, and a network failure is logged.
     */
    private void submitDocuments(String action) {
        Utils.disableEnableControls(false, mainView);
        setLoading(true);
        SubmitDocumentsRequest submitDocumentsRequest = new SubmitDocumentsRequest();
        submitDocumentsRequest.setAction(action);
        submitDocumentsRequest.setWorkflowToken(workflowToken);
        submitDocumentsRequest.setApplicationId(applicationId);
        submitDocumentsRequest.setDocumentIds(collectDocumentIds());
        Connection.getInstance().submitDocuments2("", submitDocumentsRequest, new Callback<ServiceStepResponse>() {
            @Override
            public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                try {
                    Utils.disableEnableControls(true, mainView);
                    setLoading(false);
                    if (response.isSuccessful()) {
                        DialogUtils.showAfterEffectsMessageDialog(AnyDocumentsActivity.this, getString(R.string.legal_service_success_txt, response.body().getApplicationId()), ColorHelper.blur(mainView), "after_effects/success.json", new ButtonClickListener() {
                            @Override
                            public void getButtonClick(boolean status, Dialog popupDialog, Object callBack) {
                                popupDialog.dismiss();
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
                try {
                    Utils.disableEnableControls(true, mainView);
                    Log.e("DocumentsActivity", "t.getMessage(): " + t.getMessage());
                    setLoading(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, this);
    }

    /**
     * Disables every control under mainView while loading and swaps the save and next buttons for
     * the progress view; false restores both.
     */
    void setLoading(boolean loading) {
        Utils.disableEnableControls(!loading, mainView);
        if (loading) {
            progressView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the launch Intent for this activity. It sets a fixed "viewType" of "upload_document",
     * and setApplicationId has to be called before any other setter.
     */
    public static class IntentBuilder {
        Intent intent;

        public IntentBuilder setApplicationId(String applicationId, Context context) {
            intent = new Intent(context, AnyDocumentsActivity.class);
            intent.putExtra("application_id", applicationId);
            intent.putExtra("viewType", "upload_document");
            return this;
        }

        public IntentBuilder setDocuments(List<Document> documents) {
            if (documents != null)
                intent.putExtra("documents", new ArrayList<>(documents));
            return this;
        }

        public Intent build() {
            return intent;
        }

        public IntentBuilder setWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public IntentBuilder setWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }
    }
}
