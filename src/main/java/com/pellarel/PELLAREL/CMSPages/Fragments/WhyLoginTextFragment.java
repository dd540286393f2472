/*
 * Shows CMS markdown content for one content type in a MarkdownView, with a progress bar. The type
 * comes from the "type" argument set by newInstance and read in onCreate. onCreateView binds the
 * markdown view and progress bar, and the framework calls it before onActivityCreated, so both are
 * set by the time onActivityCreated uses them. onActivityCreated then syncs, sets the action bar
 * title and picks a locale. It hands the view to CMSHelper twice: first to show cached content,
 * then to fetch fresh content.
 */
package com.pellarel.PELLAREL.CMSPages.Fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import base.app.sync.SyncHelper;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.CMSPages.CoreOperations.CMSHelper;
import com.pellarel.PELLAREL.CMSPages.R;

import java.io.IOException;

import us.feras.mdv.MarkdownView;

public class WhyLoginTextFragment extends Fragment {

    /**
     * Passed to fetchCMSContent as the shared-preferences key prefix for this screen's content.
     */
    private static final String SHRD_PREF_KEY_PREFIX = "whyLogin_shrd_pref";
    public static final String TAG = "WhyLoginTextFragment";
    /**
     * Content type passed to fetchCMSContent alongside the per-instance type.
     */
    public static final String VALUE_CONTENT_TYPE = "serviceInformation";

    public static final String KEY_DESCRIPTION_FOR_INIDIVIDUALS = "LoginBenefitsForIndividuals";
    public static final String KEY_DESCRIPTION_FOR_ESTABLISHMENTS = "LoginBenefitsForEstablishments";
    public static final String[] KEY_LIST = {KEY_DESCRIPTION_FOR_INIDIVIDUALS, KEY_DESCRIPTION_FOR_ESTABLISHMENTS};

    private OnFragmentTabClickListener listener;
    private MarkdownView whyLoginTextMTV;
    private ProgressBar mProgress;
    private Activity activity;

    /**
     * Stays empty when the fragment has no arguments. If arguments exist without the "type" key,
     * onCreate sets it to null.
     */
    private String type = "";
    CMSHelper cmsHelper = new CMSHelper();

    public WhyLoginTextFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type under "type", the same key onCreate reads back, so the two must match.
     */
    public static WhyLoginTextFragment newInstance(String type) {
        WhyLoginTextFragment fragment = new WhyLoginTextFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // bind to activity
        activity = getActivity();

        //sync
        try {
            // An IOException is only printed, so the screen still loads from the cache and the
            // network when sync fails.
            SyncHelper.sync(getActivity(), 500000L);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // setting the title
        if (((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(activity.getResources().getString(R.string.why_login_screen_title));
        }

        // try fetching the sections from cache
        String contentFulLocale = activity.getResources().getString(R.string.contentFulLocaleValue);
        // Uses the app-wide locale when it is set and non-empty; for example, an empty appLocale
        // falls back to the contentFulLocaleValue string resource.
        String effLocale = CMSContentActivity.appLocale != null &&
                !CMSContentActivity.appLocale.isEmpty() ? CMSContentActivity.appLocale : contentFulLocale;
        // Cached content is shown before the network request, so the view has text while
        // fetchCMSContent runs with the progress bar.
        cmsHelper.pullDataFromCache(effLocale, type, whyLoginTextMTV);

        // Request the required Data
        cmsHelper.fetchCMSContent(effLocale, SHRD_PREF_KEY_PREFIX, VALUE_CONTENT_TYPE, type, activity, whyLoginTextMTV, mProgress);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance; type then keeps its default.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_why_login_text, container, false);

        // binding views
        whyLoginTextMTV = view.findViewById(R.id.WhyLoginMarkdownText);
        whyLoginTextMTV.getSettings().setJavaScriptEnabled(true);
        whyLoginTextMTV.setBackgroundColor(Color.TRANSPARENT);
        mProgress = view.findViewById(R.id.progress);
        return view;
    }

    @Override
    public void onDetach() {
        // Clears the activity and listener references so the detached fragment no longer points at
        // its old host.
        super.onDetach();
        listener = null;
        activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public interface OnFragmentTabClickListener {
        void onFragmentTabClick(String officeTypeCode);
    }
}
