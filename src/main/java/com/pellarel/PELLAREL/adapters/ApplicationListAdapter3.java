/*
 * Shows a list of application items as cards, each with the item's localized name, its formatted
 * Emirates ID, the current day and year and a spoken description built from these parts.
 * onCreateViewHolder inflates a row and ApplicationViewHolder looks up its views once, while
 * onBindViewHolder fills them for one position. Each card and its delete button carry the item
 * (and the button also its position) as keyed tags, so one shared click listener can tell which
 * row was hit. The item list is the caller's own list, and removeItem changes it in place before
 * notifying the RecyclerView.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.ApplicationListItem;
import com.pellarel.PELLAREL.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ApplicationListAdapter3 extends RecyclerView.Adapter<ApplicationListAdapter3.ApplicationViewHolder> {

    /**
     * Replaced in the constructor by the caller's list reference, so the caller and removeItem
     * change the same list.
     */
    ArrayList<ApplicationListItem> items = new ArrayList<ApplicationListItem>();
    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Read from the appLocale string resource; chooses which localized name is shown and whether
     * the ID label goes before or after the number ("en" puts it first).
     */
    private String locale;
    /**
     * Starts false, so rows bind with the delete button GONE until setDeleteEnabled(true) is
     * called and rows are rebound.
     */
    private boolean deleteEnabled;

    public ApplicationListAdapter3(Context context, ArrayList<ApplicationListItem> items, View.OnClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
        locale = context.getResources().getString(R.string.appLocale);
    }

    /**
     * Shows the delete button on each row. Off by default, so the rows are only opened.
     */
    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    /**
     * position must be within 0..size-1, or ArrayList.remove throws. Rebinding the rows after it
     * renumbers their deleteBtnPosition tags: removing row 2 of 5 rebinds the old row 3 with tag
     * 2.
     */
    public void removeItem(final int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(final ApplicationViewHolder holder, final int position) {
        String contentDescription = "";

        try {
            final ApplicationListItem applicationListItem = items.get(position);
            holder.setIsRecyclable(true);
            // Keyed tags are stored apart from the plain tag that the holder set, so both stay on
            // the view.
            holder.itemRootView.setTag(R.id.workflowListItemObject, applicationListItem);
            holder.deleteButton.setTag(R.id.deleteBtnPosition, position);
            holder.deleteButton.setTag(R.id.workflowListItemObject, applicationListItem);
            holder.deleteButton.setVisibility(deleteEnabled ? View.VISIBLE : View.GONE);

            // A failure while formatting the name or ID is caught here, so the date and the rest
            // of the description are still bound.
            try {
                // The description always uses the English name, while the visible title uses the
                // app locale.
                String serviceTypeName = applicationListItem.getName().getName("en");
                contentDescription = context.getString(R.string.acs_application_for) + "\n" + serviceTypeName + "\n";
                holder.reportTypeTextView.setText(Utils.toCamelCase(applicationListItem.getName().getName(locale)));

                serviceTypeName = Utils.formatEmiratesID(applicationListItem.getEmiratesId());

                // English shows "label | number", and other locales put the number first.
                if (locale.equals("en")) {
                    serviceTypeName = context.getString(R.string.EmiratesId) + " | " + serviceTypeName;
                } else {
                    serviceTypeName = serviceTypeName + " | " + context.getString(R.string.EmiratesId);
                }
                holder.reportNumberTextView.setText(serviceTypeName);

                contentDescription = contentDescription + context.getString(R.string.EmiratesId) + " " + Utils.convertNumberToReadableString(applicationListItem.getEmiratesId()) + "\n";

            } catch (Exception e) {
                e.printStackTrace();
            }

            SimpleDateFormat yearSDF = new SimpleDateFormat("yyyy");
            SimpleDateFormat dateSDF = new SimpleDateFormat("d MMM");

            SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                // The date comes from new Date() at bind time, so every row shows the day and year
                // on which it was bound.
                Date date = new Date();
                String dateString = dateSDF.format(date);
                String yearString = yearSDF.format(date);
                holder.createdDateTextView.setText(dateString);
                holder.createdYearTextView.setText(yearString);
                contentDescription = contentDescription + context.getString(R.string.acs_created_on) + "\n" + dateString + " " + yearString + ".\n";
            } catch (Exception e) {
                e.printStackTrace();
            }


            // With a null listener the rows stay inert and the delete button gets no spoken label.
            if (clickListener != null) {
                holder.itemRootView.setOnClickListener(clickListener);
                holder.deleteButton.setOnClickListener(clickListener);
                holder.deleteButton.setContentDescription(context.getString(R.string.acs_action_delete));
            }

            contentDescription = contentDescription + context.getString(R.string.acs_renew_clict_edit_application);

            // The description reads, in order: the application phrase with the English name, the
            // label with the digits read out one by one, the creation phrase with the date, and
            // then the closing hint. Any part that failed is simply missing.
            holder.itemRootView.setContentDescription(contentDescription);

        } catch (

                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ApplicationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.worflow_list_item, viewGroup, false);
        return new ApplicationViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Gives 0 instead of crashing if the list is null.
        int s = 0;
        try {
            s = items.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after removeItem the same item can report a different id.
        return position;
    }

    /**
     * An inner class, so it can reach the adapter's context to resolve the date strip colour.
     */
    public class ApplicationViewHolder extends RecyclerView.ViewHolder {
        public TextView reportNumberTextView, createdDateTextView, createdYearTextView, reportTypeTextView;
        private ImageView deleteButton;
        public View itemRootView;
        public LinearLayout dateLayout;

        public ApplicationViewHolder(View view) {
            super(view);
            try {
                FrameLayout mainContainer = (FrameLayout) view.findViewById(R.id.mainContainerFL);

                reportNumberTextView = (TextView) view.findViewById(R.id.reportNumberTV);
                createdYearTextView = (TextView) view.findViewById(R.id.reportCreatedYearTV);
                createdDateTextView = (TextView) view.findViewById(R.id.reportCreatedDateTV);
                reportTypeTextView = (TextView) view.findViewById(R.id.reportTypeTV);
                dateLayout = (LinearLayout) view.findViewById(R.id.reportDateLL);
                // The date strip gets the amber colour once, when the holder is created, not on
                // each bind.
                dateLayout.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAmber, null));
                deleteButton = (ImageView) view.findViewById(R.id.btn_delete_doc);


                itemRootView = view.findViewById(R.id.applicationItemRL);
                // This plain tag stays true, because binding only adds keyed tags.
                itemRootView.setTag(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
