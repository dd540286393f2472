/*
 * Shows a legal application's defendant statement as a one-entry list. The details and id come in
 * through arguments and are read in onCreate. onActivityCreated sets up the RecyclerView with no
 * adapter. Each onResume sets the host title and rebuilds the list. If the statement fails
 * Utils.isInValidString, no adapter is set and the list stays empty.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.OfficerRequest;
import com.pellarel.PELLAREL.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;

public class OfficerRequestsFragment extends Fragment {

    private Activity activity;
    private RecyclerView requestList;
    private View rootView;
    private Realm realm;
    private LegalApplicationsHost host;
    private LegalAndPassportApplicationDetails applicationDetails;
    private String applicationId;

    public OfficerRequestsFragment() {
        // Required empty public constructor
    }
    /**
     * Builds one OfficerRequest, marked as neither user nor request. The application id serves as
     * its id, advice number and extras, and its time is empty. Each call creates a new adapter
     * with a null listener and replaces the previous one.
     */
    private void populateRequests(){
        ArrayList<OfficerRequest> requests = new ArrayList<>();

        if(!Utils.isInValidString(applicationDetails.getDefendantStatement())){
            OfficerRequest request = new OfficerRequest();
            request.setUser(false);
            request.setRequest(false);
            request.setTitle(getString(R.string.txv_defendant_stm));
            request.setByWhom(getString(R.string.defendant));
            request.setMessage(applicationDetails.getDefendantStatement());
            request.setAdviceNumber(applicationId);
            request.setId(applicationId);
            request.setTime("");
            request.setExtras(applicationId);
            request.setUser(false);
            requests.add(request);

            // Always true here, since one request was just added.
            if(requests.size() > 0) {
                OfficerAdviceAdapter listAdapter = new OfficerAdviceAdapter(activity, requests, null);
                requestList.setAdapter(listAdapter);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        realm = MyApplication.getRealmInstance();
        String locale = activity.getString(R.string.appLocale);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        requestList.setNestedScrollingEnabled(false);
        requestList.setLayoutManager(layoutManager);
        // The list has no adapter until populateRequests runs on resume.
        requestList.setAdapter(null);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity overload below repeats this check. host stays null if the context does not
        // implement LegalApplicationsHost, which skips the title.
        if(context instanceof LegalApplicationsHost) host = (LegalApplicationsHost)context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationDetails = getArguments().getParcelable("legalDetails");
            applicationId = getArguments().getString("applicationId");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_advices, container, false);
        requestList = (RecyclerView)rootView.findViewById(R.id.messageList);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // populateRequests passes activity to the adapter, so it runs only from onResume, while
        // the fragment is attached.
        activity = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets the defendant-statement label as the title on each resume. The -1 is passed through
        // to the host unchanged.
        String title = getString(R.string.txv_defendant_stm);
        if(host != null) host.setTitle(title, -1);
        populateRequests();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if(context instanceof LegalApplicationsHost) host = (LegalApplicationsHost)context;
    }
    /**
     * These argument keys must match the ones onCreate reads.
     */
    public static OfficerRequestsFragment newInstance(LegalAndPassportApplicationDetails details, String id) {
        OfficerRequestsFragment fragment = new OfficerRequestsFragment();
        Bundle args = new Bundle();
        args.putParcelable("legalDetails", details);
        args.putString("applicationId", id);
        fragment.setArguments(args);
        return fragment;
    }
}
