package com.microblink.entities.recognizers;

import android.content.Intent;
import android.os.Bundle;

import com.microblink.image.frame.ImageFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BlinkID's RecognizerBundle (the SDK is not served by any registry): the
 * recognizers of one scan. saveToIntent writes each recognizer's result into an intent and
 * loadFromIntent reads them back into the same recognizer objects, which is how a scan
 * activity's results reach the app. A scan screen also keeps in it the frames it captured at full
 * resolution during a scan.
 */
public class RecognizerBundle {
    public static final String EXTRA_RESULTS = "com.microblink.entities.recognizers.RecognizerBundle";

    private Recognizer<?>[] recognizers;
    private final List<ImageFrame> images = new ArrayList<>();
    private int savedImageCount;
    private ImageFrame highResFrame;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers.clone();
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers.clone();
    }

    public void saveToIntent(Intent intent) {
        Bundle all = new Bundle();
        for (int i = 0; i < recognizers.length; i++) {
            Bundle one = recognizers[i].saveResult();
            one.putString("class", recognizers[i].getClass().getName());
            all.putBundle(String.valueOf(i), one);
        }
        intent.putExtra(EXTRA_RESULTS, all);
    }

    /** Fills the recognizers from an intent written for the same kinds of recognizers. */
    public void loadFromIntent(Intent intent) {
        Bundle all = intent.getBundleExtra(EXTRA_RESULTS);
        if (all == null) return;
        for (int i = 0; i < recognizers.length; i++) {
            Bundle one = all.getBundle(String.valueOf(i));
            if (one != null && recognizers[i].getClass().getName().equals(one.getString("class"))) {
                recognizers[i].loadResult(one);
            }
        }
    }

    /** Replaces the recognizers, e.g. with ones read back from an intent. */
    protected void setRecognizers(Recognizer<?>[] recognizers) {
        this.recognizers = recognizers.clone();
    }

    /** Keeps a frame captured during the scan. */
    public void addImage(ImageFrame image) {
        images.add(image);
    }

    /** The frames captured during the scan, oldest first. */
    public List<ImageFrame> getImages() {
        return new ArrayList<>(images);
    }

    /** Keeps the frame captured when the last result came in. */
    public void setHighResFrame(ImageFrame frame) {
        highResFrame = frame;
    }

    public ImageFrame getHighResFrame() {
        return highResFrame;
    }

    /** Marks the frames kept so far as part of the scan, so resetState keeps them. */
    public void saveState() {
        savedImageCount = images.size();
    }

    /** Drops the frames captured since the last saveState, for a scan that starts again. */
    public void resetState() {
        while (images.size() > savedImageCount) {
            images.remove(images.size() - 1);
        }
        highResFrame = null;
    }

    /** Drops every captured frame. */
    public void clear() {
        images.clear();
        savedImageCount = 0;
        highResFrame = null;
    }

    /** The host screen came back; captured frames stay. */
    public void onHostResumed() {
    }

    /** The host screen is saving its state, with the frames captured so far. */
    public void onHostStateSaved() {
        saveState();
    }
}
