/*
 * Describes one card for StaggeredCardAdapter: a container ID, a layout to inflate, a visibility,
 * and an optional fragment with the FragmentManager that adds it. Each setter returns this, so a
 * spec can be built in one chained expression.
 */
package com.pellarel.PELLAREL.viewids.transactions;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentSpec {
    /**
     * -1 marks both IDs as unset, and the adapter then skips setId or inflation.
     */
    private int containerId = -1;
    private int layoutResId = -1;
    private String fragmentTag = "";
    /**
     * With no setter call this stays 0, which equals View.VISIBLE.
     */
    private int visibility;
    private Fragment fragment = null;
    private FragmentManager fragmentManager = null;

    public FragmentSpec setContainerId(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public FragmentSpec setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
        return this;
    }

    public int getContainerId() {
        return containerId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public int getVisibility() {
        return visibility;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public FragmentSpec setVisibility(int visibility) {
        this.visibility = visibility;
        return this;
    }

    public FragmentSpec setFragment(Fragment fragment) {
        this.fragment = fragment;
        // The tag is the fragment's class name, so a fragment of class a.b.CardFragment is tagged
        // "a.b.CardFragment". Two specs holding the same fragment class therefore share a tag, and
        // passing null throws a NullPointerException here.
        fragmentTag = fragment.getClass().getName();
        return this;
    }

    public FragmentSpec setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }
}
