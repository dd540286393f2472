/*
 * Shows the officer requests of the first stored LegalAdvice, each followed by the user's response
 * when one exists, and forwards reply taps to the host activity. Views are found in onCreateView
 * and the shared Realm is taken in onActivityCreated. onResume queries asynchronously and attaches
 * changeListener, and onPause detaches it. On each change the listener flattens the requests into
 * LegalAdviceItem rows and installs a new LegalAdviceAdapter that carries replyClickListener.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LegalOfficerRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LegalOfficerRequestFragment extends Fragment {

    public static final String TAG = LegalOfficerRequestFragment.class.getName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Realm realm;

    /**
     * Async query result from onResume, kept so onPause removes the listener from that same
     * object.
     */
    private LegalAdvice currentRequest;
    private Activity activity;
    private RecyclerView messageList;
    private View rootView;

    /**
     * Null when the host does not implement LegalHostListener, in which case the toolbar title and
     * reply taps are skipped.
     */
    private LegalSearchFragment.LegalHostListener replyListener;


    public LegalOfficerRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LegalOfficerRequestFragment.
     */
    public static LegalOfficerRequestFragment newInstance(String param1, String param2) {
        LegalOfficerRequestFragment fragment = new LegalOfficerRequestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        realm = MyApplication.getRealmInstance();
        String locale = activity.getString(R.string.appLocale);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        messageList.setNestedScrollingEnabled(false);
        messageList.setLayoutManager(linearLayoutManager);
        // There is no adapter until changeListener produces at least one row.
        messageList.setAdapter(null);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context and Activity overloads of onAttach set the same listener, so either path
        // gives the same result.
        if (context instanceof LegalSearchFragment.LegalHostListener) {
            replyListener = (LegalSearchFragment.LegalHostListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_legal_officer_request_advices, container, false);
        messageList = rootView.findViewById(R.id.messageList);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalSearchFragment.LegalHostListener) {
            replyListener = (LegalSearchFragment.LegalHostListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        changeListener=null;
        replyClickListener=null;
        realm=null;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the listener added in onResume, so Realm updates do not rebuild the list while
        // the fragment is paused.
        if (currentRequest != null)
            currentRequest.removeChangeListener(changeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // findFirstAsync returns at once with an object that is not loaded yet, and changeListener
        // is called once it loads. removeChangeListeners first clears any listener on that object,
        // so only this fragment's listener stays attached.
        currentRequest = realm.where(LegalAdvice.class).findFirstAsync();
        currentRequest.removeChangeListeners();
        currentRequest.addChangeListener(changeListener);
        if (replyListener != null)
            replyListener.setToolbarTitle(getString(R.string.txv_officer_requrest));
    }

    private RealmChangeListener<LegalAdvice> changeListener = new RealmChangeListener<LegalAdvice>() {
        @Override
        public void onChange(LegalAdvice legalAdvice) {
            // Returns without changes, leaving the current adapter, when the object is invalid,
            // its legal request value is null, or the request list is null or empty.
            if (legalAdvice.isValid()) {
                if (legalAdvice.getLegalRequestValue() != null) {
                    List<OfficerRequestsBeanLegacy> itemList = legalAdvice.getOfficerRequestList();
                    ArrayList<LegalAdviceItem> legalAdiceItemList = new ArrayList<>();
                    if (itemList != null && itemList.size() > 0) {

                        // Each request yields up to two rows, officer first and user second, so
                        // the list reads as request then answer. A request with text and a
                        // response gives two rows. One with only text gives a single row that can
                        // be replied to, and one with only a response gives just the user row.
                        for (OfficerRequestsBeanLegacy officerRequestsBean : itemList) {
                            if (officerRequestsBean.getOfficerRequestText() != null) {
                                LegalAdviceItem legalAdiceItem = new LegalAdviceItem();
                                legalAdiceItem.setAdvice(true);
                                legalAdiceItem.setUser(false);
                                legalAdiceItem.setMessageText(officerRequestsBean.getOfficerRequestText());
                                legalAdiceItem.setAdviceNumber(officerRequestsBean.getAdviceNumberText());
                                legalAdiceItem.setRequestId(officerRequestsBean.getOfficerRequestIdValue());
                                legalAdiceItem.setDate(officerRequestsBean.getRequestDateValue());
                                // replying is only possible while the request has no reply yet
                                legalAdiceItem.setCanReply(officerRequestsBean.getUserResponseText() == null);
                                // Documents are flagged only when docRequired equals "y" in either
                                // case; for any other value, including null, the document fields
                                // are not set on the item.
                                if (officerRequestsBean.getDocRequiredText() != null && officerRequestsBean.getDocRequiredText().equalsIgnoreCase("y")) {
                                    legalAdiceItem.setHasRequiredDocs(true);
                                    legalAdiceItem.setRequiredDocs(officerRequestsBean.getDocumentNameText());
                                }
                                legalAdiceItemList.add(legalAdiceItem);
                            }

                            // The user row takes the response date rather than the request date,
                            // and it can neither be replied to nor carry required documents.
                            if (officerRequestsBean.getUserResponseText() != null) {
                                LegalAdviceItem legalAdiceItem = new LegalAdviceItem();
                                legalAdiceItem.setAdvice(true);
                                legalAdiceItem.setUser(true);
                                legalAdiceItem.setMessageText(officerRequestsBean.getUserResponseText());
                                legalAdiceItem.setAdviceNumber(officerRequestsBean.getAdviceNumberText());
                                legalAdiceItem.setRequestId(officerRequestsBean.getOfficerRequestIdValue());
                                legalAdiceItem.setDate(officerRequestsBean.getResponseDateValue());
                                legalAdiceItem.setHasRequiredDocs(false);
                                legalAdiceItem.setCanReply(false);
                                legalAdiceItem.setRequiredDocs(null);
                                legalAdiceItemList.add(legalAdiceItem);
                            }
                        }

                        // When no request produced a row, no adapter is set and any earlier list
                        // stays visible.
                        if (legalAdiceItemList.size() > 0) {
                            LegalAdviceAdapter adviceAdapter = new LegalAdviceAdapter(activity, legalAdiceItemList, replyClickListener);
                            messageList.setAdapter(adviceAdapter);

                        }
                    }
                }
            }
        }
    };


    /**
     * Given to every adapter built above. Only the reply button is handled, and its tags supply
     * the advice number and request id for the host.
     */
    private View.OnClickListener replyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.replyButtonBTN) {
                String adviceNumber = (String) v.getTag(R.id.legalAdviceNumberID);
                // Casting the tag to long unboxes it, so the tag under legalRequestID must be a
                // Long; an Integer there throws ClassCastException. The id reaches the host as
                // text, so 7L becomes "7".
                long legalRequestId = (long) v.getTag(R.id.legalRequestID);
                if (replyListener != null) {
                    replyListener.onReplyClicked(adviceNumber, String.valueOf(legalRequestId));
                }

            }

        }
    };


}
