/*
 * Plain data holder for one notification: an id, a sent date kept as raw text, and a nested bean
 * with the message and one flag per platform; the javadoc samples show the JSON shape the field
 * names mirror. No method does more than get or set a field.
 */
package com.pellarel.PELLAREL.classes;

public class NotificationItem {

    /**
     * notificationId : 1
     * notificationText : {"msg":"Your visa will be expired soon","android":true,"ios":true,"wp":true,"bb":true}
     */

    private int notificationId;
    /**
     * Null until set; the message is reachable only through this bean.
     */
    private NotificationTextBean notificationText;
    /**
     * Kept as a string; nothing here parses or checks its format.
     */
    private String sentDate;

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public NotificationTextBean getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(NotificationTextBean notificationText) {
        this.notificationText = notificationText;
    }

    public String getSentDate() {
        return sentDate;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    /**
     * The message plus four platform flags; the flags are primitives, so they are never null and
     * start false.
     */
    public static class NotificationTextBean {
        /**
         * msg : Your visa will be expired soon
         * android : true
         * ios : true
         * wp : true
         * bb : true
         */

        private String msg;
        private boolean android;
        private boolean ios;
        private boolean wp;
        private boolean bb;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public boolean isAndroid() {
            return android;
        }

        public void setAndroid(boolean android) {
            this.android = android;
        }

        public boolean isIos() {
            return ios;
        }

        public void setIos(boolean ios) {
            this.ios = ios;
        }

        public boolean isWp() {
            return wp;
        }

        public void setWp(boolean wp) {
            this.wp = wp;
        }

        public boolean isBb() {
            return bb;
        }

        public void setBb(boolean bb) {
            this.bb = bb;
        }
    }
}
