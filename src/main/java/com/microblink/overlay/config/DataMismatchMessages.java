/*
 * Holds a title, a message and retry button text, produced by a builder that resolves strings
 * through an Android Context. For each string, the String setter overwrites any value, while the
 * resource-id setter fills the field only while it is still unset. build() then falls back to
 * default string resources for whatever is still null.
 */
package com.microblink.overlay.config;

import android.content.Context;

import com.microblink.res.Strings;

public class DataMismatchMessages {
    private final String title;

    private final String message;

    private final String retryButton;

    DataMismatchMessages(String title, String messsage, String retryButton) {
        this.title = title;
        this.message = messsage;
        this.retryButton = retryButton;
    }

    public String getRetryButton() {
        return retryButton;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public static class DataMismatchMessagesBuilder {
        private Context context;

        private String title;

        private String message;

        private String retryButton;

        public DataMismatchMessagesBuilder(Context context) {
            this.context = context;
        }

        /**
         * The fallbacks are written into the builder's own fields, so after build() the resource
         * setters no longer change anything and a second build() yields the same three strings.
         */
        public DataMismatchMessages build() {
            if (title == null) {
                title = context.getString(Strings.mb_data_not_match_title);
            }
            if (message == null) {
                message = context.getString(Strings.mb_data_not_match_msg);
            }
            if (retryButton == null) {
                retryButton = context.getString(Strings.mb_data_not_match_retry_button);
            }
            return new DataMismatchMessages(title, message, retryButton);
        }

        /**
         * Id 0 is ignored, and so is any id once a message is set, so among resource calls the
         * first wins; setMessage("A") followed by setMessageRes(r) keeps "A".
         */
        public DataMismatchMessagesBuilder setMessageRes(int messageRes) {
            if (messageRes != 0 && message == null) {
                message = context.getString(messageRes);
            }
            return this;
        }

        public DataMismatchMessagesBuilder setTitleRes(int titleRes) {
            if (titleRes != 0 && title == null) {
                title = context.getString(titleRes);
            }
            return this;
        }

        /**
         * A null argument is ignored rather than clearing the field, so null cannot be used to
         * return to the default message.
         */
        public DataMismatchMessagesBuilder setMessage(String message) {
            if (message != null) {
                this.message = message;
            }
            return this;
        }

        public DataMismatchMessagesBuilder setTitle(String title) {
            if (title != null) {
                this.title = title;
            }
            return this;
        }


        public DataMismatchMessagesBuilder setRetryButtonRes(int retryButtonRes) {
            if (retryButtonRes != 0 && retryButton == null) {
                retryButton = context.getString(retryButtonRes);
            }
            return this;
        }

        public DataMismatchMessagesBuilder setRetryButton(String retryButton) {
            if (retryButton != null) {
                this.retryButton = retryButton;
            }
            return this;
        }


    }
}
