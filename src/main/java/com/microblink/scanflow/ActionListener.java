/*
 * Callbacks for the user choosing to go on or to retry.
 */
package com.microblink.scanflow;

public interface ActionListener {

    void onNext();

    void onRetry();
}
