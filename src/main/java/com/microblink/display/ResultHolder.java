/*
 * Holds the display objects and callbacks for one scan, read and written through plain getters and
 * setters. Each field is a single slot: a set replaces the old value, and a slot that was never
 * set reads as null. OCR listeners are the exception. They are kept in a list that only grows, and
 * reads return a copy of it. Nothing here synchronizes access or checks arguments, so callers
 * decide which thread touches an instance.
 */
package com.microblink.display;

import com.microblink.callback.recognition.MetadataCallbacks;
import com.microblink.callback.side.FrameGrabListener;
import com.microblink.display.barcode.BarcodeResultDisplay;
import com.microblink.display.detection.quad.ClassificationListener;
import com.microblink.feedback.ocr.OcrResultListener;
import com.microblink.feedback.text.TextListener;
import com.microblink.image.ImageSource;
import com.microblink.metadata.detection.points.DetectionPointsListener;
import com.microblink.display.detection.Renderable;
import com.microblink.display.detection.quad.QuadResultDisplay;
import com.microblink.display.face.FaceResultDisplay;
import com.microblink.display.ocr.MrzResultDisplay;
import com.microblink.display.recognition.OcrResultDisplay;
import com.microblink.display.render.RenderResultDisplay;
import com.microblink.metadata.detection.points.PointsResultDisplay;

import java.util.ArrayList;
import java.util.List;

public final class ResultHolder {

    private MrzResultDisplay mrzResult;
    private RenderResultDisplay renderResult;
    private BarcodeResultDisplay barcodeResult;
    private OcrResultDisplay ocrResult;
    private FaceResultDisplay faceResult;
    private QuadResultDisplay quadResult;
    private PointsResultDisplay pointsResult;
    private Renderable renderable;
    private DetectionPointsListener detectionPointsListener;
    private FrameGrabListener frameGrabListener;
    private MetadataCallbacks metadataCallbacks;
    private ImageSource imageSource;
    private ClassificationListener classificationListener;
    private TextListener textListener;
    /**
     * Final and created with the instance, so getOcrListeners never returns null. ArrayList
     * accepts nulls and duplicates, so whatever addOcrListener receives is stored as given.
     */
    private final List<OcrResultListener> ocrListeners = new ArrayList<>();

    public OcrResultDisplay getOcrResult() {
        return ocrResult;
    }

    public FaceResultDisplay getFaceResult() {
        return faceResult;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public RenderResultDisplay getRenderResult() {
        return renderResult;
    }

    public BarcodeResultDisplay getBarcodeResult() {
        return barcodeResult;
    }

    public MrzResultDisplay getMrzResult() {
        return mrzResult;
    }

    public PointsResultDisplay getPointsResult() {
        return pointsResult;
    }

    public QuadResultDisplay getQuadResult() {
        return quadResult;
    }

    /**
     * Passing null clears the slot; the getter then returns null, just as it does before any set.
     * The same holds for every single-value setter here.
     */
    public void setOcrResult(OcrResultDisplay ocrResult) {
        this.ocrResult = ocrResult;
    }

    public void setFaceResult(FaceResultDisplay faceResult) {
        this.faceResult = faceResult;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public void setRenderResult(RenderResultDisplay renderResult) {
        this.renderResult = renderResult;
    }

    public void setBarcodeResult(BarcodeResultDisplay barcodeResult) {
        this.barcodeResult = barcodeResult;
    }

    public void setMrzResult(MrzResultDisplay mrzResult) {
        this.mrzResult = mrzResult;
    }

    public void setPointsResult(PointsResultDisplay pointsResult) {
        this.pointsResult = pointsResult;
    }

    public void setQuadResult(QuadResultDisplay result) {
        this.quadResult = result;
    }

    public void setDetectionPointsListener(DetectionPointsListener detectionPointsListener) {
        this.detectionPointsListener = detectionPointsListener;
    }

    public void setFrameGrabListener(FrameGrabListener frameGrabListener) {
        this.frameGrabListener = frameGrabListener;
    }

    public FrameGrabListener getFrameGrabListener() {
        return frameGrabListener;
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public void setClassificationListener(ClassificationListener classificationListener) {
        this.classificationListener = classificationListener;
    }

    public ClassificationListener getClassificationListener() {
        return classificationListener;
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    public TextListener getTextListener() {
        return textListener;
    }

    /**
     * Unlike the slots above, OCR listeners are collected; each one added is told every result.
     */
    public void addOcrListener(OcrResultListener ocrListener) {
        // Appends in call order. Adding the same listener twice keeps two entries, so it shows up
        // twice in any later copy.
        ocrListeners.add(ocrListener);
    }

    public List<OcrResultListener> getOcrListeners() {
        // Returns a fresh ArrayList of the same listeners. Callers may sort or change it without
        // touching the held list, and listeners added afterwards do not appear in a copy already
        // taken.
        return new ArrayList<>(ocrListeners);
    }
}
