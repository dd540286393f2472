package com.microblink.ui.lifecycle.components.status;

import android.widget.TextSwitcher;

/**
 * Stand-in for the scanning SDK's StatusView of its lifecycle components (the SDK is not served by
 * any registry): the status switcher of {@link com.microblink.ui.scan.helper.status.StatusView},
 * shown whenever it gets a text.
 */
public class StatusView extends com.microblink.ui.scan.helper.status.StatusView {

    public StatusView(TextSwitcher switcher, StatusViewFactory.StatusTextSource source) {
        super(switcher, source);
    }

    public void show(String text) {
        setText(text);
        setVisible(true);
    }
}
