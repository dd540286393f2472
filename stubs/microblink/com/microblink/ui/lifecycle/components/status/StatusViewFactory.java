package com.microblink.ui.lifecycle.components.status;

/**
 * Stand-in for the scanning SDK's StatusViewFactory of its lifecycle components (the SDK is not
 * served by any registry): the same as {@link
 * com.microblink.ui.scan.helper.status.StatusViewFactory}.
 */
public class StatusViewFactory extends com.microblink.ui.scan.helper.status.StatusViewFactory {

    public static class StatusTextSource extends com.microblink.ui.scan.helper.status.StatusViewFactory.StatusTextSource {
        public StatusTextSource(int labelRes) {
            super(labelRes);
        }
    }
}
