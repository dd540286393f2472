/*
 * Shows the GCC services notes markdown with a Proceed button that closes the host activity with
 * RESULT_OK. It follows the same order as the other CMS fragments. onCreate reads the type,
 * onCreateView builds the view and button, and onActivityCreated initializes the disk cache, sets
 * the title, picks a locale and asks CMSHelper for cached then fresh content.
 * CMSContentActivity.appLocale, when non-empty, overrides the resource locale and also picks the
 * button label.
 */
package com.pellarel.PELLAREL.CMSPages.Fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.CMSPages.ContantsAndUtils.CMSConstants;
import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;
import com.pellarel.PELLAREL.CMSPages.R;

import java.io.IOException;

import lib.cache.disk.DiskCache;
import us.feras.mdv.MarkdownView;

public class GCCNoteFragment extends Fragment {

    public static final String TAG = "GCCNoteFragment";
    /**
     * Type value for which the GCC services title is set.
     */
    public static final String KEY_DESCRIPTION_APPLICATION = "GCCServicesNotesDesc";
    //prefix of the shared preference key holding the last fetch time
    private static final String SHRD_PREF_KEY_PREFIX = "gccNote_faq_shrd_pref";
    //cache max size;
    private static final int MAX_SIZE = 5000000;
    //content type:
    public static final String VALUE_CONTENT_TYPE = "gccServiceNotes";
    /**
     * Notified with TAG in onResume when set; cleared in onDetach.
     */
    private OnFragmentVisibleListener vListener;
    private ProgressBar mProgress;
    private MarkdownView gccNotesMTV;
    private Activity activity;
    /**
     * Created in onCreateView, so it exists by the time onActivityCreated relabels it.
     */
    private Button proceedBtn;
    private String type = "";
    CMSHelper cmsHelper = new CMSHelper();

    public GCCNoteFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type in the arguments for onCreate to read back.
     */
    public static GCCNoteFragment newInstance(String str) {
        GCCNoteFragment fragment = new GCCNoteFragment();
        Bundle args = new Bundle();
        args.putString(CMSConstants.STR_KEY_FIELD_TYPE,str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        try {
            // Must run before the cache calls below; an IOException is printed and loading
            // continues.
            DiskCache.init(activity, MAX_SIZE);
        } catch (IOException ioE) {
            ioE.printStackTrace();
        }
        if(KEY_DESCRIPTION_APPLICATION.equals(type)){
            // The cast requires an AppCompatActivity host; the title is set only if it has an
            // action bar.
            if (((AppCompatActivity) activity).getSupportActionBar() != null){
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(activity.getResources().getString(R.string.gcc_services));
            }
        }
        //preparing the request and updating the view
        String locale = activity.getResources().getString(R.string.contentFulLocaleValue);
        // appLocale overrides the resource locale only when it is non-null and non-empty; en gets
        // the Proceed label, any other value the second label, and a missing appLocale keeps the
        // layout's text.
        String applocale = CMSContentActivity.appLocale;
         if(applocale !=null && !applocale.isEmpty()) {
             locale = CMSContentActivity.appLocale;    ;
             if (locale.equals("en")) {
                 proceedBtn.setText("Proceed");
             } else {
                 proceedBtn.setText("التالي");
             }
         }
        // The locale chosen above is passed on, so the cache key, stylesheet and query all follow
        // appLocale.
        cmsHelper.pullDataFromCache(locale, type, gccNotesMTV );
        cmsHelper.fetchCMSContent(locale, SHRD_PREF_KEY_PREFIX,VALUE_CONTENT_TYPE, type, activity, gccNotesMTV, mProgress);
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments type stays empty, so no title is set.
            type = getArguments().getString(CMSConstants.STR_KEY_FIELD_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_cms_content, container, false);
        //markdown view
        gccNotesMTV = (MarkdownView) v.findViewById(R.id.TnCMarkdownText);
        //progress indicator
        mProgress = v.findViewById(R.id.progress);
        // JavaScript must stay enabled for the script run in onPageFinished.
        gccNotesMTV.getSettings().setJavaScriptEnabled(true);
        gccNotesMTV.setBackgroundColor(Color.TRANSPARENT);
        // After each page load the body background is set transparent, so the page body does not
        // cover the view's transparent background.
        gccNotesMTV.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                gccNotesMTV.loadUrl("javascript:(function() {document.body.style.background=\"transparent\"})()");
            }
        });
        gccNotesMTV.setVerticalScrollBarEnabled(false);

        proceedBtn = v.findViewById(R.id.proceedBtn);
        // The button in the shared layout is made visible here and wired to finish the host
        // activity.
        proceedBtn.setVisibility(View.VISIBLE);
        proceedBtn.setOnClickListener(btnClickListener);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host reference after detach leaves the click listener with a null activity.
        vListener = null;
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only if a listener was set.
        if(vListener != null){
            vListener.onFragmentVisible(TAG);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /*
     * callback notified with the fragment tag when the
     *  gcc services notes become visible
     *  */
    public interface OnFragmentVisibleListener {
        void onFragmentVisible(String tagFragment);
    }

    /**
     * Reports RESULT_OK to the caller of the host activity and closes it, using the activity saved
     * in onActivityCreated.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    };

}
