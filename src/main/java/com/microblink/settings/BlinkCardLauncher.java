/*
 * Launch settings for the card scanning activity, built from an intent, that assemble a
 * DocumentConfig. createRecognizerSettings combines the restored recognition config with the base
 * class's camera settings, the back and torch icon resources, the capture and image listener
 * settings, and the front and back side instructions. It also adds the data-mismatch dialog texts.
 * Icon getters fall back to bundled drawables, and instruction resource ids fall back to 0 when
 * nothing was stored.
 */
package com.microblink.settings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.activity.BlinkCardActivity;
import com.microblink.res.Drawables;
import com.microblink.ui.overlay.common.settings.IconResources;
import com.microblink.overlay.config.ScanInstructions;
import com.microblink.verification.ui.config.DocumentConfig;

public class BlinkCardLauncher extends BaseVerificationLauncher {

    /**
     * Each side's instruction has a resource-id key and a literal-string key, matching the dialog
     * keys in the base class.
     */
    private static final String FIRST_SIDE_INSTRUCTIONS = makeKey("BlinkCardActivity", "firstSideInstructions");
    private static final String FIRST_SIDE_INSTRUCTIONS_STRING = makeKey("BlinkCardActivity", "firstSideInstructionsString");
    private static final String SECOND_SIDE_INSTRUCTIONS = makeKey("BlinkCardActivity", "secondSideInstructions");
    private static final String SECOND_SIDE_INSTRUCTIONS_STRING = makeKey("BlinkCardActivity", "secondSideInstructionsString");
    private static final String BACK_ICON_RESOURCE = makeKey("BlinkCardActivity", "backIconResource");
    private static final String TORCH_ON_ICON_RESOURCE = makeKey("BlinkCardActivity", "torchOnIconResource");
    private static final String TORCH_OFF_ICON_RESOURCE = makeKey("BlinkCardActivity", "torchOffIconResource");

    public BlinkCardLauncher(Intent intent) {
        super(intent);
    }

    @Override
    public Class<?> getActivityClass() {
        return BlinkCardActivity.class;
    }

    public DocumentConfig createRecognizerSettings(Activity activity) {
        // getRecognizerBundle is null when the launching intent held no recognition config, and
        // the builder receives that value as it is.
        DocumentConfig.DocumentConfigBuilder documentConfigBuilder = new DocumentConfig.DocumentConfigBuilder(activity, getRecognizerBundle());
        documentConfigBuilder.setCameraSettings(createCameraSettings());
        documentConfigBuilder.setScanConfig(new IconResources(getBackIconResource(), getTorchOnIconResource(), getTorchOffIconResource()));
        // setFlashOn receives the value stored under the high-res capture key, which defaults to
        // false.
        documentConfigBuilder.setFlashOn(isHighResCapture());
        // Both image values are passed on exactly as read from the stored settings.
        documentConfigBuilder.setImageSource(getDebugImageListener());
        documentConfigBuilder.setImageListener(getCurrentImageListener());
        // Built with the activity as context. Each side gets both a literal string and a resource
        // id, and the id is 0 when unset.
        ScanInstructions.ScanInstructionsBuilder scanBuilder = new ScanInstructions.ScanInstructionsBuilder(activity);
        scanBuilder.setFrontInstruction(getFirstSideInstructions());
        scanBuilder.setFrontInstructionRes(getFirstSideInstructionsResource());
        scanBuilder.setBackInstruction(getSecondSideInstructions());
        scanBuilder.setBackInstructionRes(getSecondSideInstructionsResource());
        documentConfigBuilder.setTextProvider(scanBuilder.build());
        // Back-side scanning is switched on regardless of settings. setBackEnabled returns the
        // builder, so the mismatch dialog settings chain onto it.
        documentConfigBuilder.setBackEnabled(true).setCameraConfig(createUiSettings(activity));
        return documentConfigBuilder.create();
    }

    public int getBackIconResource() {
        // Unset icons still resolve to a bundled drawable, and the same holds for both torch
        // icons.
        return getIntSetting(BACK_ICON_RESOURCE, Drawables.mb_ic_exit);
    }


    public String getFirstSideInstructions() {
        return getStringSetting(FIRST_SIDE_INSTRUCTIONS_STRING);
    }

    public int getFirstSideInstructionsResource() {
        return getIntSetting(FIRST_SIDE_INSTRUCTIONS, 0);
    }

    public String getSecondSideInstructions() {
        return getStringSetting(SECOND_SIDE_INSTRUCTIONS_STRING);
    }

    public int getSecondSideInstructionsResource() {
        return getIntSetting(SECOND_SIDE_INSTRUCTIONS, 0);
    }

    public int getTorchOffIconResource() {
        return getIntSetting(TORCH_OFF_ICON_RESOURCE, Drawables.mb_ic_flash_off_24dp);
    }

    public int getTorchOnIconResource() {
        return getIntSetting(TORCH_ON_ICON_RESOURCE, Drawables.mb_ic_flash_on_24dp);
    }
}
