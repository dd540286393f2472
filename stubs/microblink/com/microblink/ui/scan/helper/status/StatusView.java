package com.microblink.ui.scan.helper.status;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

/**
 * Stand-in for the scanning SDK's StatusView (the SDK is not served by any registry): a text
 * switcher
 * that shows a scan screen's instructions or status, changing text only when it differs.
 */
public class StatusView {
    private final TextSwitcher switcher;
    private CharSequence shown;

    public StatusView(final TextSwitcher switcher, final StatusViewFactory.StatusTextSource source) {
        this.switcher = switcher;
        if (switcher.getChildCount() == 0) {
            switcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    View view = source.makeView(switcher.getContext());
                    view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    return view;
                }
            });
        }
    }

    public void setText(String text) {
        String value = text == null ? "" : text;
        if (!value.contentEquals(shown == null ? "" : shown)) {
            shown = value;
            switcher.setText(value);
        }
    }

    public CharSequence getText() {
        return shown;
    }

    public void setVisible(boolean visible) {
        switcher.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
