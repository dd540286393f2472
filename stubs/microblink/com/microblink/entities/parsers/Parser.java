package com.microblink.entities.parsers;

import android.os.Parcelable;

/**
 * Stand-in for the scanning SDK's Parser (the SDK is not served by any registry): reads one field
 * out
 * of recognized text; Parcelable, so it can travel with its settings.
 */
public abstract class Parser<T extends Parser<T>> implements Parcelable {
    /** Takes over the settings of another parser of the same field. */
    public abstract void merge(Parser<?> other);
}
