/*
 * Shows and edits the signed-in user's profile screen. After the first layout it downloads the
 * profile, caches it in Realm as a single record, and fills the labels and the profile picture
 * from that cached record. The picture can be replaced from the camera, a media-store picker, a
 * generic content picker or one app's picker. Each picker path checks a runtime permission whose
 * request code equals its picker mode, so onRequestPermissionsResult can resume the same action.
 * Picker results arrive in onActivityResult, are decoded into profileBitmap and uploaded as
 * base64. Email edits go through a dialog and are written to the cached record once the server
 * accepts them.
 */
package com.pellarel.PELLAREL.pellarel_services.userManagement;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.EResidencyDataModel;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileRequestModel;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.EResidencyUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener for the change-image, edit-email and residency buttons,
 * all wired in onCreateView.
 */
public class UserProfileFragment extends Fragment implements View.OnClickListener {
    private TextView emailTv;

    /**
     * A weak handle on the hosting activity, checked in network and dialog callbacks before UI
     * work, next to the strong activity field used elsewhere.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private FloatingActionButton changeImageBtn;
    private FloatingActionButton myResidenceBtn;
    /**
     * The host is cast to UserProfileActivity in onCreateView, so this fragment only works inside
     * that activity.
     */
    private UserProfileActivity activity;
    private View rootView;
    private ProgressBar progressBar;
    private ImageView profileImageView;
    private ButtonClickListener imagePickerListener;
    /**
     * The bitmap chosen or captured by the user. It is set by setImageFromPath or
     * handlePickedImage and read by uploadProfileImage, both before the upload and again in the
     * success callback.
     */
    Bitmap profileBitmap;
    private Realm realm;
    /**
     * Hidden for the user type compared in loadProfile; otherwise left as the layout defines it.
     */
    private View firstHighlightParent;
    WaitingLoader loader;

    /**
     * Asks the user to confirm removal, and calls removeProfilePhoto from the confirmation
     * listener after the dialog's closing animation starts.
     */
    private void showRemovePhotoDialog() {
        DialogUtils.showAfterEffectConfirmationDialog(activity, getString(R.string.removePhotoConfirm), ColorHelper.blur(activity.getRootView()), "after_effects/warning.json", new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isButtonPositive, Dialog dialog, Object obj) {

                Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);

                // The listener does not read isButtonPositive, so any button click that reaches it
                // starts the removal.
                removeProfilePhoto();
            }
        }, "", getString(R.string.remove));
    }

    /**
     * Fills every label from the cached profile record, never from the network response directly,
     * so it must run after cacheProfileResponse has stored a record. Every exception is caught at
     * the bottom and reported to Crashlytics, which leaves the remaining views unfilled.
     */
    private void loadProfile() {

        try {
            // Read as an opaque claim value; only its equality with the constant below matters
            // here.
            String userType = MainUser.getClaim(activity, "http://eap.emaratech.ae/claims/profile/UserType");


            // cacheProfileResponse keeps at most one profile record, and this lookup expects that
            // record to have id 0.
            RealmQuery<UserProfileResponseModel> query = realm.where(UserProfileResponseModel.class);
            query.equalTo("id", 0);

            UserProfileResponseModel model = query.findFirst();

            // With no cached record, nothing is filled and the layout keeps its default texts.
            if (model == null) {
                return;
            }
            // The default display name is the localized first name. It is replaced by first plus
            // last name for the special user type below.
            String name = Utils.isEnglishLanguage(activity) ? model.getFirstNameEn() : model.getFirstNameAr();

            // For this user type the country row shows the username and the expiry row shows the
            // date of birth. The file number, gender and residency tags are not filled, so the
            // residency button's tags stay unset.
            if ("F525E0D002C54ED2A1D955B96A9DC980".equals(userType)) {

                name = model.getFirstName() + " " + model.getLastName();

                firstHighlightParent.setVisibility(View.GONE);

                // The country row's label and value are both overwritten, and its accessibility
                // description is set to match.
                String userName = model.getUsername();
                String userNameLbl = getString(R.string.login_username);

                ((TextView) rootView.findViewById(R.id.countryLbl)).setText(userNameLbl);
                ((TextView) rootView.findViewById(R.id.countryTV)).setText(userName);

                rootView.findViewById(R.id.countryLL).setContentDescription(userNameLbl + "\n" + userName);

                // The date of birth is reformatted from the API format using the locale read from
                // R.string.appLocale in onCreateView.
                String date = model.getDateOfBirth();
                date = Utils.dateFromAPIFormat(date, locale);

                String expiry = getString(R.string.dob_hint_entry_prmt_validation);

                ((TextView) rootView.findViewById(R.id.expiryDateLbl)).setText(expiry);
                ((TextView) rootView.findViewById(R.id.expiryDateTV)).setText(date);
                rootView.findViewById(R.id.expiryDateLL).setContentDescription(expiry + "\n" + date);

            } else {
                // A NumberFormatException raised inside this block is swallowed. If it comes from
                // the readable-number conversion, the three residency tags after it are not set,
                // and showResidencyOptions later reads nulls.
                try {
                    String fileNumber = model.getSponsorNo();
                    String fileLbl = getString(R.string.fileNumber);

                    ((TextView) rootView.findViewById(R.id.fileNumberTV)).setText(fileNumber);

                    rootView.findViewById(R.id.fileNumberLL).setContentDescription(fileLbl + "\n" + Utils.convertNumberToReadableString(fileNumber));

                    // The residency button carries the sponsor number, visa expiry and passport
                    // number as view tags. showResidencyOptions reads them back when the button is
                    // tapped.
                    myResidenceBtn.setTag(R.id.residencyNumber, model.getSponsorNo());
                    myResidenceBtn.setTag(R.id.residencyExpiryDate, model.getVisaExpiryDate());
                    myResidenceBtn.setTag(R.id.passportNumber, model.getPassportNumber());

                } catch (NumberFormatException e) {

                }
                // A gender id of "1" shows male and every other value shows female. A null id
                // throws, is caught by the outer handler, and leaves the name, email and image
                // unset.
                String gender;
                if (model.getGenderId().equals("1")) {
                    gender = getString(R.string.male);
                } else {
                    gender = getString(R.string.female);
                }

                String genderLbl = getString(R.string.gender);

                ((TextView) rootView.findViewById(R.id.genderTV)).setText(gender);

                rootView.findViewById(R.id.genderLL).setContentDescription(genderLbl + "\n" + gender);

                // Country names come from a separate Realm instance, looked up by the profile's
                // nationality id against the country code. If there is no match, the country row
                // keeps its layout text.
                RealmQuery<Country> countryQuery = MyApplication.getRealmInstance().where(Country.class);

                countryQuery.equalTo("code", model.getNationalityId());

                Country country = countryQuery.findFirst();

                if (country != null) {

                    String countryData = Utils.isEnglishLanguage(activity) ? country.getValueEn() : country.getValueAr();

                    ((TextView) rootView.findViewById(R.id.countryTV)).setText(countryData);

                    String countryLbl = getString(R.string.country);

                    rootView.findViewById(R.id.countryLL).setContentDescription(countryLbl + "\n" + countryData);

                }

                // The expiry row is only touched when the visa expiry date is present.
                if (model.getVisaExpiryDate() != null) {
                    String date = model.getVisaExpiryDate();
                    date = Utils.dateFromAPIFormat(date, locale);

                    String dateLbl = getString(R.string.expiryDate);

                    ((TextView) rootView.findViewById(R.id.expiryDateTV)).setText(date);

                    rootView.findViewById(R.id.expiryDateLL).setContentDescription(dateLbl + "\n" + date);
                }
            }


            ((TextView) rootView.findViewById(R.id.userName)).setText(name);

            String email = model.getEmail();
            String emailLbl = getString(R.string.emailAddress);

            ((TextView) rootView.findViewById(R.id.emailTV)).setText(email);

            rootView.findViewById(R.id.emailLL).setContentDescription(emailLbl + "\n" + email);

            // The image is requested only when the profile has a valid image id; otherwise the
            // view keeps its current drawable.
            if (!Utils.isInValidString(model.getImageId())) {
                String imageUrl = Constants.baseUrl + Constants.profileImageUrl;


                // Glide.with(this) ties the load to the fragment's lifecycle. The URL is a fixed
                // endpoint wrapped with authorization by Utils.getGlideAuthorizedURL, not built
                // from the image id.
                DrawableTypeRequest<?> thumbnail = Glide.with(this).load(Utils.getGlideAuthorizedURL(activity.getApplicationContext(), imageUrl));

                thumbnail.placeholder(R.drawable.ico_user_vd);
                // SOURCE caches the original downloaded data on disk, so reopening the screen can
                // show the picture without downloading it again.
                thumbnail.diskCacheStrategy(DiskCacheStrategy.SOURCE);

                thumbnail.into(profileImageView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    /**
     * Builds the picker listener once and reuses it for every later dialog. The dialog returns the
     * chosen mode as an Integer in obj.
     */
    private void showImagePicker() {

        // The listener is created lazily on first use and kept in the field, so later calls only
        // show the dialog.
        if (imagePickerListener == null) {

            imagePickerListener = new ButtonClickListener() {
                @Override
                public void getButtonClick(boolean isButtonPositive, Dialog dialog, Object obj) {

                    Utils.closeDialogAnimation(dialog.findViewById(R.id.contentView), activityRef.get(), dialog);

                    // This guard protects the mode handling below; the closing animation above has
                    // already used the same reference.
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }

                    // Mode values match the permission request codes in checkPermission and
                    // onRequestPermissionsResult. For example, mode 1 requests CAMERA with request
                    // code 1, and a later grant calls launchCamera from case 1 there. Mode 3 and
                    // unknown modes do nothing here.
                    int mode = (Integer) obj;

                    switch (mode) {
                        case 0:
                            if (checkPermission(0)) {
                                pickFromMediaStore();
                            }
                            break;
                        case 1:
                            //Camera
                            if (checkPermission(1)) {
                                launchCamera();
                            }
                            break;
                        case 2:

                            if (checkPermission(2)) {
                                openPackageImagePicker("com.dropbox.android");
                            }


                            break;

                        // Removing the photo needs no permission and goes straight to the
                        // confirmation dialog.
                        case 5:


                            showRemovePhotoDialog();


                            break;
                        case 4:
                            if (checkPermission(4)) {
                                openContentPicker();
                            }
                            break;
                    }

                }
            };

        }

        // The dialog is shown over a blurred snapshot of the activity's root view, and its boolean
        // argument is passed as true.
        DialogUtils.showImagePickerDialog(activity, ColorHelper.blur(activity
                .getRootView()), imagePickerListener, true);
    }

    /**
     * The camera output file. launchCamera sets it and hands its FileProvider URI to the capture
     * app.
     */
    File photoFile = null;


    /**
     * Sends profileBitmap as a base64 string through the shared profile-update call, tagged with
     * Constants.UPDATE_IMAGE. The progress bar shown by onActivityResult is hidden in both
     * callbacks.
     */
    private void uploadProfileImage() {
        UserProfileRequestModel model = new UserProfileRequestModel();
        // profileBitmap must be set before this call; both picker paths assign it right before
        // calling here.
        model.setProfileImage(Utils.getEncodedBase64(profileBitmap));


        Connection.getInstance().updateUserProfile(model, new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, Response response) {

                progressBar.setVisibility(View.GONE);

                // Only a successful response shows the new bitmap, so a rejected upload leaves the
                // old picture in place.
                if (response.isSuccessful()) {


                    showProfileImage(profileBitmap);

                    // Global flag raised after any accepted profile change, here and after email
                    // or photo removal.
                    Constants.isUpdateProfile = true;

                }
            }
        }, activity, Constants.UPDATE_IMAGE);


    }

    /**
     * Plain factory with no arguments; all state is set up in onCreateView.
     */
    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    /**
     * Locale string read from resources in onCreateView and used by loadProfile to format dates.
     */
    String locale;

    /**
     * Receives the three picker results by request code: 100 camera, 200 media store, 300 content
     * or named-app picker. Each path turns the result into profileBitmap and uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.logError("Inside On activity result " + resultCode + " == " + requestCode);

        // Cancelled pickers return another result code and leave the progress bar untouched.
        if (resultCode == Activity.RESULT_OK) {

            progressBar.setVisibility(View.VISIBLE);

            switch (requestCode) {
                // The camera writes to the file created by FileManager.createImageFile, and this
                // case reads the path FileManager.mCurrentPhotoPath holds.
                case 100:
                    try {
                        setImageFromPath(FileManager.mCurrentPhotoPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                // Both the generic content picker and the named-app picker use request code 300,
                // so they share handling of the returned URI.
                case 300:
                    try {
                        handlePickedImage(data);

                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                // The media-store URI is resolved to a file path by FileManager.getPath. The File
                // and Uri round trip then yields that same path for setImageFromPath.
                case 200:
                    try {
                        // A null intent or an unresolvable URI throws here, and the catch hides
                        // the progress bar.
                        File actuallyFile = new File(FileManager.getPath(activity, data.getData()));

                        Uri uri = Uri.fromFile(actuallyFile);
                        setImageFromPath(uri.getPath());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Routes the three button clicks registered in onCreateView by view id.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.changeImgBtn:

                onChangeImageClicked();

                break;

            case R.id.editBtn:

                showEditEmailDialog();

                break;

            // Residency options need storage read permission. If it is missing,
            // checkStoragePermission requests it with code 101 and onRequestPermissionsResult
            // reopens the options after a grant.
            case R.id.myResidenceBtn:

                if (checkStoragePermission()) {
                    showResidencyOptions(view);
                }

                break;
        }

    }

    /**
     * Rebinds activity, locale and Realm on every call, but inflates and wires the layout only
     * once. A later call returns the cached rootView without re-registering listeners or fetching
     * again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (UserProfileActivity) getActivity();
        activityRef = new WeakReference<>(activity);
        locale = getString(R.string.appLocale);
        realm = MyApplication.getRealmInstance();
        // The early return keeps the existing views and listeners. The new Realm instance opened
        // just above is the one onDestroy closes.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);

        rootView.findViewById(R.id.editBtn).setOnClickListener(this);
        loader = WaitingLoader.newInstance();

        emailTv = (TextView) rootView.findViewById(R.id.emailTV);

        changeImageBtn = (FloatingActionButton) rootView.findViewById(R.id.changeImgBtn);

        changeImageBtn.setOnClickListener(this);

        myResidenceBtn = (FloatingActionButton) rootView.findViewById(R.id.myResidenceBtn);

        myResidenceBtn.setOnClickListener(this);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        profileImageView = (ImageView) rootView.findViewById(R.id.profile_iv_profileimage);
        firstHighlightParent = rootView.findViewById(R.id.firstHLParent);


        // Fetching is deferred until the first layout pass, after which the listener removes
        // itself, so the profile is requested once per inflated view.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                fetchProfile();
            }
        });


        MainUser.getClaim(activity, "http://eap.emaratech.ae/claims/profile/UserType");


        // The residency view in the layout is always hidden here.
        rootView.findViewById(R.id.myResidencyView).setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Closes the Realm instance opened in onCreateView. saveEmail and cacheProfileResponse check
     * isClosed, so late network callbacks skip their writes instead of using a closed Realm.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Resumes the action that asked for a permission, keyed by the request code that
     * checkPermission or checkStoragePermission used. Only the first grant result is checked,
     * since each request asks for exactly one permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which Android delivers when a request is interrupted, falls
        // through with no action.
        if (grantResults.length > 0) {
            switch (requestCode) {


                case 0:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromMediaStore();
                    }
                    break;
                case 1:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        launchCamera();
                    }
                    break;
                case 2:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openPackageImagePicker("com.dropbox.android");
                    }

                    break;
                case 4:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openContentPicker();
                    }
                    break;
                // Code 101 comes only from checkStoragePermission. The button is passed so
                // showResidencyOptions can read the tags loadProfile stored on it.
                case 101:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        showResidencyOptions(myResidenceBtn);
                    }

                    break;
            }
        }
    }

    /**
     * Refreshes the host title and reapplies the last picture that showProfileImage stored
     * globally, so a new or resumed view shows the latest image.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity.updateTitle(0, getString(R.string.myProfile));

        // Constants.userImage outlives this fragment, so a picture set on an earlier visit is
        // shown before the network image loads.
        if (Constants.userImage != null) {
            profileImageView.setImageBitmap(Constants.userImage);
        }

    }

    /**
     * Returns true only when the permission for the given picker mode is already granted.
     * Otherwise it starts a request with requestCode equal to galleryMode and returns false,
     * leaving the action to onRequestPermissionsResult. Camera is checked for mode 1, storage read
     * for modes 0, 2, 3 and 4, and any other mode returns false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission(int galleryMode) {

        switch (galleryMode) {
            case 0:
                try {
                    if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        // When a rationale is due, a toast explains the need first. The permission
                        // is requested in both branches, and the fragment's requestPermissions
                        // sends the result to this fragment.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                            Toast.makeText(activity, R.string.permission_explanation_external_storage_profile, Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, galleryMode);

                        } else {
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, galleryMode);
                        }
                        // False here means a request is pending, not that access was denied.
                        return false;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached only when the check itself throws; the action is then dropped.
                return false;
            case 1:

                try {

                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {

                            Toast.makeText(activity, R.string.permission_explanation_camera_profile, Toast.LENGTH_LONG).show();

                            requestPermissions(new String[]{Manifest.permission.CAMERA}, galleryMode);

                        } else {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, galleryMode);
                        }
                        return false;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Modes 2, 3 and 4 share the storage-read check; the case 0 logic is repeated with the
            // same toast.
            case 2:
            case 3:
            case 4:

                try {

                    if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {

                            Toast.makeText(activity, R.string.permission_explanation_external_storage_profile, Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, galleryMode);
                        } else {
                            requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, galleryMode);
                        }
                        return false;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }

        // Unknown modes, and exceptions in modes 1 to 4, end here with no request made.
        return false;
    }

    /**
     * Deletes the server-side picture, then shows the bundled default icon. The progress bar is
     * hidden in both callbacks.
     */
    private void removeProfilePhoto() {

        progressBar.setVisibility(View.VISIBLE);

        Connection.getInstance().deleteImage2(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response is not checked for success. Any HTTP response resets the picture
                // and sets the update flag; only a transport failure leaves things unchanged.
                progressBar.setVisibility(View.GONE);

                if (activityRef != null && activityRef.get() != null) {
                    Bitmap BM = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ico_user);
                    showProfileImage(BM);
                }

                // Set even when the host activity is gone, so the global flag does not depend on
                // the UI update.
                Constants.isUpdateProfile = true;

            }
        }, activity);
    }

    private void onChangeImageClicked() {

        showImagePicker();
    }

    /**
     * Storage check for the residency button with fixed request code 101. It returns true only
     * when already granted, and returns false both while a request is pending and when the check
     * throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkStoragePermission() {
        try {
            if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {

                    Toast.makeText(activity, R.string.permission_explanation_external_storage_save_file, Toast.LENGTH_LONG).show();

                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 101);
                } else {
                    requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 101);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Starts the camera only when an app can handle ACTION_IMAGE_CAPTURE and the output file could
     * be created. The result comes back to onActivityResult with code 100.
     */
    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        // Without a resolving camera app, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                photoFile = FileManager.createImageFile(activity);
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.pellarel.PELLAREL" + ".fileProvider",
                        photoFile);

                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(takePictureIntent, 100);


            }
        }
    }

    /**
     * Opens an email dialog prefilled with the trimmed current email. It sends the new value as a
     * profile update tagged Constants.UPDATE_EMAIL, then updates the cache and label on success.
     */
    private void showEditEmailDialog() {

        DialogUtils.showEditEmailDialog(activity, emailTv.getText().toString().trim(), ColorHelper.blur(activity
                .getRootView()), getString(R.string.update), new ButtonClickListener() {
            @Override
            public void getButtonClick(boolean isButtonPositive, final Dialog dialog, Object obj) {

                // The dialog delivers the entered email as a String in obj.
                final String email = (String) obj;

                UserProfileRequestModel profileRequestModel = new UserProfileRequestModel();

                profileRequestModel.setEmail(email);

                Connection.getInstance().updateUserProfile(profileRequestModel, new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {

                        // Both callbacks hide the dialog's progress and re-enable its buttons. On
                        // failure the dialog stays open so the user can retry.
                        resetEmailDialog(dialog);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        resetEmailDialog(dialog);

                        if (response.isSuccessful()) {

                            // The cached record and the label change only after the server accepts
                            // the email, keeping the cache in step with the server.
                            saveEmail(dialog, email);
                            Constants.isUpdateProfile = true;

                        }
                    }
                }, activity, Constants.UPDATE_EMAIL);
            }
        });
    }

    /**
     * Shows the full-screen loader and requests the profile. On success it replaces the cached
     * record and then redraws the screen from that cache.
     */
    private void fetchProfile() {

        setLoaderVisible(true);

        Connection.getInstance().requestUserProfile(new Callback<UserProfileResponseModel>() {
            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {

                setLoaderVisible(false);
            }

            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> cfcResponse) {

                try {

                    setLoaderVisible(false);

                    // A null body or unsuccessful status leaves the existing cache and labels as
                    // they are.
                    if (cfcResponse != null && cfcResponse.body() != null && cfcResponse.isSuccessful()) {

                        cacheProfileResponse(cfcResponse);

                        loadProfile();
                    }
                } catch (Exception ex) {
                    setLoaderVisible(false);
                    ex.printStackTrace();
                }

            }

        }, activity);


    }

    /**
     * System media picker limited to images, returning a content URI to onActivityResult with code
     * 200.
     */
    private void pickFromMediaStore() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, 200);
    }

    /**
     * Generic image chooser with request code 300. A missing handler throws, and the exception is
     * caught and printed.
     */
    public void openContentPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 300);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the residency data from the tags loadProfile set on the given view, then opens the
     * residency options if the host activity still exists. A profile that never loaded gives null
     * fields.
     */
    private void showResidencyOptions(View view) {

        EResidencyDataModel model = new EResidencyDataModel();

        // Values are read back as Strings, so the tags must stay String-typed where loadProfile
        // sets them.
        model.setResidencyNumber((String) view.getTag(R.id.residencyNumber));
        model.setExpiryDate((String) view.getTag(R.id.residencyExpiryDate));
        model.setPassportNumber((String) view.getTag(R.id.passportNumber));

        // The weak reference decides whether to continue, while the root view comes from the
        // strong activity field.
        if (activityRef != null && activityRef.get() != null)
            new EResidencyUtils(activityRef.get(), activity.getRootView(), model).showMyResidencyOptions();
    }

    /**
     * Limits the content chooser to one installed app by package name and reuses request code 300,
     * so the result follows the same path as the generic picker.
     */
    private void openPackageImagePicker(String packageName) {

        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            intent.setPackage(packageName);
            intent.setType("image/*");
            startActivityForResult(intent, 300);
        } catch (Exception ex) {

            // startActivityForResult throws when no app in that package can handle the intent,
            // which is reported to the user as the app not being installed.
            Toast.makeText(activity, getString(R.string.appNotInstalled), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the bitmap behind the returned URI, compresses it and uploads it. An IOException from
     * loading stops the upload.
     */
    private void handlePickedImage(Intent intent) {
        Uri selectedImageUri = intent.getData();

        try {
            profileBitmap = Utils.getBitmapFromUri(selectedImageUri, activity);
            profileBitmap = Utils.compressImage(profileBitmap);
            uploadProfileImage();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader over a blurred root view, or dismisses it only if it is currently visible.
     * Any exception, such as one raised without a host activity, is ignored.
     */
    private void setLoaderVisible(boolean isVisible) {

        try {
            if (loader != null) {
                if (isVisible) {
                    loader.showLoader(activity, ColorHelper.blur(activity.getRootView()));
                } else if (loader.isVisible()) {
                    loader.dismissLoader();
                }
            }
        } catch (Exception ex) {


        }
    }

    /**
     * Decodes the photo at the given path into profileBitmap through Utils.getCorrectedImage, then
     * uploads it.
     */
    private void setImageFromPath(String mCurrentPhotoPath) {

        profileBitmap = Utils.getCorrectedImage(mCurrentPhotoPath);
        uploadProfileImage();
    }

    /**
     * Updates the image view and the global copy that onResume reapplies.
     */
    private void showProfileImage(Bitmap profileBitmap) {
        profileImageView.setImageBitmap(profileBitmap);

        // Kept globally so the picture survives this fragment being recreated.
        Constants.userImage = profileBitmap;
    }

    /**
     * Undoes the dialog's busy state; the dialog layout must contain these three ids.
     */
    private void resetEmailDialog(Dialog dialog) {
        dialog.findViewById(R.id.progress).setVisibility(View.GONE);
        dialog.findViewById(R.id.updateBtn).setEnabled(true);
        dialog.findViewById(R.id.cancelBtn).setEnabled(true);
    }

    /**
     * Writes the new email into the cached record inside a Realm transaction, then closes the
     * dialog, updates the label and shows a success message. If the Realm is missing or closed, it
     * returns early and the dialog stays open.
     */
    private void saveEmail(final Dialog dialog, final String email) {

        // After onDestroy has closed the Realm, nothing further runs, including dismissing the
        // dialog.
        if (realm == null || realm.isClosed()) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmQuery<UserProfileResponseModel> query = realm.where(UserProfileResponseModel.class);
                query.equalTo("id", 0);

                UserProfileResponseModel model = query.findFirst();

                if (model == null) {
                    return;
                }

                model.setEmail(email);

                realm.copyToRealmOrUpdate(model);
            }
        });

        // The opening animation helper is run on the content view, and the dialog is dismissed
        // right after.
        Utils.openDialogAnimation(dialog.findViewById(R.id.contentView), activity, dialog);

        dialog.dismiss();
        emailTv.setText(email);

        DialogUtils.showAfterEffectsMessageDialog(activity, getString(R.string.emailUpdatedSuccessMsg), ColorHelper.blur(activity
                .getRootView()), "after_effects/success.json", null);

    }

    /**
     * Replaces the whole cached profile table with the response body in one transaction, so at
     * most one profile record exists afterwards. Any exception is swallowed, leaving the previous
     * cache in place.
     */
    private void cacheProfileResponse(final Response<UserProfileResponseModel> response) {

        try {
            if (response != null && response.body() != null && realm != null && !realm.isClosed()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Deleting first drops any record with a different key, so loadProfile
                        // never reads a stale profile left beside the new one.
                        realm.delete(UserProfileResponseModel.class);
                        realm.copyToRealmOrUpdate(response.body());
                    }
                });
            }
        } catch (Exception ex) {

        }
    }
}
