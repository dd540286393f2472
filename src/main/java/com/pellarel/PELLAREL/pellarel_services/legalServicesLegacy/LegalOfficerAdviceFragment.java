/*
 * Shows the officer advice entries of the first stored LegalAdvice as a list and forwards reply
 * taps to the host activity. onCreateView inflates the layout and finds messageList, and
 * onActivityCreated takes the shared Realm and sets up the list. onResume starts an async query
 * whose change listener turns each Advice with text into a LegalAdviceItem and installs a fresh
 * LegalAdviceAdapter, and onPause removes that listener again. The reply click listener is handed
 * to the adapter, so taps reach the host through LegalHostListener. onResume depends on realm from
 * onActivityCreated and messageList from onCreateView.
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
 * Use the {@link LegalOfficerAdviceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LegalOfficerAdviceFragment extends Fragment {

    public static final String TAG = LegalOfficerAdviceFragment.class.getName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Activity activity;
    private RecyclerView messageList;

    /**
     * Result of the async query in onResume, kept so onPause can detach the listener from the same
     * object.
     */
    private LegalAdvice currentRequest;

    private Realm realm;
    private View rootView;

    /**
     * Set in onAttach only when the host implements LegalHostListener; while it is null, setting
     * the toolbar title and forwarding reply taps are both skipped.
     */
    private LegalSearchFragment.LegalHostListener replyListener;


    public LegalOfficerAdviceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LegalOfficerAdviceFragment.
     */
    public static LegalOfficerAdviceFragment newInstance(String param1, String param2) {
        LegalOfficerAdviceFragment fragment = new LegalOfficerAdviceFragment();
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
        // The list stays empty until changeListener finds at least one advice with content and
        // sets an adapter.
        messageList.setAdapter(null);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads store the same listener, so the result is the same whichever one
        // the framework calls.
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
        // Pairs with addChangeListener in onResume, so a paused fragment does not rebuild its
        // adapter on Realm updates.
        if (currentRequest != null)
            currentRequest.removeChangeListener(changeListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        // findFirstAsync gives the first LegalAdvice in the Realm; its listener is told once it has
        // loaded, which fills the list. removeChangeListeners clears every listener on that
        // object, so only this one remains attached.
        currentRequest = realm.where(LegalAdvice.class).findFirstAsync();
        currentRequest.removeChangeListeners();
        currentRequest.addChangeListener(changeListener);
        if (replyListener != null)
            replyListener.setToolbarTitle(getString(R.string.txv_officer_adivce));

    }

    private RealmChangeListener<LegalAdvice> changeListener = new RealmChangeListener<LegalAdvice>() {
        @Override
        public void onChange(LegalAdvice legalAdvice) {
            // The whole list is rebuilt on every change. An invalid object, a null legal request
            // value or an empty advice list leaves the current adapter untouched.
            if (legalAdvice.isValid()) {
                if (legalAdvice.getLegalRequestValue() != null) {
                    List<Advice> itemList = legalAdvice.getOfficerAdviceList();
                    ArrayList<LegalAdviceItem> legalAdiceItemList = new ArrayList<>();
                    if (itemList != null && itemList.size() > 0) {

                        for (Advice officerRequestsBean : itemList) {
                            // Only advice with non-blank content is listed: for three advices
                            // whose contents are "Sign", "   " and null, the trim check drops the
                            // second and the null check the third, leaving one item.
                            if (officerRequestsBean.getAdviceContent() != null && !officerRequestsBean.getAdviceContent().trim().isEmpty()) {
                                LegalAdviceItem legalAdiceItem = new LegalAdviceItem();
                                legalAdiceItem.setUser(false);
                                // Advice rows are marked as neither user nor advice;
                                // LegalOfficerRequestFragment marks its rows with setAdvice(true)
                                // instead.
                                legalAdiceItem.setAdvice(false);
                                legalAdiceItem.setMessageText(officerRequestsBean.getAdviceContent());
                                legalAdiceItem.setAdviceNumber(officerRequestsBean.getAdviceNumber());
                                legalAdiceItem.setRequestId(officerRequestsBean.getTxnAdviceId());
                                legalAdiceItem.setDate(officerRequestsBean.getAdvicedDate());
                                // The OfficerAdvice object itself is passed, not one of its texts.
                                legalAdiceItem.setContent(officerRequestsBean.getOfficerAdvice());
                                legalAdiceItem.setUser(false);
                                legalAdiceItemList.add(legalAdiceItem);
                            }
                        }

                        // If every advice was filtered out, no adapter is set and a previously
                        // shown list remains.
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
     * Handed to each LegalAdviceAdapter. It reacts only to the reply button and sends that
     * button's advice number and request id to the host.
     */
    private View.OnClickListener replyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.replyButtonBTN) {
                String adviceNumber = (String) v.getTag(R.id.legalAdviceNumberID);
                // The tag under legalRequestID must be a Long: the cast unboxes it, so any other
                // type, including Integer, throws ClassCastException. The id then goes to the host
                // as text, so 42L becomes "42".
                long legalRequestId = (long) v.getTag(R.id.legalRequestID);
                if (replyListener != null) {
                    replyListener.onReplyClicked(adviceNumber, String.valueOf(legalRequestId));
                }

            }

        }
    };


}
