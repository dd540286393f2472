/*
 * The contract every walkthrough page fragment implements: enter and exit animation hooks and a
 * caption string resource.
 */
package com.pellarel.PELLAREL.walkthrough;

import androidx.fragment.app.Fragment;

public abstract class WalkthroughPage extends Fragment {

    public abstract void enterPage();

    public abstract void exitPage();

    public abstract int getSecondaryTextResId();
}
