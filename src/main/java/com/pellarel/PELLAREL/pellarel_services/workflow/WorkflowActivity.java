/*
 * Starts a multi-step service workflow and moves between its steps. WorkflowStarter looks up the
 * workflow title and packs it with the service id into WorkflowData. Through the loader's second
 * action it sends one of two requests, and the response names the next step's view.
 * startWorkflowStep turns that view into an activity intent and request code via createStepIntent,
 * then launches it for a result from an activity or fragment. onWorkflowResult later uses those
 * request codes to decide whether the workflow ends or continues. A single static loader is shared
 * by all starters: each new starter replaces it, and createStepIntent closes it for every step
 * except the form, which receives it.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.swipe.ResultCallback;
import com.pellarel.PELLAREL.swipe.TwoActionCallback;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowActivity extends BaseActivity {
    /**
     * Both fields come from the launching intent in onCreate. The token is replaced when the
     * documents step returns with a back press.
     */
    WorkflowData workflowData;
    String workflowToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra and getParcelableExtra return null for a missing extra, so either field
        // can be null here.
        Intent data = getIntent();
        workflowToken = data.getStringExtra("workflow_token");
        workflowData = data.getParcelableExtra("workflow_data");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Quit reports RESULT_CANCELED to the caller and finishes; the other button only closes the
     * dialog, and the workflow stays where it is.
     */
    protected void showExitConfirmation() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getString(R.string.confirmation));
        dialogBuilder.setMessage(getString(R.string.exit_service_confirm_text));
        dialogBuilder.setPositiveButton(R.string.quit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.logError("--- Inside back click on workflow----");
                dialog.dismiss();
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        dialogBuilder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Launches the step named by response.getView() from the given activity. The posted Runnable
     * runs on a Handler bound to the calling thread's Looper, so callers must be on a looper
     * thread such as the main thread. An empty or null view shows an invalid-response toast, an
     * unlisted view only logs, and any exception is printed and swallowed. The listener's
     * onSuccess means the step was started, not finished.
     */
    public static void startWorkflowStep(ServiceStepResponse response, Activity activity, WorkflowData workflowData, WaitingLoader loader,ResultCallback listener) {

        // post so the step activity is started after the current call returns
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity != null) {
                        Activity iActivity = activity;
                        if (response.getView() != null && !response.getView().isEmpty()) {
                            StepIntent stepIntent = createStepIntent(response, iActivity, workflowData, loader);
                            if (stepIntent != null && stepIntent.intent != null) {
                                // The request code chosen in createStepIntent is the one
                                // onWorkflowResult later recognises.
                                activity.startActivityForResult(stepIntent.intent, stepIntent.responseCode);
                                if(listener !=null)
                                    listener.onSuccess(null);
                            } else {
                                Log.e("WorkflowActivity", "stepIntent is null");
                            }
                        } else {
                            Toast.makeText(iActivity, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
                            Log.e("WorkflowActivity", "view type is empty or null");
                        }
                    } else {
                        Log.e("WorkflowActivity", "context is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same as the activity version, except the result returns to the fragment. A fragment without
     * a context, such as one not attached, only logs and launches nothing.
     */
    public static void startWorkflowStep(ServiceStepResponse response, Fragment fragment, WorkflowData workflowData, WaitingLoader loader, final ResultCallback listener) {
        // post so the step activity is started after the current call returns
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The check sits inside the Runnable because the fragment can lose its context
                    // between the post and the run.
                    if (fragment.getContext() != null) {
                        Context iContext = fragment.getContext();
                        if (response.getView() != null && !response.getView().isEmpty()) {
                            StepIntent stepIntent = createStepIntent(response, iContext, workflowData, loader);
                            if (stepIntent != null && stepIntent.intent != null) {
                                fragment.startActivityForResult(stepIntent.intent, stepIntent.responseCode);
                                if(listener !=null)
                                    listener.onSuccess(null);
                            } else {
                                Log.e("WorkflowActivity", "stepIntent is null");
                            }
                        } else {
                            Toast.makeText(iContext, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
                            Log.e("WorkflowActivity", "view type is empty or null");
                        }
                    } else {
                        Log.e("WorkflowActivity", "context is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Example: requestCode 1014 with RESULT_OK passes the result and data on and finishes the
     * given activity, which need not be this one. Any other result code, or a code
     * createStepIntent never assigns, is ignored.
     */
    protected void onWorkflowResult(int requestCode, int resultCode, Intent data, Activity activity) {
        // Only finished or canceled results are handled
        if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
            // Make sure the result is received from one of the workflow step activities
            if (requestCode == 1020 || requestCode == 1015
                    || requestCode == 1025
                    || requestCode == 1021 || requestCode == 1012
                    || requestCode == 1013
                    || requestCode == 1023
                    || requestCode == 1014
                    || requestCode == 1022) {
                // Without data, or with isBackPressed false, even code 1013 ends the workflow.
                if (data != null && data.getBooleanExtra("isBackPressed", false) && requestCode == 1013) {
                    // back pressed on the documents step: keep the new workflow token
                    workflowToken = data.getStringExtra("newWorkflowToken");
                } else {
                    // any other step result ends the workflow
                    activity.setResult(resultCode, data);
                    activity.finish();
                }
            }
        }
    }


    /**
     * Maps the step's view name to its activity intent and request code. For example, "fee" gives
     * FeesActivity's intent with 1014 and "document" gives DocumentsActivity with 1013; "success"
     * and "endWorkflow" share 1022. An unlisted view returns null after logging. A non-null view
     * is required, which both callers check first.
     */
    private static StepIntent createStepIntent(ServiceStepResponse response, Context context, WorkflowData workflowData,WaitingLoader loader) {
        Intent intent;
        StepIntent stepIntent = null;
        // the form step receives the loader, every other step closes it here
        if(!response.getView().equals("form") && loader!=null){

            // For an unlisted view the loader is still dismissed here, before the switch finds no
            // match.
            loader.dismissLoader();
        }
        switch (response.getView()) {
            case "disclaimer":
                intent = DisclaimerActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1020);
                break;
            case "fee":
                intent = FeesActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1014);
                break;
            case "establishments":
                intent = EstablishmentListActivity.buildNextStepIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1025);
                break;
            case "list":
                intent = ListActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1021);
                break;
            case "form":
                // The form step is the only one handed the loader, so closing it becomes that
                // step's job.
                intent = FormActivity.buildFormIntent(response, workflowData, context,loader);
                stepIntent = new StepIntent(intent, 1012);
                break;
            case "document":
                intent = DocumentsActivity.createDocumentsIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1013);
                break;
            case "anyDocument":
                intent = AnyDocumentsActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1023);
                break;
            case "dependents":
                intent = DependentsActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1015);
                break;
            case "success":
                intent = SuccessActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1022);
                break;
            case "endWorkflow":
                intent = EndWorkflowActivity.createIntent(response, workflowData, context);
                stepIntent = new StepIntent(intent, 1022);
                break;
            default:
                Log.e("WorkflowActivity", "the view for the type = '" + response.getView() + "' is not defined");
                break;
        }
        return stepIntent;
    }

    /**
     * Holds what is needed to request the first step of one service and acts as the loader's
     * two-action callback. Constructors given an Activity cast it to AppCompatActivity, so any
     * other Activity throws ClassCastException. Each constructor sets either activity or fragment,
     * never both.
     */
    public static class WorkflowStarter implements TwoActionCallback{
        /**
         * Static, so every initWorkflow replaces it, and getLoader and dismissLoader2 reach
         * whichever loader was created last.
         */
        static WaitingLoader loader;
        boolean useStartRequest;
        WorkflowData workflowData;
        Context context;
        AppCompatActivity activity;
        SelectServiceRequest request;
        Fragment fragment;
        Realm realm;
        /**
         * The request in flight, kept so onFirstAction can cancel it; each fetch replaces it.
         */
        Call<ServiceStepResponse> call;
        private ResultCallback listener;

        public WorkflowStarter(Activity activity, String serviceId, String defaultWorkflowTitle, SelectServiceRequest request)
        {this.activity= (AppCompatActivity) activity;
            initWorkflow(activity, serviceId,-1,defaultWorkflowTitle,true, request,false);
        }
        public WorkflowStarter(Activity activity, String serviceId,int requestCode, String defaultWorkflowTitle, SelectServiceRequest request)
        {this.activity= (AppCompatActivity) activity;
            initWorkflow(activity, serviceId,requestCode, defaultWorkflowTitle,true, request,false);
        }
        public WorkflowStarter(Activity activity, String serviceId,String defaultWorkflowTitle, SelectServiceRequest request, ResultCallback listener)
        {this.activity= (AppCompatActivity) activity;
            this.listener = listener;
            initWorkflow(activity, serviceId,-1,defaultWorkflowTitle,true, request,false);
        }
        public WorkflowStarter(Fragment fragment, String serviceId, String defaultWorkflowTitle, SelectServiceRequest request)
        {this.fragment = fragment;
            initWorkflow(fragment.getContext(), serviceId,-1,defaultWorkflowTitle, true, request, false);
        }
        public WorkflowStarter(Fragment fragment, String serviceId,int requiesCode, String defaultWorkflowTitle, SelectServiceRequest request, boolean useStartRequest)
        {this.fragment = fragment;
            initWorkflow(fragment.getContext(), serviceId,requiesCode,defaultWorkflowTitle, true, request, useStartRequest);
        }

        /**
         * A null or empty serviceId only logs and returns, leaving workflowData, the loader and
         * the request unset. The title comes from the first element returned by
         * Utils.getWorkflowIdentifier for this service, falling back to defaultWorkflowTitle when
         * that is null or empty. The confirm-exit flag is always true here.
         */
        private void initWorkflow(Context context,String serviceId,int requiesCode,String defaultWorkflowTitle, boolean isShowConfirmExitDialog,  SelectServiceRequest request,boolean useStartRequest){
            if(serviceId ==null || serviceId.isEmpty()) {
                Log.e("WorkflowActivity","service id is null, can not start workflow without service id");
                return;
            }
            this.useStartRequest = useStartRequest;
            realm = MyApplication.getRealmInstance();
            String workflowTitle = (String) Utils.getWorkflowIdentifier(context,serviceId,realm).first;
            if(workflowTitle ==null||workflowTitle.isEmpty())
                workflowTitle= defaultWorkflowTitle;
            this.context = context;
            workflowData = new WorkflowData(workflowTitle,serviceId,requiesCode,isShowConfirmExitDialog);
            this.request = request;
            loader = WaitingLoader.newInstance();
            loader.setDialogInterface(this);
        }

        /**
         * A successful response (an HTTP 2xx status, per Retrofit's isSuccessful) starts the step
         * on whichever host is still usable, and createStepIntent handles the loader. An
         * unsuccessful one tells the listener and closes the loader. A transport failure or a
         * cancelled call closes the loader without telling the listener.
         */
        private Callback<ServiceStepResponse> responseCallback = new Callback<ServiceStepResponse>() {
            @Override
            public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                if (response.isSuccessful()) {
                    // A null body still reaches startWorkflowStep, where the getView call throws
                    // inside its try and is only printed.
                    ServiceStepResponse serviceResponse = response.body();

                    if (activity != null && !activity.isDestroyed())
                        WorkflowActivity.startWorkflowStep(serviceResponse, activity, workflowData,loader,listener);
                    if (fragment != null && !fragment.isDetached())
                        WorkflowActivity.startWorkflowStep(serviceResponse, fragment, workflowData,loader,listener);

                } else {
                    if(listener !=null)
                        listener.onFailure(null);
                    loader.dismissLoader();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                loader.dismissLoader();
                t.printStackTrace();
            }
        };


        /**
         * Both fetches pass responseCallback and keep the returned call; they differ only in the
         * Connection method used.
         */
        private void fetchStep(SelectServiceRequest request) {
            call = Connection.getInstance().requestEditApplication(request, workflowData.serviceId, responseCallback, context);
        }

        private void fetchStepAlt(SelectServiceRequest request) {
            call = Connection.getInstance().selectService2(request,workflowData.serviceId,responseCallback,context);
        }


        /**
         * Static, so code without a starter reference can close the shared loader; it does nothing
         * before any starter has been initialised.
         */
        public static void dismissLoader2(){
            if(getLoader()!=null)
                getLoader().dismissLoader();
        }

        public static WaitingLoader getLoader(){
            return loader;
        }
        /**
         * Shows the shared loader over the activity, or over the fragment's host activity when
         * only a fragment was given. That host is cast to AppCompatActivity, and any exception,
         * including a missing host, is printed and ignored.
         */
        public void showLoader(Bitmap logo){
            try {


                if(activity !=null) {
                    WorkflowStarter.loader.showLoader( activity,logo);
                }else if(fragment !=null)
                    WorkflowStarter.loader.showLoader( (AppCompatActivity) fragment.getActivity(),logo);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Announces the cancellation for accessibility when an activity is known, then cancels the
         * call in flight. Retrofit reports that through responseCallback.onFailure, which closes
         * the loader.
         */
        @Override
        public void onFirstAction() {
            try {
                if(activity !=null )
                AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(), activity.getApplicationContext().getString(R.string.acs_loading_canceled));

            }catch (Exception e){
                e.printStackTrace();
            }

            if(call != null)
                call.cancel();
        }

        /**
         * Sends the first request: useStartRequest true uses requestEditApplication, otherwise
         * selectService2. Only the fragment constructor taking the boolean can make it true.
         */
        @Override
        public void onSecondAction() {
            if(useStartRequest)
                fetchStep(request);
            else
                fetchStepAlt(request);
        }

    }

}
