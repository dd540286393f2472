/*
 * Wraps a Retrofit callback so that failed calls and non-2xx responses get shared handling before
 * the wrapped callback runs. On an error response it parses the body into an ErrorResponse, runs
 * each registered ErrorReporter whose message matches the error code, and shows a toast or dialog
 * according to errorDisplayMode. On HTTP 401 it also wipes cached Realm data and logs the user
 * out. The wrapped callback is then called in every case, including successful responses, so it
 * still sees the raw Response and must check success itself.
 */
package com.pellarel.PELLAREL.network;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import okhttp3.ResponseBody;

import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.PellarelService;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.MainUser;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.response.ErrorResponse;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;
import com.google.gson.Gson;

import io.realm.Realm;

import java.lang.annotation.Annotation;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorHandlingCallback<T> implements Callback<T> {
    /**
     * The caller's callback, which receives every result after this class has done its own
     * handling.
     */
    Callback<T> delegate;
    Context context;
    Retrofit retrofit;
    AlertDialog.Builder dialogBuilder;
    /**
     * Optional per-error-code hooks; when null, no code matching is done.
     */
    List<ErrorReporter> errorHandlers;
    /**
     * Acted on only when it is exactly "toast", "dialog" or "nothing", because each branch
     * compares whole strings; any other value shows nothing.
     */
    String errorDisplayMode = "toast";
    ProgressDialog progressDialog;

    boolean showProgress = false;
    boolean cancelable = true;
    boolean cancelOnTouchOutside = true;

    ErrorHandlingCallback(Callback<T> delegate, Context context, Retrofit retrofit) {
        this(delegate, context, retrofit, null, null);
    }

    ErrorHandlingCallback(Callback<T> delegate, Context context, Retrofit retrofit, List<ErrorReporter> errorHandlers) {
        this(delegate, context, retrofit, null, errorHandlers);
    }

    /**
     * Passing a builder switches display to dialog mode, and that builder is shown as given, so
     * its content does not come from the error response.
     */
    ErrorHandlingCallback(Callback<T> delegate, Context context, Retrofit retrofit, AlertDialog.Builder dialogBuilder, List<ErrorReporter> errorHandlers) {
        this.retrofit = retrofit;
        this.delegate = delegate;
        this.context = context;
        this.dialogBuilder = dialogBuilder;
        if (dialogBuilder != null)
            this.errorDisplayMode = "dialog";
        this.errorHandlers = errorHandlers;
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.processing));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            progressDialog.setCancelable(cancelable);
            if (cancelable) {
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
     * Overrides the mode the constructor chose. For example, "nothing" silences the UI while the
     * reporters, the 401 logout and the delegate still run.
     */
    void setErrorDisplayMode(String errorDisplayMode) {
        this.errorDisplayMode = errorDisplayMode;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (progressDialog != null && showProgress) {
            progressDialog.dismiss();
        }

        // Network-level failures carry no ErrorResponse, so dialog mode shows only a builder the
        // caller supplied, and toast mode shows the generic server-error title. With no builder,
        // dialog mode shows nothing here.
        if (!errorDisplayMode.equals("nothing")) {
            if (errorDisplayMode.equals("dialog") && dialogBuilder != null) {
                dialogBuilder.show();
                try {
                    // Vibration is best-effort: a null service or a refused permission throws
                    // inside this try, so it cannot stop the delegate call below.
                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (errorDisplayMode.equals("toast")) {
                Toast.makeText(context, R.string.server_error_alert_title, Toast.LENGTH_SHORT).show();
            }
        }

        // Runs after any UI, so the caller's own failure handling always happens.
        delegate.onFailure(call, t);
    }

    /**
     * Fills dialogBuilder with a dialog for the given title and message but does not show it; the
     * caller does that. If inflation throws, the exception is swallowed and dialogBuilder stays as
     * the new builder without a view.
     */
    private void showErrorDialog(String title, String message) {

        try {
            dialogBuilder = new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            TextView txtMessage = dialogView.findViewById(R.id.txtMessage);
            txtMessage.setText(message);
            dialogView.requestFocus();
            dialogBuilder.setView(dialogView);
            // Posted to the view's queue, so the announcement runs after the current building work
            // instead of during it.
            dialogView.post(new Runnable() {
                @Override
                public void run() {
                    dialogView.announceForAccessibility(message);
                }
            });
            dialogBuilder.setPositiveButton(context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (progressDialog != null && showProgress) {
            progressDialog.dismiss();
        }

        // Only non-2xx responses get error handling; successful ones go straight to the delegate.
        if (!response.isSuccessful()) {
            ErrorResponse errorResponse = parseErrorResponse(retrofit, response);

            // Every reporter whose message equals the error code is called, so two reporters for
            // the same code both run. A null code matches none of them.
            if (errorHandlers != null && errorResponse != null) {
                for (ErrorReporter currentErrorHandler : errorHandlers) {
                    if (currentErrorHandler.message.equals(errorResponse.getErrorCode())) {
                        currentErrorHandler.callback.handleError(errorResponse);
                    }
                }
            }

            if (!errorDisplayMode.equals("nothing")) {
                switch (errorDisplayMode) {
                    case "dialog":
                        try {
                            // The dialog is skipped when the body could not be parsed, has no
                            // error code, or carries either of these two codes; the reporters
                            // above have still run in those cases.
                            if (errorResponse != null && errorResponse.getErrorCode() != null && !errorResponse.getErrorCode().equals("IndividualUserMobileNotFound") && !errorResponse.getErrorCode().equals("ServiceTemporaryNotAvailable")) {
                                String errorMessage = buildErrorMessage(context, errorResponse, response);
                                // With no builder from the caller, one is built from the localized
                                // message.
                                if (dialogBuilder == null) {
                                    showErrorDialog(context.getString(R.string.server_error_alert_title), errorMessage);
                                }
                                dialogBuilder.show();
                                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(500);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Cleared whether or not a dialog appeared, so a later error on this
                            // instance builds a fresh dialog from its own message.
                            dialogBuilder = null;
                        }
                        break;
                    case "toast":
                        // Toast mode shows a message even when the body was unparseable, because
                        // buildErrorMessage falls back to the default string.
                        String msg = buildErrorMessage(context, errorResponse, response);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            // Runs after the error UI and before the delegate, so by the time the delegate sees
            // this response the local data is already cleared.
            if (response.code() == 401) {
                handleSessionExpired();
            }
        }

        delegate.onResponse(call, response);
    }

    /**
     * Deletes the cached user-specific and lookup tables in one transaction, then logs out. The
     * session-expired toast appears whether or not these steps throw.
     */
    private void handleSessionExpired() {
        try {
            final Realm realm = MyApplication.getRealmInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Dependents.class);
                    realm.delete(EstablishmentDependents.class);
                    realm.delete(UserProfileResponseModel.class);
                    realm.delete(ReportType.class);
                    realm.delete(PellarelService.class);
                }
            });


            new MainUser();
            MainUser.logout(context);

            Toast.makeText(context, context.getString(R.string.sessionExpired), Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.sessionExpired), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Looks up a stored LocaleMessage by error code and server message and takes its text for the
     * app locale. Any null or empty result yields default_service_unavailable, so the caller never
     * gets null. For example, a null errorResponse skips the lookup and returns the default.
     */
    private String buildErrorMessage(Context context, ErrorResponse errorResponse, Response<T> response) {
        String errorMsg = null;
        if (errorResponse != null) {
            String errorCode = errorResponse.getErrorCode();
            LocaleMessage localeMessage = LocaleMessage.getLocalMessage(errorCode, errorResponse.getErrorMessage());

            if (localeMessage != null) {
                errorMsg = localeMessage.getMessage().getStringVal(context.getString(R.string.appLocale));
            } else {
                Log.i("WebCallback", "errorCode is null");
            }

            if (errorMsg != null && !errorMsg.isEmpty()) {
                Log.i("WebCallback", "errorMsg  is null or empty");
            } else {
                errorMsg = context.getString(R.string.default_service_unavailable);
            }
        }

        if (errorMsg == null || errorMsg.isEmpty()) {
            errorMsg = context.getString(R.string.default_service_unavailable);
        }
        return errorMsg;
    }

    /**
     * Tries Retrofit's registered converter for ErrorResponse first. If that throws, it logs the
     * raw body and tries Gson directly. Returns null when neither succeeds, and callers treat null
     * as no parsed error.
     */
    private ErrorResponse parseErrorResponse(Retrofit retrofit, Response<?> response) {
        ErrorResponse error;

        try {
            Converter<ResponseBody, ErrorResponse> converter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            error = converter.convert(response.errorBody());
        } catch (Exception e) {
            e.printStackTrace();

            // Try to deserialize manually
            error = null;
            try {
                ResponseBody errorResponseBody = response.errorBody();
                LogUtils.logError("WebCallback", "response.errorBody: " + response.errorBody().string());
                error = (new Gson()).fromJson(errorResponseBody.string(), ErrorResponse.class);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return error;
    }
}
