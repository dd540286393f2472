/*
 * Hosts the visa inquiry services. onCreate works out which service to show from an int extra or
 * the intent's data string, and loads the VisaTypeLookup rows whose col1 is "P" and "R" from the
 * default Realm. It then places the matching validation fragment and passes the Realm to
 * LookupSyncHelper for the residence and entry-permit statuses. The fragments call back through
 * the implemented interfaces: setTitle and getAccessibilityManager retitle and announce the page,
 * getVisaTypeLookup maps a code to a lookup, and onInquiryClicked validates the eDNRD form, sends
 * the inquiry and opens VisaInquiryResultSheet with the answer. The lookups are Realm-managed, so
 * they are valid only while the Realm is open, between onCreate and onDestroy.
 */
package com.pellarel.PELLAREL.pellarel_services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryRequest;
import com.pellarel.PELLAREL.classes.visaInquiry.VisaInquiryResponse;
import com.pellarel.PELLAREL.fragments.ApplicationValidationFragment;
import com.pellarel.PELLAREL.fragments.EntryPermitValidationFragment;
import com.pellarel.PELLAREL.fragments.VisaInquiryResultSheet;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisaInquiryActivity extends BaseActivity implements ApplicationValidationFragment.ValidationCallbacks,
        EntryPermitValidationFragment.VisaInquiryListener, VisaInquiryResultSheet.VisaInquiryHost {
    /**
     * Opened in onCreate and closed in onDestroy; the favorites menu and both lookups depend on
     * it.
     */
    private Realm realm;
    boolean isFavorite;
    private Toolbar toolbar;
    private View rootView;
    /**
     * Held from onCreate: entryPermitLookup is the first row with col1 "P" and residenceLookup the
     * first with col1 "R". Either is null when no such row exists.
     */
    private VisaTypeLookup entryPermitLookup, residenceLookup;
    /**
     * Holds an R.id value of the service picker, compared in showServiceFragment and in the menu;
     * -1 means none was given.
     */
    private int serviceIdentifier = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_inquiry);

        try {
            // A failure here leaves acs null; setTitle then skips its announcement and returns
            // null to the fragments.
            acs = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        } catch (Exception e) {
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The int extra takes precedence. Otherwise the data string must hold a decimal
            // integer, because parseInt throws on anything else; for example, a data string of
            // "42" gives serviceIdentifier 42.
            serviceIdentifier = intent.getIntExtra("service_identifier", -1);
            if (serviceIdentifier == -1) {
                String dataString = intent.getDataString();
                if (dataString != null && !dataString.isEmpty()) {
                    serviceIdentifier = Integer.parseInt(dataString);
                }
            }
        }

        realm = Realm.getDefaultInstance();
        AppBarLayout mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        FrameLayout container = (FrameLayout) findViewById(R.id.visaInquiryContainerFL);
        rootView = findViewById(R.id.activity_gdrfaapplications);

        setSupportActionBar(toolbar);
        getResources().getString(R.string.appLocale);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(backClickListener);
        toolbar.setNavigationContentDescription(R.string.acs_go_back_prev_page);

        // With no usable Realm the method stops here, leaving the container empty and the lookups
        // unloaded.
        if (realm == null || realm.isClosed()) {
            return;
        }

        RealmQuery<VisaTypeLookup> query = realm.where(VisaTypeLookup.class);
        query.equalTo("col1", "P");
        entryPermitLookup = query.findFirst();

        query = realm.where(VisaTypeLookup.class);
        query.equalTo("col1", "R");
        residenceLookup = query.findFirst();

        // Runs after both lookups are loaded, because the residence and entry-permit cases pass
        // them to their fragments.
        showServiceFragment(serviceIdentifier);

        LookupSyncHelper.syncVisaResidenceStatuses(realm, getString(R.string.service_visa_inquiry_status_residence), getApplicationContext());
        LookupSyncHelper.syncVisaEntryPermitStatuses(realm, getString(R.string.service_visa_inquiry_status_entry_permit), getApplicationContext());

    }


    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    private FavoriteItem.MenuCallback favoriteCallback = new FavoriteItem.MenuCallback() {
        @Override
        public void onFavoriteState(boolean isFavorite) {
            VisaInquiryActivity.this.isFavorite = isFavorite;
        }
    };
    /**
     * Set once in onCreate and handed to the fragments by setTitle.
     */
    private AccessibilityManager acs;

    /**
     * The inquiry fragments ask for the manager with their service id on resume; the toolbar title
     * follows that service the same way.
     */
    @Override
    public AccessibilityManager getAccessibilityManager(String serviceId) {
        return setTitle(serviceId);
    }

    /**
     * Picks the page name by matching visaType against the entry-permit code, then the residence
     * code, then the literal "eDNRD Application" that is also sent as the request's service type,
     * and otherwise uses the generic visa inquiry title. For example, the residence code gives
     * residence_validation_txt. The name becomes the toolbar title and, when acs exists, is
     * announced between acs_in_page_msg and acs_page. acs is returned and may be null.
     */
    @Override
    public AccessibilityManager setTitle(String visaType) {

        String pageName = "";

        if (entryPermitLookup != null && visaType.equals(entryPermitLookup.getCode())) {
            pageName = getResources().getString(R.string.entry_permit_validation_txt);
        } else if (residenceLookup != null && visaType.equals(residenceLookup.getCode())) {
            pageName = getResources().getString(R.string.residence_validation_txt);
        } else if (visaType.equals("eDNRD Application")) {
            pageName = getResources().getString(R.string.ednrd_application_txt);
        } else {
            pageName = getResources().getString(R.string.visa_inquiry_txt);
        }
        if (toolbar != null)
            toolbar.setTitle(pageName);

        if (acs != null) {
            String message = getString(R.string.acs_in_page_msg) + " " + pageName + " " + getString(R.string.acs_page);
            AccessibilityAnnouncer.announceText(acs, message);
        }


        return acs;
    }

    /**
     * Returns the lookup whose code equals visaType, or null when none matches. A missing lookup
     * makes its comparison throw; the exception is caught, so null is returned in that case too.
     */
    @Override
    public VisaTypeLookup getVisaTypeLookup(String visaType) {

        try {
            if (visaType.equals(entryPermitLookup.getCode())) {
                return entryPermitLookup;
            } else if (visaType.equals(residenceLookup.getCode())) {
                return residenceLookup;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onViewClicked(int viewId) {
    }

    /**
     * selector is one of the picker's view ids. The residence and entry-permit cases build the
     * same EntryPermitValidationFragment type with a different lookup, and do nothing when that
     * lookup or its code is missing. residenceApplicationStatus falls through to default, which,
     * like -1 or any unknown id, only shows a toast.
     */
    public void showServiceFragment(int selector) {
        FragmentTransaction transaction;
        Toast toast;
        switch (selector) {
            case (R.id.ednrdApplication):
                transaction = getSupportFragmentManager().beginTransaction();
                ApplicationValidationFragment applicationValidationFragment = ApplicationValidationFragment.newInstance();
                transaction.replace(R.id.visaInquiryContainerFL, applicationValidationFragment, ApplicationValidationFragment.TAG);
                transaction.commit();
                break;
            case (R.id.residenceValidation):
                if (residenceLookup != null && residenceLookup.getCode() != null) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    EntryPermitValidationFragment residenceFragment = EntryPermitValidationFragment.newInstance(residenceLookup.getCode(), residenceLookup);
                    transaction.replace(R.id.visaInquiryContainerFL, residenceFragment, EntryPermitValidationFragment.TAG);
                    transaction.commit();
                }
                break;
            case (R.id.entryPermitValidation):
                if (entryPermitLookup != null && entryPermitLookup.getCode() != null) {
                    transaction = getSupportFragmentManager().beginTransaction();
                    EntryPermitValidationFragment entryPermitValidationFragment = EntryPermitValidationFragment.newInstance(entryPermitLookup.getCode(), entryPermitLookup);
                    transaction.replace(R.id.visaInquiryContainerFL, entryPermitValidationFragment, EntryPermitValidationFragment.TAG);
                    transaction.commit();
                }
                break;
            case (R.id.residenceApplicationStatus):

            default:
                toast = Toast.makeText(getApplicationContext(), " Default", Toast.LENGTH_SHORT);
                toast.show();
                break;
        }
    }

    /**
     * The eDNRD application form leaves its inquiry to this host (the permit and residence forms
     * send their own after this call, so nothing is done for them). Every field is required; the
     * visa issued on the application is then shown in the result sheet.
     */
    @Override
    public void onInquiryClicked() {
        // The form is found by its tag, so this method acts only when showServiceFragment placed
        // ApplicationValidationFragment and its view exists.
        Fragment form = getSupportFragmentManager().findFragmentByTag(ApplicationValidationFragment.TAG);
        if (form == null || form.getView() == null) {
            return;
        }
        final View inquiryButton = form.getView().findViewById(R.id.inquiryBtn);
        TextInputEditText numberEt = form.getView().findViewById(R.id.applnNumberET);
        TextInputEditText firstNameEt = form.getView().findViewById(R.id.firstNameET);
        TextInputEditText dobEt = form.getView().findViewById(R.id.dobET);
        TextInputEditText nationalityEt = form.getView().findViewById(R.id.nationalityET);

        // Each empty field shows its error (the form clears it when the field is tapped); the
        // date and nationality count only when picked, as their tags carry what is sent.
        boolean filled = true;
        for (TextInputEditText field : new TextInputEditText[]{numberEt, firstNameEt, dobEt, nationalityEt}) {
            // The loop does not stop at the first failure, so every bad field is marked in one
            // pass. For example, text typed into the date field without a Date tag still fails.
            boolean picked = (field != dobEt || dobEt.getTag() instanceof Date) && (field != nationalityEt || nationalityEt.getTag() != null);
            if (field.getText().toString().trim().isEmpty() || !picked) {
                field.setError(getString(R.string.required_field_txt));
                filled = false;
            }
        }
        // The failure is announced to screen-reader users and no request is sent.
        if (!filled) {
            AccessibilityAnnouncer.announceMessage(getApplicationContext(), getString(R.string.acs_visainquiry_validaiton_failed));
            return;
        }

        final VisaInquiryRequest request = new VisaInquiryRequest();
        request.setServiceType("eDNRD Application");
        request.setVisaNumber(numberEt.getText().toString().trim());
        request.setFirstName(firstNameEt.getText().toString().trim());
        // Both values come from the tags checked above, so the cast to Date below cannot fail; the
        // nationality id is the tag's string form.
        request.setNationalityId("" + nationalityEt.getTag());
        request.setDateOfBirth(new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH).format((Date) dobEt.getTag()));

        // The button is disabled while the request is pending. Both callbacks re-enable it before
        // anything else, so no early return leaves it disabled.
        inquiryButton.setEnabled(false);
        Connection.getInstance().requestVisaInquiryResidence(request, new Callback<VisaInquiryResponse>() {
            @Override
            public void onResponse(Call<VisaInquiryResponse> call, Response<VisaInquiryResponse> response) {
                inquiryButton.setEnabled(true);
                VisaInquiryResponse result = response.body();
                // An unsuccessful status, an empty body or a finishing activity ends the callback
                // here with no dialog.
                if (!response.isSuccessful() || result == null || isFinishing()) {
                    return;
                }
                // Only an entry permit has a validity before entry; the visa is shown as an entry
                // permit then, and as a residence otherwise.
                VisaTypeLookup lookup = result.getValidityDateBeforeEntry() != null ? entryPermitLookup : residenceLookup;
                // A missing lookup also ends the callback with no dialog, because the sheet needs
                // its code.
                if (lookup == null) {
                    return;
                }
                // The name stays empty when there is no full name. In an "en" locale the English
                // name is passed through WordUtils.capsifySentence; otherwise the Arabic name is
                // used as is.
                String name = "";
                if (result.getFullName() != null) {
                    name = getString(R.string.appLocale).equalsIgnoreCase("en")
                            ? WordUtils.capsifySentence(result.getFullName().getNameEn()) : result.getFullName().getNameAr();
                }
                // The sheet receives the chosen lookup's code, the number the user entered rather
                // than one from the response, and the response's dates, status and type.
                VisaInquiryResultSheet.newInstance(lookup.getCode(), request.getVisaNumber(), name,
                        result.getEntryDate(), result.getExpiryDate(), result.getVisaStatus(), result.getVisaType(),
                        result.getValidityDateBeforeEntry(), result.getValidityDateAfterEntry())
                        .show(getSupportFragmentManager(), VisaInquiryResultSheet.TAG);
            }

            @Override
            public void onFailure(Call<VisaInquiryResponse> call, Throwable t) {
                inquiryButton.setEnabled(true);
                // A Retrofit failure (network or conversion) shows the service-unavailable dialog
                // over a blurred snapshot of the root view, unless the activity is finishing.
                if (!isFinishing()) {
                    DialogUtils.showAfterEffectsMessageDialog(VisaInquiryActivity.this, getString(R.string.default_service_unavailable),
                            ColorHelper.blur(rootView), "after_effects/failed.json", null);
                }
            }
        }, this);
    }

    /**
     * Each call gives the fragments a freshly blurred bitmap of the whole root view.
     */
    @Override
    public Bitmap onFragmentLoad() {
        return ColorHelper.blur(rootView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_service, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Favorites are keyed by service: only the entry-permit identifier maps to
        // "visa_inquiry_entry_permit", and every other value, including eDNRD and -1, shares
        // "visa_inquiry_residence".
        String viewID = serviceIdentifier == R.id.entryPermitValidation ? "visa_inquiry_entry_permit" : "visa_inquiry_residence";

        FavoriteItem.updateFavoriteMenu(this, menu, realm, viewID, favoriteCallback);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.menu_favorite:
                // Uses the same key rule as onPrepareOptionsMenu; invalidateOptionsMenu then
                // reruns that method to redraw the icon.
                String viewID = serviceIdentifier == R.id.entryPermitValidation ? "visa_inquiry_entry_permit" : "visa_inquiry_residence";
                FavoriteItem.toggleFavorite(item, realm, viewID, MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;
            // The info item is consumed without any action.
            case R.id.menu_info:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Clears the listener fields and closes the Realm if it is still open; the lookups held from
     * it can no longer be read after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        backClickListener = null;
        favoriteCallback = null;
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
