/*
 * Supplies the native calls behind the abstract options base for the Deep OCR engine:
 * construction, copy, destruction and byte serialization of a native object addressed by a long
 * handle. Instances made by the public no-argument constructor, by clone and from a Parcel carry
 * no owner, so the base finalizer destroys their native object. The two-argument constructor can
 * attach an owner instead.
 */
package com.microblink.entities.ocrengine.deep;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.entities.ocrengine.AbstractOCREngineOptions;

/**
 * Settings for the Deep OCR engine, backed by a native object.
 */
public final class DeepOCREngineOptions extends AbstractOCREngineOptions<DeepOCREngineOptions> {

    /**
     * Creates new instance of default DeepOCREngineOptions
     */
    public DeepOCREngineOptions() {
        super(nativeConstruct(), null);
    }

    @Keep
    public static Parcelable.Creator<DeepOCREngineOptions> CREATOR = new Parcelable.Creator<DeepOCREngineOptions>() {

        @Override
        public DeepOCREngineOptions createFromParcel(Parcel source) {
            return new DeepOCREngineOptions(source);
        }

        @Override
        public DeepOCREngineOptions[] newArray(int size) {
            return new DeepOCREngineOptions[size];
        }
    };

    /**
     * When nativeOwner is non-null, the base finalizer skips release, so the native object's
     * lifetime stays with that owner.
     */
    public DeepOCREngineOptions(long ptr, Object nativeOwner) {
        super(ptr, nativeOwner);
    }

    @Override
    protected void release(long nativeHandle) {
        nativeDestruct(nativeHandle);
    }

    @Override
    public DeepOCREngineOptions clone() {
        // The copy gets its own native object and no owner, so it is destroyed independently of
        // this instance.
        return new DeepOCREngineOptions(nativeCopy(nativeHandle), null);
    }

    DeepOCREngineOptions(Parcel  source) {
        // A fresh default native object is built first, then the base constructor reads the parcel
        // bytes into it through deserialize.
        super(nativeConstruct(), source);
    }

    @Override
    protected void deserialize(byte[] data) {
        nativeDeserialize(nativeHandle, data);
    }

    @Override
    protected byte[] serialize() {
        return nativeSerialize(nativeHandle);
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long handle);

    private static native long nativeCopy(long handle);

    private static native byte[] nativeSerialize(long handle);

    private static native void nativeDeserialize(long handle, byte[] data);
}
