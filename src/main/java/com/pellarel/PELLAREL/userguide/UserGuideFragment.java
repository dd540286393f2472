/*
 * Shows a four-level user guide backed by Realm, choosing the level from which of three ids (user
 * type, category, service) arrived in its arguments. onCreate reads the ids, onCreateView inflates
 * either a RecyclerView list or a six-section detail form, and onActivityCreated fetches the
 * locale and the Realm instance. onResume then starts the asynchronous query for that level and
 * registers one of four change listeners, which build the list or fill the form when results
 * arrive; onPause and onDetach unregister them. Taps, titles, loading, breadcrumb and empty-state
 * changes all go out through the host activity, which must implement UserGuideListener.
 */
package com.pellarel.PELLAREL.userguide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.userGuide.Entry;
import com.pellarel.PELLAREL.classes.userGuide.EntryMain;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.Properties;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Level selection: with all ids at -1 it lists main entries; with only a user type it lists the
 * sub entries for that type; with a user type and a category it lists the entries of that
 * category; with all three it shows one service's details. Any other mix inflates the list layout
 * but starts no query in onResume.
 */
public class UserGuideFragment extends Fragment {
    private Activity activity;
    private RecyclerView recyclerView;
    private Realm realm;
    private UserGuideListener listener;
    /**
     * -1 means "not chosen". The three ids together select the level in both onCreateView and
     * onResume, so they must arrive in one of the combinations the newInstance factories produce.
     */
    private int userTypeId               = -1;
    private int categoryId               = -1;
    private int serviceId                = -1;
    /**
     * When true, every built row carries searchQuery and each detail section highlights it.
     */
    private boolean searchable           = false;
    private String searchQuery           = "";
    /**
     * The result sets are kept in fields so that onPause and onDetach can unregister the callbacks
     * attached to them in onResume.
     */
    private RealmResults<EntryMain> mainEntries;
    private RealmResults<EntrySub>  subEntries;
    private RealmResults<Entry>     entries;
    private RealmResults<Properties> properties;
    /**
     * Filled from the appLocale string resource in onActivityCreated. Only "en", in any letter
     * case, picks the English fields; every other value picks the Ar fields.
     */
    private String locale  = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys fall back to -1, false and "". getString with a default also returns ""
        // when a key maps to null, so searchQuery is never null here.
        if (getArguments() != null) {
            userTypeId = getArguments().getInt("user_type_id", -1);
            categoryId = getArguments().getInt("category_id", -1);
            serviceId = getArguments().getInt("service_id", -1);
            searchable = getArguments().getBoolean("searchable", false);
            searchQuery = getArguments().getString("search_query", "");
        }
    }

    /**
     * The six section layouts are found only when the detail layout is inflated and stay null in
     * list mode. Only propertiesCallback touches them, and it is registered only under the same
     * all-ids-set condition.
     */
    private TextInputLayout serviceDescriptionLayout;

    private TextInputLayout proceduresLayout;

    private TextInputLayout requiredDocumentsLayout;

    private TextInputLayout feesLayout;

    private TextInputLayout additionalInfoLayout;

    private TextInputLayout processingTimeLayout;


    /**
     * The framework recreates fragments through this no-argument constructor, so all state has to
     * travel in the arguments Bundle that the factories below set.
     */
    public UserGuideFragment() {
        // Required empty public constructor
    }


    /**
     * Empty arguments leave every id at -1, which gives the top-level list of main entries.
     */
    public static UserGuideFragment newInstance() {
        UserGuideFragment fragment = new UserGuideFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the user type, so the fragment lists the sub entries whose AudianceTypeId matches
     * it; the search flag and query stay at false and "".
     */
    public static UserGuideFragment newInstanceForUserType(int userTypeId) {
        UserGuideFragment fragment = new UserGuideFragment();
        Bundle args = new Bundle();
        args.putInt("user_type_id", userTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With both ids set, the fragment lists the entries of this category. searchable and
     * searchQuery are passed through so that each row can carry the query.
     */
    public static UserGuideFragment newInstanceForCategory(int userTypeId, int categoryId, boolean searchable, String searchQuery) {
        UserGuideFragment fragment = new UserGuideFragment();
        Bundle args = new Bundle();
        args.putInt("user_type_id", userTypeId);
        args.putInt("category_id", categoryId);
        args.putBoolean("searchable", searchable);
        args.putString("search_query", searchQuery);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setting all three ids selects the detail layout and a query for the Properties record whose
     * Id equals serviceId.
     */
    public static UserGuideFragment newInstanceForService(int userTypeId, int categoryId, int serviceId, boolean searchable, String searchQuery) {
        UserGuideFragment fragment = new UserGuideFragment();
        Bundle args = new Bundle();
        args.putInt("user_type_id", userTypeId);
        args.putInt("category_id", categoryId);
        args.putInt("service_id", serviceId);
        args.putBoolean("searchable", searchable);
        args.putString("search_query", searchQuery);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v;
        // This is the same test as the detail branch in onResume. The two must stay in step,
        // because propertiesCallback writes to the section layouts that are found here.
        if (userTypeId != -1 && categoryId != -1 && serviceId != -1) {
            v = inflater.inflate(R.layout.fragment_user_guide_service_details, container, false);
            serviceDescriptionLayout   = v.findViewById(R.id.serviceDescriptionTIL);
            proceduresLayout           = v.findViewById(R.id.proceduresTIL);
            requiredDocumentsLayout    = v.findViewById(R.id.requiredDocumentsTIL);
            feesLayout                 = v.findViewById(R.id.feesTIL);
            additionalInfoLayout       = v.findViewById(R.id.additionalInfoTIL);
            processingTimeLayout       = v.findViewById(R.id.processingTimeTIL);
        } else {
            v = inflater.inflate(R.layout.fragment_user_guide_list, container, false);
            // The list layout's root view must itself be the RecyclerView, or this cast throws
            // ClassCastException.
            recyclerView = (RecyclerView) v;
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity  = getActivity();
        // onActivityCreated runs before onResume, so the locale and realm are set before any query
        // or callback in onResume uses them.
        locale    = getResources().getString(R.string.appLocale);
        realm     = MyApplication.getRealmInstance();

        // recyclerView is null in detail mode, so the list setup is skipped there.
        if (recyclerView   != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            // The list has no adapter until the first query result arrives; after that the change
            // listeners set a new ServiceAdapter on every change.
            recyclerView.setAdapter(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads apply the same check. Whichever one the platform calls, a host
        // that doesn't implement UserGuideListener fails at attach time rather than at its first
        // callback.
        super.onAttach(context);
        if (context instanceof UserGuideListener) {
            listener = (UserGuideListener) context;
        }
        else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof UserGuideListener) {
            listener = (UserGuideListener) activity;
        }
        else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onPause has already removed this fragment's own callbacks; removing all listeners here
        // also clears any others added to these three result sets.
        if (mainEntries               != null) { mainEntries.removeAllChangeListeners(); }
        if (subEntries                != null) { subEntries.removeAllChangeListeners(); }
        if (entries                   != null) { entries.removeAllChangeListeners(); }
        // Cleared so that a late Realm callback or click finds null and skips its host calls; this
        // is why every use of listener in the file is null-guarded.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // For a valid id combination exactly one of the four blocks below runs. Each signals
        // loading and then starts an async query whose first result and later changes are
        // delivered to the matching callback. Every resume builds a fresh result set and replaces
        // the field.
        if (userTypeId == -1 && categoryId == -1 && serviceId == -1) {
            // At the list levels the title passed is the argument key of the level being listed,
            // not display text; the host decides what to show for it.
            if (listener != null) { listener.setTitle("user_type_id", searchable, searchQuery); }
            if (listener != null) { listener.showLoading(true); }
            if (listener != null) { listener.updateBreadcrumb(false, -1, -1); }
            // The top level takes every EntryMain record, with no filter.
            RealmQuery<EntryMain> query = realm.where(EntryMain.class);
            mainEntries = query.findAllAsync();
            mainEntries.addChangeListener(mainCallback);
        }


        if (userTypeId != -1 && categoryId == -1 && serviceId == -1) {
            if (listener != null) { listener.setTitle("category_id", searchable, searchQuery); }
            if (listener != null) { listener.showLoading(true); }
            if (listener != null) { listener.updateBreadcrumb(true, userTypeId, -1); }
            RealmQuery<EntrySub> query = realm.where(EntrySub.class);
            // Filters through the linked properties object on its AudianceTypeId field. The string
            // must match the Realm field name exactly, or Realm throws at run time.
            query.equalTo("properties.AudianceTypeId", userTypeId);
            subEntries = query.findAllAsync();
            subEntries.addChangeListener(subCallback);
        }


        if (userTypeId != -1 && categoryId != -1 && serviceId == -1) {
            if (listener != null) { listener.setTitle("service_id", searchable, searchQuery); }
            if (listener != null) { listener.showLoading(true); }
            if (listener != null) { listener.updateBreadcrumb(true, userTypeId, categoryId);}
            RealmQuery<Entry> query = realm.where(Entry.class);
            // Only the category id filters this query; userTypeId is used for the breadcrumb and
            // is passed on with taps.
            query.equalTo("properties.ASCategoryTitleId", categoryId);
            entries = query.findAllAsync();
            entries.addChangeListener(entryCallback);
        }


        // The detail level sets no breadcrumb and no list title here; the title comes from the
        // record itself in propertiesCallback.
        if (userTypeId != -1 && categoryId != -1 && serviceId != -1) {
            if (listener != null) { listener.showLoading(true); }
            RealmQuery<Properties> query = realm.where(Properties.class);
            query.equalTo("Id", serviceId);
            properties = query.findAllAsync();
            properties.addChangeListener(propertiesCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only this fragment's own callbacks are removed. The result sets stay in their fields
        // until onResume replaces them with fresh queries.
        if (mainEntries != null) { mainEntries.removeChangeListener(mainCallback); }
        if (subEntries  != null) { subEntries.removeChangeListener(subCallback); }
        if (entries     != null) { entries.removeChangeListener(entryCallback); }
        if (properties  != null) { properties.removeChangeListener(propertiesCallback); }
        // The breadcrumb is hidden on pause; onResume shows it again for the category and service
        // levels. A page being replaced is paused after the page replacing it has resumed, so it
        // leaves the breadcrumb to that page.
        if (listener != null && !isRemoving()) { listener.updateBreadcrumb(false, -1, -1); }
    }

    // realm change listeners

    private RealmChangeListener<RealmResults<EntryMain>> mainCallback = new RealmChangeListener<RealmResults<EntryMain>>() {
        @Override
        public void onChange(RealmResults<EntryMain> entryMains) {
            // Rows are built only when the result is non-empty and activity is set; otherwise the
            // only step is to show the empty state.
            if(entryMains!=null && entryMains.size() > 0 && activity != null) {
                if (listener != null) { listener.showLoading(false); }
                //update views
                ArrayList<ServiceMain> record = new ArrayList<>();
                for (EntryMain main : entryMains) {
                    String title = "";
                    PropertiesMain propertiesMain = main.getContent().getProperties();


                    // Title fallback order: the locale's own field, then the other language's
                    // field, then the generic title, with each null read as "" and each blank
                    // value skipped. For example, with locale "en", AudianceType "  " and
                    // AudianceTypeAr "X", the title becomes "X".
                    if (locale.equalsIgnoreCase("en")) {
                        title = propertiesMain.getAudianceType() == null ? "" : propertiesMain.getAudianceType();
                        if (title.trim().isEmpty())
                            title = propertiesMain.getAudianceTypeAr() == null ? "" : propertiesMain.getAudianceTypeAr();
                        if (title.trim().isEmpty())
                            title = propertiesMain.getTitle() != null ? propertiesMain.getTitle() : "";
                    } else  {
                        title = propertiesMain.getAudianceTypeAr() == null ? "" : propertiesMain.getAudianceTypeAr();
                        if (title.trim().isEmpty())
                            title = propertiesMain.getAudianceType() == null ? "" : propertiesMain.getAudianceType();
                        if (title.trim().isEmpty())
                            title = propertiesMain.getTitle() != null ? propertiesMain.getTitle() : "";
                    }

                    // Removes every "-- -" marker and then trims; for example, "-- -Residents"
                    // becomes "Residents".
                    title = title.replace("-- -", "").trim();
                    // The record's id is handed to ServiceMain, and the click listener reads an id
                    // back from the tapped view. Orange marks this level, blue and green the two
                    // levels below it.
                    ServiceMain serviceMain = new ServiceMain(title, propertiesMain.getId(), null, R.color.colorOrange,-1, searchable);
                    if (searchable)
                        serviceMain.setSearchQuery(searchQuery);
                    record.add(serviceMain);
                }

                ServiceAdapter adapter = new ServiceAdapter(activity, record, mainClickListener);
                recyclerView.setAdapter(adapter);

                if (listener != null) { listener.setEmptyState(false); }
            } else {
                if (listener != null) { listener.setEmptyState(true); }
            }

        }
    };

    private View.OnClickListener mainClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tapped view's id is forwarded unchanged to onItemSelected.
            int id = v.getId();
            if(listener != null) { listener.onItemSelected(id); }
        }
    };

    private RealmChangeListener<RealmResults<EntrySub>> subCallback = new RealmChangeListener<RealmResults<EntrySub>>() {
        @Override
        public void onChange(RealmResults<EntrySub> entrySubs) {
            // Follows the same build steps as mainCallback, using the category title fields and
            // blue rows.
            if(entrySubs!=null && entrySubs.size() > 0 && activity != null) {
                if (listener != null) { listener.showLoading(false); }
                ArrayList<ServiceMain> record = new ArrayList<>();
                for (EntrySub sub : entrySubs) {
                    String title = "";
                    PropertiesSub properties = sub.getProperties();
                    if (locale.equalsIgnoreCase("en")) {
                        // Uses the same fallback order as mainCallback, applied to the
                        // ASCategoryTitle fields.
                        title = properties.getASCategoryTitle() == null ? "" : properties.getASCategoryTitle();
                        if (title.trim().isEmpty())
                            title = properties.getASCategoryTitleAr() == null ? "" : properties.getASCategoryTitleAr();
                        if (title.trim().isEmpty())
                            title = properties.getTitle() != null ? properties.getTitle() : "";
                    } else {
                        title = properties.getASCategoryTitleAr() == null ? "" : properties.getASCategoryTitleAr();
                        if (title.trim().isEmpty())
                            title = properties.getASCategoryTitle() == null ? "" : properties.getASCategoryTitle();
                        if (title.trim().isEmpty())
                            title = properties.getTitle() != null ? properties.getTitle() : "";
                    }

                    title = title.replace("-- -", "").trim();
                    ServiceMain serviceMain = new ServiceMain(title, properties.getId(), null, R.color.colorBlue,-1, searchable);
                    if (searchable)
                        serviceMain.setSearchQuery(searchQuery);
                    record.add(serviceMain);
                }
                ServiceAdapter adapter = new ServiceAdapter(activity, record, subClickListener);
                recyclerView.setAdapter(adapter);

                if (listener != null) { listener.setEmptyState(false); }
            } else {
                if (listener != null) { listener.setEmptyState(true); }
            }

        }
    };

    private View.OnClickListener subClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Opening a category from a tap drops the search: searchable false and an empty query
            // are passed, whatever search state this page had.
            if(listener != null) { listener.onCategoryOpened(userTypeId, id, false, ""); }
        }
    };

    private RealmChangeListener<RealmResults<Entry>> entryCallback = new RealmChangeListener<RealmResults<Entry>>() {
        @Override
        public void onChange(RealmResults<Entry> entries) {
            // Follows the same build steps as the two list callbacks, using the service title
            // fields and green rows.
            if(entries!=null && entries.size() > 0 && activity != null) {
                if (listener != null) { listener.showLoading(false); }
                ArrayList<ServiceMain> record = new ArrayList<>();
                for (Entry entry : entries) {
                    String title = "";
                    Properties properties = entry.getProperties();
                    if (locale.equalsIgnoreCase("en")) {
                        title = properties.getServiceTitle() == null ? "" : properties.getServiceTitle();
                        if (title.trim().isEmpty())
                            title =  properties.getServiceTitleAr() == null ? "" : properties.getServiceTitleAr();
                        if (title.trim().isEmpty())
                            title = properties.getTitle() != null ? properties.getTitle() : "";
                    } else {
                        title =  properties.getServiceTitleAr() == null ? "" : properties.getServiceTitleAr();
                        if (title.trim().isEmpty())
                            title = properties.getServiceTitle() == null ? "" : properties.getServiceTitle();
                        if (title.trim().isEmpty())
                            title = properties.getTitle() != null ? properties.getTitle() : "";
                    }

                    title = title.replace("-- -", "").trim();
                    ServiceMain serviceMain = new ServiceMain(title, properties.getId(), null, R.color.colorGreen,-1, searchable);
                    if (searchable)
                        serviceMain.setSearchQuery(searchQuery);
                    record.add(serviceMain);
                }
                ServiceAdapter adapter = new ServiceAdapter(activity, record, entryClickListener);
                recyclerView.setAdapter(adapter);
                if (listener != null) { listener.setEmptyState(false); }
            } else {
                if (listener != null) { listener.setEmptyState(true); }
            }

        }
    };

    private View.OnClickListener entryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Like subClickListener, passes the current user type and category plus the tapped id,
            // with the search switched off.
            if(listener != null) { listener.onServiceOpened(userTypeId, categoryId, id, false, "");}
        }
    };

    private RealmChangeListener<RealmResults<Properties>> propertiesCallback = new RealmChangeListener<RealmResults<Properties>>() {

        @Override
        public void onChange(RealmResults<Properties> properties) {
            if(properties!=null && properties.size() > 0 && activity != null) {
                if (listener != null) { listener.showLoading(false); }
                ArrayList<ServiceMain> record = new ArrayList<>();
                // Each flag marks a blank section. They are overwritten for every record in the
                // loop, so after it ends they describe the last record only.
                boolean emptyDescription = true;
                boolean emptyProcedures = true;
                boolean emptyRequiredDocuments = true;
                boolean emptyFees = true;
                boolean emptyAdditional = true;
                boolean emptyProcessing = true;
                for (Properties singleProperties : properties) {
                    // Unlike the list titles, the detail fields use the locale's own field with no
                    // fallback to the other language, so a null title is passed straight to
                    // setTitle.
                    String title = locale.equalsIgnoreCase("en") ? singleProperties.getServiceTitle() : singleProperties.getServiceTitleAr();

                    if (listener != null) { listener.setTitle(title, searchable, searchQuery); }

                    String description = locale.equalsIgnoreCase("en") ? singleProperties.getServiceDescription() : singleProperties.getServiceDescriptionAr();
                    // Every section follows the same pattern. Non-blank text sets the content
                    // description to the hint, a newline and the text for screen readers, then
                    // sets the text either plainly or with search highlights; null or blank text
                    // hides the section.
                    if (description != null && !description.trim().isEmpty()) {

                        if (searchable) {
                            serviceDescriptionLayout.setContentDescription(serviceDescriptionLayout.getHint()+"\n"+description);
                            // highlightText receives the layout's inner EditText, so the styled
                            // text is shown in the field itself.
                            highlightText(activity, description, searchQuery, serviceDescriptionLayout.getEditText());
                        } else {
                            serviceDescriptionLayout.setContentDescription(serviceDescriptionLayout.getHint()+"\n"+description);
                            serviceDescriptionLayout.getEditText().setText(description);
                        }
                        emptyDescription = false;
                    } else {
                        serviceDescriptionLayout.setVisibility(View.GONE);
                        emptyDescription = true;
                    }

                    String procedures = locale.equalsIgnoreCase("en") ? singleProperties.getProcedures() : singleProperties.getProceduresAr();
                    if (procedures != null && !procedures.trim().isEmpty()) {
                        if (searchable) {
                            proceduresLayout.setContentDescription(proceduresLayout.getHint()+"\n"+procedures);
                            highlightText(activity, procedures, searchQuery, proceduresLayout.getEditText());
                        } else {
                            proceduresLayout.setContentDescription(proceduresLayout.getHint()+"\n"+procedures);
                            proceduresLayout.getEditText().setText(procedures);
                        }
                        emptyProcedures = false;
                    } else {
                        proceduresLayout.setVisibility(View.GONE);
                        emptyProcedures = true;
                    }

                    String documents = locale.equalsIgnoreCase("en") ? singleProperties.getRequiredDocuments() : singleProperties.getRequiredDocumentsAr();
                    if (documents != null && !documents.trim().isEmpty()) {
                        if (searchable) {
                            requiredDocumentsLayout.setContentDescription(requiredDocumentsLayout.getHint()+"\n"+documents);
                            highlightText(activity, documents, searchQuery, requiredDocumentsLayout.getEditText());
                        } else {
                            requiredDocumentsLayout.setContentDescription(requiredDocumentsLayout.getHint()+"\n"+documents);
                            requiredDocumentsLayout.getEditText().setText(documents);
                        }
                        emptyRequiredDocuments = false;
                    } else {
                        requiredDocumentsLayout.setVisibility(View.GONE);
                        emptyRequiredDocuments = true;
                    }

                    String fees = locale.equalsIgnoreCase("en") ? singleProperties.getFees() : singleProperties.getFeesAr();
                    if (fees != null && !fees.trim().isEmpty()) {
                        if (searchable) {
                            feesLayout.setContentDescription(feesLayout.getHint()+"\n"+fees);
                            highlightText(activity, fees, searchQuery, feesLayout.getEditText());
                        } else {
                            feesLayout.setContentDescription(feesLayout.getHint()+"\n"+fees);
                            feesLayout.getEditText().setText(fees);
                        }
                        emptyFees = false;
                    } else {
                        feesLayout.setVisibility(View.GONE);
                        emptyFees = true;
                    }

                    String additional = locale.equalsIgnoreCase("en") ? singleProperties.getAdditionalInfo() : singleProperties.getAdditionalInfoAr();
                    if (additional != null && !additional.trim().isEmpty()) {
                        if (searchable) {
                            additionalInfoLayout.setContentDescription(additionalInfoLayout.getHint()+"\n"+additional);
                            highlightText(activity, additional, searchQuery, additionalInfoLayout.getEditText());
                        } else {
                            additionalInfoLayout.setContentDescription(additionalInfoLayout.getHint()+"\n"+additional);
                            additionalInfoLayout.getEditText().setText(additional);
                        }
                        emptyAdditional = false;
                    } else {
                        additionalInfoLayout.setVisibility(View.GONE);
                        emptyAdditional = true;
                    }

                    String processing = locale.equalsIgnoreCase("en") ? singleProperties.getProcessingTime() : singleProperties.getProcessingTimeAr();
                    if (processing != null && !processing.trim().isEmpty()) {
                        if (searchable) {
                            processingTimeLayout.setContentDescription(processingTimeLayout.getHint()+"\n"+processing);
                            highlightText(activity, processing, searchQuery, processingTimeLayout.getEditText());
                        } else {
                            processingTimeLayout.setContentDescription(processingTimeLayout.getHint()+"\n"+processing);
                            processingTimeLayout.getEditText().setText(processing);
                        }
                        emptyProcessing = false;
                    } else {
                        processingTimeLayout.setVisibility(View.GONE);
                        emptyProcessing = true;
                    }
                }

                // The empty state is shown only when all six sections are blank; a single
                // non-blank section is enough to hide it.
                if (emptyDescription && emptyProcedures && emptyRequiredDocuments && emptyFees && emptyAdditional && emptyProcessing) {
                    if (listener != null) { listener.setEmptyState(true); }
                } else {
                    if (listener != null) { listener.setEmptyState(false); }
                }
            } else {
                // Reached when the query finds no record with this Id, or when activity is not
                // set.
                if (listener != null) { listener.setEmptyState(true); }
            }

        }
    };

    /**
     * Bolds and highlights every case-insensitive match of searchTerm in text, then sets the
     * result on view. Matching runs on lowercased copies, while the spans use the same indices on
     * the original text. Example: for text "Fees and fees" and term "fee", matches start at 0 and
     * 9, so the spans cover 0–3 and 9–12; the next search starts from 12, returns -1, and the loop
     * ends.
     */
    public void highlightText(Context context, String text, String searchTerm, View view) {
        try {
            Spannable spannable = new SpannableString(text);
            CharacterStyle boldSpan = new StyleSpan(Typeface.BOLD);
            CharacterStyle backgroundSpan = new BackgroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.colorGamboge, null));


            // Each search resumes just past the previous match, so matches never overlap: "aaa"
            // with the term "aa" highlights only 0–2.
            int indexOfSearchTerm = text.toLowerCase().indexOf(searchTerm.toLowerCase());

            while (indexOfSearchTerm >= 0) {
                // CharacterStyle.wrap makes a fresh span for each match. Setting the same span
                // object again would only move it to the new range, leaving just the last match
                // styled.
                spannable.setSpan(CharacterStyle.wrap(boldSpan), indexOfSearchTerm, indexOfSearchTerm + searchTerm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(CharacterStyle.wrap(backgroundSpan), indexOfSearchTerm, indexOfSearchTerm + searchTerm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                indexOfSearchTerm = text.toLowerCase().indexOf(searchTerm.toLowerCase(), indexOfSearchTerm + searchTerm.length());
            }

            if (view instanceof TextView)
                ((TextView) view).setText(spannable);

            if (view instanceof EditText)
                ((EditText) view).setText(spannable);
        } catch (Exception e) {
            if (view instanceof TextView)
                ((TextView) view).setText(text);

            if (view instanceof EditText)
                ((EditText) view).setText(text);
        }

    }


    /**
     * Contract the host activity must implement. The fragment reports taps, titles, breadcrumb,
     * loading and empty state through it and contains no navigation logic of its own.
     */
    public interface UserGuideListener {
        void onServiceOpened(int userTypeId, int categoryId, int serviceId, boolean searchable, String searchQuery);
        void onCategoryOpened(int userTypeId, int categoryId, boolean searchable, String searchQuery);
        void setTitle(String title, boolean searchable, String searchQuery);
        void updateBreadcrumb(boolean show, int userTypeId, int categoryId);
        void onItemSelected(int id);
        void showLoading(boolean show);
        void setEmptyState(boolean show);
        void setSearchVisible(boolean visible);
        void navigateBack();
    }
}
