/*
 * Receiver for text messages that a scan screen wants displayed.
 */
package com.microblink.scanflow;

public interface OverlayMessageSink {

    void setMessage(CharSequence message);
}
