/*
 * Searches a Realm store of user-guide sub-categories and services for a query string and shows
 * the matches as one clickable list. The audience type and query arrive as fragment arguments.
 * Each onResume clears the shared services list and calls performSearch, which first finds
 * matching sub-categories, then searches services only inside those sub-categories, and adds a
 * ServiceMain row with id tags for each hit. Sub-category rows (blue) are added before service
 * rows (green), and clicks go back to the host activity through
 * UserGuideFragment.UserGuideListener, which the host must implement or attaching throws.
 */
package com.pellarel.PELLAREL.userguide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.userGuide.Properties;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the
 * interface.
 */
public class UserGuideListFragment extends Fragment {

    public static final String TAG = UserGuideListFragment.class.getName();

    private Activity activity;
    private UserGuideFragment.UserGuideListener listener;
    private Realm realm;
    private RecyclerView recyclerView;

    /**
     * -1 means no audience type was given; onResume then skips the search, and querySubCategories
     * returns nothing.
     */
    private int userTypeId = -1;
    private String searchQuery = "";
    /**
     * Read from a string resource; "en" (any case) puts English titles first, and any other value
     * puts Arabic titles first.
     */
    private String appLocale = "";

    /**
     * Shared row list that searchSubCategories and showServices both append to; onResume clears it
     * before each search so rows do not pile up across resumes.
     */
    ArrayList<ServiceMain> services;

    public UserGuideListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_guide_list, container, false);
        // The inflated layout's root is cast directly, so that layout's root view must be a
        // RecyclerView.
        recyclerView = (RecyclerView) view;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        appLocale = getResources().getString(R.string.appLocale);

        realm = MyApplication.getRealmInstance();

        services = new ArrayList<>();

        if (recyclerView != null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // No adapter is attached until showServices has rows to show.
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onAttach(Context context) {

        // On the framework Fragment, onAttach(Context) also calls onAttach(Activity) when there is
        // a host activity, so both overloads run the same check and either one sets the listener.
        super.onAttach(context);

        if (context instanceof UserGuideFragment.UserGuideListener) {
            listener = (UserGuideFragment.UserGuideListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        if (activity instanceof UserGuideFragment.UserGuideListener) {
            listener = (UserGuideFragment.UserGuideListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            // A missing key leaves -1, which turns off the search in onResume.
            userTypeId = getArguments().getInt("user_type_id", -1);

            getArguments().getInt("category_id", -1);
            getArguments().getInt("service_id", -1);
            getArguments().getBoolean("searchable", false);
            searchQuery = getArguments().getString("search_query", "");
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Without an audience type, the list stays empty and no listener calls are made.
        if (userTypeId != -1) {

            if (listener != null) {
                listener.setTitle(searchQuery, false, searchQuery);
            }

            if (listener != null) {
                listener.setSearchVisible(false);
            }

            if (listener != null) {
                listener.updateBreadcrumb(false, -1, -1);
            }

            // Clearing before the search keeps rows from a previous resume from being shown again.
            services.clear();
            performSearch(searchQuery);
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (listener != null) {
            listener.updateBreadcrumb(false, -1, -1);
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();
        // Dropped on detach, which is why every listener call in this class is null-checked.
        listener = null;
    }

    /**
     * Runs one query per sub-category and concatenates the detached copies of the results. A
     * service carries one ASCategoryTitleId, so it is found again only if the same sub-category
     * appears twice in subs.
     */
    public ArrayList<Properties> queryServices(ArrayList<PropertiesSub> subs, String searchQuery) {

        ArrayList<Properties> foundServices = new ArrayList<>();

        for (PropertiesSub sub : subs) {

            RealmQuery<Properties> query = realm.where(Properties.class);
            query.equalTo("ASCategoryTitleId", Integer.valueOf(sub.getId()));
            // Runs the category filter first and starts a new query on its results, so the chain
            // of contains conditions ORed below only searches services already limited to this
            // sub-category.
            query = query.findAll().where();
            query.contains("Title", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ServiceTitle", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ServiceTitleAr", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ServiceDescription", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ServiceDescriptionAr", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("RequiredDocuments", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("RequiredDocumentsAr", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("AdditionalInfo", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("AdditionalInfoAr", searchQuery, Case.INSENSITIVE);

            RealmResults<Properties> realmResults = query.findAll();

            if (realmResults != null) {

                if (!realmResults.isEmpty()) {

                    // copyFromRealm gives objects detached from the Realm, so the returned list
                    // can be used after further queries.
                    foundServices.addAll(realm.copyFromRealm(realmResults));
                }
            }
        }

        return foundServices;
    }

    public ArrayList<PropertiesSub> querySubCategories(String searchQuery) {

        ArrayList<PropertiesSub> subs = new ArrayList<>();

        // Same two-stage pattern as queryServices: first limit to the fragment's audience type,
        // then match the text in any of five title or description fields, ignoring case.
        if (userTypeId != -1) {

            RealmQuery<PropertiesSub> query = realm.where(PropertiesSub.class);
            query.equalTo("AudianceTypeId", Integer.valueOf(userTypeId));
            query = query.findAll().where();
            query.contains("Title", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ASCategoryTitle", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("ASCategoryTitleAr", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("CategoryDescription", searchQuery, Case.INSENSITIVE);
            query.or();
            query.contains("CategoryDescriptionAr", searchQuery, Case.INSENSITIVE);
            RealmResults<PropertiesSub> realmResults = query.findAll();

            subs.addAll(realm.copyFromRealm(realmResults));
        }

        return subs;
    }

    /**
     * Looks for the whole phrase first, and only if nothing matches, looks for each
     * space-separated word on its own. For example, "birth certificate" with no match runs "birth"
     * and then "certificate" and concatenates both result lists without removing repeats. Also
     * adds a blue row to services for each sub-category returned.
     */
    public ArrayList<PropertiesSub> searchSubCategories(String searchQuery) {

        ArrayList<PropertiesSub> subs = new ArrayList<>();
        ArrayList<PropertiesSub> sub = querySubCategories(searchQuery);

        if (sub.isEmpty()) {

            String[] searchQueries = searchQuery.split(" ");

            for (String sq : searchQueries) {

                ArrayList<PropertiesSub> sx = querySubCategories(sq);

                if (!sx.isEmpty()) {

                    subs.addAll(sx);
                }
            }

        } else {

            subs.addAll(sub);
        }

        for (PropertiesSub ps : subs) {

            // Picks the first non-blank title in locale order: for "en", the English category
            // title, then the Arabic one, then Title; otherwise Arabic first. Whitespace-only
            // counts as blank.
            String t = null;

            if (appLocale.equalsIgnoreCase("en")) {

                t = ps.getASCategoryTitle() == null ? "" : ps.getASCategoryTitle();

                if (t.trim().isEmpty()) {

                    t = ps.getASCategoryTitleAr() == null ? "" : ps.getASCategoryTitleAr();
                }

                if (t.trim().isEmpty()) {

                    t = ps.getTitle() != null ? ps.getTitle() : "";
                }

            } else {

                t = ps.getASCategoryTitleAr() == null ? "" : ps.getASCategoryTitleAr();

                if (t.trim().isEmpty()) {

                    t = ps.getASCategoryTitle() == null ? "" : ps.getASCategoryTitle();
                }

                if (t.trim().isEmpty()) {

                    t = ps.getTitle() != null ? ps.getTitle() : "";
                }
            }

            // Removes every "-- -" sequence and trims, so "-- -Permits" becomes "Permits".
            t = t.replace("-- -", "").trim();

            ServiceMain service = new ServiceMain(t, ps.getId(), null, R.color.colorBlue, -1);

            HashMap<Integer, Integer> tags = new HashMap<>();
            tags.put(R.id.tag_to, userTypeId);
            tags.put(R.id.tag_from, ps.getId());
            // -1 in tag_from_ marks a sub-category row; itemClickListener reads these three ids
            // back from the clicked view and uses this -1 to open the category instead of a
            // service.
            tags.put(R.id.tag_from_, -1);
            service.setTags(tags);

            services.add(service);
        }

        return subs;
    }

    /**
     * Unlike the sub-category search, this always runs the whole-phrase query and every
     * single-word query. A one-word query such as "visa" splits to ["visa"] and is queried twice.
     * Results are merged into a map keyed by service id, so a service found by several queries
     * appears once, with the last copy found kept.
     */
    public HashMap<Integer, Properties> collectServices(ArrayList<PropertiesSub> subCategories, String searchQuery) {

        ArrayList<Properties> foundServices = new ArrayList<>();
        foundServices.addAll(queryServices(subCategories, searchQuery));

        String[] searchQueries = searchQuery.split(" ");

        for (String sq : searchQueries) {

            ArrayList<Properties> sx = queryServices(subCategories, sq);

            if (!sx.isEmpty()) {

                foundServices.addAll(sx);
            }
        }

        HashMap<Integer, Properties> properties = new HashMap<>();

        for (Properties p : foundServices) {

            properties.put(p.getId(), p);
        }

        return properties;
    }

    public void showServices(HashMap<Integer, Properties> properties) {

        // HashMap iteration order is not defined, so the order of the service rows is not tied to
        // relevance or to insertion.
        for (Map.Entry<Integer, Properties> entry : properties.entrySet()) {

            Properties p = entry.getValue();
            String serviceName = null;

            // Same locale-ordered fallback as the sub-category titles, using the service title
            // fields.
            if (appLocale.equalsIgnoreCase("en")) {

                serviceName = p.getServiceTitle() == null ? "" : p.getServiceTitle();

                if (serviceName.trim().isEmpty()) {

                    serviceName = p.getServiceTitleAr() == null ? "" : p.getServiceTitleAr();
                }

                if (serviceName.trim().isEmpty()) {

                    serviceName = p.getTitle() != null ? p.getTitle() : "";
                }

            } else {

                serviceName = p.getServiceTitleAr() == null ? "" : p.getServiceTitleAr();

                if (serviceName.trim().isEmpty()) {

                    serviceName = p.getServiceTitle() == null ? "" : p.getServiceTitle();
                }

                if (serviceName.trim().isEmpty()) {

                    serviceName = p.getTitle() != null ? p.getTitle() : "";
                }
            }

            serviceName = serviceName.replace("-- -", "").trim();

            ServiceMain service = new ServiceMain(serviceName, p.getId(), null, R.color.colorGreen, -1);

            HashMap<Integer, Integer> tags = new HashMap<>();
            tags.put(R.id.tag_to, userTypeId);
            // For a service row, tag_from holds the service's own category id and tag_from_ its
            // id, so a click opens the service rather than the category.
            tags.put(R.id.tag_from, p.getASCategoryTitleId());
            tags.put(R.id.tag_from_, p.getId());
            service.setTags(tags);

            services.add(service);
        }

        if (!services.isEmpty()) {

            // The adapter gets the whole list, with the sub-category rows added earlier ahead of
            // these service rows.
            ServiceAdapter adapter = new ServiceAdapter(activity, services, itemClickListener);
            recyclerView.setAdapter(adapter);

        } else {

            if (listener != null) {
                listener.setEmptyState(true);
            }
        }
    }

    /**
     * Only the audience type, query and searchable flag are put into the arguments that onCreate
     * reads back.
     */
    public static UserGuideListFragment newInstance(int userTypeId, String searchQuery, boolean searchable) {

        UserGuideListFragment fragment = new UserGuideListFragment();

        Bundle args = new Bundle();
        args.putInt("user_type_id", userTypeId);
        args.putBoolean("searchable", searchable);
        args.putString("search_query", searchQuery);
        fragment.setArguments(args);

        return fragment;
    }

    public void performSearch(String searchQuery) {

        ArrayList<PropertiesSub> subCategories = searchSubCategories(searchQuery);

        // When no sub-category matches, services are not searched at all and the empty state is
        // shown.
        if (!subCategories.isEmpty()) {

            HashMap<Integer, Properties> properties = collectServices(subCategories, searchQuery);
            showServices(properties);

        } else {

            if (listener != null) {
                listener.setEmptyState(true);
            }
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Local ids taken from the clicked row's tags. This userTypeId hides the field, while
            // searchQuery below is still the fragment's field.
            int userTypeId = (int) v.getTag(R.id.tag_to);
            int subCategoryId = (int) v.getTag(R.id.tag_from);
            int serviceId = (int) v.getTag(R.id.tag_from_);

            // A service id of -1 marks a sub-category entry rather than a service
            if (serviceId == -1) {

                if (listener != null) {
                    listener.onCategoryOpened(userTypeId, subCategoryId, true, searchQuery);
                }

            } else {

                if (listener != null) {
                    listener.onServiceOpened(userTypeId, subCategoryId, serviceId, true, searchQuery);
                }
            }
        }
    };
}
