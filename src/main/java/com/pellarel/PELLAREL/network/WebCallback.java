/*
 * Wraps a Retrofit callback so that transport failures and non-2xx responses are reported to the
 * user before the wrapped callback runs. How errors are reported depends on a mode string: a
 * toast, an alert dialog, or nothing. Passing a dialog builder to the constructor switches the
 * mode to dialog. For unsuccessful responses the error body is converted into an SCResponse and
 * its messages are joined in the app's language. A 401 status also clears cached Realm models and
 * logs the user out. Every path ends by calling the delegate, so callers still receive the
 * original call and response or throwable.
 */
package com.pellarel.PELLAREL.network;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.response.outpass.ErrorMsgList;
import com.pellarel.PELLAREL.classes.response.outpass.SCResponse;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.gson.Gson;

import io.realm.Realm;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WebCallback<T> implements Callback<T> {
    /**
     * Used only in parseErrorBody, to get the converter that turns an error body into an
     * SCResponse.
     */
    Retrofit retrofit;
    /**
     * Receives every onResponse and onFailure after the user-facing handling has run.
     */
    Callback<T> delegate;
    Context context;

    /**
     * Starts as "toast"; the five-argument constructor changes it to "dialog" when a builder is
     * given, and setErrorMode can override it later. Any string other than the three documented
     * ones makes both callbacks show nothing, because neither the if checks nor the switch match
     * it.
     */
    String errorMode = "toast";
    /**
     * In onResponse this builder is shown once and then cleared in the finally block, so a later
     * error builds a fresh one through showCustomDialog. In onFailure it is shown as is and kept.
     */
    AlertDialog.Builder dialogBuilder;
    ProgressDialog progressDialog;

    /**
     * The progress dialog is created only when this is true during construction, and it is
     * dismissed only when it is still true at callback time.
     */
    boolean showProgress = false;

    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;

    /**
     * Passes no dialog builder, so the error mode stays "toast".
     */
    WebCallback(Callback<T> delegate, Context ctx, Retrofit retrofit){
        this(delegate, ctx, retrofit, null, null);
    }

    WebCallback(Callback<T> delegate, Context context, Retrofit retrofit, AlertDialog.Builder dialogBuilder, List<ErrorReporter> errorReporters) {
        this.retrofit = retrofit;
        this.delegate = delegate;
        this.context = context;
        this.dialogBuilder = dialogBuilder;

        // A supplied builder means failures should appear in that dialog instead of a toast.
        if(dialogBuilder != null) {
            errorMode = "dialog";
        }

        if(showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.processing));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            // The cancel listener is registered only when the dialog may be cancelled; it
            // dismisses the dialog on back press or an outside touch.
            if(cancelable) {
                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
            }
            progressDialog.show();
        }
    }

    /**
     * @param errorMode The error mode to select: Supported values are:
     *                  "toast", "dialog" and "nothing"
     */
    void setErrorMode(String errorMode) {
        this.errorMode = errorMode;
    }

    /**
     * Replaces dialogBuilder with one whose view is the custom layout filled with the title and
     * message. It does not show anything; the caller calls show() on dialogBuilder afterwards.
     */
    private void showCustomDialog(String title, String message) {

        try {
            dialogBuilder = new AlertDialog.Builder(context);
            //create dialog view
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            //get view components
            ((TextView) view.findViewById(R.id.txtTitle)).setText(title);
            ((TextView) view.findViewById(R.id.txtMessage)).setText(message);
            //request focus on the dialog view so it is read first by talkback
            view.requestFocus();
            //set view to dialog
            dialogBuilder.setView(view);
            //announce text to accessibility
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.announceForAccessibility(message);
                }
            });
            //add positive button
            dialogBuilder.setPositiveButton(context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    @Override
    public void onFailure(Call<T> c, Throwable throwable) {
        // Both the dialog and the flag are checked, mirroring the condition under which the
        // constructor created the dialog.
        if (progressDialog != null && showProgress) {
            progressDialog.dismiss();
        }

        // A transport failure has no error body to parse. In dialog mode the prebuilt builder is
        // shown with a 500 ms vibration only if one exists; otherwise nothing appears. Toast mode
        // shows a generic server-error text.
        if (!errorMode.equals("nothing")) {
            if (errorMode.equals("dialog")) {
                if (dialogBuilder != null) {
                    dialogBuilder.show();
                    try {
                        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        v.vibrate(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if(errorMode.equals("toast")) {
                Toast.makeText(context, R.string.server_error_alert_title, Toast.LENGTH_SHORT).show();
            }
        }

        // The delegate runs whatever was shown, so callers still reset their own state on failure.
        delegate.onFailure(c, throwable);
    }

    @Override
    public void onResponse(Call<T> c, Response<T> r) {
        if (progressDialog != null && showProgress) {
            progressDialog.dismiss();
        }

        // Only non-2xx responses are inspected; successful ones go straight to the delegate.
        if (!r.isSuccessful()) {
            // Null when the error body cannot be converted; buildErrorMessage then falls back to
            // the default text.
            SCResponse scResponse = parseErrorBody(retrofit, r);
            if (!errorMode.equals("nothing")) {
                switch (errorMode) {
                    case "toast":
                        String toastMessage = buildErrorMessage(context, scResponse, r);
                        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                        break;
                    // Unlike toast mode, which always shows at least the default text, dialog mode
                    // shows nothing when the server sent no error messages. When no builder was
                    // supplied, one is built with the server-error title and the joined message.
                    case "dialog":
                        try {
                            // only show the dialog when the server sent error messages
                            if ((scResponse != null && scResponse.getErrorMsgList() != null && !(scResponse.getErrorMsgList().isEmpty()))) {
                                String message = buildErrorMessage(context, scResponse, r);
                                if (dialogBuilder == null) {
                                    showCustomDialog(context.getString(R.string.server_error_alert_title), message);
                                }
                                dialogBuilder.show();
                                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(500);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Clearing here means each builder is shown at most once by
                            // onResponse, and the next failed response gets a dialog with its own
                            // message.
                            dialogBuilder = null;
                        }
                        break;
                }
            }
            // A 401 is handled in every error mode, including "nothing", and before the delegate
            // sees the response.
            if (r.code() == 401) {
                handleSessionExpired();
            }
        }

        delegate.onResponse(c, r);
    }

    /**
     * Deletes every stored object of five cached model classes in one Realm transaction, then logs
     * out through MainUser. The session-expired toast is shown whether or not the transaction or
     * the logout throws.
     */
    private void handleSessionExpired() {
        /*
         * run a realm transaction on the cached models, then logout with session expired msg
         */
        try {
            MyApplication.getRealmInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Dependents.class);
                    realm.delete(EstablishmentDependents.class);
                    realm.delete(UserProfileResponseModel.class);
                    realm.delete(ReportType.class);
                    realm.delete(PellarelService.class);
                }
            });
            MainUser user = new MainUser();
            user.logout(context);
            Toast.makeText(context, context.getString(R.string.sessionExpired), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.sessionExpired), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Example: with locale "en" and two entries whose English texts are A and B, the result is
     * "\nA\nB". A null response, a null list, or an empty list (which joins to "") all yield the
     * default service-unavailable string.
     */
    private String buildErrorMessage(Context context, SCResponse scResponse, Response<T> response) {
        String message = null;
        if (scResponse != null && scResponse.getErrorMsgList() != null) {
            message = joinErrorMessages(scResponse.getErrorMsgList(), context.getString(R.string.appLocale));
        }

        if (message == null || message.isEmpty()) {
            message = context.getString(R.string.default_service_unavailable);
        }
        return message;
    }

    private String joinErrorMessages(List<ErrorMsgList> errorMsgList, String appLocale) {
        StringBuilder joinedError = new StringBuilder();
        for (ErrorMsgList errorMsg : errorMsgList) {
            // The check runs per entry; any locale string other than "ar", ignoring case, selects
            // the English text.
            if (appLocale.equalsIgnoreCase("ar")) {
                joinedError.append("\n").append(errorMsg.getMessageAr());
            } else {
                joinedError.append("\n").append(errorMsg.getMessageEn());
            }
        }

        return joinedError.toString();
    }


    /**
     * Tries the converter registered with Retrofit first, so error bodies are deserialized the
     * same way as normal bodies. If that throws, it logs the body and tries a plain Gson parse. If
     * that also fails, it returns null.
     */
    private SCResponse parseErrorBody(Retrofit retrofit, Response<?> r) {
        //Try to do it by conversion first
        SCResponse scResponse;
        try {
            Converter<ResponseBody, SCResponse> errorConverter =
                    retrofit.responseBodyConverter(SCResponse.class, new Annotation[0]);
            scResponse = errorConverter.convert(r.errorBody());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ResponseBody body = r.errorBody();
                LogUtils.logError("WebCallback","response.errorBody: " + r.errorBody().string());
                scResponse = new Gson().fromJson(body.string(), SCResponse.class);
            } catch (Exception e1) {
                e1.printStackTrace();
                scResponse = null;
            }
        }
        return scResponse;
    }

}
