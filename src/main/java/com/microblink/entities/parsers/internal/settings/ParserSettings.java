/*
 * Holds one parser with its display name and description, a required flag and low and high
 * thresholds, and carries them across a Parcel. The name and description may arrive as strings or
 * as resource ids that are resolved from a Context on first request and then cached. Each
 * threshold has an optional override that, when set, replaces the base value in the effective
 * getters.
 */
package com.microblink.entities.parsers.internal.settings;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.parsers.Parser;

public class ParserSettings implements Parcelable {

    public static final Creator<ParserSettings> CREATOR = new Creator<ParserSettings>() {
        @Override public ParserSettings createFromParcel(Parcel in) {
            return new ParserSettings(in);
        }

        @Override public ParserSettings[] newArray(int size) {
            return new ParserSettings[size];
        }
    };

    private Parser<?> parser;
    private int nameResId;
    private int descriptionResId;
    private String name;
    private String description;
    private float lowThreshold = 0.8f;
    /**
     * Null means no override; getEffectiveLowThreshold then falls back to lowThreshold.
     */
    private Float lowThresholdOverride = null;
    private boolean required;
    private float highThreshold = 0.9f;
    private Float highThresholdOverride = null;

    /**
     * The field order here must match writeToParcel exactly, or every later value is read from the
     * wrong position.
     */
    ParserSettings(Parcel in) {
        nameResId = in.readInt();
        descriptionResId = in.readInt();
        //noinspection ConstantConditions
        parser = in.readParcelable(Parser.class.getClassLoader());
        name = readNullableString(in);
        description = readNullableString(in);
        required = in.readByte() == 1;
        highThreshold = in.readFloat();
        lowThreshold = in.readFloat();
        lowThresholdOverride = readNullableFloat(in);
        highThresholdOverride = readNullableFloat(in);
    }

    /**
     * A presence byte comes first and the float follows only when that byte is non-zero; for
     * example, 1 then 0.85 reads as 0.85, and a lone 0 reads as null.
     */
    private Float readNullableFloat(Parcel in) {
        byte hasFloat = in.readByte();
        return hasFloat == 0 ? null : in.readFloat();
    }

    /**
     * A 1 byte is followed by the string; any other byte gives null and nothing more is read.
     */
    private String readNullableString(Parcel in) {
        return in.readByte() == 1 ? in.readString() : null;
    }

    public float getHighThreshold() {
        return highThreshold;
    }

    public float getEffectiveLowThreshold() {
        return lowThresholdOverride == null ? lowThreshold : lowThresholdOverride;
    }

    public float getEffectiveHighThreshold() {
        return highThresholdOverride == null ? highThreshold : highThresholdOverride;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public String toString() {
        // Returns only the stored name, so it stays null until getName resolves it when no string
        // was parcelled.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(nameResId);
        dest.writeInt(descriptionResId);
        dest.writeParcelable(parser, flags);
        writeNullableString(name, dest);
        writeNullableString(description, dest);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeFloat(highThreshold);
        dest.writeFloat(lowThreshold);
        writeNullableFloat(lowThresholdOverride, dest);
        writeNullableFloat(highThresholdOverride, dest);
    }

    public Parser<?> getParser() {
        return parser;
    }

    public float getLowThreshold() {
        return lowThreshold;
    }

    public String getDescription(Context context) {
        if (description == null) {
            // Resolved once and cached, so later calls ignore the Context.
            description = context.getString(descriptionResId);
        }
        return description;
    }

    public String getName(Context context) {
        if (name == null) {
            name = context.getString(nameResId);
        }
        return name;
    }

    private void writeNullableString(String s, Parcel dest) {
        if (s == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(s);
        }
    }

    private void writeNullableFloat(Float f, Parcel dest) {
        if (f == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeFloat(f);
        }
    }

    /**
     * Only the parsers are merged; the other settings' names, flags and thresholds are not copied.
     */
    void mergeParser(ParserSettings settings) {
        parser.merge(settings.parser);
    }
}
