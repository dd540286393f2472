/*
 * Exposes the texts and icons of the document verification screen from the settings the superclass
 * reads out of an Intent, and turns them into UI configuration objects. Each text has a
 * resource-id getter with a default and a literal-string getter that yields null when unset; icons
 * have only id getters with drawable defaults. createDocumentScanner builds the card configuration
 * and calls createOverlayView and createSplashView for its status and text parts, so each call
 * makes fresh builder objects.
 */
package com.microblink.settings;

import android.app.Activity;
import android.content.Intent;

import com.microblink.R;
import com.microblink.activity.DocumentVerificationActivity;
import com.microblink.view.overlay.common.config.IconConfig;
import com.microblink.overlay.config.ScanInstructions;
import com.microblink.overlay.config.ScanMessages;
import com.microblink.verification.ui.config.CardConfig;

public class DocumentVerificationSettings extends BaseVerificationLauncher {

    /**
     * Text settings come in pairs: the plain key holds a resource id and the String key holds
     * literal text, so either form can be supplied.
     */
    private static final String firstSideTitleKey = makeKey("DocumentVerificationActivity", "firstSideTitle");
    private static final String firstSideTitleStringKey = makeKey("DocumentVerificationActivity", "firstSideTitleString");
    private static final String firstSideSplashMessageKey = makeKey("DocumentVerificationActivity", "firstSideSplashMessage");
    private static final String firstSideSplashMessageStringKey = makeKey("DocumentVerificationActivity", "firstSideSplashMessageString");
    private static final String firstSideSplashIconKey = makeKey("DocumentVerificationActivity", "firstSideSplashIcon");
    private static final String firstSideInstructionsKey = makeKey("DocumentVerificationActivity", "firstSideInstructions");
    private static final String firstSideInstructionsStringKey = makeKey("DocumentVerificationActivity", "firstSideInstructionsString");
    private static final String firstSideInstructionsIconKey = makeKey("DocumentVerificationActivity", "firstSideInstructionsIcon");
    private static final String secondSideTitleKey = makeKey("DocumentVerificationActivity", "secondSideTitle");
    private static final String secondSideTitleStringKey = makeKey("DocumentVerificationActivity", "secondSideTitleString");
    private static final String secondSideSplashMessageKey = makeKey("DocumentVerificationActivity", "secondSideSplashMessage");
    private static final String secondSideSplashMessageStringKey = makeKey("DocumentVerificationActivity", "secondSideSplashMessageString");
    private static final String secondSideSplashIconKey = makeKey("DocumentVerificationActivity", "secondSideSplashIcon");
    private static final String secondSideInstructionsKey = makeKey("DocumentVerificationActivity", "secondSideInstructions");
    private static final String secondSideInstructionsStringKey = makeKey("DocumentVerificationActivity", "secondSideInstructionsString");
    private static final String secondSideInstructionsIconKey = makeKey("DocumentVerificationActivity", "secondSideInstructionsIcon");
    /**
     * Icon settings hold drawable resource ids only and have no literal-string variant.
     */
    private static final String torchOnIconKey = makeKey("DocumentVerificationActivity", "torchOnIconResource");
    private static final String torchOffIconKey = makeKey("DocumentVerificationActivity", "torchOffIconResource");
    private static final String backIconKey = makeKey("DocumentVerificationActivity", "backIconResource");
    private static final String glareMessageKey = makeKey("DocumentVerificationActivity", "glareMessage");
    private static final String glareMessageStringKey = makeKey("DocumentVerificationActivity", "glareMessageString");

    /**
     * Creates DocumentVerificationSettings from intent.
     *
     * @param intent intent containing DocumentVerificationSettings.
     */
    public DocumentVerificationSettings(Intent intent) {
        // The superclass loads the settings from the intent; the getters below only read that
        // state and never write it.
        super(intent);
    }

    public String getFirstSideTitleString() {
        // Bundle.getString returns null for an absent key, so null means no literal title was
        // stored.
        return getStringSetting(firstSideTitleStringKey);
    }

    public int getFirstSideTitle() {
        // Falls back to the front-side step title resource when no id was stored.
        return getIntSetting(firstSideTitleKey, R.string.mb_activity_title_step_front_side);
    }

    public String getGlareMessageString() {
        return getStringSetting(glareMessageStringKey);
    }

    public int getGlareMessage() {
        // Defaults to 0 rather than a resource, so an unset glare message is passed on as 0, and
        // its literal-string counterpart may be null as well.
        return getIntSetting(glareMessageKey, 0);
    }

    public String getSecondSideInstructionsString() {
        return getStringSetting(secondSideInstructionsStringKey);
    }

    public int getSecondSideInstructionsIcon() {
        // Second-side instructions and splash share the same back-side drawable default; the first
        // side uses the front-side drawable for both.
        return getIntSetting(secondSideInstructionsIconKey, R.drawable.mb_backid_white);
    }

    public int getSecondSideInstructions() {
        return getIntSetting(secondSideInstructionsKey, 0);
    }

    public int getSecondSideSplashIcon() {
        return getIntSetting(secondSideSplashIconKey, R.drawable.mb_backid_white);
    }

    public String getSecondSideSplashMessageString() {
        return getStringSetting(secondSideSplashMessageStringKey);
    }

    public int getSecondSideSplashMessage() {
        return getIntSetting(secondSideSplashMessageKey, R.string.mb_splash_msg_id_back);
    }

    public String getSecondSideTitleString() {
        return getStringSetting(secondSideTitleStringKey);
    }

    public int getSecondSideTitle() {
        return getIntSetting(secondSideTitleKey, R.string.mb_activity_title_step_back_side);
    }

    public int getTorchOffIcon() {
        // The two torch states default to different drawables.
        return getIntSetting(torchOffIconKey, R.drawable.mb_ic_flash_off_24dp);
    }

    public int getTorchOnIcon() {
        return getIntSetting(torchOnIconKey, R.drawable.mb_ic_flash_on_24dp);
    }

    public int getBackIcon() {
        return getIntSetting(backIconKey, R.drawable.mb_ic_exit);
    }

    public String getFirstSideInstructionsString() {
        return getStringSetting(firstSideInstructionsStringKey);
    }

    public int getFirstSideInstructionsIcon() {
        return getIntSetting(firstSideInstructionsIconKey, R.drawable.mb_frontid_white);
    }

    public int getFirstSideInstructions() {
        return getIntSetting(firstSideInstructionsKey, 0);
    }

    public int getFirstSideSplashIcon() {
        return getIntSetting(firstSideSplashIconKey, R.drawable.mb_frontid_white);
    }

    public String getFirstSideSplashMessageString() {
        return getStringSetting(firstSideSplashMessageStringKey);
    }

    public int getFirstSideSplashMessage() {
        return getIntSetting(firstSideSplashMessageKey, R.string.mb_splash_msg_id_front);
    }

    @Override
    public Class<?> getActivityClass() {
        return DocumentVerificationActivity.class;
    }

    protected ScanInstructions createSplashView(Activity activity) {
        // Both the literal and the resource form of each instruction are handed to the builder,
        // with unset strings as null and unset ids as 0; no choice between them is made here.
        ScanInstructions.ScanInstructionsBuilder builder = new ScanInstructions.ScanInstructionsBuilder(activity);
        builder.setFrontInstruction(getFirstSideInstructionsString());
        builder.setFrontInstructionRes(getFirstSideInstructions());

        builder.setBackInstruction(getSecondSideInstructionsString());
        builder.setBackInstructionRes(getSecondSideInstructions());

        return builder.buildIdDefaults();
    }

    protected ScanMessages createOverlayView(Activity activity) {
        // Each stored value goes through unchanged, every literal string paired with its
        // resource-id counterpart in adjacent setter calls; nothing is checked or defaulted here
        // beyond the getters' own defaults.
        ScanMessages.ScanMessagesBuilder builder = new ScanMessages.ScanMessagesBuilder(activity);
        builder.setFrameRes(getFirstSideSplashIcon());
        builder.setTextColor(getSecondSideSplashIcon());
        builder.setStrokeColor(getFirstSideInstructionsIcon());
        builder.setMarginRes(getSecondSideInstructionsIcon());
        builder.setMessage(getFirstSideTitleString());
        builder.setMessageRes(getFirstSideTitle());
        builder.setTitle(getSecondSideTitleString());
        builder.setTitleRes(getSecondSideTitle());
        builder.setSubtitle(getFirstSideSplashMessageString());
        builder.setSubtitleRes(getFirstSideSplashMessage());
        builder.setHint(getSecondSideSplashMessageString());
        builder.setHintRes(getSecondSideSplashMessage());
        builder.setTooltip(getGlareMessageString());
        builder.setTooltipRes(getGlareMessage());
        return builder.build();
    }

    public CardConfig createDocumentScanner(Activity activity) {
        // The builder starts from the recognizer bundle held by the superclass; camera settings,
        // both listeners and the high-res capture flag also come from inherited methods.
        CardConfig.CardConfigBuilder builder = new CardConfig.CardConfigBuilder(activity, getRecognizerBundle());
        builder.setCameraSettings(createCameraSettings())
                .setImageListener(getCurrentImageListener())
                .setScanConfig(new IconConfig(getBackIcon(), getTorchOnIcon(), getTorchOffIcon()))
                .setImageSource(getDebugImageListener())
                .setFlashOn(isHighResCapture());
        // Overlay and splash configurations are rebuilt from the current settings each time this
        // method runs, using the same activity.
        builder.setCardStatus(createOverlayView(activity));
        builder.setTextConfig(createSplashView(activity));
        // The verification flow is always two-sided, matching the separate first-side and
        // second-side texts and icons.
        return builder.create();
    }
}
