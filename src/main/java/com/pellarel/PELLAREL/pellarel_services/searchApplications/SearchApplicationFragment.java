/*
 * Runs a full-screen search over applications, sending either GCC application searches or
 * dependents' visa and request searches, chosen by a static source flag that newInstance sets. A
 * search starts from the number field, which sets only the criteria, or from the filter panel,
 * which sets a date range and type and shows them as removable chips. Both paths fill the shared
 * searchRequest, and loadApplications sends it through Connection. Responses are enriched with
 * Realm lookups inside one transaction, sorted, and bound to ApplicationListAdapter. Row taps open
 * the detail screen, while row action buttons come back through the HandledAction callbacks this
 * class implements. Results from screens started here are routed by request code in
 * onActivityResult, and most of them finish the host activity.
 */
package com.pellarel.PELLAREL.pellarel_services.searchApplications;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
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
import com.pellarel.PELLAREL.classes.lookups.RelationshipLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.DocumentsRequiredResponse;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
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
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchApplicationFragment extends Fragment implements View.OnClickListener, HandledAction.HandleDraft
        , HandledAction.HandleDocumentRequired, HandledAction.HandleDownloadAction,
        HandledAction.HandleApplicationActions {

    /**
     * Static, so it is shared by every instance. newInstance sets it before the fragment is built,
     * and onCreateView applies it as the background of both fragmentView and rootView.
     */
    private static BitmapDrawable backgroundDrawable;
    /**
     * Holds either "GCC" or "", because newInstance maps blank input to "". The equals("GCC")
     * checks use it to choose between the GCC path and the dependents path. It must be set before
     * onCreateView, because setupTypeSpinner calls equals on it.
     */
    private static String applicationSource;
    /**
     * True while the filter panel is open. expandFilter and collapseFilter flip it rather than
     * assign it, so each must only run from the opposite state. performSearch reads it to decide
     * whether the filter fields are used at all.
     */
    private boolean filterExpanded;
    /**
     * Reset to true at the start of each performSearch and cleared by any failed check. It is only
     * read within that same call.
     */
    private boolean filterValid = true;
    private View filterLayout;

    private View rootView;
    private View searchBarLayout;

    private EditText applicationNoField;

    private ImageView filterIcon;

    private EditText fromDateField;
    private EditText toDateField;
    private EditText typeField;
    Spinner typeSpinner;

    /**
     * Holds one fixed child at index 0 plus at most two filter chips, one for date and one for
     * type. removeFilterViews keeps index 0, and addFilterChip refuses a new chip once three
     * children exist.
     */
    private LinearLayout filterStatusLayout;
    private RecyclerView resultList;

    private View listParentView;

    private SearchApplicationsActivity activity;
    private View filterButton;
    private Button searchButton;

    private View fragmentView;
    private WaitingLoader loader;
    /**
     * Kept so the loader's first action in downloadVisa can cancel a download that is still
     * running.
     */
    Call downloadCall;
    /**
     * Only the dependents search call is stored here, and closeSearch cancels it. The GCC search
     * call is not kept anywhere.
     */
    private Call<UserDependentsResponse> dependentsCall;
    /**
     * Holds the delete call started by cancelApplication, which onStop cancels.
     */
    private Call searchCall;

    /**
     * The single request object that loadApplications sends. The number search and performSearch
     * overwrite its fields, while cancelApplication and handleResult resend it unchanged to
     * refresh the list.
     */
    private SearchApplicationRequest searchRequest;
    private TextInputLayout fromDateLayout;
    private TextInputLayout toDateLayout;
    private TextInputLayout typeLayout;

    /**
     * Locale code read from resources, used to pick the localized status and name text from lookup
     * objects.
     */
    private String appLocale;
    private Realm realm;
    /**
     * Guards callReUploadDocument against starting a second documents request while one is
     * pending. Both the success and the failure callbacks clear it.
     */
    boolean reuploadInProgress = false;
    /**
     * Every row shares this listener through ApplicationListAdapter. A row carries its item under
     * applicationListItemObject, and action buttons also carry an ElementAction under
     * applicationListItemAction. The view id and whichever tag is present decide the branch.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Context context = v.getContext();

            if (v.getId() == R.id.applicationItemRL) {
                VisaApplicationViewItem item = (VisaApplicationViewItem) v.getTag(R.id.applicationListItemObject);

                Intent intent = new Intent(activity, PELLARELApplicationsActivity.class);

                // A row whose actions map to the continueTV swipe button is treated as a draft, so
                // the detail screen opens in DRAFT flow. Any other row opens in SEARCH flow.
                if (ElementAction.getSwipeBtnsMap(item.getActions()).containsKey(R.id.continueTV))
                    intent.putExtra("SCREEN_FLOW", "DRAFT");
                else
                    intent.putExtra("SCREEN_FLOW", "SEARCH");

                // Each cast picks, at compile time, which putExtra overload stores the item. GCC
                // items go in as IApplication, and dependents' items go in as their concrete
                // RequestApplication or IssuedVisa type.
                if (applicationSource.equals("GCC")) {
                    intent.putExtra("visaStatusLookup.col1", item.getStatusLookup().getName().getName(appLocale));
                    intent.putExtra("pellarelElementObject", (IApplication) item);
                } else {
                    if (item instanceof RequestApplication) {
                        intent.putExtra("visaStatusLookup.col1", item.getStatusLookup().getName().getName(appLocale));
                        intent.putExtra("pellarelElementObject", (RequestApplication) item);
                    } else {
                        intent.putExtra("visaStatusLookup.col1", item.getStatusLookup().getName().getName(appLocale));
                        intent.putExtra("pellarelElementObject", (IssuedVisa) item);
                    }
                }

                // Request code 1018 sends the detail screen's result to handleResult through
                // onActivityResult.
                startActivityForResult(intent, 1018);
            } else if (v.getTag(R.id.applicationListItemAction) != null) {

                ElementAction action = (ElementAction) v.getTag(R.id.applicationListItemAction);
                VisaApplicationViewItem item = (VisaApplicationViewItem) v.getTag(R.id.applicationListItemObject);

                // HandledAction dispatches the action and calls back into this fragment through
                // the HandledAction interfaces it implements. A blurred screenshot of the host
                // serves as the background for its dialogs.
                HandledAction.handleAction(SearchApplicationFragment.this,
                        action, item, context, ColorHelper.blur(
                                activity.getRootContentView()));

            }
        }
    };

    /**
     * Clears both the error text and the error-enabled state on all three filter inputs, so no
     * error line stays reserved below them.
     */
    private void clearErrors() {
        fromDateLayout.setErrorEnabled(false);
        fromDateLayout.setError(null);

        toDateLayout.setError(null);
        toDateLayout.setErrorEnabled(false);

        typeLayout.setError(null);
        typeLayout.setErrorEnabled(false);
    }

    /**
     * With the fixed child plus both chips, the count is three and the filter button is hidden.
     * After one chip is removed the count drops to two and the button shows again.
     */
    private void updateFilterVisibility() {
        if (filterStatusLayout.getChildCount() > 2)
            filterButton.setVisibility(View.GONE);
        else
            filterButton.setVisibility(View.VISIBLE);
    }


    /**
     * Fetches the documents required for the application and opens the documents screen when the
     * response succeeds with a non-null body. Both callbacks dismiss whichever loader the shared
     * loader field holds at the moment they run. Taps made while the flag is set are ignored.
     */
    @Override
    public void callReUploadDocument(final IApplication visa) {
        if (!reuploadInProgress) {
            reuploadInProgress = true;
            loader = WaitingLoader.newInstance();
            loader.showLoader(activity, ColorHelper.blur(activity.getRootContentView()));

            final Call documentsCall = Connection.getInstance().requestRequiredDocuments(visa.getApplicationNumber(),
                    new Callback<DocumentsRequiredResponse>() {
                        @Override
                        public void onResponse(Call<DocumentsRequiredResponse> call, Response<DocumentsRequiredResponse> response) {
                            reuploadInProgress = false;

                            if (response.isSuccessful() && response.body() != null) {
                                openDocuments(response.body(), visa);
                            }
                            loader.dismissLoader();
                        }

                        @Override
                        public void onFailure(Call<DocumentsRequiredResponse> call, Throwable t) {
                            reuploadInProgress = false;
                            loader.dismissLoader();
                        }
                    }, activity);

            // Set after the request is created so the listener can reach documentsCall. Tapping
            // the loader's first action cancels that call if it is still live.
            loader.setDialogInterface(new TwoActionCallback() {
                @Override
                public void onFirstAction() {
                    if (documentsCall != null && !documentsCall.isCanceled()) {
                        documentsCall.cancel();
                    }
                }

                @Override
                public void onSecondAction() {

                }
            });
        }
    }

    /**
     * Resumes a draft. The item's visa number goes into the residence slot when its number-type
     * lookup col1 is "R", ignoring case, and into the permit slot otherwise, so exactly one of
     * them is non-null. The action's service id becomes the draft id for WorkflowStarter, which
     * shows its own loader over a blurred screenshot.
     */
    @Override
    public void continueDraft(ElementAction action, VisaApplicationViewItem item) {
        String visaNumberlocal = null;
        String permitNumber = null;
        if (item.getVisaNumberTypeLookup().getCol1().equalsIgnoreCase("R")) {
            visaNumberlocal = item.getVisaNumber();
        } else {
            permitNumber = item.getVisaNumber();
        }

        SelectServiceRequest data = new SelectServiceRequest();
        data.setApplicationId(item.getApplicationNumber());
        data.setPermitNumber(permitNumber);
        data.setResidenceNumber(visaNumberlocal);

        String draftId = action.getServiceId();

        new WorkflowActivity.WorkflowStarter(this, draftId,  "", data).showLoader(ColorHelper.blur(
                activity.getRootContentView()));
    }

    /**
     * Asks for confirmation in an animated warning dialog. The button listener closes the dialog
     * with an animation and then calls cancelApplication, which deletes the application and
     * reloads the list.
     */
    @Override
    public void deleteApplication(final String applicationNumber) {
        final View view = activity.getRootContentView();
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg),
                ColorHelper.blur(view), "after_effects/warning.json"
                , new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isOk, Dialog dialog, Object carriedData) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                        cancelApplication(applicationNumber);
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    /**
     * Downloads a PDF through FileManager.getFile, which also receives the loader. On a successful
     * response the body's base64 content is saved to Downloads and opened with request code 2000,
     * which onActivityResult has no case for. An exception while saving or opening is caught, so
     * the loader is still dismissed afterwards.
     */
    @Override
    public void downloadVisa(final String downloadPath) {
        Bitmap bitmap = ColorHelper.blur(activity.getRootContentView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, true);
        // The loader's first action cancels downloadCall. The listener is attached before the call
        // exists, so it reads the field at tap time.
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
        // The file name embeds the downloadPath value: the e_visa_txt text, an underscore, the
        // path, then ".pdf". The same name is rebuilt when the file is saved, so the request and
        // the saved file agree.
        downloadCall = FileManager.getFile(downloadPath, "application/pdf", buildPdfFileName(
                downloadPath), "1", SearchApplicationFragment.this,
                new Callback<EResidencyResponseModel>() {
                    @Override
                    public void onResponse(Call<EResidencyResponseModel> call,
                                           Response<EResidencyResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                Uri filePath;
                                EResidencyResponseModel model = response.body();
                                filePath = FileManager.saveToDownloads(model.getBase64String()
                                        , buildPdfFileName(downloadPath), activity);
                                FileManager.openFile(filePath, "application/pdf",
                                        SearchApplicationFragment.this, 2000);
                            } else {
                                LogUtils.logError("SearchApplicationFragment", "server response failed");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        loader.dismissLoader();
                    }

                    @Override
                    public void onFailure(Call<EResidencyResponseModel> call, Throwable t) {
                        loader.dismissLoader();
                        LogUtils.logError("SearchApplicationFragment", "onFailure message: " + t.getMessage());
                    }
                }, loader);

    }

    /**
     * Only RESULT_OK results are acted on. Code 1018, from the detail screen, is examined further
     * in handleResult, and 1011, 1012, 1013 and 1027 all close the host activity. Any other code,
     * including 2000 from opening the PDF, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logError("--- error code --- " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1018:
                    handleResult(data);
                    break;
                case 1013:
                    activity.finish();
                    break;
                case 1011:
                    activity.finish();
                    break;
                case 1012:
                    activity.finish();
                    break;
                case 1027:
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * One handler serves the cancel, clear, search and filter buttons, the list background and the
     * two date fields, switching on the view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cancelBtn:
                closeSearch();
                break;
            // A tap on the area behind the list closes the search only while there is no adapter
            // or it has no rows. While results are showing, the tap is ignored.
            case R.id.listParentView:
                if (resultList.getAdapter() != null && resultList.getAdapter().getItemCount() > 0)
                    return;
                closeSearch();
                break;
            case R.id.clearIcon:
                clearSearchField();
                break;
            // Wipes the number field, the list and any chips before running the filter search.
            // performSearch only searches when the filter panel is open; otherwise it just clears
            // filters again.
            case R.id.searchBtn:
                applicationNoField.setText("");
                resultList.setAdapter(null);

                clearFilters();

                performSearch();

                break;
            case R.id.filterBtn:
                // Chips and errors are cleared before every toggle, so opening or closing the
                // panel drops any applied filter chips.
                clearFilters();
                if (filterExpanded) {
                    // collapse filter section
                    collapseFilter();
                } else {
                    // expand filter section
                    expandFilter();
                }
                break;

            // Clears the field's error before the picker opens, so an earlier "required" message
            // does not remain once a date is chosen.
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
        }
    }

    /**
     * The cast requires the host to be a SearchApplicationsActivity. The activity, Realm, locale
     * and a fresh empty searchRequest are set on every call, before the reuse check, so a reused
     * view is paired with an empty request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (SearchApplicationsActivity) getActivity();
        realm = MyApplication.getRealmInstance();
        appLocale = getString(R.string.appLocale);
        searchRequest = new SearchApplicationRequest();

        // reuse the already inflated view
        if (fragmentView != null)
            return fragmentView;

        fragmentView = inflater.inflate(R.layout.fragment_search_applications, container, false);
        rootView = fragmentView.findViewById(R.id.rootView);
        fragmentView.setBackground(backgroundDrawable);
        rootView.setBackground(backgroundDrawable);
        listParentView = fragmentView.findViewById(R.id.listParentView);
        listParentView.setOnClickListener(this);
        loader = WaitingLoader.newInstance();
        searchBarLayout = fragmentView.findViewById(R.id.searchBarLayout);
        fragmentView.findViewById(R.id.cancelBtn).setOnClickListener(this);
        fragmentView.findViewById(R.id.clearIcon).setOnClickListener(this);
        applicationNoField = (EditText) fragmentView.findViewById(R.id.applicationNoET);
        // Only the keyboard's search action is handled, and it is consumed even when the text is
        // blank. A non-blank number becomes the criteria, the request's type and date fields are
        // nulled, chips are removed and the panel is closed if it was open.
        applicationNoField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isInValidString(v.getText().toString().trim())) {
                        clearFilters();
                        updateFilterVisibility();
                        resultList.setAdapter(null);
                        if (filterExpanded)
                            collapseFilter();
                        searchRequest.setCriteria(v.getText().toString().trim());
                        searchRequest.setServiceType(null);
                        searchRequest.setStartDate(null);
                        searchRequest.setEndDate(null);
                        loadApplications();
                    }
                    return true;
                }
                return false;
            }
        });
        // bindFilterViews needs fragmentView to be inflated. resultList is bound last, which works
        // because its listeners only fire after this method has returned.
        bindFilterViews();
        animateEntrance();
        setupResultList();
        return fragmentView;
    }

    private void clearFilters() {
        clearErrors();
        removeFilterViews();
    }

    private void clearSearchField() {
        applicationNoField.setText("");
        applicationNoField.requestFocus();
        Utils.showKeyboard(activity);
        resultList.setAdapter(null);
    }

    /**
     * Flips filterExpanded instead of setting it to false, so it must only run while the panel is
     * open. The icon switches back to the filter image.
     */
    private void collapseFilter() {
        Utils.hideKeyboard(activity);
        filterIcon.setImageResource(R.drawable.ico_filter);
        filterExpanded = !filterExpanded;
        collapseView(filterLayout);
    }

    /**
     * Flips filterExpanded instead of setting it to true, so it must only run while the panel is
     * closed. The icon switches to the collapse arrow.
     */
    private void expandFilter() {
        Utils.hideKeyboard(activity);
        filterIcon.setImageResource(R.drawable.collapse_arrow);
        filterExpanded = !filterExpanded;
        expandView(filterLayout);
    }

    /**
     * Finds the filter views, wires their click listeners, starts the panel hidden and fills the
     * type spinner. The TextInputLayouts must be found before clearErrors runs at the end, because
     * clearErrors dereferences all three.
     */
    private void bindFilterViews() {
        filterIcon = (ImageView) fragmentView.findViewById(R.id.filterIcon);
        searchButton = (Button) fragmentView.findViewById(R.id.searchBtn);
        searchButton.setOnClickListener(SearchApplicationFragment.this);
        filterLayout = fragmentView.findViewById(R.id.filterLayout);
        filterLayout.setVisibility(View.GONE);
        filterButton = fragmentView.findViewById(R.id.filterBtn);
        filterButton.setOnClickListener(SearchApplicationFragment.this);
        fromDateField = (EditText) fragmentView.findViewById(R.id.fromDateET);
        toDateField = (EditText) fragmentView.findViewById(R.id.toDateET);
        typeField = (EditText) fragmentView.findViewById(R.id.typeET);
        fromDateField.setOnClickListener(this);
        toDateField.setOnClickListener(this);

        filterStatusLayout = (LinearLayout) fragmentView.findViewById(R.id.filterStatusLayout);
        fromDateLayout = (TextInputLayout) fragmentView.findViewById(R.id.fromDateTIL);
        toDateLayout = (TextInputLayout) fragmentView.findViewById(R.id.toDateTIL);
        typeLayout = (TextInputLayout) fragmentView.findViewById(R.id.typeTIL);
        setupTypeSpinner();
        clearErrors();
    }

    private void setupResultList() {
        resultList = (RecyclerView) fragmentView.findViewById(R.id.list);
        resultList.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Builds the spinner options as maps holding a display "value" and a request "key". In both
     * variants, position 0 is a placeholder with a null key. The GCC list adds an "All" option
     * keyed by an empty string plus two fixed key strings, while the other list uses the
     * one-letter keys "A", "P" and "R".
     */
    private void setupTypeSpinner() {
        typeSpinner = (Spinner) fragmentView.findViewById(R.id.typeSPR);

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        if (applicationSource.equals("GCC")) {
            data.add(createOption(getString(R.string.selectType), null));
            data.add(createOption(getString(R.string.all), ""));
            data.add(createOption(getString(R.string.gcc_residents),
                    "782EAD0C02CF44ABAE8F13A67026DDF8"));
            data.add(createOption(getString(R.string.gcc_citizen_accompanies),
                    "782EAD0C02CF44ABAE8F13A67026DDF9"));

        } else {

            data.add(createOption(getString(R.string.selectType), null));
            data.add(createOption(getString(R.string.search_application_txt), "A"));
            data.add(createOption(getString(R.string.search_entry_permit_txt), "P"));
            data.add(createOption(getString(R.string.search_residence_txt), "R"));
        }

        SearchTypeAdapter searchAdapter = new SearchTypeAdapter(activity, data,
                android.R.layout.simple_list_item_1,
                new String[]{"value"}, new int[]{android.R.id.text1});
        typeSpinner.setAdapter(searchAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.logError("---- inside item click---");
                // Copies the selected option's text into typeField and its key into typeField's
                // tag. performSearch later sends that tag as serviceId for GCC or as serviceType
                // otherwise, and it compares the text against the placeholder.
                String key = ((Map<String, String>) parent.getItemAtPosition(position)).get("key");
                String value = ((Map<String, String>) parent.getItemAtPosition(position)).get("value");

                // Position 0 is the placeholder, so it is drawn in the dimmer lightWhite color.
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

            }
        });
    }

    /**
     * Fades the root out over 150 ms while the search bar slides out. The host is finished when
     * the slide ends, not the fade, so the slide animation's length decides when the screen
     * closes.
     */
    private void animateExit() {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(150);
        rootView.startAnimation(animation);

        animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                activity.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        searchBarLayout.startAnimation(animation);


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs the filter search. With the panel closed it only clears filters. With it open, both
     * dates and the type must differ from their placeholder texts, and each failing field gets a
     * required error.
     */
    private void performSearch() {
        filterValid = true;
        if (filterExpanded) {
            // collect user data
            String fromDate = fromDateField.getText().toString().trim();
            String toDate = toDateField.getText().toString().trim();
            String type = typeField.getText().toString().trim();

            if (!validateDates(fromDate, toDate)) filterValid = false;

            if (type.equals(getString(R.string.selectType))) {
                showRequiredError(typeLayout);
                filterValid = false;
            }

            if (filterValid) {
                // When a chip is already present besides the fixed child, the typed number is
                // cleared from the field. criteria is nulled below in every case.
                if (filterStatusLayout.getChildCount() > 1) {
                    applicationNoField.clearFocus();
                    applicationNoField.setText("");
                }
                // The date chip shows "from - to" because its resultText is empty, while the type
                // chip shows the chosen type text. addFilterChip stops at three children, so these
                // two chips are the most that can appear.
                addFilterChip(fromDate, toDate, "", "dateFilter");
                if (applicationSource.equals("GCC"))
                    addFilterChip("", "", typeField.getText().toString().trim(), "typeFilter");
                else
                    addFilterChip("", "", typeField.getText().toString().trim(), "typeFilter");
                collapseFilter();

                // Nulling criteria makes this a filter-only request. The dates sent are the tags
                // the date picker stored, not the displayed day-month-year text.
                searchRequest.setCriteria(null);

                if (applicationSource.equals("GCC"))
                    searchRequest.setServiceId((String) typeField.getTag());
                else searchRequest.setServiceType((String) typeField.getTag());

                searchRequest.setStartDate((String) fromDateField.getTag());
                searchRequest.setEndDate((String) toDateField.getTag());

                // The request goes out 200 ms later, after the panel's collapse animation has
                // started.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadApplications();
                    }
                }, 200);

            } else {
                // On failure the panel stays open with its field errors, and the vibration is the
                // only other feedback.
                Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrate for 500 milliseconds
                v.vibrate(500);
            }
        } else
            clearFilters();
    }

    /**
     * Fades the root in over 400 ms and slides the search bar in from the top at the same time.
     */
    private void animateEntrance() {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(400);
        rootView.startAnimation(animation);

        animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top);
        searchBarLayout.startAnimation(animation);
    }

    /**
     * Sends searchRequest to the GCC or the dependents endpoint, chosen by applicationSource
     * compared ignoring case. The filter button stays disabled from the send until either callback
     * runs, and both callbacks dismiss the loader.
     */
    private void loadApplications() {

        Utils.hideKeyboard(activity);
        loader.showLoader(activity, ColorHelper.blur(activity.getRootContentView()));

        filterButton.setEnabled(false);

        if (applicationSource.equalsIgnoreCase("GCC"))
            Connection.getInstance().searchGccApplications(searchRequest, new Callback<GCCResopnseApplications>() {
                @Override
                public void onResponse(Call<GCCResopnseApplications> call, Response<GCCResopnseApplications> response) {
                    List<GCCApplication> applications;
                    // A null response or body leaves the current list untouched, and only the
                    // loader and filter button are restored.
                    if (response != null && response.body() != null) {
                        applications = response.body().getApplications();
                        // Results appear only when realm is open and tStatus is positive.
                        // Otherwise the status lookups are synced and this response shows no list.
                        // The loader and filter button are restored in every case.
                        if (realm != null && !realm.isClosed()) {
                            long tStatus = realm.where(VisaStatusLookup.class).count();
                            if (tStatus > 0) {
                                ArrayList<VisaApplicationViewItem> modified = mapGccApplications(applications);
                                showResults(modified);
                            } else {
                                LookupSyncHelper.syncVisaStatuses(realm
                                        , getString(R.string.service_visastatus_lookup), activity);
                            }
                        }
                    }
                    loader.dismissLoader();
                    filterButton.setEnabled(true);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    loader.dismissLoader();
                    filterButton.setEnabled(true);
                    t.printStackTrace();
                }
            }, activity);
        else
            dependentsCall = Connection.getInstance().searchUsers(searchRequest,
                    new Callback<UserDependentsResponse>() {
                        @Override
                        public void onResponse(Call<UserDependentsResponse> call, Response<UserDependentsResponse> response) {
                            List<IssuedVisa> visas;
                            List<RequestApplication> applications;
                            if (response != null && response.body() != null) {

                                LogUtils.logError("~~~~~~~~~~~~~~~", "userDependends Response "
                                        + "getApplications " + response.body().getApplications().size());
                                LogUtils.logError("~~~~~~~~~~~~~~~", "userDependends Response "
                                        + "getVisas " + response.body().getVisas().size());

                                visas = response.body().getVisas();
                                applications = response.body().getApplications();

                                // Same rule as the GCC branch. With an empty VisaStatusLookup
                                // table, a status sync is started instead, no list is shown for
                                // this response, and results appear on a later search.
                                if (realm != null && !realm.isClosed()) {
                                    long tStatus = realm.where(VisaStatusLookup.class).count();
                                    if (tStatus > 0) {

                                        ArrayList<VisaApplicationViewItem> modified = mapDependentVisas(visas, applications);
                                        showResults(modified);
                                    } else {
                                        LookupSyncHelper.syncVisaStatuses(realm
                                                , getString(R.string.service_visastatus_lookup), activity);
                                    }
                                }
                            }
                            loader.dismissLoader();
                            filterButton.setEnabled(true);
                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            loader.dismissLoader();
                            filterButton.setEnabled(true);
                            t.printStackTrace();
                        }
                    }, activity);
    }

    /**
     * Removes children from the end down to index 1, so the child at index 0 always stays. With
     * three children it removes index 2 and then index 1.
     */
    private void removeFilterViews() {
        for (int i = filterStatusLayout.getChildCount() - 1; i > 0; i--) {
            filterStatusLayout.removeViewAt(i);
        }
    }


    /**
     * Builds one spinner option. SimpleAdapter binds "value", and the selection listener reads
     * both "value" and "key".
     */
    private Map<String, String> createOption(String value, String key) {
        Map<String, String> option = new HashMap<String, String>();
        option.put("value", value);
        option.put("key", key);

        return option;
    }

    /**
     * Cancels only the dependents search, hides the keyboard and the list, then plays the exit
     * animation, which finishes the host.
     */
    public void closeSearch() {
        if (dependentsCall != null && !dependentsCall.isCanceled()) {
            dependentsCall.cancel();
        }
        Utils.hideKeyboard(activity);
        resultList.setVisibility(View.GONE);
        animateExit();
    }

    /**
     * Opens a picker that starts at today in the default time zone. Only fromDateET targets
     * fromDateField; any other id targets toDateField.
     */
    private void showDatePicker(final int dateViewTag) {

        final EditText target;

        if (dateViewTag == R.id.fromDateET) target = fromDateField;
        else target = toDateField;

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        String monthName = new DateFormatSymbols().getShortMonths()[monthOfYear];

                        // For example, picking day 5 of the third month shows "5 Mar" followed by
                        // the year, using month names from the default locale. It stores the tag
                        // "<year>-3-5T00:00:00", with no zero padding on month or day.
                        target.setText(dayOfMonth + " " + monthName + " " + year);
                        target.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                        target.setTag(toDateTime(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));


                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
        // Caps the picker at the current time, so neither bound can be a future date.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    /**
     * Stores the blurred background and the source flag in static fields, then creates the
     * fragment. A blank gcc value is stored as "", which selects the non-GCC path in every
     * equals("GCC") check.
     */
    public static SearchApplicationFragment newInstance(BitmapDrawable blur, String gcc) {
        backgroundDrawable = blur;
        if (Utils.isInValidString(gcc)) applicationSource = "";
        else applicationSource = gcc;
        return new SearchApplicationFragment();
    }

    /**
     * Checks both fields independently, so both errors can show in one pass. A field still showing
     * the selectDate text counts as missing, and the order of the two dates is not compared.
     */
    private boolean validateDates(String fromDate, String toDate) {
        boolean isValid = true;
        if (fromDate.equals(getString(R.string.selectDate))) {
            showRequiredError(fromDateLayout);
            isValid = false;
        }

        if (toDate.equals(getString(R.string.selectDate))) {
            showRequiredError(toDateLayout);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Gives each application a sequential id starting at 0 and resolves its codes against Realm
     * lookup tables. Visa type and number type both come from VisaTypeLookup; kind uses the visa
     * type id; status, application status and relationship name come from their own tables. A code
     * with no match leaves that field as it was, and the same objects are returned in server
     * order.
     */
    private ArrayList<VisaApplicationViewItem> mapGccApplications(List<GCCApplication> applications) {
        int id = 0;
        ArrayList<VisaApplicationViewItem> data = new ArrayList<>();

        // Every lookup query below runs between realm.beginTransaction() and commitTransaction().
        // New lookups belong inside that pair.
        realm.beginTransaction();
        VisaTypeLookup visaTypeLookup;
        VisaTypeLookup visaNumberTypelookup;
        VisaStatusLookup statusLookup;
        VisaKindLookUp visaKindLookUp;
        ApplicationStatus applicationStatus;
        RelationshipLookup relationshipLookup;

        for (GCCApplication item : applications) {

            item.setId(id++);
            RealmQuery<VisaTypeLookup> query = realm.where(VisaTypeLookup.class);
            query.equalTo("code", item.getVisaType());
            visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null)
                item.setVisaTypeLookup(visaTypeLookup);

            RealmQuery<VisaTypeLookup> numberTypeQuery = realm.where(VisaTypeLookup.class);
            numberTypeQuery.equalTo("code", item.getVisaNumberType());
            visaNumberTypelookup = numberTypeQuery.findFirst();
            if (visaNumberTypelookup != null)
                item.setVisaNumberTypeLookup(visaNumberTypelookup);

            RealmQuery<VisaStatusLookup> statusQuery = realm.where(VisaStatusLookup.class);
            statusQuery.equalTo("code", item.getStatus());
            statusLookup = statusQuery.findFirst();
            if (statusLookup != null)
                item.setVisaStatusLookup(statusLookup);

            RealmQuery<VisaKindLookUp> kindQuery = realm.where(VisaKindLookUp.class);
            kindQuery.equalTo("code", item.getVisaTypeId());
            visaKindLookUp = kindQuery.findFirst();
            if (visaKindLookUp != null)
                item.setVisaSubTypeLookup(visaKindLookUp);

            RealmQuery<ApplicationStatus> applicationStatusQuery = realm.where(ApplicationStatus.class);
            applicationStatusQuery.equalTo("code", item.getApplicationStatus());
            applicationStatus = applicationStatusQuery.findFirst();
            if (applicationStatus != null)
                item.setApplicationStatusLookup(applicationStatus);

            RealmQuery<RelationshipLookup> relationshipQuery = realm.where(RelationshipLookup.class);
            relationshipQuery.equalTo("code", item.getRelationship());
            relationshipLookup = relationshipQuery.findFirst();
            if (relationshipLookup != null)
                item.setRelationshipName(relationshipLookup.getName());

        }
        realm.commitTransaction();
        data.addAll(applications);

        return data;
    }

    /**
     * Measures the view for its full height, sets the height to 0, makes the view visible, then
     * grows the height in proportion to the interpolated time. On the last frame the height
     * becomes WRAP_CONTENT, so later content changes still fit.
     */
    private void expandView(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();
        // Setting height 0 before making the view VISIBLE keeps the panel from appearing at full
        // size before the first animation frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Expansion speed of 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);


    }

    /**
     * Deletes the application and reloads the list with the current searchRequest, but only when
     * the response is successful. The call is stored in searchCall so that onStop can cancel it.
     */
    private void cancelApplication(final String applicationNumber) {
        Bitmap bitmap = ColorHelper.blur(activity.getRootContentView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, false);
        searchCall = Connection.getInstance().deleteApplication2(applicationNumber, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                loader.dismissLoader();
                if (response.isSuccessful()) {
                    loadApplications();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loader.dismissLoader();
            }
        }, activity);
    }

    /**
     * Appends a midnight time to a year-month-day string: "<year>-3-5" becomes
     * "<year>-3-5T00:00:00".
     */
    private String toDateTime(String dateTime) {
        return dateTime + "T00:00:00";
    }

    /**
     * Only the pending delete call is cancelled here; search, download, documents and repay calls
     * keep running.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();
    }

    /**
     * Requests repayment data and opens the fees screen with request code 1027, whose OK result
     * finishes the host. isAdded is checked because the response can arrive after the fragment is
     * detached, and starting an activity for result from a detached fragment throws.
     */
    @Override
    public void repayApplication(String applicationNumber) {
        Bitmap bitmap = ColorHelper.blur(activity.getRootContentView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, false);
        Connection.getInstance().requestRepay(applicationNumber, new Callback<RepayResponse>() {
            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                loader.dismissLoader();
                if (response.isSuccessful() && isAdded()) {
                    Intent intent = FeesActivity.createRepayIntent(
                            response.body(), activity);
                    startActivityForResult(intent, 1027);
                }
            }

            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                loader.dismissLoader();
            }
        }, activity);
    }

    /**
     * Enriches the two dependents lists the same way mapGccApplications does. Issued visas get
     * type, status, kind and relationship lookups, but no number-type or application-status
     * lookup; requests get all six. The returned list holds visas first and requests second, and
     * showResults re-sorts it.
     */
    private ArrayList<VisaApplicationViewItem> mapDependentVisas(List<IssuedVisa> visas, List<RequestApplication> applications) {
        int id = 0;
        ArrayList<VisaApplicationViewItem> data = new ArrayList<>();

        realm.beginTransaction();
        VisaTypeLookup visaTypeLookup;
        VisaTypeLookup visaNumberTypelookup;
        VisaStatusLookup statusLookup;
        VisaKindLookUp visaKindLookUp;
        ApplicationStatus applicationStatus;
        RelationshipLookup relationshipLookup;

        LogUtils.logError("~~~~~~~~~~~~~~~~~~~~~~", "~~~~~~~~~~~~~~~~~~~~ setStatusLookupToDependent "
                + visas.size());

        id = 0;
        for (IssuedVisa item : visas) {

            item.setId(id++);
            RealmQuery<VisaTypeLookup> query = realm.where(VisaTypeLookup.class);
            query.equalTo("code", item.getType());
            visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null)
                item.setVisaTypeLookup(visaTypeLookup);


            RealmQuery<VisaStatusLookup> statusQuery = realm.where(VisaStatusLookup.class);
            statusQuery.equalTo("code", item.getStatus());
            statusLookup = statusQuery.findFirst();
            if (statusLookup != null)
                item.setVisaStatusLookup(statusLookup);

            RealmQuery<VisaKindLookUp> kindQuery = realm.where(VisaKindLookUp.class);
            kindQuery.equalTo("code", item.getTypeId());
            visaKindLookUp = kindQuery.findFirst();
            if (visaKindLookUp != null)
                item.setVisaSubTypeLookup(visaKindLookUp);

            RealmQuery<RelationshipLookup> relationshipQuery = realm.where(RelationshipLookup.class);
            relationshipQuery.equalTo("code", item.getRelationship());
            relationshipLookup = relationshipQuery.findFirst();
            if (relationshipLookup != null)
                item.setRelationshipName(relationshipLookup.getName());

        }

        // Ids restart at 0 for the request list, so a visa and a request can share the same id.
        id = 0;
        for (RequestApplication item : applications) {

            item.setId(id++);
            RealmQuery<VisaTypeLookup> query = realm.where(VisaTypeLookup.class);
            query.equalTo("code", item.getVisaType());
            visaTypeLookup = query.findFirst();
            if (visaTypeLookup != null)
                item.setVisaTypeLookup(visaTypeLookup);

            RealmQuery<VisaTypeLookup> numberTypeQuery = realm.where(VisaTypeLookup.class);
            numberTypeQuery.equalTo("code", item.getVisaNumberType());
            visaNumberTypelookup = numberTypeQuery.findFirst();
            if (visaNumberTypelookup != null)
                item.setVisaNumberTypeLookup(visaNumberTypelookup);

            RealmQuery<VisaStatusLookup> statusQuery = realm.where(VisaStatusLookup.class);
            statusQuery.equalTo("code", item.getStatus());
            statusLookup = statusQuery.findFirst();
            if (statusLookup != null)
                item.setVisaStatusLookup(statusLookup);

            RealmQuery<VisaKindLookUp> kindQuery = realm.where(VisaKindLookUp.class);
            kindQuery.equalTo("code", item.getVisaTypeId());
            visaKindLookUp = kindQuery.findFirst();
            if (visaKindLookUp != null)
                item.setVisaSubTypeLookup(visaKindLookUp);


            RealmQuery<ApplicationStatus> applicationStatusQuery = realm.where(ApplicationStatus.class);
            applicationStatusQuery.equalTo("code", item.getApplicationStatus());
            applicationStatus = applicationStatusQuery.findFirst();
            if (applicationStatus != null)
                item.setApplicationStatusLookup(applicationStatus);

            RealmQuery<RelationshipLookup> relationshipQuery = realm.where(RelationshipLookup.class);
            relationshipQuery.equalTo("code", item.getRelationship());
            relationshipLookup = relationshipQuery.findFirst();
            if (relationshipLookup != null)
                item.setRelationshipName(relationshipLookup.getName());
        }

        realm.commitTransaction();
        data.addAll(visas);
        data.addAll(applications);


        return data;
    }

    /**
     * Sorts the list in place with Utils.newestFirst, binds a fresh adapter with stable ids and
     * the shared row click listener, and shows a short toast when the list is empty.
     */
    private void showResults(ArrayList<VisaApplicationViewItem> resultItems) {
        // Newest date first. Items without a date go after all dated items.
        Collections.sort(resultItems, new Comparator<VisaApplicationViewItem>() {
            @Override
            public int compare(VisaApplicationViewItem lhs, VisaApplicationViewItem rhs) {
                return Utils.newestFirst(lhs.getDate(), rhs.getDate());
            }
        });

        ApplicationListAdapter adapter = new ApplicationListAdapter(activity.getApplicationContext(),
                resultItems, itemClickListener);
        adapter.setHasStableIds(true);
        resultList.setAdapter(adapter);


        if (resultItems.isEmpty())
            Toast.makeText(activity, getString(R.string.noSearchResultFound), Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefixes the e_visa_txt text and an underscore to the argument and adds ".pdf". downloadVisa
     * passes its downloadPath here.
     */
    private String buildPdfFileName(String applicationNumber) {
        return activity.getString(R.string.e_visa_txt) + "_" + applicationNumber + ".pdf";
    }

    /**
     * Inflates one chip tagged with its filter type, "dateFilter" or "typeFilter", unless three
     * children already exist. Tapping the chip body drops it along with every other chip and
     * reopens the panel so the user can search again. Its clear button animates the chip away and,
     * 200 ms later, removes it, resets only the matching fields and empties the results.
     */
    private void addFilterChip(String startingDate, String endingDate, String resultText, final String type) {
        if (filterStatusLayout.getChildCount() >= 3)
            return;

        LayoutInflater inflater = LayoutInflater.from(activity);
        final View chip = inflater.inflate(R.layout.filter_view, null, false);
        chip.setTag(type);

        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open filter and make user click on search button
                filterStatusLayout.removeView(view);
                clearFilters();
                updateFilterVisibility();
                // expandFilter flips the flag, so this relies on the panel being closed whenever a
                // chip is visible. That holds because performSearch adds chips just before
                // collapseFilter, and opening the panel with filterBtn removes all chips first.
                expandFilter();
            }
        });

        View removeChip = chip.findViewById(R.id.clearFilterBtn);
        removeChip.setTag(chip);
        removeChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View chip = (View) v.getTag();
                final String filterTag = (String) chip.getTag();
                ui.animation.FilterRemovalAnimator.with(activity).animateRemoval(chip);
                // after animation completion
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // remove removed filter chip from layout
                        filterStatusLayout.removeView(chip);
                        if (filterTag.equals("dateFilter")) {
                            fromDateField.setText(getString(R.string.selectDate));
                            toDateField.setText(getString(R.string.selectDate));
                            fromDateField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                            toDateField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                        } else if (filterTag.equals("typeFilter")) {
                            // Resetting the spinner to position 0 also makes the selection
                            // listener copy the placeholder text and its null key into typeField.
                            typeSpinner.setSelection(0);
                            typeField.setText(getString(R.string.selectType));
                            typeField.setTextColor(ResourcesCompat.getColor(getResources(), R.color.lightWhite, null));
                        }

                        updateFilterVisibility();
                        resultList.setAdapter(null);
                    }
                }, 200);
            }
        });

        // A non-blank resultText is shown as is. The date chip passes "" here, so it shows the two
        // date strings joined by " - ".
        if (!Utils.isInValidString(resultText))
            ((TextView) chip.findViewById(R.id.filterTxtTV)).setText(resultText);
        else
            ((TextView) chip.findViewById(R.id.filterTxtTV)).setText(startingDate +
                    " - " + endingDate);

        filterStatusLayout.addView(chip);
        updateFilterVisibility();
    }

    /**
     * Only the error text is set, which enables the error on the layout; clearErrors later
     * disables it again.
     */
    private void showRequiredError(final TextInputLayout errorLayout) {
        errorLayout.setError(getString(R.string.required_field_txt));
    }

    /**
     * Shrinks the view from the height measured in the last layout pass toward 0 and hides it on
     * the final frame. The duration follows the same 1 dp per ms rule as expandView. The layout
     * height stays at its last in-between value until expandView overwrites it on the next expand.
     */
    private void collapseView(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // 1dp/ms
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    /**
     * Spinner adapter whose closed view draws its label in transparent color. The visible
     * selection is therefore the text the selection listener copies into typeField.
     */
    class SearchTypeAdapter extends SimpleAdapter {

        List<? extends Map<String, ?>> data;

        public SearchTypeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            context.getString(R.string.appLocale);
            this.data = data;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);

            TextView tv = ((TextView) v.findViewById(android.R.id.text1));

            tv.setText((String) data.get(position).get("text"));
            tv.setTextColor(ContextCompat.getColor(v.getContext(), R.color.transparent));

            return v;
        }

    }

    /**
     * Builds the applicant name from the localized first and last names, capitalizing it when
     * appLocale is "en". It starts the documents screen with the required documents, re-upload
     * comments and workflow data under request code 1013, so an OK result finishes the host. Any
     * exception, such as a missing name, is caught and no screen opens.
     */
    private void openDocuments(DocumentsRequiredResponse response, VisaApplicationViewItem application) {
        try {
            String userName = application.getFirstName().getName(appLocale)
                    + " " + application.getLastName().getName(appLocale);

            if (appLocale.equalsIgnoreCase("en")) {
                userName = WordUtils.capsifySentence(userName);
            }
            String statusText = "";

            WorkflowData data = new WorkflowData(userName, statusText, 1013, false);

            DocumentsActivity.IntentBuilder builder = new DocumentsActivity.IntentBuilder();
            builder.withDocuments(application.getApplicationNumber(), response.getDocuments(), activity);

            builder.withReuploadComments(response.getComments());
            builder.withWorkflowData(data);
            startActivityForResult(builder.build(), 1013);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the requestDetailType extra from the detail screen's result, defaulting to -1, which
     * matches no case. 1011, 1012 and 1013 finish the host, while 1016 resends the last
     * searchRequest so the list reflects the change.
     */
    private void handleResult(Intent data) {
        if (data != null) {
            int requestCode = data.getIntExtra("requestDetailType", -1);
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
                case 1016:
                    loadApplications();
            }
        }
    }


}
