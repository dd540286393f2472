/*
 * Shows the user's draft applications in a pull-to-refresh list and lets them open, delete or
 * continue each draft. On resume, once the list is laid out, it fetches drafts through Connection,
 * fills each one with lookup rows from Realm, sorts them newest first and binds them to an
 * ApplicationListAdapter in draft mode. Tapping a row opens PELLARELApplicationsActivity.
 * Quick-action buttons go through HandledAction, which calls back into deleteApplication or
 * continueDraft here. The Realm instance is opened in onResume and closed in onPause, so network
 * callbacks check it before touching lookups. The clickEnabled, firstLoad and timer fields are
 * shared between the lifecycle methods and the callbacks.
 */
package com.pellarel.PELLAREL.pellarel_services.draftApplications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed as the HandleDraft target to HandledAction.handleAction, so the delete and continue quick
 * actions on a row come back to this fragment.
 */
public class DraftApplicationsFragment extends Fragment implements HandledAction.HandleDraft {

    private View rootView;
    private BaseActivity activity;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Cleared when a pull-to-refresh starts, and set back to true by displayApplications and at
     * the end of both load callbacks.
     */
    boolean clickEnabled = true;
    /**
     * Open only between onResume and onPause, so the response callback checks isClosed before
     * running any query.
     */
    private Realm realm;
    private String locale;
    private WaitingLoader loader;
    /**
     * Only sendDeleteRequest assigns this, so onStop can cancel only a pending delete and not a
     * list load.
     */
    private Call call;
    /**
     * Starts true so the first resume schedules a load; the load callbacks set it back to true
     * when the Realm is closed or the request fails, so the next resume retries.
     */
    private boolean firstLoad = true;
    /**
     * The pending accessibility announcement from loadApplications; null means none is scheduled,
     * so a new one may be created. The response, the failure and onDetach each cancel it.
     */
    private Timer timer;

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // clickEnabled is cleared by pull-to-refresh and set again when the load finishes,
            // so taps on the old rows are ignored meanwhile.
            if (clickEnabled == false)
                return;
            final Context context = view.getContext();
            switch (view.getId()) {
                case R.id.applicationItemRL:

                    // The adapter stores the row's item under this tag, and the intent below
                    // carries it as an extra.
                    VisaApplicationViewItem itemObject = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);
                    Intent applicationDetails;

                    applicationDetails = new Intent(activity, PELLARELApplicationsActivity.class);
                    applicationDetails.putExtra("SCREEN_FLOW", "DRAFT");

                    // Only RequestApplication items add the status name and the item; any other
                    // item type opens the screen with just the DRAFT flow flag.
                    if (itemObject instanceof RequestApplication) {

                        // The status name is resolved in the app locale, using the status lookup
                        // that toViewItems attached from Realm.
                        applicationDetails.putExtra("visaStatusLookup.col1", itemObject.getStatusLookup().getName().getName(locale));
                        applicationDetails.putExtra("pellarelElementObject", (RequestApplication) itemObject);

                    }


                    // Request code 1018 is matched in onActivityResult, which reads the returned
                    // requestDetailType.
                    startActivityForResult(applicationDetails, 1018);
                    break;
                default:
                    // Views that carry an action tag are quick-action buttons. The blurred
                    // snapshot of the host is taken at tap time and passed on for the action's
                    // dialog.
                    if (view.getTag(R.id.applicationListItemAction) != null) {
                        ElementAction action = (ElementAction) view.getTag(R.id.applicationListItemAction);
                        VisaApplicationViewItem itemObjectQuickAction = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);
                        HandledAction.handleAction(DraftApplicationsFragment.this, action, itemObjectQuickAction, context, ColorHelper.blur(getBlurSource()));
                    }
                    break;
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the list stays as it was.
        if (resultCode == Activity.RESULT_OK) {


            switch (requestCode) {
                case 1012:
                    activity.onBackPressed();
                    break;
                case 1018:
                    if (data != null) {
                        // Defaults to -1 when the extra is missing, so neither branch runs. 1016
                        // reloads with the blocking loader; 1012 backs out of the host.
                        int requestType = data.getIntExtra("requestDetailType", -1);
                        if (requestType == 1016) {
                            loadApplications(true);
                        } else if (requestType == 1012) {
                            activity.onBackPressed();

                        }
                    }
                    break;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Refreshed on every call, including when the cached view is returned, because the host
        // activity may be new.
        activity = (BaseActivity) getActivity();
        locale = getString(R.string.appLocale);
        // The inflated view is kept in a field and reused, so the list, the adapter and the
        // refresh listener keep their state across view recreation.
        if (rootView != null) {
            return rootView;
        }

        loader = WaitingLoader.newInstance();

        rootView = inflater.inflate(R.layout.fragment_draft_applications, container, false);
        recyclerView = rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefresh = rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // A pull-to-refresh loads without the blocking loader, since the swipe spinner shows
        // progress and clickEnabled keeps taps on the old rows from firing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                clickEnabled = false;
                swipeRefresh.setRefreshing(true);
                loadApplications(false);
            }
        });
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels a pending announcement so it can't fire after the fragment has left its
        // activity.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any response arriving after this point finds the Realm closed and skips rendering (see
        // firstLoad).
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh instance on each resume pairs with the close in onPause.
        realm = MyApplication.getRealmInstance();

        // HomeActivity hosts several screens and gets its toolbar set in mode 0; any other host
        // simply takes the title.
        if (activity instanceof HomeActivity)
            ((HomeActivity) activity).setToolbarMode(0, getString(R.string.draftApplications));
        else
            activity.setTitle(R.string.draftApplications);

        // load drafts once the list has been laid out
        if (firstLoad) {
            // firstLoad is set back to true when a request fails or its response arrives after
            // pause, so the next resume schedules the initial load again.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // remove this listener so it isn't called again
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Passes showProgress true, so the initial load shows the blocking loader,
                    // unlike a pull-to-refresh.
                    loadApplications(true);
                }
            });
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // This stops only the stored delete call; a running draft-list request still delivers to
        // its callback.
        if (call != null && !call.isCanceled())
            call.cancel();
    }

    private void loadApplications(final boolean showProgress) {


        try {
            // Cleared before the request so that a resume during the request doesn't schedule a
            // second initial load.
            firstLoad = false;
            if (showProgress)
                loader.showLoader(activity, ColorHelper.blur(getBlurSource()));


            // Reused when one is already pending, so repeated loads keep a single scheduled
            // announcement.
            if (timer == null)
                timer = AccessibilityAnnouncer.scheduleAnnouncement(activity.getApplicationContext(), loader.getView(), R.string.acs_processing_request);


            Connection.getInstance().requestDraftApplications(new retrofit2.Callback<List<RequestApplication>>() {
                @Override
                public void onResponse(Call<List<RequestApplication>> call, Response<List<RequestApplication>> response) {

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    // A null response or body skips rendering but still reaches the cleanup below,
                    // so the loader and spinner always stop.
                    if (response != null && response.body() != null) {
                        List<RequestApplication> entityList = response.body();

                        if (realm != null && !realm.isClosed()) {
                            long visaStatusRes = realm.where(VisaStatusLookup.class).count();

                            // Without status lookups, toViewItems would leave statuses unset and
                            // the row click would have no status name. In that case the statuses
                            // are synced and the list is not drawn on this response.
                            if (visaStatusRes > 0) {
                                ArrayList<VisaApplicationViewItem> viewItems = toViewItems(entityList);
                                displayApplications(viewItems);
                            } else {
                                LookupSyncHelper.syncVisaStatuses(realm, getString(R.string.service_visastatus_lookup), activity);
                            }
                        } else {
                            // The Realm closed in onPause before the response arrived, so the next
                            // resume loads again.
                            firstLoad = true;
                        }
                    }

                    // Runs after every response branch, including an empty body or a missing
                    // Realm, so the loader from this load or from sendDeleteRequest is dismissed.
                    loader.dismissLoader();
                    swipeRefresh.setRefreshing(false);
                    clickEnabled = true;
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    try {
                        // These reset before the detached check below, so even a request failing
                        // after the fragment left lets the next resume reload.
                        firstLoad = true;
                        clickEnabled = true;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }

                        // Once the fragment is detached its views and context can't be used, so
                        // only the flags above are updated.
                        if (getActivity() == null || !isAdded() || loader == null)
                            return;
                        loader.dismissLoader();
                        swipeRefresh.setRefreshing(false);

                        // The failure is announced with the loader's context rather than the
                        // fragment's.
                        Context context = loader.getContext();
                        if (context != null) {
                            Resources resources = context.getResources();
                            AccessibilityAnnouncer.announceMessage(context, resources.getString(R.string.acs_request_failed));
                        }

                    } catch (Exception e) {

                    }
                }
            }, activity);
        } catch (Exception exception) {

        }

    }

    /**
     * The host's view blurred behind dialogs and loaders: HomeActivity's content, or the content
     * of DraftApplicationsActivity.
     */
    private View getBlurSource() {
        if (activity instanceof HomeActivity)
            return ((HomeActivity) activity).getBlurSource();
        return activity.findViewById(R.id.rootContentView);
    }

    public static DraftApplicationsFragment newInstance(View view) {
        DraftApplicationsFragment draftApplicationsFragment = new DraftApplicationsFragment();

        return draftApplicationsFragment;
    }

    private ArrayList<VisaApplicationViewItem> toViewItems(List<RequestApplication> entityList) {

        ArrayList<VisaApplicationViewItem> viewItems = new ArrayList<>();

        RealmQuery<VisaTypeLookup> query;
        RealmQuery<VisaStatusLookup> queryStatus;
        // A single write transaction spans the whole loop and is committed once after it, so the
        // lookups are set on all entities before the list is returned.
        realm.beginTransaction();
        int i = 0;
        for (RequestApplication entity : entityList) {
            // Ids are reassigned by response position before sorting, so three drafts get ids 0, 1
            // and 2 whatever the server sent.
            entity.setId(i++);
            query = realm.where(VisaTypeLookup.class);
            // Each lookup is matched on its code column; when no row matches, the entity's field
            // is left unchanged.
            query.equalTo("code", entity.getVisaType());
            VisaTypeLookup visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null) {
                entity.setVisaTypeLookup(visaTypeLookup);
            }
            query = realm.where(VisaTypeLookup.class);
            // The number type comes from the same VisaTypeLookup table. continueDraft relies on
            // this lookup and its col1 value.
            query.equalTo("code", entity.getVisaNumberType());
            VisaTypeLookup visaTypeNumberLookup = query.findFirst();
            if (visaTypeNumberLookup != null) {
                entity.setVisaNumberTypeLookup(visaTypeNumberLookup);
            }

            queryStatus = realm.where(VisaStatusLookup.class);
            queryStatus.equalTo("code", entity.getStatus());
            VisaStatusLookup statusLookup = queryStatus.findFirst();
            if (statusLookup != null) {
                entity.setVisaStatusLookup(statusLookup);
            }


            RealmQuery<VisaKindLookUp> query2 = realm.where(VisaKindLookUp.class);
            // The visa kind is matched by visa type id and stored as the sub-type lookup.
            query2.equalTo("code", entity.getVisaTypeId());
            VisaKindLookUp subLookup = query2.findFirst();
            if (subLookup != null)
                entity.setVisaSubTypeLookup(subLookup);


            RealmQuery<ApplicationStatus> queryAppStatus = realm.where(ApplicationStatus.class);
            queryAppStatus.equalTo("code", entity.getApplicationStatus());
            ApplicationStatus appStatus = queryAppStatus.findFirst();
            if (appStatus != null) {
                entity.setApplicationStatusLookup(appStatus);
            }

            RealmQuery<RelationshipLookup> relationshipQuery = realm.where(RelationshipLookup.class);
            relationshipQuery.equalTo("code", entity.getRelationship());
            RelationshipLookup relationLookup = relationshipQuery.findFirst();
            if (relationLookup != null) {
                // Only the relationship's name is copied onto the entity, not the lookup object.
                entity.setRelationshipName(relationLookup.getName());
            }

        }
        realm.commitTransaction();
        // The list is returned in response order; displayApplications does the sorting.
        viewItems.addAll(entityList);
        return viewItems;

    }

    private void displayApplications(ArrayList<VisaApplicationViewItem> visaApplicationList) {
        // Sorts newest date first. Applications without a date go last.
        Collections.sort(visaApplicationList, new Comparator<VisaApplicationViewItem>() {
            @Override
            public int compare(VisaApplicationViewItem v1, VisaApplicationViewItem v2) {
                return Utils.newestFirst(v1.getDate(), v2.getDate());

            }
        });

        // A new adapter replaces the old one on each load instead of updating it, so the scroll
        // position resets.
        ApplicationListAdapter adapter = new ApplicationListAdapter(activity.getBaseContext(), visaApplicationList, itemClickListener);
        adapter.setDraftMode(true);
        adapter.setHighlight(true, R.color.draftColor);
        recyclerView.setAdapter(adapter);
        clickEnabled = true;

        swipeRefresh.setRefreshing(false);

        // The empty view is toggled on every load, so a list that becomes empty after a delete
        // shows it again.
        if (visaApplicationList.isEmpty()) {
            rootView.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
        }
    }


    private void sendDeleteRequest(String id) {
        loader.showLoader(activity, ColorHelper.blur(getBlurSource()), false);

        // Stored in call so that onStop can cancel it. On success the list reloads without a new
        // loader: the loader shown above stays up until that load's callback dismisses it.
        call = Connection.getInstance().deleteApplication2(id, new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response.isSuccessful()) {
                    loadApplications(false);
                } else if (loader != null) {
                    loader.dismissLoader();
                    AccessibilityAnnouncer.announceMessage(activity, activity.getString(R.string.acs_request_failed));
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {

                // A network failure only dismisses the loader if it is still showing; nothing is
                // announced.
                try {
                    if (loader != null) {
                        if (loader.isVisible()) {
                            loader.dismissLoader();
                        }
                    }
                } catch (Exception ex) {

                }

            }
        }, activity);
    }


    @Override
    public void deleteApplication(final String id) {

        // The listener closes the dialog with its animation first and then sends the delete for
        // the id passed by the quick action.
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg),
                ColorHelper.blur(getBlurSource()), "after_effects/warning.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isSuccess, Dialog dialog, Object object) {

                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                        sendDeleteRequest(id);

                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    @Override
    public void continueDraft(ElementAction action, VisaApplicationViewItem item) {


        // This happens when toViewItems found no VisaTypeLookup for the draft's number type. The
        // continue action is then refused with a toast.
        if (item.getVisaNumberTypeLookup() == null) {
            LogUtils.logError("DraftApplicationsFragment", "Visa type lookup is null");
            Toast.makeText(activity, R.string.default_service_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }

        // Exactly one of the two numbers is set. When col1 equals "R" in any case, for example
        // "r", the visa number becomes the residence number and the permit number stays null;
        // otherwise it becomes the permit number.
        boolean permit = item.getVisaNumberTypeLookup().getCol1()
                .equalsIgnoreCase("R");
        String permitNumber = null, residenceNumber = null;
        if (permit) {
            residenceNumber = item.getVisaNumber();
        } else {
            permitNumber = item.getVisaNumber();
        }

        SelectServiceRequest request = new SelectServiceRequest();

        request.setApplicationId(item.getApplicationNumber());
        request.setPermitNumber(permitNumber);
        request.setResidenceNumber(residenceNumber);

        // The workflow is started with this fragment, the service id from the tapped action and an
        // empty action string; its loader is shown over the blurred host view.
        String serviceId = action.getServiceId();
        String action2 = "";
        new WorkflowActivity.WorkflowStarter(this, serviceId, action2, request)
                .showLoader(ColorHelper.blur(getBlurSource()));
    }

}
