package com.microblink.secured;

/**
 * Stand-in for the scanning SDK's StringBuilders (the SDK is not served by any registry): a
 * StringBuilder that starts with the given text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
