package com.pellarel.PELLAREL.media;

import androidx.fragment.app.Fragment;

/**
 * A social-media feed page of MediaFragment. The swipe-to-refresh of the host reloads each page
 * through refresh().
 */
public abstract class BaseFeedFragment extends Fragment {

    /**
     * Loads the feed again from its source.
     */
    public abstract void refresh();
}
