/*
 * Shows the end-of-workflow success screen. createIntent builds its intent from a step response.
 * onCreate paints a saved background image and at once adds a payment status bottom sheet. The
 * sheet reports through onResult: success opens the happiness meter with a blurred snapshot saved
 * for it, and failure closes with RESULT_CANCELED. Coming back from the meter closes this screen
 * with RESULT_OK, while other results go to onWorkflowResult, and the saved background file is
 * deleted in onDestroy.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.happinessMeter.HappinessMeterActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

public class SuccessActivity extends WorkflowActivity implements PaymentStatusBottomSheet.PaymentResultListener {

    String title;
    String text;
    String applicationId;
    protected CoordinatorLayout mainView;
    protected ImageSaver imageSaver;

    /**
     * withTitleAndText must be called first because it creates the intent; the other methods only
     * add extras to it.
     */
    public static class SuccessIntentBuilder {
        Intent intent;

        public SuccessIntentBuilder withTitleAndText(String title, String text, Context context) {
            intent = new Intent(context, SuccessActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("text", text);
            return this;
        }

        public SuccessIntentBuilder withWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public SuccessIntentBuilder withWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public SuccessIntentBuilder withApplicationId(String applicationId) {
            intent.putExtra("applicationId", applicationId);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    /**
     * Returns null when workflowData has no serviceId. When the response has an application id,
     * the text is end_workflow_default_txt filled with that id; otherwise it falls back to
     * submittedSucessfully. A null response still yields an intent, with a null token and
     * application id.
     */
    public static Intent createIntent(ServiceStepResponse response, WorkflowData workflowData, Context context) {
        String title = context.getString(R.string.successTxt);

        if (workflowData.serviceId == null) return null;

        String text;
        if (response != null && response.getApplicationId() != null)
            text = context.getString(R.string.end_workflow_default_txt, response.getApplicationId());
        else
            text = "";

        if (text.isEmpty()) text = context.getString(R.string.submittedSucessfully);

        SuccessIntentBuilder builder = new SuccessIntentBuilder();
        builder.withTitleAndText(title, text, context);
        builder.withWorkflowToken(response != null ? response.getWorkflowToken() : null);
        builder.withWorkflowData(workflowData);
        builder.withApplicationId(response != null ? response.getApplicationId() : null);
        return builder.build();
    }

    /**
     * Saves a blurred snapshot of this screen through ImageSaver, then launches the meter with
     * request code 9090, the code onActivityResult checks. The zero transition arguments turn off
     * the switch animation.
     */
    private void showHappinessMeter() {
        ImageSaver imageSaver = new ImageSaver(getApplicationContext());
        Bitmap bitmap = ColorHelper.blur(mainView);
        imageSaver.save(bitmap);
        Intent intent = new Intent(this, HappinessMeterActivity.class);
        this.startActivityForResult(intent, 9090);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the happiness meter ends the workflow
        if (resultCode == RESULT_CANCELED && requestCode == 9090) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // Any other result, including a non-cancelled one from the meter, goes to
            // onWorkflowResult.
            onWorkflowResult(requestCode, resultCode, data, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workflow_success);

        mainView = findViewById(R.id.mainView);

        String locale = getResources().getString(R.string.appLocale);

        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
        applicationId = getIntent().getStringExtra("applicationId");

        imageSaver = new ImageSaver(getApplicationContext());
        Bitmap bitmap = null;
        try {
            // Uses endworkflow.png as the background when it loads; a missing image is only
            // logged. onDestroy deletes the same file.
            bitmap = imageSaver.load("endworkflow.png");

            if (bitmap != null) {
                findViewById(R.id.backgroundView).setBackground(new BitmapDrawable(getResources(), bitmap));
            } else {
                LogUtils.logError("---- end workflow image is null-----------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sheet is added without a container and gets the loaded image as its backdrop, or a
        // blurred snapshot of mainView when nothing loaded. commitAllowingStateLoss lets the
        // transaction go through even if state was already saved.
        PaymentStatusBottomSheet paymentStatusBottom = PaymentStatusBottomSheet.newInstance(1, this.applicationId, null, "ResidenceRenewDialog");
        Bitmap clonedBitmap;
        if (bitmap == null) {
            clonedBitmap = ColorHelper.blur(mainView);
        } else {
            clonedBitmap = bitmap;
        }
        paymentStatusBottom.setBackgroundBitmap(clonedBitmap);
        FragmentManager home = getSupportFragmentManager();
        if (home != null) {
            FragmentTransaction otpHome = home.beginTransaction();
            otpHome.add(paymentStatusBottom, PaymentStatusBottomSheet.TAG);
            otpHome.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (imageSaver != null)
            imageSaver.deleteFile("endworkflow.png");
    }

    /**
     * Announces title and text together for accessibility, joined with no separator, and only when
     * both are non-empty.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (title == null || title.isEmpty()) return;
        if (text == null || text.isEmpty()) return;

        AccessibilityAnnouncer.announceMessage(getApplicationContext(), title + "" + text);
    }

    /**
     * Called by PaymentStatusBottomSheet: success leads to the happiness meter, failure closes
     * this screen with RESULT_CANCELED.
     */
    @Override
    public void onResult(boolean isSuccess) {
        if (isSuccess)
            showHappinessMeter();
        else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
