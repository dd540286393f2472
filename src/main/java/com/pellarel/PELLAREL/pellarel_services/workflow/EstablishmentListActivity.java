/*
 * Shows a list of establishment records (IssuedVisa entries) passed in through the Intent, lets
 * the user pick one through a spinner behind a text field, and submits the chosen visa number with
 * the workflow token to move the workflow on. buildNextStepIntent and IntentBuilder pack the
 * records, the token and the workflow data into extras. onCreate reads the list, binds it to
 * EstablishmentAdapter and prefills the first entry. Spinner picks update selectedVisaNumber, and
 * the Next button checks that value before submitSelection sends it and passes the reply to
 * startWorkflowStep. The Realm instance is closed in onPause and reopened in onResume, and the
 * options menu reads favourite state through it.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SubmitDependantRequest;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener itself so that onClick can handle the Next button; workflowData and
 * workflowToken are inherited from WorkflowActivity.
 */
public class EstablishmentListActivity extends WorkflowActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextInputLayout establishmentLayout;
    private AppCompatSpinner establishmentSpinner;
    private EstablishmentAdapter adapter;

    /**
     * The same list instance backs the adapter and the item listener, so spinner positions index
     * it directly.
     */
    List<IssuedVisa> establishments;
    View progressBar;
    View blocker;
    /**
     * Value sent on submit. It stays null until prefillSelection or a spinner pick sets it, and
     * the Next button rejects it in that state.
     */
    private String selectedVisaNumber;
    private String appLocale;
    boolean isFavorite;
    /**
     * Null between onPause and onResume; the favourite menu code receives whatever value it holds
     * at that moment.
     */
    private Realm realm;

    /**
     * The item listener is attached only here, so selections start updating the field once the
     * user has tapped the text field; each tap also clears any earlier required-field error.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            establishmentLayout.setError(null);
            establishmentLayout.setErrorEnabled(false);
            establishmentSpinner.setOnItemSelectedListener(spinnerItemListener);
            establishmentSpinner.performClick();
        }
    };

    private AdapterView.OnItemSelectedListener spinnerItemListener = new AdapterView.OnItemSelectedListener() {
        // For example, position 2 writes the third record's localized first name into the field
        // and keeps its visa number for submission.
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            establishmentLayout.getEditText().setText(establishments.get(position).getFirstName().getName(appLocale));
            selectedVisaNumber = establishments.get(position).getVisaNumber();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_establishment_list);

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);

        progressBar = findViewById(R.id.progressBar);
        blocker = findViewById(R.id.blocker);

        appLocale = getString(R.string.appLocale);
        realm = MyApplication.getRealmInstance();

        // get parcelable list passed from activity
        Intent intent = getIntent();

        // The key must match the one IntentBuilder.setEstablishments writes.
        establishments = intent.getParcelableArrayListExtra("establishment_list");

        //setup spinner
        establishmentLayout = findViewById(R.id.establishmentTIL);
        establishmentLayout.getEditText().setOnClickListener(spinnerClickListener);
        establishmentSpinner = findViewById(R.id.establishmentSpinner);

        //setup button
        View submitButton = findViewById(R.id.btn_next);

        submitButton.setOnClickListener(this);

        //Setup toolbar
        setupToolbar();
        // Runs after the list, the text field and the spinner are all in place, because the
        // adapter and the prefill use them.
        setupSpinner();
        prefillSelection();
    }

    private void prefillSelection() {
        // Prefills only when the list exists, is non-empty and its first entry is non-null.
        // Otherwise the field stays blank and Next shows the required-field error.
        if (establishments != null && !establishments.isEmpty() && establishments.get(0) != null) {
            establishmentLayout.getEditText().setText(establishments.get(0).getFirstName().getName(appLocale));
            selectedVisaNumber = establishments.get(0).getVisaNumber();
        }
    }

    private void setupToolbar() {
        //Setup toolbar.
        toolbar = findViewById(R.id.toolbar);
        // Writes the title into the custom toolbarTitle view. If that lookup or cast throws, the
        // toolbar's own title is used instead, and an empty string is set when there is no title.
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
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            e.printStackTrace();
        }
        // Makes the toolbar the action bar, so onCreateOptionsMenu and onPrepareOptionsMenu fill
        // it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        //Accessibility
        if (workflowData != null && workflowData.title != null) {
            String pageTitle = workflowData.title + " " + getResources().getString(R.string.acs_list);
            pageTitle = getResources().getString(R.string.acs_page_announcement , pageTitle) ;
            AccessibilityAnnouncer.announceMessage(getApplicationContext(),pageTitle);
        }

    }

    /**
     * Shows or hides the progress bar and the blocker view together.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            blocker.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            blocker.setVisibility(View.GONE);
        }
    }

    private void setupSpinner() {
        adapter = new EstablishmentAdapter(this, establishments);
        establishmentSpinner.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the shared workflow handling in WorkflowActivity.
        onWorkflowResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // When Utils.isInValidString rejects the selection, the field shows an error and the
            // device vibrates for 500 ms; nothing is sent.
            if (Utils.isInValidString(selectedVisaNumber)) {
                establishmentLayout.setError(getString(R.string.required_field_txt));

                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(500);
            } else {
                submitSelection(selectedVisaNumber, workflowToken);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // For the transfer-residence title no menu is inflated, so the favourite and info items
        // are absent. Returning true still lets the empty menu be shown.
        if (workflowData.title != null && workflowData.title.equals(getString(R.string.transferResidence_long))) {
            return true;
        }
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int viewID = item.getItemId();

        switch (viewID) {
            case R.id.menu_favorite:
                // The form id is looked up from the title, and the favourite flag is toggled in
                // Realm for the current user. invalidateOptionsMenu then reruns
                // onPrepareOptionsMenu so the icon matches the new state.
                String currentServiceFormID = FavoriteItem.findIdByTitle(workflowData.title, this);

                FavoriteItem.toggleFavorite(item, realm, currentServiceFormID, MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();

                return true;
            case R.id.menu_info:
                // Uses the title shown on the toolbar, falling back to workflowData.title when
                // that is empty, and passes it to the user guide as category_id.
                String infoTitle = "";

                if (toolbar != null) {
                    infoTitle = ((TextView) toolbar.findViewById(R.id.toolbarTitle)).getText().toString();

                }
                if (infoTitle.isEmpty()) {
                    infoTitle = workflowData.title;
                }
                Intent userGuideIntent = new Intent(this, UserGuideActivity.class);

                userGuideIntent.putExtra("category_id", infoTitle);
                this.startActivity(userGuideIntent);

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing here and reopening in onResume keeps the Realm instance open only while the
        // screen is in the foreground.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        realm = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (realm == null || realm.isClosed()) {
            realm = MyApplication.getRealmInstance();
            // Redrawing the menu lets the favourite state be read again with the freshly opened
            // Realm.
            invalidateOptionsMenu();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        String currentServiceFormID = FavoriteItem.findIdByTitle(workflowData.title, this);
        // The callback stores the favourite state in isFavorite.
        FavoriteItem.updateFavoriteMenu(this, menu, realm, currentServiceFormID, new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFav) {
                isFavorite = isFav;
            }
        });

        return super.onPrepareOptionsMenu(menu);

    }

    /**
     * The selected visa number goes into the request's userGroupId field. Loading shows before the
     * call and is hidden on failure, on any response, or if building the call throws. An
     * unsuccessful response only hides loading and leaves the user on this screen.
     */
    private void submitSelection(String selectedId, String token) {
        setLoading(true);

        try {
            SubmitDependantRequest submitDependantRequest = new SubmitDependantRequest();
            submitDependantRequest.setWorkflowToken(token);
            submitDependantRequest.setUserGroupId(selectedId);

            Connection.getInstance().submitEstablishment2(submitDependantRequest, new Callback<ServiceStepResponse>() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    setLoading(false);
                }

                @Override
                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {

                    setLoading(false);

                    if (response.isSuccessful()) {
                        ServiceStepResponse serviceCreateResponse = response.body();
                        // The reply body, this activity and workflowData go to startWorkflowStep
                        // to open the next step.
                        startWorkflowStep(serviceCreateResponse, EstablishmentListActivity.this, workflowData, null, null);
                    }
                }
            }, this);
        } catch (Exception exception) {
            exception.printStackTrace();
            setLoading(false);
        }
    }

    /**
     * Returns null after a toast when the reply has no dependents, so callers must handle a null
     * Intent. Otherwise the dependents become this screen's establishment list, carried with the
     * reply's workflow token and the current workflow data.
     */
    public static Intent buildNextStepIntent(ServiceStepResponse serviceStepResponse, WorkflowData workflowData,
                                             Context context) {
        if (serviceStepResponse.getDependents() == null ||
                serviceStepResponse.getDependents().isEmpty()) {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT)
                    .show();
            return null;
        }

        IntentBuilder intentBuilder = new IntentBuilder();
        intentBuilder.setEstablishments(serviceStepResponse.getDependents(), context);
        intentBuilder.setWorkflowToken(serviceStepResponse.getWorkflowToken());
        intentBuilder.setWorkflowData(workflowData);

        return intentBuilder.build();
    }

    /**
     * setEstablishments creates the Intent, so it must be called before the other setters and
     * before build.
     */
    public static class IntentBuilder {
        Intent intent;

        public IntentBuilder setEstablishments(List<IssuedVisa> establishments, Context context) {
            intent = new Intent(context, EstablishmentListActivity.class);
            // The list is copied into an ArrayList because putExtra for a Parcelable list needs
            // one.
            intent.putExtra("establishment_list", new ArrayList<>(establishments));
            return this;
        }

        public IntentBuilder setWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public IntentBuilder setWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /**
     * Casts the list rather than copying it, so it relies on getParcelableArrayListExtra returning
     * an ArrayList and shares that list with the activity.
     */
    private class EstablishmentAdapter extends BaseAdapter {
        LayoutInflater inflater;
        private final ArrayList<IssuedVisa> items;

        public EstablishmentAdapter(Context context, List<IssuedVisa> resource) {
            super();
            this.items = (ArrayList<IssuedVisa>) resource;

            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int i) {
            return items.get(i);
        }

        public long getItemId(int i) {
            // Item ids are just positions.
            return i;
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a fresh row for each call and shows the entry's first name in the app
            // locale.
            view = inflater.inflate(R.layout.login_type_row, viewGroup, false);
            ((TextView) view.findViewById(R.id.loginTypeRow)).setText(items.get(i).getFirstName().getName(appLocale));
            return view;
        }
    }
}
