/*
 * Fetches the user's unposted applications from the server and shows them in a swipe-to-refresh
 * list. onResume opens a Realm instance and, on the first load, waits for the list to be laid out
 * before calling loadApplications. onPause closes Realm, onStop cancels the pending request and
 * onDetach cancels the accessibility announcement timer. When a response arrives, bindLookups
 * attaches stored lookup records to each application and showList sorts the items and binds them
 * to the adapter. Tapping an item opens PELLARELApplicationsActivity with that application. The
 * callbacks and the UI handlers share the initialLoad and clickEnabled flags.
 */
package com.pellarel.PELLAREL.pellarel_services.unposted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnpostedApplicationsFragment extends Fragment {
    private RecyclerView recyclerView;
    private View rootView;
    private Realm realm;
    private HomeActivity activity;
    /**
     * Holds the request in flight so that onStop can cancel it.
     */
    private Call call;

    private WaitingLoader loader;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The announcement timer runs only while a load is pending. It is cancelled and set to null on
     * response, on failure and on detach.
     */
    private Timer timer;

    /**
     * False only while a swipe refresh is loading. Every outcome of the load sets it back to true.
     */
    boolean clickEnabled = true;
    private String locale;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The host must be a HomeActivity, or this cast throws.
        activity = (HomeActivity) getActivity();
        locale = getString(R.string.appLocale);
        // A view kept from an earlier onCreateView is reused, so the list, adapter and listeners
        // survive. activity and locale are still refreshed before this return.
        if (rootView != null) return rootView;
        rootView = inflater.inflate(R.layout.fragment_draft_applications, container, false);
        loader = WaitingLoader.newInstance();
        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefreshLayout = rootView.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Item taps are blocked until the load ends.
                clickEnabled = false;
                swipeRefreshLayout.setRefreshing(true);
                // No blurred overlay here, because the swipe spinner already shows progress.
                loadApplications(false);
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Cleared as soon as a load starts. Set back to true when Realm was closed before the response
     * arrived, or when the call failed.
     */
    private boolean initialLoad = true;

    @Override
    public void onPause() {
        super.onPause();
        // Closed on every pause. The response callback checks isClosed, so a reply that arrives
        // while paused does not use this instance.
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh instance is opened on every resume, matching the close in onPause.
        realm = MyApplication.getRealmInstance();
        activity.setToolbarMode(0, getString(R.string.unposted));
        // Loads only on the first resume or after a failed, cancelled or dropped load. Other
        // resumes keep the shown list; the user refreshes by swiping.
        if (initialLoad)
            // Start loading once the list has been laid out.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so later layout passes do not start more
                    // loads.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadApplications(true);
                }
            });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling makes Retrofit call onFailure, which sets initialLoad again so the next
        // resume reloads.
        if (call != null && !call.isCanceled())
            call.cancel();
    }

    private void loadApplications(boolean showLoader) {
        try {
            // Cleared before the request, so later resumes do not register another layout listener
            // while this load runs.
            initialLoad = false;

            if (showLoader)
                loader.showLoader(activity, ColorHelper.blur(activity.getRootContentView()));

            // Only one timer is kept. If an earlier load's timer is still set, it is reused
            // instead of scheduling a second announcement.
            if (timer == null)
                timer = AccessibilityAnnouncer.scheduleAnnouncement(activity.getApplicationContext(), loader.getView(), R.string.acs_processing_request);

            call = Connection.getInstance(). requestUnpostedApplications(new Callback<List<RequestApplication>>() {
                @Override
                public void onResponse(final Call<List<RequestApplication>> call, final Response<List<RequestApplication>> response) {
                    // The spoken progress announcement stops as soon as any response arrives,
                    // whatever its content.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // A null body, as Retrofit gives for a non-success status, skips the list
                    // update. The loader and refresh state are still reset below.
                    if (response != null && response.body() != null) {
                        List<RequestApplication> requestApplications = response.body();
                        if (realm != null && !realm.isClosed()) {
                            // The lookups are only bound once status lookups exist locally.
                            if (realm.where(VisaStatusLookup.class).count() > 0) {
                                ArrayList<VisaApplicationViewItem> pellarelApplications = bindLookups(requestApplications);
                                showList(pellarelApplications);
                            } else
                                // Status lookups are not stored yet: fetch them instead of showing the list.
                                LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity);
                        } else {
                            // The fragment was paused before the reply came. The data is dropped
                            // and the next resume loads again.
                            initialLoad = true;
                        }
                    }
                    // Runs on every response path, including the empty and dropped cases.
                    loader.dismissLoader();
                    clickEnabled = true;
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    try {
                        initialLoad = true;
                        clickEnabled = true;
                        swipeRefreshLayout.setRefreshing(false);
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // The loader is only touched and the failure only announced while the
                        // fragment is still attached to an activity.
                        if (getActivity() != null && isAdded() && loader != null) {
                            loader.dismissLoader();
                            Context mContext = loader.getContext();
                            if (mContext != null)
                                AccessibilityAnnouncer.announceMessage(mContext, mContext.getResources().getString(R.string.acs_request_failed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static UnpostedApplicationsFragment newInstance(View view) {

        UnpostedApplicationsFragment fragment = new UnpostedApplicationsFragment();
        return fragment;
    }

    // Numbers the applications and attaches the matching lookups stored in Realm.
    private ArrayList<VisaApplicationViewItem> bindLookups(List<RequestApplication> requestApplications) {
        ArrayList<VisaApplicationViewItem> pellarelElementItems = new ArrayList<>();
        // Every lookup assignment for every item runs in one write transaction, which is committed
        // after the loop.
        realm.beginTransaction();
        int id = 0;
        for (RequestApplication requestApplication : requestApplications) {
            // Ids follow response order from 0. For example, three applications get 0, 1 and 2
            // before showList sorts them.
            requestApplication.setId(id++);
            VisaTypeLookup visaTypeLookup;
            RealmQuery<VisaTypeLookup> query = realm.where(VisaTypeLookup.class);
            query.equalTo("code", requestApplication.getVisaType());
            // The first VisaTypeLookup match for the visa type code. If no record matches, that
            // lookup stays unset, and the same holds for each lookup below.
            visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null)
                requestApplication.setVisaTypeLookup(visaTypeLookup);
            query = realm.where(VisaTypeLookup.class);
            // The same VisaTypeLookup table is searched again, this time with the visa number type
            // code.
            query.equalTo("code", requestApplication.getVisaNumberType());
            visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null)
                requestApplication.setVisaNumberTypeLookup(visaTypeLookup);
            VisaStatusLookup visaStatusLookup;
            RealmQuery<VisaStatusLookup> statusLookupRealmQuery = realm.where(VisaStatusLookup.class);
            statusLookupRealmQuery.equalTo("code", requestApplication.getStatus());
            visaStatusLookup = statusLookupRealmQuery.findFirst();
            if (visaStatusLookup != null)
                requestApplication.setVisaStatusLookup(visaStatusLookup);
            VisaKindLookUp visaTypeLookUp;
            RealmQuery<VisaKindLookUp> visaTypeLookUpRealmQuery = realm.where(VisaKindLookUp.class);
            // The visa type id is matched against the VisaKindLookUp codes and stored as the
            // sub-type lookup.
            visaTypeLookUpRealmQuery.equalTo("code", requestApplication.getVisaTypeId());
            visaTypeLookUp = visaTypeLookUpRealmQuery.findFirst();
            if (visaTypeLookUp != null)
                requestApplication.setVisaSubTypeLookup(visaTypeLookUp);
            ApplicationStatus applicationStatus;
            RealmQuery<ApplicationStatus> applicationStatusQuery = realm.where(ApplicationStatus.class);
            applicationStatusQuery.equalTo("code", requestApplication.getApplicationStatus());
            applicationStatus = applicationStatusQuery.findFirst();
            if (applicationStatus != null)
                requestApplication.setApplicationStatusLookup(applicationStatus);
            RelationshipLookup relationshipLookup;
            RealmQuery<RelationshipLookup> relationshipQuery = realm.where(RelationshipLookup.class);
            relationshipQuery.equalTo("code", requestApplication.getRelationship());
            relationshipLookup = relationshipQuery.findFirst();
            if (relationshipLookup != null)
                requestApplication.setRelationshipName(relationshipLookup.getName());
        }
        realm.commitTransaction();
        // Items come back in response order; sorting happens in showList.
        pellarelElementItems.addAll(requestApplications);
        return pellarelElementItems;
    }


    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps are ignored while a swipe refresh runs; the end of the load turns them back on.
            if (!clickEnabled)
                return;
            if (view.getId() == R.id.applicationItemRL) {
                try {
                    // The tapped item is read from the tag the adapter stored on the row view.
                    VisaApplicationViewItem item = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);
                    Intent intent = new Intent(activity, PELLARELApplicationsActivity.class);
                    // Tells the next screen which flow opened it.
                    intent.putExtra("SCREEN_FLOW", "UNPOSTED");
                    if (item instanceof RequestApplication) {
                        // The status name is resolved in the current app locale. If the status
                        // lookup is missing, the exception is caught below and no screen opens.
                        intent.putExtra("visaStatusLookup.col1", item.getStatusLookup().getName().getName(locale));
                        intent.putExtra("pellarelElementObject", (RequestApplication) item);
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void showList(ArrayList<VisaApplicationViewItem> pellarelApplications) {
        // Newest date first. Applications without a date go last.
        Collections.sort(pellarelApplications, new Comparator<VisaApplicationViewItem>() {
            public int compare(VisaApplicationViewItem o1, VisaApplicationViewItem o2) {
                return Utils.newestFirst(o1.getDate(), o2.getDate());
            }
        });
        // A new adapter is built on every load, which replaces the previous list.
        ApplicationListAdapter adapter = new ApplicationListAdapter(activity.getBaseContext(),
                pellarelApplications, itemClickListener);
        adapter.setUnpostedMode(true);
        // Unposted rows are drawn in their own highlight colour.
        adapter.setHighlight(true, R.color.unpostedColor);
        recyclerView.setAdapter(adapter);
        // Taps are enabled again and the refresh spinner stops once the list is bound.
        clickEnabled = true;
        swipeRefreshLayout.setRefreshing(false);
        // An empty response shows the empty view instead of a blank list.
        if (pellarelApplications.isEmpty())
            rootView.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        else
            rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
    }
}
