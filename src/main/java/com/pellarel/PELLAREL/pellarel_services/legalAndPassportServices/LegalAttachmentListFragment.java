/*
 * Lists the documents attached to one legal or passport application and opens them on tap. Details
 * and the application id come in through arguments. Once the activity exists, Realm and the app
 * locale are set up and populateList turns each Document into a LegalServiceAttachments row for
 * LegalAttachmentAdapter. Taps come back through itemClickListener using view tags. A PDF opens
 * from a private app directory if it was saved there before; otherwise it is downloaded through
 * Connection under a progress dialog, saved, and opened. Other documents go to host.showMessage.
 * The title and non-PDF taps depend on host, which is set only when the attaching context
 * implements LegalApplicationsHost.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalServiceAttachments;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalAttachmentListFragment extends Fragment {

    public static final String TAG = LegalAttachmentListFragment.class.getName();
    private AppCompatActivity activity;
    private View rootView;
    private LegalApplicationsHost host;
    private ProgressDialog progressDialog;
    private RecyclerView attachmentList;
    private LegalAndPassportApplicationDetails applicationDetails;
    private String applicationId;
    private Realm realm;
    /**
     * The latest download request. onDetach cancels it so its callback does not run against a
     * detached fragment.
     */
    private Call pendingCall;
    private String locale;

    public LegalAttachmentListFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the tags the adapter set. For example, tags ("42", "report.pdf") call openPdf("42"),
     * while tags (url, null) pass the URL to host.showMessage.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.attachmentIV) {
                String docUrl = (String) v.getTag(R.id.legalImageId);
                // Rows with no valid tag, such as unfinished new attachments, are ignored.
                if (!Utils.isInValidString(docUrl)) {
                    String name = (String) v.getTag(R.id.documentName);
                    if (name != null && name.endsWith(".pdf")) {
                        openPdf(docUrl);
                    } else {
                        host.showMessage(docUrl);
                    }
                }
            }
        }
    };
    private void populateList(){
        // The cast needs getDocuments to return an actual ArrayList at runtime, not just some
        // List.
        ArrayList<Document> requests = (ArrayList<Document>)applicationDetails.getDocuments();
        ArrayList<LegalServiceAttachments> attachSummary = new ArrayList<>();
        for (Document bean : requests){
            // Documents without a valid id get no row at all.
            if(Utils.isInValidString(bean.getDocumentId())) continue;
            LegalServiceAttachments summary = new LegalServiceAttachments();
            summary.setNewAttachment(false);
            // With no resource key the row uses the generic additionalDocs string. Otherwise the
            // name is looked up in Realm for the current locale.
            String name = bean.getResourceKey() == null ? getString(R.string.additionalDocs)
                    : getLocalizedName(realm, bean.getResourceKey(), locale);
            summary.setName(name);

            summary.setId(String.valueOf(bean.getDocumentId()));
            summary.setType(bean.getDocumentTypeId());
            summary.setAdviceNumber(applicationId);
            String fName = bean.getName() == null ? "" : bean.getName();
            summary.setFileName(fName);
            String user = applicationDetails.getLegalApplicationDetailBean().getServiceId();
            // A missing person type counts as the user. Any other type is labelled passport
            // officer when the service id is one of the two fixed ids below, and legal officer
            // otherwise. The service id must not be null on that path.
            String byWhom = bean.getPersonType()==null?Constants.PERSON_TYPE_USER:bean.getPersonType();
            if(byWhom.equalsIgnoreCase(Constants.PERSON_TYPE_USER)){
                byWhom = getString(R.string.userTxt);
            }
            else if(user.equals("2DA858143BAA47C8AD7BDD9292AF287E")
                    || user.equals("07213D49BE614519808DB7B14B1CCB94"))
                byWhom = getString(R.string.passport_officer);
            else byWhom = getString(R.string.legal_officer);

            summary.setPersonType(byWhom);
            attachSummary.add(summary);

        }
        // With no rows the adapter stays null from onActivityCreated, so the list is blank.
        if(attachSummary.size() > 0) {
            LegalAttachmentAdapter listAdapter = new LegalAttachmentAdapter(activity.getBaseContext(), attachSummary, itemClickListener);
            attachmentList.setAdapter(listAdapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // populateList calls getLocalizedName, so Realm and the locale must be ready before it
        // runs.
        realm = MyApplication.getRealmInstance();
        locale = activity.getString(R.string.appLocale);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        attachmentList.setNestedScrollingEnabled(false);
        attachmentList.setLayoutManager(layoutManager);
        // Clears any earlier adapter so stale rows don't show before populateList runs.
        attachmentList.setAdapter(null);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.request_processingdialog_msg));
        // Runs last because it needs activity, realm, locale and attachmentList. attachmentList is
        // set in onCreateView, which runs before onActivityCreated.
        populateList();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity overload further down makes the same check.
        if(context instanceof LegalApplicationsHost) host = (LegalApplicationsHost)context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationDetails = getArguments().getParcelable("legalDetails");
            applicationId = getArguments().getString("applicationId");

        }
        WaitingLoader loader = new WaitingLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_legal_attachment_list, container, false);
        attachmentList = (RecyclerView)rootView.findViewById(R.id.messageList);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the download first, because the callbacks use activity, which is nulled just
        // below.
        if(pendingCall != null) pendingCall.cancel();
        host = null;
        activity = null;
        itemClickListener = null;
        realm = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume, so coming back from another screen restores it.
        if(host != null) host.setTitle(getString(R.string.lbl_attachment), -1);
    }

    /**
     * A null dialog makes this do nothing. Any exception from show or dismiss is ignored.
     */
    private void showProgress(boolean show){
        try {
            if (progressDialog != null) {
                if (show) progressDialog.show();
                else if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        } catch(Exception e){}
    }
    private void openPdf(String documentId){
        openOrDownload("application/pdf", documentId);
    }

    /**
     * A null or empty language, or any language other than "ar", gives the English text. "ar" in
     * any case, such as "AR", gives the Arabic text. Any exception, such as no message for the
     * key, returns "".
     */
    public String getLocalizedName(Realm realm, String key, String language){
        try{

            if(language == null){
                return LocaleMessage.getLocalMessage(key, realm).getMessage().realmGet$en();
            }else if(language != null && language.isEmpty()){
                return LocaleMessage.getLocalMessage(key, realm).getMessage().realmGet$en();
            }else if(language.equalsIgnoreCase("ar")){
                return LocaleMessage.getLocalMessage(key, realm).getMessage().realmGet$ar();
            } else {
                return LocaleMessage.getLocalMessage(key, realm).getMessage().realmGet$en();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
    private void openOrDownload(final String mimeType, final String documentId){
        File file =null;
        try {

            // The file name comes from buildFileName, so document "42" as a PDF becomes "42.pdf"
            // in this private directory.
            File dirFile = activity.getDir("ExampleAgency_Files", Context.MODE_PRIVATE);
            file = new File(dirFile,buildFileName(mimeType, documentId));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A file found here opens straight away with request code 2000, with no network call.
        if(file != null && file.exists()) FileManager.openFile(FileManager.getUriFromFile(activity, file), mimeType, LegalAttachmentListFragment.this, 2000);
        else {
            showProgress(true);
            // The dialog shows until one of the download callbacks dismisses it.
            downloadFile(mimeType, documentId);
        }
    }
    private void downloadFile(final String mimeType, final String docId){
        pendingCall = Connection.getInstance().requestDocumentAsync(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                showProgress(false);
                LogUtils.logError(TAG, "onFailure message: "+t.getMessage() );
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Every path dismisses the dialog before it handles the result.
                    showProgress(false);
                    if (response.isSuccessful()) {
                        // Saves the response body with the same name buildFileName gives, then
                        // opens the saved file with request code 2000.
                        FileManager.openFile(FileManager.saveToDownloads(response.body(), buildFileName(mimeType, docId), activity),
                                mimeType, LegalAttachmentListFragment.this, 2000);
                    } else LogUtils.logError(TAG, "server response failed");

                }catch(Exception e){
                    showProgress(false);
                    e.printStackTrace();
                }
            }
        }, activity, docId, mimeType);
    }
    /**
     * Only "application/pdf" maps to an extension. Any other type logs a warning and returns null,
     * which string concatenation in buildFileName turns into "42.null".
     */
    private static String extensionFor(String mimeType) {
        switch (mimeType) {
            case "application/pdf":return "pdf";
            default:
                android.util.Log.w(TAG, "the extension of a mime type: " + mimeType + " is not configured");
                return null;
        }
    }

    private String buildFileName(String mimeType, String docId){
        return docId+"."+extensionFor(mimeType);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if(context instanceof LegalApplicationsHost) host = (LegalApplicationsHost)context;
    }
    /**
     * These argument keys must match the ones onCreate reads.
     */
    public static LegalAttachmentListFragment newInstance(LegalAndPassportApplicationDetails details, String id) {
        LegalAttachmentListFragment fragment = new LegalAttachmentListFragment();
        Bundle args = new Bundle();
        args.putParcelable("legalDetails", details);
        args.putString("applicationId", id);
        fragment.setArguments(args);
        return fragment;
    }
}
