package com.microblink.events;

/**
 * Stand-in for the scanning SDK's events.ActivityFlipListener (the SDK is not served by any
 * registry): the same
 * listener as {@link com.microblink.listeners.ActivityFlipListener}, under the package some callers
 * import.
 */
public interface ActivityFlipListener extends com.microblink.listeners.ActivityFlipListener {
}
