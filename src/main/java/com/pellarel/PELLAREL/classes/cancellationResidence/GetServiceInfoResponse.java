/*
 * Parsed reply to a service-info request, where the data field is itself a JSON string, alongside
 * a fee list and a workflow token. decodeDataJSON parses that string into GetServiceInfoData and
 * pulls out the sponsor email.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServiceInfoResponse {
    public final static String TAG = GetServiceInfoResponse.class.getCanonicalName();

    @SerializedName("data")
    private String data;

    @SerializedName("fees")
    private List<Fees> feesList;

    @SerializedName("workflowToken")
    private String workflowToken;

    public GetServiceInfoResponse(String data, List<Fees> feesList, String workflowToken) {
        this.data = data;
        this.feesList = feesList;
        this.workflowToken = workflowToken;
    }

    /**
     * Returns the sponsor email, or an empty string when the email is absent or parsing inside the
     * try block fails.
     */
    public String decodeDataJSON() {
        // Each backslash-quote pair becomes a single quote before parsing; for example the text
        // \"x\" inside data becomes 'x'. This runs outside the try block.
        String updatedString = data.replace("\\\"", "\'");
        String sponsorEmail = null;
        try {
            GetServiceInfoData parsedData = new Gson().fromJson(updatedString, GetServiceInfoData.class);
            sponsorEmail = parsedData.getSponsorDetails().getSponsorEmail();
            if (sponsorEmail != null)
                return sponsorEmail;
            else return "";
        } catch (Exception ex) {
            // Syntax errors, and a null result or missing SponsorDetails that makes the chained
            // getter throw, all land here and fall through to the empty result.
            ex.printStackTrace();

        }
        return "";
    }

    public String getData() {
        return data;
    }

    public List<Fees> getFeesList() {
        return feesList;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFeesList(List<Fees> feesList) {
        this.feesList = feesList;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }
}
