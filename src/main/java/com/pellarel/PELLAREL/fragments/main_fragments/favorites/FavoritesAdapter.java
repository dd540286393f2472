/*
 * Lists favorite entries in a RecyclerView between a header row and a footer row, which sit in the
 * first and last positions as null list elements. Each entry row takes its icon, and also its
 * title when the stored row has no name, from the shared catalogue in FavoriteItem. For that
 * reason, both the constructor and setItems rebuild the catalogue before any binding. Entry rows
 * carry their stored item as a tag under R.id.object and share one click listener.
 */
package com.pellarel.PELLAREL.fragments.main_fragments.favorites;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    /**
     * Always begins and ends with a null marker for the header and footer. Real entries sit
     * between them.
     */
    private List<FavoriteItem> items;
    String locale = "en";
    private final View.OnClickListener clickListener;

    /**
     * Adds the two nulls to the caller's own list in place, so that list must be modifiable. An
     * empty input becomes [null, null].
     */
    public FavoritesAdapter(List<FavoriteItem> items, View.OnClickListener clickListener, String currentLocale) {
        this.items = items;
        // null placeholders for the footer and header rows
        this.items.add(null);
        this.items.add(0, null);
        this.clickListener = clickListener;
        this.locale = currentLocale;
        FavoriteItem.getDefaultItems(null);
    }

    // 1 = header, 2 = favorite item, 3 = footer
    @Override
    public int getItemViewType(int position) {
        int type;
        // For three favorites the size is 5: position 0 is the header, 4 is the footer, and 1 to 3
        // are entries. With no favorites the size is 2, and position 1 is the footer.
        if (position == 0) {
            type = 1;
        } else if (position == items.size() - 1) {
            type = 3;
        } else {
            type = 2;
        }
        return type;
    }

    public void setItems(List<FavoriteItem> items) {
        // Unlike the constructor, this copies into a new list, so the caller's list is not
        // changed.
        this.items = new ArrayList<>();
        this.items.add(null);
        this.items.addAll(items);
        this.items.add(null);
        FavoriteItem.getDefaultItems(null);
        notifyDataSetChanged();
    }

    @Override
    public FavoritesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header, parent, false);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_favorite, parent, false);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer, parent, false);
        } else {
            // Any other type falls back to the footer layout.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(FavoritesAdapter.ViewHolder holder, final int position) {
        // Header and footer positions bind nothing.
        if (position > 0 && position < items.size()-1) {
            try {
                holder.item = items.get(position);
                // The icon always comes from the catalogue entry for this id. An id missing from
                // the catalogue makes item null, and the resulting exception is logged, leaving
                // the row unbound.
                FavoriteItem item = FavoriteItem.ITEMS_BY_ID.get(holder.item.realmGet$id());
                holder.icon.setImageResource(item.k());

                if(holder.item.realmGet$name() == null){
                    Context context = holder.title.getContext();

                    if(holder.item.realmGet$id().startsWith("contact_gm_")){
                        // The order depends on the appLocale resource. With contact title G and
                        // type title T, "ar" gives "T :G" and any other locale gives "G: T".
                        String detectedLocale = context.getString(R.string.appLocale);
                        String gmTitle = context.getString(R.string.contact_gm_title);
                        String title = item.getTitle(context);

                        String textTitle;
                        if(detectedLocale.equalsIgnoreCase("ar")){
                            textTitle = title + " :" + gmTitle;
                        } else{
                            textTitle = gmTitle + ": " + title;
                        }
                        holder.title.setText(textTitle);
                    } else {
                        holder.title.setText(item.getTitle(context));
                    }

                } else {
                    holder.title.setText(holder.item.realmGet$name().getName(locale));
                }

                holder.itemView.setOnClickListener(clickListener);
                // Lets the shared click listener get the stored item back with
                // getTag(R.id.object).
                holder.itemView.setTag(R.id.object, holder.item);

                // The star shows the stored flag.
                holder.star.setImageResource(holder.item.S() ? R.drawable.ico_like_selected_vd : R.drawable.ico_favorites_vd_black);
            } catch (Exception ex){
                ex.printStackTrace();
                Log.e("FavoriteAdapter", "exception on view item position: " + position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView icon;
        public final TextView title;
        public final ImageView star;

        public FavoriteItem item;

        public ViewHolder(View view, int viewType) {
            super(view);
            itemView = view;

            // Only entry rows (type 2) look up child views. Header and footer holders keep icon,
            // title and star as null, so toString works only on entry rows.
            if (viewType == 2) {
                View itemIndicator = (View) view.findViewById(R.id.itemIndicator);
                icon = (ImageView) view.findViewById(R.id.imvIcon);
                title = (TextView) view.findViewById(R.id.txvText);
                star = (ImageView) view.findViewById(R.id.imvStar);
            } else {
                icon = null;
                title = null;
                star = null;
            }
        }

        @Override
        public String toString() {
            return super.toString() + " '" + title.getText() + "'";
        }
    }
}
