/*
 * ButterKnife binding for VisitorPasswordResetFragment. The constructor finds the four views in
 * the inflated layout and assigns them to the fragment's fields, and unbind sets those fields back
 * to null.
 */
package com.pellarel.PELLAREL.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

public class VisitorPasswordResetFragment_ViewBinding implements Unbinder {
    private VisitorPasswordResetFragment target;

    /**
     * Each lookup throws if its id is absent or the view has another type, so a layout without all
     * four views fails at bind time.
     */
    public VisitorPasswordResetFragment_ViewBinding(VisitorPasswordResetFragment target, View source) {
        this.target = target;

        target.regPersonalPhraseTIL = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.regPersonalPhraseTIL, "field 'regPersonalPhraseTIL'", PasswordTextInputLayout.class);
        target.regConfirmPhraseTIL = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.regConfirmPhraseTIL, "field 'regConfirmPhraseTIL'", TextInputLayout.class);
        target.regProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.regProgress, "field 'regProgress'", ProgressBar.class);
        target.regSubmitBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.regSubmitBtn, "field 'regSubmitBtn'", Button.class);
    }

    @Override
    public void unbind() {
        VisitorPasswordResetFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws.
        // VisitorPasswordResetFragment.onDetach catches that exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regPersonalPhraseTIL = null;
        target.regConfirmPhraseTIL = null;
        target.regProgress = null;
        target.regSubmitBtn = null;
    }
}
