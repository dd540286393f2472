/*
 * Runs once after the search field's first layout pass. It installs the focus listener, requests
 * focus so that listener raises the keyboard, then unregisters itself so later layouts don't
 * repeat this.
 */
package com.pellarel.PELLAREL.userguide;

import android.content.Context;
import android.view.ViewTreeObserver;

class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final UserGuideSearchSheet sheet;
    final Context context;

    SearchLayoutListener(UserGuideSearchSheet sheet, Context context) {
        this.sheet = sheet;
        this.context = context;
    }

    @Override
    public void onGlobalLayout() {
        this.sheet.searchField.setOnFocusChangeListener(new SearchFocusListener(this));
        this.sheet.searchField.requestFocus();
        // Removing the listener here makes the focus request a one-time step per registration in
        // onResume.
        this.sheet.searchField.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
