/*
 * Adds a text view to the top center of a scan pane and routes text from a ResultHolder into it.
 * show() builds and attaches the view, then registers a listener. Each callback of that listener
 * posts the update to a Handler, so the view is changed on the handler's thread rather than on the
 * thread that delivered the text.
 */
package com.microblink.overlay.status;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.microblink.display.ResultHolder;
import com.microblink.feedback.text.TextListener;
import com.microblink.res.Colors;
import com.microblink.res.Drawables;

/**
 * Status overlay shows status messages to users
 * by setting text listener to the result holder.
 */
public class StatusOverlay {

    /**
     * Created when the StatusOverlay is constructed, so it is bound to that thread's Looper;
     * constructing the overlay on a thread without a Looper throws.
     */
    private Handler handler = new Handler();
    private TextView statusText;

    @SuppressLint("RtlHardcoded")
    public void show(Activity context, ViewGroup scanPane, ResultHolder resultHolder) {
        statusText = new TextView(context);
        statusText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        statusText.setBackgroundResource(Drawables.mb_rounded_border);
        statusText.setPadding(6, 6, 6, 6);
        statusText.setTextColor(context.getResources().getColor(Colors.mb_status_foreground));
        statusText.setTextSize(14);
        statusText.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        scanPane.addView(statusText, params);
        resultHolder.setTextListener(new TextListener() {
            @Override
            public void onText(final String text) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipping equal text avoids setting the view again when the same status
                        // repeats.
                        if (statusText != null && !statusText.getText().equals(text)) {
                            statusText.setText(text);
                        }
                    }
                });
            }
        });
    }
}
