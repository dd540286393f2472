/*
 * Lets the user look up legal or passport applications, either by typing an application number or
 * by opening a filter panel with a date range and a service type that become removable chips.
 * Requests go through a presenter built in onCreate, and the fragment registers itself with it in
 * onActivityCreated; the public result methods here receive the loading state, the application
 * list and the detail data. The "SCREEN_FLOW" argument picks the type options, the service ids,
 * the result adapter and the detail screen. The background bitmap sits in a static field that
 * newInstance sets before the view is built and onDestroy clears. Screens started for a result
 * report back through onActivityResult.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.LegalRequestAdapter;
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
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalServicesActivityLegacy;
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
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.textfield.TextInputLayout;

import ui.animation.FilterRemovalAnimator;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for searching and filtering legal and passport application lists.
 */
public class ApplicationSearchFragment extends Fragment implements View.OnClickListener,
        HandledAction.HandleLegalActions, HandledAction.HandleApplicationActions {

    /**
     * Set by newInstance before any instance exists and used as the backdrop of both root views
     * and of the shared loader. Because it is static, the last newInstance call wins for every
     * instance. onDestroy sets it to null.
     */
    private static Bitmap sharedBackground;
    private View listParentView;
    /**
     * Reset to true at the start of each performSearch, which checks it before adding chips.
     */
    private boolean inputValid = true;
    /**
     * Set by either onAttach overload only when the host implements BackgroundHost. Its view is
     * blurred to make the backdrops for dialogs and loaders. getBlurredBackground falls back to
     * blurring null when this is unset.
     */
    private BackgroundHost backgroundHost;
    /**
     * Created in onCreate only when an activity is present, then released and nulled in onDetach,
     * so every call on it is guarded by a null check.
     */
    private LegalAdvicePresenter presenter;
    /**
     * Inflated once. onCreateView returns it unchanged on later calls, so views, listeners and
     * animations are set up only the first time.
     */
    private View fragmentView;
    private AppCompatActivity activity;

    private RecyclerView resultList;
    private Realm realm;
    private WaitingLoader loader;
    /**
     * Holds the accessibility announcement scheduled by showLoader. hideLoader cancels it and
     * clears the field.
     */
    private Timer loadingTimer;
    /**
     * Holds the filter chips after a fixed first child. removeFilterViews keeps child 0, so one
     * child means no chips, two means one chip and three means both the date chip and the type
     * chip.
     */
    private LinearLayout filterStatusLayout;
    private EditText fromDateField;
    private EditText toDateField;
    private TextInputLayout fromDateLayout;
    private TextInputLayout toDateLayout;
    private TextInputLayout typeLayout;
    private EditText applicationNoField;
    private Button searchButton;
    private View searchBarLayout;
    private LegalRequestAdapter2 legacyAdapter;
    private LegalRequestAdapter applicationAdapter;
    private View rootView;
    /**
     * Only "legalList" and "passportList" are handled. With any other value the type spinner holds
     * just the placeholder, getServiceTypeIds returns null and loaded results are not shown.
     */
    private String screenFlow; // To determine the service type to work with
    private View filterLayout;
    /**
     * Toggled rather than assigned by both expandFilters and collapseFilters, so calls to them
     * must alternate to keep this matching the panel's state.
     */
    private boolean filterExpanded;
    private View filterButton;
    private ImageView filterIcon;
    /**
     * Shows the chosen type's text. Its tag holds the selected service id, or null for the
     * placeholder row, and requestApplications reads that tag.
     */
    private EditText typeField;
    Spinner typeSpinner;

    /**
     * Must run after fragmentView is inflated. The three TextInputLayout lookups must come before
     * clearFilterErrors, which works on all of them.
     */
    private void initViews() {
        filterIcon = fragmentView.findViewById(R.id.filterIcon);
        searchButton = fragmentView.findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(this);

        filterLayout = fragmentView.findViewById(R.id.filterLayout);
        filterLayout.setVisibility(View.GONE);
        filterButton = fragmentView.findViewById(R.id.filterBtn);
        filterButton.setOnClickListener(this);

        fromDateField = fragmentView.findViewById(R.id.fromDateET);
        toDateField = fragmentView.findViewById(R.id.toDateET);
        typeField = fragmentView.findViewById(R.id.typeET);
        TextInputLayout typeHintField = fragmentView.findViewById(R.id.typeTIL);

        // typeHintField and typeLayout are found by the same id, so both refer to one layout.
        typeHintField.setHint(getString(R.string.serviceType));
        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);
        filterStatusLayout = fragmentView.findViewById(R.id.filterStatusLayout);
        fromDateLayout = fragmentView.findViewById(R.id.fromDateTIL);
        toDateLayout = fragmentView.findViewById(R.id.toDateTIL);
        typeLayout = fragmentView.findViewById(R.id.typeTIL);

        setupTypeSpinner();
        clearFilterErrors();
    }

    /**
     * The adapter is attached later by showLegalResults or showPassportResults, and new searches
     * set it back to null to empty the list.
     */
    private void setupRecyclerView() {
        resultList = fragmentView.findViewById(R.id.list);
        resultList.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Each option map from buildTypeOptions carries "value" as the display text and "key" as the
     * service id. A selection copies the text into typeField and the key into its tag.
     */
    private void setupTypeSpinner() {
        typeSpinner = fragmentView.findViewById(R.id.typeSPR);
        TypeSpinnerAdapter spinnerArrayAdapter = new TypeSpinnerAdapter(activity, buildTypeOptions(),
                android.R.layout.simple_list_item_1,
                new String[]{"value"},
                new int[]{android.R.id.text1});

        typeSpinner.setAdapter(spinnerArrayAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Map<String, ?> objectMap = (Map<String, ?>) parent.getItemAtPosition(position);
                String key = (String) objectMap.get("key");
                String value = (String) objectMap.get("value");

                // Position 0 is the "select type" placeholder with a null key. It shows in the
                // faded color and leaves the tag null, so requestApplications falls back to all
                // service ids of the flow.
                if (position == 0) {
                    typeField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                } else {
                    typeField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                }
                typeField.setText(value);
                typeField.setTag(key);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    /**
     * Fades the whole root out over 150 ms while the search bar slides up. The host activity is
     * finished only in onAnimationEnd of the slide, so the exit animation plays out first.
     */
    private void hideSearchBar() {
        // Fade
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.setDuration(150);
        rootView.startAnimation(alpha);

        // Slide up
        Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                activity.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing.
            }
        });
        searchBarLayout.startAnimation(slideUp);
    }

    /**
     * With the panel open, this turns the entered filters into chips, closes the panel and, after
     * 200 ms, requests applications with no number. With the panel closed it only clears the
     * chips. For example, with both dates picked and the type left on the placeholder, one date
     * chip is added and the request carries both date tags plus every service id of the flow.
     */
    private void performSearch() {

        inputValid = true;
        if (filterExpanded) {

            String fromDate = fromDateField.getText().toString().trim();
            String toDate = toDateField.getText().toString().trim();
            String type =typeField.getText().toString().trim();

            if (inputValid) {
                int filterViewsCount = filterStatusLayout.getChildCount();
                // When chips are already present, the typed number is emptied so the search runs
                // by filters alone.
                if (filterViewsCount > 1) {
                    applicationNoField.clearFocus();
                    applicationNoField.setText("");
                }

                String dateFilters;
                // A date chip is added only when both fields differ from the "select date" text.
                // With one date picked no chip appears, but requestApplications still sends
                // whatever date tags are set.
                if (isDateRangeValid(fromDate, toDate)) {
                    dateFilters = "dateFilter";
                    addFilterChip( fromDate, toDate, "",dateFilters);
                }

                String typeFilter;
                // The type chip is skipped while the type field still shows the placeholder text.
                if (!type.equals(getString(R.string.selectType))){
                    typeFilter="typeFilter";
                    addFilterChip("","",typeField.getText().toString().trim(),typeFilter);
                }

                // This flips filterExpanded back to false, since it was true to reach here.
                collapseFilters();

                // Posts the request 200 ms later on the current thread's looper, so the panel's
                // collapse animation has started before loading begins.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchForApplication(null);
                    }
                }, 200);

            } else {
                Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
            }
        } else {
            resetFilters();
        }
    }

    /**
     * Implemented by the host activity to supply the view that is blurred behind dialogs and
     * loaders.
     */
    public interface BackgroundHost {
        View getBackgroundView();
    }

    ;

    /**
     * Runs from onCreateView as the reverse of hideSearchBar: the root fades in over 400 ms while
     * the search bar slides in from the top.
     */
    private void showSearchBar() {
        // Fade
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setDuration(400);
        rootView.startAnimation(alpha);

        // Slide down
        Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top);
        searchBarLayout.startAnimation(slideUp);
    }

    /**
     * Walks from the last child down to index 1, so removals never shift an index still to be
     * visited and child 0 stays. With three children, it removes index 2 and then index 1.
     */
    private void removeFilterViews() {
        for (int i = filterStatusLayout.getChildCount() - 1; i > 0; i--) {
            filterStatusLayout.removeViewAt(i);
        }
    }

    /**
     * Turns off the error state of the from-date, to-date and type layouts.
     */
    private void clearFilterErrors() {
        fromDateLayout.setErrorEnabled(false);
        fromDateLayout.setError(null);
        toDateLayout.setError(null);
        toDateLayout.setErrorEnabled(false);
        typeLayout.setError(null);
        typeLayout.setErrorEnabled(false);

    }

    /**
     * More than two children means both chips are shown, so the filter button is hidden until one
     * is removed.
     */
    private void updateAddFilterVisibility() {
        int filterViewsCount = filterStatusLayout.getChildCount();
        if (filterViewsCount > 2) {
            filterButton.setVisibility(View.GONE);
        } else {
            filterButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reopens a draft in the workflow screen. The select-service request carries the draft's
     * application id, the starter gets its service id, and the starter's loader is shown over the
     * blurred host background.
     */
    @Override
    public void continueDraft(LegalAndPassportApplicationItem item) {

        SelectServiceRequest request = new SelectServiceRequest();
        request.setApplicationId(item.getLegalAndPassportApplicationDetails().getApplicationId());
        String selectedServiceId = item.getLegalAndPassportApplicationDetails().getServiceId();
        final WorkflowActivity.WorkflowStarter starter = new WorkflowActivity.WorkflowStarter(ApplicationSearchFragment.this,
                selectedServiceId, -1, "",
                request, true);

        Bitmap blurred = ColorHelper.blur(backgroundHost.getBackgroundView());
        starter.showLoader(blurred);

    }

    /**
     * Shows a confirmation dialog over the blurred background. In the listener callback the dialog
     * closes with an animation, and the presenter, when present, is asked to reloadService for the
     * id.
     */
    @Override
    public void deleteApplication(final String applicationId) {

        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg), ColorHelper.blur(backgroundHost.getBackgroundView()), "after_effects/warning.json", new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean ok, Dialog mDialog, Object obj) {
                View bottomSheet = mDialog.findViewById(R.id.contentView);
                Utils.closeDialogAnimation(bottomSheet, activity, mDialog);

                if (presenter != null)
                    presenter.reloadService(applicationId);
            }
        }, getString(R.string.confirmation), getString(R.string.delete));

    }

    /**
     * Refreshes the activity reference and hands this fragment to the presenter as its view, so
     * presenter results reach the public callbacks below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        if (presenter != null)
            presenter.setAdviceView(ApplicationSearchFragment.this);
    }

    /**
     * Only RESULT_OK is acted on. Codes 1012, 1013, 1025 and 1027 (the fees screen from
     * repayApplication) set the update flags and finish the host. Code 10090, used by both detail
     * screens, only passes RESULT_OK on to the host activity without finishing it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.logError("--- error code --- " + requestCode);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1012 || requestCode == 1013 || requestCode == 1025) {
                finishWithUpdate();
            }
            else if (requestCode == 1027) {
                finishWithUpdate();
            } else if (requestCode == 10090) {
                activity.setResult(Activity.RESULT_OK);
            }
        }
    }

    /**
     * Both this and the Activity overload set backgroundHost when the host implements
     * BackgroundHost; otherwise it stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BackgroundHost)
            backgroundHost = (BackgroundHost) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening a date picker first clears that field's error.
            case R.id.fromDateET:
                fromDateLayout.setError(null);
                fromDateLayout.setErrorEnabled(false);
                showDatePicker(R.id.fromDateET);

                break;
            case R.id.toDateET:
                toDateLayout.setError(null);
                toDateLayout.setErrorEnabled(false);
                showDatePicker(R.id.toDateET);

                break;
            // With results listed, taps on the list's parent are ignored. With an empty or missing
            // list this case has no break and falls into cancelBtn, so tapping the empty area
            // hides the results and closes the screen.
            case R.id.listParentView:
                if (resultList.getAdapter() != null && resultList.getAdapter().getItemCount() > 0) {
                    return;
                }

            case R.id.cancelBtn:
                hideResults();
                break;
            case R.id.clearIcon:
                clearSearchText();

                break;
            // Chips are removed before the panel toggles, so both opening and closing the filters
            // start from no chips, while the field texts and tags are kept.
            case R.id.filterBtn:
                resetFilters();
                if (filterExpanded) {
                    collapseFilters();
                } else {
                    expandFilters();
                }

                break;
            // Clears the number field, the list and the chips. performSearch then rebuilds chips
            // from the fields when the panel is open, or only clears chips when it is closed.
            case R.id.searchBtn:
                applicationNoField.setText("");
                resultList.setAdapter(null);
                resetFilters();
                performSearch();
                break;


        }
    }

    /**
     * The presenter is built only when an activity is available, using a manager made from its
     * base context and the shared Connection. Arguments must be set, as newInstance does, before
     * "SCREEN_FLOW" is read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            Connection connection = Connection.getInstance();
            final LegalAdviceManager manager = new LegalAdviceManager(
                    getActivity().getBaseContext(), connection);
            presenter = new LegalAdvicePresenter(manager);
        }

        screenFlow = getArguments().getString("SCREEN_FLOW");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        activity = (AppCompatActivity) getActivity();
        realm = MyApplication.getRealmInstance();

        String lang = getString(R.string.appLocale);


        // A reused view is returned before any setup, so listeners and the entry animation are not
        // applied twice.
        if (fragmentView != null) {
            return fragmentView;

        }

        fragmentView = inflater.inflate(R.layout.fragment_search_applications, container, false);


        rootView = fragmentView.findViewById(R.id.rootView);
        // Both the fragment view and the inner root use the bitmap passed to newInstance.
        fragmentView.setBackground(new BitmapDrawable(getResources(), sharedBackground));
        rootView.setBackground(new BitmapDrawable(getResources(), sharedBackground));

        listParentView = fragmentView.findViewById(R.id.listParentView);
        listParentView.setOnClickListener(this);

        loader = WaitingLoader.newInstance();
        searchBarLayout = fragmentView.findViewById(R.id.searchBarLayout);

        fragmentView.findViewById(R.id.cancelBtn).setOnClickListener(this);
        fragmentView.findViewById(R.id.clearIcon).setOnClickListener(this);

        applicationNoField = fragmentView.findViewById(R.id.applicationNoET);
        // On the keyboard's search action with a non-blank number, this clears chips and the list,
        // closes the panel if open, and searches by that number. The action is consumed even when
        // the text is blank.
        applicationNoField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!Utils.isInValidString(v.getText().toString().trim())) {
                        resetFilters();
                        updateAddFilterVisibility();
                        resultList.setAdapter(null);
                        if (filterExpanded) {
                            collapseFilters();
                        }
                        searchForApplication(v.getText().toString().trim());
                    }
                    return true;
                }

                return false;
            }
        });
        initViews();

        showSearchBar();
        setupRecyclerView();
        return fragmentView;
    }

    /**
     * Clearing the static bitmap here drops it once this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedBackground = null;
    }

    /**
     * With the presenter nulled, later calls here that need it are skipped by their null checks.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (presenter != null)
            presenter.release();

        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Uses its own loader rather than the shared one, and gets the blurred background by casting
     * the activity to BackgroundHost. A failed call only closes the loader. A successful response
     * while the fragment is still added opens the fees screen with code 1027, whose OK result
     * finishes the host with update flags set.
     */
    @Override
    public void repayApplication(String applicationId) {

        Bitmap b = ColorHelper.blur(((BackgroundHost) activity).getBackgroundView());
        final WaitingLoader l = WaitingLoader.newInstance();
        l.showLoader(activity, b, false);

        Connection connection = Connection.getInstance();
        connection.requestRepay(applicationId, new Callback<RepayResponse>() {
            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                l.dismissLoader();
            }

            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                l.dismissLoader();
                // The fees screen opens only for a successful response while the fragment is
                // added; other responses just close the loader.
                if (response.isSuccessful() && isAdded()) {
                    Intent intent = FeesActivity.createRepayIntent(response.body(), activity);
                    startActivityForResult(intent, 1027);
                }
            }
        }, activity);
    }

    /**
     * Set by requestAdviceForItem and sent as the "LegalApplication" extra by
     * openApplicationDetails, so it holds the last item whose details were requested.
     */
    LegalAndPassportApplicationItem selectedItem;

    /**
     * Details are loaded through reloadAdviceDetails, the same path as a tap on a list row.
     */
    @Override
    public void viewDetails(ElementAction action, LegalAndPassportApplicationItem application) {
        requestAdviceForItem(application);
    }


    /**
     * Routes by the number's form. For example, "123456789" (nine digits, no "201" prefix) opens
     * the legacy screen, "201234567" goes to the normal request, and null makes a filter-only
     * request.
     */
    private void searchForApplication(String applicationNo) {

        // Nine-digit numbers not starting with "201" belong to the legacy legal service
        if (applicationNo != null && !applicationNo.startsWith("201") && applicationNo.length() == 9) {
            openLegacyLegalSearch(applicationNo);
        } else {
            requestApplications(applicationNo);
        }
    }

    /**
     * The blurred background is saved as an image file under that name before the legacy screen
     * starts.
     */
    private void openLegacyLegalSearch(String applicationNo) {

        new ImageSaver(activity.getBaseContext()).
                save(ColorHelper.blur(backgroundHost.getBackgroundView()),
                        "legalSearchLegacy.png");

        Intent intent = new Intent(activity, LegalServicesActivityLegacy.class);
        intent.putExtra("legalSearchLegacy", applicationNo);
        startActivity(intent);
    }

    /**
     * Empties the number, focuses it with the keyboard shown and clears the listed results.
     */
    private void clearSearchText() {
        applicationNoField.setText("");
        applicationNoField.requestFocus();
        Utils.showKeyboard(activity);
        resultList.setAdapter(null);
    }

    /**
     * Hides the keyboard, switches the icon back to the filter symbol and animates the panel shut.
     */
    private void collapseFilters() {
        Utils.hideKeyboard(activity);
        filterIcon.setImageResource(R.drawable.ico_filter);
        filterExpanded = !filterExpanded;
        collapseView(filterLayout);

    }

    private void expandFilters() {
        Utils.hideKeyboard(activity);
        filterIcon.setImageResource(R.drawable.collapse_arrow);
        filterExpanded = !filterExpanded;
        expandView(filterLayout);
    }

    /**
     * Sets both the legal and the passport update flags, whichever flow is shown, before finishing
     * the host activity.
     */
    private void finishWithUpdate() {
        Constants.isUpdateLegal = true;
        Constants.isUpdatePassport = true;

        activity.finish();
    }

    /**
     * Falls back to blurring null when no BackgroundHost is attached.
     */
    private Bitmap getBlurredBackground() {
        return backgroundHost != null ?
                ColorHelper.blur((backgroundHost.getBackgroundView())) : ColorHelper.blur(null);
    }

    /**
     * Returns the comma-joined ids of every type offered for the flow in buildTypeOptions. It is
     * used when the placeholder type is selected, and returns null for any other flow.
     */
    private String getServiceTypeIds() {
        if (screenFlow.equals("legalList"))
            return "61D5D27FEF5F403F850ED83427B85796,18932BB547984B70A78C46636119E944,E8DD2CDAFC79440CACD568142E8BF0AC";

        else if (screenFlow.equals("passportList"))
            return "2DA858143BAA47C8AD7BDD9292AF287E,07213D49BE614519808DB7B14B1CCB94";

        return null;
    }

    /**
     * The first entry is the placeholder with a null key. The other keys are the same ids that
     * getServiceTypeIds joins for the flow.
     */
    private ArrayList<Map<String, String>> buildTypeOptions() {
        ArrayList<Map<String, String>> options = new ArrayList<>();
        options.add(buildOption(getString(R.string.selectType), null));

        if (screenFlow.equals("legalList")) {
            options.add(buildOption(getString(R.string.legal_consultation_txt), "61D5D27FEF5F403F850ED83427B85796"));
            options.add(buildOption(getString(R.string.legal_conciliation_txt), "18932BB547984B70A78C46636119E944"));
            options.add(buildOption(getString(R.string.legal_judicial_txt), "E8DD2CDAFC79440CACD568142E8BF0AC"));

        } else if (screenFlow.equals("passportList")) {
            options.add(buildOption(getString(R.string.new_passport_txt), "2DA858143BAA47C8AD7BDD9292AF287E"));
            options.add(buildOption(getString(R.string.renew_passport_txt), "07213D49BE614519808DB7B14B1CCB94"));
        }
        return options;
    }

    /**
     * The legal flow uses LegalRequestAdapter and the passport flow uses LegalRequestAdapter2.
     */
    private void showResultsByFlow(LegalAndPassportApplications legalAndPassportApplications) {
        if (screenFlow.equals("legalList")) {
            showLegalResults(legalAndPassportApplications);
        } else if (screenFlow.equals("passportList")) {
            showPassportResults(legalAndPassportApplications);
        }
    }

    /**
     * With a number, only the number is sent. Without one, the service type comes from the type
     * tag or from all the flow's ids, and each date comes from its field's tag, which holds year,
     * month and day joined by dashes (month and day unpadded) plus "T00:00:00", or null when none
     * was picked.
     */
    private void requestApplications(String applicationNo) {
        LegalAndPassportMyApplicationRequest applicationRequest = new LegalAndPassportMyApplicationRequest();
        applicationRequest.setApplicationNumber(applicationNo);
        if (applicationNo == null) {
            if (typeField.getTag() == null) {
                applicationRequest.setServiceType(getServiceTypeIds());
            } else {
                applicationRequest.setServiceType((String) typeField.getTag());
            }
            applicationRequest.setCreatedFromDate((String) fromDateField.getTag());
            applicationRequest.setCreatedToDate((String) toDateField.getTag());
        }
        if (presenter != null) {
            presenter.reloadApplications(applicationRequest);
        }
    }

    /**
     * Stores the background in the static field shared by all instances and passes the flow
     * through arguments, which onCreate reads.
     */
    public static ApplicationSearchFragment newInstance(final Bitmap background,
                                                        final String screenFlow) {
        sharedBackground = background;
        final ApplicationSearchFragment f = new ApplicationSearchFragment();

        Bundle extras = new Bundle();
        extras.putString("SCREEN_FLOW", screenFlow);

        f.setArguments(extras);

        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BackgroundHost)
            backgroundHost = (BackgroundHost) activity;
    }

    /**
     * Public and invoked from outside this fragment. It shows the shared loader over the static
     * background, disables the filter button while loading and schedules the processing
     * announcement.
     */
    public void showLoader() {
        Utils.hideKeyboard(activity);
        loader.showLoader(activity, sharedBackground);
        filterButton.setEnabled(false);
        loadingTimer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(activity.getApplicationContext(), loader.getView());
    }

    private void resetFilters() {
        clearFilterErrors();
        removeFilterViews();
    }

    /**
     * Undoes showLoader and, on failure, announces the request-failed message. Any exception, such
     * as getString throwing when the fragment is no longer attached, is caught and printed.
     */
    public void hideLoader(boolean requestFailed) {
        try {
            loader.dismissLoader();
            filterButton.setEnabled(true);
            if (loadingTimer != null) {
                loadingTimer.cancel();
                loadingTimer = null;
            }
            if (requestFailed && loader != null) {
                AccessibilityAnnouncer.announceMessage(loader.getContext(),
                        getString(R.string.acs_request_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts as success only when the flag is true and no error is present; anything else hides
     * the loader with a failure announcement.
     */
    public void onApplicationsResult(LegalAndPassportMyApplicationRequest request,
                                     boolean success, Throwable error) {
        if (success && error == null) {
            hideLoader(false);
        } else {
            hideLoader(true);
        }
    }

    /**
     * A null result, a null item list or an empty item list shows the "no result" toast instead of
     * a list.
     */
    public void onApplicationsLoaded(LegalAndPassportMyApplicationRequest request,
                                     LegalAndPassportApplications applications) {
        if (applications != null
                && applications.getLegalAndPassportApplicationItems() != null
                && !applications.getLegalAndPassportApplicationItems().isEmpty()) {
            showResultsByFlow(applications);
        } else {
            Toast.makeText(activity, getString(R.string.noSearchResultFound),
                    Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Items get their status lookups from Realm before the adapter, in search mode, replaces the
     * list's contents.
     */
    private void showPassportResults(LegalAndPassportApplications legalAndPassportApplications) {
        legacyAdapter = new LegalRequestAdapter2(activity.getBaseContext(), attachStatuses(legalAndPassportApplications.getLegalAndPassportApplicationItems()), itemActionListener);
        legacyAdapter.setSearchMode(true);
        resultList.setAdapter(legacyAdapter);

    }

    private void showLegalResults(LegalAndPassportApplications legalAndPassportApplications) {
        applicationAdapter = new LegalRequestAdapter(activity.getBaseContext(),
                attachStatuses(legalAndPassportApplications.getLegalAndPassportApplicationItems()),
                itemActionListener);
        applicationAdapter.setSearchMode(true);
        resultList.setAdapter(applicationAdapter);
    }


    /**
     * Hides the keyboard and the list, then plays the exit animation that finishes the activity.
     */
    public void hideResults() {
        Utils.hideKeyboard(activity);
        resultList.setVisibility(View.GONE);
        hideSearchBar();
    }

    /**
     * Handed to both adapters. Each tapped view carries its item under applicationListItemObject.
     * The download button loads advice by id, the row loads full details, and any other view with
     * an action tag goes to HandledAction.handleAction with this fragment as the handler and a
     * blurred backdrop.
     */
    View.OnClickListener itemActionListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Context context = v.getContext();
            switch (v.getId()) {

                case R.id.btnDownload:
                    LegalAndPassportApplicationItem application = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);
                    requestAdviceById(application.getLegalAndPassportApplicationDetails().getApplicationId());
                    break;

                case R.id.applicationItemRL:
                    LegalAndPassportApplicationItem application2 = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);
                    requestAdviceForItem(application2);

                    break;

                default:
                    if (v.getTag(R.id.applicationListItemAction) != null) {
                        ElementAction action = (ElementAction) v.getTag(R.id.applicationListItemAction);
                        LegalAndPassportApplicationItem application3 = (LegalAndPassportApplicationItem) v.getTag(R.id.applicationListItemObject);

                        HandledAction.handleAction(ApplicationSearchFragment.this, action, application3, context, getBlurredBackground());
                    }
                    break;
            }

        }
    };

    /**
     * Inside one Realm write transaction, each item's mapped status code is matched to the first
     * stored ApplicationStatus with that code and set on the item's details. Items without a match
     * are left unchanged. The returned list is new, but it holds the same item objects, which are
     * updated in place.
     */
    private ArrayList<LegalAndPassportApplicationItem> attachStatuses(List<LegalAndPassportApplicationItem> items) {

        ArrayList<LegalAndPassportApplicationItem> applicationItems = new ArrayList<LegalAndPassportApplicationItem>();

        realm.beginTransaction();
        for (LegalAndPassportApplicationItem item : items) {
            RealmQuery<ApplicationStatus> query = realm.where(ApplicationStatus.class);
            query.equalTo("code",
                    item.getLegalAndPassportApplicationDetails().getMappedStatus());
            ApplicationStatus status = query.findFirst();
            if (status != null) {
                item.getLegalAndPassportApplicationDetails().setApplicationStatusLookup(
                        status);
            }
        }
        realm.commitTransaction();
        applicationItems.addAll(items);

        return applicationItems;
    }

    /**
     * The "value" key holds the display text and "key" holds the service id; the spinner binds
     * "value" and the selection listener reads both.
     */
    private Map<String, String> buildOption(String value, String key) {
        Map<String, String> option = new HashMap<>();
        option.put("value", value);
        option.put("key", key);
        return option;

    }

    /**
     * Only compares each field's text with the placeholder, so any picked date on both sides
     * passes.
     */
    private boolean isDateRangeValid(String fromDate, String toDate) {
        boolean valid = !fromDate.equals(getString(R.string.selectDate));
        valid &= !toDate.equals(getString(R.string.selectDate));
        return valid;
    }

    /**
     * Opens on today in the default time zone. Since monthOfYear is zero-based, it indexes the
     * short month names directly but gets +1 in the tag. For example, day 5 with month index 2
     * shows "5", the locale's third short month name and the year, and stores the year followed by
     * "-3-5T00:00:00" in the tag.
     */
    private void showDatePicker(int datePickerTxt) {
        final EditText dateField = datePickerTxt == R.id.fromDateET ? fromDateField : toDateField;

        final java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getDefault());
        final DatePickerDialog dateDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        DateFormatSymbols dfs = new DateFormatSymbols();
                        String[] months = dfs.getShortMonths();

                        dateField.setText(dayOfMonth + " "
                                + months[monthOfYear] + " " + year);
                        dateField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                        dateField.setTag(toStartOfDay((year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)));
                    }
                }, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH), c
                .get(java.util.Calendar.DAY_OF_MONTH));
        dateDialog.show();
        // The maximum date is now, so future days cannot be picked.
        dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Acts only when the flag reports failure and an error is present.
     */
    public void onRepayFailure(String applicationId, boolean success, Throwable error) {
        if (!success && error != null) {
            hideLoader(true);
        }
    }

    /**
     * A successful repay response sets the update flags and finishes the host activity.
     */
    public void onRepayResponse(String applicationId, Response response) {
        if (response != null && response.isSuccessful()) {

            finishWithUpdate();
        }
    }

    /**
     * Only the closed view comes through getView, and its text is painted transparent, so the
     * spinner shows no visible label while typeField shows the choice. The drop-down rows use
     * SimpleAdapter's own getDropDownView and keep the bound "value" text.
     */
    class TypeSpinnerAdapter extends SimpleAdapter {
        List<? extends Map<String, ?>> _data;

        public TypeSpinnerAdapter(Context context, List<? extends Map<String, ?>> data,
                                  int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            String lang = context.getString(R.string.appLocale);
            _data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);

            TextView tv = (TextView) v.findViewById(android.R.id.text1);
            tv.setText(((String) _data.get(position).get("text")));
            tv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.transparent));
            return v;
        }

    }

    /**
     * Grows the view's height from 0 to its measured height, then switches to WRAP_CONTENT on the
     * last frame so later content can resize it. The duration is the height in dp as milliseconds;
     * for example, 300 px at density 2 animates for 150 ms.
     */
    private void expandView(final View view) {

        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        animation.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Does nothing unless the details and their bean are present. The legal flow adds the
     * attachment screen flow, and the passport flow sends no flow extra. The result comes back
     * with code 10090.
     */
    public void openAdviceDetails(AdviceSearchRequest dataRequest, LegalAndPassportApplicationDetails adviceDetails) {

        if (adviceDetails != null && adviceDetails.getLegalApplicationDetailBean() != null) {

            Intent newIntent = new Intent(activity, LegalAndPassortServicesActivity.class);

            if (screenFlow.equals("legalList"))
                newIntent.putExtra("SCREEN_FLOW", "legalDetailsAttachment");

            newIntent.putExtra("legalDetails", adviceDetails);
            newIntent.putExtra("applicationId", dataRequest.getApplicationId());


            startActivityForResult(newIntent, 10090);
        }

    }

    /**
     * Like openAdviceDetails, but it picks a details flow for each screen flow and also passes the
     * last selected list item.
     */
    public void openApplicationDetails(AdviceSearchRequest dataRequest, LegalAndPassportApplicationDetails adviceDetails) {

        if (adviceDetails != null && adviceDetails.getLegalApplicationDetailBean() != null) {

            Intent newIntent = new Intent(activity, LegalAndPassortServicesActivity.class);

            if (screenFlow.equals("legalList"))
                newIntent.putExtra("SCREEN_FLOW", "legalDetails");
            else if (screenFlow.equals("passportList"))
                newIntent.putExtra("SCREEN_FLOW", "passportDetails");

            newIntent.putExtra("legalDetails", adviceDetails);
            newIntent.putExtra("applicationId", dataRequest.getApplicationId());
            newIntent.putExtra("LegalApplication", selectedItem);
            startActivityForResult(newIntent, 10090);
        }
    }


    /**
     * Refuses a chip once three children exist, which means a date chip and a type chip at most.
     * The chip's tag records its kind, so the clear button knows which fields to reset.
     */
    private void addFilterChip(final String fdate, final String toDate, final String otherFilter, final String whichfilter) {
        int viewsSize = filterStatusLayout.getChildCount();
        if (viewsSize >= 3) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View newFilter = inflater.inflate(R.layout.filter_view, null, false);
        newFilter.setTag(whichfilter);
        // Tapping the chip body removes it at once, clears all other chips and opens the panel for
        // editing.
        newFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                filterStatusLayout.removeView(v);
                resetFilters();
                updateAddFilterVisibility();
                expandFilters();

            }
        });

        View clearBtn = newFilter.findViewById(R.id.clearFilterBtn);
        clearBtn.setTag(newFilter);
        // The clear button animates the chip away, then after 200 ms removes it, restores the
        // placeholder text, color and null tags of the matching fields, and empties the result
        // list.
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final View filter = (View) v.getTag();
                final String filterType = (String) filter.getTag();

                FilterRemovalAnimator animator = FilterRemovalAnimator.with(activity);
                animator.animateRemoval(filter);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        filterStatusLayout.removeView(filter);

                        if (filterType.equals("dateFilter")) {
                            fromDateField.setText(getString(R.string.selectDate));
                            toDateField.setText(getString(R.string.selectDate));
                            fromDateField.setTag(null);
                            toDateField.setTag(null);
                            fromDateField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                            toDateField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                        } else if (filterType.equals("typeFilter")) {
                            typeSpinner.setSelection(0);
                            typeField.setText(getString(R.string.selectType));
                            typeField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                        }
                        updateAddFilterVisibility();
                        resultList.setAdapter(null);
                    }
                }, 200);
            }
        });
        String text;
        // Type chips pass their text in otherFilter. Date chips pass an empty string, so their
        // text becomes "from - to".
        if (!Utils.isInValidString(otherFilter)) {
            ((TextView) newFilter.findViewById(R.id.filterTxtTV)).setText(otherFilter);
        } else {
            text = fdate + " - " + toDate;
            ((TextView) newFilter.findViewById(R.id.filterTxtTV)).setText(text);
        }
        ((TextView) newFilter.findViewById(R.id.filterTxtTV)).setMaxWidth((int) Utils.convertDpToPixel(130, newFilter.getContext()));

        filterStatusLayout.addView(newFilter);
        updateAddFilterVisibility();
    }


    /**
     * Appends a midnight time to the date part built by showDatePicker.
     */
    private String toStartOfDay(String date) {
        return date + "T00:00:00";
    }


    /**
     * Shrinks from the current measured height to 0 and sets GONE on the last frame. The height
     * parameter keeps its last shrunk value, and expandView resets it to 0 before growing. The
     * duration uses 1 dp per millisecond, as in expandView.
     */
    private void collapseView(final View view) {

        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        animation.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }


    /**
     * Remembers the item for openApplicationDetails before asking the presenter for the details by
     * application id.
     */
    private void requestAdviceForItem(LegalAndPassportApplicationItem application) {
        final AdviceSearchRequest dataRequest = new AdviceSearchRequest();
        selectedItem = application;
        dataRequest.setApplicationId(application.getLegalAndPassportApplicationDetails().getApplicationId());

        if (presenter != null) {
            presenter.reloadAdviceDetails(dataRequest);
        }
    }

    /**
     * Uses reloadAdvice rather than reloadAdviceDetails. Only the id is sent, and selectedItem is
     * left unchanged.
     */
    private void requestAdviceById(String applicationId) {
        final AdviceSearchRequest dataRequest = new AdviceSearchRequest();
        dataRequest.setApplicationId(applicationId);

        if (presenter != null) {
            presenter.reloadAdvice(dataRequest);
        }

    }

    /**
     * Success requires the flag to be true and no error; anything else hides the loader with the
     * failure announcement.
     */
    public void onAdviceResult(AdviceSearchRequest request, boolean success, Throwable error) {
        if (success && error == null) {
            hideLoader(false);
        } else {
            hideLoader(true);
        }
    }

}
