/*
 * Shows the details of one issued visa and offers the actions the visa allows, including a PDF
 * download. newInstance3 stores the visa and an optional action filter as arguments, and onCreate
 * reads them back. onCreateView finds the views, and onActivityCreated sets the host activity,
 * Realm and locale that later calls depend on. Each onResume binds the visa into the views and
 * rebuilds the action list and bottom sheet. A tapped action goes to HandledAction.handleAction
 * with this fragment as its download handler, and downloadVisa then fetches, saves and opens the
 * file behind a blurred loader. The Realm instance is shared by these steps and is closed in
 * onDetach.
 */
package com.pellarel.PELLAREL.fragments;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellarel.PELLAREL.PELLARELApplicationsActivity;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.classes.EResidencyDataModel;
import com.pellarel.PELLAREL.classes.EResidencyResponseModel;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;
import com.pellarel.PELLAREL.classes.service.ServiceMain;
import com.pellarel.PELLAREL.swipe.TwoActionCallback;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.EResidencyUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment serves two roles: it supplies the blurred backdrop that the actions bottom sheet
 * asks for, and it is the download handler that HandledAction calls back.
 */
public class VisaDetailsFragment extends Fragment implements FloatingListBottomSheet.OnFragmentLoadListener,
        HandledAction.HandleDownloadAction {

    /**
     * Used as the tag for the error logs written by the download callback.
     */
    public static final String TAG = VisaDetailsFragment.class.getName();

    /**
     * Read from the "element" argument in onCreate, so it stays null when no arguments were set;
     * bindVisa then skips all field binding.
     */
    IssuedVisa visa;
    private TextInputLayout typeLayout, visaTypeLayout, expiryLayout, nationalityLayout, relationLayout;
    private TextInputEditText typeInput, visaTypeInput, expiryInput, relationInput, nationalityInput;

    private TextView nameView, numberView;
    private ImageView statusIcon;

    /**
     * Obtained in onActivityCreated and again in onResume if still null, and closed in onDetach;
     * getNationalityName skips the lookup when this is null or closed.
     */
    private Realm realm;
    private AppCompatActivity activity;
    private Button actionsButton, viewResidenceButton;

    /**
     * Taken from the appLocale string resource; the value "ar" selects Arabic names and
     * right-aligned inputs, and it is also the key passed to each getName call.
     */
    private String locale;

    /**
     * Created only once, by setupActionsDialog; showActionsDialog expects it to exist, which holds
     * once bindVisa has run with a non-null visa.
     */
    private FloatingListBottomSheet actionsDialog;
    private ArrayList<ServiceMain> actionItems;
    /**
     * When non-null, loadActionItems keeps at most the one action whose button id matches this
     * name; when null, it keeps every action the visa allows.
     */
    private String filterAction;
    /**
     * A new loader is created for each download and is dismissed by both callbacks of the request.
     */
    WaitingLoader loader;
    /**
     * Holds the current download request so that the loader's first action can cancel it.
     */
    Call pendingCall;

    public VisaDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns true only when read-storage access is already granted. Otherwise it requests the
     * permission with code 101, showing an explanation toast first when a rationale is due, and
     * returns false so the click handler stops. The residency flow then resumes from
     * onRequestPermissionsResult once access is granted. An exception is printed and also yields
     * false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkStoragePermission() {
        try {
            int hasStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (hasStoragePermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, R.string.permission_explanation_external_storage_save_file, Toast.LENGTH_LONG).show();
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                            , 101);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                            , 101);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Shows the loader, then asks FileManager for the file with this code as a PDF. It decodes the
     * base64 body of a successful response into Downloads under visaFileName(code) and opens it
     * with request code 2000. The loader is dismissed whether the response succeeds, fails, throws
     * or the request itself fails.
     */
    @Override
    public void downloadVisa(String code) {
        // The host activity must be a PELLARELApplicationsActivity; its blurred screenshot becomes
        // the loader's backdrop.
        Bitmap bitmap = ColorHelper.getScreenshot(((PELLARELApplicationsActivity) activity).getRootView());
        bitmap = ColorHelper.blur(activity, bitmap);

        loader = WaitingLoader.newInstance();
        loader.showLoader(activity, bitmap, true);

        // The loader's first action cancels the request only if it exists and is not already
        // cancelled; the second action does nothing.
        loader.setDialogInterface(new TwoActionCallback() {
            @Override
            public void onFirstAction() {
                if (pendingCall != null && !pendingCall.isCanceled())
                    pendingCall.cancel();
            }

            @Override
            public void onSecondAction() {

            }
        });

        // The call is stored before any response can arrive, so a cancel from the loader reaches
        // this exact request.
        pendingCall = FileManager.getFile(code, "application/pdf", visaFileName(code)
                , "1", this, new Callback<EResidencyResponseModel>() {
                    @Override
                    public void onResponse(Call<EResidencyResponseModel> call, Response<EResidencyResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                // A successful response with a null body throws here; the catch
                                // below prints it, and the loader is still dismissed.
                                String res = response.body().getBase64String();

                                Uri file = FileManager.saveToDownloads(res, visaFileName(code), activity);

                                FileManager.openFile(file, "application/pdf", VisaDetailsFragment.this, 2000);
                            } else {
                                LogUtils.logError(TAG, "server response failed");
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // This sits after the try/catch so the loader closes even when saving or
                        // opening the file threw.
                        loader.dismissLoader();
                    }

                    @Override
                    public void onFailure(Call<EResidencyResponseModel> call, Throwable t) {
                        loader.dismissLoader();
                        LogUtils.logError(TAG, "onFailure message: " + t.getMessage());

                    }
                }, loader);
    }

    /**
     * Runs after onCreateView, so the input views already exist when their gravity is set below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (AppCompatActivity) getActivity();
        realm = MyApplication.getRealmInstance();
        locale = getResources().getString(R.string.appLocale);

        // For the Arabic locale, the type and nationality inputs are right-aligned.
        if (locale.equalsIgnoreCase("ar")) {
            typeInput.setGravity(Gravity.RIGHT);
            nationalityInput.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * For a RESULT_OK result with request code 1011 or 1012, the host finishes with RESULT_OK too.
     * Any other code, including 2000 from opening the PDF, is ignored, as is any cancelled result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1012:
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
            }
        }

    }

    /**
     * Reads the keys that newInstance3 writes; without arguments, both visa and filterAction stay
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            visa = getArguments().getParcelable("element");

            filterAction = getArguments().getString("filterOnAction", null);
        }
    }

    /**
     * Reuses the application-details layout and hides its status field, since bindVisa shows the
     * status through the name colour and icon instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_application_details, container, false);
        NestedScrollView containerNSV = view.findViewById(R.id.fragmentContainerNSV);

        LinearLayout actionsLayout = view.findViewById(R.id.actionsLL);

        typeInput = view.findViewById(R.id.applnTypeTIET);
        visaTypeInput = view.findViewById(R.id.appInVisaTypeTIET);
        visaTypeLayout = view.findViewById(R.id.appInVisaTypeTIL);
        expiryLayout = view.findViewById(R.id.expiryDateTIL);
        view.findViewById(R.id.statusTIL).setVisibility(View.GONE);

        typeLayout = view.findViewById(R.id.applnTypeTIL);
        nationalityLayout = view.findViewById(R.id.applnNationalityTIL);
        relationLayout = view.findViewById(R.id.applnRelationTIL);

        expiryInput = view.findViewById(R.id.applnExpiryTIET);
        relationInput = view.findViewById(R.id.applnRelationTIET);
        nationalityInput = view.findViewById(R.id.applnNationalityTIET);

        TextInputEditText statusInput = view.findViewById(R.id.applnApplicationStatusTIET);

        nameView = (TextView) view.findViewById(R.id.applnNameTV);
        numberView = (TextView) view.findViewById(R.id.applnNumberTV);
        statusIcon = (ImageView) view.findViewById(R.id.applnStatusIconIV);

        actionsButton = (Button) view.findViewById(R.id.actionsBtn);
        viewResidenceButton = (Button) view.findViewById(R.id.viewResidenceBtn);


        // Both buttons share one listener, which tells them apart by view id.
        actionsButton.setOnClickListener(clickListener);
        viewResidenceButton.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Closes the Realm instance only if one exists and is still open.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Supplies the blurred backdrop for the bottom sheet, or null when the host is not a
     * PELLARELApplicationsActivity.
     */
    @Override
    public Bitmap onFragmentLoad() {
        if (activity instanceof PELLARELApplicationsActivity)
            return ColorHelper.blur(((PELLARELApplicationsActivity) activity).getRootView());
        return null;
    }

    /**
     * Continues the residency flow only when the first result is a grant and the request code is
     * the 101 used by checkStoragePermission; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 101) {
                showResidencyOptions(viewResidenceButton);
            }
        }
    }

    /**
     * Rebinding on each resume refreshes the fields and the action list when the fragment comes
     * back into view. Any exception is printed rather than allowed to crash the screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Gets a Realm instance here in case onActivityCreated has not provided one yet.
        if (realm == null) {
            realm = MyApplication.getRealmInstance();
        }

        try {
            bindVisa(visa);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dispatches by button id: the actions button opens the sheet, and the residence button first
     * needs storage permission.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.actionsBtn:
                    showActionsDialog();
                    break;
                case R.id.viewResidenceBtn:
                    // Without permission, a request has just been made, and
                    // onRequestPermissionsResult takes over once the user answers.
                    if (!checkStoragePermission())
                        break;

                    if (activity instanceof PELLARELApplicationsActivity)
                        showResidencyOptions(view);
                    break;
            }
        }
    };

    /**
     * The action list is rebuilt on every call, but the sheet is created and configured only once.
     * showActionsDialog then sets a fresh adapter before each showing, so the rebuilt list is the
     * one the sheet displays.
     */
    private void setupActionsDialog(IssuedVisa visa, VisaTypeLookup typeLookup) {
        loadActionItems(visa, typeLookup);

        if (actionsDialog == null) {
            actionsDialog = FloatingListBottomSheet.newInstance();
            actionsDialog.setListener(this);

            actionsDialog.setPageName(activity.getString(R.string.actions_txt));
            actionsDialog.setAnimatedClose(false);
            actionsDialog.setAdapter(createActionsAdapter());
        }

    }

    /**
     * Wraps whatever actionItems holds at call time, so it must be called after loadActionItems.
     */
    public ServiceAdapter createActionsAdapter() {
        return new ServiceAdapter(activity.getApplicationContext(), actionItems, actionClickListener);
    }


    /**
     * Each item view carries the action and the visa as tags, set in loadActionItems. A tap
     * without both tags does nothing. The backdrop stays null when the host is another activity
     * type.
     */
    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bitmap bitmap = null;
            if (activity instanceof PELLARELApplicationsActivity) {
                bitmap = ColorHelper.getScreenshot(((PELLARELApplicationsActivity) activity).getRootView());
                bitmap = ColorHelper.blur(activity, bitmap);
            }

            if (view.getTag(R.id.applicationListItemAction) != null
                    && view.getTag(R.id.applicationListItemAction) instanceof ElementAction
                    && view.getTag(R.id.applicationListItemObject) != null) {
                ElementAction elementAction = (ElementAction) view.getTag(R.id.applicationListItemAction);
                VisaApplicationViewItem element = (VisaApplicationViewItem) view.getTag(R.id.applicationListItemObject);

                HandledAction.handleAction(VisaDetailsFragment.this, elementAction, element, activity, bitmap);

                // A failure while dismissing the sheet is printed so that the action already
                // handled is not affected.
                try {
                    if (actionsDialog != null)
                        actionsDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };


    /**
     * Posts the showing with a 10 ms delay and skips it if the sheet is already added, so a second
     * tap does not add it twice. commitAllowingStateLoss avoids an exception when the commit runs
     * after the activity has saved its state.
     */
    public void showActionsDialog() {
        final Handler hd = new Handler();

        hd.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!actionsDialog.isAdded()) {
                    actionsDialog.setAdapter(createActionsAdapter());
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(actionsDialog, FloatingListBottomSheet.LOG_TAG);
                        ft.commitAllowingStateLoss();
                    }
                }
            }
        }, 10);
    }

    /**
     * Writes the visa under "element" and the filter under "filterOnAction", the keys that
     * onCreate reads.
     */
    public static VisaDetailsFragment newInstance3(IssuedVisa application, String filterAction) {
        VisaDetailsFragment fragment = new VisaDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("element", application);
        bundle.putString("filterOnAction", filterAction);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Names both the requested and the saved file; for id "123" the result is the e_visa_txt
     * string followed by "_123.pdf".
     */
    private String visaFileName(String id) {
        return activity.getString(R.string.e_visa_txt) + "_" + id + ".pdf";
    }

    /**
     * Finds the first Country whose code equals the trimmed nationality and returns its Arabic or
     * English value according to the locale. When Realm is null or closed, the code is empty, or
     * no country matches, the default residence_nationality_txt string is returned. Any exception,
     * for example from a null argument, returns "".
     */
    public String getNationalityName(String nationality) {
        try {
            String defNationality = getResources().getString(R.string.residence_nationality_txt);

            if (realm != null && !realm.isClosed() && !nationality.isEmpty()) {
                RealmQuery<Country> countryQuery = realm.where(Country.class);
                countryQuery.equalTo("code", nationality.trim());
                Country country = countryQuery.findFirst();

                if (country != null)
                    defNationality = locale.equalsIgnoreCase("ar") ? country.getValueAr() : country.getValueEn();
            }

            return defNationality;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Fills every field from the visa, then builds the actions sheet and announces the page for
     * accessibility. With a null visa, only the announcement runs, with an empty type and title.
     */
    public void bindVisa(IssuedVisa issuedVisa) {
        String title = "";
        String type = "";

        if (issuedVisa != null) {
            // The full name is built from the first and last names in the current locale, joined
            // by a space, and is reused in the announcement.
            title = issuedVisa.getFirstName().getName(locale) + " " + issuedVisa.getLastName().getName(locale);
            nameView.setText(title);

            if (locale.equalsIgnoreCase("ar")) {
                String relation = "";
                if (issuedVisa.getRelationshipName() != null)
                    relation = issuedVisa.getRelationshipName().getNameAr();

                relationInput.setText(relation);
                relationLayout.setContentDescription(relationLayout.getHint() + " " + relation);
            } else {

                String relation = "";
                if (issuedVisa.getRelationshipName() != null)
                    relation = issuedVisa.getRelationshipName().getNameEn();

                relationInput.setText(WordUtils.capsifySentence(relation));
                relationLayout.setContentDescription(relationLayout.getHint() + " " + relation);

            }

            // The status lookup's col1 is compared, ignoring case, against three resource strings;
            // any other value leaves the name colour and icon as the layout set them.
            if (issuedVisa.getStatusLookup().getCol1().equalsIgnoreCase(activity.getResources().getString(R.string.application_status_active))) {//active
                nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorGreen, null));
                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_appln_active, null));
            } else if (issuedVisa.getStatusLookup().getCol1().equalsIgnoreCase(activity.getResources().getString(R.string.application_status_expiring_soon))) {// expiring soon
                nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorAmber, null));
                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_appln_expiring_soon, null));
            } else if (issuedVisa.getStatusLookup().getCol1().equalsIgnoreCase(activity.getResources().getString(R.string.application_status_expired))) {// expired
                nameView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorPink, null));
                statusIcon.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_appln_expired, null));
            }

            nameView.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.VISIBLE);

            if (issuedVisa.getVisaNumber() != null && !issuedVisa.getVisaNumber().isEmpty()) {
                String number = issuedVisa.getVisaNumber();

                // A visa counts as a permit when its type col1, trimmed, equals "P" in any case; a
                // permit number goes through formatEntryPermit before the general
                // formatVisaNumber.
                boolean isPermit = issuedVisa != null && issuedVisa.getVisaTypeLookup() != null && issuedVisa.getVisaTypeLookup().getCol1().trim().equalsIgnoreCase("P");

                if (isPermit) {
                    number = Utils.formatEntryPermit(number);
                }

                number = Utils.formatVisaNumber(number);
                numberView.setText(number);
            }

            // The type lookup is kept, even when null, because setupActionsDialog needs it to
            // label the Cancel action.
            VisaTypeLookup typeLookup = null;
            if ((typeLookup = issuedVisa.getVisaTypeLookup()) != null) {
                String typeName = typeLookup.getName().getName(locale);
                typeInput.setText(typeName);
                typeLayout.setContentDescription(typeLayout.getHint() + " " + typeName);
            }


            // Hidden by default and shown only when the sub-type's capitalised name is non-empty;
            // otherwise type stays "" for the announcement.
            visaTypeLayout.setVisibility(View.GONE);
            VisaKindLookUp subTypeLookUp = issuedVisa.getVisaSubTypeLookup();
            if (subTypeLookUp != null && !Utils.capsWords(subTypeLookUp.getName().getName(locale)).isEmpty()) {
                visaTypeLayout.setVisibility(View.VISIBLE);
                type = Utils.capsWords(subTypeLookUp.getName().getName(locale));
                visaTypeInput.setText(type);
                visaTypeLayout.setContentDescription(visaTypeLayout.getHint() + " " + type);
            }

            // The API value is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as day, short month and
            // four-digit year, with month names in the default locale. An unparseable value is
            // printed and leaves the expiry field unchanged.
            SimpleDateFormat uiFormat = new SimpleDateFormat("d MMM yyyy");
            SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            Date date = null;
            try {
                if (issuedVisa.getDate() != null && !issuedVisa.getDate().isEmpty()) {
                    date = apiFormat.parse(issuedVisa.getDate());
                    expiryInput.setText(uiFormat.format(date));
                    expiryLayout.setContentDescription(expiryLayout.getHint() + " " + uiFormat.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The nationality code is shown through its country lookup name, capitalised, and the
            // same text is used for the field's content description.
            if (!("" + issuedVisa.getNationality()).isEmpty()) {
                String nationality = getNationalityName("" + issuedVisa.getNationality());
                nationality = WordUtils.capsifySentence(nationality);
                nationalityInput.setText(nationality);
                nationalityLayout.setContentDescription(nationalityLayout.getHint() + " " + nationality);
            }


            // The residence button is always hidden on this screen, whatever the visa holds.
            viewResidenceButton.setVisibility(View.GONE);

            // The actions are built last, once the type lookup is known.
            setupActionsDialog(issuedVisa, typeLookup);
        }

        String message = getString(R.string.acs_visa_details_page, type, title);
        AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(), message);
    }


    /**
     * Walks the static action list from HandledAction in its own order and keeps the entries whose
     * ids appear among the visa's own actions. For example, if the visa allows ids 3 and 5, an
     * unfiltered list keeps 3 and 5. If the filter maps to 5, only 5 is kept, and if it maps to 4,
     * nothing is kept.
     */
    private void loadActionItems(IssuedVisa issuedVisa, VisaTypeLookup typeLookup) {
        actionItems = new ArrayList<>();
        HashMap<Integer, ElementAction> btnsMap = ElementAction.getBtnsMap(issuedVisa.getActions());
        ArrayList<ServiceMain> staticActions = HandledAction.getActionItems(activity);

        for (int i = 0; i < staticActions.size(); i++) {
            ServiceMain actionItm = staticActions.get(i);

            if ((filterAction == null && btnsMap.containsKey(actionItm.getId()))
                    || (filterAction != null && actionItm.getId() == HandledAction.getBtnId(filterAction)
                    && btnsMap.containsKey(actionItm.getId()))) {
                ElementAction element = btnsMap.get(actionItm.getId());

                // These tags let actionClickListener recover the visa and the matched action from
                // the tapped item.
                HashMap<Integer, Object> tags = new HashMap<>();
                tags.put(R.id.applicationListItemObject, issuedVisa);
                tags.put(R.id.applicationListItemAction, element);

                actionItm.setTagsObject(tags);

                // The Cancel label names an entry permit when the type col1 is "P", and a
                // residence otherwise. This requires the type lookup to be present whenever the
                // visa offers Cancel.
                if (element.getAction().equalsIgnoreCase("Cancel")) {
                    actionItm.setName(getString(R.string.application_details_cancel_btn,
                            getString(typeLookup.getCol1().equalsIgnoreCase("P")
                                    ? R.string.entry_permit_txt : R.string.residence_txv)));
                }
                actionItems.add(actionItm);
            }
        }

        // The actions button is shown only when at least one action survives the filtering.
        if (!actionItems.isEmpty())
            actionsButton.setVisibility(View.VISIBLE);
        else
            actionsButton.setVisibility(View.GONE);
    }

    /**
     * Values come from tags on the given view; an unset tag gives null in the model. The host must
     * be a PELLARELApplicationsActivity.
     */
    private void showResidencyOptions(View view) {
        // The model and the host's root view are handed to EResidencyUtils, which shows the
        // residency options.
        EResidencyDataModel dataModel = new EResidencyDataModel();

        dataModel.setResidencyNumber((String) view.getTag(R.id.residencyNumber));
        dataModel.setExpiryDate((String) view.getTag(R.id.residencyExpiryDate));
        dataModel.setPassportNumber((String) view.getTag(R.id.passportNumber));

        new EResidencyUtils(activity, ((PELLARELApplicationsActivity) activity).getRootView(), dataModel).showMyResidencyOptions();
    }
}
