/*
 * Wraps a native options object behind a long handle and carries it across a Parcel as bytes that
 * the subclass serializes. A handle with no owner is freed in the finalizer through the subclass's
 * release, while an owned handle is left alone.
 */
package com.microblink.entities.ocrengine;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractOCREngineOptions<T extends AbstractOCREngineOptions<T>> implements Parcelable {

    protected long nativeHandle = 0;

    private Object nativeOwner;

    protected AbstractOCREngineOptions(long ptr, Object nativeOwner) {
        nativeHandle = ptr;
        this.nativeOwner = nativeOwner;
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        // Zeroing the handle after release means a repeated call will not free it a second time.
        if (nativeHandle != 0 && nativeOwner == null) {
            release(nativeHandle);
            nativeHandle = 0;
        }
    }

    protected abstract void release(long nativeHandle);

    protected abstract void deserialize(byte[] data);

    protected abstract byte[] serialize();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
           byte[] data = serialize();
           dest.writeInt(data.length);
           dest.writeByteArray(data);
    }

    protected AbstractOCREngineOptions(long nativeHandle, Parcel source) {
        this.nativeHandle = nativeHandle;
        // The length is read first to size the array, matching the order in which writeToParcel
        // writes the length and then the bytes.
        byte[] data = new byte[source.readInt()];
        source.readByteArray(data);
        deserialize(data);
    }
}
