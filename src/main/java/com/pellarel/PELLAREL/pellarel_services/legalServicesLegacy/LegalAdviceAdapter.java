/*
 * Renders a chat-style thread of legal advice entries in a RecyclerView, one LegalAdviceItem per
 * row. getItemViewType sorts items into user advice, officer advice and officer responses, and
 * onCreateViewHolder inflates a matching layout. onBindViewHolder first resets the recycled views,
 * then fills message, date and title, groups consecutive bubbles from the same side, and for
 * officer advice shows the required-documents panel and reply button. The reply button carries the
 * advice number and request id as tags and forwards clicks to the listener given to the
 * constructor. The locale read once in the constructor picks the English or Arabic title and the
 * text alignment.
 */
package com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LegalAdviceAdapter extends RecyclerView.Adapter<LegalAdviceAdapter.LegalAdviceViewHolder> {

    /**
     * Value of the appLocale string resource; "en" (any case) selects English titles and left
     * gravity, any other value Arabic titles and right gravity.
     */
    private String locale;
    /**
     * Holds the caller's list reference rather than a copy, so the caller's changes show up on the
     * next count or bind.
     */
    ArrayList<LegalAdviceItem> items;
    private Context context;
    /**
     * Attached to each reply button that is made visible; the button's tags identify which advice
     * and request were tapped.
     */
    private View.OnClickListener clickListener;

    public LegalAdviceAdapter(Context context, ArrayList<LegalAdviceItem> items, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        clickListener = listener;
        locale = context.getResources().getString(R.string.appLocale);
    }


    @Override
    public LegalAdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v ;

        // Types 0 and 2 use the user layout, 1 and 3 the officer request layout, and any other
        // value, such as the 4 below, the officer-advice layout.
        if (viewType == 0 || viewType == 2)
            v = LayoutInflater.from(context).inflate(R.layout.legal_officer_request_user_layout,parent,false);
        else if (viewType == 1 || viewType == 3)
            v = LayoutInflater.from(context).inflate(R.layout.legal_officer_request_officer_layout,parent,false);
        else
            v = LayoutInflater.from(context).inflate(R.layout.legal_officer_advice_officer_layout,parent,false);

        return new LegalAdviceViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // User advice maps to 0, officer advice to 1, and any non-advice item (an officer
        // response) to 4.
        if (items.get(position).isAdvice()) {
            if (items.get(position).isUser())
                return 0;
            else
                return 1;
        }
        return 4;
    }

    @Override
    public void onBindViewHolder(LegalAdviceViewHolder holder, int position) {
        // Holders are reused, so state left by a previous item is cleared first; the null checks
        // cover layouts that lack these views.
        holder.avatarText.setVisibility(View.VISIBLE);
        if (holder.requiredDocLayout != null)
            holder.requiredDocLayout.setVisibility(View.GONE);
        if (holder.replyButton != null)
            holder.replyButton.setVisibility(View.INVISIBLE);
        LegalAdviceItem item = items.get(position);
        OfficerAdvice advice = null;

        if (!item.isAdvice()){
            //officer response
            try {
                // A content object that is not an OfficerAdvice is swallowed here, leaving advice
                // null and the title untouched.
                advice = (OfficerAdvice) item.getContent();
            } catch (Exception ignored) {
            }

            if (advice != null) {
                if (locale.equalsIgnoreCase("en"))
                    holder.titleText.setText(advice.getOfficerAdviceEn());
                else
                    holder.titleText.setText(advice.getOfficerAdviceAr());
            }
        } else {
            // An officer advice that follows another officer advice gets the default bubble and
            // hides its avatar, so a run of officer messages shows the avatar only on its first
            // item; officer items at 3 and 4 keep the avatar on 3 only.
            if (position-1 >= 0 && item.isUser() == items.get(position-1).isUser() && !item.isUser()) { //officer
                Drawable newbg = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.msg_bubble_officer_default, null);
                holder.bubbleLayout.setBackground(newbg);
                holder.avatarText.setVisibility(View.INVISIBLE);
            }

            // User runs work the other way round: a user advice followed by another user advice
            // hides its avatar, so the avatar stays on the last message of the run.
            if (position+1 < items.size() && item.isUser() == items.get(position+1).isUser() && item.isUser()) { //user
                Drawable newbg = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.msg_bubble_user_default, null);
                holder.bubbleLayout.setBackground(newbg);
                holder.avatarText.setVisibility(View.INVISIBLE);
            }
        }

        String msg = (item.getMessageText() != null)? item.getMessageText().trim() : "";

        holder.messageText.setText(msg);

        if (locale.equalsIgnoreCase("en")) {
            holder.messageText.setGravity(Gravity.LEFT);
        } else {
            holder.messageText.setGravity(Gravity.RIGHT);
        }

        // -1 is the item's unset default date and is shown as blank.
        String date = (item.getDate() != -1)? formatDate(item.getDate()) : "";
        holder.dateText.setText(date);
        String adviceNumber = items.get(position).getAdviceNumber();
        long requestId = items.get(position).getRequestId();

        // Only officer advice items can show the documents panel and the reply button.
        if (item.isAdvice() && !item.isUser()) {
            if (item.hasRequiredDocs()) {
                String requiredDoc = (item.getRequiredDocs() != null) ? item.getRequiredDocs().trim() : "";
                // The panel appears only when the flag is set and the text is not blank after
                // trimming.
                if (!requiredDoc.isEmpty()) {
                    holder.requiredDocText.setText(requiredDoc);
                    holder.requiredDocLayout.setVisibility(View.VISIBLE);
                }
            }

            if (item.canReply()) {
                holder.replyButton.setVisibility(View.VISIBLE);
                // Tags are keyed by resource ids so the click listener can read both values from
                // the clicked view.
                holder.replyButton.setTag(R.id.legalAdviceNumberID, adviceNumber);
                holder.replyButton.setTag(R.id.legalRequestID, requestId);
                holder.replyButton.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Pattern gives a two-digit day, short month name, four-digit year and 12-hour time with AM/PM
     * marker, in the default locale and time zone; any exception yields an empty string.
     */
    private String formatDate(long millis) {
        try {
            Date date = new Date(millis);
            DateFormat formatter = new SimpleDateFormat("dd MMM yyyy, hh:mma");
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here and is reported as zero items.
        try {
            return  items.size();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    /**
     * Looks up every view once per holder; ids missing from the inflated layout give null fields,
     * which onBindViewHolder checks for the documents panel and reply button.
     */
    public class LegalAdviceViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText, messageText, avatarText, dateText, requiredDocText, replyButton;
        public RelativeLayout bubbleLayout;
        public LinearLayout requiredDocLayout;

        public LegalAdviceViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.adviceTitle);
            messageText = (TextView) itemView.findViewById(R.id.msgTv);
            avatarText = (TextView) itemView.findViewById(R.id.avatarTv);
            dateText = (TextView) itemView.findViewById(R.id.dateTv);
            requiredDocText = (TextView) itemView.findViewById(R.id.reqDocTV);
            requiredDocLayout = (LinearLayout) itemView.findViewById(R.id.docRequiredLL);
            bubbleLayout = (RelativeLayout) itemView.findViewById(R.id.linearLayout);
            replyButton = (TextView) itemView.findViewById(R.id.replyButtonBTN);
        }
    }
}
