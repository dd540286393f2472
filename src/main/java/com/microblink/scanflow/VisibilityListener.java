/*
 * Callbacks reporting whether the front or back side is shown.
 */
package com.microblink.scanflow;

public interface VisibilityListener {

    void onFrontShown(boolean show);

    void onBackShown(boolean show);
}
