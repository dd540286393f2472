/*
 * Shows the about-us markdown for the type passed to newInstance, rendering cached text through
 * CMSHelper first and then refreshing it from the CMS. onCreate reads the type argument and
 * onCreateView finds the markdown view and progress bar. onActivityCreated runs after both,
 * initializes the disk cache, sets the action bar title and starts the load. The host must be an
 * AppCompatActivity because onActivityCreated casts to it.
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

public class AboutusFragment extends Fragment {

    public static final String TAG = "AboutUSViewFragment";
    /**
     * Type value for which onActivityCreated sets the about-us action bar title; other types keep
     * the current title.
     */
    public static final String KEY_DESCRIPTION_APPLICATION = "AboutUsContentText";
    //prefix of the shared preference key holding the last fetch time
    private static final String SHRD_PREF_KEY_PREFIX = "about_us_shrd_pref";
    //cache max size;
    private static final int MAX_SIZE = 5000000;
    //content type:
    public static final String VALUE_CONTENT_TYPE = "aboutUs";
    /**
     * Notified with TAG in onResume when set; onDetach clears it.
     */
    private AboutusFragment.OnFragmentVisibleListener vListener;
    private ProgressBar mProgress;
    private MarkdownView aboutUsDescriptionMTV;
    private Activity activity;
    private String type = "";
    /**
     * Each fragment owns its helper, so the callback the helper keeps refers to this fragment's
     * view.
     */
    CMSHelper cmsHelper = new CMSHelper();

    public AboutusFragment() {
        // Required empty public constructor
    }
    /**
     * Stores the type under the shared type key for onCreate to read back.
     */
    public static AboutusFragment newInstance(String str) {
        AboutusFragment fragment = new AboutusFragment();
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
            // Must run before the cache read and fetch below; an IOException is only printed and
            // the load still goes ahead.
            DiskCache.init(activity, MAX_SIZE);
        } catch (IOException ioE) {
            ioE.printStackTrace();
        }

        if(KEY_DESCRIPTION_APPLICATION.equals(type)){
            // The title is set only when the host has an action bar.
            if (((AppCompatActivity) activity).getSupportActionBar() != null){
                ((AppCompatActivity) activity).getSupportActionBar()
                        .setTitle(activity.getResources().getString(R.string.aboutUs));
            }
        }
        //preparing the request and updating the view
        String locale = activity.getResources().getString(R.string.contentFulLocaleValue);
        // Cached text is shown first, then fetchCMSContent refreshes it; both use the views found
        // in onCreateView, which ran before this method.
        cmsHelper.pullDataFromCache(locale, type, aboutUsDescriptionMTV );
        cmsHelper.fetchCMSContent(locale, SHRD_PREF_KEY_PREFIX,VALUE_CONTENT_TYPE, type, activity, aboutUsDescriptionMTV, mProgress);
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments type stays empty, so no title is set and the cache key and query use
        // an empty type.
        if (getArguments() != null) {
            type = getArguments().getString(CMSConstants.STR_KEY_FIELD_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_cms_content, container, false);

        //markdown view
        aboutUsDescriptionMTV = (MarkdownView) v.findViewById(R.id.TnCMarkdownText);
        //progress indicator
        mProgress = v.findViewById(R.id.progress);
        // The transparent background lets the layout behind the markdown page show through.
        aboutUsDescriptionMTV.getSettings().setJavaScriptEnabled(true);
        aboutUsDescriptionMTV.setBackgroundColor(Color.TRANSPARENT);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping these references after detach stops the fragment from holding on to its host.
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
     *  about us content becomes visible
     *   */
    public interface OnFragmentVisibleListener {
        void onFragmentVisible(String tagFragment);
    }
}
