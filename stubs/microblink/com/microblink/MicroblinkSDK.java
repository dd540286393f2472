package com.microblink;

import android.content.Context;

import com.microblink.recognition.InvalidLicenceKeyException;

/**
 * Stand-in for the BlinkID SDK's entry point (the SDK is not served by any registry). A BlinkID
 * licence key is verified against the maker's signature for the app's package; this stand-in
 * holds no way to verify one, so it refuses every key, and everything that needs a licence
 * (creating a recognizer, initializing the runner, starting a scan) is refused with the same
 * unchecked {@link InvalidLicenceKeyException}.
 */
public final class MicroblinkSDK {
    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, Context context) {
        if (licenseKey == null || licenseKey.trim().isEmpty()) {
            throw new InvalidLicenceKeyException("Licence key must not be empty.");
        }
        throw new InvalidLicenceKeyException("Licence key for package " + context.getPackageName()
                + " could not be verified.");
    }

    /** Throws unless a licence key was accepted; none ever is. */
    public static void checkLicence() {
        throw new InvalidLicenceKeyException("No valid licence key is set. Call MicroblinkSDK.setLicenseKey first.");
    }
}
