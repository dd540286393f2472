/*
 * Lists reports as swipeable cards and adds one footer row after the last report. getItemCount
 * adds one to the report count, and getItemViewType gives 0 to that last position, which
 * onCreateViewHolder inflates as the footer. Binding fills a card with the localized report type,
 * the id (with the localized name if there is one) and the payment date, and builds a spoken
 * description from them. It also tags the card and its resend, Excel and PDF views with the
 * report, so the shared click listener knows which report to act on. The swipe setup and the
 * overflow toggle run later in a posted Runnable, and each holder keeps its own swipe listener and
 * expanded flag.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.reports.Reports;
import com.pellarel.PELLAREL.swipe.SwipeRevealTouchListener;
import com.pellarel.PELLAREL.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Reports> reports = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;
    private String locale;

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ReportsAdapter(Context context, List<Reports> data, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Holds the caller's list reference, and its size sets where the footer goes.
        this.reports = data;
        locale = context.getResources().getString(R.string.appLocale);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a report card, and anything else (0, for the last position) is the footer.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reports_list_item, parent, false);
            return new ReportViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String contentDescription = "";
        // Footer holders fall through this check, so they are never bound.
        if (holder instanceof ReportViewHolder) {
            try {
                ReportViewHolder viewHolder = (ReportViewHolder) holder;
                final Reports report = reports.get(position);
                // These holders are kept out of the recycle pool, so each card keeps its own swipe
                // listener, expanded flag and hidden Excel option.
                holder.setIsRecyclable(false);
                // The plain tag replaces the true set in ReportViewHolder, so the click listener
                // gets the report from getTag().
                viewHolder.applicationItemView.setTag(report);
                viewHolder.resendTextView.setTag(report);
                viewHolder.downloadExcelTextView.setTag(report);
                viewHolder.downloadPdfTextView.setTag(report);
                String contentDescriptionTitle = "";
                String reportNumberDescription = "";

                try {
                    // The type text comes from the report's service resource key through
                    // LocaleMessage, in the app locale.
                    String reportType = LocaleMessage.getLocalMessage(report.getServiceResourceKey()).getMessage().getStringVal(locale);
                    viewHolder.reportTypeTextView.setText(reportType);
                    contentDescriptionTitle = reportType + " " + context.getString(R.string.acs_word_of);
                    String serialNumber;
                    // If turning the id into readable digits throws NumberFormatException, the id
                    // is still shown but the number line of the description is left empty.
                    try {
                        serialNumber = report.getId();
                        reportNumberDescription = context.getString(R.string.acs_report_number) + "\n" + Utils.convertNumberToReadableString(serialNumber);
                    } catch (NumberFormatException e) {
                        serialNumber = report.getId();
                        e.printStackTrace();
                        reportNumberDescription = "";
                    }

                    String reportVersion = "";
                    // The name is added only when a localized name exists: English gives "id |
                    // name", and other locales give "name | id".
                    if (report.getName() != null && report.getName().getName(locale) != null) {
                        reportVersion = report.getName().getName(locale);

                        if (locale.equals("en")) {
                            serialNumber = serialNumber + " | " + reportVersion;
                        } else {
                            serialNumber = reportVersion + " | " + serialNumber;
                        }
                        contentDescriptionTitle = contentDescriptionTitle + "\n" + reportVersion;
                    }
                    viewHolder.reportNumberTextView.setText(serialNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SimpleDateFormat yearSDF = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateSDF = new SimpleDateFormat("d MMM");

                SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    // The payment date must match yyyy-MM-dd'T'HH:mm:ss. If it can't be parsed,
                    // the date views are not set and the date line of the description stays empty.
                    Date date = defaultSDF.parse(report.getPaymentDate());
                    String dateString = dateSDF.format(date);
                    String yearString = yearSDF.format(date);
                    viewHolder.createdDateTextView.setText(dateString);
                    viewHolder.createdYearTextView.setText(yearString);
                    contentDescription = context.getString(R.string.acs_created_date) + "\n" + dateString + " " + yearString;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Three lines (type and name, report number, created date), and any part that
                // failed is an empty string.
                holder.itemView.setContentDescription(contentDescriptionTitle + "\n" + reportNumberDescription + "\n" + contentDescription);


                if (clickListener != null) {
                    viewHolder.applicationItemView.setOnClickListener(clickListener);
                    viewHolder.resendTextView.setOnClickListener(clickListener);
                    viewHolder.downloadExcelTextView.setOnClickListener(clickListener);
                    viewHolder.downloadPdfTextView.setOnClickListener(clickListener);
                    // Travel reports lose the Excel option, but only when a listener was supplied.
                    if (report.getServiceResourceKey().equalsIgnoreCase(Constants.SERVICE_ID_TRAVEL_REPORT)) {
                        viewHolder.downloadExcelTextView.setVisibility(View.GONE);
                    }
                }

                // Posted to the view's queue, so the swipe setup runs on the UI thread after this
                // bind has returned.
                viewHolder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.overflowMenuImageView.setVisibility(View.VISIBLE);
                        // Made once per holder and reused on later binds of the same holder.
                        if (viewHolder.swipeListener == null)
                            viewHolder.swipeListener = new SwipeRevealTouchListener(viewHolder.itemView.getContext(), viewHolder.applicationItemView, viewHolder.cardControlsLayout);

                        viewHolder.applicationItemView.setOnTouchListener(viewHolder.swipeListener);
                        viewHolder.overflowMenuImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Each tap on the overflow icon animates the reveal and flips the
                                // holder's expanded flag.
                                viewHolder.swipeListener.animateToggle();
                                if (viewHolder.expanded) {
                                    viewHolder.expanded = false;
                                } else {
                                    viewHolder.expanded = true;
                                }
                            }
                        });

                        if (viewHolder.expanded == viewHolder.swipeListener.isRevealed()) {
                            viewHolder.swipeListener.toggleInstant();
                        }
                        // Play a sample swipe hint on the first item
                        if (position == 0) {
                            // English plays the left-to-right hint animation, and other locales
                            // play the mirrored one.
                            Animation animSlideUpLeft = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(),
                                    locale.equalsIgnoreCase("en") ? R.anim.swipe_sample : R.anim.swipe_sample_rtl);
                            viewHolder.applicationItemView.startAnimation(animSlideUpLeft);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reports, positions 0 to 2 are type 1 and position 3 is the footer (type 0).
        return position == reports.size() ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        try {
            // An empty list still gives 1, the footer alone. A null list throws here and gives 0.
            return reports.size() + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Holds the card's views along with its own swipe listener and expanded flag, which binding
     * reads and sets.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView reportNumberTextView, createdDateTextView, createdYearTextView, reportTypeTextView;

        public TextView resendTextView;
        public TextView downloadExcelTextView;
        public TextView downloadPdfTextView;
        public ImageView overflowMenuImageView;
        public LinearLayout cardControlsLayout;
        public View applicationItemView;
        private SwipeRevealTouchListener swipeListener;
        private boolean expanded;

        public ReportViewHolder(View view) {
            super(view);
            try {
                FrameLayout mainContainer = (FrameLayout) view.findViewById(R.id.mainContainerFL);
                resendTextView = (TextView) view.findViewById(R.id.resendTV);
                downloadExcelTextView = (TextView) view.findViewById(R.id.downloadExcelTV);
                downloadPdfTextView = (TextView) view.findViewById(R.id.downloadPDFTV);

                reportNumberTextView = (TextView) view.findViewById(R.id.reportNumberTV);
                createdYearTextView = (TextView) view.findViewById(R.id.reportCreatedYearTV);
                createdDateTextView = (TextView) view.findViewById(R.id.reportCreatedDateTV);
                reportTypeTextView = (TextView) view.findViewById(R.id.reportTypeTV);
                overflowMenuImageView = (ImageView) view.findViewById(R.id.overFlowMenuIV);
                LinearLayout reportDateLayout = (LinearLayout) view.findViewById(R.id.reportDateLL);
                cardControlsLayout = (LinearLayout) view.findViewById(R.id.cardControlsLL);
                CardView cardView = (CardView) view.findViewById(R.id.cardControlsCV);


                applicationItemView = view.findViewById(R.id.applicationItemRL);
                // Binding later replaces this true tag with the bound report.
                applicationItemView.setTag(true);

                // Hidden until the posted swipe setup makes it visible.
                overflowMenuImageView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    /**
     * The footer layout is only inflated, and none of its views are looked up or bound.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
