/*
 * Turns failed Retrofit calls into feedback for the user inside an Rx subscriber. onError reacts
 * only to a UCException, and skips it when its error code is on the ignored list. It then uses the
 * exception's notification type to show a short toast, a custom alert dialog with a 500 ms
 * vibration, or nothing. Message text comes from resolveMessage, which prefers a localized entry
 * and falls back to a generic string. The abstract handleError runs only when the user presses OK
 * on that dialog. onNext and onCompleted do nothing, so a successful response is handled only if a
 * subclass overrides onNext.
 */
package com.pellarel.PELLAREL.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Subscriber;

public abstract class ErrorSubscriber<T> extends Subscriber<Response<T>> {
    /**
     * Used for toasts, dialogs, strings and vibration. When built from a fragment it is whatever
     * getActivity returned, which is null for a fragment that is not attached, so most uses check
     * for null first.
     */
    private Context context;
    /**
     * Shared by three places: showErrorDialog creates it, showError shows it, and the OK listener
     * sets it back to null.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Error codes whose display is suppressed, compared without regard to case; filled through
     * addIgnoredCode.
     */
    ArrayList<String> ignoredCodes ;
    public void onNext(Response<T> tResponse) {

    }

    public ErrorSubscriber(Activity activity){
        this.context = activity;
        this.ignoredCodes = new ArrayList<>();
    }
    public ErrorSubscriber(android.app.Fragment fragment){
        this.context = fragment.getActivity();
        this.ignoredCodes = new ArrayList<>();
    }
    public ErrorSubscriber(Fragment fragment){
        this.context = fragment.getActivity();
        this.ignoredCodes = new ArrayList<>();
    }



    @Override
    public void onCompleted() {

    }

    public abstract void handleError(Throwable error);

    @Override
    public void onError(Throwable e) {
        // Any other throwable, such as the plain Exception that HttpErrorMapper emits for a null
        // response, shows nothing and never reaches handleError.
        if (e instanceof UCException) {
            showError((UCException) e);
        }
    }

    public void showError(UCException ex) {



        if (ex != null) {
            // Example: after addIgnoredCode("IndividualUserMobileNotFound"), an error with code
            // "individualusermobilenotfound" returns here and nothing is shown. An error with a
            // null code never matches.
            for (String ignoreCode : ignoredCodes) {
                if (ex.getErrorCode() != null && ex.getErrorCode().equalsIgnoreCase(ignoreCode))
                    return;
            }
            String notificationType = ex.getNotificationType();

            // Any value other than "toast" or "dialog", including UCException's default "nothing",
            // takes the default branch and shows nothing.
            switch (notificationType) {
                case "toast": {
                    final String text = resolveMessage(ex);
                    // The no-argument Handler uses the calling thread's Looper, so the toast is
                    // queued on the thread that delivered onError.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (context != null)
                                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

                        }
                    });
                    break;
                }
                default:{
                    break;
                }
                case "dialog": {
                    try {
                        // The dialog is shown only when the error has a non-null code; without one
                        // this branch shows nothing.
                        if (ex != null && ex.getErrorCode() != null) {
                            String message = resolveMessage(ex);
                            // A new builder is made for each dialog; the OK button resets
                            // it to null.
                            if (context != null) {
                                showErrorDialog(context.getString(R.string.server_error_alert_title), message, ex);

                            }
                             dialogBuilder.show();
                            if (context != null) {
                                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                v.vibrate(500);
                            }

                        }
                    } catch (Exception e) {
                        // A failure while building or showing the dialog is only printed, so
                        // onError never rethrows it.
                        e.printStackTrace();
                    }
                    break;
                }

            }
        }
    }

    /**
     * Builds the dialog but does not show it. The custom layout gets the title and message, the
     * message is announced for accessibility, and the OK button runs handleError before it
     * dismisses.
     */
    private void showErrorDialog(String title, final String message, final UCException ex) {
        try{
            dialogBuilder = new AlertDialog.Builder(this.context);
            LayoutInflater inflater = LayoutInflater.from(this.context);
            final View dialogView = inflater.inflate(R.layout.dialog_custom_layout, null);

            TextView txtTitle = dialogView.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            TextView txtMessage =  dialogView.findViewById(R.id.txtMessage);
            txtMessage.setText(message);


            dialogView.requestFocus();


            dialogBuilder.setView(dialogView);

            // Posting defers the announcement to the view's message queue instead of running it
            // while the dialog is still being built.
            dialogView.post(new Runnable() {
                @Override
                public void run() {

                    dialogView.announceForAccessibility(message);
                }
            });

            dialogBuilder.setPositiveButton(context.getString(R.string.btn_ok),new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // handleError receives the same UCException that produced this dialog, before
                    // the dialog is dismissed.
                    handleError(ex);
                    dialog.dismiss();
                    dialogBuilder = null;

                }
            });

        }catch (Exception e){

            e.getLocalizedMessage();
        }
    }

    /**
     * Returns this so calls can be chained, as in addIgnoredCode(a).addIgnoredCode(b). Every
     * constructor creates the list.
     */
    public ErrorSubscriber addIgnoredCode(String code) {
        if (ignoredCodes != null) {
            this.ignoredCodes.add(code);
        }
        return this;

    }

    /**
     * Looks up a LocaleMessage from the error code and message, then takes its text for the locale
     * named by R.string.appLocale. If there is no entry, or the text is null or empty, the default
     * service-unavailable string is used, so the result is null only when context is null.
     * Example: an unknown code with no LocaleMessage yields the default string.
     */
    private String resolveMessage(UCException ex) {
        String message = null;
        if (ex != null) {
            LocaleMessage localeMessage = LocaleMessage.getLocalMessage(ex.getErrorCode(), ex.getErrorMessage());
            if (localeMessage != null && context != null) {
                message = localeMessage.getMessage().getStringVal(context.getString(R.string.appLocale));
            }
            if (message == null || message.isEmpty()) {
                if (context != null) {
                    message = context.getString(R.string.default_service_unavailable);
                }
            }
        }

        // Also covers a null ex, which skips the block above.
        if ((message == null|| message.isEmpty()) && context != null)
            message = context.getString(R.string.default_service_unavailable);

        return message;
    }



}
