/*
 * Gathers R.layout references into constants in a class that cannot be instantiated, since its
 * only constructor is private.
 */
package com.pellarel.PELLAREL.viewids;

import com.pellarel.PELLAREL.R;

/**
 * Layout ids used by the classes in viewids, beside ViewIds for the view ids.
 */
public final class ViewLayouts {

    /** A card whose LinearLayout ViewIds.staggered_grid_card_item_root holds the card's content. */
    public static final int staggered_cards_item = R.layout.staggered_cards_item;

    private ViewLayouts() {
    }
}
