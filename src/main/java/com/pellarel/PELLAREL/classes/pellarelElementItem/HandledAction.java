/*
 * Turns ElementAction codes into UI resources and routes them to screen callbacks. getBtnId and
 * getSwipeBtnId map a code to a button or swipe view id, returning -1 for codes they don't know.
 * getFromElementAction wraps a code with label and icon resource ids, and getActionItems builds a
 * fixed list of menu entries keyed by the same button ids. The two handleAction overloads switch
 * on the code and call whichever callback interface the fragment implements, or start a workflow
 * for an issued visa. When the fragment does not implement the needed interface, the action is
 * only logged. Only the visa overload first checks the entry's status through
 * validateElementAction.
 */
package com.pellarel.PELLAREL.classes.pellarelElementItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.pellarel_services.cancel.ResidenceCancellationActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HandledAction {

    private static final String TAG = "HandledAction";

    /**
     * Codes are matched by exact, case-sensitive string equality in every switch below, so "renew"
     * would not match RENEW.
     */
    public static final String REPAY = "ResubmitPayment";
    public static final String REUPLOAD_DOCUMENTS = "ResubmitDocuments";
    public static final String DELETE = "Delete";
    public static final String CONTINUE_DRAFT = "Continue";
    public static final String PRINT_VISA = "PrintVisa";
    public static final String RENEW = "Renew";
    public static final String NEW_RESIDENCE = "New";
    public static final String CANCEL = "Cancel";
    public static final String TRANSFER_PASSPORT = "Transfer";
    public static final String VIEW = "View";
    /**
     * code and serviceId are copied from the source ElementAction. The three int fields hold
     * string and drawable resource ids.
     */
    public String code;
    public String serviceId;
    public int shortNameStrResId;
    public int longNameStrResId;
    public int actionIconResDrawabId;

    /**
     * elementAction must be non-null, since its code and service id are read at once.
     */
    public HandledAction(ElementAction elementAction, int shortNameStrResId, int actionIconResDrawabId,
                          int longNameStrResId) {
        this.code = elementAction.realmGet$action();
        serviceId = elementAction.realmGet$serviceId();
        this.shortNameStrResId = shortNameStrResId;
        this.longNameStrResId = longNameStrResId;
        this.actionIconResDrawabId = actionIconResDrawabId;
    }

    /**
     * Linear scan comparing each entry's code with equals. Every entry must be non-null, because
     * its code is dereferenced. Note that getHandeledActions can add null entries.
     */
    public static boolean containsAction(List<HandledAction> handledActions, String code) {
        for (HandledAction action : handledActions) {
            if (action.code.equals(code)) return true;
        }
        return false;
    }


    /**
     * Produces one result per input, in the same order. Codes that getFromElementAction has no
     * case for, such as PrintVisa and View, add a null entry.
     */
    public static List<HandledAction> getHandeledActions(List<ElementAction> elementActions) {
        List<HandledAction> handledActions = new ArrayList<>();
        for (ElementAction action : elementActions) {
            handledActions.add(getFromElementAction(action));
        }
        return handledActions;
    }


    /**
     * Keys each converted action by swipe view id. Every unknown code gets the key -1, so only the
     * last unknown entry survives under that key. PrintVisa gets its own key but a null value,
     * because getFromElementAction returns null for it.
     */
    public static HashMap<Integer, HandledAction> getMap(List<ElementAction> elementActions) {
        HashMap<Integer, HandledAction> handledActions = new HashMap<>();

        for (ElementAction elementAction : elementActions) {
            handledActions.put(getSwipeBtnId(elementAction.realmGet$action()), getFromElementAction(elementAction));
        }
        return handledActions;
    }

    /**
     * Covers all ten code constants, including View, and returns -1 with an error log for anything
     * else. A null code throws NullPointerException from the switch.
     */
    public static int getSwipeBtnId(String action) {
        switch (action) {
            case REPAY:
                return R.id.repayApplicationTV;
            case REUPLOAD_DOCUMENTS:
                return R.id.reuploadTV;
            case DELETE:
                return R.id.deleteApplicationTV;
            case CONTINUE_DRAFT:
                return R.id.continueTV;
            case PRINT_VISA:
                return R.id.printVisaTV;
            case RENEW:
                return R.id.renewApplicationTV;
            case NEW_RESIDENCE:
                return R.id.newResTV;
            case CANCEL:
                return R.id.cancelApplicationTV;
            case TRANSFER_PASSPORT:
                return R.id.transferTV;
            case VIEW:
                return R.id.viewTV;
            default:
                LogUtils.logError("action '" + action + "' with is not defined");
                return -1;
        }
    }

    /**
     * Covers nine codes. View is absent, so it falls to the default, returns -1 and logs an error.
     */
    public static int getBtnId(String action) {
        switch (action) {
            case REPAY:
                return R.id.repayBtn;
            case REUPLOAD_DOCUMENTS:
                return R.id.reuploadBtn;
            case DELETE:
                return R.id.deleteBtn;
            case CONTINUE_DRAFT:
                return R.id.continueBtn;
            case PRINT_VISA:
                return R.id.printVisaBtn;
            case RENEW:
                return R.id.renewResBtn;
            case NEW_RESIDENCE:
                return R.id.newResBtn;
            case CANCEL:
                return R.id.cancelResBtn;
            case TRANSFER_PASSPORT:
                return R.id.transferBtn;
            default:
                LogUtils.logError("action '" + action + "' with is not defined");
                return -1;
        }
    }

    /**
     * Returns null for a null input, or for a code without a case here (PrintVisa, View, or
     * unknown). Unknown codes also log the code and service id. In every case but Transfer, the
     * short and long label use the same string id.
     */
    public static HandledAction getFromElementAction(ElementAction elementAction) {
        HandledAction handleAction = null;
        if (elementAction != null) {
            switch (elementAction.realmGet$action()) {
                case REPAY:
                    handleAction = new HandledAction(elementAction, R.string.appln_repay_short_txt, R.drawable.ic_renew, R.string.appln_repay_short_txt);
                    break;
                case RENEW:
                    handleAction = new HandledAction(elementAction, R.string.appln_renew_txt, R.drawable.ic_renew, R.string.appln_renew_txt);
                    break;
                case NEW_RESIDENCE:
                    handleAction = new HandledAction(elementAction, R.string.appln_new_txt, R.drawable.ic_new_residence, R.string.appln_new_txt);
                    break;
                case CANCEL:
                    handleAction = new HandledAction(elementAction, R.string.application_details_cancel_btn, R.drawable.ic_cancel, R.string.application_details_cancel_btn);
                    break;
                case CONTINUE_DRAFT:
                    handleAction = new HandledAction(elementAction, R.string.appln_continue_txt, R.drawable.ic_cancel, R.string.appln_continue_txt);
                    break;
                case DELETE:
                    handleAction = new HandledAction(elementAction, R.string.appln_delete_txt, R.drawable.delete_white, R.string.appln_delete_txt);
                    break;
                case REUPLOAD_DOCUMENTS:
                    handleAction = new HandledAction(elementAction, R.string.appln_reupload_short_txt, R.drawable.ico_reupload_vd, R.string.appln_reupload_short_txt);
                    break;
                case TRANSFER_PASSPORT:
                    // The only action with a separate long label.
                    handleAction = new HandledAction(elementAction, R.string.transferResidence_short, R.drawable.ic_transfer_residence_white, R.string.transferResidence_long);
                    break;

                default:
                    LogUtils.logError("action '" + elementAction.realmGet$action() +
                            "' with serviceId=" + elementAction.realmGet$serviceId()
                            + " is not defined");
            }
        }
        return handleAction;
    }


    /**
     * Builds nine menu entries in a fixed order. Each uses the fawn color and null as its third
     * argument. Their ids are the same values getBtnId returns, so they line up with the keys of
     * ElementAction.getBtnsMap. There is no entry for View.
     */
    public static ArrayList<ServiceMain> getActionItems(final Activity activity) {
        ServiceMain repay = new ServiceMain(activity.getString(R.string.appln_repay_short_txt), R.id.repayBtn, null, R.color.fawn, R.drawable.ic_ico_renew);
        ServiceMain newRes = new ServiceMain(activity.getString(R.string.visa_new_residence), R.id.newResBtn, null, R.color.fawn, R.drawable.ic_ico_new_residence);
        ServiceMain renew = new ServiceMain(activity.getString(R.string.application_details_renew_res_btn), R.id.renewResBtn, null, R.color.fawn, R.drawable.ic_ico_renew);
        ServiceMain cancel = new ServiceMain(activity.getString(R.string.application_details_cancel_btn), R.id.cancelResBtn, null, R.color.fawn, R.drawable.ic_ico_cancel);
        ServiceMain
                continueApp = new ServiceMain(activity.getString(R.string.appln_continue_txt), R.id.continueBtn, null, R.color.fawn, R.drawable.ic_ico_continue);
        ServiceMain delete = new ServiceMain(activity.getString(R.string.appln_delete_txt), R.id.deleteBtn, null, R.color.fawn, R.drawable.ic_ico_delete);
        ServiceMain reupload = new ServiceMain(activity.getString(R.string.appln_reupload_long_txt), R.id.reuploadBtn, null, R.color.fawn, R.drawable.ic_ico_resubmit);
        ServiceMain transfer = new ServiceMain(activity.getString(R.string.transferResidence_long), R.id.transferBtn, null, R.color.fawn, R.drawable.ic_ico_transfer);
        ServiceMain printVisa = new ServiceMain(activity.getString(R.string.print_visa), R.id.printVisaBtn, null, R.color.fawn, R.drawable.ic_ico_download2);
        ArrayList<ServiceMain> actions = new ArrayList<>();
        actions.add(repay);
        actions.add(newRes);
        actions.add(renew);
        actions.add(cancel);
        actions.add(continueApp);
        actions.add(delete);
        actions.add(reupload);
        actions.add(transfer);
        actions.add(printVisa);
        return actions;
    }

    /**
     * Does nothing more when validateElementAction rejects the entry, which has already shown a
     * toast. View and unknown codes match no case and are ignored.
     */
    public static void handleAction(Fragment fragment, ElementAction elementAction, VisaApplicationViewItem app, Context context, Bitmap icon) {
        if (validateElementAction(context, elementAction)) {
            switch (elementAction.getAction()) {
                case REPAY:
                    if (fragment instanceof HandleApplicationActions) {
                        ((HandleApplicationActions) fragment).repayApplication(app.getApplicationNumber());
                    } else {
                        Log.i(TAG, "fragment must implement HandleApplicationActions to handle action REPAY");
                    }
                    break;
                case REUPLOAD_DOCUMENTS:
                    // Re-upload runs only when the item is a RequestApplication whose isValid() is
                    // true. Otherwise nothing happens and nothing is logged.
                    if (app instanceof RequestApplication) {
                        RequestApplication application = (RequestApplication) app;
                        if (application.isValid()) {
                            if (fragment instanceof HandleDocumentRequired) {
                                ((HandleDocumentRequired) fragment).callReUploadDocument(application);
                            } else {
                                Log.i(TAG, "fragment must implement HandleDocumentRequired to handle action REUPLOAD_DOCUMENTS");
                            }
                        }
                    }
                    break;
                case DELETE:
                    if (fragment instanceof HandleDraft) {
                        ((HandleDraft) fragment).deleteApplication(app.getApplicationNumber());
                    } else {
                        Log.i(TAG, "fragment must implement HandleDraft to handle action DELETE");
                    }
                    break;
                case CONTINUE_DRAFT:
                    if (fragment instanceof HandleDraft) {
                        ((HandleDraft) fragment).continueDraft(elementAction, app);
                    } else {
                        Log.i(TAG, "fragment must implement HandleDraft to handle action CONTINUE_DRAFT");
                    }
                    break;
                // For a valid IssuedVisa, the download uses its serial number. For any other item,
                // or an invalid visa, it uses the application number.
                case PRINT_VISA:
                    if (fragment instanceof HandleDownloadAction) {
                        if (app instanceof IssuedVisa) {
                            IssuedVisa issuedVisa = (IssuedVisa) app;
                            if (issuedVisa.isValid())
                                ((HandleDownloadAction) fragment).downloadVisa(issuedVisa.getSerialNumber());
                            else
                                ((HandleDownloadAction) fragment).downloadVisa(app.getApplicationNumber());

                        } else
                            ((HandleDownloadAction) fragment).downloadVisa(app.getApplicationNumber());
                    } else {
                        Log.i(TAG, "fragment must implement HandleDraft to handle action PRINT_VISA");
                    }
                    break;
                // Renew starts a workflow with the entry's serviceId. The visa number goes in the
                // first SelectServiceRequest argument, while New residence below puts it in the
                // fourth.
                case RENEW:
                    if (app instanceof IssuedVisa) {
                        IssuedVisa issuedVisa = (IssuedVisa) app;
                        if (issuedVisa.isValid()) {
                            String visaNumber = issuedVisa.getNumber();
                            String serviceId = elementAction.getServiceId();
                            new WorkflowActivity.WorkflowStarter(fragment, serviceId, context.getString(R.string.application_details_renew_res_btn), new SelectServiceRequest(visaNumber, null, null, null)).showLoader(icon);

                        }
                    }
                    break;
                case NEW_RESIDENCE:
                    if (app instanceof IssuedVisa) {
                        IssuedVisa issuedVisa = (IssuedVisa) app;
                        if (issuedVisa.isValid()) {
                            String visaNumber = issuedVisa.getNumber();
                            String serviceId = elementAction.getServiceId();
                            new WorkflowActivity.WorkflowStarter(fragment, serviceId, context.getString(R.string.new_residence_txt), new SelectServiceRequest(null, null, null, visaNumber)).showLoader(icon);

                        }
                    }
                    break;
                // For a valid IssuedVisa whose visa type lookup has col1 equal to "P" (ignoring
                // case), a cancellation workflow starts with the visa number as the permit number.
                // Any other type opens ResidenceCancellationActivity with request code 1011.
                case CANCEL:
                    if (app instanceof IssuedVisa) {
                        IssuedVisa issuedVisa = (IssuedVisa) app;
                        if (issuedVisa.isValid()) {
                            String visaNumber = issuedVisa.getNumber();
                            String serviceId = elementAction.getServiceId();
                            SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
                            boolean isInsideCancel = issuedVisa.getVisaTypeLookup().getCol1().equalsIgnoreCase("P");
                            if (isInsideCancel) {
                                selectServiceRequest.setPermitNumber(visaNumber);
                                new WorkflowActivity.WorkflowStarter(fragment, serviceId, context.getString(R.string.cancellation_activity_title), selectServiceRequest).showLoader(icon);

                            } else {
                                Intent i = new Intent(context, ResidenceCancellationActivity.class);
                                // The extra is taken from getVisaNumber() on the item, not from
                                // the getNumber() value read above.
                                i.putExtra("visaNumber", app.getVisaNumber());
                                fragment.startActivityForResult(i, 1011);
                                selectServiceRequest.setResidenceNumber(visaNumber);
                            }
                        }
                    }
                    break;
                // Transfer starts the workflow with the visa number set as the residence number.
                case TRANSFER_PASSPORT:
                    if (app instanceof IssuedVisa) {
                        IssuedVisa issuedVisa = (IssuedVisa) app;
                        if (issuedVisa.isValid()) {
                            String visaNumber = issuedVisa.getNumber();
                            String serviceId = elementAction.getServiceId();
                            SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
                            selectServiceRequest.setResidenceNumber(visaNumber);
                            new WorkflowActivity.WorkflowStarter(fragment, serviceId,
                                    context.getString(R.string.transferResidence_long),
                                    selectServiceRequest).showLoader(icon);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Returns true when status is true. Otherwise it shows a short toast and returns false. The
     * message comes from the LocaleMessage found for errorCode, in the language given by the
     * appLocale string resource. If no message is found or it is empty, a generic not-allowed
     * string is used. An empty or null error code is only logged, and the lookup still runs.
     */
    private static boolean validateElementAction(Context context, ElementAction elementAction) {
        if (!elementAction.realmGet$status()) {
            if (elementAction.realmGet$errorCode() == null || elementAction.realmGet$errorCode()
                    .isEmpty()) {
                Log.e(TAG, "handleAction action errorCode is null or empty");
            }
            LocaleMessage localMessage = LocaleMessage.getLocalMessage(elementAction.realmGet$errorCode() );
            String errorMessage = "";
            if (localMessage != null) {
                errorMessage = localMessage.getMessage().getStringVal(
                        context.getString(R.string.appLocale));
            }
            if (errorMessage == null || errorMessage.isEmpty()) {
                Log.e(TAG, "handleAction action error message is null or " + "empty");
                errorMessage =
                        context.getString(R.string.error_not_allowd_to_perform);
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Overload for legal and passport items. Unlike the visa overload, it does not check status
     * first. It handles Repay, View, Delete and Continue, taking the application id from the
     * item's details. Any other code is ignored.
     */
    public static void handleAction(Fragment fragment, ElementAction action,
                                    LegalAndPassportApplicationItem item, Context context,
                                    Bitmap icon) {
        switch (action.getAction()) {
            case REPAY:
                if (fragment instanceof HandleApplicationActions) {
                    ((HandleApplicationActions) fragment).repayApplication(item.getLegalAndPassportApplicationDetails().getApplicationId());
                } else {
                    Log.i(TAG, "fragment must implement HandleApplicationActions to handle action REPAY");
                }
                break;

            case VIEW:
                if (fragment instanceof HandleLegalActions) {
                    ((HandleLegalActions) fragment).viewDetails(action, item);
                } else {
                    Log.i(TAG, "fragment must implement HandleLegalActions to handle action VIEW");
                }
                break;
            case DELETE:
                if (fragment instanceof HandleLegalActions) {
                    ((HandleLegalActions) fragment).deleteApplication(item.getLegalAndPassportApplicationDetails().getApplicationId());
                } else {
                    Log.i(TAG, "fragment must implement HandleLegalActions to handle action DELETE");
                }
                break;
            case CONTINUE_DRAFT:
                if (fragment instanceof HandleLegalActions) {
                    ((HandleLegalActions) fragment).continueDraft(item);
                } else {
                    Log.i(TAG, "fragment must implement HandleLegalActions to handle action CONTINUE");
                }
                break;
        }
    }


    /**
     * A fragment passed to handleAction implements this to receive Repay, with the application
     * number.
     */
    public interface HandleApplicationActions {
        void repayApplication(String applicationNumber);
    }

    /**
     * The argument is the RequestApplication that passed isValid(), so RequestApplication must
     * implement IApplication.
     */
    public interface HandleDocumentRequired {
        void callReUploadDocument(IApplication application);
    }

    /**
     * Receives Delete and Continue for visa items. Continue gets the full entry so its serviceId
     * is available.
     */
    public interface HandleDraft {

        void deleteApplication(String applicationNumber);

        void continueDraft(ElementAction elementAction, VisaApplicationViewItem app);
    }

    /**
     * Receives View, Delete and Continue from the legal item overload of handleAction.
     */
    public interface HandleLegalActions {
        void viewDetails(ElementAction elementAction, LegalAndPassportApplicationItem app);

        void deleteApplication(String applicationNumber);

        void continueDraft(LegalAndPassportApplicationItem item);
    }

    /**
     * The argument is either the issued visa serial number or the application number, as chosen in
     * handleAction.
     */
    public interface HandleDownloadAction {
        void downloadVisa(String apiNumber);
    }
}
