/*
 * Builds a platform ProgressDialog through a chained nested builder and returns it without showing
 * it. The method named Builder creates the dialog and must run first, because every setter writes
 * to the field it fills. getProgress chains creation, message, cancel flags and indeterminate mode
 * in that order.
 */
package com.pellarel.PELLAREL.utils.generalUtils;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomProgressDialog {

    public static class Builder{
        ProgressDialog progressdialog;

        /**
         * This is an ordinary method that returns the builder, not a constructor; until it runs
         * the field is null and each setter would throw NullPointerException.
         */
        public Builder Builder(Context context){
            progressdialog = new ProgressDialog(context);
            return this;
        }
        public ProgressDialog getProgressdialog() {
            return progressdialog;
        }
        public Builder setCancelOnTouch(boolean cancel) {
            progressdialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setMessage(String message) {
            progressdialog.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            progressdialog.setCancelable(cancelable);
            return this;
        }


        public Builder setIndeterminateStatus(boolean indeterminateStatus) {
            progressdialog.setIndeterminate(indeterminateStatus);
            return this;
        }



    }

    /**
     * The one cancelable flag drives both setCancelable and setCanceledOnTouchOutside, so a
     * non-cancelable dialog also ignores touches outside it.
     */
    public static ProgressDialog getProgress(Context context, String message, boolean cancelable) {
             return new Builder().Builder(context)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setCancelOnTouch(cancelable)
                    .setIndeterminateStatus(true)
                    .getProgressdialog();
    }



}
