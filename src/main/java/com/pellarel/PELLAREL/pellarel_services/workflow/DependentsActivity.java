/*
 * Lists the dependents carried in the launching intent and lets the user pick one to continue a
 * workflow. onCreate reads the list, opens a Realm, and fills each dependent's type, status, kind
 * and relationship lookups in one transaction, then hands a copy of the list to the adapter. A tap
 * on a row sends that dependent's permit or residence number with the inherited workflow token,
 * and a successful reply goes to startWorkflowStep. createIntent builds the launching intent
 * through DependentsIntentBuilder, or returns null with a toast when the response has no
 * dependents. The one Realm opened in onCreate serves the lookups and the favorites menu, and
 * onDestroy closes it.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SubmitDependantRequest;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DependentsActivity extends WorkflowActivity implements View.OnClickListener {


    RecyclerView recyclerView;
    View progressBar;
    View blocker;
    /**
     * Filled from the "dependent_list" extra in onCreate; loadVisaLookups changes these same
     * objects before setupList copies them into the adapter.
     */
    List<IssuedVisa> dependents;
    /**
     * Opened in onCreate and closed in onDestroy; the lookup queries and the favorite menu calls
     * all use this one instance.
     */
    Realm realm;
    /**
     * Holds the latest favorite state reported by the menu callback in onPrepareOptionsMenu.
     */
    boolean favorite;
    private Toolbar toolbar;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to the shared workflow result handler, with this activity as the
        // target.
        onWorkflowResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onClick(View view) {
        // Only row taps are handled. The row's tag holds the list item, and it is cast to
        // IssuedVisa because the adapter is built from the dependents list in setupList.
        if (view.getId() == R.id.applicationItemRL) {
            VisaApplicationViewItem item = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);
            submitDependant((IssuedVisa) item, workflowToken);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dependents);
        AppBarLayout appbarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        progressBar = findViewById(R.id.progressBar);
        blocker = findViewById(R.id.blocker);
        setupToolbar();
        String lang = this.getString(R.string.appLocale);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The key must match the one DependentsIntentBuilder writes. The size() call below expects
        // the extra to be present, and createIntent only builds the intent when the list is
        // non-empty.
        dependents = getIntent().getParcelableArrayListExtra("dependent_list");
        LogUtils.logDebug(dependents.size() + "");
        // The Realm must be open before loadVisaLookups queries it, and loadVisaLookups must run
        // before setupList so the adapter receives the resolved lookups.
        realm = Realm.getDefaultInstance();
        loadVisaLookups();
        setupList();

    }

    // Resolves the lookup entries for each dependent's codes inside one transaction
    private void loadVisaLookups() {
        // All setters in the loop run inside this one write transaction, which is committed once
        // after the last dependent.
        realm.beginTransaction();
        for (int i = 0; i < dependents.size(); i++) {
            IssuedVisa dependent = dependents.get(i);
            // The list index becomes the id, so ids run from 0 to n-1 in list order; three
            // dependents get 0, 1 and 2.
            dependent.setId(i);
            // Each of the four codes is looked up only when it is non-null and non-empty, and only
            // the first Realm row with a matching code is used. No match leaves that field as it
            // was.
            if (dependent.getType() != null && !dependent.getType().isEmpty()) {
                RealmQuery<VisaTypeLookup> queryVisaType = realm.where(VisaTypeLookup.class);
                queryVisaType.equalTo("code", dependent.getType());
                VisaTypeLookup visaTypeLookup = queryVisaType.findFirst();
                if (visaTypeLookup != null)
                    dependent.setVisaTypeLookup(visaTypeLookup);
            }
            if (dependent.getStatus() != null && !dependent.getStatus().isEmpty()) {
                RealmQuery<VisaStatusLookup> queryVisaStatus = realm.where(VisaStatusLookup.class);
                queryVisaStatus.equalTo("code", dependent.getStatus());
                VisaStatusLookup visaStatusLookup = queryVisaStatus.findFirst();
                if (visaStatusLookup != null)
                    dependent.setVisaStatusLookup(visaStatusLookup);
            }
            if (dependent.getTypeId() != null && !dependent.getTypeId().isEmpty()) {
                RealmQuery<VisaKindLookUp> queryVisaType = realm.where(VisaKindLookUp.class);
                queryVisaType.equalTo("code", dependent.getTypeId());
                VisaKindLookUp visaKindLookup = queryVisaType.findFirst();
                if (visaKindLookup != null)
                    dependent.setVisaSubTypeLookup(visaKindLookup);
            }


            if (dependent.getRelationship() != null && !dependent.getRelationship().isEmpty()) {
                RealmQuery<RelationshipLookup> queryVisaStatus = realm.where(RelationshipLookup.class);
                queryVisaStatus.equalTo("code", dependent.getRelationship());
                RelationshipLookup relationshipLookup = queryVisaStatus.findFirst();
                // Unlike the other three lookups, only the relationship's name is copied onto the
                // dependent, not the lookup object.
                if (relationshipLookup != null)
                    dependent.setRelationshipName(relationshipLookup.getName());
            }

        }
        realm.commitTransaction();
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes into the custom toolbarTitle view. If that throws, for instance because
        // the view is not found, the toolbar's own title is set instead.
        try {
            if (workflowData.title != null && !workflowData.title.isEmpty())
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(workflowData.title);
            else
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("");

        } catch (Exception e) {
            try {
                if (workflowData.title != null && !workflowData.title.isEmpty())
                    toolbar.setTitle(workflowData.title);
                else
                    toolbar.setTitle("");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(
                getString(R.string.acs_go_back_prev_page));
        // Announces the page for accessibility as the workflow title followed by the acs_list
        // string, formatted into the page announcement text.
        if (workflowData != null && workflowData.title != null) {
            String listAnnouncedName = getResources().getString(R.string.acs_list);
            String messageToAnnounce = getResources().getString(R.string.acs_page_announcement, workflowData.title + " " + listAnnouncedName);
            AccessibilityAnnouncer.announceMessage(getApplicationContext(), messageToAnnounce);
        }
    }

    private void showProgress(boolean create) {
        // The blocker view is shown and hidden together with the spinner, so the two always share
        // the same visibility.
        if (create) {
            progressBar.setVisibility(View.VISIBLE);
            blocker.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            blocker.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        // The adapter gets its own copy of the list. Overflow is turned off and highlighting is
        // turned on.
        ApplicationListAdapter adapter = new ApplicationListAdapter(this, new ArrayList<>(dependents), this);
       adapter.setOverflowEnabled(false);
       adapter.setHighlightEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Looks up the favorite id by workflow title each time the menu is prepared, so the menu
        // is refreshed from the stored favorite state.
        String favID = FavoriteItem.findIdByTitle(workflowData.title, this);
        FavoriteItem.updateFavoriteMenu(this, menu, realm, favID, new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFavorite) {
                favorite = isFavorite;
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Menu items are inflated only when the workflow title equals the transferResidence_long
        // string; for any other workflow the menu stays empty.
        if(getString(R.string.transferResidence_long).equals(workflowData.title))
        {
            getMenuInflater().inflate(R.menu.menu_service, menu);
        }

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                String id = FavoriteItem.findIdByTitle(workflowData.title, this);
                String userId = MainUser.getUsername(getApplicationContext());
                FavoriteItem.toggleFavorite(item, realm, id, userId);
                // Invalidating makes the system call onPrepareOptionsMenu again, which reads back
                // the favorite state that was just toggled.
                invalidateOptionsMenu();
                return true;
            case R.id.menu_info:
                // The guide category is the title shown in the toolbar, or workflowData.title when
                // that text is empty.
                String title = "";
                if (toolbar != null)
                    title = ((TextView) toolbar.findViewById(R.id.toolbarTitle)).getText().toString();
                if (title.isEmpty())
                    title = workflowData.title;
                Intent infoIntent = new Intent(this, UserGuideActivity.class);
                infoIntent.putExtra("category_id", title);
                startActivity(infoIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; the check skips a missing or already closed
        // instance.
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Returns null when the response has no dependents, after scheduling a toast, so callers must
     * handle a null intent. Otherwise the intent carries the list, the token and the workflow
     * data.
     */
    public static Intent createIntent(ServiceStepResponse workflowResponse, WorkflowData workflowData, Context context) {
        Intent intent = null;
        if (workflowResponse.getDependents() != null && !workflowResponse.getDependents().isEmpty()) {

            DependentsIntentBuilder intentBuilder = new DependentsIntentBuilder();
            intent = intentBuilder.initIntent(workflowResponse.getDependents(), context)
                    .putWorkflowToken(workflowResponse.getWorkflowToken())
                    .putWorkflowData(workflowData)
                    .build();
        } else {
            showNoDependentsToast(context);
            Log.e("DependentsActivity", "dependence either empty or null");
        }
        return intent;

    }

    private static void showNoDependentsToast(Context context) {
        try {
            // Posting to the main looper lets the toast show even when createIntent runs off the
            // UI thread; any exception is only printed.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, R.string.noDependentsMsg, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitDependant(IssuedVisa dependent, String workflowToken) {
        // The progress views stay visible until the callback or the catch block below hides them.
        showProgress(true);
        try {
            SubmitDependantRequest request = new SubmitDependantRequest();
            // The visa type's col1 tells them apart: "P" is an entry permit, "R" a residence.
            if (dependent.getVisaTypeLookup().getCol1().equalsIgnoreCase("P"))

            {
                request.setPermitNumber(dependent.getVisaNumber());

            } else if (dependent.getVisaTypeLookup().getCol1().equalsIgnoreCase("R")) {
                request.setResidenceNumber(dependent.getVisaNumber());
            }
            // A col1 other than P or R leaves both numbers unset, so the request carries only the
            // token.
            request.setWorkflowToken(workflowToken);
            Callback<ServiceStepResponse> callback = new Callback<ServiceStepResponse>() {
                @Override
                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                    showProgress(false);
                    // Only a successful response moves the workflow on; an unsuccessful one just
                    // hides the progress and leaves the list on screen.
                    if (response.isSuccessful()) {
                        ServiceStepResponse body = response.body();
                        startWorkflowStep(body, DependentsActivity.this, workflowData, null, null);

                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure only hides the progress, so the user can tap a row again.
                    showProgress(false);
                }
            };

            Connection.getInstance().submitDependant(request, callback, this);

        } catch (Exception e) {
            // Any exception while building or sending the request hides the progress instead of
            // leaving the screen blocked.
            e.printStackTrace();
            showProgress(false);
        }
    }

    /**
     * Builds the intent step by step. initIntent must be called first, because the other methods
     * write into the intent it creates.
     */
    public static class DependentsIntentBuilder {
        Intent intent;

        public DependentsIntentBuilder initIntent(List<IssuedVisa> dependents, Context context) {
            intent = new Intent(context, DependentsActivity.class);
            // The list is copied into an ArrayList under "dependent_list", the key onCreate reads
            // back.
            intent.putExtra("dependent_list", new ArrayList<>(dependents));
            return this;
        }

        public DependentsIntentBuilder putWorkflowToken(String workflowToken) {
            // Stored under "workflow_token", the same key the other workflow builders use.
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public DependentsIntentBuilder putWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public Intent build() {
            return intent;
        }

    }
}
