package com.microblink.entities.recognizers;

import android.content.Intent;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the scanning SDK's RecognitionConfig (the SDK is not served by any registry): the
 * recognizers one scan screen runs, as a {@link RecognizerBundle} that also knows how the camera
 * view
 * should run them. Read back from an intent into an empty config, it makes the recognizers the
 * intent
 * names, which, like every recognizer, needs an accepted licence.
 */
public class RecognitionConfig extends RecognizerBundle {
    public enum RecognitionMode {
        RECOGNITION,
        DETECTION_TEST
    }

    private int cameraOrientation;
    private boolean paused;

    public RecognitionConfig(Recognizer<?>... recognizers) {
        super(recognizers);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Recognizer[] getRecognizers() {
        return super.getRecognizers();
    }

    /** How many of the recognizers have a result so far. */
    public int getProgress() {
        int progress = 0;
        for (Recognizer<?> recognizer : getRecognizers()) {
            if (recognizer.getResult().getResultState() != Recognizer.Result.State.Empty) {
                progress++;
            }
        }
        return progress;
    }

    /** Empties every recognizer's result. */
    public void reset() {
        for (Recognizer<?> recognizer : getRecognizers()) {
            recognizer.reset();
        }
    }

    /** Stops handing frames to the recognizers until the host screen resumes. */
    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setCameraOrientation(int cameraOrientation) {
        this.cameraOrientation = cameraOrientation;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public RecognitionMode getRecognitionMode() {
        return RecognitionMode.RECOGNITION;
    }

    public boolean existsInIntent(Intent intent) {
        return intent.hasExtra(EXTRA_RESULTS);
    }

    @Override
    public void loadFromIntent(Intent intent) {
        Bundle all = intent.getBundleExtra(EXTRA_RESULTS);
        if (all != null && getRecognizers().length == 0) {
            int count = 0;
            while (all.containsKey(String.valueOf(count))) {
                count++;
            }
            Recognizer<?>[] made = new Recognizer<?>[count];
            for (int i = 0; i < count; i++) {
                made[i] = create(all.getBundle(String.valueOf(i)).getString("class"));
            }
            setRecognizers(made);
        }
        super.loadFromIntent(intent);
    }

    private static Recognizer<?> create(String className) {
        try {
            return (Recognizer<?>) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException("Cannot create recognizer " + className, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create recognizer " + className, e);
        }
    }

    @Override
    public void onHostResumed() {
        super.onHostResumed();
        paused = false;
    }
}
