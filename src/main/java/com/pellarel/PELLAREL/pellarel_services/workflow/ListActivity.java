/*
 * Shows a workflow step as a list of application items. createIntent and ListIntentBuilder pack
 * the step response into intent extras, and onCreate reads them back. Tapping an item requests
 * that application for editing. The delete button asks for confirmation, removes the item on the
 * server and then from the adapter. The next button or the optional extra button submits the list
 * with an action string. Each request locks the screen through setLoading and unlocks it on both
 * success and failure, and responses either open the next workflow step or go back to the calling
 * screen through finishWithPassportData.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter3;
import com.pellarel.PELLAREL.classes.ApplicationListItem;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.network.SubmitApplicationListRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.appbar.AppBarLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener: the adapter, the next button and the extra button all send
 * clicks to onClick, which picks the handling by view id.
 */
public class ListActivity extends WorkflowActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private CoordinatorLayout mainView;
    View progressBar;
    View blocker;
    private Button nextButton;
    private ApplicationListAdapter3 adapter;
    /**
     * Stays null when the intent has no additional_buttons extra; only the first entry is ever
     * used.
     */
    private ArrayList<AdditionalButtonsModel> additionalButtons;
    private Button additionalButton;
    Realm realm;
    /**
     * Read from the appLocale string resource and used to pick the localized label of the extra
     * button.
     */
    private String locale;

    RecyclerView recyclerView;

    /**
     * Filled from the list_items extra, which ListIntentBuilder writes as an ArrayList; setupList
     * casts it to that type.
     */
    List<ApplicationListItem> listItems;

    /**
     * Looks up the label of the first additional button by its resource key in Realm. The button
     * is made visible only when that lookup returns a message; otherwise it keeps the visibility
     * the layout gives it. Its action string is stored in the view tag so onClick can read it
     * back.
     */
    private void setupAdditionalButton() {
        if (additionalButtons != null && !additionalButtons.isEmpty()) {
            LocaleMessage message = LocaleMessage.getLocalMessage(additionalButtons.get(0).getResourceKey(), realm);
            if (message != null) {
                additionalButton.setVisibility(View.VISIBLE);
                additionalButton.setText(message.getMessage().getStringVal(locale));
                additionalButton.setTag(additionalButtons.get(0).getAction());
            }
        }

    }

    /**
     * Sets the title from workflowData.title, or an empty title when there is none. If writing to
     * the toolbarTitle text view throws, it tries the toolbar's own title instead. The back arrow
     * calls onBackPressed, so the exit confirmation check applies to it as well.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        try {
            if (workflowData.title != null && !workflowData.title.isEmpty()) {
                TextView titleTxtView = toolbar.findViewById(R.id.toolbarTitle);
                titleTxtView.setText(workflowData.title);
            } else {
                TextView textView = (TextView) toolbar.findViewById(R.id.toolbarTitle);
                textView.setText("");
            }
        } catch (Exception e) {
            try {
                if (workflowData.title != null && !workflowData.title.isEmpty()) {
                    toolbar.setTitle(workflowData.title);
                } else {
                    toolbar.setTitle("");
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListActivity.this.onBackPressed();
            }
        });

        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));

        // For example, the announced text is the acs_page_announcement string filled with the
        // title, a space and the acs_list string.
        if (workflowData != null && workflowData.title != null) {
            String text = this.getResources().getString(R.string.acs_list);
            String ReviewScreenTxt2 = this.getResources().getString(R.string.acs_page_announcement, workflowData.title + " " + text);
            AccessibilityAnnouncer.announceMessage(getApplicationContext(), ReviewScreenTxt2);
        }
    }

    /**
     * Sends the workflow token and an action to the server. With the action submitList, a
     * successful response opens the next workflow step. Any other action, such as the extra
     * button's tag, returns the response to the caller and closes this screen. Unsuccessful
     * responses and network failures only clear the loading state.
     */
    private void submitWorkflow(String workflowToken, String action) {
        setLoading(true);
        try {
            SubmitApplicationListRequest request = new SubmitApplicationListRequest();
            request.setWorkflowToken(workflowToken);
            request.setAction(action);
            Connection.getInstance().submitApplicationList2(request, new Callback<ServiceStepResponse>() {
                                                                @Override
                                                                public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
                                                                    setLoading(false);
                                                                }

                                                                @Override
                                                                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                                                                    setLoading(false);
                                                                    if (response.isSuccessful()) {
                                                                        if (action.equals("submitList")) {
                                                                            ServiceStepResponse body = response.body();
                                                                            WorkflowActivity.startWorkflowStep(body, ListActivity.this, workflowData, null, null);
                                                                        } else {
                                                                            finishWithPassportData(response.body());
                                                                        }
                                                                    }
                                                                }
                                                            }
                    , this);
        } catch (Exception e) {
            // Clears the loading state here because, when building or sending the request throws,
            // no callback runs to do it.
            e.printStackTrace();
            setLoading(false);
        }
    }

    /**
     * While loading, every control under mainView is disabled, the progress bar and blocker are
     * shown, and both buttons are also made unclickable. Each request path must end with a call
     * using false, or the screen stays locked.
     */
    private void setLoading(boolean loading) {
        Utils.disableEnableControls(!loading, mainView);
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            blocker.setVisibility(View.VISIBLE);
            nextButton.setClickable(false);
            additionalButton.setClickable(false);
        } else {
            progressBar.setVisibility(View.GONE);
            blocker.setVisibility(View.GONE);
            nextButton.setClickable(true);
            additionalButton.setClickable(true);
        }
    }

    /**
     * Requests the chosen application for editing and, on a successful response, hands it back to
     * the caller through finishWithPassportData; failures only unlock the screen.
     */
    private void selectService(String applicationId) {
        setLoading(true);
        try {
            SelectServiceRequest request = new SelectServiceRequest();
            request.setApplicationId(applicationId);

            Connection.getInstance().requestEditApplication(request, "", new Callback<ServiceStepResponse>() {
                @Override
                public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                    setLoading(false);
                    if (response.isSuccessful()) {
                        finishWithPassportData(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ServiceStepResponse> call, Throwable t) {
                    setLoading(false);
                }
            }, this);
        } catch (Exception e) {
            e.printStackTrace();
            setLoading(false);
        }
    }

    /**
     * Delete is enabled on every row, and this activity is given to the adapter as listener, so
     * row and delete taps reach onClick.
     */
    private void setupList() {

        adapter = new ApplicationListAdapter3(getBaseContext(), (ArrayList<ApplicationListItem>) listItems, this);
        adapter.setDeleteEnabled(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from steps started from this screen are passed on to onWorkflowResult with this
        // activity.
        onWorkflowResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onBackPressed() {
        // When workflowData asks for it, leaving is routed through the exit confirmation instead
        // of closing at once.
        if (workflowData.isShowConfirmExitDialog) {
            showExitConfirmation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Row and delete views carry their ApplicationListItem in the tag under
        // workflowListItemObject; delete views also carry the row position under
        // deleteBtnPosition.
        switch (v.getId()) {
            case R.id.next_button:
                submitWorkflow(workflowToken, "submitList");
                break;

            case R.id.applicationItemRL:
                ApplicationListItem item = (ApplicationListItem) v.getTag(R.id.workflowListItemObject);
                selectService(item.getId());
                break;

            case R.id.btn_delete_doc:

                // The tag is cast and unboxed directly, so the delete view must hold an Integer
                // under this key.
                int position = (int) v.getTag(R.id.deleteBtnPosition);
                ApplicationListItem item1 = (ApplicationListItem) v.getTag(R.id.workflowListItemObject);
                confirmDelete(position, item1);

                break;

            case R.id.additionalBtn:
                // The action comes from the tag written in setupAdditionalButton.
                String action = (String) additionalButton.getTag();
                submitWorkflow(workflowToken, action);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: realm and locale are set before setupAdditionalButton runs, and every
        // view is found before the setup methods use it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_workflow_list);

        realm = MyApplication.getRealmInstance();
        mainView = findViewById(R.id.mainView);

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        recyclerView = findViewById(R.id.list);
        progressBar = findViewById(R.id.progressBar);
        blocker = findViewById(R.id.blocker);
        // This read only checks whether the extra exists; when it is absent, additionalButtons
        // stays null.
        ArrayList<AdditionalButtonsModel> myList = getIntent().getParcelableArrayListExtra("additional_buttons");
        if (myList != null)
            additionalButtons = getIntent().getParcelableArrayListExtra("additional_buttons");

        setupToolbar();
        locale = getString(R.string.appLocale);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listItems = getIntent().getParcelableArrayListExtra("list_items");
        // createIntent never builds an intent for a null or empty list, so the list is expected
        // here.
        LogUtils.logDebug("listData.size(): " + listItems.size());
        nextButton = findViewById(R.id.next_button);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);

        additionalButton = findViewById(R.id.additionalBtn);
        additionalButton.setOnClickListener(this);
        setupAdditionalButton();
        setupList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the Realm instance from onCreate each time the screen pauses, if it is still
        // open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Deletes the application on the server behind a waiting loader drawn over a blurred snapshot
     * of the screen. The row at the given position is removed only after a successful response.
     * Once the adapter has no items left, the next button is hidden. A failure only dismisses the
     * loader.
     */
    private void deleteItem(String applicationId, int position) {
        Bitmap bitmap = ColorHelper.blur(mainView);
        WaitingLoader loader = WaitingLoader.newInstance();
        loader.showLoader(this, bitmap, false);
        Connection.getInstance().deleteApplication2(applicationId, new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                loader.dismissLoader();
            }

            @Override
            public void onResponse(Call call, Response response) {
                loader.dismissLoader();
                if (response.isSuccessful()) {
                    adapter.removeItem(position);
                    if (adapter.getItemCount() == 0) {
                        nextButton.setVisibility(View.GONE);
                    }
                }
            }
        }, this);
    }

    /**
     * Returns null after a server error toast when the response list is null or empty, so callers
     * must handle a null intent. The additional_buttons extra is added only when the response has
     * at least one button.
     */
    public static Intent createIntent(ServiceStepResponse response, WorkflowData workflowData, Context context) {
        if (response.getListData() == null || response.getListData().isEmpty()) {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
            Log.e("ListActivity", "List data either empty or null");
            return null;
        }

        ListIntentBuilder builder = new ListIntentBuilder();
        builder.withListItems(response.getListData(), context);
        builder.withWorkflowToken(response.getWorkflowToken());
        builder.withWorkflowData(workflowData);
        if (response.getAdditionalButtons() != null && !response.getAdditionalButtons().isEmpty()) {
            builder.withAdditionalButtons(response.getAdditionalButtons());
        }
        return builder.build();
    }

    /**
     * Shows a warning confirmation dialog over a blurred snapshot of the screen. Its listener
     * closes the dialog with an animation, then deletes the item at the captured position.
     */
    private void confirmDelete(final int position, final ApplicationListItem item) {
        ButtonClickListener listener = new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isPositive, Dialog dialog, Object data) {
                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), ListActivity.this, dialog);
                deleteItem(item.getId(), position);
            }
        };
        String titleTxt = getString(R.string.are_you_sure);
        DialogUtils.showAfterEffectConfirmationDialog(this, titleTxt, ColorHelper.blur(mainView), "after_effects/warning.json", listener, null, getString(R.string.delete));
    }

    /**
     * withListItems must be called first, because it creates the intent that the other with
     * methods add extras to; build returns that intent.
     */
    public static class ListIntentBuilder {
        Intent intent;

        public ListIntentBuilder withListItems(List<ApplicationListItem> listItems, Context context) {
            intent = new Intent(context, ListActivity.class);
            // Copied into a new ArrayList, the list type that onCreate reads back from this key.
            intent.putExtra("list_items", new ArrayList<>(listItems));
            return this;
        }

        public ListIntentBuilder withWorkflowToken(String workflowToken) {
            intent.putExtra("workflow_token", workflowToken);
            return this;
        }

        public ListIntentBuilder withWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public ListIntentBuilder withAdditionalButtons(List<AdditionalButtonsModel> modelList) {
            intent.putExtra("additional_buttons", new ArrayList<>(modelList));
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    // Hands the step response back to the calling screen and closes this one
    private void finishWithPassportData(ServiceStepResponse response) {
        // The response goes under passportData with isFromPassport set to true, and the result
        // code sent is RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("isFromPassport", true);
        intent.putExtra("passportData", response);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }
}
