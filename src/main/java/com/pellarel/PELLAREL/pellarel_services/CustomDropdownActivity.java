/*
 * Shows a list of services, passed in the launching intent, as a spinner and mirrors the chosen
 * name into a text field. On Next it hands the chosen service id to a
 * WorkflowActivity.WorkflowStarter. onCreate reads the extras first because the hint, header and
 * list feed the views; it then wires the views, toolbar and adapter, and finally preselects the
 * first item so a service id is set before any tap. selectedServiceId is written by
 * preselectFirstItem and by the spinner listener, and read by submitSelection. When the request
 * callback reports success, the screen finishes three seconds later.
 */
package com.pellarel.PELLAREL.pellarel_services;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.CustomDropdownListModel;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.swipe.ResultCallback;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomDropdownActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextInputLayout spinnerLayout;
    private EditText spinnerEditText;
    private AppCompatSpinner spinner;
    private String headerTitle;


    /**
     * The adapter wraps this same list object, so a spinner position indexes both the same way.
     */
    private List<CustomDropdownListModel> dropdownItems;
    private CustomDropdownAdapter adapter;
    private String selectedServiceId;
    private String toolbarTitle;
    private String dropdownHint;
    private View rootView;

    /**
     * Must run after readIntentExtras, since it applies dropdownHint and headerTitle. The results
     * of the locale, progress bar and blocker lookups are discarded.
     */
    private void initViews() {
        getString(R.string.appLocale);
        rootView = findViewById(R.id.rootContentView);
        findViewById(R.id.progressBar);
        findViewById(R.id.blocker);

        spinnerLayout = (TextInputLayout) findViewById(R.id.spinnerTIL);
        spinnerEditText = (EditText) findViewById(R.id.spinnerET);
        spinnerEditText.setOnClickListener(spinnerClickListener);
        spinnerEditText.setHint(dropdownHint);
        spinner = (AppCompatSpinner) findViewById(R.id.customSpinner);
        View btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(nextClickListener);
        ((TextView) findViewById(R.id.headerTitleTV)).setText(headerTitle);
    }

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitSelection();
        }
    };

    /**
     * selectedServiceId is still null when the list was empty or missing, because nothing set it.
     * showLoader receives a blurred bitmap of rootView.
     */
    private void submitSelection() {
        WorkflowActivity.WorkflowStarter wfStarter = new WorkflowActivity.WorkflowStarter(
                this,
                selectedServiceId,
                getString(R.string.gcc_services),
                new SelectServiceRequest(),
                requestCallback
        );
        wfStarter.showLoader(ColorHelper.blur(rootView));
    }


    /**
     * onSuccess schedules the finish after 3 s; onFailure leaves the screen open and does nothing
     * in this class.
     */
    private ResultCallback requestCallback = new ResultCallback() {
        @Override
        public void onSuccess(Object response) {
            finishDelayed();
        }

        @Override
        public void onFailure(Object response) {

        }
    };

    private void setupAdapter() {
        adapter = new CustomDropdownAdapter(this, dropdownItems);
        spinner.setAdapter(adapter);
    }

    /**
     * Guards against a null list, an empty list and a null first entry, so a missing customList
     * extra leaves the field blank and selectedServiceId null.
     */
    private void preselectFirstItem() {
        if (dropdownItems != null && !dropdownItems.isEmpty() && dropdownItems.get(0) != null) {
            spinnerEditText.setText(dropdownItems.get(0).getServiceName());
            selectedServiceId = dropdownItems.get(0).getServiceId();
        }
    }

    /**
     * The item listener is attached only on a tap, so spinner selections reach the text field only
     * once the user has opened the list. The field's error is cleared before performClick opens
     * the spinner's popup.
     */
    private View.OnClickListener spinnerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            spinnerLayout.setError(null);
            spinnerLayout.setErrorEnabled(false);
            spinner.setOnItemSelectedListener(itemSelectedListener);
            spinner.performClick();
        }
    };
    /**
     * position comes from the adapter over dropdownItems, so it is a valid index into the same
     * list.
     */
    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            spinnerEditText.setText(dropdownItems.get(position).getServiceName());
            selectedServiceId = dropdownItems.get(position).getServiceId();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Writes the title into the toolbar's own toolbarTitle TextView; if that lookup or cast
     * throws, it falls back to Toolbar.setTitle. An invalid title becomes the empty string on
     * either path.
     */
    private void setupToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);


        try {
            if (!Utils.isInValidString(toolbarTitle))
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(toolbarTitle);
            else
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("");
        } catch (Exception e) {
            try {
                if (!Utils.isInValidString(toolbarTitle))
                    toolbar.setTitle(toolbarTitle);
                else
                    toolbar.setTitle("");
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            e.printStackTrace();
        }

        // The toolbar is registered as the action bar before the navigation icon is set; the back
        // arrow just delegates to onBackPressed.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }


    /**
     * The Handler binds to the looper of the thread that calls this method, and the activity
     * finishes 3000 ms later.
     */
    private void finishDelayed() {
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                CustomDropdownActivity.this.finish();
            }
        };

        handler.postDelayed(r, 3000);
    }

    /**
     * With no extras every field stays null; the adapter then reports zero rows and no item is
     * preselected.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null || extras.isEmpty()) {
            return;
        }

        toolbarTitle = extras.getString("toolbarTitle");
        headerTitle = extras.getString("headerTitle");
        dropdownHint = extras.getString("dropdownHint");
        dropdownItems = extras.getParcelableArrayList("customList");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_dropdown);
        readIntentExtras();
        initViews();
        setupToolbar();
        setupAdapter();
        preselectFirstItem();
    }

    /**
     * After the parent's teardown, the listener and callback fields are cleared. Objects that
     * already received them, such as the WorkflowStarter, keep their own references.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        nextClickListener = null;
        spinnerClickListener = null;
        itemSelectedListener = null;
        requestCallback = null;
    }

    /**
     * Builds the spinner rows: one login_type_row per item, showing its service name, with the
     * position also used as the item id.
     */
    private class CustomDropdownAdapter extends BaseAdapter {

        private final ArrayList<CustomDropdownListModel> items;

        LayoutInflater inflater;

        /**
         * The list is cast to ArrayList, which is what getParcelableArrayList returns. Another
         * List type would throw ClassCastException, while null passes the cast and gives a count
         * of zero.
         */
        public CustomDropdownAdapter(Context context, List<CustomDropdownListModel> data) {
            items = (ArrayList<CustomDropdownListModel>) data;
            inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A fresh row is inflated on every call; the recycled view argument is ignored and
         * overwritten.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflate a view template
            view = inflater.inflate(R.layout.login_type_row, parent, false);
            TextView firstTextView = (TextView) view.findViewById(R.id.loginTypeRow);

            firstTextView.setText(items.get(position).getServiceName());
            return view;
        }
    }
}
