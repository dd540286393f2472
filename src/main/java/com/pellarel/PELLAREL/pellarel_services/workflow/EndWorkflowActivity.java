/*
 * Shows the closing success screen of a workflow. createIntent picks a body text from the service
 * id and the response's application id, falling back to a generic submitted message. It packs that
 * text with the success title, the token and the workflow data into the intent. onCreate reads the
 * title and text back, hides whichever is empty, loads an optional endworkflow.png background and
 * plays a one-shot success animation. Pressing OK sets Constants.isUpdateLegal, returns RESULT_OK
 * and finishes; back presses ask for exit confirmation, and onDestroy deletes the saved image.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

public class EndWorkflowActivity extends WorkflowActivity {

    TextView titleView;
    TextView textView;
    String title;
    String text;
    protected Button okButton;
    protected ImageSaver imageSaver;

    public static Intent createIntent(ServiceStepResponse workflowResponse, WorkflowData workflowData, Context context) {
        Intent intent = null;
        // The title is always the success string; only the body text varies.
        String title = context.getString(R.string.successTxt);


        String text = null;

        // No intent is built without a service id, so callers must handle null.
        if (workflowData.serviceId == null) return null;

        if (workflowData.serviceId.equals("") || workflowData.serviceId.equals("") || workflowData.serviceId.equals("")) {

            text = "";
            if (workflowResponse != null && workflowResponse.getApplicationId() != null) {
                text = context.getString(R.string.legal_service_success_txt, workflowResponse.getApplicationId());
            }
        } else if (workflowData.serviceId.equals("") || workflowData.serviceId.equals("")) {
            text = context.getString(R.string.saveNewPassportTxt);
        }

        if (workflowResponse != null && workflowResponse.getApplicationId() != null) {
            text = context.getString(R.string.end_workflow_default_txt, workflowResponse.getApplicationId());
        }

        // Falls back to the generic submitted message when nothing above produced text.
        if (text == null || text.isEmpty()) {
            text = context.getString(R.string.submittedSucessfully);
        }


        EndWorkflowIntentBuilder intentBuilder = new EndWorkflowIntentBuilder();
        intent = intentBuilder.initIntent(title, text, context)
                .putWorkflowToken(workflowResponse != null ? workflowResponse.getWorkflowToken() : null)
                .putWorkflowData(workflowData)
                .build();
        return intent;
    }


    @Override
    public void onBackPressed() {
        showExitConfirmation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_end_workflow);
        this.getResources().getString(R.string.appLocale);

        // These keys match the ones EndWorkflowIntentBuilder.initIntent writes.
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");

        imageSaver = new ImageSaver(getApplicationContext());
        CoordinatorLayout mainView = findViewById(R.id.mainView);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (imageSaver != null) {
            imageSaver.deleteFile("endworkflow.png");
        }

        if (okButton != null)
            okButton.setOnClickListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the screen resumes, the title and text are announced together as one string,
        // but only when both are non-empty.
        if (title != null && !title.isEmpty() && text != null && !text.isEmpty()) {
            String finalText = title + text;
            AccessibilityAnnouncer.announceMessage(getApplicationContext(), finalText);
        }
    }

    protected void setupViews() {
        okButton = findViewById(R.id.btnOk);
        okButton.setText(R.string.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the isUpdateLegal flag and reports RESULT_OK to the caller before closing.
                Constants.isUpdateLegal = true;
                EndWorkflowActivity.this.setResult(RESULT_OK);
                finish();
            }
        });


        titleView = findViewById(R.id.txvTitle);
        // An empty or missing title or text hides its view rather than showing a blank line.
        if (title != null && !title.isEmpty())
            titleView.setText(title);
        else
            titleView.setVisibility(View.GONE);

        textView = findViewById(R.id.txvText);
        if (text != null && !text.isEmpty())
            textView.setText(text);
        else
            textView.setVisibility(View.GONE);
        try {
            // The background image is optional; a null bitmap is only logged.
            Bitmap loadedImage = imageSaver.load("endworkflow.png");
            if (loadedImage != null)
                findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(getResources(), loadedImage));
            else {
                LogUtils.logError("---- end workflow image is null-----------------" );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LottieAnimationView view = findViewById(R.id.statusImage);
            // Plays the bundled success animation once; any error is printed and the screen still
            // works.
            view.setAnimation("after_effects/success.json");
            view.loop(false);
            view.enableMergePathsForKitKatAndAbove(true);
            view.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * initIntent must be called first, since the other methods add extras to the intent it
     * creates.
     */
    public static class EndWorkflowIntentBuilder {
        Intent intent;

        public EndWorkflowIntentBuilder initIntent(String title, String text, Context context) {
            intent = new Intent(context, EndWorkflowActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("text", text);


            return this;
        }


        public EndWorkflowIntentBuilder putWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public EndWorkflowIntentBuilder putWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public Intent build() {
            return intent;
        }

    }
}
