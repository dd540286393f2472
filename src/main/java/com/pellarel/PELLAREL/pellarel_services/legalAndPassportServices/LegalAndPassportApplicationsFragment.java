/*
 * Shows the user's legal and passport applications in a pull-to-refresh list and sends each item
 * action to a presenter or to the host activity. onActivityCreated builds a LegalAdvicePresenter
 * and registers this fragment as its applications view. The public methods whose names start with
 * "on", such as onApplicationsLoaded and onLoadFinished, take the outcomes of the requests this
 * fragment makes. showProgress and onLoadFinished bracket each load: the first blocks taps behind
 * a blurred loader and the second undoes that. The host, held in callbacks, supplies the
 * background view for every blur and opens the detail screens.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.LegalRequestAdapter;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.AdviceSearchRequest;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplications;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportMyApplicationRequest;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.presenter.LegalAdvicePresenter;
import com.pellarel.PELLAREL.repository.LegalAdviceManager;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both action-handler interfaces so that HandledAction.handleAction, given this
 * fragment, can call back the overridden viewDetails, repayApplication, deleteApplication and
 * continueDraft.
 */
public class LegalAndPassportApplicationsFragment extends Fragment implements HandledAction.HandleLegalActions,HandledAction.HandleApplicationActions {
    public static final String TAG = LegalAndPassportApplicationsFragment.class.getName();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LegalRequestAdapter adapter;
    private LegalApplicationsHost callbacks;
    private Realm realm;
    private Call call;
    private LegalAdvicePresenter presenter;
    /**
     * Holds the accessibility announcement timer started in showProgress; onLoadFinished cancels
     * it and clears it to null.
     */
    private Timer timer;
    private View rootView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppCompatActivity activity;
    /**
     * False from showProgress until onLoadFinished, and clickListener ignores taps while it is
     * false.
     */
    boolean clicksEnabled = true;

    /**
     * Set by requestDetails before the details request, so that openDetailsScreen can hand the
     * tapped item to the host.
     */
    LegalAndPassportApplicationItem selectedItem;

    public static LegalAndPassportApplicationsFragment newInstance() {
        LegalAndPassportApplicationsFragment fragment = new LegalAndPassportApplicationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull only starts a load when the loader is not already added, so a swipe cannot
            // start a second request over a running one; loader is non-null here because the
            // listener is attached in onCreateView after loader is created.
            if (swipeRefreshLayout != null && !loader.isAdded()) {
                swipeRefreshLayout.setRefreshing(true);
                loadApplications();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            Connection con = Connection.getInstance();
            // The manager is built from the activity's base context and Connection.getInstance(),
            // and the presenter wraps it.
            com.pellarel.PELLAREL.repository.LegalAdviceManager mgr = new LegalAdviceManager(activity.getBaseContext(), con);
            presenter = new LegalAdvicePresenter(mgr);
        }
        // This Realm is used by attachStatuses and closed in onDestroy.
        realm = MyApplication.getRealmInstance();

        // Skipped when getActivity() returned null, and then every presenter call below becomes a
        // no-op through its null check.
        if (presenter != null)
            presenter.setApplicationsView(this);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // methods such as showProgress and openDetailsScreen use callbacks without a null check,
        // so the fragment expects a host that implements LegalApplicationsHost.
        if (context instanceof LegalApplicationsHost) {
            callbacks = (LegalApplicationsHost) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        // Reuses the view kept from an earlier onCreateView, so the list, loader and refresh
        // listener are built only once per fragment instance.
        if (rootView != null)
            return rootView;

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_list_reports, container, false);

        String locale = getString(R.string.appLocale);
        emptyView = (TextView) rootView.findViewById(R.id.emtpyView);
        emptyView.setText(getString(R.string.records_empty_text));
        emptyView.setVisibility(View.GONE);

        loader = WaitingLoader.newInstance();
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Pull-to-refresh stays off until the first onLoadFinished turns it on.
        swipeRefreshLayout.setEnabled(false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        layoutManager = new LinearLayoutManager(activity.getBaseContext());
        recyclerView.setLayoutManager(layoutManager);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the Realm opened in onActivityCreated and nulls it, so it is not closed twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            // After release the presenter is nulled, and later load requests then do nothing.
            presenter.release();
        }

        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callbacks != null)
            callbacks.setTitle(getString(R.string.search_request_txt), 1);



        // Reloads only while Constants.isUpdateLegal is set; onApplicationsLoaded clears the flag
        // after any non-null response.
        if(Constants.isUpdateLegal){
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so each resume with
                    // the flag set triggers exactly one load.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadApplications();
                }
            });
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels an outstanding call when the fragment stops, so a late reply does not reach a
        // stopped screen.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!clicksEnabled)
                return;

            Context context = v.getContext();

            // The download button asks for advice by application id, and a row tap asks for
            // details; any other view that carries an ElementAction tag goes to HandledAction with
            // this fragment as the handler.
            switch (v.getId()) {
                case R.id.btnDownload:
                    LegalAndPassportApplicationItem item = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);
                    requestAdvice(item.getLegalAndPassportApplicationDetails().getApplicationId());
                    break;
                case R.id.applicationItemRL:
                    LegalAndPassportApplicationItem application = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);
                    requestDetails(application);
                    break;
                default:
                    if (v.getTag(R.id.applicationListItemAction) != null) {
                        ElementAction action = (ElementAction) v.getTag(R.id.applicationListItemAction);
                        LegalAndPassportApplicationItem obj = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);
                        HandledAction.handleAction(LegalAndPassportApplicationsFragment.this, action, obj, context, ColorHelper.blur(callbacks.getBackgroundView()));
                    }
                    break;

            }
        }
    };

    @Override
    public void viewDetails(ElementAction action, LegalAndPassportApplicationItem application) {
        requestDetails(application);
    }

    public void openDetailsScreen(AdviceSearchRequest request, LegalAndPassportApplicationDetails body) {
        // A null body or a body without a detail bean is dropped without opening anything.
        if (body == null || body.getLegalApplicationDetailBean() == null) {
            return;
        }


        callbacks.openAdviceDetails(body, request.getApplicationId(), selectedItem);
    }

    public void loadApplications() {

        LegalAndPassportMyApplicationRequest request = new LegalAndPassportMyApplicationRequest();
        // Three identifiers are sent together as one comma-separated service-type string in a
        // single request.
        request.setServiceType("61D5D27FEF5F403F850ED83427B85796,18932BB547984B70A78C46636119E944,E8DD2CDAFC79440CACD568142E8BF0AC");
        if (presenter != null)
            presenter.refreshMyApplications(request);
    }

    /**
     * Each call should be matched by onLoadFinished, which dismisses the loader, cancels the timer
     * and re-enables clicks.
     */
    public void showProgress() {
        Utils.hideKeyboard(activity);
        loader.showLoader(activity, ColorHelper.blur(callbacks.getBackgroundView()), false);
        clicksEnabled = false;
        timer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(activity.getApplicationContext(), loader.getView());
    }


    private void requestAdvice(String code) {
        AdviceSearchRequest request = new AdviceSearchRequest();
        request.setApplicationId(code);
        if (presenter != null)
            presenter.reloadAdvice(request);
    }

    /**
     * Undoes showProgress and stops the swipe spinner, and on failure also announces the failed
     * request for accessibility; any exception raised is printed rather than thrown.
     */
    public void onLoadFinished(boolean isFailure) {
        try {
            loader.dismissLoader();
            clicksEnabled = true;
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (isFailure && loader != null) {
                AccessibilityAnnouncer.announceMessage(loader.getContext(), getString(R.string.acs_request_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Made visible when a load returns an empty list.
     */
    TextView emptyView;
    /**
     * Created in onCreateView; onRefresh checks whether it is added to avoid overlapping loads.
     */
    WaitingLoader loader;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same host check as onAttach(Context), for the Activity-based attach callback.
        if (activity instanceof LegalApplicationsHost) {
            callbacks = (LegalApplicationsHost) activity;
        }
    }

    private void requestDetails(LegalAndPassportApplicationItem application) {
        AdviceSearchRequest request = new AdviceSearchRequest();
        // Stored before the request so that the details callback can find the tapped item.
        selectedItem = application;
        request.setApplicationId(application.getLegalAndPassportApplicationDetails().getApplicationId());
        if (presenter != null)
            presenter.reloadAdviceDetails(request);
    }

    @Override
    public void repayApplication(String applicationId) {
        // Uses its own loader, separate from the list loader, and casts the activity field
        // straight to the host type.
        Bitmap bitmap = ColorHelper.blur(((LegalApplicationsHost) activity).getBackgroundView());
        final WaitingLoader repayLoader = WaitingLoader.newInstance();
        repayLoader.showLoader(activity, bitmap, false);
        Connection conn = Connection.getInstance();
        Callback<RepayResponse> callback = new Callback<RepayResponse>() {
            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                repayLoader.dismissLoader();

                // Only a successful HTTP response while the fragment is added opens the fees
                // screen. Any other outcome just dismisses the loader.
                if (response.isSuccessful() && isAdded()) {
                    Intent intent = FeesActivity.createRepayIntent(response.body(), activity);
                    // Request code 1027 tags the fees screen's result when it returns to this
                    // fragment.
                    startActivityForResult(intent, 1027);
                }
            }

            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                repayLoader.dismissLoader();
            }
        };
        conn.requestRepay(applicationId, callback, activity);
    }

    @Override
    public void deleteApplication(final String applicationId) {

        // The dialog's click listener closes it with an animation and then passes applicationId to
        // presenter.reloadService.
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg)
                , ColorHelper.blur(callbacks.getBackgroundView()), "after_effects/warning.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isPositive, Dialog dialog, Object optional) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                        if (presenter != null) {
                            presenter.reloadService(applicationId);
                        }
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    @Override
    public void continueDraft(LegalAndPassportApplicationItem legalApplicationItem) {
        SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(legalApplicationItem.getLegalAndPassportApplicationDetails().getApplicationId());
        String serviceId = legalApplicationItem.getLegalAndPassportApplicationDetails().getServiceId();
        // The draft resumes through a WorkflowStarter that gets the item's service id and a
        // SelectServiceRequest carrying its application id, with a loader shown over the blurred
        // background.
        new WorkflowActivity.WorkflowStarter(this, serviceId, -1, "", request, true).showLoader(ColorHelper.blur(callbacks.getBackgroundView()));
    }

    private void showApplications(LegalAndPassportApplications response) {
        // A new adapter is built on every load from the items after their statuses are attached.
        adapter = new LegalRequestAdapter(activity.getBaseContext(), attachStatuses(response.getLegalAndPassportApplicationItems()), clickListener);
        adapter.setShowStatuses(true);
        recyclerView.setAdapter(adapter);
    }

    public void onApplicationsFailure(LegalAndPassportMyApplicationRequest request, boolean isPolledRequest,
                                      Throwable t) {
        // A polled request that ended without a throwable counts as not failed, so no announcement
        // is made; every other case announces a failure. For example, (true, null) leads to
        // onLoadFinished(false) and (false, null) leads to onLoadFinished(true).
        if (isPolledRequest && null == t) {
            onLoadFinished(false);
        } else {
            onLoadFinished(true);
        }
    }

    public void onApplicationsLoaded(LegalAndPassportMyApplicationRequest request, LegalAndPassportApplications response) {

        // A null response leaves the list and the update flag as they were.
        if (response != null) {
            Constants.isUpdateLegal = false;
            // An empty list shows the empty view and detaches the adapter, so no stale rows
            // remain.
            if (response.getLegalAndPassportApplicationItems().isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(null);
            } else {
                emptyView.setVisibility(View.GONE);
                showApplications(response);
            }
        }

    }

    public void onAdviceFailure(AdviceSearchRequest request, boolean isPolledRequest,
                                Throwable t) {
        if (isPolledRequest && null == t) {
            onLoadFinished(false);
        } else {
            onLoadFinished(true);
        }
    }

    public void onDetailsLoaded(AdviceSearchRequest request, LegalAndPassportApplicationDetails body) {
        // Same guard as openDetailsScreen, but this path opens the editable details screen.
        if (body == null || body.getLegalApplicationDetailBean() == null) {
            return;
        }
        callbacks.openEditableDetails(body, request.getApplicationId(), true);

    }

    public void onRepayFailure(String applicationId, boolean isPolledRequest, Throwable t) {
        // Only a non-polled failure with a throwable ends the load and announces it; other cases
        // leave the loader state unchanged.
        if (!isPolledRequest && t != null) {
            onLoadFinished(true);
        }
    }

    public void onRefreshResponse(String appId, Response response) {
        // A successful response reloads the whole list.
        if (response != null && response.isSuccessful()) {
            loadApplications();
        }
    }

    /**
     * Runs inside one Realm transaction. For each item it looks up the first ApplicationStatus
     * whose code equals the item's mapped status and, when one is found, sets it as that item's
     * status lookup; items with no match keep whatever they had. It returns a new ArrayList of the
     * same item objects in the same order, so an empty input gives an empty list.
     */
    private ArrayList<LegalAndPassportApplicationItem> attachStatuses(List<LegalAndPassportApplicationItem> items) {
        ArrayList<LegalAndPassportApplicationItem> arrayList = new ArrayList<>();
        realm.beginTransaction();
        for (LegalAndPassportApplicationItem item : items) {
            RealmQuery<ApplicationStatus> query = realm.where(ApplicationStatus.class);
            query.equalTo("code", item.getLegalAndPassportApplicationDetails().getMappedStatus());
            ApplicationStatus applicationStatus = query.findFirst();
            if (applicationStatus != null) {
                item.getLegalAndPassportApplicationDetails().setApplicationStatusLookup(applicationStatus);
            }
        }
        realm.commitTransaction();
        arrayList.addAll(items);
        return arrayList;
    }
}
