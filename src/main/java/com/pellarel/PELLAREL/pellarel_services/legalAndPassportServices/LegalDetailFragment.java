/*
 * Shows the details of one legal or passport application inside a host activity, picking which of
 * two detail panels to show from the service id in the parcelled details passed to newInstance4.
 * onCreate reads the arguments, onCreateView inflates the layout, binds view references and
 * toggles the panels, and onActivityCreated, which runs after both, takes the activity, builds the
 * presenter and fills every field through populateDetails. The counter rows for attachments,
 * officer requests, advice and defendant statement call back into the host through
 * LegalApplicationsHost. When the application item carries actions, a bottom sheet list of them
 * opens from the actions button and a chosen action goes to HandledAction. Workflow results come
 * back through onActivityResult and update results through onUpdateResponse.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalApplicationDetailBean;
import com.pellarel.PELLAREL.classes.legalAdviceNew.NationalityBean;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.fragments.FloatingListBottomSheet;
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
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Passes itself as the load listener of the actions bottom sheet, which asks onFragmentLoad for a
 * blurred backdrop. It also passes itself to HandledAction.handleAction, and implements the
 * continueDraft, deleteApplication and viewDetails callbacks.
 */
public class LegalDetailFragment extends Fragment implements FloatingListBottomSheet.OnFragmentLoadListener, HandledAction.HandleLegalActions {
    public static final String TAG = LegalDetailFragment.class.getName();
    /**
     * Read from the arguments in onCreate. onCreateView dereferences it and its detail bean with
     * no null check, so the arguments must always carry it.
     */
    private LegalAndPassportApplicationDetails legalDetails;
    /**
     * May be null. Only when it is set and its actions list is non-empty does the actions sheet
     * get built and the actions button shown.
     */
    private LegalAndPassportApplicationItem legalApplicationItem;
    /**
     * The requestNo argument. It fills the advice number field, tags the attachment views and goes
     * to every host callback.
     */
    private String applicationId;
    /**
     * Read from the appLocale string resource in onActivityCreated. It chooses the inquiry text
     * gravity and whether the Arabic or English country name is shown.
     */
    private String appLocale;
    private View rootView;
    /**
     * Set in onAttach only when the host implements LegalApplicationsHost, and cleared in
     * onDetach. The click listeners check it for null, but onFragmentLoad, continueDraft and
     * deleteApplication call it directly, so they need an attached host.
     */
    private LegalApplicationsHost hostListener;
    /**
     * Assigned in onActivityCreated and cleared in onDetach. showErrorDialog returns early while
     * it is null.
     */
    private AppCompatActivity activity;
    private TextView nameView;
    private TextInputLayout adviceNumberLayout;
    private TextInputLayout nationalityLayout;
    private TextInputLayout dobLayout;
    private TextInputLayout mobileNumberLayout;
    private TextInputLayout inquiryLayout;
    private Button actionsButton;
    private TextView officerRequestView;
    private TextView officerRequestCountView;
    private TextView attachmentsView;
    private TextView attachmentsCountView;
    private TextView officerAdviceView;
    private TextView officerAdviceCountView;
    private TextView defendantStmView;
    private TextView defendantStmCountView;


    /**
     * Created once, in the first showActionsDialog call. Later calls rebuild actionItems but keep
     * this instance, and showActionsFragment gives it a new adapter each time it is shown.
     */
    private FloatingListBottomSheet actionsDialog;
    /**
     * Replaced with a new list on every buildActions call. It holds only the catalog entries whose
     * id appears in the item's actions.
     */
    private ArrayList<ServiceMain> actionItems;

    //Passport Details
    private TextView applicantNameView;
    private TextInputLayout applicationNoLayout;
    private TextInputLayout groupIdLayout;
    private TextInputLayout serviceTypeLayout;
    private TextInputLayout mobileNumberPpLayout;
    private TextInputLayout emiratesIdLayout;
    private TextInputLayout emailLayout;
    private TextInputLayout requesterNameLayout;
    private TextInputLayout uidNoLayout;
    /**
     * Stays -1 until continueDraft sets it to 1012. onActivityResult copies this field, not its
     * own requestCode parameter, into the result Intent as requestDetailType.
     */
    private int requestCode = -1;
    /**
     * Built only when onActivityCreated has a non-null activity. Both deleteApplication and
     * onActivityCreated check it before use.
     */
    private LegalAdvicePresenter presenter;
    /**
     * Opened in onCreate so loadNationality can query countries later, and closed in onDetach if
     * it is still open.
     */
    private Realm realm;

    /**
     * Packs the details, request number, screen flow and list item into the arguments. onCreate
     * reads them back under the same keys, so the key strings in both places must match.
     */
    public static LegalDetailFragment newInstance4(LegalAndPassportApplicationDetails details, String requestNo, LegalAndPassportApplicationItem legalAndPassportApplicationItem, String screenFlow) {
        LegalDetailFragment fragment = new LegalDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("legalDetails", details);
        bundle.putString("applicationId", requestNo);
        bundle.putString("SCREEN_FLOW", screenFlow);
        bundle.putParcelable("LegalApplication", legalAndPassportApplicationItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before the view exists because loadNationality, reached from onActivityCreated,
        // queries it without a null check.
        realm = MyApplication.getRealmInstance();
        if (getArguments() != null) {
            legalDetails = getArguments().getParcelable("legalDetails");
            applicationId = getArguments().getString("applicationId");
            getArguments().getString("SCREEN_FLOW");
            legalApplicationItem = getArguments().getParcelable("LegalApplication");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it.
        rootView = inflater.inflate(R.layout.fragment_legal_details, container, false);
        legalDetailsView = rootView.findViewById(R.id.legalDetailsParent);
        passportDetailsView = rootView.findViewById(R.id.passportDetailsParent);
        // All three bind calls must run before the panel toggling below and before
        // populateDetails, which writes into these references.
        bindLegalViews();
        bindPassportViews();
        bindRequestViews();
        // The service id picks the panel. A null id hides both panels. An id in neither group
        // below leaves both panels as the layout declares them.
        String sericeId = legalDetails.getLegalApplicationDetailBean().getServiceId();
        if (sericeId == null) {
            legalDetailsView.setVisibility(View.GONE);
            passportDetailsView.setVisibility(View.GONE);
        } else if (sericeId.equals("61D5D27FEF5F403F850ED83427B85796") ||
                sericeId.equals("18932BB547984B70A78C46636119E944") ||
                sericeId.equals("E8DD2CDAFC79440CACD568142E8BF0AC")) {
            // The first group of three ids gets the legal panel. populateDetails and
            // bindLegalFields test the same three ids, so a change here must be repeated there.
            legalDetailsView.setVisibility(View.VISIBLE);
            passportDetailsView.setVisibility(View.GONE);
        } else if (sericeId.equals("2DA858143BAA47C8AD7BDD9292AF287E") || sericeId.equals("07213D49BE614519808DB7B14B1CCB94")) {
            // The second group of two ids gets the passport panel. These match the ids tested in
            // populateDetails and bindPassportFields.
            passportDetailsView.setVisibility(View.VISIBLE);
            legalDetailsView.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * The panel roots are assigned in onCreateView and only toggled there.
     */
    private View legalDetailsView;
    private View passportDetailsView;

    /**
     * Binds the counter rows that both service kinds share, plus the defendant and final advice
     * containers that populateDetails hides by service.
     */
    private void bindRequestViews() {
        officerRequestView = rootView.findViewById(R.id.txvOfficerRequest);
        officerRequestCountView = rootView.findViewById(R.id.txvOfficerRequestCount);
        attachmentsView = rootView.findViewById(R.id.txvAttachments);
        attachmentsCountView = rootView.findViewById(R.id.txvAttachmentsCount);
        officerAdviceView = rootView.findViewById(R.id.txvOfficerAdvice);
        officerAdviceCountView = rootView.findViewById(R.id.txvOfficerAdviceCount);
        defendantStmView=rootView.findViewById(R.id.txvdeffendantStm);
        defendantStmCountView=rootView.findViewById(R.id.txvDefendentstmCount);
        defendantView=rootView.findViewById(R.id.defendantView);
        finalAdviceView=rootView.findViewById(R.id.finalAdviceView);
    }
    /**
     * The defendant container is shown for one legal service and hidden for two others. The final
     * advice container is hidden for both passport services.
     */
    private View defendantView;
    private View finalAdviceView;
    /**
     * Fills the panel fields first, then the four counters. Any exception, including the
     * NullPointerException from a null service id in the first equals call, lands in the catch and
     * opens the error dialog. When that happens, the counters after the failing step are not set.
     */
    private void populateDetails() {
        try {
            LegalApplicationDetailBean bean = legalDetails.getLegalApplicationDetailBean();
            String serviceId = legalDetails.getLegalApplicationDetailBean().getServiceId();
            if (serviceId.equals("61D5D27FEF5F403F850ED83427B85796") ||
                    serviceId.equals("18932BB547984B70A78C46636119E944") ||
                    serviceId.equals("E8DD2CDAFC79440CACD568142E8BF0AC")) {
                bindLegalFields(bean);
            } else if (serviceId.equals("2DA858143BAA47C8AD7BDD9292AF287E") || serviceId.equals("07213D49BE614519808DB7B14B1CCB94")) {
                bindPassportFields(bean);
            }
            // A click listener is attached only when the list has entries. A null or empty list
            // shows 0 and leaves the row without a listener.
            if (legalDetails.getDocuments() != null && !legalDetails.getDocuments().isEmpty()) {
                int attachmentCount = 0;
                for (int i = 0; i < legalDetails.getDocuments().size(); i++) {
                    // Counts only documents whose id Utils.isInValidString does not reject. For
                    // example, three documents where one id is rejected give the text "2".
                    if (!Utils.isInValidString(((Document) legalDetails.getDocuments().get(i)).getDocumentId())) {
                        attachmentCount++;
                    }
                }
                attachmentsCountView.setText(String.format("%d", attachmentCount));
                // Both attachment views carry the application id as their tag. The listener itself
                // reads the applicationId field.
                attachmentsView.setTag(applicationId);
                attachmentsCountView.setTag(applicationId);
                attachmentsView.setOnClickListener(attachmentsClick);
                attachmentsCountView.setOnClickListener(attachmentsClick);
            } else {
                attachmentsCountView.setText(String.format("%d", 0));
            }
            // The officer request counter shows the size of the comments list. Its click handler
            // is wired only when that size is above zero.
            if (legalDetails.getCommentsList() != null && !legalDetails.getCommentsList().isEmpty()) {
                officerRequestView.setOnClickListener(commentsClick);
                officerRequestCountView.setOnClickListener(commentsClick);
                officerRequestCountView.setText(String.format("%d", legalDetails.getCommentsList().size()));
            } else {
                officerRequestCountView.setText(String.format("%d", 0));
            }

            // Starts as "0". Both passport services keep this default because no branch below
            // assigns one for them, and their final advice row is hidden.
            String adviceText="0";
            // For this one service the legal statement takes the place of final advice, the row
            // label changes to the legal statement text, and the defendant row is shown.
            if(legalDetails.getLegalApplicationDetailBean().getServiceId().equals("18932BB547984B70A78C46636119E944")){
                adviceText=legalDetails.getLegalStatement();
                officerAdviceView.setText(getString(R.string.legalStatement));
                defendantView.setVisibility(View.VISIBLE);

            }
            else if(legalDetails.getLegalApplicationDetailBean().getServiceId().equals("2DA858143BAA47C8AD7BDD9292AF287E") || legalDetails.getLegalApplicationDetailBean().getServiceId().equals("07213D49BE614519808DB7B14B1CCB94")){
                finalAdviceView.setVisibility(View.GONE);
            }
            else if(legalDetails.getLegalApplicationDetailBean().getServiceId().equals("61D5D27FEF5F403F850ED83427B85796") || legalDetails.getLegalApplicationDetailBean().getServiceId().equals("E8DD2CDAFC79440CACD568142E8BF0AC")){
                // The two other legal services use the final advice text and hide the defendant
                // row.
                adviceText=legalDetails.getFinalAdvice();
                defendantView.setVisibility(View.GONE);
            }
            // This counter is 0 or 1, telling whether advice text exists, not a count of items.
            // The click handler is added only in the 1 case.
            if(Utils.isInValidString(adviceText)){
                officerAdviceCountView.setText(String.format("%d", 0));
            }else{
                officerAdviceView.setOnClickListener(adviceClick);
                officerAdviceCountView.setOnClickListener(adviceClick);
                officerAdviceCountView.setText(String.format("%d", 1));
            }
            //defendant statement
            if(Utils.isInValidString(legalDetails.getDefendantStatement())){
                defendantStmCountView.setText(String.format("%d", 0));
            }else{
                // The defendant statement is counted for every service, even where its row was
                // hidden above. A click handler is wired only when the statement is present.
                defendantStmView.setOnClickListener(defendantClick);
                defendantStmCountView.setOnClickListener(defendantClick);
                defendantStmCountView.setText(String.format("%d", 1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorDialog();
        }
    }

    private void showErrorDialog() {
        // Without an activity there is nowhere to show the dialog, so the call is dropped
        // silently. This happens before onActivityCreated or after onDetach.
        if (activity == null) return;
        // Passes ColorHelper.blur(null) as the backdrop. When the dialog is closed,
        // errorDialogListener navigates away from this screen.
        DialogUtils.showAfterEffectsMessageDialog(activity, getString(R.string.default_service_unavailable), ColorHelper.blur(null),
                "after_effects/failed.json", errorDialogListener);
    }

    @Override
    public void viewDetails(ElementAction action, LegalAndPassportApplicationItem legalAndPassportApplicationItem) {

    }


    /**
     * Fills the passport panel from the bean. Any exception, for example from a null getEditText
     * or service id, goes to the error dialog, and the remaining fields stay unset.
     */
    private void bindPassportFields(LegalApplicationDetailBean bean) {
        try {
            applicantNameView.setText(bean.getApplicantFullName());
            applicationNoLayout.getEditText().setText(bean.getApplicationId());
            // The group id row is made visible only for a group id that passes the check.
            // Otherwise it keeps its layout visibility.
            if (!Utils.isInValidString(bean.getGroupId())) {
                groupIdLayout.setVisibility(View.VISIBLE);
                groupIdLayout.getEditText().setText(bean.getGroupId());
            }

            // The service type label follows the same two passport ids that chose this panel. A
            // bean with any other id leaves the field empty.
            if (bean.getServiceId().equals("2DA858143BAA47C8AD7BDD9292AF287E"))
                serviceTypeLayout.getEditText().setText(getString(R.string.new_passport_txt));
            else if (bean.getServiceId().equals("07213D49BE614519808DB7B14B1CCB94"))
                serviceTypeLayout.getEditText().setText(getString(R.string.renew_passport_txt));

            mobileNumberPpLayout.getEditText().setText(bean.getMobileNo());
            emiratesIdLayout.getEditText().setText(Utils.formatEmiratesID(bean.getEmiratesId()));
            emailLayout.getEditText().setText(bean.getEmail());
            requesterNameLayout.getEditText().setText(bean.getRequesterFullName());
            uidNoLayout.getEditText().setText(bean.getUnifiedNo());

            // Uses the same action setup as bindLegalFields. The sheet and the actions button are
            // prepared only when the list item has at least one action.
            if (legalApplicationItem != null) {
                if (legalApplicationItem.getActionsList() != null && legalApplicationItem.getActionsList().size() > 0) {
                    showActionsDialog(legalApplicationItem);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * Looks up the legal panel views, including the actions button that showActionsDialog later
     * reveals.
     */
    private void bindLegalViews() {
        nameView = rootView.findViewById(R.id.txvName);

        adviceNumberLayout = rootView.findViewById(R.id.adviceNumberTIL);
        nationalityLayout = rootView.findViewById(R.id.nationalityTIL);
        dobLayout = rootView.findViewById(R.id.dobTIL);
        mobileNumberLayout = rootView.findViewById(R.id.mobileNumberTIL);
        inquiryLayout = rootView.findViewById(R.id.inquiryTIL);
        actionsButton = rootView.findViewById(R.id.btnActions);
    }

    /**
     * Looks up the passport panel views that bindPassportFields fills.
     */
    private void bindPassportViews() {
        applicantNameView = rootView.findViewById(R.id.txvNamePP);
        applicationNoLayout = rootView.findViewById(R.id.applicationNoTIL);
        groupIdLayout = rootView.findViewById(R.id.goupIdTIL);
        serviceTypeLayout = rootView.findViewById(R.id.serviceTypeTIL);
        mobileNumberPpLayout = rootView.findViewById(R.id.mobileNumberTILPP);
        emiratesIdLayout = rootView.findViewById(R.id.eidaTIL);
        emailLayout = rootView.findViewById(R.id.emailTIL);
        requesterNameLayout = rootView.findViewById(R.id.requesterNameTIL);
        uidNoLayout = rootView.findViewById(R.id.uidNoTIL);
    }

    /**
     * Acts only on RESULT_OK. For request codes 1012, 1027 and 1013, it passes the data on as the
     * host activity's result and finishes the activity. Any other code, and any non-OK result, has
     * no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // A null result Intent is replaced with an empty one so the extra below can always
                // be attached.
                data = new Intent();
            }
            // Uses the field. For example, after continueDraft both the field and the incoming
            // code are 1012, so the result carries requestDetailType 1012.
            data.putExtra("requestDetailType", this.requestCode);
            switch (requestCode) {
                case 1012:
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
                case 1027:
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
                case 1013:
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        // appLocale must be set before populateDetails. bindLegalFields and loadNationality
        // compare it without a null check.
        appLocale = activity.getString(R.string.appLocale);
        if (activity != null) {
            Connection connection = Connection.getInstance();
            LegalAdviceManager legalAdviceManager = new LegalAdviceManager(activity.getBaseContext(), connection);
            // The presenter talks to the backend through a LegalAdviceManager built on the shared
            // Connection instance.
            presenter = new LegalAdvicePresenter(legalAdviceManager);
        }
        if (presenter != null)
            presenter.setServiceView(this);
        // Runs last because the field binders need activity, appLocale and presenter to be set.
        populateDetails();
    }

    /**
     * Sets requestCode to 1012 before starting the workflow. A RESULT_OK coming back under that
     * code then makes onActivityResult finish the host activity.
     */
    @Override
    public void continueDraft(LegalAndPassportApplicationItem legalAndPassportApplicationItem) {
        requestCode = 1012;
        SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
        selectServiceRequest.setApplicationId(legalAndPassportApplicationItem.getLegalAndPassportApplicationDetails().getApplicationId());
        String serviceId = legalAndPassportApplicationItem.getLegalAndPassportApplicationDetails().getServiceId();
        // Starts the workflow for the draft's service id from this fragment with request code
        // 1012, and shows a loader over the blurred host background while it loads.
        new WorkflowActivity.WorkflowStarter(LegalDetailFragment.this,
                serviceId,requestCode,
                "",selectServiceRequest,true).showLoader(ColorHelper.blur(hostListener.getBackgroundView()));

    }

    /**
     * Asks for confirmation over a blurred host background. The button listener closes the dialog
     * with animation and, if a presenter exists, calls reloadService with the given id.
     */
    @Override
    public void deleteApplication(final String applicationId) {
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.deleteApplicationMsg),
                ColorHelper.blur(hostListener.getBackgroundView()), "after_effects/warning.json", new ButtonClickListener() {
                    @Override
                    public void getButtonClick(boolean isConfirmed, Dialog dialog, Object customObject) {
                        Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                        if (presenter != null) {
                            presenter.reloadService(applicationId);
                        }
                    }
                }, getString(R.string.confirmation), getString(R.string.delete));
    }

    /**
     * Closes the error dialog, then 100 ms later pops one back stack entry if there is one, or
     * finishes the activity. Any exception in the close step is caught and printed.
     */
    private ButtonClickListener errorDialogListener = new ButtonClickListener() {
        @Override
        public void getButtonClick(boolean isConfirmed, final Dialog dialog, Object customObject) {
            try {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            activity.getSupportFragmentManager().popBackStack();
                        } else {
                            activity.finish();
                        }
                    }
                }, 100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    //Actions
    public ServiceAdapter createActionAdapter() {
        // Wraps the current actionItems with actionClick as the row listener. It is called again
        // on each showActionsFragment, so the sheet always lists the latest built items.
        return new ServiceAdapter(activity.getApplicationContext(), actionItems, actionClick);
    }

    /**
     * One loader per fragment. showLoader opens it over the onFragmentLoad backdrop, and
     * onUpdateResponse dismisses it on any response.
     */
    final WaitingLoader loader = WaitingLoader.newInstance();

    public void showLoader() {
        loader.showLoader(activity, onFragmentLoad());
    }


    /**
     * After a 10 ms delay, adds the sheet only when it is not already added, so repeated taps do
     * not stack copies. actionsDialog is non-null here because the button that calls this is wired
     * only after the dialog is created.
     */
    public void showActionsFragment() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!actionsDialog.isAdded()) {
                    actionsDialog.setAdapter(createActionAdapter());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(actionsDialog, FloatingListBottomSheet.LOG_TAG);
                        // commitAllowingStateLoss lets the transaction go through even after the
                        // activity has saved its state, instead of throwing.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        }, 10);
    }

    /**
     * Set on the actions button only by showActionsDialog, and only when at least one action was
     * built.
     */
    public View.OnClickListener actionsButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showActionsFragment();
        }
    };

    /**
     * Every response dismisses the loader. A successful one sets both static update flags
     * whichever service answered, then goes back.
     */
    public void onUpdateResponse(String serviceName, Response response) {
        loader.dismissLoader();
        if (response != null && response.isSuccessful()) {
            Constants.isUpdateLegal = true;
            Constants.isUpdatePassport = true;
            // After a successful update, leaves this screen through the activity's back handling.
            activity.onBackPressed();
        }
    }

    public void onUpdateFailure(String serviceName, boolean flag, Throwable e) {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either onAttach overload leaves hostListener null when the host does not implement
        // LegalApplicationsHost.
        if (context instanceof LegalApplicationsHost) {
            hostListener = (LegalApplicationsHost) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalApplicationsHost) {
            hostListener = (LegalApplicationsHost) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LegalApplicationsHost host = hostListener;
        if (host != null) {
            // Resets the host title on every resume, so returning from a sub-screen shows the
            // details title again.
            host.setTitle(getString(R.string.applicationDetails), -1);
        }
    }


    /**
     * Officer request rows open the host's openApplicationDetails with the details and the
     * application id.
     */
    private View.OnClickListener commentsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (hostListener != null) {
                hostListener.openApplicationDetails(legalDetails, applicationId);
            }
        }
    };
    /**
     * Advice rows call the host's openPayment with the same details and id.
     */
    private View.OnClickListener adviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (hostListener != null) {
                hostListener.openPayment(legalDetails, applicationId);
            }
        }
    };
    /**
     * Defendant statement rows call the host's openAdvices.
     */
    private View.OnClickListener defendantClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (hostListener != null) {
                hostListener.openAdvices(legalDetails, applicationId);
            }
        }
    };
    /**
     * Attachment rows call the host's openEditableDetails, passing true as the third argument.
     */
    private View.OnClickListener attachmentsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (hostListener != null) {
                hostListener.openEditableDetails(legalDetails, applicationId, true);
            }
        }
    };

    /**
     * Reads the item and the action from the two tags that buildActions put on each catalog entry.
     * Nothing happens if either tag is missing. Otherwise it hands the action to HandledAction
     * with a blurred snapshot of this view, then dismisses the sheet and ignores any dismiss
     * error.
     */
    private View.OnClickListener actionClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag(R.id.applicationListItemAction) != null &&
                    view.getTag(R.id.applicationListItemObject) != null) {
                ElementAction action = (ElementAction) view.getTag(R.id.applicationListItemAction);
                LegalAndPassportApplicationItem applicationItem = (LegalAndPassportApplicationItem) view.getTag(R.id.applicationListItemObject);
                Bitmap bitmap = null;
                if (rootView != null) {
                    bitmap = ColorHelper.blur(rootView);
                }
                HandledAction.handleAction(LegalDetailFragment.this, action, applicationItem, activity, bitmap);
                try {
                    if (actionsDialog != null)
                        actionsDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };

    /**
     * Rebuilds the action items on every call. The dialog, its adapter and the button wiring are
     * created only on the first call, because they sit inside the null check.
     */
    private void showActionsDialog(LegalAndPassportApplicationItem legalAndPassportApplicationItem) {
        buildActions(legalAndPassportApplicationItem);
        if (actionsDialog == null) {
            actionsDialog = FloatingListBottomSheet.newInstance();
            actionsDialog.setListener(this);
            actionsDialog.setPageName(activity.getString(R.string.actions_txt));
            actionsDialog.setAnimatedClose(false);
            actionsDialog.setAdapter(createActionAdapter());
            // The actions button is revealed only if at least one catalog action matched, so an
            // item whose actions have no catalog match shows no button.
            if (actionItems != null && !actionItems.isEmpty()) {
                actionsButton.setVisibility(View.VISIBLE);
                actionsButton.setOnClickListener(actionsButtonClick);
            }
        }
    }

    /**
     * Keeps each entry of the HandledAction catalog whose id is a key in the map built from the
     * item's actions list, in catalog order. For example, a catalog with ids A, B, C and a map
     * holding C and A yields A then C.
     */
    private void buildActions(LegalAndPassportApplicationItem legalAndPassportApplicationItem) {
        actionItems = new ArrayList<>();
        HashMap<Integer, ElementAction> btnsMap = ElementAction.getBtnsMap(legalAndPassportApplicationItem.getActionsList());
        ArrayList<ServiceMain> actions = HandledAction.getActionItems(activity);
        for (int i = 0; i < actions.size(); i++) {
            ServiceMain action = actions.get(i);
            if (btnsMap.containsKey(action.getId())) {
                ElementAction elementAction = btnsMap.get(action.getId());
                // Each kept entry carries the list item and its ElementAction under the ids that
                // actionClick reads back.
                HashMap<Integer, Object> tagsObject = new HashMap<>();
                tagsObject.put(R.id.applicationListItemObject, legalAndPassportApplicationItem);
                tagsObject.put(R.id.applicationListItemAction, elementAction);
                action.setTagsObject(tagsObject);
                actionItems.add(action);
            }
        }
    }

    @Override
    public void onDetach() {
        // Clearing hostListener and activity makes the null-checking listeners and showErrorDialog
        // do nothing after detach.
        super.onDetach();
        hostListener = null;
        activity = null;
        // Closes Realm only if it is still open. The field is set to null only in that branch.
        if (realm != null) {
            if (!realm.isClosed()) {
                realm.close();
                realm = null;
            }
        }
    }

    @Override
    public Bitmap onFragmentLoad() {
        // Supplies the blurred host background to the bottom sheet and to the loader, so it needs
        // an attached host.
        return ColorHelper.blur(hostListener.getBackgroundView());
    }

    /**
     * An establishment login reuses the birth date, nationality and mobile layouts with
     * establishment hints and values. Otherwise the personal name, birth date, nationality and
     * mobile are shown. Each content description is the hint followed by the value, and numbers go
     * through Utils.convertNumberToReadableString first.
     */
    private void bindLegalFields(LegalApplicationDetailBean bean) {
        try {
            if (MainUser.isEstablishmentLogin(activity.getBaseContext())) {
                nameView.setText(bean.getEstablishmentName());
                dobLayout.setHint(getString(R.string.establishmentType));
                dobLayout.getEditText().setText(bean.getEstablishmentType());
                dobLayout.setContentDescription(dobLayout.getHint() + " " + bean.getEstablishmentType());
                nationalityLayout.setHint(getString(R.string.establishmentNo));
                nationalityLayout.getEditText().setText(bean.getEstablishmentNo());
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + bean.getEstablishmentNo());
                mobileNumberLayout.setHint(getString(R.string.officeNo));
                mobileNumberLayout.getEditText().setText(bean.getHomeLandLineNo());
                mobileNumberLayout.setContentDescription(mobileNumberLayout.getHint() + " " +
                        Utils.convertNumberToReadableString(bean.getHomeLandLineNo()));
            } else {
                nameView.setText(bean.getFullNameE());
                // A date that fails to format is only logged to Crashlytics, so the remaining
                // personal fields still fill.
                try {
                    String formatedDate = Utils.formatLegalAndPassportBirthDates(bean.getBirthDate());
                    dobLayout.getEditText().setText(formatedDate);
                    dobLayout.setContentDescription(dobLayout.getHint() + " " + formatedDate);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Crashlytics.logException(ex);
                }
                // A nationality id that Integer.parseInt cannot read throws to the outer catch.
                // Mobile, advice number and inquiry then stay unset, and the error dialog opens.
                loadNationality(Integer.parseInt(bean.getCurrentNationalityId()));
                mobileNumberLayout.getEditText().setText(bean.getMobileNo());
                mobileNumberLayout.setContentDescription(mobileNumberLayout.getHint() + " " + Utils.convertNumberToReadableString(bean.getMobileNo()));
            }
            // Shows the application id from the arguments, not the bean's own id.
            adviceNumberLayout.getEditText().setText(applicationId);
            adviceNumberLayout.setContentDescription(adviceNumberLayout.getHint() + " " +
                    Utils.convertNumberToReadableString(applicationId));
            // Starts from the consultation description. One service shows the complainant
            // description instead and another shows the court request description.
            String consultDesc = bean.getConsultationDescription();
            if(bean.getServiceId().equals("18932BB547984B70A78C46636119E944")){
                consultDesc=bean.getComplainantDescription();
            }
            else if(bean.getServiceId().equals("E8DD2CDAFC79440CACD568142E8BF0AC")){
                consultDesc=bean.getCourtRequestDescription();
            }
            inquiryLayout.getEditText().setText(consultDesc);
            inquiryLayout.setContentDescription(inquiryLayout.getHint() + " " + consultDesc);

            // Only "en" gets left-aligned inquiry text. Every other locale value gets right
            // alignment.
            if (appLocale.equalsIgnoreCase("en")) {
                inquiryLayout.getEditText().setGravity(Gravity.LEFT);
            } else {
                inquiryLayout.getEditText().setGravity(Gravity.RIGHT);
            }

            // Action setup runs after all fields are filled, so an exception above skips it and no
            // actions button appears.
            if (legalApplicationItem != null) {
                if (legalApplicationItem.getActionsList() != null && legalApplicationItem.getActionsList().size() > 0) {
                    showActionsDialog(legalApplicationItem);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            showErrorDialog();
        }
    }

    /**
     * Looks up a Country whose code is the id as a string, for example id 101 gives "101". When no
     * row matches, it falls back to the names a NationalityBean built from that id provides.
     */
    private void loadNationality(int id) {
        NationalityBean bean = new NationalityBean();
        bean.setNationalityId(id);

        RealmQuery<Country> query = realm.where(Country.class);
        String code = String.valueOf(bean.getNationalityId());
        query.equalTo("code", code);
        Country countryMaster = query.findFirst();

        if (countryMaster != null) {
            // Only "ar" picks the Arabic value. Any other locale, including one that got right
            // alignment above, shows the English value.
            if (appLocale.equalsIgnoreCase("ar")) {
                String country = countryMaster.getValueAr();
                nationalityLayout.getEditText().setText(country);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + country);
            } else {
                String country = countryMaster.getValueEn();
                nationalityLayout.getEditText().setText(country);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + country);
            }
        } else {
            if (appLocale.equalsIgnoreCase("ar")) {
                String country = bean.getNameAr();
                nationalityLayout.getEditText().setText(country);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + country);
            } else {
                String country = bean.getNameEn();
                nationalityLayout.getEditText().setText(country);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + country);
            }
        }
    }
}
