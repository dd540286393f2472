/*
 * Keeps a fixed catalogue of service shortcuts that a user can mark as favorite, stored through
 * Realm, along with static helpers that turn an entry into a title, an icon or a launched screen.
 * getDefaultItems rebuilds the catalogue into the shared ITEMS and ITEMS_BY_ID collections, and
 * findById, createDefault and the adapter read icons and titles from there. Because of this,
 * stored rows only need to keep an id, a username and a favorite flag. updateFavoriteMenu and
 * toggleFavorite drive a screen's favorite menu button: the first finds or seeds the row for the
 * current user and item, and the second flips its flag in a transaction. openItem maps an id to an
 * activity launch, a workflow start, the dialer or a toast.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.pellarel.PELLAREL.BranchesDetailsActivity;
import com.pellarel.PELLAREL.ContactGMActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.pellarel_services.ReportConcernActivity;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.localsearch.PassportSearchActivity;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundApplicationListActivity;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportsActivity;
import com.pellarel.PELLAREL.pellarel_services.userManagement.UserProfileActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.SelectServiceRequest;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.FavoriteItemRealmProxyInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored rows are looked up by the pair of id and username, so the same catalogue id can exist
 * once per user.
 */
public class FavoriteItem extends RealmObject implements FavoriteItemRealmProxyInterface{

    /**
     * Shared static catalogue that every getDefaultItems call clears and refills with new
     * instances. getDefaultItems returns this same list object, so a list a caller holds changes
     * whenever the catalogue is rebuilt again.
     */
    public static final List<FavoriteItem> ITEMS = new ArrayList<FavoriteItem>();
    /**
     * Keyed by id. A repeated id would replace the earlier map entry while ITEMS kept both, but
     * the catalogue ids are all distinct.
     */
    public static final Map<String, FavoriteItem> ITEMS_BY_ID = new HashMap<String, FavoriteItem>();

    /**
     * Catalogue key. getTitle and ITEMS_BY_ID match it exactly, while openItem compares it
     * case-insensitively.
     */
    public String id;
    public boolean favorite;
    public int iconResId;
    /**
     * Owner of a stored row. createDefault stores null here.
     */
    public String username;

    /**
     * Optional stored name. When it is set, the adapter shows name.getName(locale) in place of
     * getTitle.
     */
    public Name name;

    /**
     * Realm creates model instances through a public no-argument constructor.
     */
    public FavoriteItem() {
    }

    /**
     * Leaves favorite false and username null. Callers set these afterwards, as createDefault
     * does.
     */
    public FavoriteItem(int iconResId, Uri icon, String id) {
        this.id = id;
        this.iconResId = iconResId;
    }

    @Override
    public boolean S() {
        return favorite;
    }

    @Override
    public void a(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return S();
    }

    public void setFavorite(boolean favorite) {
        a(favorite);
    }

    @Override
    public int k() {
        return iconResId;
    }

    @Override
    public void h(int iconResId) {
        this.iconResId = iconResId;
    }
    /**
     * Builds display text from string resources, matching the id exactly and case-sensitively.
     * Composite titles join two strings with one space; for example, "legalNewRequest" gives the
     * legal consultation text, a space, then the new request text. Unknown ids give null. A null
     * id throws NullPointerException, because a switch on a String needs a non-null value.
     */
    public String getTitle(Context context) {
        switch (id) {
            case "visa_inquiry_entry_permit":
                return context.getString(R.string.entry_permit_validation_txt);
            case "visa_inquiry_residence":
                return context.getString(R.string.residence_validation_txt);
            case "visa_extension":
                return context.getString(R.string.visa_extension_txt);
            case "entry_permit":
                return context.getString(R.string.entry_permit_txt);
            case "Transfer":
                return context.getString(R.string.transferResidence_long);
            case "reports":
                return context.getString(R.string.reports_txt);
            case "smartGateBarcode":
                return context.getString(R.string.smartGateBarcodes);
            case "legalSearchRequest":
                return context.getString(R.string.legal_consultation_txt) + " " + context.getString(R.string.search_request_txt);
            case "legalNewRequest":
                return context.getString(R.string.legal_consultation_txt) + " " + context.getString(R.string.new_request_txt);
            case "localNewPassport":
                return context.getString(R.string.local_service_txt) + " " + context.getString(R.string.new_passport_txt);
            case "localRenewPassport":
                return context.getString(R.string.local_service_txt) + " " + context.getString(R.string.renew_passport_txt);
            case "localSearchNewPassport":
                return context.getString(R.string.local_service_txt) + " " + context.getString(R.string.new_passport_search_txt);
            case "localSearchRenewPassport":
                return context.getString(R.string.local_service_txt) + " " + context.getString(R.string.renew_passport_search_txt);
            case "user_guide":
                return context.getString(R.string.tab_info_and_proc);
            case "pellarel_branches":
                return context.getString(R.string.branches_toolbar_title);
            case "amer_car":
                return context.getString(R.string.amer_car_txt);
            case "Cancel":
                return context.getString(R.string.cancellation_activity_title);
            case "New":
                return context.getString(R.string.new_residence_txt);
            case "Renew":
                return context.getString(R.string.appln_renew_long_txt);
            case "report_a_concern":
                return context.getString(R.string.report_concern_title);
            case "contact_gm_0":
                return context.getString(R.string.generalComment);
            case "contact_gm_1":
                return context.getString(R.string.complaint);
            case "contact_gm_2":
                return context.getString(R.string.compliment);
            case "contact_gm_3":
                return context.getString(R.string.suggestion);
            case "refund_applications":
                return context.getString(R.string.appln_eligibility_txt);
            case "refund_applications_status":
                return context.getString(R.string.refund_request_txt);
            default:
                return null;
        }
    }


    /**
     * Builds every entry from resource ids alone, and the adapter calls it with a null Realm. Each
     * call replaces all 26 instances, so objects taken from an earlier call no longer appear in
     * ITEMS_BY_ID.
     */
    public static List<FavoriteItem> getDefaultItems(Realm realm) {
        ITEMS.clear();
        ITEMS_BY_ID.clear();

        // The order of these calls is the order of ITEMS. Every entry starts unfavored and has no
        // username.
        addItem(new FavoriteItem(R.drawable.ic_entry_permit, null, "visa_inquiry_entry_permit"));
        addItem(new FavoriteItem(R.drawable.ic_new_residence, null, "visa_inquiry_residence"));
        addItem(new FavoriteItem(R.drawable.ic_visa_extension_new, null, "visa_extension"));
        addItem(new FavoriteItem(R.drawable.ic_entry_permit, null, "entry_permit"));
        addItem(new FavoriteItem(R.drawable.ic_transfer_residence, null, "Transfer"));
        addItem(new FavoriteItem(R.drawable.ic_reports, null, "reports"));
        addItem(new FavoriteItem(R.drawable.ico_barcode, null, "smartGateBarcode"));
        addItem(new FavoriteItem(R.drawable.ic_legal_services_new, null, "legalSearchRequest"));
        addItem(new FavoriteItem(R.drawable.ic_legal_services_new, null, "legalNewRequest"));
        addItem(new FavoriteItem(R.drawable.ic_ico_pas_new, null, "localNewPassport"));
        addItem(new FavoriteItem(R.drawable.ic_ico_pas_renew, null, "localRenewPassport"));
        addItem(new FavoriteItem(R.drawable.ic_ico_pas_new, null, "localSearchNewPassport"));
        addItem(new FavoriteItem(R.drawable.ic_ico_pas_renew, null, "localSearchRenewPassport"));
        addItem(new FavoriteItem(R.drawable.ico_userguide_vd, null, "user_guide"));
        addItem(new FavoriteItem(R.drawable.ico_branches_vd, null, "pellarel_branches"));
        addItem(new FavoriteItem(R.drawable.ic_amer_car_service, null, "amer_car"));
        addItem(new FavoriteItem(R.drawable.ic_cancel_orange, null, "Cancel"));
        addItem(new FavoriteItem(R.drawable.ic_new_residence, null, "New"));
        addItem(new FavoriteItem(R.drawable.ic_renew_orange, null, "Renew"));
        addItem(new FavoriteItem(R.drawable.ico_concern_vd, null, "report_a_concern"));
        addItem(new FavoriteItem( R.drawable.ico_general, null, "contact_gm_0"));
        addItem(new FavoriteItem( R.drawable.ico_complaint, null, "contact_gm_1"));
        addItem(new FavoriteItem( R.drawable.ico_compliment, null, "contact_gm_2"));
        addItem(new FavoriteItem( R.drawable.ico_idea, null, "contact_gm_3"));
        addItem(new FavoriteItem(R.drawable.ic_appln_eligibility, null, "refund_applications"));
        addItem(new FavoriteItem(R.drawable.ic_refund_request, null, "refund_applications_status"));

        return ITEMS;
    }

    /**
     * The favorite seeded on the very first start, before anyone has logged in: a fresh copy of
     * the first catalogue entry (entry permit validation, a service open to every user), marked
     * favorite and stored with no username, the same null username MainUser.getUsername gives
     * while no username is saved. The shared catalogue instance itself stays untouched, since
     * updateFavoriteMenu copies it for each user.
     */
    public static FavoriteItem createDefault(Realm realm) {
        // findById rebuilds the whole catalogue, so the entry read here is a newly made instance.
        FavoriteItem entry = findById("visa_inquiry_entry_permit", realm);

        // Copies only the icon and the id into a new unmanaged object, so setting favorite and
        // username below leaves the catalogue entry as it is.
        FavoriteItem item = new FavoriteItem(entry.k(), null, entry.realmGet$id());
        item.setFavorite(true);
        item.realmSet$username(null);
        return item;
    }

    private static void addItem(FavoriteItem item) {
        ITEMS.add(item);
        ITEMS_BY_ID.put(item.realmGet$id(), item);
    }




    /**
     * Dispatches on the item id with one else-if chain, comparing case-insensitively. A branch
     * either builds an intent, starts a workflow through WorkflowStarter with a service id and
     * title (the bitmap goes to showLoader), starts an activity itself, or shows a toast. Only
     * branches that leave intent set reach the startActivity call at the end. An id that matches
     * no branch does nothing.
     */
    public static void openItem(Realm realm, Activity activity, FavoriteItem item, Bitmap bitmap) {
        Intent intent = null;
        if (item.realmGet$id().equalsIgnoreCase("entry_permit")) {
            // The entry permit workflow id is not fixed in code. It comes from the first stored
            // PellarelService row with this sub-category resource key, so it only opens once such
            // a row exists in Realm; otherwise it just logs.
            RealmQuery<PellarelService> service = realm.where(PellarelService.class);
            service.equalTo("subCategoryResourceKey", "58F5CB451952496E809C997C5C574270");
            PellarelService s = service.findFirst();

            if(s != null){
                new WorkflowActivity.WorkflowStarter(activity, s.getId(), activity.getString(R.string.entry_permit_txt), new SelectServiceRequest())
                        .showLoader(bitmap);
            } else {
                Log.e("Favorites", "service with a resource key `58F5CB451952496E809C997C5C574270` is null");
            }
        } else if (item.realmGet$id().equalsIgnoreCase("report_a_concern")) {
            intent = createIntent(ReportConcernActivity.class, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("refund_applications")) {
            intent = createIntent(RefundApplicationListActivity.class, activity);
            // Both refund entries open the same list screen, and the viewType extra chooses
            // between them: 1 for eligibility, 2 for request status.
            intent.putExtra("viewType", 1);
        } else if (item.realmGet$id().equalsIgnoreCase("refund_applications_status")) {
            intent = createIntent(RefundApplicationListActivity.class, activity);
            intent.putExtra("viewType", 2);
        } else if (item.realmGet$id().equalsIgnoreCase("visa_inquiry_entry_permit")) {
            // The overload that takes an R.id adds it as the service_identifier extra, which tells
            // VisaInquiryActivity which validation to show.
            intent = createIntent(VisaInquiryActivity.class, R.id.entryPermitValidation, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("visa_inquiry_residence")) {
            intent = createIntent(VisaInquiryActivity.class, R.id.residenceValidation, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("visa_extension")) {
            // Workflow branches leave intent null, so the final startActivity is skipped.
            new WorkflowActivity.WorkflowStarter(activity, "50C58BE394364950A590A8DD78730B70", activity.getString(R.string.visa_extension_txt), new SelectServiceRequest())
                    .showLoader(bitmap);

        } else if (item.realmGet$id().equalsIgnoreCase("amer_car")) {
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + activity.getString(R.string.amer_car_phone)));
        } else if (item.realmGet$id().equalsIgnoreCase("pellarel_branches")) {
            intent = createIntent(BranchesDetailsActivity.class, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("reports")) {
            intent = createIntent(ReportsActivity.class, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("smartGateBarcode")) {
            // Reuses the profile screen and selects the barcode view through SCREEN_FLOW.
            intent = createIntent(UserProfileActivity.class, activity);
            intent.putExtra("SCREEN_FLOW", "BARCODE");
        } else if (item.realmGet$id().equalsIgnoreCase("legalSearchRequest")) {
            intent = createIntent(LegalAndPassortServicesActivity.class, activity);
        } else if (item.realmGet$id().equalsIgnoreCase("legalNewRequest")) {
            new WorkflowActivity.WorkflowStarter(activity, "61D5D27FEF5F403F850ED83427B85796", activity.getString(R.string.legal_consultation_txt), new SelectServiceRequest())
                    .showLoader(bitmap);
        } else if (item.realmGet$id().equalsIgnoreCase("localNewPassport")) {
            new WorkflowActivity.WorkflowStarter(activity, "2DA858143BAA47C8AD7BDD9292AF287E", activity.getString(R.string.new_passport_txt), new SelectServiceRequest())
                    .showLoader(bitmap);
        } else if (item.realmGet$id().equalsIgnoreCase("localRenewPassport")) {
            new WorkflowActivity.WorkflowStarter(activity, "07213D49BE614519808DB7B14B1CCB94", activity.getString(R.string.renew_passport_txt), new SelectServiceRequest())
                    .showLoader(bitmap);
        } else if (item.realmGet$id().equalsIgnoreCase("localSearchNewPassport")) {
            // These two branches start the activity directly and leave intent null, so the
            // activity is not started a second time at the end.
            Intent passportSearchIntent = new Intent(activity, PassportSearchActivity.class);
            passportSearchIntent.putExtra("SCREEN_FLOW", "LOCAL_NEW_SEARCH");
            activity.startActivity(passportSearchIntent);
        } else if (item.realmGet$id().equalsIgnoreCase("localSearchRenewPassport")) {
            Intent passportSearchIntent = new Intent(activity, PassportSearchActivity.class);
            passportSearchIntent.putExtra("SCREEN_FLOW", "LOCAL_RENEW_SEARCH");
            activity.startActivity(passportSearchIntent);
        } else if (item.realmGet$id().equalsIgnoreCase("user_guide")) {
            Toast.makeText(activity,  R.string.service_under_development, Toast.LENGTH_SHORT).show();
        } else if (item.realmGet$id().equalsIgnoreCase("Cancel")) {
            // Cancel, New, Renew and Transfer all open the same applications screen and differ
            // only in FILTER_ON_ACTION and TITLE.
            intent = new Intent(activity, PELLARELApplicationsActivity.class);
            intent.putExtra("SCREEN_FLOW", "DASHBOARD");
            intent.putExtra("FILTER_ON_ACTION", "Cancel");
            intent.putExtra("TITLE", activity.getString(R.string.btn_cancel));
        }
        else if (item.realmGet$id().equalsIgnoreCase("New")) {
            intent = new Intent(activity, PELLARELApplicationsActivity.class);
            intent.putExtra("SCREEN_FLOW", "DASHBOARD");
            intent.putExtra("FILTER_ON_ACTION", "New");
            intent.putExtra("TITLE", activity.getString(R.string.new_residence_txt));
        }
        else if (item.realmGet$id().equalsIgnoreCase("Renew")) {
            intent = new Intent(activity, PELLARELApplicationsActivity.class);
            intent.putExtra("SCREEN_FLOW", "DASHBOARD");
            intent.putExtra("FILTER_ON_ACTION", "Renew");
            intent.putExtra("TITLE", activity.getString(R.string.appln_renew_long_txt));
        }
        else if (item.realmGet$id().equalsIgnoreCase("Transfer")) {
            intent = new Intent(activity, PELLARELApplicationsActivity.class);
            intent.putExtra("SCREEN_FLOW", "DASHBOARD");
            intent.putExtra("FILTER_ON_ACTION", "Transfer");
            intent.putExtra("TITLE", activity.getString(R.string.transferResidence_long));

        } else if (!item.realmGet$id().startsWith("report_") && item.realmGet$id().startsWith("contact_gm_")) {
            // The numeric suffix becomes the contact id, so "contact_gm_2" gives 2. A suffix that
            // is not a number would throw NumberFormatException out of openItem.
            int contactId = Integer.parseInt(item.realmGet$id().substring("contact_gm_".length()));
            intent = new Intent(activity, ContactGMActivity.class);
            // The title extra reuses getTitle, so it matches the catalogue text for that contact
            // type.
            intent.putExtra("title", item.getTitle(activity));
            intent.putExtra("id", contactId);
        }

        if(intent != null){
            activity.startActivity(intent);
        }
    }

    /**
     * Passing -1 means no service_identifier extra is added.
     */
    private static Intent createIntent(Class<?> intentClass, int serviceId, Activity activity) {
        Intent intent = new Intent(activity, intentClass);
        if (serviceId != -1) {
            intent.putExtra("service_identifier", serviceId);
        }
        return intent;
    }

    private static Intent createIntent(Class<?> intentClass, Activity activity) {
        return createIntent(intentClass, -1, activity);
    }

    /**
     * Rebuilds the catalogue on every call, then looks up the exact id, returning null for unknown
     * ids. Each call therefore returns a new instance and replaces the ones that ITEMS and
     * ITEMS_BY_ID held before.
     */
    public static FavoriteItem findById(String id, Realm realm) {
        getDefaultItems(realm);
        return ITEMS_BY_ID.get(id);
    }

    /**
     * Maps a title back to an id for only eight services, comparing case-insensitively against
     * strings in the current locale. The first matching branch wins, and a null or unmatched title
     * gives null. Renew is matched through application_details_renew_res_btn, and legalNewRequest
     * through the legal consultation text alone, not through the composite titles that getTitle
     * builds.
     */
    public static String findIdByTitle(String title, Context context) {
        String id;

        if (title == null) {
            return null;
        } else if (title.equalsIgnoreCase(context.getString(R.string.entry_permit_txt))) {
            id = "entry_permit";
        } else if (title.equalsIgnoreCase(context.getString(R.string.new_residence_txt))) {
            id = "New";
        } else if (title.equalsIgnoreCase(context.getString(R.string.application_details_renew_res_btn))) {
            id = "Renew";
        } else if (title.equalsIgnoreCase(context.getString(R.string.transferResidence_long))) {
            id = "Transfer";
        } else if (title.equalsIgnoreCase(context.getString(R.string.visa_extension_txt))) {
            id = "visa_extension";
        } else if (title.equalsIgnoreCase(context.getString(R.string.legal_consultation_txt))) {
            id = "legalNewRequest";
        } else if (title.equalsIgnoreCase(context.getString(R.string.new_passport_txt))) {
            id = "localNewPassport";
        } else if (title.equalsIgnoreCase(context.getString(R.string.renew_passport_txt))) {
            id = "localRenewPassport";
        } else {
            id = null;
        }

        return id;
    }

    /**
     * Returns a new list holding the same instances whose flag is set, in input order. Empty input
     * gives an empty list.
     */
    public static List<FavoriteItem> filterFavorites(List<FavoriteItem> list) {
        List<FavoriteItem> favoriteItems = new ArrayList<>();

        for(FavoriteItem item : list) {
            if (item.S()) {
                favoriteItems.add(item);
            }
        }

        return favoriteItems;
    }
    /**
     * updateFavoriteMenu calls this only when a stored row exists, passing that row's flag.
     */
    public interface MenuCallback {
        void onFavoriteState(boolean isFavorite);
    }

    /**
     * Sets up the favorite button for itemId and the logged-in user. When no one is logged in, or
     * itemId is not in the catalogue, the button is hidden. When a row exists, the icon shows its
     * flag and the callback receives it. When no row exists but the id is in the catalogue, the
     * catalogue instance gets the username and is written asynchronously with favorite false, and
     * neither icon nor callback is updated on this call. A null or closed realm leaves the menu as
     * it is. Exceptions are printed and swallowed.
     */
    public static void updateFavoriteMenu(Context context,
                                          Menu menu,
                                          Realm realm,
                                          String itemId,
                                          MenuCallback callback) {
        try {
            if (MainUser.isLoggedIn(context)) {
                String username = MainUser.getUsername(context);

                if(realm != null && !realm.isClosed()){
                    RealmQuery<FavoriteItem> queryFav = realm.where(FavoriteItem.class);
                    queryFav.equalTo("id", itemId);
                    queryFav.equalTo("username", username);
                    FavoriteItem item = queryFav.findFirst();

                    if (item == null) {
                        // This item was not favorite
                        FavoriteItem favorite = FavoriteItem.findById(itemId, realm);
                        if (favorite == null) {
                            // `itemId` is not among the default items:
                            // hide the favorite button
                            MenuItem favButton = findFavoriteMenuItem(menu);
                            if (favButton != null) {
                                favButton.setVisible(false);
                            }
                        } else {
                            // Default favorites items found by itemId,
                            // it means that we can make it favorite
                            favorite.realmSet$username(username);
                            // The write runs in the background, so until it commits, the query
                            // above still returns null for this id and user, and toggleFavorite
                            // returns false.
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm db) {
                                    db.insertOrUpdate(favorite);
                                }
                            });
                        }
                    } else {
                        // Update the icon
                        MenuItem favButton = findFavoriteMenuItem(menu);
                        if(favButton != null){
                            // Selected icon when the flag is set, plain icon otherwise.
                            favButton.setIcon(item.S() ? R.drawable.ico_favorite_selected_vd : R.drawable.ico_favorites_vd);
                        }
                        // The callback must be non-null here, although an exception would be
                        // caught and printed anyway.
                        callback.onFavoriteState(item.S());
                    }
                }

            } else {
                // Hide "favorite" button when not logged in
                MenuItem favButton = findFavoriteMenuItem(menu);
                if(favButton != null){
                    favButton.setVisible(false);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Scans only the menu's top-level items for R.id.menu_favorite and returns null when it is
     * absent.
     */
    public static MenuItem findFavoriteMenuItem(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == R.id.menu_favorite) {
                return item;
            }
        }

        return null;
    }

    /**
     * Flips the stored flag for itemId and usernameString synchronously and returns the new state.
     * It returns false with no change when the realm is null or closed, when the menu item is not
     * the favorite button, when no row exists, or when an exception occurs, so false alone cannot
     * tell "now unfavored" from "nothing done".
     */
    public static boolean toggleFavorite(MenuItem item,
                                         Realm realm,
                                         String itemId,
                                         String usernameString){
        try{
            if(realm != null && !realm.isClosed()
                    && item.getItemId() == R.id.menu_favorite) {

                RealmQuery<FavoriteItem> queryFav = realm.where(FavoriteItem.class);
                queryFav.equalTo("id", itemId);
                queryFav.equalTo("username", usernameString);
                FavoriteItem favorite = queryFav.findFirst();
                if (favorite != null) {

                    // Computed from the same flag before the transaction, so it equals the value
                    // written inside it.
                    boolean result = !favorite.S();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Realm allows changes to managed objects only inside a write
                            // transaction.
                            favorite.a(!favorite.S());
                        }
                    });
                    return result;
                }
            }
        } catch (Exception exception){
            exception.printStackTrace();
        }

        return false;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(Name name) {
        this.name = name;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
