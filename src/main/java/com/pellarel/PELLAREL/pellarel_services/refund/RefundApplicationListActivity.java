/*
 * Keeps a live Realm query of all stored refund applications bound to the list, with this activity
 * as its change listener. onResume asks the server for the current mode's applications and, in one
 * transaction, swaps the stored rows for them. The Realm change then calls onChange, which
 * refreshes the adapter and the empty-state text. The Realm instance opened in onCreate backs the
 * query, the favourite menu and the transaction, and onDestroy cancels the request before closing
 * it.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.RefundAdapter;
import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's refund applications, fetched from the server into Realm each time the screen shows
 * and listed from there. viewType 1 lists them for the eligibility check (titled by applicant), 2
 * for the refund request status (titled by amount); a row opens RefundApplicationDetailActivity in
 * the same mode, whose screens read the row from Realm. The toolbar's star keeps the list as the
 * favourite of its mode.
 */
public class RefundApplicationListActivity extends BaseActivity implements RealmChangeListener<RealmResults<RefundApplication>> {

    private Realm realm;
    private RealmResults<RefundApplication> refunds;
    private RefundAdapter adapter;
    private TextView noDataView;
    /**
     * Any value other than 1 behaves as the request-status mode: viewType 2 gets the
     * refund_request title and the refund_applications_status favourite.
     */
    private int viewType;
    /**
     * The latest server call, kept so onDestroy can cancel it.
     */
    private Call<List<RefundApplication>> refundsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_application_list);
        viewType = getIntent().getIntExtra("viewType", 1);
        realm = Realm.getDefaultInstance();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(viewType == 1 ? R.string.appln_eligibility_title : R.string.refund_request_title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        noDataView = (TextView) findViewById(R.id.noDataTV);
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));

        // No filter is applied: the list shows whatever the table holds, and that stays limited to
        // one mode because each fetch empties the table first.
        refunds = realm.where(RefundApplication.class).findAll();
        adapter = new RefundAdapter(refunds, viewType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the clicked row view carrying its RefundApplication as the tag.
                RefundApplication refund = (RefundApplication) v.getTag();
                Intent intent = new Intent(RefundApplicationListActivity.this, RefundApplicationDetailActivity.class);
                intent.putExtra("viewType", viewType);
                // Only the application number and refund type are passed on, not the row object
                // itself.
                intent.putExtra("refund_id", refund.getApplicationNumber());
                intent.putExtra("refund_type", refund.getRefundType());
                startActivity(intent);
            }
        });
        list.setAdapter(adapter);
        refunds.addChangeListener(this);
        // Called once by hand so the empty-state text matches the stored rows before any change
        // arrives.
        onChange(refunds);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every return, so a refund just requested leaves the eligibility list
        // and shows among the requests.
        refundsCall = Connection.getInstance().requestRefundApplications(viewType, new Callback<List<RefundApplication>>() {
            // Leaves the stored rows as they are when the screen's Realm is already closed, the
            // reply is an error, or it has no body.
            @Override
            public void onResponse(Call<List<RefundApplication>> call, final Response<List<RefundApplication>> response) {
                if (realm == null || realm.isClosed() || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Runs on this activity's Realm; once the transaction commits, the change listener
                // refreshes the list.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The other view type's rows share the table; only this list's are kept.
                        realm.delete(RefundApplication.class);
                        // Each row shows its status text: the lookup of its status code is kept
                        // with it, as the detail screens do.
                        for (RefundApplication refund : realm.copyToRealmOrUpdate(response.body())) {
                            // The lookup is found by equal code. When no ApplicationStatus has
                            // that code, null is stored.
                            refund.setApplicationStatus(realm.where(ApplicationStatus.class)
                                    .equalTo("code", refund.getApplicationStatus()).findFirst());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<List<RefundApplication>> call, Throwable t) {
                // The rows stored last time stay listed.
            }
        }, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_service, menu);
        // The info item is hidden, leaving the favourite star in the toolbar.
        menu.findItem(R.id.menu_info).setVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        FavoriteItem.updateFavoriteMenu(this, menu, realm, favoriteId(), new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFavorite) {
                // The star's icon shows the state; nothing else on this screen follows it.
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_favorite) {
            // The favourite is saved under the current user's name.
            FavoriteItem.toggleFavorite(item, realm, favoriteId(), MainUser.getUsername(getApplicationContext()));
            // Rebuilds the menu so onPrepareOptionsMenu shows the new favorite state.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The favourite of this mode, as FavoriteItem opens it. */
    private String favoriteId() {
        return viewType == 1 ? "refund_applications" : "refund_applications_status";
    }

    @Override
    public void onChange(RealmResults<RefundApplication> results) {
        // An empty result, such as after a fetch that returned no applications, shows noDataTV;
        // the list view itself stays in place.
        noDataView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The call is cancelled and the listener removed before the Realm is closed, so neither a
        // late reply nor a change notice works on a closed Realm.
        super.onDestroy();
        if (refundsCall != null) {
            refundsCall.cancel();
        }
        if (refunds != null) {
            refunds.removeChangeListener(this);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
