/*
 * Shows a list of applications or visas, or the details of one item, in applicationsContainerFL.
 * The choice depends on the SCREEN_FLOW extra (GCC, DASHBOARD, SEARCH, DRAFT, UNPOSTED), with the
 * visa status, TITLE, FILTER_ON_ACTION and a parcelled item as further input. Picking a list entry
 * replaces the list with a details fragment on the back stack. The service options menu (info,
 * favorite, search) is inflated only for GCC or when a filter action is given. Favorite state
 * lives in the default Realm, opened in onCreate and closed in onDestroy. Title changes go to the
 * toolbar's custom title view and can be announced for accessibility.
 */
package com.pellarel.PELLAREL;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.fragments.ApplicationDetailsFragment;
import com.pellarel.PELLAREL.fragments.ApplicationListFragment;
import com.pellarel.PELLAREL.fragments.VisaDetailsFragment;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.SearchApplicationsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;

public class PELLARELApplicationsActivity extends BaseActivity implements ApplicationListFragment.ApplicationListListener {

    private Toolbar toolbar;
    private View rootView;

    /**
     * The parcelled item for the single-item flows; it stays null when the extra is missing.
     */
    private VisaApplicationViewItem application;
    /**
     * Never null: a missing extra becomes "".
     */
    private String visaStatus;
    /**
     * Not null-checked before use, so every launch of this activity is expected to supply
     * SCREEN_FLOW.
     */
    private String screenFlow;
    private String filterAction;
    private String title;
    /**
     * Picks the application-list template when the title matches the in-progress title, and the
     * visa-list template otherwise. If lookup or formatting throws, as with a null title, the
     * message stays "" and is still passed to the announcer.
     */
    private void announceScreen(String title) {

        String message = "";
        try {
            if (title.equalsIgnoreCase(getString(R.string.application_status_in_progress_title))) {
                message = getString(R.string.acs_application_list_screen, title);
            } else {
                message = getString(R.string.acs_visa_list_screen, title);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), message);
    }

    /**
     * Writes to the custom title view and falls back to Toolbar.setTitle if that throws. The title
     * is always announced when a toolbar exists.
     */
    @Override
    public void setTitle(String title) {
        if (toolbar != null) {
            try {
                TextView mTitle = toolbar.findViewById(R.id.toolbarTitle);
                mTitle.setText(title);
            } catch (Exception e) {
                try {
                    toolbar.setTitle(title);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }
            announceScreen(title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results act. Request 1012 always goes back. Request 1018 goes back only
        // when its data carries requestDetailType 1012; a missing extra reads as -1 and is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1012:
                    onBackPressed();
                    break;
                case 1018:

                    if (data != null) {
                        int requestDetailType = data.getIntExtra("requestDetailType", -1);
                        if (requestDetailType == 1012)
                            onBackPressed();
                    }

                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdrfaapplications);
        String locale = getString(R.string.appLocale);
        rootView = findViewById(R.id.activity_gdrfaapplications);
        // The Realm is used by the favorite menu code and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra("pellarelElementObject") != null)
                application = getIntent().getParcelableExtra("pellarelElementObject");

            // Missing extra becomes "", so the dashboard list always gets a non-null status.
            visaStatus = (getIntent().getStringExtra("visaStatusLookup.col1") != null) ? getIntent().getStringExtra("visaStatusLookup.col1") : "";

            screenFlow = getIntent().getStringExtra("SCREEN_FLOW");
            filterAction = getIntent().getStringExtra("FILTER_ON_ACTION");
            title = getIntent().getStringExtra("TITLE");
        }

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        FrameLayout applicationsContainerFL = (FrameLayout) findViewById(R.id.applicationsContainerFL);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        getResources().getString(R.string.appLocale);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Called from onCreate on the UI thread, runOnUiThread runs the block at once, so the
        // fragments are added before onCreate returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A screenFlow value outside the handled ones adds no fragment, leaving the
                // container empty. Recreated from saved state, the screen has its fragments back
                // already and adds none.
                if (savedInstanceState == null && screenFlow.equals("GCC")) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.applicationsContainerFL, ApplicationListFragment.newInstanceWithTitle(screenFlow, title), ApplicationListFragment.LOG_TAG);
                    ft.commit();
                } else if (savedInstanceState == null && screenFlow.equals("DASHBOARD")) {
                    // Without a filter action the dashboard list filters by visa status alone.
                    // With one, the title and action are passed as well.
                    if (filterAction == null) {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(R.id.applicationsContainerFL, ApplicationListFragment.newInstance(visaStatus), ApplicationListFragment.LOG_TAG);
                        ft.commit();
                    } else {
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(R.id.applicationsContainerFL, ApplicationListFragment.newInstanceWithAction(visaStatus, title, filterAction), ApplicationListFragment.LOG_TAG);
                        ft.commit();
                    }
                } else if ((screenFlow.equals("SEARCH") || screenFlow.equals("DRAFT") || screenFlow.equals("UNPOSTED"))) {
                    // These flows show the single item passed as pellarelElementObject. Anything that
                    // is not an IssuedVisa is cast to IApplication. A null filter action is
                    // passed.
                    if (application instanceof IssuedVisa) {
                        if (savedInstanceState == null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(R.id.applicationsContainerFL, VisaDetailsFragment.newInstance3((IssuedVisa) application, null), VisaDetailsFragment.TAG);
                            ft.commit();
                        }
                    } else {
                        // The header below is not kept in saved state, so a restored fragment
                        // gets it again.
                        ApplicationDetailsFragment keysFragment = savedInstanceState == null ? ApplicationDetailsFragment.newInstance2((IApplication) application, null)
                                : (ApplicationDetailsFragment) getSupportFragmentManager().findFragmentByTag(ApplicationDetailsFragment.TAG);
                        // DRAFT and UNPOSTED get a coloured highlight with their own label and
                        // icon; SEARCH gets the file-details pending action instead.
                        if (screenFlow.equals("DRAFT")) {
                            keysFragment.setHighlight(true, getString(R.string.draftApplications), R.drawable.ic_appln_draft, R.color.draftColor);
                        } else if (screenFlow.equals("UNPOSTED")) {
                            keysFragment.setHighlight(true, getString(R.string.unposted), R.drawable.ic_appin_unposted, R.color.unpostedColor);
                        } else {
                            keysFragment.setPendingAction(getString(R.string.file_details));
                        }
                        if (savedInstanceState == null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.add(R.id.applicationsContainerFL, keysFragment, ApplicationDetailsFragment.TAG);
                            ft.commit();
                        }
                    }
                }
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before inflation so setMenuItemVisible can find the items; before this point
        // setMenuItemVisible does nothing.
        optionsMenu = menu;
        if (filterAction != null || screenFlow.equals("GCC")) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_service, menu);
            if (screenFlow.equals("GCC")) {
                setMenuItemVisible(R.id.menu_info, false);
                setMenuItemVisible(R.id.menu_favorite, false);
                // The search item starts hidden and shows a custom action view, whose taps are
                // passed on to onOptionsItemSelected.
                final MenuItem searchItem = menu.findItem(R.id.searchBtn);
                searchItem.setVisible(true);
                if (searchItem.getActionView() != null) {
                    searchItem.getActionView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOptionsItemSelected(searchItem);
                        }
                    });
                }

            } else {
                // With a filter action outside GCC, info and favorite stay visible and only search
                // is hidden.
                setMenuItemVisible(R.id.searchBtn, false);
            }
            return true;
        }
        // Any other flow gets no service menu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WorkflowActivity.WorkflowStarter.dismissLoader2();
        // The check prevents a second close if the Realm is already closed.
        if (!realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info: {
                // Stays "" when there is no toolbar. Otherwise the shown title becomes the user
                // guide's category_id.
                String title = "";
                if (toolbar != null) {
                    TextView textView = toolbar.findViewById(R.id.toolbarTitle);
                    title = textView.getText().toString();
                }
                Intent intent = new Intent(PELLARELApplicationsActivity.this, UserGuideActivity.class);
                intent.putExtra("category_id", title);
                startActivity(intent);
                return true;
            }
            case R.id.menu_favorite: {
                // The toggle is keyed by the filter action and the current username.
                // invalidateOptionsMenu makes onPrepareOptionsMenu redraw the icon from the new
                // state.
                FavoriteItem.toggleFavorite(item, realm, filterAction, MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;
            }
            case R.id.searchBtn: {
                // A blurred snapshot of the root view is saved before the search screen opens, and
                // the current flow is passed to it.
                ImageSaver saver = new ImageSaver(PELLARELApplicationsActivity.this);
                saver.save(ColorHelper.blur(rootView));
                Intent intent = new Intent(PELLARELApplicationsActivity.this, SearchApplicationsActivity.class);
                intent.putExtra("SCREEN_FLOW", screenFlow);
                startActivity(intent);

                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the last favorite state reported by updateFavoriteMenu.
     */
    private boolean favoriteSet;

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The callback records the state that FavoriteItem reads from the Realm for this filter
        // action.
        FavoriteItem.updateFavoriteMenu(PELLARELApplicationsActivity.this, menu, realm, filterAction, new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isSet) {
                PELLARELApplicationsActivity.this.favoriteSet = isSet;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private Menu optionsMenu;

    /**
     * Scans the top-level items and sets the visibility of each item with a matching id; submenus
     * are not searched.
     */
    private void setMenuItemVisible(int id, boolean visible) {
        if (optionsMenu == null) return;
        int count = optionsMenu.size();
        for (int i = 0; i < count; i++) {
            if (optionsMenu.getItem(i).getItemId() == id) {
                optionsMenu.getItem(i).setVisible(visible);
            }
        }
    }

    private Realm realm;

    @Override
    public void onApplicationSelected(VisaApplicationViewItem item) {
        if (item != null) {

            boolean showExpandableApplication = false;
            if(item.getActions()!=null){
                for (ElementAction elementAction : item.getActions()) {
                    if (elementAction.getAction().equalsIgnoreCase("Continue")) {
                        showExpandableApplication = true;
                    }
                }
            }

            if (item instanceof IssuedVisa) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.applicationsContainerFL, VisaDetailsFragment.newInstance3((IssuedVisa) item, filterAction), VisaDetailsFragment.TAG);
                ft.addToBackStack(VisaDetailsFragment.TAG);
                ft.commit();
            } else {
                if (screenFlow.equalsIgnoreCase("GCC")&&showExpandableApplication) {
                    return;
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.applicationsContainerFL, ApplicationDetailsFragment.newInstance2((IApplication) item, filterAction), ApplicationDetailsFragment.TAG);
                ft.addToBackStack(VisaDetailsFragment.TAG);
                ft.commit();
            }
        }
    }

    /**
     * The same view that search blurs for its snapshot.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * A details screen opened for a pending action (draft, unposted, file details) shows that
     * action as the toolbar title; announce says whether the title is also spoken.
     */
    public void handlePendingAction(String action, boolean announce) {
        updateTitle(action, announce);
    }

    /**
     * Same write-and-fallback as setTitle, except that the announcement is optional; nothing
     * happens without a toolbar.
     */
    public void updateTitle(String title, boolean announceTitle)  {
        if (toolbar != null) {
            try {
                TextView mTitle = toolbar.findViewById(R.id.toolbarTitle);
                mTitle.setText(title);
            } catch (Exception e) {
                try {
                    toolbar.setTitle(title);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }

            if (announceTitle) {
                announceScreen(title);
            }
        }

    }
}
