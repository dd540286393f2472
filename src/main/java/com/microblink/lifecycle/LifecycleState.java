/*
 * Four coarse lifecycle stages, from DESTROYED up to RESUMED, that the scan controller records.
 */
package com.microblink.lifecycle;

public enum LifecycleState {
    DESTROYED, CREATED, STARTED, RESUMED;
}
