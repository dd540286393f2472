/*
 * Gives ViewPager pages a parallax effect in which child views slide at different speeds while a
 * page moves between positions -1 and 1. Per-page state is kept in view tags: -87 holds the list
 * of views to animate, -128 the login state recorded when that list was built, -68 the index of
 * the selected service item, and -1 whether the list is currently reversed. transformPage seeds
 * any missing tags. prepareChildren rebuilds the list when the login state or the selected service
 * changes, and flips its order at the page edges. animateTrackedViews then offsets each tracked
 * view through applyParallax.
 */
package com.pellarel.PELLAREL.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.utils.AnimationUtilities;

import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public class FragmentStackTransformer implements ViewPager.PageTransformer {

    // Found on the first vpServiceFragment page and then reused on every later call to this
    // transformer.
    private ViewGroup serviceList;

    public FragmentStackTransformer(){

    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        // Create the tags for this view if they are missing
        if (page.getTag(-128) == null) {
            // -1 matches neither login state (0 or 1), so the first pass always counts as a change
            // and builds the list.
            page.setTag(-128, -1);
        }
        if (page.getTag(-68) == null) {
            page.setTag(-68, 0);
        }
        if (page.getTag(-1) == null) {
            page.setTag(-1, false);
        }

        // Pages more than one position to the left, and through the next check those more than one
        // to the right, are left untouched.
        if (position < -1){
            return;
        }

        if (position <= 1) {
            try {
                // Any exception raised while preparing is discarded, leaving the page as it was
                // for that frame.
                prepareChildren(page, position, pageWidth);
            } catch (Exception ex) {
            }
        }
    }

    public void prepareChildren(View page, float position, int pageWidth) {
        int currentLoginStatus = FragmentStackTransformer.getLoginState(page.getContext());

        // The login container is rescanned on every frame. The two dashboard containers and all
        // other pages are rescanned only when the login state differs from tag -128. The
        // firstFragContainerValue tag must hold an Integer on that container, because it is
        // unboxed here.
        if (page.getId() == R.id.firstFragmentChildContainer &&
                (int) page.getTag(R.id.firstFragContainerValue) == R.id.loginParentContainer) {
            ArrayList<View> childrenToAnimate = new ArrayList<>();
            AnimationUtilities.findViewsToAnimate(page, childrenToAnimate);
            // An empty scan is stored as null, which the edge reversal and animateTrackedViews
            // treat as nothing to animate.
            page.setTag(-87, childrenToAnimate.isEmpty() ? null : childrenToAnimate);
            page.setTag(-128, currentLoginStatus);
            page.setTag(-68, 0);
        } else if (page.getId() == R.id.firstFragmentChildContainer &&
                ((int) page.getTag(R.id.firstFragContainerValue) == R.id.dashboardParentContainer &&
                (int) page.getTag(-128) != currentLoginStatus)) {
            ArrayList<View> childrenToAnimate = new ArrayList<>();
            AnimationUtilities.findViewsToAnimate(page, childrenToAnimate);
            page.setTag(-87, childrenToAnimate.isEmpty() ? null : childrenToAnimate);
            page.setTag(-128, currentLoginStatus);
            page.setTag(-68, 0);
        } else if (page.getId() == R.id.firstFragmentChildContainer &&
                ((int) page.getTag(R.id.firstFragContainerValue) == R.id.establishmentDashboardParentContainer &&
                        (int) page.getTag(-128) != currentLoginStatus)) {
            ArrayList<View> childrenToAnimate = new ArrayList<>();
            AnimationUtilities.findViewsToAnimate(page, childrenToAnimate);
            page.setTag(-87, childrenToAnimate.isEmpty() ? null : childrenToAnimate);
            page.setTag(-128, currentLoginStatus);
            page.setTag(-68, 0);
        } else if (page.getTag(-87) == null &&
                (int) page.getTag(-128) != currentLoginStatus) {
            ArrayList<View> childrenToAnimate = new ArrayList<>();
            AnimationUtilities.findViewsToAnimate(page, childrenToAnimate);
            page.setTag(-87, childrenToAnimate.isEmpty() ? null : childrenToAnimate);
            page.setTag(-128, currentLoginStatus);
            page.setTag(-68, 0);
        }

        // On the service page the list is rebuilt whenever the index of the first service_sub_item
        // found changes, for example from 0 to 3.
        if (page.getId() == R.id.vpServiceFragment) {
            if (serviceList == null) {
                serviceList = (ViewGroup) page.findViewById(R.id.list);
            }

            View selectedService = serviceList.findViewById(R.id.service_sub_item);

            if (selectedService != null) {
                // indexOfChild returns -1 when the found view is nested deeper than a direct child
                // of the list.
                int position1 = serviceList.indexOfChild(selectedService);

                if (position1 != (int) page.getTag(-68)) {
                    ArrayList<View> childrenToAnimate = new ArrayList<>();
                    AnimationUtilities.findViewsToAnimate(page, childrenToAnimate);
                    page.setTag(-87, childrenToAnimate);
                    page.setTag(-68, position1);
                }
            }
        }

        // When the page reaches an edge (-1 or 1) the list is reversed once, and tag -1 records
        // this so later frames at the edge don't reverse it again; returning to 0 restores the
        // original order.
        if (Math.abs(position) == 1f && !(boolean) page.getTag(-1) && page.getTag(-87) != null) {
            Collections.reverse((ArrayList) page.getTag(-87));
            page.setTag(-1, true);
        }

        if (position == 0 && (boolean) page.getTag(-1)) {
            Collections.reverse((ArrayList) page.getTag(-87));
            page.setTag(-1, false);
        }

        animateTrackedViews(page, position, pageWidth);
    }

    public void animateTrackedViews(View page, float position, int pageWidth) {
        ArrayList<View> childrenTrack = (ArrayList<View>) page.getTag(-87);

        if (page.getTag(-87) != null) {

            // Views earlier in the list get larger multipliers: with four tracked views they are
            // 3, 2, 1 and 0, so the last view stays still.
            for (int i = 0; i < childrenTrack.size(); i++) {
                // A service_sub_item gets size - i, one more than other views would get, or size -
                // 2 - i while the list is reversed.
                if (childrenTrack.get(i).getId() == R.id.service_sub_item) {
                    if ((boolean) page.getTag(-1)){
                        applyParallax(childrenTrack.get(i), position, pageWidth, (childrenTrack.size() - 1) - (i + 1));
                    } else {
                        applyParallax(childrenTrack.get(i), position, pageWidth, (childrenTrack.size() - (i)));
                    }
                } else {
                    applyParallax(childrenTrack.get(i), position, pageWidth, (childrenTrack.size() - 1) - i);
                }
            }
        }
    }

    public void applyParallax(View view, float position, int pageWidth, int multiplier) {
        // pageWidth / 2 is integer division, so an odd width of 1081 gives 540.
        float parallaxCoefficient = pageWidth / 2;

        float before = 0;
        float after = parallaxCoefficient;

        // start and end bracket |position| by whole pages; at a whole value end is pushed one page
        // further so the division below never divides by zero.
        float start = (float) roundTo((float) Math.floor(Math.abs(position)), 1);
        float end = (float) roundTo((float) Math.ceil(Math.abs(position)), 1);

        if (start == end) {
            end = end + 1;
        }

        // With pageWidth 1000 and position 0.5 this is 0.5*500 = 250, or -250 at -0.5; a
        // multiplier of 2 then moves the view by 500.
        float translateX = ((position - start) * (after - before)) / (end - start) + before;

        view.setTranslationX(translateX * multiplier);
    }

    private static double roundTo(float value, int places) {
        float place = (int) Math.pow(10, places);
        return (Math.round(value * place) / place);
    }

    // Maps MainUser's login check to 1 or 0 so it can be compared with the integer stored in tag
    // -128.
    public static int getLoginState(Context context) {
        if (MainUser.isLoggedIn(context))
            return 1;
        else
            return 0;
    }

}
