package com.microblink.ui;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Stand-in for the scanning SDK's LifecycleCallbacks (the SDK is not served by any registry): the
 * host activity's lifecycle, passed on.
 */
public interface LifecycleCallbacks {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onConfigurationChanged(Configuration newConfig);
}
