/*
 * Carries a workflow's title, service id, application id, request code and confirm-exit flag
 * between the workflow activities, as a Parcelable in Intent extras.
 */
package com.pellarel.PELLAREL.pellarel_services.workflow;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkflowData implements Parcelable {
    String title;
    String serviceId;
    /**
     * The public constructor never sets this, so it stays null unless other code in the package
     * assigns it, and it is then parcelled as null.
     */
    String applicationId;
    int requestCode = -1;
    boolean isShowConfirmExitDialog = true;

    public WorkflowData(String title, String serviceId, int requestCode, boolean isShowConfirmExitDialog) {
        this.title = title;
        this.serviceId = serviceId;
        this.requestCode = requestCode;
        this.isShowConfirmExitDialog = isShowConfirmExitDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; the flag goes
        // out as one byte, 1 for true and 0 for false.
        dest.writeString(this.title);
        dest.writeString(this.serviceId);
        dest.writeString(this.applicationId);
        dest.writeInt(this.requestCode);
        dest.writeByte(this.isShowConfirmExitDialog ? (byte) 1 : (byte) 0);
    }

    protected WorkflowData(Parcel in) {
        this.title = in.readString();
        this.serviceId = in.readString();
        this.applicationId = in.readString();
        this.requestCode = in.readInt();
        // Any non-zero byte reads back as true.
        this.isShowConfirmExitDialog = in.readByte() != 0;
    }

    public static final Parcelable.Creator<WorkflowData> CREATOR = new Parcelable.Creator<WorkflowData>() {
        @Override
        public WorkflowData createFromParcel(Parcel source) {return new WorkflowData(source);}

        @Override
        public WorkflowData[] newArray(int size) {return new WorkflowData[size];}
    };
}
