/*
 * Hosts the General Manager contact form. onCreate sets up the toolbar with a back arrow, shows
 * the title from the intent, and announces the page for accessibility using the title that was
 * actually shown. On first creation only, it adds ContactGMFragment with the intent's extras as
 * its arguments.
 */
package com.pellarel.PELLAREL;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.fragments.ContactGMFragment;

/**
 * Hosts ContactGMFragment, the message form to the General Manager. The intent carries "title"
 * (the kind of message, shown in the toolbar and used as the mail subject) and "id" (0 comment,
 * 1 complaint, 2 compliment, 3 suggestion); both are handed to the fragment as its arguments.
 */
public class ContactGMActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_gm);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A titleRes of 0 makes setToolbarTitle use the "title" extra. When that extra is missing,
        // the contact GM title is shown instead.
        setToolbarTitle(0, getIntent().getStringExtra("title"));
        // Read back from the view so that the announcement names the title really shown, including
        // the fallback.
        String pageName = ((TextView) toolbar.findViewById(R.id.toolbarTitle)).getText().toString();
        AccessibilityAnnouncer.announceMessage(getApplicationContext(), getString(R.string.acs_page_announcement, pageName));

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            ContactGMFragment fragment = ContactGMFragment.newInstance(findViewById(R.id.activity_contact_gm));
            // Falls back to an empty Bundle when the intent has no extras, so the fragment always
            // gets non-null arguments.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentView, fragment, "ContactGMFragment")
                    .commit();
        }
    }

    /**
     * Shows the title: the string resource titleRes, or when it is 0 the text title (the contact
     * GM title when that is empty too).
     */
    public void setToolbarTitle(int titleRes, String title) {
        String text = titleRes != 0 ? getString(titleRes) : title;
        // For example, setToolbarTitle(0, null) gives null text here and ends on contact_gm_title;
        // a titleRes that is not 0 ignores title entirely.
        if (text == null || text.isEmpty()) {
            text = getString(R.string.contact_gm_title);
        }
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(text);
    }
}
