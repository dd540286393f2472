/*
 * Connects a RegStep1VisitorsFragment to the views of its inflated layout. The constructor looks
 * up each registration form widget by id in the given root view and stores it, cast to its
 * expected type, in the fragment's fields. unbind() later nulls those same fields, so the fragment
 * can use them only between the two calls, and an instance can be unbound just once.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.customViews.PasswordTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

public class RegStep1VisitorsFragment_ViewBinding implements Unbinder {
  private RegStep1VisitorsFragment target;

  public RegStep1VisitorsFragment_ViewBinding(RegStep1VisitorsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is not of the stated class, so a layout mismatch surfaces at bind time rather than
    // as a later null.
    target.firstNameTIL = Utils.findRequiredViewAsType(source, R.id.firstNameTIL, "field 'firstNameTIL'", TextInputLayout.class);
    target.lastNameTIL = Utils.findRequiredViewAsType(source, R.id.lastNameTIL, "field 'lastNameTIL'", TextInputLayout.class);
    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.emailTIL, "field 'emailTIL'", TextInputLayout.class);
    target.usernameTIL = Utils.findRequiredViewAsType(source, R.id.usernameTIL, "field 'usernameTIL'", TextInputLayout.class);
    target.regDobTIL = Utils.findRequiredViewAsType(source, R.id.regDobTIL, "field 'regDobTIL'", TextInputLayout.class);
    target.regPersonalPhraseTIL = Utils.findRequiredViewAsType(source, R.id.regPersonalPhraseTIL, "field 'regPersonalPhraseTIL'", PasswordTextInputLayout.class);
    target.regConfirmPhraseTIL = Utils.findRequiredViewAsType(source, R.id.regConfirmPhraseTIL, "field 'regConfirmPhraseTIL'", TextInputLayout.class);
    target.regChkTermsConditions = Utils.findRequiredViewAsType(source, R.id.regChkTermsConditions, "field 'regChkTermsConditions'", CheckBox.class);
    target.regSubmitBtn = Utils.findRequiredViewAsType(source, R.id.regSubmitBtn, "field 'regSubmitBtn'", Button.class);
    // The terms text view is bound from the loginTncTV id, so that id must exist in this
    // fragment's layout.
    target.termsNConditionsTV = Utils.findRequiredViewAsType(source, R.id.loginTncTV, "field 'termsNConditionsTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RegStep1VisitorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes any later call throw at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.firstNameTIL = null;
    target.lastNameTIL = null;
    target.emailTIL = null;
    target.usernameTIL = null;
    target.regDobTIL = null;
    target.regPersonalPhraseTIL = null;
    target.regConfirmPhraseTIL = null;
    target.regChkTermsConditions = null;
    target.regSubmitBtn = null;
    target.termsNConditionsTV = null;
  }
}
