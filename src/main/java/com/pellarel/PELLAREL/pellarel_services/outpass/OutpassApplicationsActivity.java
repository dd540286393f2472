/*
 * Lists the outpass applications carried in the launch intent's response and sends a tapped item
 * to its detail screen. A rejected application first triggers a refund-details request, using the
 * login access token from that same response and a blurred loader; other statuses open
 * OutpassApplicationDetailActivity at once without refund data. When the detail screen ends with
 * RESULT_OK, this activity passes RESULT_OK on and finishes as well.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ApplicationListAdapter2;
import com.pellarel.PELLAREL.classes.outpass.ApplicationItem;
import com.pellarel.PELLAREL.classes.outpass.OutpassApplicationsResponse;
import com.pellarel.PELLAREL.classes.outpass.RefundSCResponse;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import retrofit2.Callback;

public class OutpassApplicationsActivity extends ToolbarActivity {

    /**
     * The "response" extra holds both the application list and the login response whose access
     * token every later request and detail launch needs.
     */
    OutpassApplicationsResponse response;

    ApplicationListAdapter2 adapter;
    private RecyclerView listView;
    private WaitingLoader loader;

    private View mainView;

    View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.applicationItemRL:
                    // The adapter stores each row's ApplicationItem as a view tag under
                    // applicationListItemObject, and the click reads it back here.
                    ApplicationItem applicationItem = (ApplicationItem) view.getTag(R.id.applicationListItemObject);

                    // Only rejected applications need refund details before the detail screen
                    // opens.
                    if (applicationItem.getApplicationStatus().equalsIgnoreCase("REJECTED")) {
                        fetchRefundInfo(applicationItem);
                    } else {
                        openDetail(applicationItem, null);
                    }

                    break;
            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A success anywhere further down the chain arrives here as RESULT_OK from the detail
        // screen, so the whole flow closes back to this screen's caller.
        if (resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpass_applications);

        setupToolbar(R.string.file_details);

        mainView = findViewById(R.id.mainView);

        response = getIntent().getParcelableExtra("response");

        // An empty list is handled like a missing one: a toast, then finish.
        if (response == null || response.getApplicationList() == null || response.getApplicationList().isEmpty()) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        adapter = new ApplicationListAdapter2(this, response.getApplicationList(), itemClickListener);

        listView = findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        View emptyView = findViewById(R.id.emtpyView);
        View progressBar = findViewById(R.id.progressBar);

        // The loader is created once and reused for every refund request.
        loader = WaitingLoader.newInstance();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_info: {
                OutpassUtils.showInfo(this, mainView);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fetchRefundInfo(final ApplicationItem rejectedApplication) {
        // The application number and the access token must both be present and non-empty before
        // any request is sent; otherwise only a toast is shown.
        if (rejectedApplication == null || rejectedApplication.getApplicationNumber() == null || rejectedApplication.getApplicationNumber().isEmpty() ||
                response.getLoginResponse() == null || response.getLoginResponse().getAccessToken() == null || response.getLoginResponse().getAccessToken().isEmpty()) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        } else {
            loader.showLoader(this, ColorHelper.blur(mainView));
            Connection.getInstance().requestSmartChannelRefundDetails(rejectedApplication.getApplicationNumber(), response.getLoginResponse().getAccessToken(), new Callback<RefundSCResponse>() {
                @Override
                public void onResponse(retrofit2.Call<RefundSCResponse> call, retrofit2.Response<RefundSCResponse> response) {
                    loader.dismissLoader();
                    // An unsuccessful response or an empty body only dismisses the loader, and
                    // nothing opens.
                    if (response.isSuccessful() && response.body() != null) {
                        openDetail(rejectedApplication, response.body());
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<RefundSCResponse> call, Throwable t) {
                    loader.dismissLoader();
                }
            }, OutpassApplicationsActivity.this);
        }
    }

    void openDetail(ApplicationItem applicationItem, RefundSCResponse refundResponse) {
        // The token check is repeated because openDetail is also called straight from the click
        // listener, without going through fetchRefundInfo.
        if (applicationItem == null || response == null || response.getLoginResponse() == null || response.getLoginResponse().getAccessToken() == null || response.getLoginResponse().getAccessToken().isEmpty()) {
            Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        } else if (refundResponse != null && !refundResponse.getIsRefundable()) {
            // not refundable: nothing to open
        } else {
            Intent intent = new Intent(this, OutpassApplicationDetailActivity.class);
            intent.putExtra("application", applicationItem);
            intent.putExtra("response", refundResponse);
            intent.putExtra("access_token", response.getLoginResponse().getAccessToken());
            // refundResponse is null for applications that are not rejected; the detail screen
            // reads it as its "response" extra.
            startActivityForResult(intent, 1030);
        }
    }

}
