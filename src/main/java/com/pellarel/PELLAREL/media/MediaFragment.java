/*
 * Hosts TwitterFragment, YoutubeFragment and InstagramFragment in three fixed containers of one
 * layout under a single pull-to-refresh. onCreateView inflates and caches the layout, then
 * onActivityCreated wires the refresh gesture and runs the child setup on the UI thread. Each
 * child is created and committed only while its field is null, so a repeated setup does not add it
 * twice. A pull asks every child extending BaseFeedFragment to refresh.
 */
package com.pellarel.PELLAREL.media;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.R;

public class MediaFragment extends Fragment {


    /**
     * Assigned inside loadFragmentsTask; the refresh listener walks its fragments to find the
     * feeds to reload.
     */
    private FragmentManager childFragmentManager;

    private Activity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View rootView;
    private Fragment twitterFragment, youtubeFragment, instagramFragment;

    public MediaFragment() {
        // Required empty public constructor
    }


    public static MediaFragment newInstance() {
        MediaFragment fragment = new MediaFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // Only children extending BaseFeedFragment are asked to reload, and each starts
                // its own load.
                for (Fragment fragment : childFragmentManager.getFragments()) {
                    if (fragment instanceof BaseFeedFragment) {
                        ((BaseFeedFragment) fragment).refresh();
                    }
                }

                // The spinner is stopped straight after the refresh calls return instead of
                // waiting for the loads, which the children track with their own progress views.
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        loadChildFragments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_media, container, false);
            swipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clearing the fields means a later loadFragmentsTask run on this instance creates and
            // commits fresh children.
            twitterFragment = null;
            youtubeFragment = null;
            instagramFragment = null;
        }catch (Exception e){

        }
    }

    /**
     * Child setup runs on the UI thread, and a failure to run it is silently
     * ignored.
     */
    public void loadChildFragments() {

        try {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it to that thread.
            activity.runOnUiThread(loadFragmentsTask);
        }catch (Exception e){

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private Runnable loadFragmentsTask = new Runnable() {
        @Override
        public void run() {
            try {
                // Fragment transactions are skipped once the host activity is destroyed.
                if(!activity.isDestroyed()){
                    childFragmentManager = getChildFragmentManager();

                    if(twitterFragment == null){
                        twitterFragment  = TwitterFragment.newInstance();
                        if(childFragmentManager!=null){
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            // replace removes any fragment already in the container before adding
                            // the new one, so a container never holds two feeds.
                            transaction.replace(R.id.containterTwitter, twitterFragment, TwitterFragment.TAG);
                            transaction.commit();
                        }
                    }

                    if(youtubeFragment == null) {
                        youtubeFragment = YoutubeFragment.newInstance();
                        if(childFragmentManager!=null) {
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.replace(R.id.containterYoutube, youtubeFragment, YoutubeFragment.TAG);
                            transaction.commit();
                        }
                    }
                    if(instagramFragment == null) {
                        instagramFragment  = InstagramFragment.newInstance();
                        if(childFragmentManager!=null) {
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            transaction.replace(R.id.containterInstagram, instagramFragment, InstagramFragment.TAG);
                            transaction.commit();
                        }
                    }
                }
            }catch (Exception e){

            }
        }
    };


}
