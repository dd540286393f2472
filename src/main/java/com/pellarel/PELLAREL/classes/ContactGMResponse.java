/*
 * Nested response for the email request: SendEmailToGDResponse wraps SendEmailToGDResult, which
 * carries a numeric SendStatus and an ErrorDescription. Any level missing from the data stays
 * null.
 */
package com.pellarel.PELLAREL.classes;

public class ContactGMResponse {

    private SendEmailToGDResponseBean SendEmailToGDResponse;

    public SendEmailToGDResponseBean getSendEmailToGDResponse() {
        return SendEmailToGDResponse;
    }

    public void setSendEmailToGDResponse(SendEmailToGDResponseBean SendEmailToGDResponse) {
        this.SendEmailToGDResponse = SendEmailToGDResponse;
    }

    /**
     * Middle level that only wraps the result object.
     */
    public static class SendEmailToGDResponseBean {

        private SendEmailToGDResultBean SendEmailToGDResult;

        public SendEmailToGDResultBean getSendEmailToGDResult() {
            return SendEmailToGDResult;
        }

        public void setSendEmailToGDResult(SendEmailToGDResultBean SendEmailToGDResult) {
            this.SendEmailToGDResult = SendEmailToGDResult;
        }

        public static class SendEmailToGDResultBean {

            private String ErrorDescription;
            /**
             * Defaults to 0 and ErrorDescription to null when the values are never set.
             */
            private int SendStatus;

            public String getErrorDescription() {
                return ErrorDescription;
            }

            public int getSendStatus() {
                return SendStatus;
            }

            public void setErrorDescription(String ErrorDescription) {
                this.ErrorDescription = ErrorDescription;
            }

            public void setSendStatus(int SendStatus) {
                this.SendStatus = SendStatus;
            }
        }
    }
}
