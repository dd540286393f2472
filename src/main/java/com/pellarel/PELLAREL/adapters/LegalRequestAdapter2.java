/*
 * Shows legal and passport requests as swipeable cards followed by one footer row, so the row
 * count is the list size plus one and the last position gets view type 0. Binding a request fills
 * its type, request number, status and created date. It also shows only those swipe-panel buttons
 * whose view ids appear in the item's action map, and tags each one with the item, action and
 * position for the shared click listener. After the bind, a posted task attaches a
 * SwipeRevealTouchListener to the holder and wires the overflow icon to toggle it, tracking state
 * in the holder's expanded flag. A two-step switch turns status codes into a text color.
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

public class LegalRequestAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * The constructor always overwrites this initial empty list with the caller's list, null
     * included.
     */
    private List<LegalAndPassportApplicationItem> items = new ArrayList<>();
    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Read from the appLocale resource and used both for localized names and for choosing the LTR
     * or RTL sample animation.
     */
    private String locale;

    private boolean searchMode;
    private boolean actionsEnabled;

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public void setActionsEnabled(boolean actionsEnabled) {
        this.actionsEnabled = actionsEnabled;
    }

    public LegalRequestAdapter2(Context context, List<LegalAndPassportApplicationItem> items, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
        this.locale = context.getResources().getString(R.string.appLocale);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a request card. Any other type, which in practice is the 0 returned for the
        // last position, inflates the footer.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.legal_passprt_request_list_item, parent, false);
            return new LegalRequestViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        }
    }


    @Override
    public int getItemCount() {
        // The extra row is the footer. A null list throws here and yields zero rows.
        try {
            return items.size() + 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders receive no binding.
        if (holder instanceof LegalRequestViewHolder) {
            try {
                LegalRequestViewHolder viewHolder = (LegalRequestViewHolder) holder;

                LegalAndPassportApplicationItem item = this.items.get(position);
                // Keeps this holder out of the recycled pool, so its swipe state and expanded flag
                // stay with this row.
                holder.setIsRecyclable(false);
                viewHolder.item = item;
                viewHolder.itemRow.setTag(R.id.applicationListItemObject, item);

                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM");
                SimpleDateFormat pellarelFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Stays empty when the created date is missing or unparsable, so the description
                // then ends with an empty line.
                String createdDate = "";
                try {

                    // Any failure here, including missing details, is caught locally so the rest
                    // of the card still binds.
                    Date issueDate = pellarelFormat.parse(item.getLegalAndPassportApplicationDetails().getCreatedDate());
                    String issueDateText = dateFormat.format(issueDate);
                    String issueYearText = yearFormat.format(issueDate);
                    viewHolder.dateTV.setText(issueDateText);
                    viewHolder.yearTV.setText(issueYearText);
                    createdDate = this.context.getString(R.string.acs_created_date) + "\n" + issueDateText + " " + issueYearText;
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The map keys are view ids of the buttons inside cardControlsLL, and each child
                // is shown or hidden by whether its id is a key.
                HashMap<Integer, ElementAction> btnsMap = ElementAction.getSwipeBtnsMap(viewHolder.item.getActionsList());
                for (int i = 0; i < viewHolder.cardControlsLL.getChildCount(); i++) {
                    View control = viewHolder.cardControlsLL.getChildAt(i);
                    if (btnsMap.containsKey(control.getId()) || btnsMap.containsKey(control.getId())) {
                        ElementAction action = btnsMap.get(control.getId());
                        control.setVisibility(View.VISIBLE);
                        // The three keyed tags let the shared click listener find the item, the
                        // action and the adapter position of the tapped button.
                        control.setTag(R.id.applicationListItemObject, viewHolder.item);
                        control.setTag(R.id.applicationListItemAction, action);
                        control.setTag(R.id.applicationListItemPosition, position);
                        control.setOnClickListener(clickListener);
                    } else {
                        control.setTag(R.id.applicationListItemObject, null);
                        control.setTag(R.id.applicationListItemAction, null);
                        // Hidden buttons get cleared tags and position -1, so their tags hold
                        // nothing from an earlier bind.
                        control.setTag(R.id.applicationListItemPosition, -1);
                        control.setVisibility(View.GONE);
                    }
                }

                viewHolder.itemRow.setOnClickListener(clickListener);

                // A null or empty actions list hides the overflow icon at first.
                if (viewHolder.item.getActionsList() == null || viewHolder.item.getActionsList().isEmpty()) {
                    viewHolder.overflowIV.setVisibility(View.GONE);
                } else {
                    viewHolder.overflowIV.setVisibility(View.VISIBLE);
                }


                // Posted to the row's message queue, so this work runs after the bind returns
                // rather than during it. position and viewHolder are captured from the bind.
                viewHolder.itemView.post(new Runnable() {
                    @Override
                    public void run() {

                        // The icon is shown unconditionally here, so the visibility chosen from
                        // the actions list above holds only until this task runs.
                        viewHolder.overflowIV.setVisibility(View.VISIBLE);

                        // Created once per holder and reused on later binds of the same holder.
                        if (viewHolder.swipeHelper == null)
                            viewHolder.swipeHelper =
                                    new SwipeRevealTouchListener(viewHolder.itemView.getContext(), viewHolder.itemRow, viewHolder.cardControlsLL);

                        viewHolder.itemRow.setOnTouchListener(viewHolder.swipeHelper);


                        viewHolder.overflowIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Toggles the reveal with animation and flips expanded to record
                                // each tap.
                                viewHolder.swipeHelper.animateToggle();

                                if (viewHolder.expanded) {
                                    viewHolder.expanded = false;
                                } else {
                                    viewHolder.expanded = true;
                                }

                            }
                        });

                        // When expanded equals the listener's current revealed state, the reveal
                        // is flipped without animation.
                        if (viewHolder.expanded == viewHolder.swipeHelper.isRevealed()) {
                            viewHolder.swipeHelper.toggleInstant();
                        }


                        // Only the first row plays the sample swipe animation. "en" uses
                        // swipe_sample and every other locale uses swipe_sample_rtl.
                        if (position == 0) {
                            Animation myAnim = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), locale.equalsIgnoreCase("en") ? R.anim.swipe_sample : R.anim.swipe_sample_rtl);
                            viewHolder.itemRow.startAnimation(myAnim);
                        }

                    }
                });

                String reportNumber = "";
                String contentDescription = "";
                try {
                    // A failure anywhere in this block, such as a missing applicant name, also
                    // skips the number and status, but the description below is still set from
                    // what was gathered.
                    String cardName = Utils.toCamelCase(item.getLegalAndPassportApplicationDetails().getApplicantName().getName(this.locale));
                    viewHolder.typeTV.setText(cardName);
                    contentDescription = cardName + " " + this.context.getString(R.string.acs_word_of);
                    // A valid group id wins over the application id. If
                    // convertNumberToReadableString throws NumberFormatException, reportNumber
                    // stays empty and the application id is shown instead.
                    if (!Utils.isInValidString(item.getLegalAndPassportApplicationDetails().getGroupId())) {
                        String groupId = item.getLegalAndPassportApplicationDetails().getGroupId();

                        try {
                            reportNumber = this.context.getString(R.string.acs_report_number) + "\n" + Utils.convertNumberToReadableString(groupId);
                            viewHolder.requestNoTV.setText(this.context.getString(R.string.groupIdTxt, groupId));
                        } catch (NumberFormatException e) {
                            String appNo = item.getLegalAndPassportApplicationDetails().getApplicationId();
                            viewHolder.requestNoTV.setText(this.context.getString(R.string.appNo, appNo));
                            e.printStackTrace();
                        }

                    } else {
                        // Without a group id, the shown text is the same either way. Only the
                        // spoken report number is lost when conversion fails.
                        String appNo = item.getLegalAndPassportApplicationDetails().getApplicationId();

                        try {
                            reportNumber = this.context.getString(R.string.acs_report_number) + "\n" + Utils.convertNumberToReadableString(appNo);
                            viewHolder.requestNoTV.setText(this.context.getString(R.string.appNo, appNo));
                        } catch (NumberFormatException e) {
                            viewHolder.requestNoTV.setText(this.context.getString(R.string.appNo, appNo));
                            e.printStackTrace();
                        }

                    }
                    try {
                        // If the status cannot be read, statusTV and the description are left
                        // without a status.
                        String status = item.getLegalAndPassportApplicationDetails().getApplicationStatusLookup().getDesc().getName(this.locale);
                        contentDescription = contentDescription + "\n" + status;
                        viewHolder.statusTV.setText(status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The parts are joined by newlines in this order: name with the "of" word, status,
                // report label and number, created label and date. A missing part leaves an empty
                // line.
                viewHolder.itemView.setContentDescription(contentDescription + "\n" + reportNumber + "\n" + createdDate);

                // Moonstone blue is used for every request card's date block and controls. The
                // status only changes the status text color.
                viewHolder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorMoonstoneBlue, null));
                viewHolder.cardControlsCV.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorMoonstoneBlue, null));

                try {
                    int colorToUse;
                    // Status codes map to an index, then indices map to colors: "10", "20" and
                    // "30" give blue, "40" and "60" orange, "100" and "640" green, "120", "650"
                    // and "670" red, and "240" amber. Any other code gives -1, which matches no
                    // case, so statusTV keeps its current color. A null code throws inside the
                    // switch and is caught, with the same result.
                    switch (viewHolder.item.getLegalAndPassportApplicationDetails().getApplicationStatusLookup().getCode()) {
                        case "10":
                            colorToUse = 6;
                            break;
                        case "20":
                            colorToUse = 7;
                            break;
                        case "30":
                            colorToUse = 8;
                            break;
                        case "40":
                            colorToUse = 9;
                            break;
                        case "60":
                            colorToUse = 10;
                            break;
                        case "100":
                            colorToUse = 2;
                            break;
                        case "120":
                            colorToUse = 5;
                            break;
                        case "240":
                            colorToUse = 0;
                            break;
                        case "640":
                            colorToUse = 1;
                            break;
                        case "650":
                            colorToUse = 3;
                            break;
                        case "670":
                            colorToUse = 4;
                            break;
                        default:
                            colorToUse = -1;
                            break;

                    }
                    switch (colorToUse) {
                        case 0:
                            viewHolder.statusTV.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));
                            break;
                        case 1:
                        case 2:
                            viewHolder.statusTV.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));
                            break;
                        case 3:
                        case 4:
                        case 5:
                            viewHolder.statusTV.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorRed, null));
                            break;
                        case 6:
                        case 7:
                        case 8:
                            viewHolder.statusTV.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                            break;
                        case 9:
                        case 10:
                            viewHolder.statusTV.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorOrange, null));
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class LegalRequestViewHolder extends RecyclerView.ViewHolder {
        public TextView yearTV;
        public TextView statusTV;
        public TextView dateTV;
        public TextView requestNoTV;
        public TextView typeTV;
        public View itemRow;
        public LegalAndPassportApplicationItem item;
        public ImageView overflowIV;
        public LinearLayout dateLayout;
        public LinearLayout cardControlsLL;
        public CardView cardControlsCV;
        /**
         * Flipped on each overflow tap and compared with the listener's revealed state in the
         * posted task.
         */
        private boolean expanded;
        private SwipeRevealTouchListener swipeHelper;




        public LegalRequestViewHolder(View v) {
            super(v);

            // A missing itemRow or overflow view would throw on the calls below. The exception is
            // caught so that holder creation still returns.
            try {
                FrameLayout cardBG = v.findViewById(R.id.mainContainerFL);
                requestNoTV = v.findViewById(R.id.requestNo);
                statusTV = v.findViewById(R.id.requestStatus);
                yearTV = v.findViewById(R.id.reportCreatedYearTV);
                dateTV = v.findViewById(R.id.reportCreatedDateTV);
                typeTV = v.findViewById(R.id.requestType);
                overflowIV = v.findViewById(R.id.overFlowMenuIV);
                dateLayout = v.findViewById(R.id.reportDateLL);
                cardControlsLL = v.findViewById(R.id.cardControlsLL);
                cardControlsCV = v.findViewById(R.id.cardControlsCV);
                itemRow = v.findViewById(R.id.applicationItemRL);
                // This unkeyed tag is separate from the keyed item, action and position tags set
                // during binding.
                itemRow.setTag(true);
                overflowIV.setVisibility(View.GONE);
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
     * Holds the footer layout only and is never bound.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View v) {
            super(v);

        }

    }
}
