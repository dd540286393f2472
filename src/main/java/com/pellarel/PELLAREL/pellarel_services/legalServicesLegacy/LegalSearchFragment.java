/*
 * Runs a legal-advice search and routes the outcome; its own view is inflated but set to GONE.
 * onCreateView passes the text given to newInstance to search, which normalises digits, shows a
 * loader and sends the request. searchCallback handles the reply in one of three ways. A status id
 * of 1 starts a workflow. Any other status replaces the cached legal Realm classes with the
 * result, and changeListener then vibrates or asks the host to show the details. An empty result
 * shows a no-results dialog that finishes the activity.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.pellarel_services.workflow.WorkflowActivity;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.SelectServiceRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LegalSearchFragment extends Fragment {

    /**
     * Set only when the host implements LegalHostListener and cleared in onDetach, so every use
     * checks it for null.
     */
    private LegalHostListener listener;
    public static final String FRAGMENT_TAG = LegalSearchFragment.class.getName();
    /**
     * Bundle key for the search text. The activity reads its intent extra under the same string,
     * and search loads a logo image whose file name uses it too.
     */
    private static String SEARCH_ARG_KEY = "legalSearchLegacy";
    private LegalAdvice searchResult;
    private View rootView;
    private WaitingLoader loader;
    private Realm realm;
    private AppCompatActivity activity;

    /**
     * The search text travels in the arguments Bundle rather than a field, so it survives when the
     * system recreates the fragment.
     */
    public static LegalSearchFragment newInstance(String search) {
        LegalSearchFragment legalSearchFragment = new LegalSearchFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_ARG_KEY, search);
        legalSearchFragment.setArguments(args);
        return legalSearchFragment;
    }

    /**
     * Fires when the async query started in searchCallback finishes loading, or when the stored
     * row changes. An invalid object, or one without a LegalRequest, means nothing usable was
     * cached, so the device vibrates for 500 ms. Otherwise the host swaps in the details screen.
     */
    private RealmChangeListener<LegalAdvice> changeListener = new RealmChangeListener<LegalAdvice>() {
        @Override
        public void onChange(LegalAdvice legalRequest) {
            if (!legalRequest.isValid() || legalRequest.getLegalRequestValue() == null) {
                Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(500);
            } else {
                if (LegalSearchFragment.this.listener != null) {
                    LegalSearchFragment.this.listener.showBackground();
                }
            }

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LegalHostListener) {
            listener = (LegalHostListener) activity;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LegalHostListener) {
            listener = (LegalHostListener) context;
        }
    }

    /**
     * The activity and realm are captured before search runs, because both search and the callback
     * use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        realm = MyApplication.getRealmInstance();
        rootView = inflater.inflate(R.layout.fragment_legal_search_request, container, false);
        loader = WaitingLoader.newInstance();
        rootView.setVisibility(View.GONE);
        search(this.getArguments().getString(SEARCH_ARG_KEY));
        return rootView;
    }

    /**
     * Removes changeListener from the pending result so that a late load cannot call back into a
     * detached fragment. It then nulls realm, and the callback checks realm before writing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (searchResult != null && changeListener != null) {
            searchResult.removeChangeListener(changeListener);
            changeListener = null;
        }
        realm = null;
        listener = null;
    }

    /**
     * Sets the title only when hosted by LegalServicesActivityLegacy, and that activity applies
     * titles only for position 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (activity instanceof LegalServicesActivityLegacy) {
            ((LegalServicesActivityLegacy) activity).setToolbarTitle(0, getString(R.string.legal_service_txt));
        }
        if (listener != null) {
            listener.showAnnouncement(getString(R.string.legal_service_txt));
        }
    }

    /**
     * Screens the host activity shows on the fragment's behalf; LegalServicesActivityLegacy
     * implements each one by replacing the content-view fragment.
     */
    public interface LegalHostListener {
        void showResultsFragment();

        void showRequestFragment(String result, String requestDate);

        void showInfoFragment();

        void showDetailFragment(String result, String requestDate);

        void showAnnouncement(String announcement);

        void showBackground();

        /** The details screen's officer-requests count was tapped. */
        void onOfficerRequestsClick();

        /** The details screen's advice count was tapped. */
        void onAdviceClick();

        /** The details screen's attachments count was tapped, for the advice number. */
        void onAttachmentsClick(String adviceNumber, String requestDate);

        /** Reply was tapped on an officer advice or request. */
        void onReplyClicked(String adviceNumber, String requestId);

        /** The shown screen's title. */
        void setToolbarTitle(String title);
    }

    // Converts Arabic-Indic and Extended Arabic-Indic digits to ASCII digits
    private static String toEnglishDigits(String arabicInput) {
        // Works char by char into an array of the same length, so characters outside the two digit
        // ranges pass through unchanged. Arabic-Indic 1632 to 1641 minus 1584 gives 48 to 57, the
        // ASCII digits '0' to '9'. Extended 1776 to 1785 minus 1728 gives the same range. For
        // example, 1637 becomes 53, which is '5'.
        char[] arr = new char[arabicInput.length()];
        for (int i = 0; i < arabicInput.length(); i++) {
            char c = arabicInput.charAt(i);
            if (c >= 1632 && c <= 1641) {
                c -= 1584;
            } else if (c >= 1776 && c <= 1785) {
                c -= 1728;
            }
            arr[i] = c;
        }
        return new String(arr);
    }

    /**
     * Stops at the first char in the Unicode ARABIC block and returns false for an empty string.
     * Both digit ranges lie in that block, so either kind of digit triggers conversion.
     */
    public static boolean containsArabic(String string) {
        for (final char c : string.toCharArray()) {
            if (Character.UnicodeBlock.of(c) == Character.UnicodeBlock.ARABIC) {
                return true;
            }
        }
        return false;
    }


    public void search(String search) {
        if (containsArabic(search)) {
            search = toEnglishDigits(search);
        }
        final LegalAdviceSearchLegacyRequest request = new LegalAdviceSearchLegacyRequest();
        request.setQuery(search);
        // Shows the loader over the stored logo image when ImageSaver finds one, and the plain
        // loader otherwise. The same image decides the no-results dialog backdrop below.
        ImageSaver imageSaver = new ImageSaver(activity.getBaseContext());
        Bitmap textLogo = imageSaver.load("legalSearchLegacy.png");
        if (textLogo != null) {
            loader.showLoader(activity, textLogo);
        } else {
            loader.showLoader(activity);
        }

        Connection.getInstance().searchLegalAdviceLegacy(request, searchCallback, activity.getApplicationContext());
    }

    /**
     * Handles the search reply. A failed, empty or unsuccessful response only dismisses the
     * loader, and a body without a LegalRequest leads to the no-results dialog.
     */
    private Callback<LegalAdvice> searchCallback = new Callback<LegalAdvice>() {
        @Override
        public void onResponse(Call<LegalAdvice> call, Response<LegalAdvice> response) {
            loader.dismissLoader();
            if (response != null && response.isSuccessful() && response.body() != null) {
                if (response.body().getLegalRequestValue() != null) {
                    // Status id 1 sends the advice number to WorkflowActivity instead of caching
                    // it. Any other id takes the Realm branch, which runs only while realm is
                    // still open.
                    if (response.body().getLegalRequestValue().getAdviceStatus().getStatusIdValue() == 1) {

                        SelectServiceRequest selectServiceRequest = new SelectServiceRequest();
                        selectServiceRequest.setLegalAdviceNumber(response.body().getLegalRequestValue().getAdviceNumber());
                        WorkflowActivity.WorkflowStarter starter = new WorkflowActivity.WorkflowStarter(activity, "296C48D82D274DDBB2883A6C5D12A866", activity.getString(R.string.legal_service_txt), selectServiceRequest);
                        // Blurs the activity's root view as the loader backdrop, which requires
                        // the host to be a LegalServicesActivityLegacy.
                        starter.showLoader(ColorHelper.blur(((LegalServicesActivityLegacy) activity).getRootView()));

                    } else if (realm != null && !realm.isClosed()) {
                        // Replace the cached legal data with the new result
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The twelve classes are cleared in the same transaction as the
                                // copy, so a reader never sees old and new rows mixed. The single
                                // LegalAdvice row queried next is therefore this result.
                                realm.delete(AttachmentCache.class);
                                realm.delete(LegalAdvice.class);
                                realm.delete(LegalRequest.class);
                                realm.delete(Nationality.class);
                                realm.delete(Advice.class);
                                realm.delete(OfficerAdvice.class);
                                realm.delete(OfficerRequestsBeanLegacy.class);
                                realm.delete(AttachmentsBeanLegacy.class);
                                realm.delete(ApplicationTypeBeanLegacy.class);
                                realm.delete(ApplicantType.class);
                                realm.delete(AdviceType.class);
                                realm.delete(AdviceStatus.class);
                                // copyToRealm also stores the linked request, the lists and their
                                // nested objects, which is why their classes are emptied first.
                                realm.copyToRealm(response.body());
                            }
                        });
                        // findFirstAsync returns at once with an unloaded object, and
                        // changeListener runs when the query completes. Removing earlier listeners
                        // first keeps a repeated search from running the handler twice.
                        LegalSearchFragment.this.searchResult = realm.where(LegalAdvice.class).findFirstAsync();
                        searchResult.removeChangeListeners();
                        searchResult.addChangeListener(changeListener);
                    }
                } else {
                    if (activity != null) {
                        AccessibilityAnnouncer.announceMessage(activity.getApplicationContext(), activity.getString(R.string.search_no_results));
                        ImageSaver imageSaver = new ImageSaver(activity.getBaseContext());
                        Bitmap textLogo = imageSaver.load("legalSearchLegacy.png");
                        // Without a logo image, the root view is blurred as the dialog backdrop.
                        // The dialog's button closes it with an animation and then finishes the
                        // activity.
                        if (textLogo == null) {
                            ColorHelper.blur(((LegalServicesActivityLegacy) activity).getRootView());
                        }
                        DialogUtils.showAfterEffectsMessageDialog(activity, activity.getString(R.string.search_no_results), textLogo, "after_effects/warning.json", new ButtonClickListener() {
                            @Override
                            public void getButtonClick(boolean isPositive, Dialog dialog, Object type) {
                                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getBaseContext(), dialog);
                                activity.finish();
                            }
                        });
                    }
                }
            }

        }

        // A failed call only dismisses the loader; no message or screen change follows.
        @Override
        public void onFailure(Call<LegalAdvice> call, Throwable t) {
            loader.dismissLoader();
        }
    };
}
