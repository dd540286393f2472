/*
 * Shows legal application items in a RecyclerView and adds one footer row after the last item. For
 * each item row, onBindViewHolder formats the created date and fills in the type, number and
 * status text. It colours the date strip and the controls card by status code, and shows only the
 * swipe buttons whose view ids appear in the item's action map. All clickable views share the one
 * listener passed in, and each carries the item, its action and its position as keyed tags so that
 * listener can tell what was pressed. Swipe-reveal setup is posted to run later, and only when the
 * overflow icon ends up visible.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.legalAdviceNew.LegalAndPassportApplicationItem;
import com.pellarel.PELLAREL.swipe.SwipeRevealTouchListener;
import com.pellarel.PELLAREL.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Positions 0 to items.size()-1 are item rows, and position items.size() is the footer.
 */
public class LegalRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 0;

    /**
     * These ids are matched exactly by the string switch in getServiceTypeText, but
     * case-insensitively in the judicial download check in onBindViewHolder.
     */
    private static final String LEGAL_CONSULTATION_SERVICE_ID = "61D5D27FEF5F403F850ED83427B85796";
    private static final String LEGAL_CONCILIATION_SERVICE_ID = "18932BB547984B70A78C46636119E944";
    private static final String LEGAL_JUDICIAL_SERVICE_ID = "E8DD2CDAFC79440CACD568142E8BF0AC";

    private Context context;
    private List<LegalAndPassportApplicationItem> items;
    private View.OnClickListener clickListener;
    /**
     * Locale code read once from the appLocale string resource. It picks the localized status
     * name, and any value other than "en" selects the right-to-left swipe hint animation.
     */
    private String locale;

    private boolean searchMode;
    private boolean showStatuses;

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setShowStatuses(boolean showStatuses) {
        this.showStatuses = showStatuses;
    }

    /**
     * Keeps a reference to the caller's list, so changes to it show after a notify call. The empty
     * ArrayList assigned first is replaced straight away.
     */
    public LegalRequestAdapter(Context activity, List<LegalAndPassportApplicationItem> applicationList, View.OnClickListener clickListener) {
        this.items = new ArrayList<>();
        this.context = activity;
        this.clickListener = clickListener;
        this.items = applicationList;
        locale = context.getResources().getString(R.string.appLocale);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.legal_passprt_request_list_item, parent, false);
            return new LegalRequestViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    /**
     * Turns a service id into its localized label, and an unknown id gives an empty string. A null
     * id makes the string switch throw NullPointerException, which the try block in
     * onBindViewHolder catches.
     */
    private String getServiceTypeText(String serviceId){

        switch (serviceId){

            case LEGAL_CONSULTATION_SERVICE_ID:
                return context.getString(R.string.legal_consultation_txt);

            case LEGAL_CONCILIATION_SERVICE_ID:
                return context.getString(R.string.legal_conciliation_txt);

            case LEGAL_JUDICIAL_SERVICE_ID:
                return context.getString(R.string.legal_judicial_txt);
        }

        return "";

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Every text starts empty so the content description built near the end still forms when a
        // step below throws. For example, if date parsing fails, createdDate stays "" and the
        // description ends with an empty line.
        String applicationId = "", createdDate = "", status = "", reportCreatedYear = "";
        String serviceType = "";
        String reportNumber = "";

        // Both formatters use the device's default locale, so the month in "d MMM" follows the
        // device language. The year and the "day month" text are shown in separate views.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy");
        SimpleDateFormat dateFormatterDayMon = new SimpleDateFormat("d MMM");

        try {

            // Footer holders get no binding at all.
            if (holder instanceof LegalRequestViewHolder) {

                final LegalRequestViewHolder applicationHolder = (LegalRequestViewHolder) holder;
                final LegalAndPassportApplicationItem applicationItem = items.get(position);
                // The holder is marked non-recyclable because it keeps per-item listeners and
                // swipe state.
                holder.setIsRecyclable(false);
                applicationHolder.item = applicationItem;

                // The row container carries the item so the shared click listener can find which
                // application was tapped.
                applicationHolder.applicationItemRL.setTag(R.id.applicationListItemObject, applicationItem);

                SimpleDateFormat formatterDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                try {
                    // Expects a "yyyy-MM-dd'T'HH:mm:ss" timestamp. A value that fails to parse
                    // leaves both date views unset and createdDate empty, and binding goes on.
                    Date newDate = formatterDate.parse(applicationItem.getLegalAndPassportApplicationDetails().getCreatedDate());
                    String createDateDayMonth = dateFormatterDayMon.format(newDate);
                    reportCreatedYear = dateFormatter.format(newDate);
                    applicationHolder.reportCreatedDateTV.setText(createDateDayMonth);
                    applicationHolder.reportCreatedYearTV.setText(reportCreatedYear);
                    createdDate = context.getString(R.string.acs_created_date) + "\n" + createDateDayMonth + " " + reportCreatedYear;

                } catch (Exception parseExecption) {
                    parseExecption.printStackTrace();
                }

                // The action map is keyed by button view id, so each child of cardControlsLL is
                // shown exactly when its id is a key.
                HashMap<Integer, ElementAction> swipeBtn = ElementAction.getSwipeBtnsMap(applicationHolder.item.getActionsList());

                for (int i = 0; i < applicationHolder.cardControlsLL.getChildCount(); i++) {

                    View btnTmp = applicationHolder.cardControlsLL.getChildAt(i);
                    if (swipeBtn.containsKey(btnTmp.getId()) || swipeBtn.containsKey(btnTmp.getId())) {

                        ElementAction actionTmp = swipeBtn.get(btnTmp.getId());
                        btnTmp.setVisibility(View.VISIBLE);

                        btnTmp.setTag(R.id.applicationListItemObject, applicationHolder.item);
                        btnTmp.setTag(R.id.applicationListItemAction, actionTmp);
                        btnTmp.setTag(R.id.applicationListItemPosition, position);

                        btnTmp.setOnClickListener(clickListener);

                    } else {
                        // Hidden buttons get their tags cleared and position -1, so a tag left
                        // from an earlier bind cannot reach the listener.
                        btnTmp.setTag(R.id.applicationListItemObject, null);
                        btnTmp.setTag(R.id.applicationListItemAction, null);
                        btnTmp.setTag(R.id.applicationListItemPosition, -1);

                        btnTmp.setVisibility(View.GONE);
                    }
                }

                applicationHolder.applicationItemRL.setOnClickListener(clickListener);

                // First choice for the overflow icon: hidden when the item has no action list or
                // none of its actions match a swipe button. The status check further down can
                // override this.
                if (applicationHolder.item.getActionsList() == null
                        || (applicationHolder.item.getActionsList() != null
                        && swipeBtn.isEmpty())) {
                    applicationHolder.overflowMenuIV.setVisibility(View.GONE);
                } else {
                    applicationHolder.overflowMenuIV.setVisibility(View.VISIBLE);
                }

                // If the service label lookup throws, the number and status steps are skipped as
                // well, because they sit inside this try. A failure in one inner try loses only
                // that step.
                try {
                    String serviceTypeTemp = getServiceTypeText(applicationItem.getLegalAndPassportApplicationDetails().getServiceId());
                    applicationHolder.requestTypeTV.setText(serviceTypeTemp);

                    serviceType = serviceTypeTemp + " " + context.getString(R.string.acs_word_of);

                    try {
                        applicationId = applicationItem.getLegalAndPassportApplicationDetails().getApplicationId();
                        // reportNumber feeds only the content description. If the readable
                        // conversion throws NumberFormatException, the raw id is still shown and
                        // reportNumber stays empty.
                        reportNumber = context.getString(R.string.acs_report_number) + "\n" + Utils.convertNumberToReadableString(applicationId);
                        applicationHolder.requestNoTV.setText(applicationId);
                    } catch (NumberFormatException e) {
                        applicationHolder.requestNoTV.setText(applicationItem.getLegalAndPassportApplicationDetails().getApplicationId());
                        e.printStackTrace();
                    }

                    try {
                        // The status name is picked by the stored locale. If any link in this
                        // chain is missing, serviceType gets no status line and the status view is
                        // not set.
                        status = applicationItem.getLegalAndPassportApplicationDetails().getApplicationStatusLookup().getDesc().getName(locale);
                        serviceType += "\n" + status;

                        applicationHolder.requestStatusTV.setText(status);

                    } catch (Exception statusException) {
                        statusException.printStackTrace();
                    }

                } catch (Exception serIdException) {
                    serIdException.printStackTrace();
                }

                // Screen readers get one text, for example "<label> <of word>\n<status>\n<number
                // label>\n<readable id>\n<created label>\n<day month> <year>", where any failed
                // step leaves its part empty.
                applicationHolder.itemView.setContentDescription(serviceType + "\n" + reportNumber + "\n" + createdDate);

                try {
                    // The status code picks one colour for both the date strip and the controls
                    // card. Unlisted codes fall back to blue, and so does any exception here, such
                    // as a missing status lookup, through the catch below.
                    switch (applicationItem.getLegalAndPassportApplicationDetails().getApplicationStatusLookup().getCode()) {

                        case "10":
                        case "20":
                        case "30":
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));

                            break;

                        case "640":
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));

                            break;

                        case "40":
                        case "60":
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorOrange, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorOrange, null));

                            break;

                        case "240":
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));

                            break;

                        case "650":
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorRed, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorRed, null));

                            break;

                        default:
                            applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                            applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));

                            break;

                    }

                    applicationHolder.downloadButton.setTag(R.id.applicationListItemObject, applicationItem);
                    applicationHolder.downloadButton.setOnClickListener(clickListener);

                    // Download is offered only when the status code is 640 and the service is the
                    // judicial one. In that case the overflow icon is hidden, so the swipe setup
                    // below is skipped. Every other path forces the overflow icon visible, even
                    // when no swipe button matched above.
                    if (applicationItem.getLegalAndPassportApplicationDetails().getApplicationStatusLookup().getCode().equalsIgnoreCase("640")) {

                        if (applicationItem.getLegalAndPassportApplicationDetails().getServiceId().equalsIgnoreCase(LEGAL_JUDICIAL_SERVICE_ID)) {
                            applicationHolder.downloadButton.setVisibility(View.VISIBLE);
                            applicationHolder.overflowMenuIV.setVisibility(View.GONE);
                        } else {
                            applicationHolder.downloadButton.setVisibility(View.GONE);
                            applicationHolder.overflowMenuIV.setVisibility(View.VISIBLE);
                        }
                    } else {
                        applicationHolder.downloadButton.setVisibility(View.GONE);
                        applicationHolder.overflowMenuIV.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ex) {
                    applicationHolder.reportDateLL.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                    applicationHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                }

                // The swipe setup is queued on the row's view and runs later on the UI thread,
                // after this bind returns.
                if (applicationHolder.overflowMenuIV.getVisibility() == View.VISIBLE) {
                    applicationHolder.itemView.post(new Runnable() {

                        @Override
                        public void run() {
                            applicationHolder.overflowMenuIV.setVisibility(View.VISIBLE);
                            // The touch listener is created once per holder and reused on later
                            // binds of the same holder.
                            if (applicationHolder.swipeTouchListener == null) {
                                applicationHolder.swipeTouchListener = new SwipeRevealTouchListener(applicationHolder.itemView.getContext(), applicationHolder.applicationItemRL, applicationHolder.cardControlsLL);
                            }
                            applicationHolder.applicationItemRL.setOnTouchListener(applicationHolder.swipeTouchListener);

                            applicationHolder.overflowMenuIV.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    // isSwipeOpen follows each toggle so it can be compared with
                                    // the listener's revealed state the next time this runnable
                                    // runs.
                                    applicationHolder.swipeTouchListener.animateToggle();
                                    if (applicationHolder.isSwipeOpen)
                                        applicationHolder.isSwipeOpen = false;
                                    else
                                        applicationHolder.isSwipeOpen = true;
                                }
                            });

                            // When the stored flag equals the listener's revealed state, the panel
                            // is flipped at once with no animation.
                            if (applicationHolder.isSwipeOpen == applicationHolder.swipeTouchListener.isRevealed())
                                applicationHolder.swipeTouchListener.toggleInstant();

                            // Only the first row plays the sample swipe hint. Any locale other
                            // than "en" loads the right-to-left version.
                            if (position == 0) {

                                int animationResourceID = !locale.equalsIgnoreCase("en") ? R.anim.swipe_sample_rtl : R.anim.swipe_sample;
                                Animation anim = AnimationUtils.loadAnimation(applicationHolder.itemView.getContext(), animationResourceID);

                                applicationHolder.applicationItemRL.startAnimation(anim);
                            }
                        }
                    });
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one row for the footer. A null list makes size() throw, which is caught, so 0 rows are
     * reported and not even the footer shows.
     */
    @Override
    public int getItemCount() {
        try {
            return items.size() + 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * For example, 3 items give rows 0 to 2 as items and row 3 as the footer.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == items.size())
            return TYPE_FOOTER;
        else return TYPE_ITEM;
    }

    /**
     * The position doubles as the item id, so ids shift whenever items are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the row's views once. The overflow icon starts hidden, and onBindViewHolder decides
     * whether to show it.
     */
    public class LegalRequestViewHolder extends RecyclerView.ViewHolder {

        public View applicationItemRL;
        public LegalAndPassportApplicationItem item;
        public TextView requestNoTV;
        public TextView requestStatusTV;
        public TextView reportCreatedYearTV;
        public TextView reportCreatedDateTV;
        public TextView requestTypeTV;
        public ImageView overflowMenuIV;
        public LinearLayout cardControlsLL;
        public LinearLayout reportDateLL;
        public CardView cardControlsCV;
        public View downloadButton;
        /**
         * These two stay on the holder across binds: the swipe listener and the flag tracking
         * whether its panel was toggled open.
         */
        private SwipeRevealTouchListener swipeTouchListener;
        private boolean isSwipeOpen;

        public LegalRequestViewHolder(View mView) {

            super(mView);

            try {
                FrameLayout listItemFL = (FrameLayout) mView.findViewById(R.id.mainContainerFL);
                requestNoTV = (TextView) mView.findViewById(R.id.requestNo);
                requestStatusTV = (TextView) mView.findViewById(R.id.requestStatus);
                reportCreatedYearTV = (TextView) mView.findViewById(R.id.reportCreatedYearTV);
                reportCreatedDateTV = (TextView) mView.findViewById(R.id.reportCreatedDateTV);
                requestTypeTV = (TextView) mView.findViewById(R.id.requestType);
                overflowMenuIV = (ImageView) mView.findViewById(R.id.overFlowMenuIV);
                reportDateLL = (LinearLayout) mView.findViewById(R.id.reportDateLL);
                cardControlsLL = (LinearLayout) mView.findViewById(R.id.cardControlsLL);
                cardControlsCV = (CardView) mView.findViewById(R.id.cardControlsCV);
                applicationItemRL = mView.findViewById(R.id.applicationItemRL);
                downloadButton = mView.findViewById(R.id.btnDownload);

                // This unkeyed Boolean tag is separate from the keyed tags set on the same view
                // during binding.
                applicationItemRL.setTag(Boolean.valueOf(true));

                overflowMenuIV.setVisibility(View.GONE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
