/*
 * Shows the user's notifications in a pull-to-refresh list. The view is built once and kept in
 * rootView. Shortly after that first build, a load runs behind a blocking loader, and each swipe
 * reloads without the loader. Both loads go through Connection.getNotifications: a non-null result
 * replaces the whole adapter and toggles the empty view, and any outcome dismisses the loader and
 * the refresh spinner. A Realm instance is opened on resume and closed on pause, and each resume
 * also reports this screen to HomeActivity.
 */
package com.pellarel.PELLAREL.notifications;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.NotificationItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsFragment extends Fragment {
    private RecyclerView recyclerView;
    private View rootView;
    private SwipeRefreshLayout swipeRefresh;
    private Realm realm;
    private WaitingLoader loader;
    /**
     * Cleared when the user swipes to refresh.
     */
    boolean firstLoad;

    private HomeActivity activity;

    public static NotificationsFragment newInstance() {
        NotificationsFragment fragment = new NotificationsFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (HomeActivity) getActivity();
        String lang = getString(R.string.appLocale);

        // Reuse the view inflated earlier
        if (rootView != null) {

            // On a later call the kept view is returned at once, so the refresh listener and the
            // delayed first load are set up only once per fragment instance.
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_draft_applications, container, false);
        loader = WaitingLoader.newInstance();

        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                activity));

        swipeRefresh = rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);

        // A swipe reloads without the blocking loader; the swipe spinner alone shows progress
        // until the callback stops it.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstLoad = false;
                swipeRefresh.setRefreshing(true);
                loadNotifications(false);
            }
        });


        // The Handler is created on the main thread during onCreateView, so the first load runs
        // there about 200 ms later, with the blocking loader.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadNotifications(true);
            }
        }, 200);


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the instance fetched in onResume, so each pause is paired with the resume before
        // it.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        realm = MyApplication.getRealmInstance();
        activity.setCurrentScreen(2,
                getString(R.string.notifications));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * When showWaiting is true, a blocking loader is shown over a blurred copy of the activity's
     * root layout; the swipe path passes false.
     */
    private void loadNotifications(boolean showWaiting) {
        if (showWaiting)
            loader.showLoader(activity, ColorHelper.blur(activity.getRootLayout()));

        Connection
                .getInstance()
                .getNotifications(new Callback<List<NotificationItem>>() {

                    @Override
                    public void onFailure(Call<List<NotificationItem>> call, Throwable t) {
                        // On failure the loader and refresh spinner are dismissed; the current list
                        // and empty view stay as they were.
                        loader.dismissLoader();
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Call<List<NotificationItem>> call, Response<List<NotificationItem>> response) {
                        // Only a response with a body replaces the list; otherwise the current
                        // adapter and empty view stay as they were. The cast requires the body to
                        // be an ArrayList.
                        if (response != null && response.body() != null) {
                            List<NotificationItem> notificationItems = response.body();
                            showNotifications((ArrayList<NotificationItem>) notificationItems);
                        }
                        loader.dismissLoader();
                        swipeRefresh.setRefreshing(false);
                    }
                }, activity, "15");
    }

    /**
     * Builds a new adapter for every result and swaps it in, so each row is rebound from scratch;
     * ids are stable positions and the date block is highlighted.
     */
    private void showNotifications(ArrayList<NotificationItem> elements) {
        NotificationAdapter adapter = new NotificationAdapter(activity.getApplicationContext(), elements,  null);
        adapter.setHasStableIds(true);
        adapter.setHighlight(true, R.color.colorIndiaYellow);

        recyclerView.setAdapter(adapter);
        swipeRefresh.setRefreshing(false);
        // The empty view is shown for an empty result and hidden otherwise, so it tracks the
        // latest successful load.
        if (elements.isEmpty())
            rootView.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        else
            rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
    }
}
