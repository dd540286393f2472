/*
 * Shows a full-height bottom sheet that lists report types over a bitmap backdrop supplied by the
 * host. setupDialog builds the content hidden, with the backdrop transparent and the card pushed
 * 500 pixels down. onResume animates both into view and starts an async Realm query for ReportType
 * rows. onChange keeps the progress bar in step with the data and starts a server sync when the
 * table is empty. onPause drops the listener, so each resume begins a fresh query. Drags are
 * turned back into the expanded state, and a tap on the backdrop dismisses the sheet.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.network.LookupSyncHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ReportListSheet extends BottomSheetDialogFragment implements RealmChangeListener<RealmResults<ReportType>> {

    public static final String TAG = ReportListSheet.class.getName();

    private Activity activity;
    /**
     * Null when the host is not a BackgroundProvider; background is then also null, and onResume
     * leaves the backdrop without an image.
     */
    private BackgroundProvider listener;
    private Bitmap background;
    private CardView listCard;
    private RelativeLayout backgroundView;
    private RecyclerView recyclerView;
    /**
     * Set only when the sheet container uses BottomSheetBehavior. sheetCallback is registered on
     * that same object, so behavior is non-null whenever the callback runs.
     */
    private BottomSheetBehavior behavior;
    private Realm realm;
    private RealmResults<ReportType> reportTypes;
    private ProgressBar progressBar;

    public ReportListSheet() {
        // Required empty public constructor
    }

    /**
     * Hosts implement this to hand over the backdrop image once, at attach time.
     */
    public interface BackgroundProvider {
        Bitmap onFragmentLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        realm = MyApplication.getRealmInstance();
        activity = getActivity();
        String appLocale = activity.getResources().getString(R.string.appLocale);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BackgroundProvider) {
            listener = (BackgroundProvider) context;
            background = listener.onFragmentLoad();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
    }

    private BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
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
    public void onResume() {
        super.onResume();
        // The backdrop fades from 0 to full alpha, starting after 200 ms and lasting 200 ms. The
        // card then slides from 500 to 0, starting at 400 ms, after the fade ends. backgroundView
        // and listCard come from setupDialog.
        if (background != null && backgroundView != null) {
            backgroundView.setBackground(new BitmapDrawable(getResources(), background));
            backgroundView.animate().setStartDelay(200).setDuration(200).alpha(1.0f).start();
        }
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listCard.animate().setStartDelay(400).setDuration(200).translationY(0).start();

        // The query is rebuilt on every resume because onPause removed the previous listener.
        reportTypes = realm.where(ReportType.class).findAllAsync();
        reportTypes.addChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (reportTypes != null) {
            reportTypes.removeChangeListener(this);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // From KitKat on, a translucent status bar lets the sheet draw beneath it. A dim amount of
        // 0 turns off the window dimming behind the sheet.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dialog.getWindow().setWindowAnimations(R.style.modal_display);
        dialog.getWindow().setDimAmount(0);
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.new_report_list_bs, null);
        backgroundView = (RelativeLayout) contentView.findViewById(R.id.backgroundView);
        listCard = (CardView) contentView.findViewById(R.id.newReportListCV);
        // Zero-duration animations set the starting pose that onResume animates away from.
        backgroundView.animate().setDuration(0).alpha(0f).start();
        listCard.animate().setDuration(0).translationY(500).start();
        recyclerView = (RecyclerView) contentView.findViewById(R.id.listRV);
        progressBar = (ProgressBar) contentView.findViewById(R.id.serverFetchProgress);
        progressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null),
                PorterDuff.Mode.SRC_IN);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(null);

        dialog.setContentView(contentView);
        // The content view's parent is the sheet container only after setContentView, so this
        // lookup must come after it. The container is made transparent so that only the card and
        // backdrop show.
        CoordinatorLayout.Behavior layoutBehavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        ((View) contentView.getParent()).setBackgroundColor(ResourcesCompat.getColor(dialog.getContext().getResources(), android.R.color.transparent, null));
        // Starting expanded, together with sheetCallback, keeps the sheet fully open.
        if (layoutBehavior != null && layoutBehavior instanceof BottomSheetBehavior) {
            behavior = (BottomSheetBehavior) layoutBehavior;
            behavior.addBottomSheetCallback(sheetCallback);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onChange(RealmResults<ReportType> reportTypes) {
        // With no local rows, the sheet starts a server sync and shows the progress bar. A
        // non-empty result hides the progress bar.
        if (reportTypes.size() <= 0) {
            LookupSyncHelper.syncReportTypes(realm, activity);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
