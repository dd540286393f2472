/*
 * Item animator for a RecyclerView that skips add and change animations by finishing them at once.
 * It also carries a string payload from a change notification into the change call.
 * recordPreLayoutInformation wraps the payload before layout, and animateChange receives it as
 * preInfo. Because canReuseUpdatedViewHolder returns true, the old and new holders are the same
 * object.
 */
package com.pellarel.PELLAREL.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardListAnimator extends DefaultItemAnimator {

	/**
	 * Returning true lets RecyclerView rebind the existing holder on a change instead of creating
	 * a second holder to cross-fade.
	 */
	@Override
	public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
		return true;
	}

	private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
	private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
	private static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator(4);

	private int lastAddAnimatedItem = -2;

	/**
	 * Pre-layout info that holds the string payload; it is built directly, so its position fields
	 * stay at their defaults.
	 */
	public static class FeedItemHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
		public String updateAction;

		public FeedItemHolderInfo(String updateAction) {
			this.updateAction = updateAction;
		}
	}

	private void cancelCurrentAnimationIfExists(RecyclerView.ViewHolder item) {
	}

	@Override
	public boolean animateAdd(final RecyclerView.ViewHolder holder) {
		// Reporting the add as finished and returning false tells RecyclerView nothing is queued,
		// so the item appears without motion.
		dispatchAddFinished(holder);
		return false;
	}
	@Override
	public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
								 RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
								 RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
		cancelCurrentAnimationIfExists(newHolder);
		// The same holder is both old and new (canReuseUpdatedViewHolder), so it is finished once.
		dispatchChangeFinished(newHolder, false);
		return false;
	}
	@Override
	public void endAnimation(RecyclerView.ViewHolder item) {
		super.endAnimation(item);
		cancelCurrentAnimationIfExists(item);
	}

	@Override
	public void endAnimations() {
		super.endAnimations();
	}

	@Override
	public ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder viewHolder, int changeFlags, List<Object> payloads) {

		// This is an exact comparison: a change reported together with other flags, for example
		// FLAG_CHANGED with FLAG_MOVED, falls through to the default info. Only the first String
		// payload is used.
		if(changeFlags == FLAG_CHANGED) {
			for(Object payload : payloads) {
				if(payload instanceof String) {
					return new FeedItemHolderInfo((String)payload);
				}
			}
		}
		return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
	}
}
