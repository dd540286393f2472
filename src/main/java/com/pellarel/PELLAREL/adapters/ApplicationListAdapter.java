/*
 * Builds RecyclerView cards for visa and application items, each showing the applicant name, a
 * date split into day-month and year, a number line, swipe-revealed action buttons and a status
 * colour. onBindViewHolder picks a display branch from the item's status lookup col1, or forces
 * the in-progress branch when the list type is "application". It then shows only the control
 * buttons whose view ids appear in the item's action map, optionally narrowed to one action
 * filter. When a control is shown and overflow is enabled, a posted runnable attaches a
 * SwipeRevealTouchListener. The card colour is chosen by status, then replaced by the draft colour
 * and finally by the highlight colour.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.gcc.GCCApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.HandledAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.RequestApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.VisaApplicationViewItem;
import com.pellarel.PELLAREL.swipe.SwipeRevealTouchListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.Utils;
import com.pellarel.PELLAREL.utils.WordUtils;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ApplicationListAdapter extends RecyclerView.Adapter<ApplicationListAdapter.ApplicationViewHolder> {
    /**
     * Stored as passed in, not copied, so the adapter always shows the caller's list in its
     * current state.
     */
    private final List<VisaApplicationViewItem> items;
    /**
     * With at least one visible control, this decides whether the overflow icon and the swipe
     * listener are set up; it only affects rows bound after it changes.
     */
    boolean overflowEnabled = true;
    /**
     * Read once from the appLocale resource. "en" selects capitalised names, the left-to-right
     * swipe sample and the "#number first" ordering; any other value takes the other branch.
     */
    String locale;
    View.OnClickListener clickListener;
    /**
     * When null, every button matched in the item's action map is shown; otherwise only the button
     * whose id equals HandledAction.getSwipeBtnId(actionFilter) can be shown.
     */
    String actionFilter;
    private Context context;
    private boolean highlighted;
    /**
     * A colour resource id passed to ResourcesCompat.getColor, not a colour value; applied last in
     * binding, so it overrides both the status and draft colours.
     */
    private int highlightColor;
    /**
     * Compared case-insensitively with "application", which sends every row down the InProgress
     * branch; the empty default lets each item's status lookup decide.
     */
    private String listType = "";

    /**
     * Delegates with a null action filter, so every control the item offers may be shown.
     */
    public ApplicationListAdapter(Context contextParam, List<VisaApplicationViewItem> applications, View.OnClickListener clickListener1) {
        this(contextParam, applications, null, clickListener1);
    }

    /**
     * Stores the flag and colour as given, with no check that the colour is non-zero; takes effect
     * on the next bind.
     */
    public void setHighlight(boolean hightlighted, int color) {
        this.highlighted = hightlighted;
        this.highlightColor = color;
    }

    /**
     * Calls size() on applications and reads resources from contextParam, so both must be
     * non-null.
     */
    public ApplicationListAdapter(Context contextParam, List<VisaApplicationViewItem> applications, String actionFilter, View.OnClickListener clickListener) {
        this.items = applications;
        this.actionFilter = actionFilter;
        this.context = contextParam;
        this.clickListener = clickListener;
        locale = contextParam.getResources().getString(R.string.appLocale);
        LogUtils.logDebug("elements(): " + applications.size());
    }

    @Override
    public void onBindViewHolder(final ApplicationViewHolder holder, final int position) {
        // Keeps this holder out of the recycling pool, so its blink animation and swipe state are
        // not carried over to another position.
        holder.setIsRecyclable(false);
        holder.item = items.get(position);
        // The shared click listener reads this tag to learn which item's row was tapped.
        holder.itemRow.setTag(R.id.applicationListItemObject, holder.item);

        String applicantName = null;
        try {
            // Any exception while building the name, such as a missing name part, is caught below
            // and leaves the name text unchanged.
            applicantName = holder.item.getFirstName().getName(locale) + " " + holder.item.getLastName().getName(locale);
            if (locale.equalsIgnoreCase("en"))
                applicantName = WordUtils.capsifySentence(applicantName);

            holder.applicantName.setText(applicantName);
        } catch (Exception ue) {
            ue.printStackTrace();
        }

        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdfDate = new SimpleDateFormat("d MMM");
        String dateString = "";

        // Item dates arrive as "yyyy-MM-dd'T'HH:mm:ss" and are split into a "d MMM" line and a
        // "yyyy" line; the formatters use the device's default locale.
        SimpleDateFormat sdfDateException = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            if (holder.item.getDate() != null && !holder.item.getDate().isEmpty()) {
                Date expiryDate = sdfDateException.parse(holder.item.getDate());
                holder.expiryDate.setText(sdfDate.format(expiryDate));
                holder.expiryYear.setText(sdfYear.format(expiryDate));
                // The combined day-month-year text is kept for the accessibility description. On a
                // parse failure it stays empty and both date texts keep their old values.
                dateString = holder.expiryDate.getText() + " " + holder.expiryYear.getText();
            } else {
                holder.expiryDate.setText("");
                holder.expiryYear.setText("");
            }
        } catch (ParseException px) {
            px.printStackTrace();
        }

        // These values are filled by the branches below and read again when the card colour and
        // the content description are built.
        String appNumber = "", applicationStatus = "", visaNumber = "", visaType = "", visaStatus = "";
        try {
            if (holder.item.getStatusLookup() != null)
                visaStatus = holder.item.getStatusLookup().getCol1();

            if (listType.equalsIgnoreCase("application"))
                visaStatus = "InProgress";

            // Active, ExpiringSoon, Expired and any unrecognised value all share the first branch;
            // only InProgress is formatted differently.
            switch (visaStatus) {
                case "Active":
                case "ExpiringSoon":
                case "Expired":
                default: {
                    // Prefixes the expiry-date label so the description reads as an expiry date.
                    dateString = holder.itemView.getContext().getString(R.string.acs_expiry_date) + " " + dateString;
                    holder.itemRow.setOnClickListener(clickListener);
                    visaNumber = holder.item.getVisaNumber();

                    // When the visa type col1 is "P" (trimmed, any case), the number goes through
                    // formatEntryPermit before formatVisaNumber.
                    if (holder.item != null && holder.item.getVisaTypeLookup() != null && holder.item.getVisaTypeLookup().getCol1().trim().equalsIgnoreCase("P"))
                        visaNumber = Utils.formatEntryPermit(visaNumber);

                    String visaNumberString = Utils.formatVisaNumber(visaNumber);
                    visaType = "";
                    try {
                        visaType = holder.item.getVisaTypeLookup().getName().getName(locale);
                        // formatVisaNumber may yield null, and then the line shows the visa type
                        // name alone; otherwise it reads "number | type".
                        if (visaNumberString == null) {
                            visaNumberString = holder.item.getVisaTypeLookup().getName().getName(locale);
                        } else {
                            visaNumberString = visaNumberString + " | " + holder.item.getVisaTypeLookup().getName().getName(locale);
                        }
                    } catch (Exception ae) {
                        ae.printStackTrace();
                    }
                    holder.applicationNumber.setText(visaNumberString == null ? "" : visaNumberString);
                    break;
                }

                case "InProgress": {
                    // In-progress rows label the date as a creation date instead of an expiry
                    // date.
                    dateString = holder.itemView.getContext().getString(R.string.acs_created_date) + " " + dateString;

                    visaType = "";
                    // The part order depends on locale. With number N, status S and type T,
                    // non-English rows read "T | S | #N" and English rows read "#N | S | T".
                    if (!locale.equalsIgnoreCase("en")) {
                        try {
                            if (holder.item.getVisaTypeLookup() != null)
                                visaType = holder.item.getVisaTypeLookup().getName().getName(locale);
                            appNumber = holder.item.getVisaTypeLookup().getName().getName(locale);
                        } catch (Exception ae) {
                            ae.printStackTrace();
                        }

                        if (holder.item.getApplicationStatusLookup() != null) {
                            // The status text with the "status" word appended is used only in the
                            // content description; the number line gets the capitalised status
                            // alone.
                            applicationStatus = holder.item.getApplicationStatusLookup().getDesc().getName(locale) + " " + holder.itemView.getContext().getString(R.string.acs_word_status);
                            appNumber = appNumber + " | " + WordUtils.capsifyWord(holder.item.getApplicationStatusLookup().getDesc().getName(locale));
                        }

                        appNumber = appNumber + " | #" + holder.item.getApplicationNumber();
                        visaNumber = holder.item.getApplicationNumber();
                    } else {
                        visaNumber = holder.item.getApplicationNumber();
                        appNumber = "#" + holder.item.getApplicationNumber();
                        if (holder.item.getApplicationStatusLookup() != null) {
                            applicationStatus = holder.item.getApplicationStatusLookup().getDesc().getName(locale) + " " + holder.itemView.getContext().getString(R.string.acs_word_status);
                            appNumber = appNumber + " | " + WordUtils.capsifyWord(holder.item.getApplicationStatusLookup().getDesc().getName(locale));
                        }

                        try {
                            if (holder.item.getVisaTypeLookup() != null)
                                visaType = holder.item.getVisaTypeLookup().getName().getName(locale);
                            appNumber = appNumber + " | " + holder.item.getVisaTypeLookup().getName().getName(locale);
                        } catch (Exception ae) {
                            ae.printStackTrace();
                        }
                    }
                    holder.applicationNumber.setText(appNumber);
                    // Only RequestApplication and GCCApplication carry a status code; other item
                    // types keep the empty string and get the normal styling.
                    String applicationStatusCode = "";
                    if (holder.item instanceof RequestApplication) {
                        applicationStatusCode = ((RequestApplication) holder.item).getApplicationStatus();
                    } else if (holder.item instanceof GCCApplication) {
                        applicationStatusCode = ((GCCApplication) holder.item).getApplicationStatus();
                    }

                    // Status code "110" makes the number dark red, bold and blinking. The else
                    // branch resets colour, weight and animation, and both branches keep the row
                    // clickable.
                    if (applicationStatusCode.equalsIgnoreCase("110")) {

                        holder.itemRow.setOnClickListener(clickListener);
                        holder.applicationNumber.setTextColor(ColorHelper.getColor(context, R.color.colorDarkRed));
                        holder.applicationNumber.setTypeface(holder.applicationNumber.getTypeface(), Typeface.BOLD);
                        Animation anim = AnimationUtils.loadAnimation(context, R.anim.blinking_semitransparent);
                        holder.applicationNumber.startAnimation(anim);

                    } else {
                        holder.itemRow.setOnClickListener(clickListener);
                        holder.applicationNumber.setTypeface(holder.applicationNumber.getTypeface(), Typeface.NORMAL);
                        holder.applicationNumber.setTextColor(ColorHelper.getColor(context, android.R.color.tertiary_text_dark));
                        holder.applicationNumber.clearAnimation();
                        holder.itemRow.clearAnimation();
                    }

                }
            }
        } catch (Exception ae) {
            ae.printStackTrace();
        }
        // Keyed by the view id of each swipe button, so the loop below can match the children of
        // controlsLayout directly.
        HashMap<Integer, ElementAction> filterBtnMap = ElementAction.getSwipeBtnsMap(holder.item.getActions());

        boolean hasControl = false;

        // Each child of controlsLayout is a candidate button, identified only by its view id.
        for (int index = 0; index < holder.controlsLayout.getChildCount(); index++) {

            View childView = holder.controlsLayout.getChildAt(index);
            ElementAction elementAction = filterBtnMap.get(childView.getId());

            // Buttons of these services are left in their current state
            if (elementAction != null && elementAction.getServiceId() != null && (elementAction.getServiceId().equals("B4D5063747EB42029035E533BBEB426E")
                    || elementAction.getServiceId().equals("782EAD0C02CF44ABAE8F13A67026DDF8")
                    || elementAction.getServiceId().equals("782EAD0C02CF44ABAE8F13A67026DDF9"))) {
                continue;
            }
            // With no filter, any button the item has an action for is shown. With a filter, the
            // button must be the filter's button and the item must also have that action.
            if ((actionFilter == null && filterBtnMap.containsKey(childView.getId()))
                    || (actionFilter != null && childView.getId() == HandledAction.getSwipeBtnId(actionFilter) && filterBtnMap.containsKey(childView.getId()))
                    ) {

                ElementAction action = filterBtnMap.get(childView.getId());
                // A button whose action reports isStatus() is transparent, and other buttons are
                // silver; the two-argument getColor is the API 23+ form.
                int dScene = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getResources().getColor(action.isStatus() ? android.R.color.transparent : R.color.colorSilver, null) : context.getResources().getColor(action.isStatus() ? android.R.color.transparent : R.color.colorSilver);

                childView.setVisibility(View.VISIBLE);
                childView.setTag(R.id.applicationListItemObject, holder.item);
                childView.setTag(R.id.applicationListItemAction, action);
                // The item, action and position tags let the single click listener find what to
                // act on when a button is tapped.
                childView.setTag(R.id.applicationListItemPosition, position);

                childView.setBackgroundColor(dScene);
                childView.setOnClickListener(clickListener);
                hasControl = true;

            } else {
                // Hidden buttons have their tags cleared and position set to -1, so no earlier
                // item's data can be read from them.
                childView.setTag(R.id.applicationListItemObject, null);
                childView.setTag(R.id.applicationListItemAction, null);
                childView.setTag(R.id.applicationListItemPosition, -1);
                childView.setVisibility(View.GONE);
            }
        }

        if (holder.item.getActions() != null) {
            holder.item.getActions().isEmpty();
        }

        // Final so the posted runnable can capture it.
        final boolean swipeShown = hasControl && overflowEnabled;

        if (!swipeShown) {
            holder.overflowMenu.setVisibility(View.GONE);
        } else {
            holder.overflowMenu.setVisibility(View.VISIBLE);
        }


        // Swipe setup runs later through the view's message queue rather than during the bind. The
        // listener is created once per holder and reused on later binds.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                if (!swipeShown) {
                    holder.swipeListener = null;
                    return;
                } else {
                    if (holder.swipeListener == null) {
                        holder.swipeListener = new SwipeRevealTouchListener(holder.itemView.getContext(), holder.itemRow, holder.controlsLayout);
                    }
                    holder.itemRow.setOnTouchListener(holder.swipeListener);
                    holder.overflowMenu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.swipeListener.animateToggle();
                            // swiped tracks the toggle state each time the overflow icon is
                            // tapped.
                            if (holder.swiped) holder.swiped = false;
                            else
                                holder.swiped = true;
                        }
                    });

                    if (holder.swiped != holder.swipeListener.isRevealed()) {
                    } else {
                        holder.swipeListener.toggleInstant();
                    }
                    // Only the first row plays a sample swipe animation, with a mirrored version
                    // for non-English locales, to show that controls are hidden behind the row.
                    if (position == 0) {
                        Animation animSwipe = AnimationUtils.loadAnimation(holder.itemView.getContext(), locale.equalsIgnoreCase("en") ? R.anim.swipe_sample : R.anim.swipe_sample_rtl);
                        holder.itemRow.startAnimation(animSwipe);
                    }
                }
            }
        });

        // This switch runs after the first one, so visaStatus is already "InProgress" for
        // application lists; an empty or unknown status gets the Active green.
        switch (visaStatus) {
            case "InProgress":
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorBlue, null));
                break;

            case "Active":
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));

                // For visa rows, the status text in the description is replaced by a localised
                // Active, Expiring-soon or Expired word.
                applicationStatus = holder.cardView.getContext().getString(R.string.acs_active_status);
                break;
            case "ExpiringSoon":
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));

                applicationStatus = holder.cardView.getContext().getString(R.string.acs_expring_soon_status);
                break;
            case "Expired":
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPink, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPink, null));

                applicationStatus = holder.cardView.getContext().getString(R.string.acs_expired_status);
                break;
            default:
                holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));
                holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, null));
        }

        // An item offering the continueTV action is treated as a draft, and its draft colour
        // replaces the status colour.
        if (filterBtnMap.containsKey(R.id.continueTV)) {
            holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.draftColor, null));
            holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.draftColor, null));
        }

        // Applied last, so a highlight wins over both the status and the draft colours.
        if (highlighted) {
            holder.dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), highlightColor, null));
            holder.cardView.setCardBackgroundColor(ResourcesCompat.getColor(context.getResources(), highlightColor, null));
        }

        try {
            Context context = holder.itemRow.getContext();
            // The spoken description has four lines: type for name, type number in readable form,
            // status, and labelled date. Any failure leaves the previous description.
            String details = visaType + " " + context.getString(R.string.acs_word_for) + " " + holder.applicantName.getText() + "\n";
            details = details + visaType + " " + context.getString(R.string.acs_number) + " " + Utils.convertNumberToReadableString(visaNumber) + "\n";
            details = details + context.getString(R.string.acs_word_is_in) + " " + applicationStatus + "\n";

            details = details + dateString;
            holder.itemRow.setContentDescription(details);
        } catch (Exception ae) {
        }
    }

    /**
     * Only rows bound after this call are affected; already-bound rows keep their swipe setup
     * until they are bound again.
     */
    public void setOverflowEnabled(boolean overflowEnabled) {
        this.overflowEnabled = overflowEnabled;
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it yet.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_application_item, parent, false);
        final ApplicationViewHolder viewHolder = new ApplicationViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Any exception while reading the size is logged and reported as an empty list.
        try {
            return items.size();
        } catch (Exception ze) {
            ze.printStackTrace();
        }
        return 0;
    }

    public void setListType(String listType) {
        this.listType=listType;
    }

    /**
     * Draft rows are applications, so a draft list is an "application" list.
     */
    public void setDraftMode(boolean draftMode) {
        if (draftMode)
            setListType("application");
    }

    /**
     * Unposted rows are applications, so an unposted list is an "application" list.
     */
    public void setUnpostedMode(boolean unpostedMode) {
        if (unpostedMode)
            setListType("application");
    }

    /**
     * Turns the colour given to setHighlight on or off. Without a colour there is nothing to
     * highlight, so the cards keep their status colours.
     */
    public void setHighlightEnabled(boolean enabled) {
        this.highlighted = enabled && highlightColor != 0;
    }


    /**
     * Caches the row's views. swipeListener is created lazily on the first bind that shows
     * controls, and swiped records the reveal state toggled by the overflow icon.
     */
    public class ApplicationViewHolder extends RecyclerView.ViewHolder {
        public TextView applicantName;
        public TextView expiryYear;
        public TextView applicationNumber;
        public TextView expiryDate;
        public ImageView overflowMenu;
        public LinearLayout dateLayout, controlsLayout;
        public CardView cardView;
        public View itemRow;
        public VisaApplicationViewItem item;
        private SwipeRevealTouchListener swipeListener;
        private boolean swiped;

        public ApplicationViewHolder(View itemView) {
            super(itemView);
            applicantName = (TextView) itemView.findViewById(R.id.applicantNameTV);
            expiryYear = (TextView) itemView.findViewById(R.id.applicationExpiryYearTV);
            applicationNumber = (TextView) itemView.findViewById(R.id.applicationNumberTV);
            expiryDate = (TextView) itemView.findViewById(R.id.applicationExpiryDateTV);
            overflowMenu = (ImageView) itemView.findViewById(R.id.overFlowMenuIV);
            dateLayout = (LinearLayout) itemView.findViewById(R.id.applnDateLL);
            controlsLayout = (LinearLayout) itemView.findViewById(R.id.cardControlsLL);
            cardView = (CardView) itemView.findViewById(R.id.cardControlsCV);
            itemRow = itemView.findViewById(R.id.applicationItemRL);
            itemRow.setTag(true);
            // Starts hidden, and each bind shows it only when swiping is enabled.
            overflowMenu.setVisibility(View.GONE);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids move with the rows whenever the list changes.
        return position;
    }
}
