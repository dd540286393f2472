/*
 * Describes one step of a service flow: the view to show, the form id, configuration and context,
 * the application id, payment URL, workflow token, and lists of documents, fees, list rows, extra
 * buttons and dependents. Screens read it through getters, and it can be passed between components
 * as a Parcelable. writeToParcel and the Parcel constructor walk the same fixed sequence of
 * fields, and CREATOR rebuilds instances through that constructor. The form context is the only
 * field that is neither a string nor a list, and it crosses the parcel as JSON text.
 */
package com.pellarel.PELLAREL.classes.response.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.pellarel.PELLAREL.classes.ApplicationListItem;
import com.pellarel.PELLAREL.classes.Document;
import com.pellarel.PELLAREL.classes.Fee;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.response.AdditionalButtonsModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

public class ServiceStepResponse implements Parcelable {

    private String view;
    private String data;
    private String applicationId;
    private String paymentUrl;
    private String workflowToken;
    private String formId;
    private String formConfiguration;
    /**
     * Kept as a parsed JSON tree. getFormContextAsString serializes it when text is needed.
     */
    private JsonElement formContext;
    private String notificationMessage;
    private List<Document> documents;
    private List<Fee> fees;
    private List<ApplicationListItem> listData;
    private List<AdditionalButtonsModel> additionalButtons;
    private List<IssuedVisa> dependents;

    public ServiceStepResponse() {
    }

    public List<AdditionalButtonsModel> getAdditionalButtons() {
        return additionalButtons;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getData() {
        return data;
    }

    public List<IssuedVisa> getDependents() {
        return dependents;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public String getFormConfiguration() {
        return formConfiguration;
    }

    /**
     * Gives the JSON text of the form context, or "{}" when it is null, so callers and the parcel
     * writer always get a parseable object literal.
     */
    public String getFormContextAsString() {
        if (formContext != null) {
            return formContext.toString();
        }

        return "{}";
    }

    public String getFormId() {
        return formId;
    }

    public List<ApplicationListItem> getListData() {
        return listData;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getView() {
        return view;
    }

    public String getWorkflowToken() {
        return workflowToken;
    }

    public void setAdditionalButtons(List<AdditionalButtonsModel> additionalButtons) {
        this.additionalButtons = additionalButtons;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDocuments(List<Document> documents) {
        this.documents = documents;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    public void setFormConfiguration(String formConfiguration) {
        this.formConfiguration = formConfiguration;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setListData(List<ApplicationListItem> listData) {
        this.listData = listData;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setWorkflowToken(String workflowToken) {
        this.workflowToken = workflowToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.view);
        dest.writeString(this.applicationId);
        dest.writeString(this.paymentUrl);
        dest.writeString(this.workflowToken);
        dest.writeTypedList(this.documents);
        dest.writeTypedList(this.fees);
        dest.writeTypedList(this.listData);
        dest.writeTypedList(this.additionalButtons);
        dest.writeTypedList(this.dependents);
        dest.writeString(this.formId);
        dest.writeString(this.formConfiguration);
        dest.writeString(this.data);
        // Written through getFormContextAsString rather than from the field, so a null context
        // goes out as "{}" and the reader never has to parse a null string.
        dest.writeString(getFormContextAsString());
        dest.writeString(this.notificationMessage);
    }

    protected ServiceStepResponse(Parcel in) {
        this.view = in.readString();
        this.applicationId = in.readString();
        this.paymentUrl = in.readString();
        this.workflowToken = in.readString();
        // Each list is rebuilt with its element type's CREATOR. A null list written by
        // writeTypedList comes back as null.
        this.documents = in.createTypedArrayList(Document.CREATOR);
        this.fees = in.createTypedArrayList(Fee.CREATOR);
        this.listData = in.createTypedArrayList(ApplicationListItem.CREATOR);
        this.additionalButtons = in.createTypedArrayList(AdditionalButtonsModel.CREATOR);
        this.dependents = in.createTypedArrayList(IssuedVisa.CREATOR);
        this.formId = in.readString();
        this.formConfiguration = in.readString();
        this.data = in.readString();
        // Parsing the written text gives back a JsonElement. A context that was null before
        // parceling comes back as an empty JSON object, not null.
        this.formContext = new JsonParser().parse(in.readString());
        this.notificationMessage = in.readString();
    }

    public static final Parcelable.Creator<ServiceStepResponse> CREATOR = new Parcelable.Creator<ServiceStepResponse>() {
        @Override
        public ServiceStepResponse createFromParcel(Parcel source) {
            return new ServiceStepResponse(source);
        }

        @Override
        public ServiceStepResponse[] newArray(int size) {
            return new ServiceStepResponse[size];
        }
    };
}
