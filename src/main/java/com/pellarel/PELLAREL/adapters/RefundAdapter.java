/*
 * Lists refund applications as rows with a title, a number-and-status subtitle, and a day and year
 * taken from the status date. The mode given at construction picks the title: 1 shows the
 * applicant name, and any other value shows the formatted refundable amount. Each bind reads the
 * locale from the row's context, fills the views, tags the root view with the refund for the
 * shared click listener, and builds an accessibility description from the same parts.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;
import com.pellarel.PELLAREL.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.RefundViewHolder> {

    private List<RefundApplication> refunds;
    View.OnClickListener clickListener;
    int mode;
    /**
     * Refreshed from the appLocale resource on every bind.
     */
    String locale;

    public RefundAdapter(List<RefundApplication> refundApplications,int mode
            , View.OnClickListener clickListener) {
        this.refunds = refundApplications;
        this.mode = mode;
        this.clickListener = clickListener;
    }

    /**
     * Swaps the list reference only, and no change notification is raised here.
     */
    public void setRefunds(List<RefundApplication> refunds) {
        this.refunds = refunds;
    }

    @Override
    public RefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.refundapplication_list_content, parent, false);
        return new RefundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RefundViewHolder holder, int position) {

        this.locale = holder.itemView.getContext().getString(R.string.appLocale);

        holder.refund = refunds.get(position);
        String title = "";
        String titleHeader = "";
        String subTitle = "";
        String numberHeader= "";
        String dayOfMonth = "";
        String year = "";
        String statusHeader = "";
        String dateRequestedHeader = "";

        Context context = holder.itemView.getContext();

        if(mode == 1) {
            title = holder.refund.getFullName().getName(this.locale);
            titleHeader = context.getString(R.string.acs_applicant_name) + "\n" + title + "\n";
        }else {
            // The amount is formatted through the fees_fee_amount_rounded string pattern.
            title = String.format(holder.rootView.getContext().getString(R.string.fees_fee_amount_rounded), holder.refund.getPossibleRefundAmount());
            titleHeader = context.getString(R.string.acs_refund_of) + "\n" + title + "\n";
        }
        try {
            if (holder.refund.getApplicationNumber() != null && !holder.refund.getApplicationNumber().isEmpty()) {
                try {
                    subTitle = holder.refund.getApplicationNumber();
                    // If number conversion fails, the spoken number is dropped, but subTitle still
                    // shows the raw number.
                    numberHeader = context.getString(R.string.application_list_application_number) + "\n" + Utils.convertNumberToReadableString(subTitle) + "\n";
                } catch (Exception e) {
                    numberHeader = "";
                }
            }
            // Example: number "123" and status "Open" give "123 | Open", and with no number only
            // the status shows. If reading the status throws, subTitle keeps the trailing
            // separator, as in "123 | ".
            if (!subTitle.isEmpty()) {
                subTitle = subTitle + " | ";
            }
            String status = holder.refund.getApplicationStatusLookup().getDesc().getName(this.locale);
            statusHeader = context.getString(R.string.txt_status) + "\n" + status + "\n";
            subTitle = subTitle + status;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing or unparsable status date leaves the day and year empty and adds no date
            // part to the description.
            if (holder.refund.getStatusDate() != null && !holder.refund.getStatusDate().isEmpty()) {
                SimpleDateFormat outYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDate = new SimpleDateFormat("d MMM");
                SimpleDateFormat pellarelFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date issueDate = pellarelFormat.parse(holder.refund.getStatusDate());
                dayOfMonth = simpleDate.format(issueDate);
                year = outYear.format(issueDate);
                dateRequestedHeader = context.getString(R.string.txv_date_requested) + "\n" + dayOfMonth + " " + year;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.titleTV.setText(title);
        holder.subtitleTV.setText(subTitle);
        holder.dayOfMonthTV.setText(dayOfMonth);
        holder.yearTV.setText(year);

        // The plain tag holds the refund so the click listener can get it back from the clicked
        // view.
        holder.rootView.setTag(holder.refund);
        holder.rootView.setOnClickListener(clickListener);

        holder.itemView.setContentDescription(titleHeader + numberHeader + statusHeader + dateRequestedHeader);
    }

    @Override
    public int getItemCount() {
        return refunds.size();
    }

    public class RefundViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView dayOfMonthTV;
        public final TextView yearTV;
        public final TextView titleTV;
        public final TextView subtitleTV;
        public RefundApplication refund;

        /**
         * rootView is the inflated row itself, and it receives the tag and the click listener.
         */
        public RefundViewHolder(View view) {
            super(view);
            rootView = view;
            dayOfMonthTV = view.findViewById(R.id.txvDayOfMonth);
            yearTV = view.findViewById(R.id.txvYear);
            titleTV = view.findViewById(R.id.txvTitle);
            subtitleTV = view.findViewById(R.id.txvSubTitle);
        }
    }
}
