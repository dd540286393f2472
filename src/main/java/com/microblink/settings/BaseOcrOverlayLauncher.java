/*
 * Shared base for launchers whose scan screen shows OCR progress. It reads the chosen OCR result
 * display mode from the stored settings, falling back to animated dots, and maps a detection flag
 * plus that mode to an overlay.
 */
package com.microblink.settings;

import android.content.Intent;

import com.microblink.entities.recognizers.RecognitionConfig;
import com.microblink.metadata.detection.points.PointsType;
import com.microblink.settings.ocr.OcrResultDisplayMode;
import com.microblink.ui.overlay.common.detection.AnimatedDotsOverlay;
import com.microblink.overlay.view.Overlay;
import com.microblink.ui.overlay.common.detection.PointsOverlay;
import com.microblink.ui.overlay.common.detection.StaticCharsOverlay;

public abstract class BaseOcrOverlayLauncher extends BaseRecognizerLauncher {

    private static final String SHOW_OCR_RESULT_MODE = makeKey("BaseOcrOverlay", "showOcrResultMode");

    public BaseOcrOverlayLauncher(RecognitionConfig recognitionConfig) {
        super(recognitionConfig);
    }

    public BaseOcrOverlayLauncher(Intent intent) {
        super(intent);
    }

    public OcrResultDisplayMode getOcrMode() {
        return getParcelableSettingOrDefault(SHOW_OCR_RESULT_MODE, OcrResultDisplayMode.ANIMATED_DOTS);
    }

    /**
     * MRTD detection takes precedence: when showMrtdDetection is true the mode is ignored.
     * Otherwise ANIMATED_DOTS and STATIC_CHARS get their own overlays, and any other mode, null
     * included, gets the no-op overlay.
     */
    static Overlay createDetectionSettings(boolean showMrtdDetection, OcrResultDisplayMode ocrMode) {
        if (showMrtdDetection)
            return new PointsOverlay(PointsType.MRTD_DETECTION);
        if (ocrMode == OcrResultDisplayMode.ANIMATED_DOTS)
            return new AnimatedDotsOverlay();
        else if (ocrMode == OcrResultDisplayMode.STATIC_CHARS)
            return new StaticCharsOverlay();
        else
            return Overlay.NO_OP;
    }
}
