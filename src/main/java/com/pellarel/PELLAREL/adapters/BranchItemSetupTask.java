/*
 * Wires the swipe-reveal helper and overflow button onto a BranchViewHolder when the posted task
 * runs after binding. It writes popupHelper, which OverflowMenuClickListener then reads.
 */
package com.pellarel.PELLAREL.adapters;

import com.pellarel.PELLAREL.swipe.SwipeRevealTouchListener;

final class BranchItemSetupTask implements Runnable {
    final BranchListAdapter.BranchViewHolder viewHolder;

    BranchItemSetupTask(BranchListAdapter adapter, BranchListAdapter.BranchViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Sets up the swipe helper and the overflow button of the item
     */
    @Override
    public void run() {

        // The helper is made once per holder and kept across rebinds, so a recycled row reuses it.
        if (viewHolder.popupHelper == null) {
            viewHolder.popupHelper = new SwipeRevealTouchListener(viewHolder.itemView.getContext(),
                    viewHolder.itemLayout, viewHolder.controlsLayout);

            viewHolder.itemLayout.setOnTouchListener(viewHolder.popupHelper);
        }
        viewHolder.overflowButton.setOnClickListener(new OverflowMenuClickListener(this));

        // When menuOpen equals isRevealed(), the helper flips without animation.
        if (viewHolder.menuOpen == viewHolder.popupHelper.isRevealed()) {
            viewHolder.popupHelper.toggleInstant();
        }

    }
}
