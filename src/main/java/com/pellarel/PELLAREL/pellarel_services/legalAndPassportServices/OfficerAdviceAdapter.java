/*
 * Adapts a list of OfficerRequest entries into chat-style bubbles for a RecyclerView.
 * getItemViewType gives type 0 to a user request, 1 to an officer request and 4 to any non-request
 * entry, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills in the title
 * or bubble style, the sender, the trimmed message and the formatted time. The app locale is read
 * once in the constructor and sets which side messages align to.
 */
package com.pellarel.PELLAREL.pellarel_services.legalAndPassportServices;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.pellarel.PELLAREL.classes.legalAdviceNew.OfficerRequest;
import com.pellarel.PELLAREL.utils.Utils;

import java.util.ArrayList;

public class OfficerAdviceAdapter extends RecyclerView.Adapter<OfficerAdviceAdapter.OfficerAdviceViewHolder> {
    ArrayList<OfficerRequest> items;
    private Context context;
    private String locale;

    public OfficerAdviceAdapter(Context context, ArrayList<OfficerRequest> items, View.OnClickListener listener) {
        super();
        this.context = context;
        this.items = items;
        // The locale string decides message gravity: "en" aligns left and any other value aligns
        // right.
        locale = context.getResources().getString(R.string.appLocale);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(OfficerAdviceViewHolder holder, int position) {
        // Holders are recycled, so the avatar, the required-documents row and the reply button are
        // reset first; the null checks allow layouts that lack those views.
        holder.avatarView.setVisibility(View.VISIBLE);


        if (holder.docRequiredLayout != null)
            holder.docRequiredLayout.setVisibility(View.GONE);

        if (holder.replyButton != null)
            holder.replyButton.setVisibility(View.INVISIBLE);

        OfficerRequest request = items.get(position);
        // Groups consecutive messages: an officer request that follows another officer entry, or a
        // user request that is followed by another user entry, gets the plain bubble and a hidden
        // avatar. For example, with [officer, officer], only the second loses its avatar, and with
        // [user, user], only the first does.
        if (request.isRequest()) {
            int previousIndex = position - 1;
            if (previousIndex >= 0 && request.isUser() == items.get(previousIndex).isUser() && !request.isUser()) {
                Drawable drawable = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.msg_bubble_officer_default, null);
                holder.bubbleLayout.setBackground(drawable);
                holder.avatarView.setVisibility(View.INVISIBLE);
            }
            int nextIndex = position + 1;
            if (nextIndex < items.size() && request.isUser() == items.get(nextIndex).isUser() && request.isUser()) {
                Drawable drawable = ResourcesCompat.getDrawable(holder.itemView.getResources(), R.drawable.msg_bubble_user_default, null);
                holder.bubbleLayout.setBackground(drawable);
                holder.avatarView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Only non-request entries, which use the advice layout, show a title.
            holder.titleView.setText(request.getTitle());
        }


        holder.avatarView.setText(request.getByWhom());

        String message = "";

        // A null message shows as an empty string, and surrounding whitespace is trimmed.
        message = request.getMessage() != null ? request.getMessage().trim() : "";

        holder.messageView.setText(message);
        if (locale.equalsIgnoreCase("en")) {
            holder.messageView.setGravity(Gravity.LEFT);
        } else {
            holder.messageView.setGravity(Gravity.RIGHT);
        }

        String time = "";
        // A null or empty time leaves the date blank, and formatDate also returns "" when
        // formatting throws.
        if (!TextUtils.isEmpty(request.getTime())) {
            time = formatDate(request.getTime());
        }

        holder.dateView.setText(time);


        // Reached only for officer requests, so the officer request layout must contain
        // docRequiredLL; there is no null check here.
        if (request.isRequest() && !request.isUser() && request.isDocRequired())
            holder.docRequiredLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public OfficerAdviceAdapter.OfficerAdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Types 0 and 2 get the user layout, 1 and 3 get the officer request layout, and 4 or any
        // other value gets the advice layout.
        switch (viewType) {
            case 0:
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.legal_officer_request_user_layout, parent, false);
                break;
            case 1:
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.legal_officer_request_officer_layout, parent, false);
                break;

            case 4:
            default:
                view = LayoutInflater.from(context).inflate(R.layout.legal_officer_advice_officer_layout, parent, false);
                break;
        }

        return new OfficerAdviceViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isRequest()) {
            if (items.get(position).isUser()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 4;
        }
    }

    @Override
    public int getItemCount() {

        // Returns 0 instead of throwing when items is null.
        try {
            return items.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private String formatDate(String date) {
        try {
            String time = Utils.formatLegalAndPassportDates(date);
            return time;
        } catch (Exception e) {
            return "";
        }
    }

    public class OfficerAdviceViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, messageView, avatarView, dateView, replyButton;
        public RelativeLayout bubbleLayout;
        public LinearLayout docRequiredLayout;

        /**
         * A view whose id is missing from the inflated layout stays null, which is why binding
         * checks docRequiredLayout and replyButton before using them.
         */
        public OfficerAdviceViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.adviceTitle);
            messageView = (TextView) itemView.findViewById(R.id.msgTv);
            avatarView = (TextView) itemView.findViewById(R.id.avatarTv);
            dateView = (TextView) itemView.findViewById(R.id.dateTv);
            TextView documetCountTV = (TextView) itemView.findViewById(R.id.reqDocTV);
            docRequiredLayout = (LinearLayout) itemView.findViewById(R.id.docRequiredLL);
            bubbleLayout = itemView.findViewById(R.id.linearLayout);
            replyButton = itemView.findViewById(R.id.replyButtonBTN);

        }
    }

}
