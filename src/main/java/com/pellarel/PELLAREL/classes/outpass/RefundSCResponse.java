/*
 * Holds the refund figures the API returns for one application: the amounts, the fee and its VAT,
 * whether a refund is allowed and which refund type applies. Gson fills the fields from their
 * annotated keys, and the class can be parceled between Android components. No amount is computed
 * here; every value is kept exactly as received or set.
 */
package com.pellarel.PELLAREL.classes.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RefundSCResponse implements Parcelable {
    /**
     * The amounts are doubles, so a value such as 10.1 is held as a binary approximation;
     * writeDouble and readDouble carry the same bits unchanged across a Parcel.
     */
    @SerializedName("ActualRefundAmount")
    private double mActualRefundAmount;
    @SerializedName("ApplicableRefundAmount")
    private double mApplicableRefundAmount;
    @SerializedName("ApplicationNumber")
    private String mApplicationNumber;
    /**
     * Parceled as a single byte, 1 for true and 0 for false, because the read side treats any
     * nonzero byte as true.
     */
    @SerializedName("IsRefundable")
    private boolean mIsRefundable;
    @SerializedName("RefundFee")
    private double mRefundFee;
    @SerializedName("RefundFeeVAT")
    private double mRefundFeeVAT;
    /**
     * A primitive long, so a missing "RefundTypeId" key leaves it at 0.
     */
    @SerializedName("RefundTypeId")
    private long mRefundTypeId;

    /**
     * Reads the same sequence writeToParcel writes: two doubles, the string, the flag byte, two
     * more doubles, then the long. Changing either side alone would misread every field after the
     * change.
     */
    protected RefundSCResponse(Parcel in) {
        mActualRefundAmount = in.readDouble();
        mApplicableRefundAmount = in.readDouble();
        mApplicationNumber = in.readString();
        mIsRefundable = in.readByte() != 0;
        mRefundFee = in.readDouble();
        mRefundFeeVAT = in.readDouble();
        mRefundTypeId = in.readLong();
    }

    public static final Creator<RefundSCResponse> CREATOR = new Creator<RefundSCResponse>() {
        @Override
        public RefundSCResponse createFromParcel(Parcel in) {
            return new RefundSCResponse(in);
        }

        @Override
        public RefundSCResponse[] newArray(int size) {
            return new RefundSCResponse[size];
        }
    };

    public double getActualRefundAmount() {
        return mActualRefundAmount;
    }

    public double getApplicableRefundAmount() {
        return mApplicableRefundAmount;
    }

    public String getApplicationNumber() {
        return mApplicationNumber;
    }

    public boolean getIsRefundable() {
        return mIsRefundable;
    }

    public double getRefundFee() {
        return mRefundFee;
    }

    public double getRefundFeeVAT() {
        return mRefundFeeVAT;
    }

    public long getRefundTypeId() {
        return mRefundTypeId;
    }

    public void setActualRefundAmount(double actualRefundAmount) {
        mActualRefundAmount = actualRefundAmount;
    }

    public void setApplicableRefundAmount(double applicableRefundAmount) {
        mApplicableRefundAmount = applicableRefundAmount;
    }

    public void setApplicationNumber(String applicationNumber) {
        mApplicationNumber = applicationNumber;
    }

    public void setIsRefundable(boolean isRefundable) {
        mIsRefundable = isRefundable;
    }

    public void setRefundFee(double refundFee) {
        mRefundFee = refundFee;
    }

    public void setRefundFeeVAT(double reFundFeeVAT) {
        mRefundFeeVAT = reFundFeeVAT;
    }

    public void setRefundTypeId(long refundTypeId) {
        mRefundTypeId = refundTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mActualRefundAmount);
        dest.writeDouble(mApplicableRefundAmount);
        dest.writeString(mApplicationNumber);
        dest.writeByte((byte) (mIsRefundable ? 1 : 0));
        dest.writeDouble(mRefundFee);
        dest.writeDouble(mRefundFeeVAT);
        dest.writeLong(mRefundTypeId);
    }
}
