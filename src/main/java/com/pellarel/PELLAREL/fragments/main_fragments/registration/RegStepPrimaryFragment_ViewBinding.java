/*
 * Connects a RegStepPrimaryFragment to its tab bar and view pager. The constructor finds both by
 * id in the root view and assigns them to the fragment, throwing if either is missing or of
 * another type, and unbind() nulls them again.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.customViews.ViewPagerCustom;
import com.google.android.material.tabs.TabLayout;

public class RegStepPrimaryFragment_ViewBinding implements Unbinder {
  private RegStepPrimaryFragment target;

  public RegStepPrimaryFragment_ViewBinding(RegStepPrimaryFragment target, View source) {
    this.target = target;

    target.regTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.regTypeTabs, "field 'regTypeTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerCustom.class);
  }

  @Override
  public void unbind() {
    RegStepPrimaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind() throw at the check above.
    this.target = null;

    target.regTypeTabLayout = null;
    target.viewPager = null;
  }
}
