/*
 * Builds and drives the camera overlay for a two-sided card scan. createView inflates the layout,
 * sets up the back and torch buttons from the CardConfig, and builds the
 * ViewfinderMessageController that the later calls use. setSide switches texts and icons between
 * the first and second side and posts the viewfinder message through OverlayTextUpdater, while
 * showTitle brings the instruction title back after that message. A glare tooltip is shown on
 * demand and hidden 1.5 s later by a timer, but only while the lifecycle state given through
 * setState is RESUMED. createView must run before setSide, since it stores the config, context and
 * views that setSide reads.
 */
package com.microblink.scanflow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.microblink.R;
import com.microblink.secured.StringBuilders;
import com.microblink.util.Logger;
import com.microblink.lifecycle.LifecycleState;
import com.microblink.overlay.config.ScanMessages;
import com.microblink.verification.ui.config.CardConfig;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.viewfinder.ViewfinderShapeView;
import com.microblink.view.viewfinder.feedback.ViewfinderMessageController;

class CameraOverlay {


    private Context context;
    private CardConfig config;
    /**
     * Main-looper handler; view changes are posted here so they run on the UI thread whatever
     * thread calls in.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    ViewfinderMessageController viewfinder;
    private View.OnClickListener titleClickListener;

    /**
     * Starts as DESTROYED, so the glare tooltip is not auto-hidden until setState reports RESUMED.
     */
    private LifecycleState state = LifecycleState.DESTROYED;
    private TextView glareMessage;
    /**
     * Null when back navigation is disabled in the config, because createView then hides the whole
     * top container.
     */
    private ImageView torchButton;

    TextView title;

    /**
     * One-shot 1500 ms timer whose tick interval equals its length, so only onFinish does work; it
     * hides the tooltip only while RESUMED, and a tooltip shown in any other state stays visible.
     */
    private CountDownTimer glareTimer = new CountDownTimer(1500, 1500) {

        @Override
        public void onTick(long millisUntilFinished) {
            // NOT USED
        }

        @Override
        public void onFinish() {
            if (state == LifecycleState.RESUMED) {
                if (glareMessage != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            glareMessage.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }
    };

    /**
     * Asks the viewfinder controller to hide its message and makes the title visible only from the
     * controller's callback, so title and message are not shown together; does nothing before
     * createView has built the controller.
     */
    public void showTitle() {
        if (viewfinder != null) {
            viewfinder.hideAfterDelay(0, 500, new Runnable() {
                @Override
                public void run() {
                    if (title != null) {
                        title.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public ImageView getTorchButton() {
        return torchButton;
    }

    /**
     * Cancelling before restarting makes each call reset the 1.5 s window: a second call 1 s after
     * the first keeps the tooltip up until 2.5 s after the first call.
     */
    public void showGlareMessage() {
        if (glareMessage != null) {
            glareTimer.cancel();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    glareMessage.setVisibility(View.VISIBLE);
                }
            });
            glareTimer.start();
        }
    }

    /**
     * Each side picks its own viewfinder message and icon resource from the card status messages;
     * the viewfinder update is posted, while the title text and drawable below are set directly on
     * the calling thread.
     */
    public void setSide(final BaseScanFlow.CardSide side) {
        final ScanMessages messages = config.getCardStatus();
        final String message;
        final int iconRes;
        if (side == BaseScanFlow.CardSide.FIRST_SIDE) {
            message = messages.getSubtitle();
            iconRes = messages.getFrameRes();
        } else {
            message = messages.getHint();
            iconRes = messages.getTextColor();
        }

        // OverlayTextUpdater hides the title while the viewfinder message shows; showTitle brings
        // it back.
        handler.post(new OverlayTextUpdater(this, message, iconRes));
        int imageNumberRes;

        if (side == BaseScanFlow.CardSide.FIRST_SIDE) {
            title.setText(config.getTextConfig().getFrontInstruction());
            imageNumberRes = config.getCardStatus().getStrokeColor();
        } else {
            title.setText(config.getTextConfig().getBackInstruction());
            imageNumberRes = config.getCardStatus().getMarginRes();
        }

        // ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id; catching
        // it keeps the new instruction text, only logs, and leaves whatever drawable the title
        // already had.
        try {
            Drawable back = ContextCompat.getDrawable(context, imageNumberRes);
            // The drawable goes in the right-hand slot at its intrinsic size.
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, back, null);
        } catch (Resources.NotFoundException e) {
            Logger.e(this, StringBuilders.of("Status drawable cannot be found: ").append(e.getMessage()).toString());
        }
    }

    public void setState(LifecycleState state) {
        this.state = state;
    }


    /**
     * Stores the config and activity for later setSide calls and returns the inflated overlay
     * without attaching it.
     */
    public View createView(final Activity activity, RecognizerRunnerView runner, CardConfig config) {
        this.config = config;
        this.context = activity;

        // Inflated against the runner for its layout params but with attachToRoot false, so the
        // caller must add the returned view itself.
        View viewGroup = activity.getLayoutInflater().inflate(R.layout.mb_verification_document_camera_overlay, runner, false);

        title = (TextView) viewGroup.findViewById(R.id.documentScanInstructions);
        if (titleClickListener != null) {
            title.setOnClickListener(titleClickListener);
        }

        glareMessage = (TextView) viewGroup.findViewById(R.id.tvGlareMessage);
        glareMessage.setText(config.getCardStatus().getTooltip());
        ImageView backButton = (ImageView) viewGroup.findViewById(R.id.defaultBackButton);
        int backRes = config.getScanConfig().getExitIcon();
        // The back button appears only when an exit icon is configured (a non-zero resource) and
        // back is enabled; its click is forwarded to the activity's back handling.
        if (backRes != 0 && config.isBackEnabled()) {
            backButton.setImageResource(backRes);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        } else {
            backButton.setVisibility(View.GONE);
        }
        View topContainer = viewGroup.findViewById(R.id.torchContainer);
        // Disabling back hides the torch container too and leaves torchButton null; enabling it
        // hides the top margin view, if the layout has one, and takes the torch button from the
        // container.
        if (!config.isBackEnabled()) {
            topContainer.setVisibility(View.GONE);
            torchButton = null;
        } else {
            View margin = viewGroup.findViewById(R.id.viewfinderMarginTop);
            if (margin != null) {
                margin.setVisibility(View.GONE);
            }
            torchButton = (ImageView) topContainer.findViewById(R.id.defaultTorchButton);
        }

        ViewfinderShapeView shape = (ViewfinderShapeView) viewGroup.findViewById(R.id.viewfinderRectangle);
        final TextView tvCardMessage = (TextView) viewGroup.findViewById(R.id.tvCardMessage);
        ImageView ivCardIcon = (ImageView) viewGroup.findViewById(R.id.ivCardIcon);
        // Built last from the frame shape, message text and icon views; showTitle and
        // OverlayTextUpdater skip their viewfinder work while this is still null.
        viewfinder = new ViewfinderMessageController(shape, tvCardMessage, ivCardIcon);
        return viewGroup;
    }

}
