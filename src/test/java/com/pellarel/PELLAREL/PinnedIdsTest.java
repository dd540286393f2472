/*
 * Compares the literal ids in DrawableResources and ViewIds with the generated R and resolves them
 * back to entry names through the app's Resources, so a shift in the generated ids fails this
 * test.
 */
package com.pellarel.PELLAREL;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.pellarel.PELLAREL.viewids.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The literal resource ids in DrawableResources and ViewIds must name the same resources as R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedIdsTest {
    @Test
    public void literalIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(R.drawable.flag_ae, DrawableResources.flag_ae);
        assertEquals("flag_ae", res.getResourceEntryName(DrawableResources.flag_ae));
        assertEquals(R.id.viewFirstTimeAttach, ViewIds.viewFirstTimeAttach);
        // This id is checked by name alone: it passes as long as the literal resolves to that
        // entry.
        assertEquals("staggered_grid_card_item_root", res.getResourceEntryName(ViewIds.staggered_grid_card_item_root));
    }
}
