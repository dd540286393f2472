/*
 * Holds the serialized application text and workflow token sent when an application is submitted,
 * and builds that text from an Application.
 */
package com.pellarel.PELLAREL.classes.cancellationResidence;

import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitApplicationRequest {

    public static final String KEY_APPLICATION = "Application";

    private String applicationData;
    private String workflowToken;

    public String getApplicationData() {
        return applicationData;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setApplicationData(String applicationData) {
        this.applicationData = applicationData;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }

    /**
     * Serializes the application wrapped in a one-entry map, so the output looks like
     * {"Application":{...}}, with the inner keys taken by Gson from the Application fields.
     */
    public String stringifyApplicationData(Application currentApplication) {
        JSONObject jsoApplication = new JSONObject();
        HashMap<String, Application> hashMap = new HashMap<String, Application>();
        hashMap.put(KEY_APPLICATION, currentApplication);
        try {
            jsoApplication.put(KEY_APPLICATION, currentApplication);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A Gson built with default settings leaves out null fields, so parts of the Application
        // left unset do not appear in the output at all.
        Gson gson = new Gson();
        return gson.toJson(hashMap);
    }

}
