/*
 * Shows the attachments of the first stored LegalAdvice as a list and opens a tapped image in an
 * external viewer. onActivityCreated opens Realm and watches that advice asynchronously; each
 * change rebuilds the rows as server items and sets a fresh AttachmentAdapter. A thumbnail tap
 * looks up its id among the AttachmentCache entries the adapter wrote, saves the decoded image as
 * a PNG in the app cache and starts a chooser through a FileProvider URI. If Realm was opened,
 * onDetach stops the watch and deletes every AttachmentCache entry.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AttachmentListFragment extends Fragment {
    public static final String TAG = AttachmentListFragment.class.getName();
    /**
     * Opened in onActivityCreated and nulled in onDetach; it is also passed to loadAttachment for
     * the cache lookup.
     */
    private Realm realm;

    private LegalSearchFragment.LegalHostListener listener;
    private Activity activity;
    private View rootView;
    private ProgressDialog progressDialog;


    private RecyclerView recyclerView;
    /**
     * Kept so that onDetach can remove the listener from the same asynchronous result it was added
     * to.
     */
    private LegalAdvice advice;


    // listeners
    private RealmChangeListener<LegalAdvice> adviceListener = new RealmChangeListener<LegalAdvice>() {
        @Override
        public void onChange(LegalAdvice element) {
            // An invalid element (no match) or a missing request leaves the list unchanged.
            if(element.isValid() && element.getLegalRequestValue() != null) {
                List<AttachmentsBeanLegacy> attachments = element.getAttachmentList();
                ArrayList<ListItem> attachmentsList = new ArrayList<>();

                for (AttachmentsBeanLegacy item : attachments) {
                    ListItem listItem = new ListItem();
                    // false marks each row as a server item, so the adapter reads the cache or
                    // fetches the image for it, and isBoundTo accepts it.
                    listItem.setVisible(false);
                    listItem.setStatus(item.getAttachmentNameValue() == null ? "" : item.getAttachmentNameValue());
                    // The subtitle carries the attachment id that the adapter looks up and tags on
                    // the thumbnail.
                    listItem.setSubtitle(String.valueOf(item.getAttachmentIdValue()));
                    listItem.setTitle(element.getLegalRequestValue().getAdviceNumber());

                    attachmentsList.add(listItem);
                }

                // An empty list sets no adapter, so a previous adapter stays in place; otherwise
                // each change replaces the adapter, and RecyclerView detaches the old one, which
                // closes its Realm.
                if(attachmentsList.size() > 0) {
                    AttachmentAdapter adapter = new AttachmentAdapter(AttachmentListFragment.this.activity.getApplicationContext(), attachmentsList, attachmentClickListener);
                    recyclerView.setAdapter(adapter);
                }
            }

        }
    };

    private View.OnClickListener attachmentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the thumbnail is acted on; other views passed to this listener are ignored.
            if (view.getId() == R.id.attachmentIV){
                // The adapter sets this tag and the listener only once an image is shown, so a tap
                // always carries the id of a loaded image.
                String id = (String) view.getTag(R.id.legalAttachmentID);

                LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked "+id);

                loadAttachment(activity,realm,id);

            }
        }
    };



    public AttachmentListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is optional; without it, onResume sets no toolbar title.
        if (context instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        activity = null;

        if(realm != null){

            if(advice != null) {
                advice.removeChangeListener(adviceListener);
            }

            // Runs asynchronously, so each visit to this screen fetches its images from the server
            // again.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(AttachmentCache.class);
                }
            });
        }

        adviceListener = null;
        attachmentClickListener = null;

        realm = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(listener != null){
            listener.setToolbarTitle(getString(R.string.lbl_attachment));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both fields must be set here, before the advice listener or a tap can use them.
        activity = getActivity();
        realm = MyApplication.getRealmInstance();

        String locale = activity.getString(R.string.appLocale);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        // There is no adapter until the advice listener builds the rows.
        recyclerView.setAdapter(null);

        // Shown for the whole tap-to-preview path and dismissed on each way out of it: a cache
        // miss, an IO failure, or after the chooser is started.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.request_processingdialog_msg));


        // findFirstAsync returns at once with an empty placeholder; the listener fires when the
        // query completes and again on each later change, and removeChangeListeners first drops
        // any other listener on this result.
        advice = realm.where(LegalAdvice.class).findFirstAsync();
        advice.removeChangeListeners();
        advice.addChangeListener(adviceListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_legal_attachment_list, container, false);

        recyclerView = rootView.findViewById(R.id.messageList);

        return rootView;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Stores the arguments under the same keys that onCreate reads back.
     */
    public static AttachmentListFragment newInstance(String param1, String param2) {
        AttachmentListFragment fragment = new AttachmentListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs progressDialog from onActivityCreated; if no cached entry exists for the id, the
     * dialog is simply closed.
     */
    private void loadAttachment(Activity activity,Realm realm,String id){
        // get cache
        progressDialog.show();
        RealmQuery<AttachmentCache> query = realm.where(AttachmentCache.class);
        // The same status-1 filter as the adapter, so only entries the adapter cached are found.
        query.equalTo("status", 1);
        query.equalTo("id", id);
        AttachmentCache cache = query.findFirst();

        if (cache != null) {

            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked AttachmentCacheRealm "+cache.getName());
            saveBase64Image(activity, cache.getImageData());
        } else {
            progressDialog.dismiss();
        }
    }

    private void saveBase64Image(Activity activity, String imageData){
        try {
            // Decodes the data to a Bitmap and re-encodes it as PNG; PNG is lossless, so the
            // quality value of 100 is ignored.
            byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);
            Bitmap b = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            File myDir = new File(activity.getCacheDir(), "images");
            myDir.mkdirs();
            // One fixed file name: each preview overwrites the last, and openPreviewChooser
            // rebuilds the same path.
            String fileName = "legal_prv_img.png";
            File file = new File(myDir + "/" + fileName);
            FileOutputStream out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked convertBase64ToBitmap ");

            openPreviewChooser(activity);

        }
        catch (IOException  e){
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    private void openPreviewChooser(Activity activity){

        String fileName = "legal_prv_img.png";
        File myDir = new File(activity.getCacheDir(), "images");
        File file = new File(myDir, fileName);

        // The authority must match a FileProvider declared for the app, with the images folder
        // under the cache directory among its paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri privewImage = FileProvider.getUriForFile(activity, "com.pellarel.PELLAREL.fileProvider", file);
        LogUtils.logError("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ Legal Attachment List Clicked privewImage "+privewImage);
        if (privewImage != null) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_VIEW);
            // The read grant lets the chosen viewer open the private cache file through the
            // content URI.
            sharingIntent
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The MIME type comes from the FileProvider, which derives it from the .png extension.
            sharingIntent.setDataAndType(privewImage,
                    activity.getContentResolver().getType(privewImage));

            sharingIntent.putExtra(Intent.EXTRA_STREAM, privewImage);
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.br_share)));
        }

        // Dismissed whether or not a chooser was started.
        progressDialog.dismiss();
    }


}
