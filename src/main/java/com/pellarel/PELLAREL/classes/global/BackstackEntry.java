/*
 * An immutable pair of a fragment and the name of the screen that opened it, kept together so a
 * back-stack reader gets both from one entry. Neither field can change after construction.
 */
package com.pellarel.PELLAREL.classes.global;

import androidx.fragment.app.Fragment;

/**
 * One entry of BaseActivity's own fragment back stack: the fragment and the name of the screen
 * that opened it.
 */
public class BackstackEntry {

    private final Fragment fragment;
    private final String callingScreenName;

    public BackstackEntry(Fragment fragment, String callingScreenName) {
        this.fragment = fragment;
        this.callingScreenName = callingScreenName;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getCallingScreenName() {
        return callingScreenName;
    }
}
