/*
 * Shows the details of the first stored LegalAdvice: the request fields, a localized nationality,
 * and counts of officer advice, officer requests and attachments. onActivityCreated opens Realm
 * and reads the locale. onResume starts an asynchronous query for the advice and attaches the
 * listener that fills the views, and onPause removes that listener, so the views follow Realm only
 * while the fragment is in the foreground. A count label becomes clickable only when there is
 * something to open, and a click forwards to the host listener for navigation.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LegalDetailsFragment extends Fragment {
    public static final String TAG = LegalDetailsFragment.class.getName();
    /**
     * Opened in onActivityCreated, before onResume queries it, and nulled on detach.
     */
    private Realm realm;

    /**
     * The host that receives navigation and toolbar calls; it is null when the activity does not
     * implement the interface, and then clicks do nothing.
     */
    private LegalSearchFragment.LegalHostListener listener;
    private Activity activity;
    private View rootView;
    /**
     * "en" aligns the inquiry left and "ar" picks Arabic country names; any other value, such as
     * "fr", gets right alignment and English names.
     */
    private String locale;
    /**
     * Replaced on each onResume; onPause removes the listener from the current result.
     */
    private LegalAdvice advice;

    private TextView nameView;
    private TextView officerRequestLabel;
    private TextView officerRequestCountView;
    private TextView attachmentsLabel;
    private TextView attachmentsCountView;
    private TextView adviceLabel;
    private TextView adviceCountView;

    private TextInputLayout adviceNumberLayout;
    private TextInputLayout nationalityLayout;
    private TextInputLayout dobLayout;
    private TextInputLayout mobileLayout;
    private TextInputLayout inquiryLayout;

    // listeners

    private View.OnClickListener requestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onOfficerRequestsClick();
            }
        }
    };

    private View.OnClickListener adviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onAdviceClick();
            }
        }
    };

    private View.OnClickListener attachmentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the advice number set by the advice listener; an untagged view sends an
            // empty string, and the second argument is always empty.
            String id = (String) view.getTag();

            if(id == null)
                id = "";

            if (listener != null) {
                listener.onAttachmentsClick(id, "");
            }
        }
    };

    /**
     * Fills every view from the advice on each change, and returns early when the advice is
     * invalid or has no request. A missing or unparsable date of birth shows an empty date; any
     * other exception is logged, ends the update and leaves later views with their previous text.
     */
    private RealmChangeListener<LegalAdvice> adviceListener = new RealmChangeListener<LegalAdvice>() {
        @Override
        public void onChange(LegalAdvice element) {
            try {

                if (!element.isValid() || element.getLegalRequestValue() == null)
                    return;


                LegalRequest requestBean = element.getLegalRequestValue();
                Date dob = null;
                try {
                    // The stored date must use yyyy-MM-dd; a null value also makes parse throw,
                    // and it is caught here like a bad format.
                    dob = new SimpleDateFormat("yyyy-MM-dd").parse(requestBean.getDob());
                } catch (Exception e) {
                    Log.w(TAG, "Date of birth could not be parsed", e);
                }
                String number = requestBean.getAdviceNumber();


                adviceNumberLayout.getEditText().setText(number);
                // Each content description is the field's hint followed by its value, so label and
                // value are read together; the advice number and the mobile number are first
                // passed through Utils.convertNumberToReadableString.
                adviceNumberLayout.setContentDescription(adviceNumberLayout.getHint() + " " + Utils.convertNumberToReadableString(number));


                // For example, 1990-04-05 becomes 05-Apr-1990; both formats use the device's
                // default locale, so the month name follows it.
                String dobString = dob != null ? new SimpleDateFormat("dd-MMM-yyyy").format(dob) : "";
                dobLayout.getEditText().setText(dobString);
                dobLayout.setContentDescription(dobLayout.getHint() + " " + dobString);

                String mobile = requestBean.getMobile();
                mobileLayout.getEditText().setText(mobile);
                mobileLayout.setContentDescription(mobileLayout.getHint() + " " + Utils.convertNumberToReadableString(mobile));


                locale.equalsIgnoreCase("en");

                String inquiry = requestBean.getAdviceSubject();
                inquiryLayout.getEditText().setText(inquiry);
                inquiryLayout.setContentDescription(inquiryLayout.getHint() + " " + inquiry);

                if (locale.equalsIgnoreCase("en"))
                    inquiryLayout.getEditText().setGravity(Gravity.LEFT);
                else
                    inquiryLayout.getEditText().setGravity(Gravity.RIGHT);


                nameView.setText(requestBean.getReqName());



                // advice
                if (element.getOfficerAdviceList() != null && element.getOfficerAdviceList().size() > 0) {
                    List<Advice> adviceList = element.getOfficerAdviceList();
                    if(adviceList != null && adviceList.size() > 0){
                        int cnt = 0;
                        for (Advice item : adviceList) {
                            // Only entries with non-blank content count: three entries where one
                            // is empty and one is only spaces give 1, and with none the count
                            // reads 0 and no click listener is added.
                            if (item.getAdviceContent() != null && !item.getAdviceContent().trim().isEmpty())
                                cnt++;
                        }

                        if (cnt > 0) {
                            adviceLabel.setOnClickListener(adviceClickListener);
                            adviceCountView.setOnClickListener(adviceClickListener);
                            adviceCountView.setText(String.format("%d", cnt));
                        } else {
                            adviceCountView.setText(String.format("%d", 0));
                        }
                    }

                }

                // requests
                if (element.getOfficerRequestList() != null && element.getOfficerRequestList().size() > 0) {
                    officerRequestLabel.setOnClickListener(requestClickListener);
                    officerRequestCountView.setOnClickListener(requestClickListener);
                    officerRequestCountView.setText(String.format("%d", element.getOfficerRequestList().size()));
                } else {
                    officerRequestCountView.setText(String.format("%d", 0));
                }

                // attachments
                if (element.getAttachmentList() != null && element.getAttachmentList().size() > 0) {
                    attachmentsCountView.setText(String.format("%d", element.getAttachmentList().size()));

                    // The advice number goes into both views' tags so that attachmentClickListener
                    // can pass it to onAttachmentsClick.
                    attachmentsLabel.setTag(requestBean.getAdviceNumber());
                    attachmentsCountView.setTag(requestBean.getAdviceNumber());
                    attachmentsLabel.setOnClickListener(attachmentClickListener);
                    attachmentsCountView.setOnClickListener(attachmentClickListener);
                } else {
                    attachmentsCountView.setText(String.format("%d", 0));
                }



                // get nationality from list
                Nationality nationalityBean = element.getLegalRequestValue().getNationality();
                // A null nationality leaves the field as it was.
                if(nationalityBean != null){

                    RealmQuery<Country> query = realm.where(Country.class);
                    query.equalTo("code", String.valueOf(nationalityBean.getNationalityId()));
                    Country country = query.findFirst();

                    if (country != null) {
                        String displayName;

                        if (locale.equalsIgnoreCase("ar")) {
                            displayName = country.getValueAr();
                            nationalityLayout.getEditText().setText(displayName);
                        } else {
                            displayName = country.getValueEn();
                            nationalityLayout.getEditText().setText(displayName);
                        }

                        nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + displayName);
                    } else {
                        String displayName;
                        if (locale.equalsIgnoreCase("ar")) {
                            displayName = nationalityBean.getNameAr();
                            nationalityLayout.getEditText().setText(displayName);
                        } else {
                            displayName = nationalityBean.getNameEn();
                            nationalityLayout.getEditText().setText(displayName);
                        }

                        nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + displayName);
                    }
                }


            } catch (Exception e) {
                Log.e(TAG, "Failed to update legal details", e);
            }

        }
    };





    public LegalDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the arguments under ARG_PARAM1 and ARG_PARAM2, which onCreate reads back.
     */
    public static LegalDetailsFragment newInstance(String param1, String param2) {

        LegalDetailsFragment fragment = new LegalDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        activity = null;

        // The listener was already removed from the advice in onPause, which runs before detach.
        adviceListener = null;


        realm = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalSearchFragment.LegalHostListener) {
            listener = (LegalSearchFragment.LegalHostListener) activity;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with onResume: the listener is removed from the same result it was added to, so no
        // update reaches the views while the fragment is paused.
        if(advice != null) {
            advice.removeChangeListener(adviceListener);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        // Must run before onResume, which queries this Realm and whose listener reads the locale.
        realm = MyApplication.getRealmInstance();
        locale = activity.getString(R.string.appLocale);
    }

    @Override
    public void onResume() {
        super.onResume();


        // A new asynchronous query on each resume; the listener first fires once the query
        // completes, and removeChangeListeners first clears any other listener on this fresh
        // result.
        advice = realm.where(LegalAdvice.class).findFirstAsync();
        advice.removeChangeListeners();
        advice.addChangeListener(adviceListener);


        if(listener != null){
            listener.setToolbarTitle(getString(R.string.acs_legal_search_details));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            String mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views are looked up once here, before onResume attaches the listener that writes to
        // them.
        rootView = inflater.inflate(R.layout.fragment_legal_details, container, false);

        rootView.findViewById(R.id.legalDetailsParent).setVisibility(View.VISIBLE);

        nameView = rootView.findViewById(R.id.txvName);
        officerRequestLabel = rootView.findViewById(R.id.txvOfficerRequest);
        officerRequestCountView = rootView.findViewById(R.id.txvOfficerRequestCount);
        attachmentsLabel = rootView.findViewById(R.id.txvAttachments);
        attachmentsCountView = rootView.findViewById(R.id.txvAttachmentsCount);
        adviceLabel = rootView.findViewById(R.id.txvOfficerAdvice);
        adviceCountView = rootView.findViewById(R.id.txvOfficerAdviceCount);


        adviceNumberLayout = rootView.findViewById(R.id.adviceNumberTIL);
        nationalityLayout = rootView.findViewById(R.id.nationalityTIL);

        dobLayout = rootView.findViewById(R.id.dobTIL);
        mobileLayout = rootView.findViewById(R.id.mobileNumberTIL);
        inquiryLayout = rootView.findViewById(R.id.inquiryTIL);

        return rootView;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



}
