/*
 * Request body for sending an email: the constructor copies the sender, subject, message and two
 * flags into a nested MailDetailsBean stored as MailDetails.
 */
package com.pellarel.PELLAREL.classes;

public class ContactGMRequest {

    private MailDetailsBean MailDetails;

    /**
     * The email argument becomes fromEmail, message becomes bodyText, and isArabic sets
     * isConfirmEmailArabic.
     */
    public ContactGMRequest(String email, String subject, String message, boolean isBodyHTML, boolean isArabic) {

        MailDetailsBean mailDetailsBean = new MailDetailsBean();
        mailDetailsBean.setFromEmail(email);
        mailDetailsBean.setBodyText(message);
        mailDetailsBean.setIsBodyHtml(isBodyHTML);
        mailDetailsBean.setSubject(subject);
        mailDetailsBean.setIsConfirmEmailArabic(isArabic);

        setMailDetails(mailDetailsBean);
    }

    public MailDetailsBean getMailDetails() {
        return MailDetails;
    }

    public void setMailDetails(MailDetailsBean MailDetails) {
        this.MailDetails = MailDetails;
    }

    /**
     * Plain holder for the mail fields. Its booleans default to false and its strings to null
     * until set.
     */
    public static class MailDetailsBean {

        private String bodyText;
        private String fromEmail;
        private boolean isBodyHtml;
        private boolean isConfirmEmailArabic;
        private String subject;

        public String getBodyText() {
            return bodyText;
        }

        public String getFromEmail() {
            return fromEmail;
        }

        public String getSubject() {
            return subject;
        }

        public boolean isIsBodyHtml() {
            return isBodyHtml;
        }

        public boolean isIsConfirmEmailArabic() {
            return isConfirmEmailArabic;
        }

        public void setBodyText(String bodyText) {
            this.bodyText = bodyText;
        }

        public void setFromEmail(String fromEmail) {
            this.fromEmail = fromEmail;
        }

        public void setIsBodyHtml(boolean isBodyHtml) {
            this.isBodyHtml = isBodyHtml;
        }

        public void setIsConfirmEmailArabic(boolean isConfirmEmailArabic) {
            this.isConfirmEmailArabic = isConfirmEmailArabic;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
