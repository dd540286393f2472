/*
 * Drives a fingerprint prompt: it checks for hardware and enrolled prints, starts authentication
 * with a fresh cancellation signal, and turns the manager's callbacks into changes to an icon and
 * a status text. Help messages, errors and unmatched fingers show warning-colored text, which goes
 * back to the hint after a delay. Success shows a success message and calls
 * Callback.onAuthenticated after a shorter delay. A fatal error reaches Callback.onError after a
 * delay, unless stopListening cancelled the session itself. Instances come from the nested
 * builder, and startListening must come before stopListening for a cancel to take effect.
 */
package com.pellarel.PELLAREL.utils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.CancellationSignal;

import com.pellarel.PELLAREL.R;

public class FingerprintUiHelper extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Used twice: how long warning text stays before it reverts to the hint, and how long an
     * authentication error waits before Callback.onError runs.
     */
    static final long ERROR_TIMEOUT_MILLIS = 1600;
    /**
     * Time between showing the success state and calling Callback.onAuthenticated, so the user can
     * see the result.
     */
    static final long SUCCESS_DELAY_MILLIS = 1300;

    private final FingerprintManagerCompat mFingerprintManager;
    private final ImageView mIcon;
    private final TextView mErrorTextView;
    private final Callback mCallback;
    /**
     * Created on each successful startListening and set back to null by stopListening;
     * stopListening tests this null to tell whether a session is running.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Set true by stopListening just before it cancels, so an error that arrives after the helper
     * cancelled itself is neither shown nor reported; startListening resets it to false for each
     * new session.
     */
    boolean mSelfCancelled;

    /**
     * Builder class for {@link FingerprintUiHelper} which holds the fingerprint manager
     * and takes the other arguments in the {@link #build} method.
     */
    public static class FingerprintUiHelperBuilder {
        private final FingerprintManagerCompat mFingerPrintManager;

        public FingerprintUiHelperBuilder(FingerprintManagerCompat fingerprintManager) {
            mFingerPrintManager = fingerprintManager;
        }

        public FingerprintUiHelper build(ImageView icon, TextView errorTextView, Callback callback) {
            return new FingerprintUiHelper(mFingerPrintManager, icon, errorTextView, callback);
        }
    }

    /**
     * Constructor for {@link FingerprintUiHelper}. This method is expected to be called from
     * only the {@link FingerprintUiHelperBuilder} class.
     */
    private FingerprintUiHelper(FingerprintManagerCompat fingerprintManager,
                                ImageView icon, TextView errorTextView, Callback callback) {
        mFingerprintManager = fingerprintManager;
        mIcon = icon;
        mErrorTextView = errorTextView;
        mCallback = callback;
    }


    /**
     * True only when hardware is detected and at least one fingerprint is enrolled; startListening
     * checks this before it starts anything.
     */
    public boolean isFingerprintAuthAvailable() {
        return mFingerprintManager.isHardwareDetected()
                && mFingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * When auth is unavailable it returns at once: no session starts, the icon is not changed and
     * the current signal is kept.
     */
    public void startListening(FingerprintManagerCompat.CryptoObject cryptoObject) {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        // A new signal and a cleared self-cancel flag come before authenticate, so a flag left
        // from an earlier stopListening cannot hide this session's errors.
        mCancellationSignal = new CancellationSignal();
        mSelfCancelled = false;
        mFingerprintManager
                .authenticate(cryptoObject, 0 /* flags */, mCancellationSignal, this, null);
        mIcon.setImageResource(R.drawable.ic_fp_40px);
    }

    /**
     * After the first call the signal is null, so later calls do nothing until startListening runs
     * again.
     */
    public void stopListening() {
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Errors that follow the helper's own cancel are dropped; any other error is shown, and
        // onError is posted on the icon view to run 1600 ms later.
        if (!mSelfCancelled) {
            showError(errString);
            mIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError();
                }
            }, ERROR_TIMEOUT_MILLIS);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are not fatal: they are only shown, with the 1600 ms revert timer, and no
        // callback is made.
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger that does not match only shows the not-recognized text; no callback is made.
        showError(mIcon.getResources().getString(
                R.string.dialog_fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // Removes a pending reset, which could otherwise replace the success text with the hint up
        // to 1600 ms after an earlier error.
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mIcon.setImageResource(R.drawable.ic_fingerprint_success);
        mErrorTextView.setTextColor(ColorHelper.getColor(mErrorTextView.getContext(), R.color.success_color));
        mErrorTextView.setText(mErrorTextView.getResources().getString(R.string.dialog_fingerprint_success));
        // onAuthenticated runs 1300 ms after the success state is drawn.
        mIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCallback.onAuthenticated();
            }
        }, SUCCESS_DELAY_MILLIS);
    }

    /**
     * Shared display step for errors, help and failures; each call removes the pending reset and
     * posts it again, so after several quick messages the warning stays until 1600 ms after the
     * last one.
     */
    private void showError(CharSequence error) {
        mIcon.setImageResource(R.drawable.ic_fingerprint_error);
        mErrorTextView.setText(error);
        mErrorTextView.setTextColor(ColorHelper.getColor(mErrorTextView.getContext(), R.color.warning_color));
        mErrorTextView.removeCallbacks(mResetErrorTextRunnable);
        mErrorTextView.postDelayed(mResetErrorTextRunnable, ERROR_TIMEOUT_MILLIS);
    }

    /**
     * Puts the prompt back to idle: hint text in the hint color and the same default icon that
     * startListening sets.
     */
    Runnable mResetErrorTextRunnable = new Runnable() {
        @Override
        public void run() {
            mErrorTextView.setTextColor(ColorHelper.getColor(mErrorTextView.getContext(), R.color.hint_color));
            mErrorTextView.setText(mErrorTextView.getResources().getString(R.string.dialog_fingerprint_hint));
            mIcon.setImageResource(R.drawable.ic_fp_40px);
        }
    };

    /**
     * Interface which the UI implements to receive events from this class.
     */
    public interface Callback {

        /**
         * Called when the fingerprint is recognized.
         */
        void onAuthenticated();

        /**
         * Called if there is a fatal error.
         */
        void onError();
    }
}
