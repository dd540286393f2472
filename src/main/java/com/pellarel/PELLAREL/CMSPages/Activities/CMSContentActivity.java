/*
 * Shows one content page chosen by the "CMSType" intent extra: each recognised type builds its
 * fragment from a fixed content key and puts it in the container. The "appLocale" extra goes into
 * a public static field, where any code can read it. A type that matches no branch leaves the
 * container empty, and the Up button closes the activity.
 */
package com.pellarel.PELLAREL.CMSPages.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.CMSPages.Fragments.AboutusFragment;
import com.pellarel.PELLAREL.CMSPages.Fragments.GCCNoteFragment;
import com.pellarel.PELLAREL.CMSPages.Fragments.LegalFAQFragment;
import com.pellarel.PELLAREL.CMSPages.Fragments.TermsAndConditionsFragment;
import com.pellarel.PELLAREL.CMSPages.Fragments.WhyLoginTextFragment;
import com.pellarel.PELLAREL.CMSPages.R;

public class CMSContentActivity extends AppCompatActivity
{
    FrameLayout containerLayout;
    FragmentManager fragmentManager;
    /**
     * Static, so it is shared by all instances and overwritten by each launch of this activity.
     */
    public static String appLocale;
    private Fragment aboutusFragment,termsAndConditions,indTextFrag, estTextFrag;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmscontent);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        containerLayout = (FrameLayout) findViewById(R.id.containerLayout);
        // The launching intent must carry extras with "CMSType"; if the extras are missing or the
        // key is absent, this line or the comparison below throws.
        String cmsType = getIntent().getExtras().getString("CMSType");
        appLocale = getIntent().getExtras().getString("appLocale");
        // Matching ignores case, so "ABOUTUS" picks the about-us branch.
        if(cmsType.equalsIgnoreCase("termsAndConditions"))
        {
            termsAndConditions = TermsAndConditionsFragment.newInstance("application");
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment the container holds; the tag lets later code find
            // it with findFragmentByTag.
            fragmentTransaction.replace(R.id.containerLayout,termsAndConditions,"TermsConditionsViewFragment");
            fragmentTransaction.commit();
        }
        else if(cmsType.equalsIgnoreCase("serviceInformation"))
        {
            indTextFrag = WhyLoginTextFragment.newInstance("LoginBenefitsForIndividuals");
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added without a tag, so it can be found only by container id.
            fragmentTransaction.replace(R.id.containerLayout,indTextFrag);
            fragmentTransaction.commit();
        }
        else if(cmsType.equalsIgnoreCase("aboutUs"))
        {
            aboutusFragment = AboutusFragment.newInstance("AboutUsContentText");
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.containerLayout,aboutusFragment,"AboutUSViewFragment");
            fragmentTransaction.commit();
        }
        else if(cmsType.equalsIgnoreCase("gccServiceNotes"))
        {
            GCCNoteFragment gCCNoteFragment = GCCNoteFragment.newInstance("GCCServicesNotesDesc");
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Shares its tag with the legal FAQ branch, so a lookup by that tag does not tell the
            // two pages apart.
            fragmentTransaction.replace(R.id.containerLayout,gCCNoteFragment,"LegalFAQViewFragment");
            fragmentTransaction.commit();
        }
        else if(cmsType.equalsIgnoreCase("legalFaq"))
        {
            LegalFAQFragment legalFAQFragment = LegalFAQFragment.newInstance("LegalServicesFAQText");
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.containerLayout,legalFAQFragment,"LegalFAQViewFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the Up button enabled in onCreate; every other item goes to the
            // superclass.
            case android.R.id.home:
                // The Up button closes this activity.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
