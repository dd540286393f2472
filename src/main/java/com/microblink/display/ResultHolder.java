package com.microblink.display;

import com.microblink.display.barcode.BarcodeResultDisplay;
import com.microblink.display.detection.Renderable;
import com.microblink.display.detection.quad.QuadResultDisplay;
import com.microblink.display.face.FaceResultDisplay;
import com.microblink.display.ocr.MrzResultDisplay;
import com.microblink.display.recognition.OcrResultDisplay;
import com.microblink.display.render.RenderResultDisplay;
import com.microblink.metadata.detection.points.PointsResultDisplay;

/**
 * Mutable container with one slot per kind of display result. Every slot starts null, and each
 * setter replaces the previous value without checks. A getter returns null until its setter has
 * been called.
 */
public final class ResultHolder {

    private MrzResultDisplay mrzResult;
    private RenderResultDisplay renderResult;
    private BarcodeResultDisplay barcodeResult;
    private OcrResultDisplay ocrResult;
    private FaceResultDisplay faceResult;
    private QuadResultDisplay quadResult;
    private PointsResultDisplay pointsResult;
    /**
     * Stored independently of the typed results above; no setter touches another slot.
     */
    private Renderable renderable;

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

    /**
     * Stores the value as given, including null, which clears the slot.
     */
    public void setQuadResult(QuadResultDisplay result) {
        this.quadResult = result;
    }
}
