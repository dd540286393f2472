/*
 * Base activity that wraps its context with LocaleHelper, sets the layout direction and hides the
 * keyboard on resume, hides it again on pause, and starts crash reporting in onCreate.
 * changeLanguage stores the chosen language in default preferences, then restarts the activity so
 * attachBaseContext runs again on the new instance. It also keeps its own stack of fragment and
 * calling-screen pairs, separate from the FragmentManager back stack, which subclasses push, pop,
 * count and clear.
 */
package com.pellarel.PELLAREL;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.core.CrashlyticsCore;
import com.pellarel.PELLAREL.classes.global.BackstackEntry;
import com.pellarel.PELLAREL.utils.Utils;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Contains general-purpose methods for {@link AppCompatActivity}s.
 */
public class BaseActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * Last-in, first-out: push and pop both work at the head, so pop returns the most recently
     * pushed entry.
     */
    private Deque<BackstackEntry> fragmentBackstack = new ArrayDeque<>();

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // If wrapping throws any exception, the plain context is attached instead, so the activity
        // can still start with the default locale.
        try
        {
            super.attachBaseContext(LocaleHelper.wrapContext(newBase));
        }
        catch(Exception e)
        {
            super.attachBaseContext(newBase);
        }
    }

    public void changeLanguage(Locale locale) {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored value the current language counts as "en".
        String language = sp.getString(getString(R.string.preference_locale), "en");

        // Acts only when the language differs: stored "en" with an Arabic locale saves "ar" and
        // restarts, while asking for "en" again does nothing.
        if (!locale.getLanguage().equals(language)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(getString(R.string.preference_locale), locale.getLanguage());
            // commit writes synchronously, so the new value is on disk before the restarted
            // activity reads it.
            editor.commit();

            finish();
            overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
            // Relaunches with the same intent, so the new instance gets the same extras.
            startActivity(getIntent());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
    }

    protected void initLocale() {
        Locale locale = LocaleHelper.getLocale(getBaseContext());
        // setLayoutDirection needs API 17; languages other than "ar" and "en" keep the current
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (locale.getLanguage().equals("ar"))
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            if (locale.getLanguage().equals("en"))
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered on the "user" preferences file, not the default preferences that
        // changeLanguage writes.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        sp.registerOnSharedPreferenceChangeListener(this);
        io.fabric.sdk.android.Fabric.with(this, new CrashlyticsCore());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initLocale();

        Utils.hideKeyboard(this);
    }

    @Override
    protected void onPause() {
        // Keyboard failures are only logged, so super.onPause always runs.
        try
        {
            Utils.hideKeyboard(this);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        super.onPause();
    }

    public void pushToFragmentBackstack(Fragment fragment, String callingScreenName) {
        BackstackEntry be = new BackstackEntry(fragment, callingScreenName);
        fragmentBackstack.push(be);
    }

    public BackstackEntry popFromFragmentBackstack() {
        // Empty stack yields null instead of the NoSuchElementException that ArrayDeque.pop
        // throws.
        if (fragmentBackstack.size() != 0) {
            return fragmentBackstack.pop();
        } else {
            return null;
        }
    }

    public int fragmentBackstackCount() {
        return fragmentBackstack.size();
    }

    public void clearFragmentBackstack() {
        fragmentBackstack.clear();
    }



}
