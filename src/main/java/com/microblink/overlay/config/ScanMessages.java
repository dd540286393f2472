/*
 * ScanMessagesBuilder gathers five strings and four ints, and build() copies them into an
 * immutable ScanMessages. build() supplies no fallbacks. Only the tooltip gets a value up front,
 * resolved in the builder's constructor; the other strings stay null and the ints stay 0 unless
 * set. String setters ignore null and overwrite otherwise. Resource-id setters ignore 0 and fill a
 * string only while it is null.
 */
package com.microblink.overlay.config;

import android.content.Context;

import com.microblink.res.Strings;

/**
 * Holds information which the scanning activity is supposed to show to users. Created
 * by a builder which resolves string resources with a context.
 */
public class ScanMessages {
    private final String tooltip;

    private final String message;

    private final String title;

    private final String subtitle;

    private final String hint;

    /**
     * frameRes and marginRes are passed through as raw integers; the builder never resolves them,
     * and they are 0 when unset.
     */
    private final int frameRes;

    /**
     * textColor and strokeColor are stored exactly as given and are 0 when their setters are not
     * called.
     */
    private final int textColor;

    private final int strokeColor;

    private final int marginRes;

    ScanMessages(String tooltip, String message, String title, String subtitle, String hint, int frameRes, int textColor, int strokeColor, int marginRes) {
        this.tooltip = tooltip;
        this.message = message;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.frameRes = frameRes;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.marginRes = marginRes;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getFrameRes() {
        return frameRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public String getTooltip() {
        return tooltip;
    }

    public int getMarginRes() {
        return marginRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public static class ScanMessagesBuilder {
        private Context context;

        private String tooltip;

        private String message;

        private String title;

        private String subtitle;

        private String hint;

        private int frameRes;

        private int textColor;

        private int strokeColor;

        private int marginRes;

        /**
         * The tooltip starts as the glare tooltip string, and setTooltipRes only fills a null
         * tooltip, so replacing this default takes setTooltip.
         */
        public ScanMessagesBuilder(Context context) {
            this.context = context;
            tooltip = context.getString(Strings.mb_tooltip_glare);
        }

        /**
         * Title, message, subtitle and hint that were never set come out as null, so callers of
         * those getters have to handle null.
         */
        public ScanMessages build() {
            return new ScanMessages(tooltip, message, title, subtitle, hint, frameRes, textColor, strokeColor, marginRes);
        }

        /**
         * Stored without any check, so a later call replaces an earlier one, unlike the
         * resource-id string setters, where the first id wins.
         */
        public ScanMessagesBuilder setFrameRes(int frameRes) {
            this.frameRes = frameRes;
            return this;
        }

        /**
         * Id 0 is skipped and the first resolved id wins; after setSubtitle("X"), a later
         * setSubtitleRes(r) leaves "X" in place.
         */
        public ScanMessagesBuilder setSubtitleRes(int subtitleRes) {
            if (subtitleRes != 0 && subtitle == null) {
                subtitle = context.getString(subtitleRes);
            }
            return this;
        }

        public ScanMessagesBuilder setHintRes(int hintRes) {
            if (hintRes != 0 && hint == null) {
                hint = context.getString(hintRes);
            }
            return this;
        }

        public ScanMessagesBuilder setMarginRes(int marginRes) {
            this.marginRes = marginRes;
            return this;
        }

        public ScanMessagesBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ScanMessagesBuilder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public ScanMessagesBuilder setMessageRes(int messageRes) {
            if (messageRes != 0 && message == null) {
                message = context.getString(messageRes);
            }
            return this;
        }

        public ScanMessagesBuilder setTitleRes(int titleRes) {
            if (titleRes != 0 && title == null) {
                title = context.getString(titleRes);
            }
            return this;
        }

        public ScanMessagesBuilder setTooltipRes(int tooltipRes) {
            if (tooltipRes != 0 && tooltip == null) {
                tooltip = context.getString(tooltipRes);
            }
            return this;
        }

        public ScanMessagesBuilder setMessage(String message) {
            if (message != null) {
                this.message = message;
            }
            return this;
        }

        public ScanMessagesBuilder setTooltip(String tooltip) {
            if (tooltip != null) {
                this.tooltip = tooltip;
            }
            return this;
        }

        /**
         * Null leaves the current subtitle, whether it came from an earlier string or from a
         * resolved resource id.
         */
        public ScanMessagesBuilder setSubtitle(String subtitle) {
            if (subtitle != null) {
                this.subtitle = subtitle;
            }
            return this;
        }

        public ScanMessagesBuilder setHint(String hint) {
            if (hint != null) {
                this.hint = hint;
            }
            return this;
        }

        public ScanMessagesBuilder setTitle(String title) {
            if (title != null) {
                this.title = title;
            }
            return this;
        }
    }
}
