/*
 * Builds and drives the card overlay. inflateOverlay inflates the layout and creates the
 * instruction view, flip animator and overlay presenter, and sets up the back and torch buttons;
 * the other methods use these fields, so inflateOverlay must come first. Animation and instruction
 * changes are posted to a main-looper handler. A switch to the second side runs
 * InstructionSwitchRunnable, which clears the text and starts the flip, and then
 * InstructionDelayRunnable shows the back instruction.
 */
package com.microblink.scanflow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.R;
import com.microblink.listeners.presenter.BlinkidOverlayPresenter;
import com.microblink.listeners.presenter.OverlayPresenter;
import com.microblink.recognition.Right;
import com.microblink.recognition.RightsManager;
import com.microblink.verification.ui.config.DocumentConfig;
import com.microblink.ui.scan.helper.FlipAnimator;
import com.microblink.ui.scan.helper.status.StatusView;
import com.microblink.ui.scan.helper.status.StatusViewFactory;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.microblink.view.recognition.RecognizerRunnerView;

class CardOverlayHelper {

    /**
     * Package-visible, like instructionsSwitcher and flipAnimator, because the instruction
     * runnables read them.
     */
    Handler handler  = new Handler(Looper.getMainLooper());
    private ImageView torchButton;
    private OverlayPresenter overlayPresenter;

    StatusView instructionsSwitcher;
    FlipAnimator flipAnimator;
    private DocumentConfig stepConfig;

    public void startScanAnimation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted runnables may run before inflateOverlay has created the presenter, in
                // which case nothing happens.
                if (overlayPresenter != null) {
                    overlayPresenter.startAnimation();
                }
            }
        });
    }

    public void stopScanAnimation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (overlayPresenter != null) {
                    overlayPresenter.stopAnimation();
                }
            }
        });
    }

    /**
     * Null when the config disables back, since inflateOverlay then clears the field.
     */
    public ImageView getTorchButton() {
        return torchButton;
    }

    /**
     * Each side returns its own instruction from the config's text provider.
     */
    final String getInstructionText(BaseScanFlow.CardSide side) {
        // Any side other than FIRST_SIDE, including null, gets the back instruction.
        if (side == BaseScanFlow.CardSide.FIRST_SIDE) {
            return stepConfig.getTextProvider().getFrontInstruction();
        } else {
            return stepConfig.getTextProvider().getBackInstruction();
        }
    }

    /**
     * Length of the whole flip animation; callers can wait this long before resuming scanning.
     */
    public long getFlipDelay() {
        return flipAnimator.getTotalDuration();
    }

    public void showInstructionsFor(final BaseScanFlow.CardSide side) {
        // The first side needs no flip: the text is set and the presenter reset straight away; the
        // second side goes through the flip sequence.
        if (side == BaseScanFlow.CardSide.FIRST_SIDE) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    instructionsSwitcher.setText(getInstructionText(side));
                    overlayPresenter.reset();
                }
            });
        } else {
            handler.post(new InstructionSwitchRunnable(this, side));
        }
    }

    public View inflateOverlay(final Activity activity, RecognizerRunnerView parent, DocumentConfig config) {
        this.stepConfig = config;

        LayoutInflater inflater = activity.getLayoutInflater();

        View overlay = inflater.inflate(R.layout.mb_overlay_blink_card, parent, false);

        this.instructionsSwitcher = new StatusView(
                ((TextSwitcher) overlay.findViewById(R.id.scanInstructionsTv)),
                new StatusViewFactory.StatusTextSource(R.UiString.MB_scan_instructions_text)
        );
        this.instructionsSwitcher.setVisible(true);

        this.flipAnimator = new FlipAnimator(overlay.findViewById(R.id.flipCardView));

        BlinkidCameraOverlay cameraOverlay = ((BlinkidCameraOverlay) overlay.findViewById(R.id.scan_frame_layout));
        // The ad stays hidden only when the rights manager is initialized and grants the
        // overlay-removal right.
        if (!RightsManager.isInitialized() || !RightsManager.hasRight(Right.ALLOW_REMOVE_BLINK_CARD_OVERLAY)) {
            cameraOverlay.setMicroblinkAdVisibility(View.VISIBLE);
        }
        this.overlayPresenter = new BlinkidOverlayPresenter(cameraOverlay);

        overlay.findViewById(R.id.top_buttons_container).setFitsSystemWindows(config.isBackEnabled());

        ImageView defaultBackButton = (ImageView) overlay.findViewById(R.id.defaultBackButton);
        int backButtonRid = config.getScanConfig().getBackIcon();
        // The back button is hidden when the icon id is 0 or back is disabled; otherwise it runs
        // the activity's back handling.
        if (backButtonRid == 0 || !config.isBackEnabled()) {
            defaultBackButton.setVisibility(View.GONE);
        } else {
            defaultBackButton.setImageResource(backButtonRid);
            defaultBackButton.setVisibility(View.VISIBLE);
            defaultBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }

        this.torchButton = (ImageView) overlay.findViewById(R.id.defaultTorchButton);
        // The torch button follows the back setting as well; clearing the field makes
        // getTorchButton return null.
        if (!config.isBackEnabled()) {
            torchButton.setVisibility(View.GONE);
            torchButton = null;
        } else {
            torchButton.setVisibility(View.VISIBLE);
        }

        final View toolbarSpace = overlay.findViewById(R.id.toolbarSpace);
        // The toolbar space view may be missing from the layout; when present it is shown only
        // while back is disabled.
        if (toolbarSpace != null) {
            toolbarSpace.setVisibility(config.isBackEnabled() ? View.GONE : View.VISIBLE);
        }

        return overlay;
    }
}
