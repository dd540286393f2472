/*
 * Gives the outpass screens a shared start. onCreate records the app language before the subclass
 * builds its layout, the subclass calls setupToolbar once its content view is set, and the options
 * menu is cut down to the info item.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.LocaleHelper;
import com.pellarel.PELLAREL.R;

/**
 * Base of the outpass screens: the app language, the toolbar with a back arrow and the screen
 * title, and the info item in the toolbar (each screen handles R.id.menu_info itself).
 */
public abstract class ToolbarActivity extends BaseActivity {

    /** The app language code, "en" or "ar". */
    protected String locale;
    /** The app language code, "en" or "ar" (read when choosing English or Arabic texts). */
    protected String language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = LocaleHelper.getLocale(this).getLanguage();
        // Both fields get the same value here, and this class does not change them again.
        language = locale;
    }

    /**
     * Makes the layout's R.id.toolbar the action bar, with a back arrow and the title: in the
     * toolbar's R.id.toolbarTitle view when the layout has one, otherwise as the toolbar's own
     * title. A layout without a toolbar gets the title on the window's action bar, if any.
     */
    protected void setupToolbar(int titleRes) {
        // Needs the content view already set, since the toolbar is looked up in it.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            setTitle(titleRes);
            return;
        }
        setSupportActionBar(toolbar);
        TextView titleView = toolbar.findViewById(R.id.toolbarTitle);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden when the layout has its own title view, so the title is
            // not shown twice.
            actionBar.setDisplayShowTitleEnabled(titleView == null);
        }
        if (titleView != null)
            titleView.setText(titleRes);
        else
            toolbar.setTitle(titleRes);
        // The arrow goes back like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    /**
     * The service menu with only its info item shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        // Every other item of the inflated menu stays hidden, whatever it is.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(item.getItemId() == R.id.menu_info);
        }
        // Returning true lets the menu be shown.
        return true;
    }
}
