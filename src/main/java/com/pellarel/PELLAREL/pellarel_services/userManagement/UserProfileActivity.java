/*
 * Hosts either the user profile screen or the barcode screen in one content area, chosen from the
 * SCREEN_FLOW intent extra. The barcode flow passes its BAR_CODE_TYPE extra on to the barcode
 * fragment. It also shows a favorite menu item stored in Realm under the smartGateBarcode key, and
 * makes the info item open the barcode hint dialog. Otherwise the info item opens the user guide.
 * The Realm instance opened in onCreate is closed in onDestroy. The root view and title setter are
 * exposed for the hosted fragments.
 */
package com.pellarel.PELLAREL.pellarel_services.userManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import io.realm.Realm;

public class UserProfileActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Realm realm;
    /**
     * Set from the favorite-state callback each time the menu is prepared in the barcode flow.
     */
    boolean favorite;

    String screenFlow = ""; //by default
    String barCodeType = "";
    private View rootView;
    FragmentManager fragmentManager;

    //set the toolbar title and announce it for accessibility
    private void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), getResources().getString(R.string.acs_page_announcement, String.valueOf(title)));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    private void showInfo() {

        if (screenFlow.equals("BARCODE")) {
            // The tag must match the one showScreen uses for screen 4; in this flow onCreate has
            // already run replaceFragment, so fragmentManager is set.
            BarCodeFragment barCodeFragment = (BarCodeFragment)fragmentManager.findFragmentByTag("FragmentUserBarCode");

            if(barCodeFragment != null){
                barCodeFragment.showHintDialog();
            }

        } else {
            // The current toolbar title becomes the category_id extra, or an empty string when
            // there is no toolbar.
            String serviceName = "";
            if (toolbar != null) {
                TextView tv = (TextView) toolbar.findViewById(R.id.toolbarTitle);
                serviceName = tv.getText().toString();
            }

            //open Info
            Intent i = new Intent(this, UserGuideActivity.class);
            i.putExtra("category_id", serviceName);
            startActivity(i);
        }
    }

    /**
     * Only screen numbers 1 and 4 do anything; with isBackStack true the user can go back from the
     * new fragment to the previous one.
     */
    public void showScreen(int screenNum, Object obj, boolean isBackStack, Bundle bundle) {

        switch (screenNum) {
            case 1:
                replaceFragment(UserProfileFragment.newInstance(), isBackStack, "FragmentUserProfile");

                break;

            case 4:
                replaceFragment(BarCodeFragment.newInstance(barCodeType), isBackStack, "FragmentUserBarCode");
                break;

            default:
                break;
        }
    }

    /**
     * BarCodeFragment blurs this view behind its hint dialog; it is null until onCreate finds it.
     */
    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        realm = Realm.getDefaultInstance();
        rootView = (View) findViewById(R.id.rootContentView);
        initToolbar();

        // Without SCREEN_FLOW the profile screen opens; the value BARCODE opens the barcode screen
        // with the BAR_CODE_TYPE extra, which is null if that extra is absent.
        if (getIntent().getStringExtra("SCREEN_FLOW") != null) {
            screenFlow = getIntent().getStringExtra("SCREEN_FLOW");
            if (screenFlow.equals("BARCODE")) {
                barCodeType = getIntent().getStringExtra("BAR_CODE_TYPE");
                showScreen(4, null, false, null);
            }

        } else showScreen(1, null, false, null);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);

        // The favorite item stays visible only in the barcode flow, matched here ignoring case.
        if (!screenFlow.equalsIgnoreCase("BARCODE"))
            hideMenuItem(R.id.menu_favorite, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case R.id.menu_info:
                showInfo();
                return true;

            case R.id.menu_favorite:
                // Toggles the favorite record for the current user, then invalidateOptionsMenu
                // makes onPrepareOptionsMenu redraw the icon from the new state.
                FavoriteItem.toggleFavorite(item, realm, "smartGateBarcode", MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Only the barcode flow offers the favorite item, so only there is its record made; the
        // profile screen (which visitor accounts also reach) stores none.
        if (!screenFlow.equalsIgnoreCase("BARCODE"))
            return super.onPrepareOptionsMenu(menu);

        // Passes the same realm and smartGateBarcode key that the toggle uses, so the icon is
        // refreshed from the state the toggle just stored.
        FavoriteItem.updateFavoriteMenu(this, menu, realm, "smartGateBarcode", new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean action) {
                favorite = action;
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened with Realm.getDefaultInstance in onCreate.
        realm.close();
    }

    private void replaceFragment(androidx.fragment.app.Fragment fragment, boolean isBackStack, String tag) {
        try {

            Utils.hideKeyboard(this);
            // Assigned here so that showInfo can later find the barcode fragment by its tag.
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentView, fragment, tag);

            if (isBackStack) {
                // The back-stack entry is named by the fragment's class string, which is also
                // logged.
                fragmentTransaction.addToBackStack(fragment.getClass().toString());
                LogUtils.logError("USER_PROFILE_ACTIVITY", fragment.getClass().toString());
            }
            fragmentTransaction.commit();

        } catch (Exception exe) {
        }
    }

    /**
     * Only navType 0 changes the title; other values are ignored.
     */
    public void updateTitle(int navType, String s) {
        if (navType == 0) {
            setToolbarTitle(s);
        }
    }

    private void hideMenuItem(int id, Menu menu) {
        // Scans only top-level items and hides each one whose id matches, so duplicates are all
        // hidden.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == id) {
                menu.getItem(i).setVisible(false);
            }
        }
    }

}
