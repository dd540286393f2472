package com.microblink.settings.ocr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the scanning SDK's OcrResultDisplayMode (the SDK is not served by any registry);
 * Parcelable, so it can
 * travel in a launcher's settings.
 */
public enum OcrResultDisplayMode implements Parcelable {
    ANIMATED_DOTS,
    STATIC_CHARS;

    public static final Creator<OcrResultDisplayMode> CREATOR = new Creator<OcrResultDisplayMode>() {
        @Override
        public OcrResultDisplayMode createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public OcrResultDisplayMode[] newArray(int size) {
            return new OcrResultDisplayMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
