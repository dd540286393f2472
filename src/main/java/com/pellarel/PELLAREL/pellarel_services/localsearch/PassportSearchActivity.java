/*
 * Hosts the local passport search form in a single content container and owns the toolbar and
 * options menu around it. The SCREEN_FLOW intent extra is mapped to a screen name, which is the
 * key under which the Realm-backed favorite toggle stores this screen. The fragment calls back
 * into this activity to set the toolbar title, to get the root view it blurs, and to announce the
 * page title for accessibility.
 */
package com.pellarel.PELLAREL.pellarel_services.localsearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;

import io.realm.Realm;

public class PassportSearchActivity extends BaseActivity implements LocalSearchRequestFragment.SearchTitleListener{

    private Toolbar toolbar;
    private Realm realm;
    boolean isFavorite;
    String screenFlow = "";
    String screenName = "";
    private View rootView;

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    private void setupToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        String lang = getResources().getString(R.string.appLocale);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(backClickListener);
        toolbar.setNavigationContentDescription(R.string.acs_go_back_prev_page);

    }

    /**
     * Uses replace with the fragment's TAG, so the container holds at most one search fragment.
     */
    private void showSearchFragment()
    {
        Fragment fragment = LocalSearchRequestFragment.newInstance();
        String TAG = LocalSearchRequestFragment.TAG;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentView, fragment, TAG);
        transaction.commit();
    }

    /**
     * Only view type 0 changes anything. It first tries the custom title TextView in the toolbar
     * layout, and if that throws, for example because the view is absent, it falls back to the
     * toolbar's own title.
     */
    public void setToolbarTitle(int viewType,String title)
    {
        if (viewType == 0) {
            try {
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(title);
            } catch (Exception e) {
                try {
                    toolbar.setTitle(title);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);

        Intent intent = getIntent();
        if (intent!=null)
        {
            // screenName stays empty for any other flow value, and that empty name is then passed
            // to the favorite helpers.
            screenFlow = intent.getStringExtra("SCREEN_FLOW");

            if(screenFlow.equals("LOCAL_NEW_SEARCH"))
                screenName = "localSearchNewPassport";
            else if (screenFlow.equals("LOCAL_RENEW_SEARCH"))
                screenName = "localSearchRenewPassport";
        }

        rootView = findViewById(R.id.rootContentView);

        // The Realm instance from the application backs favorite lookups in both menu callbacks.
        realm = MyApplication.getRealmInstance();
        setupToolbar();
        showSearchFragment();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        updateMenuItems(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id)
        {
            case R.id.menu_faq:
                Intent intent = new Intent(this,CMSContentActivity.class);
                intent.putExtra("CMSType","legalFaq");
                startActivity(intent);
                return true;
            case R.id.menu_favorite:
                FavoriteItem.toggleFavorite(item,realm,screenName, MainUser.getUsername(getApplicationContext()));
                // Invalidating the menu makes onPrepareOptionsMenu run again, so the favorite icon
                // reflects the toggled state.
                invalidateOptionsMenu();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The helper reports the stored favorite state through the callback, which is kept in
        // isFavorite.
        FavoriteItem.updateFavoriteMenu(this,menu,realm,screenName,new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean status)
            {
                isFavorite = status;
            }
        });

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Used by the search fragment as the source of the blurred background shown behind the
     * workflow loader.
     */
    public View getRootView()
    {
        return rootView;
    }

    /**
     * Hides the info item and forces the FAQ item to show, whatever the shared service menu
     * defines.
     */
    private void updateMenuItems(Menu menu)
    {
        for (int i = 0; i < menu.size(); i++)
        {
            MenuItem mItem = menu.getItem(i);
            if (mItem.getItemId() == R.id.menu_info)
                mItem.setVisible(false);

            if (mItem.getItemId() == R.id.menu_faq)
                mItem.setVisible(true);
        }
    }

    @Override
    public void announceTitle(String title) {
        // The title is wrapped in the page announcement string before it is sent to the
        // accessibility announcer.
        String text = getResources().getString(R.string.acs_page_announcement, title);
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), text);
    }
}
