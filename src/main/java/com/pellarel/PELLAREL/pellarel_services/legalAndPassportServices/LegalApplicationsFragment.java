/*
 * Shows the user's applications for two service types in a pull-to-refresh list and lets the user
 * act on each one. loadApplications hands a request to a LegalAdvicePresenter, which this fragment
 * registers with through setDetailsView(this). Results come back through the public on...Received
 * and on...Done methods, which fill the list and end the loading state. Row taps go through
 * requestAdvices, and action buttons go through HandledAction.handleAction, which calls back into
 * continueDraft, deleteApplication, repayApplication or viewDetails. The host is captured in
 * onAttach, and the presenter and Realm are set up in onActivityCreated. The presenter is released
 * in onDetach and Realm is closed in onDestroy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.LegalRequestAdapter2;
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

public class LegalApplicationsFragment extends Fragment implements HandledAction.HandleLegalActions, HandledAction.HandleApplicationActions {

    public static final String TAG = LegalApplicationsFragment.class.getName();
    private AppCompatActivity activity;
    /**
     * Holds the latest repay request so that onStop can cancel it if it is still pending.
     */
    private Call call;
    private View rootView;
    private Realm realm;
    private LegalAdvicePresenter presenter;
    private Timer timer;
    private LegalApplicationsHost listener;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Ignores a pull while the loader dialog is showing. Otherwise it keeps the spinner running
     * and reloads, and finishLoading stops the spinner.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (swipeRefresh != null && !loader.isAdded()) {
                swipeRefresh.setRefreshing(true);
                loadApplications();
            }
        }
    };
    private LegalRequestAdapter2 adapter;
    /**
     * Tells a row tap apart from an action button by view id and tags. Taps are dropped while
     * clickEnabled is false, which is while showLoader's loader is up.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!clickEnabled){
                return;
            }

            Context context = view.getContext();
            if (view.getId() == R.id.applicationItemRL) {

                LegalAndPassportApplicationItem selectedItem = (LegalAndPassportApplicationItem)view.getTag(R.id.applicationListItemObject);
                requestAdvices(selectedItem);

            } else if(view.getTag(R.id.applicationListItemAction)!=null){
                ElementAction item = (ElementAction)view.getTag(R.id.applicationListItemAction);
                LegalAndPassportApplicationItem legalitem =  (LegalAndPassportApplicationItem) view.getTag(R.id.applicationListItemObject);
                // Passes this fragment as the handler, so the chosen action comes back through one
                // of the HandledAction interface methods. It also passes a blurred snapshot of the
                // host's background for the dialog.
                HandledAction.handleAction(LegalApplicationsFragment.this,item, legalitem,context, ColorHelper.blur(listener.getBackgroundView()));
            }
        }
    };
    private SwipeRefreshLayout swipeRefresh;
    TextView emptyView;
    /**
     * Set by requestAdvices so onAdviceDetailsReceived can send the tapped row to the host along
     * with the fetched details.
     */
    LegalAndPassportApplicationItem selectedItem;

    @Override
    public void continueDraft(LegalAndPassportApplicationItem item)
    {
        // Resumes the draft by starting the workflow for the application's service, with the
        // existing application id set on the request.
        SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(item.getLegalAndPassportApplicationDetails().getApplicationId());

        String serviceId = item.getLegalAndPassportApplicationDetails().getServiceId();
        new WorkflowActivity.WorkflowStarter(this, serviceId, -1, "", request, true)
                .showLoader(ColorHelper.blur(listener.getBackgroundView()));
    }

    @Override
    public void deleteApplication(final String applicationId)
    {
        // The host activity is expected to implement LegalApplicationsHost, because listener is
        // dereferenced here without a null check.
        DialogUtils.showAfterEffectConfirmationDialog(
                activity,
                getString(R.string.deleteApplicationMsg),
                ColorHelper.blur(listener.getBackgroundView()),
                "after_effects/warning.json",
                new ButtonClickListener()
                {
                    @Override
                    public void getButtonClick(boolean isLeftButton, Dialog dialog, Object object)
                    {
                        // Closes the dialog with its animation before asking the presenter to
                        // reloadService. The presenter is null once the fragment is detached, so
                        // the request is then skipped.
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView),activity, dialog);
                        if (presenter != null) {
                            presenter.reloadService(applicationId);
                        }
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        activity = (AppCompatActivity) getActivity();

        if (activity!=null) {
            Connection connection = Connection.getInstance();
            // Builds the manager on the shared Connection singleton. The presenter therefore only
            // exists when an activity is present at this point.
            LegalAdviceManager mgr = new LegalAdviceManager(activity.getBaseContext(), connection);
            presenter = new LegalAdvicePresenter(mgr);
        }

        realm = MyApplication.getRealmInstance();
        if (presenter != null) {
            // Registers this fragment as the presenter's view so that its result callbacks reach
            // the methods below.
            presenter.setDetailsView(this);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The listener is only set when the host implements LegalApplicationsHost, and it stays
        // null otherwise.
        if (context instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        activity = (AppCompatActivity) getActivity();

        // Returns the view that is already inflated, so the list, adapter and listeners survive
        // the fragment's view being recreated.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_list_reports, container, false);
        getString(R.string.appLocale);

        emptyView = (TextView) rootView.findViewById(R.id.emtpyView);
        emptyView.setText(getString(R.string.records_empty_text));
        emptyView.setVisibility(View.GONE);

        // A single loader is created per inflated view, and both showLoader and finishLoading use
        // it.
        loader = WaitingLoader.newInstance();

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(refreshListener);
        // Refresh stays disabled until the first finishLoading call enables it.
        swipeRefresh.setEnabled(false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(activity.getBaseContext());
        recyclerView.setLayoutManager(layoutManager);

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Realm is closed here and not in onDetach, so attachStatusLookups can use it until the
        // fragment is destroyed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (listener != null) {
            listener.setTitle(getString(R.string.search_request_txt),1);
        }

        // Reloads only when the global flag is set, and onApplicationsReceived clears it again.
        // The load waits for the next layout pass of the RecyclerView, and the listener removes
        // itself so it runs once per resume.
        if (Constants.isUpdatePassport) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout()
                {
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    loadApplications();
                }
            });
        }

    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Cancelling makes Retrofit call onFailure, which dismisses the repay loader.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public void repayApplication(final String applicationId)
    {
        Bitmap backgroundBitmap = null;
        backgroundBitmap =
                ColorHelper.blur(((LegalApplicationsHost) activity).getBackgroundView());
        final WaitingLoader dialogLoader = WaitingLoader.newInstance();
        // Uses its own loader rather than the shared one, so clickEnabled and finishLoading are
        // not involved here.
        dialogLoader.showLoader(activity,backgroundBitmap,false);
        call = Connection.getInstance().requestRepay(applicationId, new Callback<RepayResponse>()
        {
            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                dialogLoader.dismissLoader();
            }

            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                dialogLoader.dismissLoader();
                // A failed or non-2xx reply only dismisses the loader. The fees screen opens only
                // when the fragment is still attached.
                if (response.isSuccessful() && isAdded()) {
                    Intent intent = FeesActivity.createRepayIntent(response.body(), activity);
                    startActivityForResult(intent, 1027);
                }
            }
        },activity);
    }

    @Override
    public void viewDetails(ElementAction action, LegalAndPassportApplicationItem item) {
        requestAdvices(item);
    }

    private void loadApplications()
    {
        LegalAndPassportMyApplicationRequest applicationRequest = new LegalAndPassportMyApplicationRequest();
        // A comma-separated pair of service ids. LegalOfficerRequestsFragment checks the same two
        // ids to choose the passport officer label.
        applicationRequest.setServiceType("2DA858143BAA47C8AD7BDD9292AF287E,07213D49BE614519808DB7B14B1CCB94");
        if (presenter != null) {
            presenter.refreshMyApplications(applicationRequest);
        }
    }

    //=================Loader=====================
    WaitingLoader loader;
    /**
     * Cleared by showLoader and set again by finishLoading.
     */
    boolean clickEnabled = true;
    /**
     * Undoes every step of showLoader and ends a pull-to-refresh. Any exception is printed and
     * swallowed, and the remaining steps are then skipped; for example, swipeRefresh is null if
     * this runs before onCreateView.
     */
    public void finishLoading(boolean fail)
    {
        try
        {
            loader.dismissLoader();
            clickEnabled = true;
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            // Stops the processing announcement that showLoader scheduled.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if(fail && loader != null) {
                AccessibilityAnnouncer.announceMessage(loader.getContext(), getString(R.string.acs_request_failed));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void showLoader()
    {
        // Hides the keyboard, shows the loader over the blurred background, blocks row clicks, and
        // schedules a spoken processing message.
        Utils.hideKeyboard(activity);
        loader.showLoader(activity,ColorHelper.blur(listener.getBackgroundView()), false);
        clickEnabled = false;
        timer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(activity.getApplicationContext(), loader.getView());
    }

    //===================Loader=====================

    private void requestAdvices(LegalAndPassportApplicationItem item)
    {
        // Requests the advice details for the tapped application. The reply arrives in
        // onAdviceDetailsReceived, which reads selectedItem.
        AdviceSearchRequest reqeust = new AdviceSearchRequest();
        selectedItem = item;
        reqeust.setApplicationId(item.getLegalAndPassportApplicationDetails().getApplicationId());
        if (presenter != null) {
            presenter.reloadAdviceDetails(reqeust);
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        // This is the older Activity overload of onAttach, and it assigns the same listener as
        // onAttach(Context).
        super.onAttach(activity);
        if (activity instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) activity;
        }
    }


    private void showApplications(LegalAndPassportApplications applicationItems)
    {
        // Builds a new adapter on each load, using the list enriched with status lookups, and
        // enables the action buttons on each row.
        adapter = new LegalRequestAdapter2(activity.getBaseContext(), attachStatusLookups(applicationItems.getLegalAndPassportApplicationItems()), itemClickListener);
        adapter.setActionsEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    public void onApplicationsRequestDone(LegalAndPassportMyApplicationRequest request, boolean success, Throwable t) {
        // Counts as success only when the flag is true and there is no throwable.
        if (success && t==null) {
            finishLoading(false);
        } else {
            finishLoading(true);
        }
    }

    public void onApplicationsReceived(LegalAndPassportMyApplicationRequest request, LegalAndPassportApplications applications)
    {
        // A null result leaves the list and the update flag unchanged. Any non-null result clears
        // the flag, so onResume does not reload again until something sets it.
        if (applications != null) {
            Constants.isUpdatePassport = false;
            if (applications.getLegalAndPassportApplicationItems().isEmpty()) {
                // With no items, the empty message is shown and the adapter is removed.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(null);
            } else {
                emptyView.setVisibility(View.GONE);
                showApplications(applications);
            }
        }
    }

    public void onAdviceSearchDone(AdviceSearchRequest request, boolean success, Throwable t) {
        if (success && t==null) {
            finishLoading(false);
        } else {
            finishLoading(true);
        }
    }

    public void onAdviceDetailsReceived(AdviceSearchRequest request, LegalAndPassportApplicationDetails details) {
        // Forwards only when the detail bean is present. The application id is passed in the
        // host's adviceId slot.
        if (details!=null && details.getLegalApplicationDetailBean()!=null) {
            listener.openAdviceDetails(details, request.getApplicationId(), selectedItem);
        }
    }

    public void onActionRequestDone(String servicesId, boolean success, Throwable error) {
        // Only a failure that carries an error ends the loading state here.
        if (!success && error!=null) {
            // show error message
            finishLoading(true);
        }
    }

    public void onActionResponse(String servicesId, Response response) {
        if (response != null) {
            // Only a 2xx reply reloads the list. Null or error responses are ignored.
            if (response.isSuccessful()) {
                // reload list
                loadApplications();
            }
        }
    }

    /**
     * For each item, finds the first Realm ApplicationStatus whose code equals the item's mapped
     * status and attaches it. For example, if the mapped statuses are X and Y and only X exists in
     * Realm, only the first item gets a new lookup. The result is a new list that holds the same
     * item objects. An empty input still opens and commits a transaction and returns an empty
     * list.
     */
    private ArrayList<LegalAndPassportApplicationItem> attachStatusLookups(List<LegalAndPassportApplicationItem> modelApplicationItems)
    {
        ArrayList<LegalAndPassportApplicationItem> applicationItems = new ArrayList<>();
        realm.beginTransaction();
        for (LegalAndPassportApplicationItem item : modelApplicationItems) {

            RealmQuery<ApplicationStatus> query = realm.where(ApplicationStatus.class);
            query.equalTo("code", item.getLegalAndPassportApplicationDetails().getMappedStatus());
            ApplicationStatus applicationStatusLookup = query.findFirst();
            if (applicationStatusLookup != null)
                item.getLegalAndPassportApplicationDetails().setApplicationStatusLookup(applicationStatusLookup);

        }
        realm.commitTransaction();
        applicationItems.addAll(modelApplicationItems);
        return applicationItems;
    }
    
    public static LegalApplicationsFragment newInstance()
    {
        // Arguments are left empty because the fragment reads nothing from them.
        LegalApplicationsFragment fragment = new LegalApplicationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
