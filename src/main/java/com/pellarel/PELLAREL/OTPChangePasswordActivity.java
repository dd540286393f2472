/*
 * Shows the OTP password-change screen. It inflates the layout, reads the "otpToken" extra, looks
 * up the code and password fields, and registers the activity as click listener for the submit and
 * resend buttons.
 */
package com.pellarel.PELLAREL;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OTPChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    Button btnSubmit;
    Button btnResendOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_otpchange_password);
        Intent intent = getIntent();
        Bundle bundleOtp = intent.getExtras();
        // The launching intent must carry extras, because the bundle from getExtras is used
        // without a null check.
        String str = bundleOtp.getString("otpToken");
        TextInputLayout layoutCode = (TextInputLayout) findViewById(R.id.reg_step2_til_code);
        TextInputEditText edtCode = (TextInputEditText) findViewById(R.id.reg_step2_edt_code);

        TextInputLayout layoutPassword = (TextInputLayout) findViewById(R.id.reg_step2_til_password);
        TextInputEditText edtpassWord= (TextInputEditText) findViewById(R.id.reg_step2_edt_password);

        View vProgress = findViewById(R.id.progressBar);
        btnSubmit=(Button)findViewById(R.id.btn_submit);
        btnResendOtp=(Button)findViewById(R.id.btn_resend_otp);
        btnSubmit.setOnClickListener(this);
        btnResendOtp.setOnClickListener(this);
    }

    /**
     * Listener for click events in this activity
     *
     * @param v The clicked view
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
