/*
 * Builds the side navigation menu as an ordered list of items, each with an id, an icon and a
 * label. Login state, read from MainUser through the stored Context, sets the label of the first
 * item and decides whether favourites appear. With no Context, as after the no-argument
 * constructor, getMenu returns an empty list.
 */
package com.pellarel.PELLAREL.utils;

import android.content.Context;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.NavigationMenuItem;

import java.util.ArrayList;

public class SideMenuUtils {

    private Context context;


    public SideMenuUtils (Context pContext){
        context = pContext;
    }

    public SideMenuUtils (){

    }


    /**
     * The order is fixed: home, drafts, unposted, service guide, terms, about, settings,
     * favourites only when logged in, then notifications. That gives 9 items when logged in and 8
     * otherwise.
     */
    public ArrayList<NavigationMenuItem> getMenu (){
        ArrayList<NavigationMenuItem> menu = new ArrayList<NavigationMenuItem>();

        if (context!=null){
            boolean isLoggedin = MainUser.isLoggedIn(context);
            NavigationMenuItem home ;
            // The home entry keeps the same id in both cases; only its label changes, to dashboard
            // for a logged-in user.
            if (isLoggedin){
                home = new NavigationMenuItem(R.id.nav_home, R.drawable.ico_home_vd, R.string.tab_dashboard);
            }else {
                home = new NavigationMenuItem(R.id.nav_home, R.drawable.ico_home_vd, R.string.tab_home);
            }
            menu.add(home);
            menu.add(new NavigationMenuItem(R.id.nav_draft_applications, R.drawable.ico_drafts, R.string.draftApplications));
            menu.add(new NavigationMenuItem(R.id.nav_unposted, R.drawable.ic_ico_unposted, R.string.unposted));
            menu.add(new NavigationMenuItem(R.id.nav_service_guide, R.drawable.ic_service_guide, R.string.menu_service_guide_txt));

            NavigationMenuItem mMenuTermsandconditions = new NavigationMenuItem(R.id.nav_terms_and_conditions, R.drawable.ico_terms_vd, R.string.nav_terms_and_conditions);
            NavigationMenuItem mMenuAbout = new NavigationMenuItem(R.id.nav_about_us, R.drawable.ico_pellarel_logo_vd, R.string.tab_about_us);
            NavigationMenuItem mMenuSettings = new NavigationMenuItem(R.id.nav_settings, R.drawable.ico_settings_vd, R.string.action_settings);

            menu.add(mMenuTermsandconditions);
            menu.add(mMenuAbout);
            menu.add(mMenuSettings);

            if (isLoggedin) {
                menu.add(new NavigationMenuItem(R.id.nav_favorites, R.drawable.ico_favorites, R.string.favorites));
            }
            menu.add(new NavigationMenuItem(R.id.nav_notifications, R.drawable.ic_ico_noty, R.string.notifications));

        }


        return menu;
    }
}
