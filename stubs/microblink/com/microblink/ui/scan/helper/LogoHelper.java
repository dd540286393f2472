package com.microblink.ui.scan.helper;

import android.view.View;
import android.widget.ImageView;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Stand-in for the scanning SDK's LogoHelper (the SDK is not served by any registry): runs a scan
 * screen's torch button. A tap switches the camera's torch; the button shows the on or off icon and
 * is shown only while the camera runs. A null button is allowed (a screen without one).
 */
public class LogoHelper {
    private ImageView torchButton;
    private RecognizerRunnerView runnerView;
    private int torchOnIcon;
    private int torchOffIcon;

    public void setup(ImageView torchButton, final RecognizerRunnerView runnerView, int torchOnIcon, int torchOffIcon) {
        this.torchButton = torchButton;
        this.runnerView = runnerView;
        this.torchOnIcon = torchOnIcon;
        this.torchOffIcon = torchOffIcon;
        if (torchButton == null) {
            return;
        }
        torchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runnerView.setTorchState(!runnerView.isTorchOn());
                onCameraStarted();
            }
        });
        onCameraStarted();
    }

    /** Shows the button as the camera now stands. */
    public void onCameraStarted() {
        if (torchButton == null || runnerView == null) {
            return;
        }
        torchButton.setVisibility(runnerView.isCameraActive() ? View.VISIBLE : View.GONE);
        int icon = runnerView.isTorchOn() ? torchOnIcon : torchOffIcon;
        if (icon != 0) {
            torchButton.setImageResource(icon);
        }
    }
}
