/*
 * Builds the Services tab from the PellarelService rows in the default Realm. onViewCreated
 * queries all rows and registers this fragment as their change listener, so onChange runs once
 * straight away and again after every commit. onChange groups the rows into ServiceItems and
 * categories into ServiceMain groups for ServiceAdapter, and swaps the adapter only when the shown
 * text has changed. Clicks map back to items by ServiceMain tag or by view id, check the login,
 * then start a workflow or open the Screen's intent. The GCC services first show a notes screen
 * whose result arrives in onActivityResult.
 */
package com.pellarel.PELLAREL.fragments.contact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.CMSPages.Activities.CMSContentActivity;
import com.pellarel.PELLAREL.CMSPages.Fragments.GCCNoteFragment;
import com.pellarel.PELLAREL.HomeActivity;
import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.CustomDropdownListModel;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.service.ServiceSub;
import com.pellarel.PELLAREL.fragments.main_fragments.HomeFragment;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.pellarel_services.CustomDropdownActivity;
import com.pellarel.PELLAREL.pellarel_services.VisaInquiryActivity;
import com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices.LegalAndPassortServicesActivity;
import com.pellarel.PELLAREL.pellarel_services.localsearch.PassportSearchActivity;
import com.pellarel.PELLAREL.pellarel_services.outpass.OutpassActivity;
import com.pellarel.PELLAREL.pellarel_services.refund.RefundApplicationListActivity;
import com.pellarel.PELLAREL.pellarel_services.reports.ReportsActivity;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Services tab: the services the server offers the current user (stored as PellarelService
 * rows by LookupSyncHelper.syncPellarelServices), grouped by category. A category row expands to
 * its items, two buttons to a row; a category with one item is a row of its own, and so is the
 * odd item left over. An item is a service, whose workflow a tap starts, or a whole sub-category
 * that has a screen of its own (see Screen), which a tap opens.
 */
public class ServicesFragment extends Fragment implements
        View.OnClickListener, RealmChangeListener<RealmResults<PellarelService>> {

    /**
     * Argument key for the column count; newInstance stores it and onCreate reads it back,
     * defaulting to 1.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * The GCC notes, whose Proceed (RESULT_OK) opens the GCC service picker.
     */
    private static final int REQUEST_GCC_NOTES = 31;

    /**
     * Category rows take these colours in turn.
     */
    private static final int[] CATEGORY_COLORS = {R.color.colorBlue, R.color.colorGreen,
            R.color.colorOrange, R.color.colorNoqodi, R.color.colorRawSeinna};

    /**
     * A value of 1 or less gives a vertical list; anything larger gives a grid with that many
     * columns.
     */
    private int columnCount = 1;
    /**
     * May stay null when neither setHomeFragment nor the parent lookup in onCreate supplies it;
     * onClick then skips the tab switch.
     */
    private HomeFragment homeFragment;
    /**
     * Opened in onCreate and closed in onDestroy, so it outlives the view, while services,
     * recyclerView and shown are tied to the view.
     */
    private Realm realm;
    private RealmResults<PellarelService> services;
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Language code from R.string.appLocale, set in onCreateView before the first onChange.
     * localName uses it to pick text, and it is passed to the notes screen.
     */
    private String locale;

    /**
     * The items on screen. The view id of each one's button or row is its index + 1.
     */
    private final List<ServiceItem> items = new ArrayList<>();
    /**
     * The names and ids on screen, to tell whether a change notice changed anything shown.
     */
    private List<String> shown;
    /**
     * Makes an empty table trigger only one fetch until rows appear, so an empty or failed answer
     * does not cause a new fetch on every change notice.
     */
    private boolean fetchAsked;

    public static ServicesFragment newInstance(int columnCount) {
        ServicesFragment fragment = new ServicesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The home screen this tab belongs to; a service that needs a login switches it to the
     * Account tab while nobody is logged in.
     */
    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Asks the server for the service list again. The stored rows are replaced when it answers,
     * which redraws the list.
     */
    public void refresh(Context context) {
        // Skipped once the Realm is closed after onDestroy, because the sync is given this Realm.
        if (realm != null && !realm.isClosed()) {
            LookupSyncHelper.syncPellarelServices(realm, context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // A page restored with the home screen was not given it again.
        if (homeFragment == null && getParentFragment() instanceof HomeFragment) {
            homeFragment = (HomeFragment) getParentFragment();
        }
        if (getArguments() != null) {
            // A missing key in present arguments also falls back to 1, the single-column list.
            columnCount = getArguments().getInt(ARG_COLUMN_COUNT, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        locale = getString(R.string.appLocale);
        recyclerView = view.findViewById(R.id.servicesRV);
        emptyText = view.findViewById(R.id.servicesEmptyTV);
        if (columnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), columnCount));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findAll returns live results that update after each commit to the table; the listener
        // added next is what calls onChange.
        services = realm.where(PellarelService.class).findAll();
        services.addChangeListener(this);
        // Called directly once, so stored rows show at once instead of waiting for the first
        // change notice.
        onChange(services);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (services != null) {
            // Listeners are removed with the view because onChange touches recyclerView and
            // emptyText; the Realm itself stays open until onDestroy.
            services.removeAllChangeListeners();
            services = null;
        }
        recyclerView = null;
        // Clearing shown makes the first onChange of a recreated view set a fresh adapter even
        // when the data is unchanged.
        shown = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @Override
    public void onChange(RealmResults<PellarelService> rows) {
        // A notice can arrive after the view is gone, when there is nothing to draw into.
        if (recyclerView == null) {
            return;
        }
        // Nothing stored (first start, or cleared at logout): fetch the list once. An empty or
        // failed answer stores nothing.
        if (rows.isEmpty() && !fetchAsked) {
            fetchAsked = true;
            // Uses the application context, which stays valid after this fragment's view or
            // activity is gone.
            refresh(recyclerView.getContext().getApplicationContext());
        } else if (!rows.isEmpty()) {
            // Once rows are present the flag resets, so an emptying later on, such as at logout,
            // fetches again.
            fetchAsked = false;
        }

        List<ServiceItem> newItems = new ArrayList<>();
        // Linked maps keep categories and screen items in first-seen order, so the list follows
        // the stored row order.
        Map<String, List<ServiceItem>> categories = new LinkedHashMap<>();
        Map<String, ServiceItem> screens = new LinkedHashMap<>();
        for (PellarelService row : rows) {
            // Rows without a category key are grouped together under one blank key.
            String category = row.getCategoryResourceKey() != null ? row.getCategoryResourceKey() : "";
            if (!categories.containsKey(category)) {
                categories.put(category, new ArrayList<ServiceItem>());
            }
            // forKey returns null for a null key or one not listed in Screen, which makes the row
            // a plain workflow item.
            Screen screen = Screen.forKey(row.getSubCategoryResourceKey());
            // A row of a screen sub-category reuses the item made for the first row with that key,
            // so one button collects them all; a plain service always gets a new item. For
            // example, three rows with SUB_GCC produce one GCC_SERVICES item holding three service
            // ids.
            ServiceItem item = screen == null ? null : screens.get(row.getSubCategoryResourceKey());
            if (item == null) {
                String name = screen == null ? localName(row.getResourceKey())
                        : localName(row.getSubCategoryResourceKey());
                // viewId is the item's position in newItems plus one, which matches items.get(id -
                // 1) in onClick once newItems becomes items.
                item = new ServiceItem(screen, name, newItems.size() + 1);
                newItems.add(item);
                categories.get(category).add(item);
                if (screen != null) {
                    screens.put(row.getSubCategoryResourceKey(), item);
                }
                // The local passport searches have no sub-category of their own: they sit beside
                // the passport services.
                if (screen == Screen.LOCAL_PASSPORT) {
                    // The two search items follow the passport item directly and take the next
                    // view ids. They never receive service ids, since each row's id is added only
                    // to item.
                    for (Screen search : new Screen[]{Screen.LOCAL_NEW_SEARCH, Screen.LOCAL_RENEW_SEARCH}) {
                        ServiceItem searchItem = new ServiceItem(search, getString(search == Screen.LOCAL_NEW_SEARCH
                                ? R.string.new_passport_search_txt : R.string.renew_passport_search_txt), newItems.size() + 1);
                        newItems.add(searchItem);
                        categories.get(category).add(searchItem);
                    }
                }
            }
            // Each row adds its id and localized name to its item, so a plain service item holds
            // exactly one id and a screen item holds one per row, in row order.
            item.serviceIds.add(row.getId());
            item.serviceNames.add(localName(row.getResourceKey()));
        }

        List<ServiceMain> groups = new ArrayList<>();
        List<String> shownNow = new ArrayList<>();
        int colorIndex = 0;
        for (Map.Entry<String, List<ServiceItem>> category : categories.entrySet()) {
            // Colours cycle in category order: the sixth category reuses the first colour, because
            // 5 % 5 = 0.
            int color = CATEGORY_COLORS[colorIndex++ % CATEGORY_COLORS.length];
            List<ServiceItem> members = category.getValue();
            String categoryName = localName(category.getKey());
            shownNow.add(categoryName);
            for (ServiceItem member : members) {
                // Each item's name, ids and names go into shownNow, so the comparison below
                // notices renames, additions and removals.
                shownNow.add(member.name + member.serviceIds + member.serviceNames);
            }
            // A category with one member is shown as that item's own row, under the item's name,
            // instead of an expandable category.
            if (members.size() == 1) {
                ServiceItem only = members.get(0);
                groups.add(new ServiceMain(only.name, only.viewId, only, color, -1));
                continue;
            }
            List<ServiceSub> pairs = new ArrayList<>();
            // Takes the members two at a time. With 5 members the loop yields the pairs (0,1) and
            // (2,3) and stops at i = 4, leaving index 4 for the row added below.
            for (int i = 0; i + 1 < members.size(); i += 2) {
                pairs.add(new ServiceSub()
                        .addSubServiceList(members.get(i).name).addSubServiceId(members.get(i).viewId)
                        .addSubServiceList(members.get(i + 1).name).addSubServiceId(members.get(i + 1).viewId));
            }
            // The header gets -1, which no item id can equal because ids start at 1, so onClick
            // finds no item for it by id.
            groups.add(new ServiceMain(categoryName, -1, pairs, color));
            // A row holds two buttons, so an odd one out gets a row of its own below its category.
            if (members.size() % 2 == 1) {
                ServiceItem last = members.get(members.size() - 1);
                groups.add(new ServiceMain(last.name, last.viewId, last, color, -1));
            }
        }

        // Other tables' commits notify too; the list (and what is expanded) stays when nothing
        // shown has changed.
        if (shownNow.equals(shown)) {
            // Returning before items and the adapter are touched keeps expanded rows open.
            return;
        }
        shown = shownNow;
        // items is replaced only together with a new adapter, so the view ids on screen always
        // index this list.
        items.clear();
        items.addAll(newItems);
        emptyText.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter for every real change, with this fragment as the click listener for its
        // rows and buttons.
        recyclerView.setAdapter(new ServiceAdapter(recyclerView.getContext(), groups, this));
    }

    /**
     * The server's localized text for a resource key, or the key itself when it sent none.
     */
    private String localName(String key) {
        // Looks the key up in this fragment's Realm and falls back to the raw key when there is no
        // message or no text.
        LocaleMessage message = LocaleMessage.getLocalMessage(key, realm);
        if (message != null && message.getMessage() != null) {
            return message.getMessage().getStringVal(locale);
        }
        return key;
    }

    @Override
    public void onClick(View view) {
        ServiceItem item = null;
        // A view tagged with a ServiceMain leads to that group's object, which for single rows
        // built here is the ServiceItem. Other views are matched by id, and ids outside
        // 1..items.size() find nothing.
        if (view.getTag() instanceof ServiceMain) {
            item = (ServiceItem) ((ServiceMain) view.getTag()).getObject();
        } else if (view.getId() > 0 && view.getId() <= items.size()) {
            item = items.get(view.getId() - 1);
        }
        Activity activity = getActivity();
        if (item == null || activity == null) {
            return;
        }
        // Plain workflow items (screen null) and screens that are not openToGuests need a login; a
        // guest gets a toast and is sent to the Account tab.
        if ((item.screen == null || !item.screen.openToGuests) && !MainUser.isLoggedIn(activity)) {
            Toast.makeText(activity, R.string.services_login_required, Toast.LENGTH_SHORT).show();
            if (homeFragment != null) {
                homeFragment.selectEdgeTab();
            }
        } else if (item.screen == null) {
            // A plain item starts the workflow for its only service id. The cast requires the host
            // activity to be HomeActivity, whose blur source backs the loader.
            new WorkflowActivity.WorkflowStarter(activity, item.serviceIds.get(0), item.name, new SelectServiceRequest())
                    .showLoader(ColorHelper.blur(((HomeActivity) activity).getBlurSource()));
        } else if (item.screen == Screen.GCC_SERVICES) {
            // GCC services show the notes first; the picker opens only when that screen returns
            // RESULT_OK, in onActivityResult.
            startActivityForResult(new Intent(activity, CMSContentActivity.class)
                    .putExtra("CMSType", GCCNoteFragment.VALUE_CONTENT_TYPE)
                    .putExtra("appLocale", locale), REQUEST_GCC_NOTES);
        } else {
            startActivity(item.screen.intent(activity, item));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GCC_NOTES && resultCode == Activity.RESULT_OK && getActivity() != null) {
            // The result carries no item, so the GCC item is found again in the current list.
            for (ServiceItem item : items) {
                if (item.screen == Screen.GCC_SERVICES) {
                    startActivity(item.screen.intent(getActivity(), item));
                }
            }
        }
    }

    /**
     * One button of the list: a service, or the services of a sub-category with its own screen.
     */
    private static class ServiceItem {
        /**
         * null for a plain service, which onClick starts as a workflow.
         */
        final Screen screen;
        final String name;
        final int viewId;
        /**
         * Parallel lists: index i of serviceIds and of serviceNames describe the same row, which
         * the GCC dropdown relies on.
         */
        final List<String> serviceIds = new ArrayList<>();
        final List<String> serviceNames = new ArrayList<>();

        ServiceItem(Screen screen, String name, int viewId) {
            this.screen = screen;
            this.name = name;
            this.viewId = viewId;
        }
    }

    /**
     * The one place that says which sub-categories of the server's service list open a screen of
     * their own, by their sub-category resource key. The services of any other sub-category each
     * start their own workflow. Workflows and the screens of the user's own records need a
     * login; openToGuests marks the public inquiries. The two passport searches (no key) are
     * listed beside the passport services.
     */
    private enum Screen {
        GCC_SERVICES("SUB_GCC", false),
        GCC_APPLICATIONS("SUB_GCC_APPLICATIONS", false),
        LEGAL_SERVICES("SUB_LEGAL", false),
        LOCAL_PASSPORT("SUB_PASSPORT", false),
        LOCAL_NEW_SEARCH(null, false),
        LOCAL_RENEW_SEARCH(null, false),
        /**
         * The true flags mark the public inquiries that onClick opens without a login.
         */
        OUTPASS("SUB_OUTPASS", true),
        ENTRY_PERMIT_VALIDATION("SUB_ENTRY_PERMIT_VALIDATION", true),
        RESIDENCE_VALIDATION("SUB_RESIDENCE_VALIDATION", true),
        APPLICATION_VALIDATION("SUB_APPLICATION_VALIDATION", true),
        REFUND_ELIGIBILITY("SUB_REFUND_ELIGIBILITY", false),
        REFUND_STATUS("SUB_REFUND_STATUS", false),
        REPORTS("SUB_REPORTS", false);

        final String key;
        final boolean openToGuests;

        Screen(String key, boolean openToGuests) {
            this.key = key;
            this.openToGuests = openToGuests;
        }

        /**
         * A case-insensitive match on key. The two search screens have null keys, so they are
         * never returned and are only ever built beside LOCAL_PASSPORT.
         */
        static Screen forKey(String key) {
            for (Screen screen : values()) {
                if (screen.key != null && screen.key.equalsIgnoreCase(key)) {
                    return screen;
                }
            }
            return null;
        }

        Intent intent(Context context, ServiceItem item) {
            Intent intent;
            switch (this) {
                case GCC_SERVICES:
                    // The GCC services, to pick one and start its workflow.
                    ArrayList<CustomDropdownListModel> list = new ArrayList<>();
                    // Builds one dropdown choice per collected row, pairing ids and names by their
                    // shared index.
                    for (int i = 0; i < item.serviceIds.size(); i++) {
                        list.add(new CustomDropdownListModel(item.serviceIds.get(i), item.serviceNames.get(i)));
                    }
                    intent = new Intent(context, CustomDropdownActivity.class);
                    intent.putExtra("toolbarTitle", item.name);
                    intent.putExtra("headerTitle", item.name);
                    intent.putExtra("dropdownHint", context.getString(R.string.gcc_services));
                    intent.putParcelableArrayListExtra("customList", list);
                    return intent;
                case GCC_APPLICATIONS:
                    intent = new Intent(context, PELLARELApplicationsActivity.class);
                    intent.putExtra("SCREEN_FLOW", "GCC");
                    intent.putExtra("TITLE", item.name);
                    return intent;
                case LEGAL_SERVICES:
                    intent = new Intent(context, LegalAndPassortServicesActivity.class);
                    intent.putExtra("SCREEN_FLOW", "legalList");
                    return intent;
                case LOCAL_PASSPORT:
                    intent = new Intent(context, LegalAndPassortServicesActivity.class);
                    intent.putExtra("SCREEN_FLOW", "passportList");
                    return intent;
                case LOCAL_NEW_SEARCH:
                    intent = new Intent(context, PassportSearchActivity.class);
                    intent.putExtra("SCREEN_FLOW", "LOCAL_NEW_SEARCH");
                    return intent;
                case LOCAL_RENEW_SEARCH:
                    intent = new Intent(context, PassportSearchActivity.class);
                    intent.putExtra("SCREEN_FLOW", "LOCAL_RENEW_SEARCH");
                    return intent;
                case OUTPASS:
                    return new Intent(context, OutpassActivity.class);
                case ENTRY_PERMIT_VALIDATION:
                    intent = new Intent(context, VisaInquiryActivity.class);
                    intent.putExtra("service_identifier", R.id.entryPermitValidation);
                    return intent;
                case RESIDENCE_VALIDATION:
                    intent = new Intent(context, VisaInquiryActivity.class);
                    intent.putExtra("service_identifier", R.id.residenceValidation);
                    return intent;
                case APPLICATION_VALIDATION:
                    intent = new Intent(context, VisaInquiryActivity.class);
                    intent.putExtra("service_identifier", R.id.ednrdApplication);
                    return intent;
                case REFUND_ELIGIBILITY:
                    intent = new Intent(context, RefundApplicationListActivity.class);
                    intent.putExtra("viewType", 1);
                    return intent;
                case REFUND_STATUS:
                    intent = new Intent(context, RefundApplicationListActivity.class);
                    intent.putExtra("viewType", 2);
                    return intent;
                // Only REPORTS reaches this branch, because every other constant has its own case.
                default:
                    return new Intent(context, ReportsActivity.class);
            }
        }
    }
}
