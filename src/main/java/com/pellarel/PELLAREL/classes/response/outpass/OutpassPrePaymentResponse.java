/*
 * Holds a payment request token and a payment URL, bound to the JSON keys PaymentRequestToken and
 * PaymentURL, and passable through an Android Parcel.
 */
package com.pellarel.PELLAREL.classes.response.outpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class OutpassPrePaymentResponse implements Parcelable {

    @SerializedName("PaymentRequestToken")
    private String mPaymentRequestToken;
    @SerializedName("PaymentURL")
    private String mPaymentURL;

    /**
     * Reads the token then the URL, the same order writeToParcel writes them; swapping either side
     * would put the URL into the token field and the other way round.
     */
    protected OutpassPrePaymentResponse(Parcel in) {
        mPaymentRequestToken = in.readString();
        mPaymentURL = in.readString();
    }

    public String getPaymentRequestToken() {
        return mPaymentRequestToken;
    }

    public String getPaymentURL() {
        return mPaymentURL;
    }

    public void setPaymentRequestToken(String paymentRequestToken) {
        mPaymentRequestToken = paymentRequestToken;
    }

    public void setPaymentURL(String paymentURL) {
        mPaymentURL = paymentURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.mPaymentRequestToken);
        dest.writeString(this.mPaymentURL);
    }

    /**
     * Android uses CREATOR to turn a Parcel back into this class through the protected
     * constructor.
     */
    public static final Creator<OutpassPrePaymentResponse> CREATOR = new Creator<OutpassPrePaymentResponse>() {
        @Override
        public OutpassPrePaymentResponse createFromParcel(Parcel source) {
            return new OutpassPrePaymentResponse(source);
        }

        @Override
        public OutpassPrePaymentResponse[] newArray(int size) {
            return new OutpassPrePaymentResponse[size];
        }
    };
}
