/*
 * Shows a barcode image for one of two document types, passport or eida, loaded from the profile
 * endpoint with the type appended, and two toggle buttons that switch between them. The first type
 * comes from the fragment arguments and falls back to passport. Each toggle reloads the image and
 * restyles both buttons. The host must be a UserProfileActivity, which supplies the root view to
 * blur behind the hint dialog and sets the toolbar title. A shared flag in Constants shows the
 * hint dialog once and is then cleared.
 */
package com.pellarel.PELLAREL.pellarel_services.userManagement;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.Utils;

public class BarCodeFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private UserProfileActivity activity;
    private TextView passportButton;
    private TextView eidaButton;
    private ImageView barCodeImage;
    private String barCodeType;
    /**
     * The type key is appended to this, so eida yields Constants.baseUrl +
     * "/v1/UChannel/users/profile/eida".
     */
    private String profileUrl = Constants.baseUrl + "/v1/UChannel/users/profile/";

    @Override
    public void onClick(View view) {
        // Each toggle button maps to the type string that selectType and loadBarCode compare
        // against.
        switch (view.getId()) {
            case R.id.passportBtn:
                selectType("passport");
                break;

            case R.id.EIDABtn:
                selectType("eida");
                break;
        }
    }

    /**
     * Stores the type under BAR_CODE_TYPE, the key onCreateView reads back; arguments set this way
     * are kept when the framework recreates the fragment.
     */
    public static BarCodeFragment newInstance(String barCodeType) {
        BarCodeFragment f = new BarCodeFragment();
        Bundle b = new Bundle();
        b.putString("BAR_CODE_TYPE", barCodeType);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws a ClassCastException if any other activity hosts this fragment.
        activity = (UserProfileActivity) getActivity();

        if (getArguments() != null)
            barCodeType = getArguments().getString("BAR_CODE_TYPE");

        rootView = (View) inflater.inflate(R.layout.fragment_user_bar_code, container, false);
        passportButton = (TextView) rootView.findViewById(R.id.passportBtn);
        eidaButton = (TextView) rootView.findViewById(R.id.EIDABtn);

        passportButton.setOnClickListener(this);
        eidaButton.setOnClickListener(this);

        barCodeImage = (ImageView) rootView.findViewById(R.id.barCodeImg);

        // This runs only after both buttons and barCodeImage are found, because selectType styles
        // the buttons and loads into the image view.
        if (!Utils.isInValidString(barCodeType)) {
            selectType(barCodeType);
        } else
            selectType("passport");


        return rootView;
    }

    /**
     * Returns without showing anything while the activity or its root view is missing. The blurred
     * root view becomes the dialog background, and the single callback closes the dialog with its
     * animation whichever button was pressed. Any exception is printed, not thrown.
     */
    public void showHintDialog() {
        try {
            if (activity == null || activity.getRootView() == null) return;

            Bitmap bitmap = ColorHelper.blur(activity.getRootView());
            DialogUtils.showNoteDialog(activity, bitmap, new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean isNo, Dialog dialog, Object object) {
                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity.getApplicationContext(), dialog);
                }
            }, R.drawable.img_barcode_scan, false, getString(R.string.barcode_note_txt));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateTitle acts only on navigation type 0, so the toolbar shows the barcodes title each
        // time this fragment resumes.
        activity.updateTitle(0, getString(R.string.smartGateBarcodes));

    }

    @Override
    public void onStart() {
        super.onStart();
        // A Handler made with no arguments uses the current thread's looper, and onStart runs on
        // the main thread, so the check runs on the UI thread 100 ms after start.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constants.isShowBarcodeHint) {
                    showHintDialog();
                    // Clearing the shared flag keeps the hint from coming back on later starts
                    // until other code sets it again.
                    Constants.isShowBarcodeHint = false;
                }
            }
        }, 100);
    }


    /**
     * Loads first, then restyles: the chosen button gets the toggle background and white text, the
     * other a transparent background and brown text. A type that is neither passport nor eida,
     * compared case-sensitively, still loads its image but leaves both buttons as they were.
     */
    private void selectType(String type) {
        loadBarCode(type);

        if (type.equals("passport")) {
            passportButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.toggle_bg, null));
            passportButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));

            eidaButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.color.transparent, null));
            eidaButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorPastelBrown, null));
        } else if (type.equals("eida")) {
            eidaButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.toggle_bg, null));
            eidaButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.white, null));

            passportButton.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.color.transparent, null));
            passportButton.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.colorPastelBrown, null));
        }

    }

    private void loadBarCode(String type) {

        String p_description=getString(R.string.passport);
        String eida_description=getString(R.string.EmiratesId);

        // load the barcode image without disk or memory caching
        com.bumptech.glide.DrawableTypeRequest builder = com.bumptech.glide.Glide.with(this).load(Utils.getGlideAuthorizedURL(activity.getApplicationContext(), profileUrl + type));
        builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        builder.skipMemoryCache(true);
        builder.into(barCodeImage);

        // The type is compared with the "passport" type key, ignoring case. Any mismatch gets
        // the Emirates ID description.
        if(type.equalsIgnoreCase("passport")){
            // Both descriptions fill the same format string, so only the document name differs
            // between the two cases.
            barCodeImage.setContentDescription(getString(R.string.acs_barcode_img_cd,p_description));
        }

        else{
            barCodeImage.setContentDescription(getString(R.string.acs_barcode_img_cd,eida_description));
        }
    }
}
