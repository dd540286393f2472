/*
 * Shows one application's comment thread as a list of messages from the officer and the user.
 * newInstance stores the details parcel, onCreate reads it, and onCreateView inflates the view,
 * showing the reply button only for status id 650. onActivityCreated needs messageList from
 * onCreateView to set up the layout manager. onResume sets the title and calls loadRequests, which
 * sorts the comments by created date, maps each one to an OfficerRequest, and sets the adapter.
 * The reply button and the adapter share replyClickListener, which asks the host to open the reply
 * screen.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationDetails;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalComments;
import com.pellarel.PELLAREL.classes.legalAdviceNew.OfficerRequest;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LegalOfficerRequestsFragment extends Fragment
{

    public static final String TAG = LegalOfficerRequestsFragment.class.getName();
    private Activity activity;
    private Realm realm;
    private View rootView;
    private LegalApplicationsHost listener;
    private RecyclerView messageList;
    private LegalAndPassportApplicationDetails details;
    private Button replyButton;

    public LegalOfficerRequestsFragment() {

    }

    /**
     * onCreate reads the details back from "legalDetails"; without them, onCreateView would
     * dereference a null details.
     */
    public static LegalOfficerRequestsFragment newInstance(LegalAndPassportApplicationDetails details, String applicationNumber) {
        LegalOfficerRequestsFragment fragment = new LegalOfficerRequestsFragment();
        Bundle args = new Bundle();
        args.putParcelable("legalDetails", details);
        args.putString("applicationId", applicationNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only on views whose id is replyBtn, and opens the reply screen with an empty comment
     * for this application.
     */
    private View.OnClickListener replyClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.replyBtn) {
                String applicationNum = details.getLegalApplicationDetailBean().getApplicationId();
                if (listener != null) {
                    listener.openReply(applicationNum, "", details);
                }
            }
        }
    };
    /**
     * True when any additional button has the action ResubmitApplication. An empty button list
     * gives false.
     */
    private boolean hasResubmitAction()
    {
        for (AdditionalButtonsModel model : details.getAdditionalButtonsList()) {
            if (model.getAction().equals("ResubmitApplication")) {
                return true;
            }
        }
        return false;
    }
    /**
     * Tries the single-digit month and day pattern first and then the two-digit one, both in the
     * English locale so the AM/PM marker parses on any device. Each failure is printed and logged
     * to Crashlytics. A null or unparsable value gives null.
     */
    private Date parseCreatedDate(String value)
    {
        if (value == null) {
            return null;
        }
        try {
            DateFormat f = new SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH);
            return f.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
            try {
                DateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                return f.parse(value);
            } catch (ParseException e1) {
                e1.printStackTrace();
                Crashlytics.logException(e1);
                return null;
            }
        }
    }
    private void loadRequests()
    {
        final List<LegalComments> commentsList = details.getCommentsList();

        if (commentsList != null)
        Collections.sort(commentsList, new Comparator<LegalComments>() {
            @Override
            public int compare(LegalComments lhs, LegalComments rhs)
            {
                Date l = parseCreatedDate(lhs.getCreatedDate());
                Date r = parseCreatedDate(rhs.getCreatedDate());
                if (l == null || r == null) {
                    return l == null ? (r == null ? 0 : -1) : 1;
                }
                return l.compareTo(r);
            }
        });


        ArrayList<OfficerRequest> requestList = new ArrayList<>();


        if (commentsList != null && commentsList.size() > 0)
        {
            for (int i=0; i<commentsList.size(); i++) {

                LegalComments comment = commentsList.get(i);

                // Creator names are matched without regard to case. Comments with a null creator
                // or any other creator produce no item.
                if (comment.getCreatedBy() != null && (comment.getCreatedBy().equalsIgnoreCase("Adviser") || comment.getCreatedBy().equalsIgnoreCase("Officer"))) {

                    OfficerRequest requestItem = new OfficerRequest();
                    // Marks the item as an officer message rather than a user one.
                    requestItem.setRequest(true);
                    requestItem.setUser(false);

                    requestItem.setMessage(comment.getComment());
                    requestItem.setAdviceNumber(comment.getApplicationId());
                    requestItem.setId(comment.getCommentId());
                    requestItem.setTime(comment.getCreatedDate());
                    String serviceId = details.getLegalApplicationDetailBean().getServiceId();

                    // Compares the service id with the same two ids that LegalApplicationsFragment
                    // requests. Those services get the passport officer label, and all others get
                    // the legal officer label.
                    if(serviceId.equals("2DA858143BAA47C8AD7BDD9292AF287E") || serviceId.equals("07213D49BE614519808DB7B14B1CCB94")) {
                        requestItem.setByWhom(getString(R.string.passport_officer));
                    } else {
                        requestItem.setByWhom(getString(R.string.legal_officer));
                    }


                    // only the last comment carries the document and reply flags
                    if (i == commentsList.size() - 1) {
                        requestItem.setDocRequired(details.isDocumentRequired());
                        requestItem.setReply(hasResubmitAction());
                        requestItem.setDocumentName(null);
                    }

                    requestList.add(requestItem);
                }

                // A user comment never carries the document or reply flags and is labelled with
                // the legal_me string.
                if (comment.getCreatedBy() != null && comment.getCreatedBy().equalsIgnoreCase("User")) {

                    OfficerRequest requestItem = new OfficerRequest();
                    requestItem.setRequest(true);
                    requestItem.setUser(true);

                    requestItem.setMessage(comment.getComment());
                    requestItem.setAdviceNumber(comment.getApplicationId());
                    requestItem.setId(comment.getCommentId());
                    requestItem.setTime(comment.getCreatedDate());
                    requestItem.setDocRequired(false);
                    requestItem.setReply(false);

                    requestItem.setDocumentName(null);
                    requestItem.setByWhom(getString(R.string.legal_me));


                    requestList.add(requestItem);
                }

            }
            // When nothing maps to an item, the null adapter set in onActivityCreated stays in
            // place.
            if (requestList.size() > 0) {
                OfficerAdviceAdapter requestAdapter = new OfficerAdviceAdapter(activity,requestList, replyClickListener);
                messageList.setAdapter(requestAdapter);
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();

        realm = MyApplication.getRealmInstance();
        activity.getString(R.string.appLocale);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Turns off nested scrolling on the list.
        messageList.setNestedScrollingEnabled(false);
        messageList.setLayoutManager(layoutManager);
        // The list stays empty until loadRequests runs in onResume.
        messageList.setAdapter(null);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if(activity instanceof LegalApplicationsHost){
            listener =(LegalApplicationsHost)activity;
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if(context instanceof LegalApplicationsHost){
            listener =(LegalApplicationsHost)context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            details = getArguments().getParcelable("legalDetails");
            getArguments().getString("applicationId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_advices, container, false);

        messageList = rootView.findViewById(R.id.messageList);
        replyButton = rootView.findViewById(R.id.replyBtn);
        replyButton.setOnClickListener(replyClickListener);


        //show reply button
        if (details.getLegalApplicationDetailBean().getStatusId().equals("650")) {
            replyButton.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Also drops the click listener. loadRequests uses this fragment's activity and listener,
        // so it must not run after detach.
        activity = null;
        replyClickListener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (listener != null) {
            listener.setTitle(getString(R.string.txv_officer_requrest),-1);
        }

        // Runs on every resume, so the list is rebuilt from the details parcel each time. The sort
        // reorders the list that getCommentsList returns, in place.
        loadRequests();
    }
}
