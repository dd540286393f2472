/*
 * Binds a list of NotificationItem objects to RecyclerView rows, one row per item. Each row shows
 * the message text and the sent date, split into a day-and-month label and a year label.
 * onCreateViewHolder inflates a row, and its holder caches the child views; onBindViewHolder fills
 * them from the item at that position. An optional highlight, set through setHighlight before rows
 * are bound, paints the date block with a color resource.
 */
package com.pellarel.PELLAREL.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.NotificationItem;
import com.pellarel.PELLAREL.utils.generalUtils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationAdapter
        extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Kept by reference, not copied, so the count and every bind read the caller's list as it is
     * at that moment.
     */
    private final List<NotificationItem> notifications;
    private Context context;
    /**
     * Both highlight fields are read only in onBindViewHolder, so setHighlight affects only rows
     * bound after it is called.
     */
    private boolean highlightEnabled;
    private int highlightColorRes;

    public NotificationAdapter(
            Context context,
            final List<NotificationItem> items,
            View.OnClickListener listener) {

        this.notifications = items;
                this.context = context;
        String lang = context.getResources().getString(R.string.appLocale);

        LogUtils.logDebug("elements(): " + items.size());

    }

    public void setHighlight(boolean enable, int colorRes) {
        this.highlightEnabled = enable;
        this.highlightColorRes = colorRes;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {

        // The holder is not returned to the pool, so each holder serves one bind only and keeps no
        // text or highlight color from an earlier item.
        holder.setIsRecyclable(false);
        holder.item = notifications.get(position);
        holder.messageView.setText(holder.item.getNotificationText().getMsg());

        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM");
        // The sent date must match this pattern, with day and month names formatted in the
        // device's default locale; a string in another shape throws ParseException.
        SimpleDateFormat msgDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date;
            // A null or empty sent date blanks both date labels rather than going to the parser.
            if (holder.item.getSentDate() == null || holder.item.getSentDate().isEmpty()) {
                holder.dayView.setText("");
                holder.yearView.setText("");
            } else {
                date = msgDate.parse(holder.item.getSentDate());
                holder.dayView.setText(sdf.format(date));
                holder.yearView.setText(sdfYear.format(date));
            }
        } catch (ParseException e) {
            // On a parse failure the date labels keep whatever text the inflated layout gave them,
            // and the message text is already set.
            e.printStackTrace();
        }

        // The color is resolved from the stored resource id with no theme, so any color resource
        // works but theme attributes do not.
        if (highlightEnabled) {
            holder.dateLayout.setBackgroundColor(
                    ResourcesCompat.getColor(context.getResources(),
                            highlightColorRes, null));
        }
    }

    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_adapter, parent, false);

        NotificationViewHolder holder = new NotificationViewHolder(itemView);

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // If the list is null, the exception is caught and the list reports zero rows instead of
        // crashing.
        try {
            return notifications.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Each id is its position, so with stable ids turned on the ids match positions rather
        // than items.
        return position;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationItem item;
        public TextView  yearView, dayView, messageView;
        public LinearLayout dateLayout;

        public NotificationViewHolder(View view) {
            super(view);

            yearView = view.findViewById(R.id.txvYear);
            dayView = view.findViewById(R.id.txvDayOfMonth);
            dateLayout = view.findViewById(R.id.llDate);
            messageView = view.findViewById(R.id.notificationTxt);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
