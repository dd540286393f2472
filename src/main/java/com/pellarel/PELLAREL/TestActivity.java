/*
 * Minimal activity that only inflates the activity_test layout, without BaseActivity's locale or
 * keyboard handling.
 */
package com.pellarel.PELLAREL;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
