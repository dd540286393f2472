/*
 * Shows the terms and conditions markdown for the type given to newInstance, loading cached text
 * through CMSHelper and then refreshing it from the CMS. onCreate reads the type and onCreateView
 * finds the markdown view and progress bar. onActivityCreated, which runs after both, initializes
 * the disk cache, sets the terms title for the application type and starts the load. The host must
 * be an AppCompatActivity because onActivityCreated casts to it.
 */
package com.pellarel.PELLAREL.CMSPages.Fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.CMSPages.ContantsAndUtils.CMSConstants;
import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;
import com.pellarel.PELLAREL.CMSPages.R;

import java.io.IOException;

import lib.cache.disk.DiskCache;
import us.feras.mdv.MarkdownView;

public class TermsAndConditionsFragment extends Fragment {

    public static final String TAG = "TermsConditionsViewFragment";
    public static final String KEY_FIELDS = "fields.";
    public static final String KEY_FIELD_DESCRIPTION = "description";
    public static final String KEY_LOCALE= "locale";
    /**
     * Type value for which the terms and conditions title is set.
     */
    public static final String KEY_DESCRIPTION_APPLICATION = "application";
    public static final String KEY_DESCRIPTION_VISA = "visa";
    //prefix of the shared preference key holding the last fetch time
    private static final String SHRD_PREF_KEY_PREFIX = "tnc_shrd_pref";
    //cache max size;
    private static final int MAX_SIZE = 5000000;
    //content type:
    public static final String VALUE_CONTENT_TYPE = "termsAndConditions";
    public static final String KEY_LOCALE_ENGLISH_US = "en-US";
    public static final String KEY_LOCALE_ARABIC_UAE = "ar-AE";
    public static final String KEY_CSS_PATH_DEFAULT = "file:/android_asset/myFile.css";
    public static final String KEY_CSS_PATH_ARABIC = "file:/android_asset/myFile_ar.css";
    public static final String KEY_CONTENT_TYPE = "content_type";
    private static String strAccessToken = "YOUR_CONTENTFUL_ACCESS_TOKEN";
    private static String strSpaceId = "YOUR_CONTENTFUL_SPACE_ID";
    /**
     * Notified with TAG in onResume when set; cleared in onDetach.
     */
    private OnFragmentVisibleListener vListener;
    //progress indicator
    private ProgressBar mProgress;
    private MarkdownView tncDescriptionMTV;
    private Activity activity;
    private String type = "";
    /**
     * Each fragment has its own helper, so the helper's stored callback refers to this fragment's
     * view.
     */
    CMSHelper cmsHelper = new CMSHelper();

    public TermsAndConditionsFragment() {
        // Required empty public constructor
    }

    /**
     * Saves the type in the arguments bundle under the shared type key.
     */
    public static TermsAndConditionsFragment newInstance(String str) {
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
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
            // Must come before the cache calls below; an IOException is printed and loading
            // proceeds anyway.
            DiskCache.init(activity, MAX_SIZE);
        } catch (IOException ioE) {
            ioE.printStackTrace();
        }
        if(KEY_DESCRIPTION_APPLICATION.equals(type)){
            // The title is set only when the host has an action bar.
            if (((AppCompatActivity) activity).getSupportActionBar() != null){
                ((AppCompatActivity) activity).getSupportActionBar()
                        .setTitle(activity.getResources().getString(R.string.TermsNConditionHeading));
            }
        }
        //preparing the request and updating the view
        String locale = activity.getResources().getString(R.string.contentFulLocaleValue);
        // The cached text shows first, then the fetch refreshes it; a query within five seconds of
        // the previous one for this locale and type is skipped.
        cmsHelper.pullDataFromCache(locale, type, tncDescriptionMTV );
        cmsHelper.fetchCMSContent(locale, SHRD_PREF_KEY_PREFIX,VALUE_CONTENT_TYPE, type, activity, tncDescriptionMTV, mProgress);
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments type stays empty, so no title is set and the cache key and query
            // use an empty type.
            type = getArguments().getString(CMSConstants.STR_KEY_FIELD_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_cms_content, container, false);

        //markdown view
        tncDescriptionMTV = (MarkdownView) v.findViewById(R.id.TnCMarkdownText);
        //progress indicator
        mProgress = v.findViewById(R.id.progress);
        // The transparent background lets the layout behind show through the markdown page.
        tncDescriptionMTV.getSettings().setJavaScriptEnabled(true);
        tncDescriptionMTV.setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener and host references once detached.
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
    *  TnC becomes visible
    *   */
    public interface OnFragmentVisibleListener {
        void onFragmentVisible(String tagFragment);
    }

}
