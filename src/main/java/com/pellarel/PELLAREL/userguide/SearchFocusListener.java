/*
 * Raises the soft keyboard through the owning sheet when the search field gains focus; losing
 * focus does nothing, so the keyboard is never hidden here.
 */
package com.pellarel.PELLAREL.userguide;

import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final SearchLayoutListener layoutListener;

    SearchFocusListener(SearchLayoutListener SearchLayoutListener) {
        this.layoutListener = SearchLayoutListener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.layoutListener.sheet.showKeyboard(this.layoutListener.context);
        }
    }
}
