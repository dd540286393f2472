/*
 * Fee line item with a type id, an amount and a resource key, with Gson names for the first two
 * and Parcelable support. The static populateViews inflates one item_fee row per fee into a
 * container through populateView. Each row gets a localised name from LocaleMessage and an amount
 * formatted with fees_fee_amount. populateViews also sums the amounts and writes the total into an
 * optional TextView.
 */
package com.pellarel.PELLAREL.classes;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

public class Fee implements Parcelable {

    public static final String TAG = Fee.class.getName();

    @SerializedName("feeTypeId")
    private String feeTypeId;

    @SerializedName("amount")
    private double amount;

    private String resourceKey;

    public Fee() {
    }

    /**
     * resourceKey stays null with this constructor, so populateView finds no localised name until
     * setResourceKey is called.
     */
    public Fee(String feeTypeId, double amount, LocaleElement fRemarks) {
        this.feeTypeId = feeTypeId;
        this.amount = amount;

    }


    public double getAmount() {

        return amount;
    }

    public String getFeeTypeId() {

        return feeTypeId;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    public void setFeeTypeId(String feeTypeId) {

        this.feeTypeId = feeTypeId;
    }

    public String getResourceKey() {

        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {

        this.resourceKey = resourceKey;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is feeTypeId, resourceKey, amount, not declaration order; the Parcel
        // constructor mirrors it.
        dest.writeString(this.feeTypeId);
        dest.writeString(this.resourceKey);
        dest.writeDouble(this.amount);
    }

    protected Fee(Parcel in) {
        this.feeTypeId = in.readString();
        this.resourceKey = in.readString();
        this.amount = in.readDouble();
    }

    public static final Parcelable.Creator<Fee> CREATOR = new Parcelable.Creator<Fee>() {
        @Override
        public Fee createFromParcel(Parcel source) {
            return new Fee(source);
        }

        @Override
        public Fee[] newArray(int size) {
            return new Fee[size];
        }
    };

    /**
     * Inflates the row without attaching it, then adds it last. When realm is null or no message
     * exists, the name view keeps its layout text while the content description uses an empty
     * name.
     */
    private static void populateView(Fee fee, LinearLayout fee_container, LayoutInflater inflater, Realm realm) {

        View view = inflater.inflate(R.layout.item_fee, fee_container, false);

        TextView fee_name = view.findViewById(R.id.fee_txv_name);
        TextView fee_amount = view.findViewById(R.id.fee_txv_amount);
        String fee_name_str = "";

        //set the texts with text values
        if (realm != null) {
            LocaleMessage localMessage = LocaleMessage.getLocalMessage(fee.getResourceKey(), realm);
            if (localMessage != null) {
                fee_name_str = localMessage.getMessage().getStringVal(inflater.getContext().getString(R.string.appLocale));
                fee_name.setText(fee_name_str);
            }
        }

        // Locale.ENGLISH fixes the number formatting, such as decimal separator and digits,
        // whatever the device locale is.
        String fee_amount_str = String.format(Locale.ENGLISH, inflater.getContext().getString(R.string.fees_fee_amount), fee.getAmount());
        fee_amount.setText(fee_amount_str);
        view.setContentDescription(fee_name_str + " " + fee_amount_str + "\n");


        fee_container.addView(view);
    }

    /**
     * Adds rows in list order and sums the amounts as doubles. An empty list adds no rows and
     * shows a total of 0.0 formatted the same way.
     */
    public static void populateViews(List<Fee> fees, LinearLayout fee_container, LayoutInflater inflater, TextView total_amount, Realm realm) {

        double mTotalAmount = 0.0;

        for (Fee fee : fees) {
            populateView(fee, fee_container, inflater, realm);

            mTotalAmount += fee.getAmount();
        }

        if (total_amount != null) {
            // The total uses the same format as each row. The accessibility text goes on the total
            // view's parent, which must therefore exist.
            String mTotalAmountStr = String.format(Locale.ENGLISH, inflater.getContext().getString(R.string.fees_fee_amount), mTotalAmount);
            total_amount.setText(mTotalAmountStr);
            ((View) total_amount.getParent()).setContentDescription(inflater.getContext().getResources().getString(R.string.fees_total_amount) + " " + mTotalAmountStr);
        }
    }
}
