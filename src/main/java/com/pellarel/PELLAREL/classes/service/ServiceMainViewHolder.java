/*
 * Binds a ServiceMain to a row of the expandable service list and restyles the row when it expands
 * or collapses. bind stores the adapter and item color, then sets the indicator color, click
 * listener, tags, icon and title, with search matches highlighted. onExpansionToggled uses the
 * adapter's selectedPosition to collapse any other selected row. It paints the selected row with a
 * gradient and white text and icon, and restores the saved styling otherwise. bind must run before
 * a toggle, because the toggle reads the adapter and color that bind stores.
 */
package com.pellarel.PELLAREL.classes.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.ServiceAdapter;
import com.pellarel.PELLAREL.utils.ColorHelper;

import java.util.Map;

public class ServiceMainViewHolder extends ParentViewHolder {

    private View rootView;
    private CardView serviceItemCVPrimary;
    private LinearLayout serviceItemMainLL;
    private TextView serviceListItemPrimary;
    private ImageView serviceItemImageIV;
    private View itemIndicator;

    private ServiceAdapter activeApplicationItemExpandableRecyclerAdapter;
    private int colorId = -1;
    private int defaulTextColor;
    /**
     * Captured in the constructor, before any gradient is applied, so the collapse branch can
     * restore the layout's own background.
     */
    private Drawable defaultBackground;
    private Context context;

    private View.OnClickListener serviceItemClickListener = null;


    public ServiceMainViewHolder(View view, View.OnClickListener finalServiceItemClickListener) {
        super(view);

        rootView = view;
        serviceItemCVPrimary = view.findViewById(R.id.serviceItemCVPrimary);
        serviceItemMainLL = view.findViewById(R.id.serviceItemMainLL);
        serviceListItemPrimary = view.findViewById(R.id.serviceListItemPrimary);
        serviceItemImageIV = view.findViewById(R.id.serviceItemImageIV);
        itemIndicator = view.findViewById(R.id.itemIndicator);
        defaultBackground = serviceItemMainLL.getBackground();

        serviceItemClickListener = finalServiceItemClickListener;
        rootView.setOnClickListener(finalServiceItemClickListener);
    }

    public void bind(ServiceMain item, ServiceAdapter activeApplicationItemExpandableRecyclerAdapter) {

        this.activeApplicationItemExpandableRecyclerAdapter = activeApplicationItemExpandableRecyclerAdapter;
        context = itemView.getContext();

        colorId = item.getColorId();

        if (colorId != -1)
            ColorHelper.setBackgroundColor(context, itemIndicator, colorId);

        // An id of -1 leaves the view id, listener and tag as they were. Otherwise the row gets
        // the item's id and the item itself as its tag.
        if (item.getId() != -1) {
            if (serviceItemClickListener != null) {
                itemView.setId(item.getId());
                itemView.setOnClickListener(serviceItemClickListener);
                itemView.setTag(item);
            }
        }

        // The icon is tinted with the item color, so it is shown only when both an icon resource
        // and a color are set.
        if (item.getDrawableId() != -1 && colorId != -1) {
            serviceItemImageIV.setVisibility(View.VISIBLE);
            setItemDrawables(context, serviceItemImageIV, item.getDrawableId(), ColorHelper.getColor(context, colorId));
        } else {
            serviceItemImageIV.setVisibility(View.GONE);
        }

        // Map entries go on the row as keyed tags, so they don't replace the untagged item stored
        // above.
        if (item.getTags() != null) {
            for (Map.Entry<Integer, Integer> entry : item.getTags().entrySet()) {
                itemView.setTag(entry.getKey(), entry.getValue());
            }
        }
        if (item.getTagsObject() != null) {
            for (Map.Entry<Integer, Object> entry : item.getTagsObject().entrySet()) {
                itemView.setTag(entry.getKey(), entry.getValue());
            }
        }

        if (item.isSearch()) {
            String text = item.getName();
            String textToHighlight = item.getSearchQuery();

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            BackgroundColorSpan highlightOrange = new BackgroundColorSpan(ResourcesCompat.getColor(context.getResources(), R.color.colorGamboge, null));
            Spannable spanText = null;

            try {
                spanText = new SpannableString(text);

                // Highlight every case-insensitive occurrence of the search query
                for (int start = text.toLowerCase().indexOf(textToHighlight.toLowerCase()); start >= 0 && textToHighlight.length() > 0; start = text.toLowerCase().indexOf(textToHighlight.toLowerCase(), start + textToHighlight.length())) {
                    // CharacterStyle.wrap gives a fresh span per match, because setting the same
                    // span instance again would move it rather than add it. For the name "Visa
                    // Renewal" and the query "re", the lowercased search finds index 5 and spans 5
                    // to 7. It then resumes at 7 and finds nothing more. The length check stops an
                    // empty query from looping forever at index 0.
                    spanText.setSpan(CharacterStyle.wrap(boldSpan), start, start + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(CharacterStyle.wrap(highlightOrange), start, start + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                serviceListItemPrimary.setText(spanText);
            } catch (Exception pe) {
                serviceListItemPrimary.setText(text);
            }
        } else {
            serviceListItemPrimary.setText(item.getName());
        }


        // Without this, the card would take its own clicks. The listener passes them on to the
        // card's direct parent.
        if (serviceItemCVPrimary != null && ignoreClick != null) {
            serviceItemCVPrimary.setOnClickListener(null);
            serviceItemCVPrimary.setOnClickListener(ignoreClick);
        }
    }

    // Forwards clicks on the card to its parent view
    private View.OnClickListener ignoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            View parent = (View) v.getParent();
            if (parent != null)
                parent.performClick();
        }
    };

    @Override
    public void onExpansionToggled(boolean expanded) {

        // The false branch selects this row. The true branch clears the selection and undoes its
        // styling.
        if (!expanded) {

            Context context = itemView.getContext();
            // If another item is selected, close it before selecting this one
            if (this.activeApplicationItemExpandableRecyclerAdapter.selectedPosition != -1 && this.activeApplicationItemExpandableRecyclerAdapter.selectedPosition != this.getParentAdapterPosition()){
                this.activeApplicationItemExpandableRecyclerAdapter.collapseParent(this.activeApplicationItemExpandableRecyclerAdapter.selectedPosition);
            }
            // Shared adapter state: one position at most is recorded as selected, and -1 means
            // none.
            this.activeApplicationItemExpandableRecyclerAdapter.selectedPosition = this.getParentAdapterPosition();

            // The first two stops use the full item color and the last uses colorLighter's result
            // with 0.72f. The gradient therefore holds the full color over its first half and then
            // shifts.
            int[] colors = new int[3];
            colors[0] = ColorHelper.getColor(context, this.colorId);
            colors[1] = ColorHelper.getColor(context, this.colorId);
            colors[2] = ColorHelper.colorLighter(ColorHelper.getColor(context, this.colorId), 0.72f);


            GradientDrawable drawable;
            // The gradient starts on the left for the "en" locale string and on the right for any
            // other, so the full color sits at the text's starting edge.
            if (context.getResources().getString(R.string.appLocale).equalsIgnoreCase("en")) {
                drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            } else {
                drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
            }

            serviceItemMainLL.setBackground(drawable);

            // The text color is saved before it turns white, so the collapse branch can restore
            // it.
            defaulTextColor = serviceListItemPrimary.getCurrentTextColor();

            serviceListItemPrimary.setTextColor(Color.WHITE);

            setSelectedItemDrawables(context, serviceItemImageIV, Color.WHITE);

        } else {
            this.activeApplicationItemExpandableRecyclerAdapter.selectedPosition = -1;

            serviceItemMainLL.setBackground(defaultBackground);
            serviceListItemPrimary.setTextColor(defaulTextColor);

            // The icon goes back to the item color. The context here is the field that bind set.
            setSelectedItemDrawables(context, serviceItemImageIV, ColorHelper.getColor(context, this.colorId));
        }

        super.onExpansionToggled(expanded);
    }


    /**
     * colorID is a resolved color value, not a resource id.
     */
    public void setItemDrawables(Context context, ImageView currentImageView, int drawableID, int colorID) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableID, null);

        //Set color and icon
        DrawableCompat.setTint(drawable, colorID);

        //set tinted version
        currentImageView.setImageDrawable(drawable);
    }

    public void setSelectedItemDrawables(Context context, ImageView currentImageView, int colorID) {
        Drawable currentImage = currentImageView.getDrawable();

        if (currentImage != null) {
            // On API 19 and older, the drawable is mutated and given an SRC_IN color filter. Newer
            // versions use DrawableCompat tinting. An ImageView with no drawable is left alone.
            if (Build.VERSION.SDK_INT <= 19) {
                currentImage.mutate().setColorFilter(colorID, PorterDuff.Mode.SRC_IN);
            } else {
                DrawableCompat.setTint(currentImage, colorID);
            }
        }
    }

}
