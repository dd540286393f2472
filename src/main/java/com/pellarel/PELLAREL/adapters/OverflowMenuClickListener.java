/*
 * Handles a branch row's overflow tap by animating its swipe helper and flipping menuOpen;
 * popupHelper is always set first, since BranchItemSetupTask creates it before attaching this
 * listener.
 */
package com.pellarel.PELLAREL.adapters;

import android.view.View;

final class OverflowMenuClickListener implements View.OnClickListener {
    final BranchItemSetupTask setupTask;

    OverflowMenuClickListener(BranchItemSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void onClick(View v) {
        // To show/hide pop up
        setupTask.viewHolder.popupHelper.animateToggle();

        if (setupTask.viewHolder.menuOpen) {
            setupTask.viewHolder.menuOpen = false;
        } else {
            setupTask.viewHolder.menuOpen = true;
        }
    }
}
