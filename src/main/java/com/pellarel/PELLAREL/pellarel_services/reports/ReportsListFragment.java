/*
 * Lists the stored reports, keeps that list in step with the server, and lets the user open,
 * download or re-send each report by email. On resume an async Realm query over all Reports is
 * watched, and onChange rebuilds a sorted adapter each time the table changes. The server is asked
 * once after the first layout, with the table emptied first, and again on pull-to-refresh. Its
 * callback writes the result into Realm, so the list is redrawn only through the change listener.
 * Downloads keep the chosen report and type in fields so that a storage permission grant can
 * resume them, and downloadFile reads those same fields.
 */
package com.pellarel.PELLAREL.pellarel_services.reports;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ReportsAdapter;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportsListFragment extends Fragment implements RealmChangeListener<RealmResults<Reports>>, ReportDownloadListener {
    public static final String TAG = ReportsListFragment.class.getName();
    /**
     * Host activity, set in either onAttach overload when it implements ReportsListHost; it
     * supplies the title, navigation and the view the loader blurs.
     */
    private ReportsListHost listener;
    private Realm realm;
    /**
     * Live query rebuilt in each onResume and dropped in each onPause, so this fragment listens
     * for changes only while it is resumed.
     */
    private RealmResults<Reports> results;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AppCompatActivity mainView;
    ReportsAdapter adapter;
    View emptyView;
    /**
     * Kept so onDetach can cancel the request if it is still running.
     */
    Call<List<Reports>> reportsCall;
    Call<Void> sendCall;
    WaitingLoader loader;
    private SwipeRefreshLayout swipeRefresh;
    private DownloadCompleteReceiver downloadReceiver;
    /**
     * Set together with pendingReport by downloadReport, so a permission grant or a later download
     * callback can still tell which file was asked for.
     */
    String pendingMimeType = null;
    Reports pendingReport = null;
    /**
     * True from the start of fetchReports until either branch of reportsCallback runs; while it is
     * set, fetchReports and reloadReports do nothing.
     */
    boolean loading = false;
    /**
     * Cleared once the first server fetch has started, so later resumes reuse the stored rows
     * instead of wiping them.
     */
    private boolean firstLoad = true;

    /**
     * First visible row saved when a report is opened, so the list can return to it after onChange
     * replaces the adapter.
     */
    private int scrollPosition = 0;
    private boolean receiverRegistered = false;

    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static ReportsListFragment newInstance() {
        ReportsListFragment fragment = new ReportsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainView = ((AppCompatActivity) getActivity());

        Context context = mainView.getApplicationContext();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The list stays blank until onChange attaches the first adapter.
        recyclerView.setAdapter(null);

        //initialize realm
        String appLocale = getString(R.string.appLocale);
        realm = Realm.getDefaultInstance();
        emptyView.setVisibility(View.GONE);

        // Pull-to-refresh is switched on only when reportsCallback finishes, so the user cannot
        // pull before the first fetch has returned.
        swipeRefresh.setEnabled(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof ReportsListHost) {
            listener = (ReportsListHost) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_list_reports, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.emtpyView);
        loader = WaitingLoader.newInstance();

        //pull to refresh
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        //set swipe listener
        swipeRefresh.setOnRefreshListener(refreshListener);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Cancelling the pending requests stops their results from landing after the host is gone;
        // Retrofit reports a cancelled call through onFailure instead of onResponse.
        if (reportsCall != null && !reportsCall.isCanceled()) {
            reportsCall.cancel();
        }
        if (sendCall != null && !sendCall.isCanceled()) {
            sendCall.cancel();
        }
        refreshListener = null;
        // The change listener is already removed in onPause, so closing the Realm here leaves no
        // query attached to it.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        downloadReceiver = null;
        mainView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering a receiver that is not registered throws. In that case the flag is cleared
        // and the receiver dropped, so onResume will not try to register it again.
        if (downloadReceiver != null && receiverRegistered) {
            try {
                mainView.unregisterReceiver(downloadReceiver);
                receiverRegistered = false;
            }catch (Exception e){
                receiverRegistered = false;
                downloadReceiver = null;
            }

        }
        // Listeners are removed before the reference is cleared; otherwise the async query would
        // keep calling onChange while the fragment is paused.
        if (results != null)
            results.removeAllChangeListeners();
        results = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 is the one used by checkStoragePermission, and only the first result is
        // checked since that request asks for a single permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            // Retries the download the user tapped before the permission prompt appeared, using
            // the values downloadReport saved.
            if (pendingMimeType != null && !pendingMimeType.isEmpty() && pendingReport != null) {
                downloadReport(pendingMimeType, pendingReport);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //adjust UI
        if (listener != null) {
            listener.showFragment(R.id.report_list_fragment, true);
            String title = getString(R.string.reports_txt);

            listener.setTitle(title);
        }
        //initialize search results
        if (realm != null) {
            // findAllAsync runs the query off the main thread. onChange fires when it first
            // completes and again after each later write to Reports, such as the delete below or
            // the transaction in reportsCallback.
            results = realm.where(Reports.class).findAllAsync();
            results.addChangeListener(this);
        }
        if (firstLoad) {
            // Waiting for the first layout makes the loader appear over a view that has already
            // been measured.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so that later layout passes do not clear the table and fetch
                    // again.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (realm != null && !realm.isClosed()) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // remove all data from table.
                                realm.delete(Reports.class);

                            }
                        });
                    }

                    fetchReports();
                    firstLoad = false;
                }

            });
        }

        // downloadReceiver is set back to null in onDetach and after a failed unregister, and
        // registration is skipped whenever it is null.
        if (!receiverRegistered && downloadReceiver != null) {
            try {
                mainView.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                receiverRegistered = true;
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //region ===========================permissions handling
    @TargetApi(23)
    private boolean checkStoragePermission() {
        try {
            // Returns true only if the permission is already granted. Otherwise it starts the
            // request with code 1 and returns false, and onRequestPermissionsResult picks up the
            // answer.
            if (ContextCompat.checkSelfPermission(mainView, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Both branches send the same request; when Android says a rationale is due, a
                // toast explaining the need is shown first.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainView, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(mainView, R.string.permission_explanation_external_storage_save_file, Toast.LENGTH_LONG).show();
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermissions(permissions, 1);
                } else {
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestPermissions(permissions, 1);

                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure counts as not granted, so downloadReport stops before doing any file
            // work.
            return false;
        }
    }
    //endregion

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Skipped while the loader is on screen, so a pull during another load starts no
            // second request; fetchReports also checks the loading flag.
            if (swipeRefresh != null && !loader.isAdded()) {
                swipeRefresh.setRefreshing(true);
                fetchReports();
            }
        }
    };

    //region ====================get data from server methods
    private void fetchReports() {
        try {
            if (!loading) {

                loading = true;
                // The loader blurs the view the host supplies, so this needs an attached host.
                loader.showLoader(mainView, ColorHelper.blur(listener.getBlurTarget()));
                reportsCall = Connection.getInstance().requestReports(reportsCallback, mainView);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns pull-to-refresh off for the duration; reportsCallback turns it back on in both
     * outcomes.
     */
    public void reloadReports() {
        try {
            if (!loading) {
                swipeRefresh.setEnabled(false);
                fetchReports();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every clickable view carries its Reports row as its tag, and the view id picks the action.
     */
    View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.applicationItemRL:
                    final Reports reports = (Reports) v.getTag();
                    if (layoutManager != null) {
                        // Saved before leaving the list, so onChange can scroll back to it when
                        // the list is shown again.
                        scrollPosition = layoutManager.findFirstVisibleItemPosition();
                    }
                    listener.openReport(reports.getId());
                    break;
                case R.id.downloadPDFTV:
                    final Reports reports2 = (Reports) v.getTag();
                    downloadReport("application/pdf", reports2);
                    break;
                case R.id.downloadExcelTV:
                    final Reports reports3 = (Reports) v.getTag();
                    downloadReport("application/vnd.ms-excel", reports3);
                    break;
                case R.id.resendTV:
                    final Reports reports4 = (Reports) v.getTag();
                    sendReportByEmail(reports4);
                    break;

            }

        }
    };

    /**
     * onFailure resets the same flag, spinner and loader as onResponse but writes nothing, so the
     * rows already stored stay on screen.
     */
    private Callback reportsCallback = new Callback<List<Reports>>() {

        @Override
        public void onFailure(Call<List<Reports>> call, Throwable t) {
            loading = false;
            loader.dismissLoader();
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onResponse(Call<List<Reports>> call, final Response<List<Reports>> response) {
            // The flag, the refresh spinner and the loader are reset before the body is checked,
            // so an empty or failed response still allows another pull.
            loading = false;
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            loader.dismissLoader();
            // A response with no body, such as an error status, stops here after the UI has been
            // reset, leaving the table unchanged.
            if (response != null && response.body() != null) {
                if (realm != null && !realm.isClosed()) {
                    // The delete and the copy run in one background transaction, so the change
                    // listener sees one update: the old list goes straight to the new one with no
                    // empty state in between.
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // replace the stored reports with the server's list
                            realm.delete(Reports.class);
                            realm.copyToRealmOrUpdate(response.body());
                        }
                    });
                }

            }

        }
    };
    //endregion

    //region ===========================loader methods
    private void setLoaderVisible(boolean visible){
        // Errors here, for example when no host is attached to give a blur target, are swallowed
        // so that showing or hiding the loader never stops the caller.
        try {
            if (loader != null) {

                if (visible) {
                    loader.showLoader(mainView, ColorHelper.blur(listener.getBlurTarget()));
                } else if (loader.isVisible()) {
                    loader.dismissLoader();
                }
            }
        }catch (Exception e){

        }
    }
    //endregion

    //region ===========================interfaces
    public interface ReportsListHost {

        void showFragment(int viewId, boolean addToBackStack);

        void setTitle(String title);

        void openReport(String reportId);

        View getBlurTarget();

    }
    /**
     * Older overload, kept so the host is captured on Android versions that call onAttach with an
     * Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ReportsListHost) {
            listener = (ReportsListHost) activity;
        }

    }

    //endregion

    private void sendReportByEmail(final Reports report) {
        // Reads the stored user profile with id 0 to fill in the address field; if there is no
        // such row, the dialog opens with an empty string.
        final RealmQuery query = realm.where(UserProfileResponseModel.class);
        query.equalTo("id", 0);
        UserProfileResponseModel model = (UserProfileResponseModel) query.findFirst();
        String email="";
        if (model != null) {
            email = model.getEmail();
        }
        DialogUtils.showEditEmailDialog(mainView, email, ColorHelper.blur(listener.getBlurTarget()), getString(R.string.report_send_to_email_txt), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean positive, final Dialog dialog, Object extras) {
                // The address the dialog returns is the one sent, whatever was prefilled.
                String email = (String) extras;
                sendCall = Connection.getInstance().sendReportByEmail(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Only a 2xx status counts as sent; any other status or a network failure
                        // just closes the dialog with no message.
                        if (response.isSuccessful()) {
                            onEmailSent(dialog);
                        } else {
                            dialog.dismiss();
                        }

                    }
                }, mainView, report.getId(), email);
            }
        });
    }

    private void onEmailSent(Dialog dialog) {
        // mainView is null after onDetach, so once the fragment is detached neither the toast nor
        // the dismiss happens.
        if (mainView != null) {
            dialog.dismiss();
            Toast.makeText(mainView, R.string.report_send_successfully, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChange(RealmResults<Reports> element) {
        // An empty table, for example right after the first-load delete, swaps the list for the
        // empty view.
        if (element.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The live results are copied into a plain list because they cannot be sorted in
            // place.
            List<Reports> sortedList = new ArrayList<>();
            sortedList.addAll(element);
            // Sorts newest payment date first. A report without a payment date goes last.
            Collections.sort(sortedList, new Comparator<Reports>() {
                @Override
                public int compare(Reports o1, Reports o2) {
                    return Utils.newestFirst(o1.getPaymentDate(), o2.getPaymentDate());
                }
            });
            // A new adapter is built on every change, which resets the scroll, so the saved
            // position is restored below.
            adapter = new ReportsAdapter(mainView.getBaseContext(), sortedList, onItemClickListener);
            adapter.setEnabled(true);
            recyclerView.setAdapter(adapter);
            // The saved row is used only if it still exists. For example, with 12 saved and 5 rows
            // now, no scroll happens and the list starts at the top.
            if (scrollPosition >= 0 && scrollPosition < adapter.getItemCount()) {
                recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
            }

        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Any call hides the loader; the argument is not read.
        setLoaderVisible(false);
    }

    @Override
    public void onDownloadComplete(String id, String mimeType) {
        // The id is parsed as a Uri, and the file is opened only when a type is given; 2000 is the
        // request code passed on with the open.
        Uri uri = Uri.parse(id);
        if (uri != null && !mimeType.isEmpty()) {
            FileManager.openFile(uri, mimeType, this, 2000);
        }

    }


    private void downloadReport(String mimeType, Reports report) {
        // remembered so the download can resume once permission is granted
        pendingMimeType = mimeType;
        pendingReport = report;
        if (!checkStoragePermission()) {
            return;
        }

        File file = null;
        try {
            // Looks for a copy of the report under the app's private directory, named by report
            // and type. A hit opens it with no network call; a failure to build the path leaves
            // file null and falls through to the download.
            File dir = getContext().getDir("Example_Files", Context.MODE_PRIVATE);
            file = new File(dir, report.getFileName(mimeType));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists()) {
            FileManager.openFile(Uri.fromFile(file), mimeType, this, 2000);
        } else {
            // The loader stays up until either callback in downloadFile hides it.
            setLoaderVisible(true);
            downloadFile(mimeType);
        }
    }

    private void downloadFile(final String mimeType) {
        // Depends on downloadReport having set pendingReport first, since both the request id and
        // the saved file name come from it.
        Connection.getInstance().requestReportAsync(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    setLoaderVisible(false);
                    if (response.isSuccessful()) {
                        // The body is saved into Downloads under the same name the local check
                        // looks for, and the saved location is opened at once with request code
                        // 2000.
                        FileManager.openFile(FileManager.saveToDownloads(response.body(), pendingReport.getFileName(mimeType), mainView), mimeType, ReportsListFragment.this, 2000);
                    } else {
                        // A non-2xx response is only logged; the user sees the loader disappear
                        // with nothing opened.
                        LogUtils.logError(TAG, "server response failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                setLoaderVisible(false);
                LogUtils.logError(TAG, "onFailure message: " + throwable.getMessage());

            }
        }, mainView, pendingReport.getId(), mimeType);
    }

}// end class
