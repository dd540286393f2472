package com.pellarel.PELLAREL.pellarel_services.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.BaseActivity;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.RefundAdapter;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * The refund applications kept on the phone. viewType 1 lists them for the eligibility check
 * (titled by applicant), 2 for the refund request status (titled by amount); a row opens
 * RefundApplicationDetailActivity in the same mode.
 */
public class RefundApplicationListActivity extends BaseActivity implements RealmChangeListener<RealmResults<RefundApplication>> {

    private Realm realm;
    private RealmResults<RefundApplication> refunds;
    private RefundAdapter adapter;
    private TextView noDataView;
    private int viewType;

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

        refunds = realm.where(RefundApplication.class).findAll();
        adapter = new RefundAdapter(refunds, viewType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundApplication refund = (RefundApplication) v.getTag();
                Intent intent = new Intent(RefundApplicationListActivity.this, RefundApplicationDetailActivity.class);
                intent.putExtra("viewType", viewType);
                intent.putExtra("refund_id", refund.getApplicationNumber());
                intent.putExtra("refund_type", refund.getRefundType());
                startActivity(intent);
            }
        });
        list.setAdapter(adapter);
        refunds.addChangeListener(this);
        onChange(refunds);
    }

    @Override
    public void onChange(RealmResults<RefundApplication> results) {
        noDataView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refunds != null) {
            refunds.removeChangeListener(this);
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
