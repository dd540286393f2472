package com.microblink.recognition;

/**
 * Stand-in for the scanning SDK's NativeLibrary (the SDK is not served by any registry). The
 * stand-in's recognition engine is plain Java and always present, so it counts as loaded.
 */
public final class NativeLibrary {
    public static final String[] libraryNames = {"BlinkID"};

    private NativeLibrary() {
    }

    public static boolean isLoaded() {
        return true;
    }
}
