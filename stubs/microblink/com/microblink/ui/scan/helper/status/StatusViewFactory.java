package com.microblink.ui.scan.helper.status;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the scanning SDK's StatusViewFactory (the SDK is not served by any registry): makes
 * the
 * text views a scan screen's status switcher shows.
 */
public class StatusViewFactory {

    /** Makes centred white text views, labelled for accessibility with the given text resource. */
    public static class StatusTextSource {
        private final int labelRes;

        public StatusTextSource(int labelRes) {
            this.labelRes = labelRes;
        }

        public View makeView(Context context) {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setContentDescription(context.getText(labelRes));
            return view;
        }
    }
}
