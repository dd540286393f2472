/*
 * Binds each application in a list to a card row showing the applicant name, a created-date day
 * and year, and an application number followed by a colored status. The appLocale string resource
 * picks the text: "ar" selects the Arabic variants, any other value the English ones, and only
 * "en" capitalizes the name. Each bind parses the created date, builds a spannable number/status
 * line whose status part is colored through statusColorRes and matchesAny, paints the date block
 * and card, and then writes an accessibility description from the formatted date. All rows share
 * one click listener and carry their item as a keyed tag for it to read.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.outpass.ApplicationItem;
import com.pellarel.PELLAREL.utils.WordUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ApplicationListAdapter2 extends RecyclerView.Adapter<ApplicationListAdapter2.ApplicationViewHolder> {

    private final  List<ApplicationItem> applications;

    /**
     * Holds a color resource id, not a color value, because it is passed to
     * ResourcesCompat.getColor. It is applied only while customColorEnabled is true, and then it
     * replaces the amber default.
     */
    private int customColor;
    private boolean customColorEnabled;
    private Context context;
    /**
     * Read once from the appLocale resource in the constructor and compared case-insensitively
     * against "ar" and "en" during binding.
     */
    String locale;
    View.OnClickListener clickListener;

    public ApplicationListAdapter2(Context context, List<ApplicationItem> applications, View.OnClickListener itemClickListener) {
        this(context, applications, null, itemClickListener);
    }

    /**
     * Stores the caller's list by reference, so later changes to that list appear only after the
     * adapter is notified.
     */
    public ApplicationListAdapter2(Context context, List<ApplicationItem> applications, String dummyString, View.OnClickListener itemClickListener) {
        this.applications = applications;
        this.context = context;
        this.clickListener = itemClickListener;
        locale = context.getResources().getString(R.string.appLocale);
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_application_item, parent, false);
            return new ApplicationViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ApplicationViewHolder holder, int position) {
        // Keeps RecyclerView from putting this holder into its recycled pool, so its views are not
        // handed to another position after they scroll away.
        holder.setIsRecyclable(false);

            holder.item = applications.get(position);

            // A null entry leaves the holder's views as inflated: no text, tags or listener are
            // set on them.
            if (holder.item == null) return;

            holder.itemRow.setTag(R.id.applicationListItemObject, holder.item);

            try {
                if (holder.item.getApplicantName() != null) {
                    String applicantName = "";

                    // "ar" selects the Arabic name and every other locale selects the English one.
                    if (locale.equalsIgnoreCase("ar")) {
                        applicantName = holder.item.getApplicantName().getAR();
                    } else {
                        applicantName = holder.item.getApplicantName().getEN();
                    }

                    // Only "en" is capitalized, so a locale such as "fr" shows the English name
                    // exactly as stored.
                    if (locale.equalsIgnoreCase("en")) {
                        applicantName = WordUtils.capsifySentence(applicantName);
                    }

                    holder.nameTV.setText(applicantName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The formatters are built on each bind. The source pattern expects year-month-day, a
            // literal T, then hours, minutes and seconds with no zone.
            SimpleDateFormat outYear = new SimpleDateFormat("yyyy");
            SimpleDateFormat simpleDate = new SimpleDateFormat("d MMM");
            SimpleDateFormat pellarelFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String expiryDate = "";

            try {
                if (holder.item.getCreatedDate() != null && !holder.item.getCreatedDate().isEmpty()) {
                    Date issueDate = pellarelFormat.parse(holder.item.getCreatedDate());
                    String issueDateText = simpleDate.format(issueDate);
                    String issueYearText = outYear.format(issueDate);
                    holder.dateTV.setText(issueDateText);
                    holder.yearTV.setText(issueYearText);
                    // expiryDate reuses the two texts just set, giving the day-month text, a
                    // space, then the year. If parsing fails, it stays empty and the date views
                    // are not written.
                    expiryDate = ((TextView) holder.dateTV).getText() + " " + ((TextView) holder.yearTV).getText();
                } else {
                    holder.dateTV.setText("");
                    holder.yearTV.setText("");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                // The label is prepended even when no date was produced, which leaves the label
                // followed by a single space.
                expiryDate = holder.itemView.getContext().getString(R.string.acs_expiry_date) + " " + expiryDate;
                holder.itemRow.setOnClickListener(clickListener);
                String ApplicationNumber = "";
                if (holder.item.getApplicationNumber() != null && !holder.item.getApplicationNumber().isEmpty()) {
                    ApplicationNumber = holder.item.getApplicationNumber();
                }
                CharSequence charSequence = new SpannableString(ApplicationNumber);
                try {
                    if (holder.item.getStatusName() != null) {
                        String status = "";
                        if (locale.equalsIgnoreCase("ar")) {
                            status = holder.item.getStatusName().getAR().toUpperCase();
                        } else {
                            status = holder.item.getStatusName().getEN().toUpperCase();
                        }

                        // Example: number "A12" and status "OK" give "A12 | OK", of length 8. The
                        // span then covers indices 6 to 8, so only the status is colored. With no
                        // number the text starts with " | ".
                        charSequence = ApplicationNumber + " | " + status;
                        Spannable spannable = new SpannableString(charSequence);
                        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(statusColorRes(holder.item.getApplicationStatus()))),
                                charSequence.length() - status.length(),
                                charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        charSequence = spannable;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If the number is empty and there is no status, an empty string is shown.
                // Otherwise the spannable is passed as is, keeping its color span.
                holder.numberTV.setText(charSequence.toString().isEmpty() ? "" : charSequence);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Amber is applied first as the default so that the custom color, when enabled,
            // overrides it.
            holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));
            holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));

            if (customColorEnabled) {
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), customColor, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), customColor, null));
            }

            try {
                // The description joins the acs_word_is_in text, a space and newline, then the
                // labelled date from expiryDate.
                String contentDescription = holder.itemRow.getContext().getString(R.string.acs_word_is_in) + " \n";
                contentDescription = contentDescription + expiryDate;
                holder.itemRow.setContentDescription(contentDescription);
            } catch (Exception e) {

            }

    }

    /**
     * Runs a case-insensitive linear search. A null msg never matches, because
     * equalsIgnoreCase(null) returns false, so a null status falls through to green in
     * statusColorRes.
     */
    private boolean matchesAny(String[] templates, String msg) {
        for (String s : templates) {
            if (s.equalsIgnoreCase(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks red, then amber, then blue. A status listed in more than one array takes the first
     * match, and any unlisted status maps to green.
     */
    private int statusColorRes(String status) {
        if (matchesAny(Constants.STATUS_RED, status)) {
            return R.color.colorRed;
        } else if (matchesAny(Constants.STATUS_YELLOW, status)) {
            return R.color.colorAmber;
        } else if (matchesAny(Constants.STATUS_BLUE, status)) {
            return R.color.colorBlue;
        } else {
            return R.color.colorGreen;
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here and is reported as zero rows.
        try {
            return applications.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * The id equals the position, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ApplicationViewHolder extends RecyclerView.ViewHolder {
        public View itemRow;
        public TextView yearTV;
        public TextView dateTV;
        public TextView nameTV;
        public TextView numberTV;
        public ApplicationItem item;
        public ImageView overflowIV;
        public LinearLayout dateLayout;
        public CardView cardView;

        /**
         * Views are looked up once per holder. itemRow gets an unkeyed tag of true, which is
         * separate from the keyed item tag set while binding. The overflow icon is hidden for
         * every row of this list.
         */
        public ApplicationViewHolder(View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.applicantNameTV);
            yearTV = itemView.findViewById(R.id.applicationExpiryYearTV);
            numberTV = itemView.findViewById(R.id.applicationNumberTV);
            dateTV = itemView.findViewById(R.id.applicationExpiryDateTV);
            overflowIV = itemView.findViewById(R.id.overFlowMenuIV);
            dateLayout = itemView.findViewById(R.id.applnDateLL);
            LinearLayout cardControls = itemView.findViewById(R.id.cardControlsLL);
            cardView = itemView.findViewById(R.id.cardControlsCV);
            itemRow = itemView.findViewById(R.id.applicationItemRL);
            itemRow.setTag(true);
            overflowIV.setVisibility(View.GONE);

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

}
