package com.microblink.results.date;

/**
 * Stand-in for BlinkID's result Date (the SDK is not served by any registry): a date read from a
 * document, kept as the document prints it (MRZ: "yyMMdd").
 */
public final class Date {
    private final String originalDateString;

    public Date(String originalDateString) {
        this.originalDateString = originalDateString;
    }

    public String getOriginalDateString() {
        return originalDateString;
    }

    @Override
    public String toString() {
        return originalDateString;
    }
}
