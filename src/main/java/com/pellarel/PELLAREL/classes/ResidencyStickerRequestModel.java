/*
 * Request body, serialized under Gson names, asking for a report for one residence file: a report
 * type code, an email, the file number and a list of residency ids.
 */
package com.pellarel.PELLAREL.classes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResidencyStickerRequestModel {
   /**
    * Report type codes kept as strings to match the String field; no method here applies them.
    */
   public static final String REPORT_TYPE="5";
    public static final String DOWNLOAD_VISA="1";
    @SerializedName("reportType")
    private String reportType;
    @SerializedName("email")
    private String email;
    @SerializedName("resFileNo")
    private String resFileNo;
    /**
     * Sent under the JSON key "ids", not under the Java field name.
     */
    @SerializedName("ids")
    private List<String> residencyNumbers;

    public ResidencyStickerRequestModel(String reportType, String email, String resFileNo, List<String> residencyNumbers) {
        this.reportType = reportType;
        this.email = email;
        this.resFileNo = resFileNo;
        this.residencyNumbers = residencyNumbers;
    }

    /**
     * Leaves every field null, for deserialization or for filling through the setters.
     */
    public ResidencyStickerRequestModel() {
    }

    public String getEmail() {
        return email;
    }

    public String getReportType() {
        return reportType;
    }

    public String getResFileNo() {
        return resFileNo;
    }

    /**
     * Returns the list itself, not a copy, so changes made to it alter the request.
     */
    public List<String> getResidencyNumbers() {
        return residencyNumbers;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setResFileNo(String resFileNo) {
        this.resFileNo = resFileNo;
    }

    public void setResidencyNumbers(List<String> residencyNumbers) {
        this.residencyNumbers = residencyNumbers;
    }


}
