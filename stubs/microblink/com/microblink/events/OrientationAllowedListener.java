package com.microblink.events;

/**
 * Stand-in for the scanning SDK's events.OrientationAllowedListener (the SDK is not served by any
 * registry): the same
 * listener as {@link com.microblink.listeners.OrientationAllowedListener}, under the package some
 * callers import.
 */
public interface OrientationAllowedListener extends com.microblink.listeners.OrientationAllowedListener {
}
