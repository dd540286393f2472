/*
 * Shows the outcome of a visa inquiry in a bottom sheet that is held expanded. newInstance packs
 * the inquiry fields into arguments, and onCreate unpacks them into string fields. setupDialog
 * inflates the layout and binds the views, and onActivityCreated fetches the Realm instance and
 * the app locale. onResume then fills every view from this state, so it relies on all of those
 * steps having run first. It resolves status and visa kind names from local Realm lookup tables,
 * formats dates for the locale, picks a success or failure animation and builds a spoken
 * accessibility summary, while the attaching activity supplies the background bitmap and visa type
 * lookups through VisaInquiryHost.
 */
package com.pellarel.PELLAREL.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VisaInquiryResultSheet extends BottomSheetDialogFragment {

    /**
     * Implemented by the attaching context: onFragmentLoad provides the sheet's background image,
     * and getVisaTypeLookup maps the service code to a lookup whose code and col1 value choose the
     * entry-permit or residence layout in onResume.
     */
    public interface VisaInquiryHost {

        Bitmap onFragmentLoad();
        VisaTypeLookup getVisaTypeLookup(String arg);
    }

    public static final String TAG = VisaInquiryResultSheet.class.getName();
    private Activity activity;
    private View cardView;
    private Button okButton;
    private TextView applicationNumberText;
    private LottieAnimationView statusAnimation;
    private TextView statusText, visaKindText;
    private TextInputLayout entryDateLayout, expiryDateLayout, validityBeforeEntryLayout, validityAfterEntryLayout,  fullNameLayout;
    private BottomSheetBehavior behavior;
    private View backgroundView;
    /**
     * Captured once in onAttach and only applied in onResume, once setupDialog has bound
     * backgroundView.
     */
    private Bitmap backgroundBitmap;
    private VisaInquiryHost host;
    /**
     * Obtained in onActivityCreated and fetched again in onResume if still null; all lookups run
     * only while it is open.
     */
    private Realm realm;
    /**
     * All but locale start as empty strings; locale comes from R.string.appLocale, and
     * validationText is chosen by the entry-permit or residence branch in onResume.
     */
    private String serviceCode,status,applicationId,fullName,entryDate,expiryDate,validityBeforeEntry,validityAfterEntry,type, locale, validationText;

    /**
     * These empty defaults are what onResume reads when no arguments bundle was set, so its trim,
     * equals and isEmpty calls still have a value to work on.
     */
    public VisaInquiryResultSheet() {
        serviceCode = "";
        validityBeforeEntry = "";
        validityAfterEntry = "";
        entryDate = "";
        expiryDate = "";
        applicationId = "";
        status = "";
        type = "";
        fullName = "";
        validationText = "";
    }

    /**
     * Each value is stored under a key that onCreate reads back, so the two key lists must stay
     * identical.
     */
    public static VisaInquiryResultSheet newInstance(String serviceCode, String applicationId, String fullName, String entryDate,
                                                     String expiryDate, String status, String type, String validityBeforeEntry, String validityAfterEntry) {

        VisaInquiryResultSheet fragment = new VisaInquiryResultSheet();
        Bundle args = new Bundle();
        args.putString("service_code", serviceCode);
        args.putString("application_id", applicationId);
        args.putString("full_name", fullName);
        args.putString("entry_date", entryDate);
        args.putString("expiry_date", expiryDate);
        args.putString("status", status);
        args.putString("type", type);
        args.putString("validity_before_entry", validityBeforeEntry);
        args.putString("validity_after_entry", validityAfterEntry);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after setupDialog, so the views exist by the time onResume uses the locale and Realm
     * set here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();
        realm = MyApplication.getRealmInstance();
        this.locale = getResources().getString(R.string.appLocale);
    }

    /**
     * If the context does not implement VisaInquiryHost, host stays null, yet onResume calls it
     * without a check, so hosting activities are expected to implement it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof VisaInquiryHost) {
            host = (VisaInquiryHost) context;
            backgroundBitmap = host.onFragmentLoad();
        }
    }

    /**
     * Bundle.getString with a default also returns "" when a key was stored with a null value, so
     * every field stays non-null after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            serviceCode = getArguments().getString("service_code", "");
            status = getArguments().getString("status", "");
            applicationId = getArguments().getString("application_id", "");
            fullName = getArguments().getString("full_name", "");
            expiryDate = getArguments().getString("expiry_date", "");
            entryDate = getArguments().getString("entry_date", "");
            type = getArguments().getString("type", "");
            validityBeforeEntry = getArguments().getString("validity_before_entry", "");
            validityAfterEntry = getArguments().getString("validity_after_entry", "");
        }
    }

    /**
     * Rebuilds the whole sheet on each resume from the fields and lookups; nothing is filled in if
     * Realm is unavailable or closed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if((backgroundBitmap != null) && (backgroundView != null))
            backgroundView.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));

        if(realm == null)
            realm = MyApplication.getRealmInstance();

        if((realm != null) && (!realm.isClosed())) {

            // Parses server timestamps such as "2021-03-05T10:00:00"; hh is the 12-hour field, and
            // the parsed date is later shown as "Mar 05, 2021" in English.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
            Date d, e, entryD, expiryD;
            String applicationNumberDBText= "", applicationNumberShow = "";
            String kindText ="";
            String statusText = null;
            String statusArText = null;

            // The validity rows stay hidden unless the entry-permit branch below parses a date for
            // them.
            validityBeforeEntryLayout.setVisibility(View.GONE);
            validityAfterEntryLayout.setVisibility(View.GONE);

            // Both branches require getVisaTypeLookup to return a lookup whose code equals the
            // service code; col1 "P" means entry permit, "R" residence, and for any other value
            // the status text stays null and no application number is shown.
            if(serviceCode.equals(host.getVisaTypeLookup(serviceCode).getCode()) && (host.getVisaTypeLookup(serviceCode).getCol1().equalsIgnoreCase("P"))){

                //ENTRY-PERMIT
                validationText = getString(R.string.entry_permit_validation_txt);

                // Finds the first entry-permit status row whose code matches the status argument;
                // if none matches, statusText and statusArText stay null.
                RealmQuery realmQueryNew = this.realm.where(VisaInquiryEntryPermitStatusLookUp.class);
                realmQueryNew.equalTo("code", status);
                VisaInquiryEntryPermitStatusLookUp entryPermitStatusLookUp= (VisaInquiryEntryPermitStatusLookUp) realmQueryNew.findFirst();
                if( entryPermitStatusLookUp  != null){

                    // statusArText always receives the English name here, whatever the locale,
                    // while statusText follows the locale for display.
                    if(locale.equalsIgnoreCase("en")) {
                        statusText = entryPermitStatusLookUp.getName().getNameEn();
                        statusArText = entryPermitStatusLookUp.getName().getNameEn();
                    } else{
                        statusText = entryPermitStatusLookUp.getName().getNameAr();
                        statusArText = entryPermitStatusLookUp.getName().getNameEn();
                    }
                }

                // Entry permits are first normalised by formatEntryPermit; that result is used as
                // the spoken description and, after formatVisaNumber, as the visible number.
                applicationNumberDBText = Utils.formatEntryPermit(applicationId);
                applicationNumberShow=Utils.formatVisaNumber(applicationNumberDBText);

                // Validity after entry is shown only for status "1" (compared case-insensitively)
                // and a non-empty value; a parse failure skips setVisibility, so the row stays
                // hidden.
                if(validityAfterEntry != null && !validityAfterEntry.isEmpty() && status.equalsIgnoreCase("1")) {

                    try {

                        d = simpleDateFormat.parse(validityAfterEntry.trim());
                        SimpleDateFormat sdf2;
                        if(locale.equalsIgnoreCase("en")) {
                            sdf2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                        } else {
                            // Non-English locales format the month name with the app locale string
                            // as the language, e.g. "ar".
                            sdf2 = new SimpleDateFormat("MMM dd, yyyy", new Locale(locale));
                        }

                        String dateForText = sdf2.format(d);
                        validityAfterEntryLayout.getEditText().setText(dateForText);
                        String contentDescription = validityAfterEntryLayout.getHint() + "\n" + dateForText;
                        validityAfterEntryLayout.setContentDescription(contentDescription);
                        validityAfterEntryLayout.setVisibility(View.VISIBLE);

                    } catch (ParseException ex) {
                        // The parse error is only printed; the sheet carries on without this row.
                        ex.printStackTrace();
                    }
                }

                // Same rule as the validity-after-entry row: status "1", a non-empty value and a
                // successful parse are all needed before the row becomes visible.
                if(validityBeforeEntry != null && !validityBeforeEntry.isEmpty() && status.equalsIgnoreCase("1")) {

                    try {

                        e = simpleDateFormat.parse(validityBeforeEntry.trim());

                        SimpleDateFormat sdf2;
                        if(locale.equalsIgnoreCase("en")) {
                            sdf2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                        } else {
                            sdf2 = new SimpleDateFormat("MMM dd, yyyy", new Locale(locale));
                        }

                        String dateForText = sdf2.format(e);
                        validityBeforeEntryLayout.getEditText().setText(dateForText);
                        String contentDescription = validityBeforeEntryLayout.getHint() + "\n" + dateForText;
                        validityBeforeEntryLayout.setContentDescription(contentDescription);
                        validityBeforeEntryLayout.setVisibility(View.VISIBLE);

                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                }

            }
            else if((serviceCode.equals(host.getVisaTypeLookup(serviceCode).getCode())) && (host.getVisaTypeLookup(serviceCode).getCol1().equalsIgnoreCase("R"))) {

                // Residence status names are taken through getName(locale), so both statusText and
                // statusArText follow the app locale here.
                validationText = getString(R.string.residence_validation_txt);

                RealmQuery realmQueryNew = this.realm.where(VisaInquiryResidenceStatusLookUp.class);
                realmQueryNew.equalTo("code", status);
                VisaInquiryResidenceStatusLookUp statusLookUp = (VisaInquiryResidenceStatusLookUp) realmQueryNew.findFirst();
                if(statusLookUp != null) {

                    statusText = statusLookUp.getName ().getName(locale);
                    statusArText = statusLookUp.getName().getName(locale);
                }

                // Residence numbers are used unchanged as the spoken description and only
                // reformatted for display.
                applicationNumberDBText = applicationId;
                applicationNumberShow = Utils.formatVisaNumber(applicationNumberDBText);
            }

            // This general status lookup only feeds the error log; its result changes nothing on
            // screen.
            RealmQuery realmQuery = this.realm.where(VisaStatusLookup.class);
            realmQuery.equalTo("code", status);
            VisaStatusLookup visaStatusLookup= (VisaStatusLookup) realmQuery.findFirst();
            if(visaStatusLookup != null){

                LogUtils.logError("--- status --- " + visaStatusLookup.getName().getName(getString(R.string.appLocale)));
            }

            // The kind lookup gates the whole date section: when no kind row matches the type
            // argument, the kind text, entry date and expiry date views are left as inflated.
            RealmQuery realmQueryKind = this.realm.where(VisaKindLookUp.class);
            realmQueryKind.equalTo("code", type);
            VisaKindLookUp visaKindLookUp= (VisaKindLookUp) realmQueryKind.findFirst();

            // Trimming guards against surrounding whitespace; an empty string fails to parse and
            // leaves the date null.
            String expiryDateDBText = expiryDate.trim();
            String entryDateDBText = entryDate.trim();

            // Each date is parsed on its own so that one bad value does not hide the other.
            try {
                entryD = simpleDateFormat.parse(entryDateDBText);
            } catch (ParseException ex) {
                entryD = null;
                ex.printStackTrace();
            }

            try {
                expiryD = simpleDateFormat.parse(expiryDateDBText);
            } catch (ParseException ex) {
                expiryD = null;
                ex.printStackTrace();
            }

            // The full name is filled regardless of the kind lookup result.
            fullNameLayout.getEditText().setText(fullName.trim());
            if(visaKindLookUp != null){

                SimpleDateFormat sdf2;
                if(locale.equalsIgnoreCase("en")) {
                    sdf2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                    kindText = visaKindLookUp.getName().getNameEn();
                    //date entry
                    if(entryD != null) {

                        // A missing entry date is shown as the data-not-available text, whereas a
                        // missing expiry date hides its row entirely.
                        String dateForText = sdf2.format(entryD);
                        entryDateLayout.getEditText().setText(dateForText);
                        String contentDescription = entryDateLayout.getHint() + "\n" + dateForText;
                        entryDateLayout.setContentDescription(contentDescription);
                    } else{
                        entryDateLayout.setContentDescription(getString(R.string.data_not_available));
                        entryDateLayout.getEditText().setText(R.string.data_not_available);
                    }
                    //date expiry
                    if(expiryD != null) {

                        String dateForText = sdf2.format(expiryD);
                        expiryDateLayout.getEditText().setText(dateForText);
                        String contentDescription = expiryDateLayout.getHint() + "\n" + dateForText;
                        expiryDateLayout.setContentDescription(contentDescription);
                    } else{
                        expiryDateLayout.setVisibility(View.GONE);
                    }

                } else {
                    // The Arabic-side branch sets expiry before entry but ends in the same view
                    // state as the English branch.
                    sdf2 = new SimpleDateFormat("MMM dd, yyyy", new Locale(locale));
                    kindText = visaKindLookUp.getName().getNameAr();
                    //date expiry
                    if(expiryD != null) {

                        String dateForText = sdf2.format(expiryD);
                        expiryDateLayout.getEditText().setText(dateForText);
                        String contentDescription = expiryDateLayout.getHint() + "\n" + dateForText;
                        expiryDateLayout.setContentDescription(contentDescription);
                    } else{
                        expiryDateLayout.setVisibility(View.GONE);
                    }
                    //date entry
                    if(entryD != null) {

                        String dateForText = sdf2.format(entryD);
                        entryDateLayout.getEditText().setText(dateForText);
                        String contentDescription = entryDateLayout.getHint() + "\n" + dateForText;
                        entryDateLayout.setContentDescription(contentDescription);
                    }else{
                        entryDateLayout.setContentDescription(getString(R.string.data_not_available));
                        entryDateLayout.getEditText().setText(R.string.data_not_available);
                    }
                }

                visaKindText.setText(kindText);
            }

            // Capitalisation through WordUtils.capsifySentence applies to English status names
            // only.
            if(statusText != null) {
                if (locale.equalsIgnoreCase("en")) {
                    statusText =  WordUtils.capsifySentence(statusText);
                }
                this.statusText.setText(statusText);
            }
            //status Animation
            //to handle nullPointerException
            try {

                // The animation choice is made on statusArText, which in the entry-permit branch
                // is always the English name, so matching there does not depend on the display
                // language; if Utils.isInValidString rejects it, no animation plays and the text
                // colour is left unchanged.
                if(!Utils.isInValidString(statusArText)) {

                    // A status counts as failed when, trimmed and lowercased, it contains the
                    // cancel, close or temporary marker strings; for example a status of
                    // "Cancelled" matches when the cancel string is "cancel".
                    if (statusArText.trim().toLowerCase().contains(getString(R.string.inquiry_status_cancel).trim().toLowerCase()) ||
                            statusArText.trim().toLowerCase().contains(getString(R.string.inquiry_status_close).trim().toLowerCase()) ||
                            statusArText.trim().toLowerCase().contains(getString(R.string.inquiry_status_temporary).trim().toLowerCase())) {

                        // The failure and success branches differ only in the Lottie asset and the
                        // text colour.
                        statusAnimation.setAnimation("after_effects/failed.json");
                        statusAnimation.loop(false);
                        statusAnimation.enableMergePathsForKitKatAndAbove(true);
                        statusAnimation.playAnimation();
                        this.statusText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorRawSeinna, null));

                    } else {

                        statusAnimation.setAnimation("after_effects/success.json");
                        statusAnimation.loop(false);
                        statusAnimation.enableMergePathsForKitKatAndAbove(true);
                        statusAnimation.playAnimation();
                        this.statusText.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorParisGreen, null));
                    }
                }
            }catch (Exception e1){

                e1.printStackTrace();
            }

            //Application Number
            if (!(applicationNumberShow == null || applicationNumberShow.isEmpty())) {

                // The spoken description holds the less formatted number, while the visible text
                // carries the formatVisaNumber version.
                try{
                    applicationNumberText.setContentDescription(applicationNumberDBText);
                    applicationNumberText.setText(applicationNumberShow);
                }catch (Exception ex){

                }
            }

            okButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Finishes the whole host activity rather than only dismissing the sheet.
                    activity.finish();
                }
            });

            try {

                // The summary is built from the branch's validation text, kind name, a readable
                // form of the raw application id, the full name and the display status, then set
                // as the card's description and announced straight away.
                String announcement =  getString(R.string.acs_visa_inq_result_here) + validationText + "\n" +
                        kindText + " \n "+  Utils.convertNumberToReadableString(applicationId)+
                        getString(R.string.acs_word_of) + fullName + getString(R.string.acs_is_in) + statusText+
                        getString(R.string.acs_word_status) + " \n\n ";

                cardView.setContentDescription(announcement);
                cardView.announceForAccessibility(announcement);
            }catch (Exception e1) {

            }
        }
    }

    /**
     * Window flags and the fade animation are applied before super.setupDialog and the content
     * view; the sheet's views are bound here for onResume to fill later.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {

        Window window = dialog.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        window.setWindowAnimations(R.style.dialog_animation_fade);

        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.visa_inquiry_result_bottomsheet, null);

        cardView = (View) contentView.findViewById(R.id.cv);
        backgroundView = (View) contentView.findViewById(R.id.backgroundView);
        okButton = (Button) contentView.findViewById(R.id.statusOkBtn);
        statusAnimation = (LottieAnimationView)contentView.findViewById(R.id.statusImage);
        statusText = (TextView)contentView.findViewById(R.id.statusText);
        applicationNumberText = (TextView)contentView.findViewById(R.id.applnNumTV);
        visaKindText =  (TextView)contentView.findViewById(R.id.visaKindTV);
        TextView validityDateExplnView = (TextView)contentView.findViewById(R.id.validityDateExpln);

        //entry
        entryDateLayout = (TextInputLayout)contentView.findViewById(R.id.entryDateTIL);
        //expiry
        expiryDateLayout = (TextInputLayout)contentView.findViewById(R.id.expiryDateTIL);

        validityBeforeEntryLayout = (TextInputLayout)contentView.findViewById(R.id.validityBeforeEntryTIL);
        validityAfterEntryLayout = (TextInputLayout)contentView.findViewById(R.id.validityAfterEntryTIL);

        fullNameLayout =  (TextInputLayout)contentView.findViewById(R.id.fullnameTIL);

        dialog.setContentView(contentView);
        // The content view only gains a parent after setContentView, so this lookup of the sheet
        // container's behavior must follow that call.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) (((View) contentView.getParent()).getLayoutParams());
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            this.behavior = (BottomSheetBehavior) behavior;
            this.behavior.addBottomSheetCallback(behaviorCallback);
            // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
            this.behavior.setState(3);
        }
    }

    // keeps the sheet expanded instead of letting it be dragged
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            // Any attempt to drag is answered by forcing the expanded state again, so the sheet
            // cannot be dragged down or dismissed by swiping.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        // Slide offsets need no handling because dragging is cancelled in onStateChanged.
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };
}
