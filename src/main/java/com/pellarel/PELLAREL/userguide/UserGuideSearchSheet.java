/*
 * Shows a bottom sheet, kept expanded, that searches user guide data stored in Realm and lists the
 * matching categories and services. setupDialog inflates the views and reads the locale. onResume
 * then wires the listeners: a layout listener focuses the field and raises the keyboard, and the
 * keyboard's search action runs the queries, fills a ServiceAdapter and toggles the no-results
 * message. Each result carries the user type, category and service ids as tags. Tapping a result
 * hides the sheet without dismissing it and reports the choice and query to the host activity. The
 * shown flag tracks visibility across hideDialog, displayDialog and the lifecycle.
 */
package com.pellarel.PELLAREL.userguide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.classes.userGuide.Properties;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The host activity may implement BackgroundProvider and UserGuideFragment.UserGuideListener.
 * onAttach checks for each, and both are optional.
 */
public class UserGuideSearchSheet extends BottomSheetDialogFragment {

    public final static String TAG = UserGuideSearchSheet.class.getName();

    private BottomSheetBehavior behavior;
    private Activity activity;
    private RecyclerView resultsList;
    private TextView noResultsView;
    /**
     * Package-private because SearchLayoutListener reads it directly to set focus.
     */
    TextView searchField;
    private TextView cancelButton;
    private ImageView clearIcon;
    private RelativeLayout backgroundView;
    private ProgressBar progressBar;
    private BackgroundProvider backgroundProvider;
    /**
     * Null when the host doesn't implement the listener; a tapped result then only hides the
     * sheet.
     */
    private UserGuideFragment.UserGuideListener callback;
    /**
     * Set in setupDialog. It is compared with "en" to choose English or Arabic titles, and any
     * other value prefers Arabic.
     */
    private String locale;

    /**
     * -1 means not supplied. The combination of this and categoryId decides which search branch
     * runs.
     */
    private int userTypeId = -1;
    private int categoryId = -1;
    /**
     * True while the sheet is visible. It is set in onResume and displayDialog, and cleared in
     * hideDialog and onDestroy.
     */
    private boolean shown = false;

    /**
     * Last submitted query, trimmed. It is stored on every result row and passed to the callback
     * when a result is tapped.
     */
    private String searchQuery = "";

    /**
     * Captured once in onAttach and drawn behind the sheet in onResume.
     */
    private Bitmap background;
    private Realm realm;

    /**
     * Any drag is forced straight back to expanded, so the user can't drag the sheet down. It is
     * closed through the cancel button or hideDialog instead.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Every search query uses this instance, so a search needs this method to have run first.
        realm = MyApplication.getRealmInstance();
        activity = getActivity();
        activity.getResources().getString(R.string.appLocale);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BackgroundProvider) {
            this.backgroundProvider = (BackgroundProvider) context;
            // Requested once per attach; a later change to the provider's bitmap is not picked up.
            this.background = this.backgroundProvider.onFragmentLoad();
        }
        if (context instanceof UserGuideFragment.UserGuideListener) {
            this.callback = (UserGuideFragment.UserGuideListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The -1 defaults match newInstance, which leaves out any id equal to -1.
            userTypeId = getArguments().getInt("user_type_id", -1);
            categoryId = getArguments().getInt("category_id", -1);
        }
    }

    @Override
    public void onDestroy() {
        shown = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, including a return after hideDialog followed by displayDialog.
        shown = true;
        // The background view starts at alpha 0, set in setupDialog. It fades in after a 200 ms
        // delay over 200 ms, and stays invisible when no bitmap was provided.
        if (this.background != null && this.backgroundView != null) {
            this.backgroundView.setBackground(new BitmapDrawable(getResources(), this.background));
            this.backgroundView.animate().setStartDelay(200).setDuration(200).alpha(1).start();
        }
        // These views are assigned in setupDialog, which must have run before this point.
        this.cancelButton.setOnClickListener(clearClickListener);
        this.clearIcon.setOnClickListener(clearClickListener);
        final Context context = activity;
        // Focus is deferred until the field has been laid out. The listener removes itself after
        // the first pass.
        this.searchField.getViewTreeObserver().addOnGlobalLayoutListener(new SearchLayoutListener(UserGuideSearchSheet.this, context));
        this.searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Any other action returns false so the default
                // handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // For example, "  visa " is stored and searched as "visa".
                    searchQuery = searchField.getText().toString().trim();
                    hideKeyboard(searchField);

                    // Both branches append to this one list. If userTypeId is -1, neither branch
                    // runs and the no-results message is shown.
                    ArrayList<ServiceMain> list = new ArrayList<>();
                    // Tag keys: -85 user type, -70 category, -51 service
                    if (userTypeId != -1 && categoryId == -1) {
                        String title = "";
                        // First branch: a user type but no category. It searches categories for
                        // that audience and then services inside each matching category.
                        RealmQuery<PropertiesSub> query = realm.where(PropertiesSub.class);
                        query.equalTo("AudianceTypeId", userTypeId);
                        // findAll().where() narrows the audience results. The or() calls join the
                        // five contains tests, so a category is kept if any of those fields
                        // contains the query, ignoring case.
                        RealmQuery<PropertiesSub> propertiesSubQuery = query.findAll().where();
                        propertiesSubQuery.contains("Title", searchQuery, Case.INSENSITIVE);
                        propertiesSubQuery.or();
                        propertiesSubQuery.contains("ASCategoryTitle", searchQuery, Case.INSENSITIVE);
                        propertiesSubQuery.or();
                        propertiesSubQuery.contains("ASCategoryTitleAr", searchQuery, Case.INSENSITIVE);
                        propertiesSubQuery.or();
                        propertiesSubQuery.contains("CategoryDescription", searchQuery, Case.INSENSITIVE);
                        propertiesSubQuery.or();
                        propertiesSubQuery.contains("CategoryDescriptionAr", searchQuery, Case.INSENSITIVE);
                        // Each matching category adds a blue row followed by its own matching
                        // green service rows, so services are listed under their category.
                        // Services are searched only under categories that matched themselves.
                        for (PropertiesSub categories : propertiesSubQuery.findAll()) {
                            // Title fallback: in "en", the English title comes first, then the
                            // Arabic title, then Title. For example, if the English title is null
                            // and the Arabic title is "  ", Title is used. Other locales try
                            // Arabic first, then English, then Title.
                            if (locale.equalsIgnoreCase("en")) {
                                title = categories.getASCategoryTitle() == null ? "" : categories.getASCategoryTitle();
                                if (title.trim().isEmpty()) {
                                    title = categories.getASCategoryTitleAr() == null ? "" : categories.getASCategoryTitleAr();
                                }
                                if (title.trim().isEmpty()) {
                                    title = categories.getTitle() != null ? categories.getTitle() : "";
                                }
                            } else {
                                title = categories.getASCategoryTitleAr() == null ? "" : categories.getASCategoryTitleAr();
                                if (title.trim().isEmpty()) {
                                    title = categories.getASCategoryTitle() == null ? "" : categories.getASCategoryTitle();
                                }
                                if (title.trim().isEmpty()) {
                                    title = categories.getTitle() != null ? categories.getTitle() : "";
                                }
                            }
                            // The marker is removed anywhere in the title before trimming. A
                            // category row is added even if its title ends up empty.
                            title = title.replace("-- -", "").trim();
                            ServiceMain category = new ServiceMain(title, categories.getId(), null, R.color.colorBlue, -1, true);
                            category.setSearchQuery(searchQuery);
                            HashMap<Integer, Integer> hashMap = new HashMap<>();
                            hashMap.put(-85, userTypeId);
                            hashMap.put(-70, categories.getId());
                            // A service id of -1 marks a category row, which resultClickListener
                            // routes to onCategoryOpened.
                            hashMap.put(-51, -1);
                            category.setTags(hashMap);
                            list.add(category);

                            String serviceTitle = "";
                            RealmQuery<Properties> propertiesRealmQuery = realm.where(Properties.class);
                            // Services are first limited to this category's id, then kept if any
                            // of the nine text fields contains the query.
                            propertiesRealmQuery.equalTo("ASCategoryTitleId", categories.getId());
                            RealmQuery<Properties> servicesResultQuery = propertiesRealmQuery.findAll().where();
                            servicesResultQuery.contains("Title", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("ServiceTitle", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("ServiceTitleAr", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("ServiceDescription", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("ServiceDescriptionAr", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("RequiredDocuments", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("RequiredDocumentsAr", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("AdditionalInfo", searchQuery, Case.INSENSITIVE);
                            servicesResultQuery.or();
                            servicesResultQuery.contains("AdditionalInfoAr", searchQuery, Case.INSENSITIVE);
                            for (Properties service : servicesResultQuery.findAll()) {
                                if (locale.equalsIgnoreCase("en")) {
                                    serviceTitle = service.getServiceTitle() == null ? "" : service.getServiceTitle();
                                    if (serviceTitle.trim().isEmpty()) {
                                        serviceTitle = service.getServiceTitleAr() == null ? "" : service.getServiceTitleAr();
                                    }
                                    if (serviceTitle.trim().isEmpty()) {
                                        serviceTitle = service.getTitle() != null ? service.getTitle() : "";
                                    }
                                } else {
                                    serviceTitle = service.getServiceTitleAr() == null ? "" : service.getServiceTitleAr();
                                    if (serviceTitle.trim().isEmpty()) {
                                        serviceTitle = service.getServiceTitle() == null ? "" : service.getServiceTitle();
                                    }
                                    if (serviceTitle.trim().isEmpty()) {
                                        serviceTitle = service.getTitle() != null ? service.getTitle() : "";
                                    }
                                }
                                // Same fallback order as for categories. The English or Arabic
                                // service title is followed by Title, and empty rows are still
                                // added.
                                serviceTitle = serviceTitle.replace("-- -", "").trim();
                                ServiceMain servicesMain = new ServiceMain(serviceTitle, service.getId(), null, R.color.colorGreen, -1, true);
                                servicesMain.setSearchQuery(searchQuery);
                                HashMap<Integer, Integer> tags = new HashMap<>();
                                tags.put(-85, userTypeId);
                                tags.put(-70, categories.getId());
                                tags.put(-51, service.getId());
                                servicesMain.setTags(tags);
                                list.add(servicesMain);
                            }
                        }
                    }
                    // Second branch: both ids set. Only services of the given category are
                    // searched. The title comes from the locale's field alone, with no fallback.
                    if (userTypeId != -1 && categoryId != -1) {
                        String serviceTitle = "";
                        RealmQuery<Properties> propertiesRealmQuery = realm.where(Properties.class);
                        propertiesRealmQuery.equalTo("ASCategoryTitleId", categoryId);
                        RealmQuery<Properties> servicesResultQuery = propertiesRealmQuery.findAll().where();
                        servicesResultQuery.contains("Title", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("ServiceTitle", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("ServiceTitleAr", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("ServiceDescription", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("ServiceDescriptionAr", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("RequiredDocuments", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("RequiredDocumentsAr", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("AdditionalInfo", searchQuery, Case.INSENSITIVE);
                        servicesResultQuery.or();
                        servicesResultQuery.contains("AdditionalInfoAr", searchQuery, Case.INSENSITIVE);
                        for (Properties service : servicesResultQuery.findAll()) {
                            String title = "";
                            if (locale.equalsIgnoreCase("en")) {
                                serviceTitle = service.getServiceTitle();
                            } else {
                                serviceTitle = service.getServiceTitleAr();
                            }
                            title = serviceTitle != null ? serviceTitle.replace("-- -", "").trim() : "";
                            ServiceMain servicesMain = new ServiceMain(title, service.getId(), null, R.color.colorGreen, -1, true);
                            servicesMain.setSearchQuery(searchQuery);
                            HashMap<Integer, Integer> tags = new HashMap<>();
                            tags.put(-85, userTypeId);
                            tags.put(-70, categoryId);
                            tags.put(-51, service.getId());
                            servicesMain.setTags(tags);
                            if (!title.isEmpty()) {
                                list.add(servicesMain);
                            }
                        }
                    }

                    // An empty list passes false, which shows the no-results message. A non-empty
                    // list hides it and announces that results were found.
                    if (list.isEmpty()) {
                        updateNoResults(false);
                    } else {
                        updateNoResults(true);
                    }

                    // A new adapter replaces the previous one on each search. Its context is the
                    // activity captured in onResume.
                    ServiceAdapter adapter = new ServiceAdapter(context, list, resultClickListener);
                    UserGuideSearchSheet.this.resultsList.setAdapter(adapter);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Read here, before onResume registers the search handler that depends on it.
        locale = getResources().getString(R.string.appLocale);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // On KitKat and later the status bar is made translucent so the sheet's window can
            // extend behind it.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        // No dimming behind the sheet; the faded-in bitmap serves as the backdrop instead.
        dialog.getWindow().setDimAmount(0F);

        super.setupDialog(dialog, style);
        final View view = View.inflate(getContext(), R.layout.fragment_userguide_search_bs, null);

        this.backgroundView = view.findViewById(R.id.backgroundView);
        // The background is hidden at once, so only onResume's fade can reveal it.
        this.backgroundView.animate().setDuration(0).alpha(0).start();

        this.resultsList = view.findViewById(R.id.listRV);
        this.noResultsView = view.findViewById(R.id.noResultsTV);
        this.searchField = view.findViewById(R.id.searchTV);
        this.cancelButton = view.findViewById(R.id.cancelBtn);
        this.clearIcon = view.findViewById(R.id.clearIcon);
        this.progressBar = view.findViewById(R.id.serverFetchProgress);
        this.progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), PorterDuff.Mode.SRC_IN);

        this.resultsList.setLayoutManager(new LinearLayoutManager(this.resultsList.getContext()));
        this.resultsList.setNestedScrollingEnabled(false);
        // The list stays empty until the first search sets an adapter.
        this.resultsList.setAdapter(null);
        // This must come before the getParent() call below, because the view gets its bottom-sheet
        // container only once it is the content.
        dialog.setContentView(view);

        // The container's CoordinatorLayout params hold the sheet's behavior. Anything other than
        // a BottomSheetBehavior leaves behavior null and no drag lock is added.
        CoordinatorLayout.Behavior bottomSheetBehavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        ((View) view.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));
        if (bottomSheetBehavior != null && bottomSheetBehavior instanceof BottomSheetBehavior) {
            this.behavior = (BottomSheetBehavior) bottomSheetBehavior;
            this.behavior.addBottomSheetCallback(this.bottomSheetCallback);
            // The sheet opens expanded, and bottomSheetCallback keeps it that way.
            this.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * true means results were found: the message is hidden and a found announcement is spoken.
     * false sends an accessibility focus event to the message and then makes it visible.
     */
    public void updateNoResults(boolean show) {
        if (show) {
            this.noResultsView.setVisibility(View.INVISIBLE);
            final String text = this.noResultsView.getContext().getString(R.string.acs_search_result_found);
            AccessibilityAnnouncer.announceMessage(this.noResultsView.getContext(), text);
        } else {
            AccessibilityAnnouncer.sendAccessibilityFocusEvent(this.noResultsView);
            this.noResultsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the window but keeps the fragment and its results, so displayDialog can show it again.
     * Does nothing if no dialog exists yet.
     */
    public void hideDialog() {
        if (this.getDialog() != null) {
            this.getDialog().hide();
            this.shown = false;
        }
    }

    public boolean isDialogAttached() {
        return this.getDialog() != null;
    }

    public boolean isShown() {
        return this.shown;
    }

    public void displayDialog() {
        if (getDialog() != null) {
            this.getDialog().show();
            this.shown = true;
        }
    }

    /**
     * An id of -1 is left out of the bundle, and onCreate's -1 default restores it. For example,
     * newInstance(3, -1) stores only user_type_id.
     */
    public static UserGuideSearchSheet newInstance(int userType, int category) {
        UserGuideSearchSheet searchSheet = new UserGuideSearchSheet();
        Bundle bundle = new Bundle();
        if (userType != -1) {
            bundle.putInt("user_type_id", userType);
        }
        if (category != -1) {
            bundle.putInt("category_id", category);
        }
        searchSheet.setArguments(bundle);
        return searchSheet;
    }

    /**
     * One listener serves both buttons and switches on the clicked view's id.
     */
    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.cancelBtn: {
                    hideKeyboard(searchField);
                    // Unlike hideDialog, dismiss removes the fragment. onDestroy then resets
                    // shown.
                    UserGuideSearchSheet.this.dismiss();
                    break;
                }
                case R.id.clearIcon: {
                    // Clears only the text; the current results stay until the next search.
                    searchField.setText("");
                    break;
                }
            }
        }
    };

    /**
     * Toggles the soft input, asking for a forced show. It is called from SearchFocusListener with
     * the activity context.
     */
    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public void hideKeyboard(View view) {
        // getContext() needs the fragment to be attached when this runs.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Expects the clicked view to carry the same three tag keys as the maps set on each row. A
     * service value of -1 means a category row.
     */
    private View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int user_type = (Integer) view.getTag(-85);
            int category = (Integer) view.getTag(-70);
            int service = (Integer) view.getTag(-51);
            hideKeyboard(searchField);
            // The sheet is hidden rather than dismissed before the callback, so the host can bring
            // the same search back with displayDialog.
            hideDialog();
            if (service == -1) {
                if (callback != null)
                    callback.onCategoryOpened(user_type, category, true, searchQuery);
            } else {
                if (callback != null)
                    callback.onServiceOpened(user_type, category, service, true, searchQuery);
            }
        }
    };

    /**
     * The host supplies the bitmap drawn behind the sheet. It is asked once, in onAttach.
     */
    public interface BackgroundProvider {
        Bitmap onFragmentLoad();
    }

}
