/*
 * Shows a disclaimer that the user must accept before the workflow continues. The proceed button
 * stays disabled and grey until the terms checkbox is ticked. Tapping it sends an approval with
 * the inherited workflow token, and on success hands the response and the loader to
 * startWorkflowStep. While the request runs, the main view's controls are disabled under a loader
 * drawn over a blurred snapshot. A background image saved as disclaimer.png is shown if present
 * and deleted in onDestroy, and back presses ask for exit confirmation instead of leaving.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SubmitDisclaimerRequest;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisclaimerActivity extends WorkflowActivity {

    protected CheckBox tncCheckBox;
    protected Button proceedButton;
    protected CoordinatorLayout mainView;
    protected WaitingLoader loader;
    protected ImageSaver imageSaver;

    private void showLoading(boolean isLoading) {
        // Controls are disabled while loading and enabled again afterwards; the loader is shown
        // over a blurred copy of mainView.
        Utils.disableEnableControls(!isLoading, mainView);
        if (isLoading) {
            loader.showLoader(this, ColorHelper.blur(mainView));
        } else {
            loader.dismissLoader();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onWorkflowResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit confirmation rather than closing the screen directly.
        showExitConfirmation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer_bottomsheet);
        this.getResources().getString(R.string.appLocale);
        mainView = findViewById(R.id.mainView);
        // The loader and the image saver must exist before setupViews runs, because it reads the
        // saved image.
        loader = WaitingLoader.newInstance();
        imageSaver = new ImageSaver(getApplicationContext());
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (imageSaver != null) {
            // Removes the saved background image once the screen is gone; setupViews only applies
            // the image when the file loads.
            imageSaver.deleteFile("disclaimer.png");
        }

        if (tncCheckBox != null) {
            tncCheckBox.setOnCheckedChangeListener(null);
        }

        if (proceedButton != null)
            proceedButton.setOnClickListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void setupViews() {
        proceedButton = findViewById(R.id.proceedBtn);
        // The button starts disabled and grey, and only the checkbox listener below enables it.
        proceedButton.setEnabled(false);
        proceedButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.trolleyGrey, null));
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends true, since the button can only be pressed while the checkbox is
                // ticked.
                submitDisclaimer(workflowToken, true);
            }
        });

        tncCheckBox = findViewById(R.id.tncCheckBox);
        tncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The enabled state and text colour follow the checkbox: white when ticked,
                // trolleyGrey when not.
                if (isChecked) {
                    proceedButton.setEnabled(true);
                    proceedButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                } else {

                    proceedButton.setEnabled(false);
                    proceedButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.trolleyGrey, null));

                }
            }
        });



        // A missing or unreadable image leaves the layout's default background; errors are only
        // printed.
        try {
            Bitmap loadedImage = null;
            loadedImage = imageSaver.load("disclaimer.png");
            if (loadedImage != null)
                findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(getResources(), loadedImage));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Intent createIntent(ServiceStepResponse workflowResponse, WorkflowData workflowData, Context context) {
        // Unlike the dependents screen, this always returns an intent.
        Intent intent = null;
        DisclaimerIntentBuilder intentBuilder = new DisclaimerIntentBuilder();
        intent = intentBuilder.initIntent(context)
                .putWorkflowToken(workflowResponse.getWorkflowToken())
                .putWorkflowData(workflowData)
                .build();
        return intent;
    }

    private void submitDisclaimer(String workflowToken, boolean copied) {
        showLoading(true);

        SubmitDisclaimerRequest request = new SubmitDisclaimerRequest();
        request.setWorkflowToken(workflowToken);
        // The copied flag is sent as the approved value.
        request.setDisclaimerApproved(copied);

        Callback<ServiceStepResponse> callback = new Callback<ServiceStepResponse>() {
            @Override
            public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {

                // On success the loader is passed to startWorkflowStep rather than dismissed here.
                // An error response or a failure re-enables the screen.
                if (response.isSuccessful()) {
                    ServiceStepResponse body = response.body();
                    startWorkflowStep(body, DisclaimerActivity.this, workflowData, loader, null);
                } else {
                    showLoading(false);
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                showLoading(false);
            }
        };

        Connection.getInstance().submitDisclaimer(request, callback, this);

    }

    /**
     * initIntent must be called first; the put methods write into the intent it creates, using the
     * same keys as the other workflow builders.
     */
    public static class DisclaimerIntentBuilder {
        Intent intent;

        public DisclaimerIntentBuilder initIntent(Context context) {
            intent = new Intent(context, DisclaimerActivity.class);

            return this;
        }


        public DisclaimerIntentBuilder putWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public DisclaimerIntentBuilder putWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public Intent build() {
            return intent;
        }

    }
}
