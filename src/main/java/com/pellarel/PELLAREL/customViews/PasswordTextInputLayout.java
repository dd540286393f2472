/*
 * Extends the Material TextInputLayout with a legend mode switched by setLegend. Entering legend
 * mode saves the error icon and removes it; leaving it puts the saved icon back.
 */
package com.pellarel.PELLAREL.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A password field whose error line also serves as a legend: the password-strength message is
 * shown there too. In legend mode the line is information, so the error icon is hidden and the
 * field does not look invalid; out of legend mode the line is an error again, with its icon.
 */
public class PasswordTextInputLayout extends TextInputLayout {

    private boolean legend;
    /**
     * The icon saved when legend mode starts, put back when legend mode ends.
     */
    private Drawable errorIcon;

    public PasswordTextInputLayout(Context context) {
        super(context);
    }

    public PasswordTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true: the next message under the field is a legend (no error icon); false: it is an error.
     */
    public void setLegend(boolean legend) {
        // Returning on no change keeps the saved icon safe: a second setLegend(true) would
        // otherwise save the null set by the first call and lose the icon.
        if (legend == this.legend)
            return;
        if (legend) {
            errorIcon = getErrorIconDrawable();
            setErrorIconDrawable(null);
        } else {
            setErrorIconDrawable(errorIcon);
        }
        this.legend = legend;
    }
}
