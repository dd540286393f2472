/*
 * Shows the legal officer's final reply for one application as a single message in a list.
 * newInstance packs the details and the application id into the arguments, and onCreate reads them
 * back. onCreateView inflates the list, and onActivityCreated gives it a layout manager and an
 * empty adapter. onResume sets the host title and builds the adapter from the details. A match of
 * the service id against one fixed identifier chooses between the legal statement and the final
 * advice, for both the title and the text.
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

public class LegalOfficerAdviceFragment extends Fragment {
    public static final String TAG = LegalOfficerAdviceFragment.class.getName();
    private String applicationId;
    private LegalAndPassportApplicationDetails details;
    private View rootView;
    private Realm realm;
    private LegalApplicationsHost listener;
    private Activity activity;
    private RecyclerView messageList;


    public static LegalOfficerAdviceFragment newInstance(LegalAndPassportApplicationDetails details, String appId) {
        LegalOfficerAdviceFragment fragment = new LegalOfficerAdviceFragment();

        Bundle args = new Bundle();
        // The details travel as a Parcelable under "legalDetails", next to the id under
        // "applicationId".
        args.putParcelable("legalDetails", details);
        args.putString("applicationId", appId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onResume reads details without a null check, so the fragment must be created through
        // newInstance.
        if (getArguments() != null) {
            details = (LegalAndPassportApplicationDetails) getArguments().getParcelable("legalDetails");
            applicationId = getArguments().getString("applicationId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_advices, container, false);
        messageList = (RecyclerView) rootView.findViewById(R.id.messageList);


        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        realm = MyApplication.getRealmInstance();
        String locale = activity.getString(R.string.appLocale);


        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        messageList.setNestedScrollingEnabled(false);
        messageList.setLayoutManager(layoutManager);
        // The list stays empty until onResume fills it.
        messageList.setAdapter(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalApplicationsHost) {
            listener = (LegalApplicationsHost) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        String title = getString(R.string.txv_officer_adivce);
        // A match gives the legal-statement title, and any other service gives the officer-advice
        // title.
        if (details.getLegalApplicationDetailBean().getServiceId().equals("18932BB547984B70A78C46636119E944")) {
            title = getString(R.string.legalStatement);
        }
        if (listener != null)
            listener.setTitle(title, -1);

        // Runs on every resume and replaces the adapter each time.
        populateAdvices();
    }

    private void populateAdvices() {
        ArrayList<OfficerRequest> requests = new ArrayList<>();
        // An entry is built when either the final advice or the legal statement passes
        // Utils.isInValidString; when neither does, the list keeps its previous adapter, which is
        // null at first. The text shown follows the service id, not which field passed the check.
        if (!Utils.isInValidString(details.getFinalAdvice()) || !Utils.isInValidString(details.getLegalStatement())) {
            OfficerRequest request = new OfficerRequest();
            // With user and request both false, OfficerAdviceAdapter gives this entry view type 4,
            // the advice layout, and shows its title.
            request.setUser(false);
            request.setRequest(false);
            if (details.getLegalApplicationDetailBean().getServiceId().equals("18932BB547984B70A78C46636119E944")) {
                request.setMessage(details.getLegalStatement());
                request.setTitle(getString(R.string.legalStatement));
            } else {
                request.setMessage(details.getFinalAdvice());
                request.setTitle(getString(R.string.txv_officer_adivce));
            }
            request.setByWhom(getString(R.string.legal_officer));
            request.setAdviceNumber(applicationId);
            request.setId(applicationId);
            // An empty time makes the adapter leave the date line blank.
            request.setTime("");
            request.setExtras(applicationId);
            request.setUser(false);
            requests.add(request);
            if (requests.size() > 0) {
                OfficerAdviceAdapter adapter = new OfficerAdviceAdapter(activity, requests, null);
                messageList.setAdapter(adapter);
            }
        }
    }
}
