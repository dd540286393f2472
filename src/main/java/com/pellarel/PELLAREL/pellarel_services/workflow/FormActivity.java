/*
 * Hosts one step of a server-driven workflow as a web form in a WebView and sends what the user
 * enters back to the server. onCreate reads the form config, data, context and extra buttons from
 * intent extras, then loads the form page. Once the page finishes, a JavaScript bridge is injected
 * and the page calls back in order: onAPIReady, then onFormLoaded. Next and the extra button lead
 * to validate, then getData, then submitForm. A server reply whose view is "form" reloads this
 * same page with new config. Any other reply moves to the next workflow screen, and passport scans
 * fill fields through Form.setMappedData.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.accessibility.AccessibilityAnnouncer;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.lookups.CountryLookup;
import com.pellarel.PELLAREL.classes.lookups.Gender;
import com.pellarel.PELLAREL.classes.lookups.PassportType;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;
import com.pellarel.PELLAREL.classes.response.ErrorResponse;
import com.pellarel.PELLAREL.classes.response.services.ServiceStepResponse;
import com.pellarel.PELLAREL.fragments.AlertBottomSheet;
import com.pellarel.PELLAREL.fragments.main_fragments.favorites.FavoriteItem;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.network.ErrorReporter;
import com.pellarel.PELLAREL.network.SubmitFormRequest;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.userguide.UserGuideActivity;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;
import com.pellarel.PELLAREL.utils.FileManager;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.generalUtils.ImageSaver;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.pellarel.PELLAREL.utils.generalUtils.WaitingLoader;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrtdRecognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.recognition.FeatureNotSupportedException;
import com.microblink.util.RecognizerCompatibility;
import com.microblink.view.recognition.ScanResultListener;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on the Next and extra buttons, takes results from the direct scanning API, and
 * gives a view for blurred bottom sheets to draw behind.
 */
public class FormActivity extends WorkflowActivity implements View.OnClickListener, ScanResultListener, AlertBottomSheet.BlurViewProvider {

    /**
     * renewView and blocker share the screen with the form; blocker is shown over the content only
     * while a submit request is in flight.
     */
    View progressBar, renewView, blocker;
    WebView webView;
    /**
     * Raw JSON strings taken from intent extras and replaced by reloadForm. They are read only
     * when the page reports it is ready, so they must be set before the WebView loads or reloads.
     */
    String formConfig, formData, formContext;
    Button nextButton;
    /**
     * Sent as the action of the next submit. It is empty for a plain Next, or the action of the
     * first extra button.
     */
    private String nextAction;
    /**
     * Static so that a loader shown by the caller of buildFormIntent can outlive the activity
     * switch. It is dismissed and cleared once the form config is applied. When it is null,
     * onCreate shows its own ProgressDialog instead.
     */
    private static WaitingLoader waitingLoader;
    File photoFile;
    /**
     * Set by checkRecognizerSupport in onCreate. It decides between the scanning UI and the plain
     * camera, and whether still images go to the recognizer.
     */
    boolean recognizerSupported = false;
    private MrtdRecognizer mrtdRecognizer;
    private com.microblink.entities.recognizers.RecognizerBundle recognizerBundle;
    /**
     * Runs the spoken processing announcement during a submit. It is cancelled on response, on
     * failure and in onPause.
     */
    private Timer timer;

    /**
     * Singleton direct-API runner that reads still images from the gallery or camera. It is
     * terminated in onDestroy.
     */
    private com.microblink.directApi.RecognizerRunner blinkIdScanner;
    /**
     * Only the first element is ever read, for its label key, action and override-next flag.
     */
    private ArrayList<AdditionalButtonsModel> additionalButtons;
    private Button additionalButton;
    private ProgressDialog progressDialog;
    private View renewContainer;
    String locale;
    boolean isFavorite;
    Toolbar toolbar;
    /**
     * Opened in onCreate and closed in onDestroy; used for the lookup tables and locale messages.
     */
    Realm realm;

    /**
     * Creates photoFile first, even on the scanner path where it goes unused. With a supported
     * recognizer it opens the scanning UI with request code 1004. Otherwise it opens the camera
     * app with code 1003 and has it write to photoFile. If no camera app resolves or the file
     * could not be made, nothing is started and the user gets no feedback.
     */
    private void startImageCapture() {
        try {
            photoFile = FileManager.createImageFile(this);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (recognizerSupported) {
            if (mrtdRecognizer != null && recognizerBundle != null)
                com.microblink.uisettings.ActivityRunner.startActivityForResult(FormActivity.this, 1004, createScanSettings());
        } else {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (intent.resolveActivity(getPackageManager()) != null && photoFile != null) {
                    // Continue only if the File was successfully created
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileManager.getUriFromFile(FormActivity.this, photoFile));
                    startActivityForResult(intent, 1003);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For every method declared on WebAppInterface, appends a script that defines a global JS
     * function of the same name. Each function forwards its single argument to the bridge object
     * registered under the class's simple name. For example, the validate method yields function
     * validate(data) { WebAppInterface.validate(data); }. This lets the page's Form API call back
     * by plain name ('validate', 'getData', 'onAPIReady', 'onFormLoaded').
     */
    private void injectJsBridge() {
        try {
            for (Method method : WebAppInterface.class
                    .getDeclaredMethods()) {
                String jsFunction = "javascript:(function() {" +
                        "var col1 = document.getElementsByTagName('head')[0];" +
                        "var script = document.createElement('script');" +
                        "script.type = 'text/javascript';" +
                        "script.innerHTML = 'function " + method.getName() + "(data) {" +
                        WebAppInterface.class.getSimpleName() + "." + method.getName() + "(data);" +
                        "}';" +
                        "col1.appendChild(script);" +
                        "})()";
                webView.loadUrl(jsFunction);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves a blurred snapshot of the screen as "endworkflow.png" before submitting. It takes the
     * action from the button tag set in onCreate, then goes through the same validation path as
     * Next.
     */
    private void onAdditionalButtonClick() {
        ImageSaver imageSaver = new ImageSaver(this);
        imageSaver.save(ColorHelper.blur(renewView), "endworkflow.png");
        nextAction = (String) additionalButton.getTag();
        validateForm();
    }

    /**
     * Example: with additionalButtons = [{overrideNext: true, action: "X"}], Next submits with
     * action "X". In that case onFormLoaded keeps the extra button hidden. With no extra buttons
     * the action stays "".
     */
    private void onNextClick() {
        nextAction = "";
        if (additionalButtons == null || additionalButtons.isEmpty()) {
        } else if (additionalButtons.get(0).isOverrideNext()) {
            nextAction = additionalButtons.get(0).getAction();
        }
        validateForm();
    }

    /**
     * JavaScript must be on for both the bridge and the Form API calls. The bridge is attached
     * before loadUrl so that it exists for the first page load.
     */
    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        String url = Constants.formUrl;


        // Only the Arabic locale adds a language fragment to the form URL; every other locale
        // loads the bare URL.
        if (locale.equalsIgnoreCase("ar")) {
            url += "#langId=0DB3A588ACD547CCBFC38AA7E0E19E36";
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.addJavascriptInterface(new WebAppInterface(this), WebAppInterface.class.getSimpleName());

        FormWebViewClient webViewClient = new FormWebViewClient();
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);
    }

    /**
     * Sets the title on the custom toolbarTitle view. If that lookup or cast throws, it falls back
     * to the toolbar's own title. An empty or null workflow title yields a blank title.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        try {
            if (workflowData.title != null && !workflowData.title.isEmpty())
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(workflowData.title);
            else
                ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("");

        } catch (Exception e) {
            try {
                if (workflowData.title != null && !workflowData.title.isEmpty())
                    toolbar.setTitle(workflowData.title);
                else
                    toolbar.setTitle("");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Back navigation goes through onBackPressed so that the exit confirmation also applies to
        // the toolbar arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setNavigationContentDescription(getString(R.string.acs_go_back_prev_page));
    }

    /**
     * Hides the keyboard, then asks the page to validate and names 'validate' as the callback. The
     * answer comes back later on the bridge in WebAppInterface.validate.
     */
    private void validateForm() {
        Utils.hideKeyboard(this);
        webView.loadUrl("javascript:Form.validate('validate')");
    }

    /**
     * Matches col1 against the description exactly as given, without changing case, and returns
     * the first match's code. It returns "" when realm is null, the description is empty, or
     * nothing matches.
     */
    private String getCountryCode(String description) {
        String countryCode = "";
        if (realm != null && !description.isEmpty()) {
            RealmQuery<CountryLookup> query = realm.where(CountryLookup.class);
            query.equalTo("col1", description);
            CountryLookup countryLookup = query.findFirst();
            if (countryLookup != null)
                countryCode = countryLookup.getCode();
        }
        return countryCode;
    }

    /**
     * Uppercases before matching, so "m" is looked up as "M". It returns "" for null or empty
     * input, no match, or any exception.
     */
    private String getGenderCode(String description) {
        String genderCode = "";
        try {
            if (realm != null && description != null && !description.isEmpty()) {
                RealmQuery<Gender> query = realm.where(Gender.class);
                query.equalTo("col1", description.toUpperCase());
                Gender gender = query.findFirst();
                if (gender != null)
                    genderCode = gender.getCode();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return genderCode;
    }

    /**
     * Same lookup pattern as getGenderCode, against the PassportType table.
     */
    private String getPassportTypeCode(String description) {
        String passportTypeCode = "";
        try {
            if (realm != null && description != null && !description.isEmpty()) {
                RealmQuery<PassportType> query = realm.where(PassportType.class);
                query.equalTo("col1", description.toUpperCase());
                PassportType passportType = query.findFirst();
                if (passportType != null)
                    passportTypeCode = passportType.getCode();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return passportTypeCode;
    }

    /**
     * Builds the MRTD recognizer and its bundle, then initializes the shared runner with that same
     * bundle. Recognition errors and setup exceptions are only logged and never rethrown, so
     * callers check these fields for null before using them.
     */
    void initRecognizer() {
        if (!recognizerSupported) return;
        try {
            mrtdRecognizer = new MrtdRecognizer();
            recognizerBundle = new com.microblink.entities.recognizers.RecognizerBundle(mrtdRecognizer);
            blinkIdScanner = com.microblink.directApi.RecognizerRunner.getSingletonInstance();
            blinkIdScanner.initialize(this, recognizerBundle, new com.microblink.directApi.DirectApiErrorListener() {
                @Override
                public void onRecognizerError(Throwable throwable) {
                    Crashlytics.logException(throwable);
                }
            });
        } catch (FeatureNotSupportedException e) {
            Crashlytics.logException(e);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Wraps the same bundle that onActivityResult later loads with results for request code 1004.
     */
    com.microblink.uisettings.BlinkIdUISettings createScanSettings() {
        return new com.microblink.uisettings.BlinkIdUISettings(recognizerBundle);
    }

    /**
     * Option 0 opens the gallery only if read permission is already granted. Otherwise
     * checkPermission asks for it with request code 0, and onRequestPermissionsResult opens the
     * gallery once it is granted. Option 1 goes straight to startImageCapture.
     */
    void showScanSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_scan_source));
        CharSequence[] items = {
                getString(R.string.choose_from_gallery),
                getString(R.string.choose_from_camera),
        };
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        if (checkPermission(item)) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            startActivityForResult(intent, 1002);
                        }
                        break;
                    case 1:
                        startImageCapture();
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Request codes: 1002 is the gallery, 1003 the camera, 1004 the scanning UI. 1021 and 1013
     * carry workflow results back on cancel, and every other code is handed to onWorkflowResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002 || requestCode == 1003) {
                Bitmap bitmap;
                try {
                    // A camera shot is read from the static path kept by FileManager. A gallery
                    // pick turns its content URI into a file path first.
                    String path = requestCode == 1003 ? FileManager.mCurrentPhotoPath : Uri.fromFile(new File(FileManager.getPath(FormActivity.this, data.getData()))).getPath();
                    bitmap = BitmapFactory.decodeFile(path);
                    // Recognition is asynchronous; the outcome arrives in onScanningDone.
                    if (recognizerSupported) {
                        if (blinkIdScanner != null)
                            blinkIdScanner.recognizeBitmap(bitmap, com.microblink.hardware.orientation.Orientation.ORIENTATION_LANDSCAPE_RIGHT, this);
                    }

                    // The bitmap is recycled only when it was not handed to the recognizer.
                    if (!recognizerSupported || blinkIdScanner == null)
                        bitmap.recycle();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (requestCode == 1004) {
                if (data != null) {
                    if (recognizerBundle != null && mrtdRecognizer != null) {
                        // Loading the intent into the shared bundle refreshes mrtdRecognizer's
                        // result, because the recognizer belongs to that bundle.
                        recognizerBundle.loadFromIntent(data);
                        MrtdRecognizer.Result result = mrtdRecognizer.getResult();
                        if (result.getResultState() == Recognizer.Result.State.Valid) {
                            // result is valid, you can use it however you wish
                            populateFieldsFromPassport(result.getMrzResult());
                        }
                    }
                }

            } else {
                onWorkflowResult(requestCode, resultCode, data, this);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled passport step (1021) or a back press from a later step (1013) carries a
            // step response. The workflow token is updated before reloadForm so that the next
            // submit uses it.
            if (data != null && data.getBooleanExtra("isFromPassport", false) && requestCode == 1021) {
                ServiceStepResponse serviceStepResponse = data.getParcelableExtra("passportData");
                workflowToken = serviceStepResponse.getWorkflowToken();
                reloadForm(serviceStepResponse);
            } else if (data != null && data.getBooleanExtra("isBackPressed", false) && requestCode == 1013) {
                workflowToken = data.getStringExtra("newWorkflowToken");
                ServiceStepResponse serviceStepResponse = data.getParcelableExtra("serviceStepResponse");
                reloadForm(serviceStepResponse);
            } else {
                onWorkflowResult(requestCode, resultCode, data, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The confirmation dialog replaces the default back behaviour whenever the workflow data
        // asks for it.
        if (workflowData.isShowConfirmExitDialog)
            showExitConfirmation();
        else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                onNextClick();
                break;
            case R.id.additionalBtn:
                onAdditionalButtonClick();
                break;
        }
    }

    /**
     * Portrait lock is requested before super.onCreate, and only below Android O.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The dim flag and status bar colour set here stay in place until loadFormConfigAndData
        // restores them, once the form is ready.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        }
        setContentView(R.layout.activity_workflow_form);
        // A ProgressDialog is shown only when the caller passed no WaitingLoader.
        if (waitingLoader == null) {
            progressDialog = new ProgressDialog(FormActivity.this);
            progressDialog.setMessage(getString(R.string.processing));
            progressDialog.show();
        }

        renewContainer = findViewById(R.id.activity_renew);
        // The content stays fully transparent until the form config has been applied.
        renewContainer.setAlpha(0f);
        realm = Realm.getDefaultInstance();
        LocaleMessage.getLocalizationJSON();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The locale defaults to "en" when no preference is stored.
        locale = sharedPref.getString(getString(R.string.preference_locale), "en");
        formConfig = getIntent().getStringExtra("form_config");
        formData = getIntent().getStringExtra("form_data");
        formContext = getIntent().getStringExtra("form_context");

        ArrayList<AdditionalButtonsModel> temp = getIntent().getParcelableArrayListExtra("additional_buttons");
        if (temp != null) {
            additionalButtons = getIntent().getParcelableArrayListExtra("additional_buttons");
        }

        setupToolbar();
        renewView = findViewById(R.id.activity_renew);
        progressBar = findViewById(R.id.progressBar);
        blocker = findViewById(R.id.blocker);
        webView = (WebView) findViewById(R.id.formView);
        nextButton = (Button) findViewById(R.id.btn_next);
        additionalButton = (Button) findViewById(R.id.additionalBtn);
        TextView txvLegend = (TextView) findViewById(R.id.txvLegend);
        Spannable spannable = new SpannableString(getString(R.string.manadatory_legend));
        // Only the first character of the legend text is coloured red.
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txvLegend.setText(spannable);

        // This order is required: initRecognizer returns early unless the support check has
        // already set the flag.
        checkRecognizerSupport();
        initRecognizer();

        // Only "en" and "ar" get a label; any other locale leaves the Next button blank.
        String text = "";
        if (locale.equalsIgnoreCase("en"))
            text = "Next";
        else if (locale.equalsIgnoreCase("ar"))
            text = "التالي";

        nextButton.setText(text);
        nextButton.setOnClickListener(this);
        additionalButton.setOnClickListener(this);

        // The tag is set only when a localized label is found. onFormLoaded needs a non-null tag,
        // so a missing message keeps the extra button hidden.
        if (additionalButtons != null && !additionalButtons.isEmpty()) {
            LocaleMessage localeMessage = LocaleMessage.getLocalMessage(additionalButtons.get(0).getResourceKey(), realm);
            if (localeMessage != null) {
                String additionalButtonText = localeMessage.getMessage().getStringVal(locale);
                additionalButton.setText(additionalButtonText);
                additionalButton.setTag(additionalButtons.get(0).getAction());
            }
        }

        // Next stays hidden until the page reports onFormLoaded.
        nextButton.setVisibility(View.GONE);
        // This runs last because page callbacks read the views and fields assigned above.
        setupWebView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // For the transfer-residence title, no menu items are inflated.
        if (workflowData.title != null && workflowData.title.equals(getString(R.string.transferResidence_long)))
            return true;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_service, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The runner is terminated before super.onDestroy; realm is closed after it.
        if (blinkIdScanner != null)
            blinkIdScanner.terminate();
        super.onDestroy();
        if (realm != null)
            realm.close();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The favorite is toggled in realm, then invalidateOptionsMenu triggers
            // onPrepareOptionsMenu to redraw the icon.
            case R.id.menu_favorite:
                String favoriteId = FavoriteItem.findIdByTitle(workflowData.title, this);
                FavoriteItem.toggleFavorite(item, realm, favoriteId, MainUser.getUsername(getApplicationContext()));
                invalidateOptionsMenu();
                return true;
            case R.id.menu_info:
                // The category id comes from the toolbar title text, with workflowData.title as
                // the fallback when that text is empty.
                String categoryId = "";
                if (toolbar != null) {
                    categoryId = (((TextView) toolbar.findViewById(R.id.toolbarTitle)).getText()).toString();
                }
                if (categoryId.isEmpty())
                    categoryId = workflowData.title;
                Intent intent = new Intent(this, UserGuideActivity.class);
                intent.putExtra("category_id", categoryId);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the processing announcements while the screen is not in front; submitForm creates
        // a new timer if needed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        String favoriteId = FavoriteItem.findIdByTitle(workflowData.title, this);
        // The callback records whether this workflow is currently a favorite.
        FavoriteItem.updateFavoriteMenu(this, menu, realm, favoriteId, new FavoriteItem.MenuCallback() {
            @Override
            public void onFavoriteState(boolean isFavorite) {
                FormActivity.this.isFavorite = isFavorite;
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches checkPermission's gallery item; granting it completes the gallery pick
        // started in the dialog.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 1002);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Announces the page title for accessibility each time the screen resumes.
        if (workflowData != null && workflowData.title != null) {
            String announceMessage = getResources().getString(R.string.acs_page_announcement, workflowData.title);
            AccessibilityAnnouncer.announceMessage(getApplicationContext(), announceMessage);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    void checkRecognizerSupport() {
        // Stores whether the device supports the recognizer.
        recognizerSupported = RecognizerCompatibility.getRecognizerCompatibilityStatus(this) == com.microblink.util.RecognizerCompatibilityStatus.RECOGNIZER_SUPPORTED;
    }


    /**
     * Locks the buttons, builds the request from the page's JSON, the current token and the
     * action, and registers a handler for the "ServiceTemporaryNotAvailable" error. On success, a
     * reply whose view is "form" reloads this page in place. Any other reply goes to
     * startWorkflowStep for the next screen. Failure and response both unlock the buttons and stop
     * the announcement timer.
     */
    private void submitForm(String body, String workflowToken, String action) {
        setLoading(true);

        SubmitFormRequest submitFormRequest = new SubmitFormRequest();
        submitFormRequest.setApplication(body);
        submitFormRequest.setWorkflowToken(workflowToken);
        submitFormRequest.setAction(action);

        // Creates the announcement timer only if none is already running, so repeated submits do
        // not stack timers.
        if (timer == null && progressBar != null) {
            timer = AccessibilityAnnouncer.scheduleProcessingAnnouncement(getApplicationContext(), progressBar);
        }

        List<ErrorReporter> errorReporterList = new ArrayList<>();
        errorReporterList.add(new ErrorReporter("ServiceTemporaryNotAvailable", new ErrorReporter.ErrorCallback() {
            @Override
            public void handleError(ErrorResponse errorResponse) {

                FormActivity activity = FormActivity.this;
                View activityRenew = findRenewView();
                Bitmap blur = ColorHelper.blur(activityRenew);

                // The dialog draws over a blurred snapshot of the screen. Its button closes the
                // dialog and opens a store listing in the store app.
                DialogUtils.showAfterEffectConfirmationDialog(activity, activity.getString(R.string.service_not_available2),
                        blur, "after_effects/warning.json", new ButtonClickListener() {
                            @Override
                            public void getButtonClick(boolean isRight, Dialog mDialog, Object extra) {
                                Utils.closeDialogAnimation(mDialog.findViewById(R.id.contentView), activity, mDialog);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.deg.mdubai"));
                                intent.setPackage("com.android.vending");
                                activity.startActivity(intent);
                            }
                        }, null, activity.getString(R.string.btn_download));
            }
        }));

        Connection.getInstance().submitForm(submitFormRequest, new Callback<ServiceStepResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                setLoading(false);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (progressBar != null) {
                    Context context = progressBar.getContext();
                    AccessibilityAnnouncer.announceMessage(context, getString(R.string.acs_request_failed));
                }
            }

            @Override
            public void onResponse(Call<ServiceStepResponse> call, Response<ServiceStepResponse> response) {
                setLoading(false);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // Only successful responses are acted on here.
                if (response.isSuccessful()) {
                    ServiceStepResponse serviceStepResponse = response.body();
                    if (serviceStepResponse.getView().equalsIgnoreCase("form"))
                        reloadForm(serviceStepResponse);
                    else
                        startWorkflowStep(serviceStepResponse, FormActivity.this, workflowData, null, null);
                }
            }
        }, errorReporterList, this);
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it requests the
     * permission with the item number as the request code and returns false, so the caller must
     * wait for onRequestPermissionsResult. When a rationale should be shown, a toast appears
     * first; both branches make the same request. Any exception also yields false.
     */
    @TargetApi(23)
    private boolean checkPermission(int item) {
        boolean bln = false;
        try {
            switch (item) {
                case 0:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        bln = true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(FormActivity.this, "Please provide permission to access gallery to upload docs.", Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    item);
                        } else {
                            requestPermissions(new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE},
                                    item);
                        }
                    }
                    break;
                case 1:
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        bln = true;
                    } else {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            Toast.makeText(FormActivity.this, "Please provide permission to access camera to upload docs.", Toast.LENGTH_LONG).show();
                            requestPermissions(new String[]{
                                            Manifest.permission.CAMERA},
                                    item);
                        } else {
                            requestPermissions(new String[]{
                                            Manifest.permission.CAMERA},
                                    item);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return bln;
    }

    /**
     * Shows the overlay and makes both buttons unclickable while a request is in flight, so a
     * second tap cannot submit twice.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            blocker.setVisibility(View.VISIBLE);
            nextButton.setClickable(false);
            additionalButton.setClickable(false);
        } else {
            progressBar.setVisibility(View.GONE);
            blocker.setVisibility(View.GONE);
            nextButton.setClickable(true);
            additionalButton.setClickable(true);
        }
    }

    View findRenewView() {
        return findViewById(R.id.activity_renew);
    }

    /**
     * Compares only the scheme and encoded authority (user info, host and port) with
     * Constants.formUrl. A page on the same host and port with a different path matches. A
     * different scheme or port does not, and null never does.
     */
    private boolean isFormOrigin(String url) {
        if (url == null) return false;
        Uri page = Uri.parse(url);
        Uri form = Uri.parse(Constants.formUrl);
        return TextUtils.equals(form.getScheme(), page.getScheme())
                && TextUtils.equals(form.getEncodedAuthority(), page.getEncodedAuthority());
    }

    /**
     * Turns a JSON text into a JavaScript literal. Objects and arrays go back as JSON, numbers and
     * booleans as they are, and null as null. Anything else is quoted as a string. Examples: "42"
     * gives 42, "true" gives true, and abc gives "abc".
     */
    private String toJsonLiteral(String value) throws JSONException {
        if (value == null) return "null";
        Object parsed = new JSONTokener(value).nextValue();
        if (parsed instanceof JSONObject || parsed instanceof JSONArray) return parsed.toString();
        if (parsed == null || parsed == JSONObject.NULL) return "null";
        if (parsed instanceof Number || parsed instanceof Boolean) return String.valueOf(parsed);
        return JSONObject.quote(String.valueOf(parsed));
    }

    /**
     * Callback registration comes first, then data, auth token, context and translations, and the
     * config last. After that it restores the dim flag and status bar colour, dismisses whichever
     * loader is showing, and reveals the content. If formConfig is not valid JSON, it stops after
     * the registration and the loaders stay up.
     */
    private void loadFormConfigAndData(String formConfig, String formData, String formContext) {
        try {
            webView.loadUrl("javascript:Form.registerOnFormLoad('onFormLoaded')");
            JSONObject jsonObjectFormConfig = new JSONObject(formConfig);
            Utils.showFullLog("FormActivity", "setConfigAndData: jsonObjectFormConfig: " + jsonObjectFormConfig.toString());
            // Data is optional; without it the form starts empty.
            if (formData != null) {
                JSONObject jsonObjectData = new JSONObject(formData);
                webView.loadUrl("javascript:Form.setData(" + jsonObjectData.toString() + ")");
            }

            // A failure here skips the token or context, but translations and config are still
            // sent.
            try {
                // The auth header is passed to the page only while the WebView is on the form's
                // own scheme and host.
                if (isFormOrigin(webView.getUrl())) {
                    String authHeader = Connection.getAuthHeader(getApplicationContext());
                    webView.loadUrl("javascript:Form.setAuthToken('" + authHeader + "')");
                }
                webView.loadUrl("javascript:Form.setContext(" + toJsonLiteral(formContext) + ")");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            webView.loadUrl("javascript:Form.setTranslations(" + LocaleMessage.localStr + ")");
            webView.loadUrl("javascript:Form.setConfig(" + jsonObjectFormConfig.toString() + ")");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            // Clearing the static loader means the next FormActivity shows its own dialog, unless
            // buildFormIntent passes a new loader.
            if (waitingLoader != null) {
                if (waitingLoader.isVisible())
                    waitingLoader.dismissLoader();
                waitingLoader = null;
            } else if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            renewContainer.setAlpha(1.0f);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps a non-null loader statically for the activity it launches; a null loader leaves any
     * earlier one in place. It returns null after a toast when the form configuration is missing
     * or empty, so callers must check the result.
     */
    public static Intent buildFormIntent(ServiceStepResponse serviceStepResponse, WorkflowData workflowData, Context context, WaitingLoader loader) {
        if (loader != null) {
            waitingLoader = loader;
        }

        if (serviceStepResponse.getFormConfiguration() != null && !serviceStepResponse.getFormConfiguration().isEmpty()) {
            FormIntentBuilder builder = new FormIntentBuilder();
            builder.setFormConfig(serviceStepResponse.getFormConfiguration(), serviceStepResponse.getData(), context, serviceStepResponse.getFormContextAsString());
            builder.setWorkflowToken(serviceStepResponse.getWorkflowToken());
            builder.setWorkflowData(workflowData);
            if (serviceStepResponse.getAdditionalButtons() != null && !serviceStepResponse.getAdditionalButtons().isEmpty())
                builder.setAdditionalButtons(serviceStepResponse.getAdditionalButtons());

            return builder.build();
        } else {
            Toast.makeText(context, R.string.server_error_invalid_response, Toast.LENGTH_SHORT).show();
            Log.e("FormActivity", "form configuration either empty or null");
            return null;
        }
    }

    private void reloadForm(ServiceStepResponse serviceStepResponse) {
        // Only "form" replies are handled here; other views leave the page untouched.
        if (serviceStepResponse.getView().equalsIgnoreCase("form")) {
            // The WebView is hidden and the page's data and config are cleared. The new strings
            // are stored, then the page reloads. The reload runs onPageFinished again, then
            // onAPIReady, which applies the new fields, and onFormLoaded makes the WebView visible
            // again. The workflow token is not changed here; callers set it.
            webView.setVisibility(View.INVISIBLE);
            webView.loadUrl("javascript:Form.resetData()");
            webView.loadUrl("javascript:Form.setConfig(null)");
            formConfig = serviceStepResponse.getFormConfiguration();
            formContext = serviceStepResponse.getFormContextAsString();
            formData = serviceStepResponse.getData();
            webView.reload();
        }
    }

    @Override
    public View getBlurView() {
        return renewView;
    }

    /**
     * Called when direct recognition of a gallery or camera image finishes. It reads the result
     * from the shared recognizer, and only a valid result fills the form, on the UI thread because
     * the WebView is touched there. An invalid result or any exception while filling leaves the
     * form unchanged.
     */
    @Override
    public void onScanningDone(com.microblink.recognition.RecognitionSuccessType recognitionStatus) {
        final MrtdRecognizer.Result r = mrtdRecognizer.getResult();
        if (r.getResultState() == Recognizer.Result.State.Valid) {
            // result is valid, you can use it however you wish
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        populateFieldsFromPassport(r.getMrzResult());
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Exposed to the page as a JS object whose methods are called off the main thread. Each method
     * therefore posts to the UI thread before touching views or the WebView. The Context argument
     * is ignored.
     */
    public class WebAppInterface {
        WebAppInterface(Context c) {
        }

        @JavascriptInterface
        public void getData(final String data) {
            LogUtils.logDebug("WebAppInterface", "getData: " + data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        submitForm(data, workflowToken, nextAction);
                    } catch (Exception ex) {
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAPIReady(String data) {
            LogUtils.logDebug("WebAppInterface", "onAPIReady()");
            webView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUtils.logError("--- onPageFinished before setData and config - Time taken " + (System.currentTimeMillis()));
                        loadFormConfigAndData(formConfig, formData, formContext);
                        LogUtils.logError("--- onPageFinished after setData and config - Time taken " + (System.currentTimeMillis()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }

        @JavascriptInterface
        public void onFormLoaded(String pContext) {
            LogUtils.logDebug("WebAppInterface", "onFormLoaded()");
            webView.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.logError("--- onFormLoaded  - Time taken " + (System.currentTimeMillis()));
                    try {
                        nextButton.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.VISIBLE);
                        // The extra button appears only when there is one, its label was found
                        // (tag set), and it does not take over Next.
                        if (additionalButtons != null && !additionalButtons.isEmpty() && additionalButton.getTag() != null && !additionalButtons.get(0).isOverrideNext()) {
                            additionalButton.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }

        @JavascriptInterface
        public void validate(String valid) {
            LogUtils.logDebug("WebAppInterface", "validate: " + valid);
            // Any value other than "true", in any letter case, counts as invalid. It shows a toast
            // and vibrates for 500 ms instead of requesting the data.
            if (valid.equalsIgnoreCase("true")) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            webView.loadUrl("javascript:Form.getData('getData')");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } else {
                Toast.makeText(FormActivity.this, R.string.acs_mandatory_field, Toast.LENGTH_SHORT).show();
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(500);
            }
        }
    }

    /**
     * setFormConfig must be called first because it creates the intent; the other setters write
     * into that intent. The extra keys match those read in onCreate.
     */
    public static class FormIntentBuilder {
        Intent intent;

        public FormIntentBuilder setFormConfig(String formConfig, String formData, Context packageContext, String formContext) {
            intent = new Intent(packageContext, FormActivity.class);
            intent.putExtra("form_config", formConfig);
            intent.putExtra("form_data", formData);
            intent.putExtra("form_context", formContext);

            return this;
        }

        public FormIntentBuilder setWorkflowToken(String token) {
            intent.putExtra("workflow_token", token);
            return this;
        }

        public FormIntentBuilder setWorkflowData(WorkflowData workflowData) {
            intent.putExtra("workflow_data", workflowData);
            return this;
        }

        public FormIntentBuilder setAdditionalButtons(List<AdditionalButtonsModel>
                                                              additionalButtons) {
            // Wraps the list in a new ArrayList so that it can be read back with
            // getParcelableArrayListExtra in onCreate.
            intent.putExtra("additional_buttons", new ArrayList<>(additionalButtons));
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    private class FormWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.logError("FormActivity", "shouldOverrideUrlLoading: " + request.getUrl().toString());
                if (request.getUrl().toString().startsWith("inapp://")) {
                    showScanSourceDialog();
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.logError("FormActivity", "shouldOverrideUrlLoading: " + url);
            if (url.startsWith("inapp://")) {
                showScanSourceDialog();
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LogUtils.logError("--- onPageFinished before inject - Time taken " + (System.currentTimeMillis()));
            injectJsBridge();
            webView.loadUrl("javascript:Form.registerOnApiReady('onAPIReady')");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.logError("--- onPageStarted ---Time taken " + (System.currentTimeMillis()));
        }
    }

    /**
     * Strips every MRZ filler '<' from the fields; for example, a nationality of "ABC<<" becomes
     * "ABC" before lookup. Issuer and nationality map to country codes, sex to a gender code and
     * the document code to a passport type code, with "" when no match is found. Dates are
     * converted from their original MRZ strings, and the raw MRZ text is sent unchanged. The
     * result goes to Form.setMappedData tagged 'passport'.
     */
    void populateFieldsFromPassport(MrzResult result) {
        try {
            String passportIssuerCode = getCountryCode(result.getIssuer().replace("<", ""));
            String nationalityCode = getCountryCode(result.getNationality().replace("<", ""));
            String sexCode = getGenderCode(result.getGender().replace("<", ""));
            String passportType = getPassportTypeCode(result.getDocumentCode().replace("<", ""));

            JSONObject jsonObjectForm = new JSONObject();
            jsonObjectForm.put("primaryId", result.getPrimaryId().replace("<", ""));
            jsonObjectForm.put("secondaryId", result.getSecondaryId().replace("<", ""));
            jsonObjectForm.put("issuer", passportIssuerCode);
            jsonObjectForm.put("dateOfBirth", Utils.fromMRZDate(result.getDateOfBirth().getOriginalDateString()));
            jsonObjectForm.put("documentNumber", result.getDocumentNumber().replace("<", ""));
            jsonObjectForm.put("nationality", nationalityCode);
            jsonObjectForm.put("sex", sexCode);
            // The stripped document code is sent as well as the passportType code mapped from it.
            jsonObjectForm.put("documentCode", result.getDocumentCode().replace("<", ""));
            jsonObjectForm.put("dateOfExpiry", Utils.fromMRZDate(result.getDateOfExpiry().getOriginalDateString()));
            jsonObjectForm.put("opt1", result.getOpt1().replace("<", ""));
            jsonObjectForm.put("opt2", result.getOpt2().replace("<", ""));
            jsonObjectForm.put("MRZText", result.getMrzText());
            jsonObjectForm.put("passportType", passportType);
            Log.e("FormActivity", "populateFieldsFromScanner: " + jsonObjectForm.toString());

            webView.loadUrl("javascript:Form.setMappedData(" + jsonObjectForm.toString() + ",'passport')");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
