package com.microblink.events;

/**
 * Stand-in for the scanning SDK's events.CameraEventListener (the SDK is not served by any
 * registry): the same
 * listener as {@link com.microblink.listeners.CameraEventListener}, under the package some callers
 * import.
 */
public interface CameraEventListener extends com.microblink.listeners.CameraEventListener {
}
