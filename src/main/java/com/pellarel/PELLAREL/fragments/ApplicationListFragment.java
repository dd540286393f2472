/*
 * Lists the user's issued visas, in-progress requests or GCC applications in a RecyclerView,
 * chosen by the status argument. The data path runs from the server to Realm to the screen.
 * loadApplications fetches from the server, saveVisaAndApplications or saveGccApplications replace
 * the matching Realm tables in an async transaction, and the async queries opened in onResume fire
 * change listeners that filter, sort and rebind a new adapter. Row clicks go to the host's
 * ApplicationListListener or through HandledAction back into this fragment's re-upload, repay,
 * draft, delete and download methods. The fragment relies on the lifecycle order: onCreate reads
 * the arguments, onCreateView binds the views, onActivityCreated sets activity and locale, and
 * onResume opens Realm, which onDetach closes.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.classes.dependents.UserDependentsResponse;
import com.pellarel.PELLAREL.classes.gcc.GCCApplication;
import com.pellarel.PELLAREL.classes.gcc.GCCResopnseApplications;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.DocumentsRequiredResponse;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.SearchApplicationRequest;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowData;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.swipe.TwoActionCallback;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the HandledAction callback interfaces so that HandledAction.handleAction, which
 * receives this fragment in the click listener, can hand a row's chosen action back to the methods
 * below.
 */
public class ApplicationListFragment extends Fragment
        implements HandledAction.HandleDocumentRequired,
        HandledAction.HandleApplicationActions, HandledAction.HandleDraft, HandledAction.HandleDownloadAction {
    public static final String LOG_TAG = ApplicationListFragment.class.getName();
    /**
     * Bundle keys written by the newInstance factories and read back in onCreate.
     */
    private static final String ARG_STATUS = "appln_status";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ACTION_NAME = "action_name";
    /**
     * Each action that shows a wait dialog stores a new WaitingLoader here, and that action's
     * callbacks dismiss it through this field rather than through a local copy.
     */
    WaitingLoader loader;
    /**
     * Set while a required-documents request is pending so repeated taps start no second request;
     * cleared in both the response and failure callbacks.
     */
    boolean reuploadInProgress = false;
    /**
     * Gate for itemClickListener. onRefresh clears it, and the listeners or the load callbacks set
     * it again.
     */
    boolean listEnabled = true;
    /**
     * Held so the cancel action of the download loader can stop the request that is still running.
     */
    Call downloadCall;
    /**
     * From ARG_STATUS. "GCC" and "InProgress" (any case) select those tables, another value
     * filters issued visas by status, and empty or null lists all visas. onActivityCreated and
     * onResume call equalsIgnoreCase on it before any null check, so the fragment needs a status.
     */
    private String status;
    /**
     * Fallback action bar title for the GCC list and the unfiltered visa list when no status
     * lookup name is found.
     */
    private String title;
    /**
     * When non-empty, the visa list keeps only visas that offer an action of this name, and the
     * adapter receives it too.
     */
    private String actionName;
    private ApplicationListListener listener;
    private RecyclerView list;
    private PELLARELApplicationsActivity activity;
    /**
     * Opened in onResume if null and closed and nulled in onDetach. The load callbacks check it is
     * open before writing.
     */
    private Realm realm;
    private SwipeRefreshLayout swipeRefresh;
    private View progressBar;
    private View emptyView;

    /**
     * The three result sets are kept in fields so their listeners can be removed in onDetach. Only
     * the one matching status is assigned.
     */
    private RealmResults<IssuedVisa> visaResults;
    private RealmResults<RequestApplication> requestResults;
    private RealmResults<GCCApplication> gccResults;
    /**
     * Pending accessibility announcement for a running load. It is non-null only while a request
     * is running, so a second load schedules no extra announcement, and each response or failure
     * cancels it.
     */
    private Timer loadingTimer;

    /**
     * Resource-provided locale code used to pick localized names in openDocuments and
     * lookupStatusName.
     */
    private String locale;

    /**
     * One listener shared by every row of all three adapters. The view's tags carry the row item
     * and, for action buttons, the ElementAction.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks are ignored while a swipe refresh is reloading data. listEnabled is set back
            // to true when a change listener rebuilds a non-empty list or the reload ends without
            // one.
            if (!listEnabled) {
                return;
            }
            Context context = view.getContext();
            // A tap on the row body hands the item to the host listener, which must be attached,
            // since it is called without a null check here.
            if (view.getId() == R.id.applicationItemRL) {
                VisaApplicationViewItem item = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);
                listener.onApplicationSelected(item);
            } else if (view.getTag(R.id.applicationListItemAction) != null) {
                // The blurred screenshot is the backdrop for any dialog the action opens. Because
                // activity is declared as PELLARELApplicationsActivity, this check only rules out
                // a null activity.
                Bitmap screenShot = null;
                if (activity instanceof PELLARELApplicationsActivity) {
                    screenShot = ColorHelper.blur(activity.getRootView());
                }
                ElementAction action = (ElementAction) view.getTag(R.id.applicationListItemAction);

                VisaApplicationViewItem item = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);

                HandledAction.handleAction(ApplicationListFragment.this, action, item, context,
                        screenShot);
            }
        }
    };
    /**
     * Runs on each change of visaResults, including the first async load, and replaces the adapter
     * rather than updating it.
     */
    RealmChangeListener<RealmResults<IssuedVisa>> visaListener = new RealmChangeListener<RealmResults<IssuedVisa>>() {
        @Override
        public void onChange(RealmResults<IssuedVisa> visaEntities) {
            List<VisaApplicationViewItem> items = new ArrayList<>();
            //Filter applications by action
            if (actionName != null && !actionName.isEmpty()) {
                for (IssuedVisa visa : visaEntities) {
                    for (ElementAction action : visa.getActions()) {
                        if (action.getAction().equalsIgnoreCase(actionName)) {
                            items.add(visa);
                            break;
                        }
                    }
                }
            } else {
                items.addAll(visaEntities);
            }
            // An empty result shows the empty view and stops the spinner, but leaves listEnabled
            // unchanged.
            if (items.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                list.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                // Newest first by date. Items without a date go after all dated items.
                Collections.sort(items, new Comparator<VisaApplicationViewItem>() {
                    @Override
                    public int compare(VisaApplicationViewItem lhs, VisaApplicationViewItem rhs) {
                        // Every item was copied from visaEntities, so these casts hold.
                        IssuedVisa entity1 = (IssuedVisa) lhs;
                        IssuedVisa entity2 = (IssuedVisa) rhs;
                        return Utils.newestFirst(entity1.getDate(), entity2.getDate());
                    }
                });

                // The base context is used for the adapter, and actionName is passed so the
                // adapter can match the filter applied above.
                RecyclerView.Adapter adapter = new ApplicationListAdapter(activity.getBaseContext(), items,
                        actionName, itemClickListener);
                // setHasStableIds has to be called before setAdapter, because RecyclerView rejects
                // the change once the adapter has observers.
                adapter.setHasStableIds(true);
                list.setAdapter(adapter);
                listEnabled = true;
                swipeRefresh.setRefreshing(false);
            }
        }
    };

    /**
     * Same flow as visaListener for in-progress requests, without action filtering, and sorted
     * newest first by created date.
     */
    RealmChangeListener<RealmResults<RequestApplication>> requestListener = new RealmChangeListener<RealmResults<RequestApplication>>() {
        @Override
        public void onChange(RealmResults<RequestApplication> requestEntities) {
            List<VisaApplicationViewItem> items = new ArrayList<>();
            items.addAll(requestEntities);
            if (items.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                list.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                Collections.sort(items, new Comparator<VisaApplicationViewItem>() {
                    @Override
                    public int compare(VisaApplicationViewItem lhs, VisaApplicationViewItem rhs) {
                        RequestApplication entity1 = (RequestApplication) lhs;
                        RequestApplication entity2 = (RequestApplication) rhs;
                        return Utils.newestFirst(entity1.getCreatedDate(), entity2.getCreatedDate());
                    }
                });
                // This adapter constructor takes no actionName, unlike the one used for visas.
                ApplicationListAdapter adapter = new ApplicationListAdapter(activity.getBaseContext(), items,
                        itemClickListener);
                adapter.setHasStableIds(true);
                list.setAdapter(adapter);
                listEnabled = true;
                swipeRefresh.setRefreshing(false);
            }
        }
    };

    /**
     * Same flow for GCC applications. It differs from requestListener only in the list type it
     * gives the adapter.
     */
    RealmChangeListener<RealmResults<GCCApplication>> gccListener = new RealmChangeListener<RealmResults<GCCApplication>>() {
        @Override
        public void onChange(RealmResults<GCCApplication> appResults) {
            List<VisaApplicationViewItem> items = new ArrayList<>();
            items.addAll(appResults);
            if (items.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefresh.setRefreshing(false);
                list.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                list.setVisibility(View.VISIBLE);
                Collections.sort(items, new Comparator<VisaApplicationViewItem>() {
                    @Override
                    public int compare(VisaApplicationViewItem lhs, VisaApplicationViewItem rhs) {
                        GCCApplication entity1 = (GCCApplication) lhs;
                        GCCApplication entity2 = (GCCApplication) rhs;
                        return Utils.newestFirst(entity1.getCreatedDate(), entity2.getCreatedDate());
                    }
                });
                ApplicationListAdapter adapter = new ApplicationListAdapter(activity.getBaseContext(), items,
                        itemClickListener);
                // Only the GCC list sets a list type. The other two adapters keep the adapter's
                // default.
                adapter.setListType("application");
                adapter.setHasStableIds(true);
                list.setAdapter(adapter);
                listEnabled = true;
                swipeRefresh.setRefreshing(false);
            }
        }
    };

    /**
     * Fragment with only a status. title and actionName stay null, so onResume's title falls back
     * to the lookup name or the status switch.
     */
    public static ApplicationListFragment newInstance(String status) {
        ApplicationListFragment fragment = new ApplicationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title is used as the action bar title when status is "GCC" or empty and no lookup name
     * matches.
     */
    public static ApplicationListFragment newInstanceWithTitle(String status, String title) {
        ApplicationListFragment fragment = new ApplicationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The actionName restricts the visa list to visas offering that action. The request and GCC
     * lists ignore it.
     */
    public static ApplicationListFragment newInstanceWithAction(String status, String title, String actionName) {
        ApplicationListFragment fragment = new ApplicationListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_ACTION_NAME, actionName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the documents still required for the application and, on a successful non-empty
     * response, opens DocumentsActivity through openDocuments. A wait dialog shows while the
     * request runs and can cancel it.
     */
    @Override
    public void callReUploadDocument(final IApplication application) {
        // Taps while a request is pending are dropped without feedback.
        if (!reuploadInProgress) {
            reuploadInProgress = true;
            Bitmap screenShot = null;
            if (activity instanceof PELLARELApplicationsActivity) {
                screenShot = ColorHelper.blur(activity.getRootView());
            }
            loader = WaitingLoader.newInstance();
            loader.showLoader(activity, screenShot);
            // The call is kept in a final local so the loader's first action below can cancel this
            // specific request.
            final Call requestCall = Connection.getInstance().requestRequiredDocuments(application.getApplicationNumber(),
                    new Callback<DocumentsRequiredResponse>() {
                        @Override
                        public void onResponse(Call<DocumentsRequiredResponse> call, Response<DocumentsRequiredResponse> response) {
                            reuploadInProgress = false;
                            // A failed or empty response leaves the screen as it was apart from
                            // dismissing the loader.
                            if (response.isSuccessful() && response.body() != null) {
                                openDocuments(response.body(), application);
                            }
                            loader.dismissLoader();
                        }

                        @Override
                        public void onFailure(Call<DocumentsRequiredResponse> call, Throwable t) {
                            reuploadInProgress = false;
                            // On failure the loader is dismissed only while the fragment is still
                            // attached to an activity.
                            if (getActivity() != null && isAdded()) {
                                if (loader != null) {
                                    loader.dismissLoader();
                                }
                            }
                            Log.e(LOG_TAG, t.getLocalizedMessage());
                        }
                    }, activity);

            // The cancel hook is attached after the request starts. Its second action does
            // nothing.
            loader.setDialogInterface(new TwoActionCallback() {
                @Override
                public void onFirstAction() {
                    if (requestCall != null && !requestCall.isCanceled()) {
                        requestCall.cancel();
                    }
                }

                @Override
                public void onSecondAction() {

                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a PELLARELApplicationsActivity; any other host fails this cast.
        activity = (PELLARELApplicationsActivity) getActivity();
        // The application context is used for the layout manager so it does not hold the activity.
        Context appContext = activity.getApplicationContext();
        list.setLayoutManager(new LinearLayoutManager(appContext));
        locale = getString(R.string.appLocale);
        if (status.equalsIgnoreCase("GCC")) {
            loadApplications();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    activity.finish();
                    break;
                case 1012:
                    activity.finish();
                    break;
                case 1013:
                    activity.finish();
                    break;
                case 1027:
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ApplicationListListener) {
            listener = (ApplicationListListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString(ARG_STATUS);
            title = getArguments().getString(ARG_TITLE);
            actionName = getArguments().getString(ARG_ACTION_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list_application, container, false);
        list = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.emtpyView);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clicks stay disabled until a change listener rebuilds a non-empty list after the
                // reload, or the response is dropped for missing lookups or the reload fails.
                swipeRefresh.setRefreshing(true);
                listEnabled = false;
                loadApplications();
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (realm != null && !realm.isClosed()) {
            if (visaResults != null) {
                visaResults.removeAllChangeListeners();
            }
            if (requestResults != null) {
                requestResults.removeAllChangeListeners();
            }
            if (gccResults != null) {
                gccResults.removeAllChangeListeners();
            }
            realm.close();
            realm = null;
            visaListener = null;
            requestListener = null;
        }
        // Adapters still hold this listener, but the field no longer reaches the fragment's click
        // handling.
        itemClickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (realm == null) {
                realm = Realm.getDefaultInstance();
            }
            String actionBarTitle = "";
            if (realm != null && !realm.isClosed()) {
                if (status.equalsIgnoreCase("GCC")) {
                    actionBarTitle = title;
                    gccResults = realm.where(GCCApplication.class).findAllAsync();
                    gccResults.addChangeListener(gccListener);
                } else if (status.equalsIgnoreCase("InProgress")) {
                    actionBarTitle = activity.getResources().getString(R.string.application_status_in_progress_title);
                    RealmQuery<RequestApplication> requestApplicationRealmQuery = realm.where(RequestApplication.class);
                    // Link query on the related status lookup, so only requests whose
                    // visaStatusLookup has col1 equal to status (for example "InProgress") are
                    // listed.
                    requestApplicationRealmQuery.equalTo("visaStatusLookup.col1", status);
                    requestResults = requestApplicationRealmQuery.findAllAsync();
                    requestResults.addChangeListener(requestListener);
                } else {
                    if (status != null && !status.isEmpty()) {
                        // The switch only picks a fallback title. Any other status keeps "" as the
                        // title but still filters visas by status below.
                        switch (status) {
                            case "Expired":
                                actionBarTitle = activity.getResources().getString(R.string.application_status_expired_title);
                                break;
                            case "Active":
                                actionBarTitle = activity.getResources().getString(R.string.application_status_active_title);
                                break;
                            case "ExpiringSoon":
                                actionBarTitle = activity.getResources().getString(R.string.application_status_expiring_soon_title);
                                break;
                        }
                        RealmQuery<IssuedVisa> query = realm.where(IssuedVisa.class);
                        query.equalTo("visaStatusLookup.col1", status);
                        visaResults = query.findAllAsync();
                    } else {
                        actionBarTitle = title;
                        visaResults = realm.where(IssuedVisa.class).findAllAsync();
                    }
                    visaResults.addChangeListener(visaListener);
                }
                // The query is narrowed inside lookupStatusName, which matches col1 against
                // status.
                RealmQuery<VisaStatusLookup> query = realm.where(VisaStatusLookup.class);

                // Prefer the localized status name from the lookup table over the fallback title
                final String updatedArTitle = lookupStatusName(status, query);
                if (listener != null) {
                    // For status "Active", a lookup row with col1 "Active" and a name gives that
                    // name in the current locale, and without one the Active title string is used.
                    listener.setTitle(updatedArTitle != null && !updatedArTitle.isEmpty() ? updatedArTitle : actionBarTitle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void repayApplication(String applicationNumber) {
        Bitmap bitmap = ColorHelper.blur(activity.getRootView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, false);
        Connection.getInstance().requestRepay(applicationNumber, new Callback<RepayResponse>() {
            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                loader.dismissLoader();
                // isAdded prevents starting an activity from a detached fragment. A failed
                // response only dismisses the loader.
                if (response.isSuccessful() && isAdded()) {
                    Intent feesIntent = FeesActivity.createRepayIntent(response.body(), activity);
                    startActivityForResult(feesIntent, 1027);
                }
            }

            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                loader.dismissLoader();
            }
        }, activity);
    }

    @Override
    public void continueDraft(ElementAction action, VisaApplicationViewItem visaApplicationViewItem) {
        // The number type decides which request field gets the visa number, so without it the
        // draft cannot be resumed and a toast is shown.
        if (visaApplicationViewItem.getVisaNumberTypeLookup() == null) {
            LogUtils.logError(LOG_TAG, "Visa type lookup is null");
            Toast.makeText(activity, R.string.default_service_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        String permitNumber;
        String residenceNumber;
        // Number type col1 "R" puts the visa number in residenceNumber and leaves permitNumber
        // null. Any other value, such as "P", does the reverse.
        if (visaApplicationViewItem.getVisaNumberTypeLookup().getCol1().equalsIgnoreCase("R")) {
            residenceNumber = visaApplicationViewItem.getVisaNumber();
            permitNumber = null;
        } else {
            permitNumber = visaApplicationViewItem.getVisaNumber();
            residenceNumber = null;
        }
        final SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(visaApplicationViewItem.getApplicationNumber());
        request.setPermitNumber(permitNumber);
        request.setResidenceNumber(residenceNumber);
        String serviceId = action.getServiceId();
        // WorkflowStarter receives this fragment, the service id, an empty string and the request,
        // and shows its own loader over a blurred backdrop.
        new WorkflowActivity.WorkflowStarter(this, serviceId, "", request).showLoader(ColorHelper.blur(activity.getRootView()));
    }

    @Override
    public void deleteApplication(final String applicationNumber) {
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg),
                ColorHelper.blur(activity.getRootView()), "after_effects/warning.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean valuesChecked, final Dialog fromDialog, Object object) {
                        View dialogContentHolder = fromDialog.findViewById(R.id.contentView);
                        Utils.closeDialogAnimation(dialogContentHolder, activity, fromDialog);
                        sendDeleteRequest(applicationNumber);
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    @Override
    public void downloadVisa(final String vNumber) {
        Bitmap bitmap = ColorHelper.blur(activity.getRootView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, true);
        loader.setDialogInterface(new TwoActionCallback() {

            @Override
            public void onFirstAction() {
                if (downloadCall != null && !downloadCall.isCanceled()) {
                    downloadCall.cancel();
                }
            }

            @Override
            public void onSecondAction() {
            }
        });
        // The file name comes from getVisaFileName, so the same name is used for the request and
        // for the saved file.
        downloadCall = FileManager.getFile(vNumber, "application/pdf",
                getVisaFileName(vNumber), "1",
                ApplicationListFragment.this, new Callback<EResidencyResponseModel>() {
                    @Override
                    public void onResponse(Call<EResidencyResponseModel> call, Response<EResidencyResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                EResidencyResponseModel res = response.body();
                                // The base64 body is written to Downloads and opened with request
                                // code 2000, which onActivityResult does not act on.
                                Uri downloadedFile = FileManager.saveToDownloads(res.getBase64String(), getVisaFileName(vNumber), activity);
                                FileManager.openFile(downloadedFile, "application/pdf", ApplicationListFragment.this, 2000);
                            } else {
                                LogUtils.logError(LOG_TAG, "server response failed");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loader.dismissLoader();
                    }

                    @Override
                    public void onFailure(Call<EResidencyResponseModel> call, Throwable t) {
                        loader.dismissLoader();
                        LogUtils.logError(LOG_TAG, "onFailure message: " + t.getMessage());
                    }
                }, loader);
    }

    /**
     * Fetches from the server and writes the result into Realm. The list itself changes only when
     * the Realm listeners fire after the save commits.
     */
    public void loadApplications() {
        // Schedules the spoken "updating" message once per load. Each callback cancels and nulls
        // it.
        if (loadingTimer == null) {
            loadingTimer = AccessibilityAnnouncer.scheduleAnnouncement(activity.getApplicationContext(), list, R.string.acs_updating_list);
        }
        // Weak references let the callbacks skip the spinner and announcements if the activity or
        // view is gone when the response arrives.
        final WeakReference<PELLARELApplicationsActivity> activityRef = new WeakReference<>(activity);
        final WeakReference<SwipeRefreshLayout> swipeRefRef = new WeakReference<>(swipeRefresh);
        // GCC lists come from searchGccApplications with an empty SearchApplicationRequest. Other
        // statuses come from the user-dependents request.
        if (status.equalsIgnoreCase("GCC")) {
            progressBar.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            Connection.getInstance().searchGccApplications(new SearchApplicationRequest(), new Callback<GCCResopnseApplications>() {
                @Override
                public void onResponse(Call<GCCResopnseApplications> call, Response<GCCResopnseApplications> response) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        if (loadingTimer != null) {
                            loadingTimer.cancel();
                            loadingTimer = null;
                        }
                        if (activityRef != null && activityRef.get() != null) {
                            AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_list_updated));
                        }

                        // A null response returns here before listEnabled or the spinner are
                        // reset.
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            List<GCCApplication> applications = response.body().getApplications();
                            if (realm != null && !realm.isClosed()) {
                                // When the status lookup table is empty, a sync of visa statuses
                                // is started. Unlike the dependents branch, the GCC applications
                                // are saved anyway.
                                if (realm.where(VisaStatusLookup.class).count() == 0) {
                                    LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity);
                                }
                                saveGccApplications(applications);
                                // The global dashboard flag is cleared only after a save has been
                                // started.
                                Constants.isUpdateDashboard = false;
                            }
                        } else {
                            // On an unsuccessful response clicks are re-enabled and the spinner is
                            // stopped here, because no listener will fire.
                            listEnabled = true;
                            if (swipeRefRef != null && swipeRefRef.get() != null) {
                                swipeRefRef.get().setRefreshing(false);
                            }
                            if (activityRef != null && activityRef.get() != null) {
                                AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_request_failed));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GCCResopnseApplications> call, Throwable t) {
                    try {
                        listEnabled = true;
                        progressBar.setVisibility(View.GONE);
                        if (loadingTimer != null) {
                            loadingTimer.cancel();
                            loadingTimer = null;
                        }
                        if (activityRef != null && activityRef.get() != null) {
                            AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_request_failed));
                        }
                        if (swipeRefRef != null && swipeRefRef.get() != null) {
                            swipeRefRef.get().setRefreshing(false);
                        }
                    } catch (Exception innerEx) {
                        innerEx.printStackTrace();
                    }
                }
            }, activity);
        } else {
            // One dependents response carries both issued visas and request applications, and both
            // tables are replaced together.
            Connection.getInstance().requestUserDependents(new Callback<UserDependentsResponse>() {
                @Override
                public void onResponse(Call<UserDependentsResponse> call, Response<UserDependentsResponse> response) {
                    try {
                        if (loadingTimer != null) {
                            loadingTimer.cancel();
                            loadingTimer = null;
                        }
                        if (activityRef != null && activityRef.get() != null) {
                            AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_list_updated));
                        }
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body() != null) {
                            List<IssuedVisa> visas = response.body().getVisas();
                            final List<RequestApplication> applications = response.body().getApplications();
                            if (realm != null && !realm.isClosed()) {
                                // Saving needs status lookups, because rows saved without a
                                // visaStatusLookup link match none of the col1 filters in
                                // onResume.
                                if (realm.where(VisaStatusLookup.class).count() > 0) {
                                    saveVisaAndApplications(visas, applications);
                                    Constants.isUpdateDashboard = false;
                                } else {
                                    // Without lookups only the sync is started, and the spinner
                                    // and clicks are reset here because no Realm change will
                                    // follow.
                                    LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity);
                                    listEnabled = true;
                                    if (swipeRefRef != null && swipeRefRef.get() != null) {
                                        swipeRefRef.get().setRefreshing(false);
                                    }
                                }
                            }
                        } else {
                            listEnabled = true;
                            if (swipeRefRef != null && swipeRefRef.get() != null) {
                                swipeRefRef.get().setRefreshing(false);
                            }
                            if (activityRef != null && activityRef.get() != null) {
                                AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_request_failed));
                            }
                        }
                    } catch (Exception ex) {

                    }
                }

                @Override
                public void onFailure(Call<UserDependentsResponse> call, Throwable t) {
                    try {
                        listEnabled = true;
                        if (loadingTimer != null) {
                            loadingTimer.cancel();
                            loadingTimer = null;
                        }
                        if (activityRef != null && activityRef.get() != null) {
                            AccessibilityAnnouncer.announceMessage(activityRef.get().getApplicationContext(), getString(R.string.acs_request_failed));
                        }
                        if (swipeRefRef != null && swipeRefRef.get() != null) {
                            swipeRefRef.get().setRefreshing(false);
                        }
                    } catch (Exception e) {

                    }
                }
            }, activity);
        }
    }

    /**
     * Deletes the application on the server and, on success, reloads the whole list from the
     * server rather than removing the row locally.
     */
    private void sendDeleteRequest(String applicationNumber) {
        loader = WaitingLoader.newInstance();
        Bitmap bitmap = ColorHelper.blur(activity.getRootView());
        loader.showLoader(activity, bitmap, false);
        Connection.getInstance().deleteApplication2(applicationNumber, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                loader.dismissLoader();
                if (response.isSuccessful()) {
                    loadApplications();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                try {
                    // On failure the loader is dismissed only if it is still visible. Any error
                    // from dismissing is ignored.
                    if (loader != null && loader.isVisible()) {
                        loader.dismissLoader();
                    }
                } catch (Exception ex) {

                }
            }
        }, activity);
    }

    /**
     * Builds the applicant's name from the localized first and last names and opens
     * DocumentsActivity with the required documents and reviewer comments. Request code 1013
     * matches the code in WorkflowData, and onActivityResult closes the host on success.
     */
    private void openDocuments(DocumentsRequiredResponse response, VisaApplicationViewItem application) {
        try {
            String applicantName = application.getFirstName().getName(locale) + " " + application.getLastName().getName(locale);
            // Capitalization is applied only to English names.
            if (locale.equalsIgnoreCase("en")) {
                applicantName = WordUtils.capsifySentence(applicantName);
            }
            WorkflowData workflowData = new WorkflowData(applicantName,
                    "", 1013, false);
            DocumentsActivity.IntentBuilder intentBuilder = new DocumentsActivity.IntentBuilder();
            intentBuilder.withDocuments(application.getApplicationNumber(), response.getDocuments(), activity);
            intentBuilder.withReuploadComments(response.getComments());
            intentBuilder.withWorkflowData(workflowData);
            startActivityForResult(intentBuilder.build(), 1013);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Example: vNumber "123" gives the e_visa_txt string followed by "_123.pdf".
     */
    private String getVisaFileName(String vNumber) {
        return activity.getString(R.string.e_visa_txt) + "_" + vNumber + ".pdf";
    }

    /**
     * Narrows the given query to col1 equal to singleStatus and returns the first match's name in
     * the current locale. It returns null when the query is null, nothing matches or the name is
     * missing, and the caller then uses its fallback title.
     */
    private String lookupStatusName(String singleStatus, RealmQuery<VisaStatusLookup> query) {
        if (query != null) {
            query.equalTo("col1", singleStatus);
            VisaStatusLookup statusLookup = query.findFirst();
            if (statusLookup != null && statusLookup.getName() != null) {
                return statusLookup.getName().getName(locale);
            }
        }
        return null;
    }

    /**
     * Replaces both the visa and request tables in one async transaction on a background Realm, so
     * the listeners see the new rows only after both are written. The realm parameter is the
     * transaction's own instance, not the field.
     */
    private void saveVisaAndApplications(final List<IssuedVisa> visas, final List<RequestApplication> applications) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clearing first means rows the server no longer returns disappear from the list.
                realm.where(IssuedVisa.class).findAll().deleteAllFromRealm();
                // Ids restart at 0 for each table on every save. Three visas get ids 0, 1 and 2,
                // matching their order in the response.
                int id = 0;
                for (IssuedVisa entity : visas) {
                    entity.setId(id++);
                    RealmQuery<VisaTypeLookup> vsQuery = realm.where(VisaTypeLookup.class);
                    vsQuery.equalTo("code", entity.getType());
                    VisaTypeLookup item = vsQuery.findFirst();
                    // Each lookup is matched by code. A missing match leaves that field as it came
                    // from the response.
                    if (item != null) {
                        entity.setVisaTypeLookup(item);
                    }
                    RealmQuery<VisaStatusLookup> vStatusQuery = realm.where(VisaStatusLookup.class);
                    vStatusQuery.equalTo("code", entity.getStatus());
                    VisaStatusLookup visaStatusLookup = vStatusQuery.findFirst();
                    if (visaStatusLookup != null) {
                        entity.setVisaStatusLookup(visaStatusLookup);
                    }
                    RealmQuery<VisaKindLookUp> query = realm.where(VisaKindLookUp.class);
                    query.equalTo("code", entity.getTypeId());
                    VisaKindLookUp subType = query.findFirst();
                    if (subType != null) {
                        entity.setVisaSubTypeLookup(subType);
                    }
                    final RealmQuery<RelationshipLookup> relQuery = realm.where(RelationshipLookup.class);
                    relQuery.equalTo("code", entity.getRelationship());
                    RelationshipLookup rel = relQuery.findFirst();
                    if (rel != null) {
                        entity.setRelationshipName(rel.getName());
                    }
                    // The table was cleared above, so this inserts the visa with its resolved
                    // links.
                    realm.copyToRealmOrUpdate(entity);
                }

                // The request table is cleared and numbered on its own, so its ids also start at
                // 0.
                realm.where(RequestApplication.class).findAll().deleteAllFromRealm();
                id = 0;
                for (RequestApplication application : applications) {
                    application.setId(id++);
                    RealmQuery<VisaTypeLookup> vsQuery = realm.where(VisaTypeLookup.class);
                    vsQuery.equalTo("code", application.getVisaType());
                    VisaTypeLookup item = vsQuery.findFirst();
                    if (item != null) {
                        application.setVisaTypeLookup(item);
                    }
                    // The number type is resolved from the same VisaTypeLookup table.
                    // continueDraft later reads its col1 to tell a residence number from a permit
                    // number.
                    RealmQuery<VisaTypeLookup> vNumberQuery = realm.where(VisaTypeLookup.class);
                    vNumberQuery.equalTo("code", application.getVisaNumberType());
                    VisaTypeLookup visaNumberTypeLookup = vNumberQuery.findFirst();
                    if (visaNumberTypeLookup != null) {
                        application.setVisaNumberTypeLookup(visaNumberTypeLookup);
                    }
                    RealmQuery<VisaStatusLookup> vStatusQuery = realm.where(VisaStatusLookup.class);
                    vStatusQuery.equalTo("code", application.getStatus());
                    VisaStatusLookup visaStatusLookup = vStatusQuery.findFirst();
                    if (visaStatusLookup != null) {
                        application.setVisaStatusLookup(visaStatusLookup);
                    }
                    RealmQuery<VisaKindLookUp> query = realm.where(VisaKindLookUp.class);
                    query.equalTo("code", application.getVisaTypeId());
                    VisaKindLookUp subType = query.findFirst();
                    if (subType != null) {
                        application.setVisaSubTypeLookup(subType);
                    }
                    RealmQuery<ApplicationStatus> appStatusQuery = realm.where(ApplicationStatus.class);
                    appStatusQuery.equalTo("code", application.getApplicationStatus());
                    ApplicationStatus applicationStatus = appStatusQuery.findFirst();
                    if (applicationStatus != null) {
                        application.setApplicationStatusLookup(applicationStatus);
                    }
                    final RealmQuery<RelationshipLookup> relQuery = realm.where(RelationshipLookup.class);
                    relQuery.equalTo("code", application.getRelationship());
                    RelationshipLookup rel = relQuery.findFirst();
                    if (rel != null) {
                        application.setRelationshipName(rel.getName());
                    }
                    // Each request is stored with its resolved lookups. The commit then triggers
                    // requestListener if that query is open.
                    realm.copyToRealmOrUpdate(application);
                }
            }
        });
    }

    /**
     * Same clear-and-reinsert scheme as saveVisaAndApplications for the GCC table, in its own
     * async transaction, with ids from 0 and lookups resolved by code.
     */
    private void saveGccApplications(final List<GCCApplication> applications) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Clearing the GCC table first drops applications the server no longer returns.
                realm.where(GCCApplication.class).findAll().deleteAllFromRealm();
                int id = 0;
                for (GCCApplication application : applications) {
                    application.setId(id++);
                    RealmQuery<VisaTypeLookup> vsQuery = realm.where(VisaTypeLookup.class);
                    vsQuery.equalTo("code", application.getVisaType());
                    VisaTypeLookup item = vsQuery.findFirst();
                    if (item != null) {
                        application.setVisaTypeLookup(item);
                    }
                    RealmQuery<VisaTypeLookup> vNumberQuery = realm.where(VisaTypeLookup.class);
                    vNumberQuery.equalTo("code", application.getVisaNumberType());
                    VisaTypeLookup visaNumberTypeLookup = vNumberQuery.findFirst();
                    if (visaNumberTypeLookup != null) {
                        application.setVisaNumberTypeLookup(visaNumberTypeLookup);
                    }
                    RealmQuery<VisaStatusLookup> vStatusQuery = realm.where(VisaStatusLookup.class);
                    vStatusQuery.equalTo("code", application.getStatus());
                    VisaStatusLookup visaStatusLookup = vStatusQuery.findFirst();
                    if (visaStatusLookup != null) {
                        application.setVisaStatusLookup(visaStatusLookup);
                    }
                    RealmQuery<VisaKindLookUp> query = realm.where(VisaKindLookUp.class);
                    query.equalTo("code", application.getVisaTypeId());
                    VisaKindLookUp subType = query.findFirst();
                    if (subType != null) {
                        application.setVisaSubTypeLookup(subType);
                    }
                    RealmQuery<ApplicationStatus> appStatusQuery = realm.where(ApplicationStatus.class);
                    appStatusQuery.equalTo("code", application.getApplicationStatus());
                    ApplicationStatus applicationStatus = appStatusQuery.findFirst();
                    if (applicationStatus != null) {
                        application.setApplicationStatusLookup(applicationStatus);
                    }
                    final RealmQuery<RelationshipLookup> relQuery = realm.where(RelationshipLookup.class);
                    relQuery.equalTo("code", application.getRelationship());
                    RelationshipLookup rel = relQuery.findFirst();
                    if (rel != null) {
                        application.setRelationshipName(rel.getName());
                    }
                    // Commits each GCC application with its resolved lookups, which then refreshes
                    // the list through gccListener.
                    realm.copyToRealmOrUpdate(application);
                }
            }
        });
    }

    /**
     * Implemented by the host activity. onResume calls setTitle, and a tap on a row body calls
     * onApplicationSelected.
     */
    public interface ApplicationListListener {
        void setTitle(String title);

        void onApplicationSelected(VisaApplicationViewItem appItem);
    }
}
