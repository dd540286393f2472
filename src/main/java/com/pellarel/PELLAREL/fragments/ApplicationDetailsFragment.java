/*
 * Shows the details of one visa application and offers the actions the server lists for it in a
 * bottom sheet. The application and an optional action filter arrive as fragment arguments from
 * newInstance2. Each onResume calls bindApplication, which fills the fields, builds the action
 * list through loadActions and creates the sheet once. Picking an item passes the tagged
 * ElementAction and application to HandledAction.handleAction; the fragment also implements
 * HandledAction's callbacks for drafts, document reupload, deletion, download and repay. When a
 * follow-up activity returns OK or a deletion succeeds, the host activity finishes with RESULT_OK
 * and a "requestDetailType" extra taken from requestCode.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.gcc.GCCApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.response.DocumentsRequiredResponse;
import com.pellarel.PELLAREL.classes.response.RepayResponse;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.pellarel_services.workflow.DocumentsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.FeesActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowData;
import com.pellarel.PELLAREL.network.Connection;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationDetailsFragment extends Fragment implements HandledAction.HandleDraft, HandledAction.HandleDocumentRequired, HandledAction.HandleApplicationActions, HandledAction.HandleDownloadAction, FloatingListBottomSheet.OnFragmentLoadListener {
    /**
     * Used as the log tag for download errors in downloadVisa.
     */
    public static final String TAG = ApplicationDetailsFragment.class.getName();

    /**
     * Root view of the host, blurred to form the background behind loaders and action dialogs. It
     * is set only when the host is a PELLARELApplicationsActivity, so every blur of it is preceded
     * by a null check.
     */
    View contentView;
    /**
     * Application being shown, read from the "element" argument in onCreate and bound again on
     * each onResume.
     */
    IApplication application;

    private AppCompatActivity activity;

    private TextInputEditText applnTypeInput;
    private TextInputEditText appInVisaTypeInput;
    private TextInputEditText expiryInput;
    private TextInputEditText relationInput;
    private TextInputEditText nationalityInput;
    private TextInputEditText statusInput;
    private TextInputLayout appInVisaTypeLayout;
    private ImageView statusIconView;
    private TextView nameView, numberView;

    /**
     * locale is read in onActivityCreated and picks the Arabic or English texts in bindApplication
     * and getNationalityName; appLocale is read in onCreateView and used only by openDocuments;
     * filterOnAction comes from the arguments and, when not null, limits the sheet to one action.
     */
    private String locale, filterOnAction, appLocale;
    private TextInputLayout statusLayout, applnTypeLayout, nationalityLayout, relationLayout, expiryLayout;
    private Realm realm;

    /**
     * activeCall holds the delete or repay request and is cancelled in onStop; downloadCall is
     * cancelled only from the download loader's first action.
     */
    private Call activeCall, downloadCall;

    /**
     * Highlight settings come from setHighlight and are applied at the end of bindApplication,
     * after the status colouring, so they override the name colour and status icon chosen there.
     */
    private boolean highlight;
    private String pendingAction;
    private int highlightIconRes, highlightColorRes;

    private WaitingLoader loader;
    /**
     * Blocks callReUploadDocument from starting a second documents request while one is running;
     * both callbacks clear it.
     */
    boolean uploadInProgress = false;
    /**
     * Stays -1 until an action sets it (1012 draft, 1016 delete, 1026 repay); its value is copied
     * into the "requestDetailType" result extra sent to the host.
     */
    private int requestCode = -1;

    private Button actionsButton;
    /**
     * Listener for the actions button; the switch reacts only to R.id.actionsBtn and opens the
     * sheet.
     */
    public View.OnClickListener actionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.actionsBtn:
                    showActionsSheet();
                    break;
            }
        }
    };

    /**
     * Listener for sheet items. It needs an ElementAction under the applicationListItemAction tag
     * and an object under applicationListItemObject, the keys loadActions puts in each item's tag
     * map; views without both do nothing. It dispatches with a blurred background when contentView
     * exists, then closes the sheet, printing any error from dismiss.
     */
    private View.OnClickListener actionItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.applicationListItemAction) != null && view.getTag(R.id.applicationListItemAction) instanceof ElementAction &&
                    view.getTag(R.id.applicationListItemObject) != null) {
                ElementAction action = (ElementAction) view.getTag(R.id.applicationListItemAction);
                VisaApplicationViewItem viewItem = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);

                Bitmap b = null;
                if (contentView != null)
                    b = ColorHelper.blur(contentView);
                HandledAction.handleAction(ApplicationDetailsFragment.this, action, viewItem, activity, b);

                try {
                    if (actionsSheet != null)
                        actionsSheet.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    /**
     * Actions offered for the current application, rebuilt by loadActions on each bind and read by
     * buildActionsAdapter.
     */
    private ArrayList<ServiceMain> actionItems;
    /**
     * Created once in setupActionsSheet and reused on later binds.
     */
    private FloatingListBottomSheet actionsSheet;

    public ApplicationDetailsFragment() {
    }

    /**
     * Stores the application as a Parcelable under "element" and the optional action filter under
     * "filterOnAction"; onCreate reads both back.
     */
    public static ApplicationDetailsFragment newInstance2(IApplication application, String action) {
        ApplicationDetailsFragment fragment = new ApplicationDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("element", application);
        args.putString("filterOnAction", action);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the host activity and a Realm instance. For Arabic the type and relation inputs are
     * right-aligned; these views exist because onCreateView has already run.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        realm = MyApplication.getRealmInstance();

        locale = getResources().getString(R.string.appLocale);
        if (locale.equalsIgnoreCase("ar")) {
            applnTypeInput.setGravity(Gravity.RIGHT);
            relationInput.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * For RESULT_OK with request codes 1011, 1012, 1013 or 1027, the returned data (or an empty
     * Intent if none) gets requestDetailType set to the requestCode field, and the host finishes
     * with it. Example: repayApplication sets the field to 1026 and starts FeesActivity with 1027;
     * an OK result finishes the host with requestDetailType 1026. Other codes, such as 2000 from
     * opening a downloaded PDF, and any non-OK result leave the host open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                data = new Intent();
            data.putExtra("requestDetailType", this.requestCode);

            switch (requestCode) {
                case 1011:
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
                case 1012:
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
                case 1013:
                    //upload Documents 1013
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
                case 1027:
                    // repay
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
            }
        }
    }

    /**
     * Without arguments, application and filterOnAction stay null; bindApplication skips the field
     * binding for a null application.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            application = getArguments().getParcelable("element");
            filterOnAction = getArguments().getString("filterOnAction");
        }
    }

    /**
     * Only looks up and wires the views; the data itself is bound later, in onResume.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_application_details, container, false);

        appLocale = getString(R.string.appLocale);

        NestedScrollView nestedScrollView = fragmentView.findViewById(R.id.fragmentContainerNSV);

        applnTypeInput = fragmentView.findViewById(R.id.applnTypeTIET);
        appInVisaTypeInput = fragmentView.findViewById(R.id.appInVisaTypeTIET);
        appInVisaTypeLayout = fragmentView.findViewById(R.id.appInVisaTypeTIL);
        statusLayout = fragmentView.findViewById(R.id.statusTIL);
        applnTypeLayout = fragmentView.findViewById(R.id.applnTypeTIL);
        nationalityLayout = fragmentView.findViewById(R.id.applnNationalityTIL);
        relationLayout = fragmentView.findViewById(R.id.applnRelationTIL);
        expiryInput = fragmentView.findViewById(R.id.applnExpiryTIET);
        expiryLayout = fragmentView.findViewById(R.id.expiryDateTIL);
        // The expiry field shows the creation date parsed in bindApplication, so its hint is
        // replaced with the created-date text.
        expiryLayout.setHint(getString(R.string.report_created_date_hint));
        relationInput = fragmentView.findViewById(R.id.applnRelationTIET);
        nationalityInput = fragmentView.findViewById(R.id.applnNationalityTIET);
        statusInput = fragmentView.findViewById(R.id.applnApplicationStatusTIET);
        nameView = fragmentView.findViewById(R.id.applnNameTV);
        numberView = fragmentView.findViewById(R.id.applnNumberTV);
        statusIconView = fragmentView.findViewById(R.id.applnStatusIconIV);
        actionsButton = fragmentView.findViewById(R.id.actionsBtn);

        actionsButton.setOnClickListener(actionsClickListener);

        // contentView stays null when the host is of any other type.
        if (activity instanceof PELLARELApplicationsActivity) {
            contentView = ((PELLARELApplicationsActivity) activity).getRootView();
        }

        return fragmentView;
    }

    /**
     * Closes the Realm this fragment obtained so it is not left open after the fragment leaves its
     * activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Gives the bottom sheet a blurred snapshot of the host's root view as its background; returns
     * null when the host is not a PELLARELApplicationsActivity.
     */
    @Override
    public Bitmap onFragmentLoad() {
        Bitmap b = null;
        if (activity instanceof PELLARELApplicationsActivity) {
            View view = ((PELLARELApplicationsActivity) activity).getRootView();
            b = ColorHelper.blur(view);
        }

        return b;
    }

    /**
     * A Realm instance is obtained again if none is held. Binding runs on every resume so the
     * details and actions follow the current data; errors are printed so a bad record does not
     * crash the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (realm == null)
            realm = MyApplication.getRealmInstance();

        try {
            bindApplication(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels a pending delete or repay request so its callback does not run after the screen
     * stops; downloadCall is not covered here.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (activeCall != null && !activeCall.isCanceled())
            activeCall.cancel();
    }

    /**
     * A new adapter is built on each call so the sheet always lists the current actionItems with
     * the shared item listener.
     */
    public ServiceAdapter buildActionsAdapter() {
        return new ServiceAdapter(activity.getApplicationContext(), actionItems, actionItemClickListener);
    }

    /**
     * Posted with a 10 ms delay. It relies on actionsSheet having been created by
     * setupActionsSheet during bindApplication. The isAdded check stops the same sheet from being
     * added twice, and the adapter is rebuilt before each display.
     */
    public void showActionsSheet() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!actionsSheet.isAdded()) {
                    actionsSheet.setAdapter(buildActionsAdapter());
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.add(actionsSheet, FloatingListBottomSheet.LOG_TAG);
                        fragmentTransaction.commit();
                    }
                }
            }
        }, 10);

    }

    /**
     * The stored action is passed to the host at the end of the next bindApplication.
     */
    public void setPendingAction(String action) {
        pendingAction = action;
    }

    /**
     * Actions are reloaded on every bind, but the sheet is created and configured only on the
     * first call; later binds reach it through the adapter rebuilt in showActionsSheet.
     */
    private void setupActionsSheet(IApplication element, VisaTypeLookup visaTypeLookup) {
        loadActions(element, visaTypeLookup);

        if (actionsSheet == null) {
            actionsSheet = FloatingListBottomSheet.newInstance();
            actionsSheet.setListener(this);
            actionsSheet.setPageName(activity.getString(R.string.actions_txt));
            actionsSheet.setAnimatedClose(false);

            actionsSheet.setAdapter(buildActionsAdapter());
        }
    }

    /**
     * Joins the localized e-visa text, an underscore, the application number and ".pdf"; for
     * application number 123 the name ends in "_123.pdf".
     */
    private String pdfFileName(String applicationNumber) {
        String fileName = activity.getString(R.string.e_visa_txt) + "_" + applicationNumber + ".pdf";
        return fileName;
    }

    /**
     * Fetches the documents required for the application behind a loader. A successful response
     * with a body opens DocumentsActivity for request code 1013; the element is cast to
     * VisaApplicationViewItem at that point. The loader's first action cancels the request, and
     * both outcomes clear uploadInProgress and close the loader.
     */
    @Override
    public void callReUploadDocument(IApplication element) {
        if (!uploadInProgress) {
            uploadInProgress = true;

            Bitmap b = null;
            if (contentView != null)
                b = ColorHelper.blur(contentView);
            loader = WaitingLoader.newInstance();
            loader.showLoader(activity, b);

            Call documentCall = Connection.getInstance().getRequiredDocuments(element.getApplicationNumber(), new Callback<DocumentsRequiredResponse>() {
                @Override
                public void onResponse(Call<DocumentsRequiredResponse> call, Response<DocumentsRequiredResponse> response) {
                    uploadInProgress = false;
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            openDocuments(response.body(), (VisaApplicationViewItem) element);
                        }
                    }
                    loader.dismissLoader();
                }

                @Override
                public void onFailure(Call<DocumentsRequiredResponse> call, Throwable t) {
                    uploadInProgress = false;
                    loader.dismissLoader();
                }
            }, activity);

            loader.setDialogInterface(new TwoActionCallback() {
                @Override
                public void onFirstAction() {
                    if (documentCall != null && !documentCall.isCanceled())
                        documentCall.cancel();
                }

                @Override
                public void onSecondAction() {

                }
            });
        }
    }

    /**
     * Asks for confirmation in a dialog over a blurred host view before the application is
     * withdrawn.
     */
    @Override
    public void deleteApplication(final String applicationNumber) {
        // This cast requires the host to be PELLARELApplicationsActivity, as do downloadVisa,
        // withdrawApplication and repayApplication.
        Bitmap b = ColorHelper.blur(((PELLARELApplicationsActivity) activity).getRootView());

        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg),
                b, "after_effects/warning.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean secondButton, Dialog dialog, Object object) {
                        View v = dialog.findViewById(R.id.contentView);
                        Utils.closeDialogAnimation(v, activity, dialog);

                        // Only the dialog's delete button calls back (with secondButton false);
                        // its cancel button closes the dialog without calling back.
                        withdrawApplication(applicationNumber);
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    /**
     * Sends the delete request with requestCode 1016 behind a loader. On success the host finishes
     * at once with RESULT_OK and requestDetailType 1016; a failed or unsuccessful response only
     * closes the loader. The call is kept in activeCall so onStop can cancel it.
     */
    private void withdrawApplication(String applicationNumber) {
        requestCode = 1016;

        Bitmap b = ColorHelper.blur(((PELLARELApplicationsActivity) activity).getRootView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, b, false);

        activeCall = Connection.getInstance().deleteApplication(applicationNumber, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                loader.dismissLoader();

                if (response.isSuccessful()) {
                    Intent data = new Intent();
                    data.putExtra("requestDetailType", requestCode);

                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loader.dismissLoader();
            }
        }, activity);
    }

    /**
     * Restarts the workflow for a draft with requestCode 1012. The visa number goes to
     * residenceNumber when the number-type lookup's col1 is "R" in any case, and otherwise to
     * entryPermitNumber. Example: col1 "r" with visa number 77 gives residence number 77 and an
     * empty permit number; a null lookup leaves both empty.
     */
    @Override
    public void continueDraft(ElementAction action, VisaApplicationViewItem applicationViewItem) {
        Bitmap b = null;
        if (contentView != null)
            b = ColorHelper.blur(contentView);
        requestCode = 1012;

        String entryPermitNumber = "";
        String residenceNumber = "";

        if (applicationViewItem != null && applicationViewItem.getVisaNumberTypeLookup() != null &&
                applicationViewItem.getVisaNumberTypeLookup().getCol1() != null) {
            if (applicationViewItem.getVisaNumberTypeLookup().getCol1().equalsIgnoreCase("R"))
                residenceNumber = applicationViewItem.getVisaNumber();
            else
                entryPermitNumber = applicationViewItem.getVisaNumber();
        }

        // The workflow starts with whichever number was found, entry permit or residence, or with
        // neither when there is no visa number.
        {
            SelectServiceRequest serviceRequest = new SelectServiceRequest();
            serviceRequest.setApplicationId(applicationViewItem.getApplicationNumber());
            serviceRequest.setPermitNumber(entryPermitNumber);
            serviceRequest.setResidenceNumber(residenceNumber);

            // The service id carried by the action decides which workflow the starter opens; the
            // starter receives this fragment and shows its loader over the blurred background.
            String id = action.getServiceId();
            WorkflowActivity.WorkflowStarter starter = new WorkflowActivity.WorkflowStarter(this, id, "", serviceRequest);
            starter.showLoader(b);
        }
    }

    /**
     * Downloads the e-visa behind a loader whose first action cancels downloadCall. On a
     * successful response, the Base64 body is saved to Downloads under pdfFileName and opened with
     * request code 2000, which onActivityResult ignores, so the host stays open. Errors while
     * saving or opening are printed, and the loader is closed on every outcome.
     */
    @Override
    public void downloadVisa(String applicationNumber) {
        Bitmap b = ColorHelper.blur(((PELLARELApplicationsActivity) activity).getRootView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, b, true);
        loader.setDialogInterface(new TwoActionCallback() {
            @Override
            public void onFirstAction() {
                if (downloadCall != null && !downloadCall.isCanceled())
                    downloadCall.cancel();
            }

            @Override
            public void onSecondAction() {

            }
        });

        downloadCall = FileManager.getFile(applicationNumber, "application/pdf", pdfFileName(applicationNumber),
                "1", this, new Callback<EResidencyResponseModel>() {
            @Override
            public void onResponse(Call<EResidencyResponseModel> call, Response<EResidencyResponseModel> response) {
                try {
                    if (response.isSuccessful()) {
                        FileManager.openFile(FileManager.saveToDownloads(response.body().getBase64String(), pdfFileName(applicationNumber), activity),
                                "application/pdf", ApplicationDetailsFragment.this, 2000);
                    }
                    else
                        LogUtils.logError(TAG, "server response failed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loader.dismissLoader();
            }

            @Override
            public void onFailure(Call<EResidencyResponseModel> call, Throwable t) {
                loader.dismissLoader();
                LogUtils.logError(TAG, "onFailure message: " + t.getMessage());
            }
        }, loader);
    }

    /**
     * Asks the server for repayment details with requestCode 1026 behind a loader. A successful
     * response becomes the FeesActivity intent started for result 1027, and onActivityResult then
     * finishes the host; a failure only closes the loader.
     */
    @Override
    public void repayApplication(String applicationNumber) {
        requestCode = 1026;

        Bitmap b = ColorHelper.blur(((PELLARELApplicationsActivity) activity).getRootView());
        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, b, false);

        activeCall = Connection.getInstance().repayApplication(applicationNumber, new Callback<RepayResponse>() {
            @Override
            public void onResponse(Call<RepayResponse> call, Response<RepayResponse> response) {
                loader.dismissLoader();
                if (response.isSuccessful()) {
                    Intent intentContinue = FeesActivity.createRepayIntent(response.body(), activity);
                    startActivityForResult(intentContinue, 1027);
                }
            }

            @Override
            public void onFailure(Call<RepayResponse> call, Throwable t) {
                loader.dismissLoader();
            }
        }, activity);
    }

    /**
     * Call before the fragment resumes for the values to apply on the next bind; action also
     * becomes the pending action.
     */
    public void setHighlight(boolean highlight, String action, int icon, int color) {
        this.highlight = highlight;
        this.pendingAction = action;
        this.highlightIconRes = icon;
        this.highlightColorRes = color;
    }

    /**
     * Looks up the Country whose code equals the trimmed nationality and returns its Arabic name
     * for locale "ar" and its English name otherwise. The default nationality text is returned
     * when Realm is missing or closed, the code is empty, or no country matches. Any exception,
     * such as from a null nationality, gives an empty string.
     */
    public String getNationalityName(String nationality) {
        try {

            String country = getResources().getString(R.string.residence_nationality_txt);
            if (realm == null || realm.isClosed() || nationality.isEmpty())
                return country;

            RealmQuery<Country> query = realm.where(Country.class);
            query.equalTo("code", nationality.trim());
            Country countryItem = query.findFirst();

            if (countryItem != null)
                country = locale.equalsIgnoreCase("ar") ? countryItem.getValueAr() : countryItem.getValueEn();

            return country;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Fills every field from the element using the Arabic or English texts chosen by locale, then
     * rebuilds the actions sheet and announces the page to accessibility services. Highlight and
     * the pending action are handled even when the element is null.
     */
    public void bindApplication(IApplication element) {
        String applicantName = null;
        String applnType = null;
        if (element != null) {
            applicantName = element.getFirstName().getName(locale) + " " + element.getLastName().getName(locale);
            nameView.setText(applicantName);

            if (locale.equalsIgnoreCase("ar")) {
                String relationName = "";
                if (element.getRelationshipName() != null)
                    relationName = element.getRelationshipName().getNameAr();
                relationInput.setText(relationName);
                // Content descriptions join each layout's hint with its value so screen readers
                // read label and value together.
                relationLayout.setContentDescription(relationLayout.getHint() + " " + relationName);
            } else {
                String relationName = "";
                if (element.getRelationshipName() != null)
                    relationName = element.getRelationshipName().getNameEn();
                relationInput.setText(WordUtils.capsifySentence(relationName));
                relationLayout.setContentDescription(relationLayout.getHint() + " " + relationName);
            }

            // GCC applications, and applications whose status col1 equals the in-progress status
            // text, get a blue name and the in-progress icon; others keep the colours set in the
            // layout.
            if (element instanceof GCCApplication ||
                    element.getStatusLookup().getCol1().equalsIgnoreCase(activity.getResources().getString
                            (R.string.application_status_in_progress))) {
                nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorBlue, null));
                statusIconView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_appln_inprogress, null));
            }

            nameView.setVisibility(View.VISIBLE);
            statusIconView.setVisibility(View.VISIBLE);

            if (element.getApplicationNumber() != null && !element.getApplicationNumber().isEmpty()) {
                numberView.setText(element.getApplicationNumber());
                // The number is spoken through Utils.convertNumberToReadableString rather than
                // read as one long value.
                numberView.setContentDescription(Utils.convertNumberToReadableString(element.getApplicationNumber()));
            }

            VisaTypeLookup visaTypeLookup = element.getVisaTypeLookup();
            if (visaTypeLookup != null) {
                applnType = visaTypeLookup.getName().getName(locale);
                applnTypeInput.setText(applnType);
                applnTypeLayout.setContentDescription(applnTypeLayout.getHint() + " " + applnType);
            }

            // The subtype row is hidden first and shown again only when its capitalised localized
            // name is not empty.
            appInVisaTypeLayout.setVisibility(View.GONE);
            VisaKindLookUp appInVisaItem = element.getVisaSubTypeLookup();
            String appInVisaText = "";
            if (appInVisaItem != null && !Utils.capsWords(appInVisaItem.getName().getName(locale)).isEmpty()) {
                appInVisaTypeLayout.setVisibility(View.VISIBLE);
                appInVisaText = Utils.capsWords(appInVisaItem.getName().getName(locale));
                appInVisaTypeInput.setText(appInVisaText);
                appInVisaTypeLayout.setContentDescription(appInVisaTypeLayout.getHint() + " " + appInVisaText);
            }

            if (element.getApplicationStatusLookup() != null) {
                String status = element.getApplicationStatusLookup().getDesc().getName(locale);
                statusInput.setText(status);
                statusLayout.setContentDescription(statusLayout.getHint() + " " + status);

                // The status value is aligned to the left for Arabic and to the right otherwise.
                if (locale.equalsIgnoreCase("ar"))
                    statusInput.setGravity(Gravity.LEFT);
                else
                    statusInput.setGravity(Gravity.RIGHT);

            }
            // The created date arrives as ISO-like text without a zone (yyyy-MM-dd'T'HH:mm:ss) and
            // is shown as day, short month name and year; text that cannot be parsed leaves the
            // field unchanged and the error is printed.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                if (element.getCreatedDate() != null && !element.getCreatedDate().isEmpty()) {
                    Date date = serverFormat.parse(element.getCreatedDate());
                    expiryInput.setText(sdf.format(date));
                    expiryLayout.setContentDescription(expiryLayout.getHint() + " " + sdf.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(!(element.getNationality() + "").isEmpty()) {
                String nationalityName = getNationalityName(element.getNationality() + "");
                nationalityName = WordUtils.capsifySentence(nationalityName);
                nationalityInput.setText(nationalityName);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + nationalityName);
            }

            // visaTypeLookup may be null here; loadActions reads it only when naming a Cancel
            // action.
            setupActionsSheet(element, visaTypeLookup);

            // The announcement combines the subtype text, empty when there is none, with the
            // applicant name.
            String message = getString(R.string.acs_appln_details_page, appInVisaText, applicantName);
            AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(), message);
        }

        if (highlight) {
            nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), highlightColorRes, null));
            statusIconView.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), highlightIconRes, null));
        }

        // The pending action is passed to the host together with !highlight. The host is told only
        // when it is a PELLARELApplicationsActivity.
        if (pendingAction != null && !pendingAction.isEmpty())
            if (activity instanceof PELLARELApplicationsActivity)
                ((PELLARELApplicationsActivity) activity).handlePendingAction(pendingAction, !highlight);
    }

    /**
     * Builds actionItems from the full catalogue returned by HandledAction.getActionItems, keeping
     * items whose id matches a button in the element's actions map. The actions button is made
     * visible when at least one item remains; it is not hidden here.
     */
    private void loadActions(IApplication element, VisaTypeLookup visaTypeLookup) {
        actionItems = new ArrayList<>();
        HashMap<Integer, ElementAction> buttonMap = ElementAction.getBtnsMap(element.getActions());
        ArrayList<ServiceMain> btnsList = HandledAction.getActionItems(activity);

        // Keep the actions offered for this application, restricted to filterOnAction when it is set
        for (int i = 0; i < btnsList.size(); i++) {
            ServiceMain item = btnsList.get(i);
            // With no filter, any catalogue item found in buttonMap is kept. With a filter, only
            // the item whose id equals HandledAction.getBtnId(filterOnAction) is kept, and only if
            // the element offers it.
            if ((filterOnAction == null &&
                    buttonMap.containsKey(item.getId())) || (filterOnAction != null &&
                    item.getId() == HandledAction.getBtnId(filterOnAction) && buttonMap.containsKey(item.getId()))) {
                ElementAction action = buttonMap.get(item.getId());
                // Actions carrying any of these three service ids are left out of the sheet.
                if (action != null && action.getServiceId() != null && (action.getServiceId().equals
                        ("B4D5063747EB42029035E533BBEB426E") ||
                        action.getServiceId().equals("782EAD0C02CF44ABAE8F13A67026DDF8") ||
                        action.getServiceId().equals("782EAD0C02CF44ABAE8F13A67026DDF9")))
                    continue;

                // The tag map carries the application and action that actionItemClickListener
                // reads back from the clicked view.
                HashMap<Integer, Object> objectHashMap = new HashMap<>();
                objectHashMap.put(R.id.applicationListItemObject, element);
                objectHashMap.put(R.id.applicationListItemAction, action);
                item.setTagsObject(objectHashMap);

                // A Cancel action is renamed with the entry-permit text when the visa type's col1
                // is "P" and the residence text otherwise.
                if (action.getAction().equalsIgnoreCase("Cancel")) {
                    item.setName(getString(R.string.application_details_cancel_btn,
                            getString(visaTypeLookup.getCol1().equalsIgnoreCase("P") ? R.string.entry_permit_txt
                                    : R.string.residence_txv)));
                }
                actionItems.add(item);
            }
        }

        if (!actionItems.isEmpty())
            actionsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Opens DocumentsActivity for request code 1013 with the required documents, the reupload
     * comments and a WorkflowData holding the applicant name, capitalised when appLocale is "en".
     * Errors while building the intent are printed and nothing opens.
     */
    private void openDocuments(DocumentsRequiredResponse response, VisaApplicationViewItem
            viewItem) {
        try {
            String fullName = viewItem.getFirstName().getName(appLocale) + " " + viewItem.getLastName().getName(appLocale);
            if (appLocale.equalsIgnoreCase("en"))
                fullName = WordUtils.capsifySentence(fullName);

            WorkflowData session = new WorkflowData(fullName, "", 1013,
                    false);

            DocumentsActivity.IntentBuilder intentBuilder = new DocumentsActivity.IntentBuilder();
            intentBuilder.withDocuments(viewItem.getApplicationNumber(), response.getDocuments(), activity);
            intentBuilder.withReuploadComments(response.getComments());
            intentBuilder.withWorkflowData(session);

            startActivityForResult(intentBuilder.build(), 1013);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
