/*
 * A plain holder for a refund submission. The caller fills it through the setters, and nothing
 * here checks or converts the values.
 */
package com.pellarel.PELLAREL.pellarel_services.refund;

/**
 * Refund submission. The bank fields are set only for a refund to a bank account.
 */
public class RefundSubmitRequest {

    /**
     * Every field starts null and stays null unless its setter is called.
     */
    private String applicationId;
    private String ibanNumber;
    private String bankName;
    private String beneficiaryName;

    public String getApplicationId() {
        return applicationId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setIbanNumber(String ibanNumber) {
        this.ibanNumber = ibanNumber;
    }
}
