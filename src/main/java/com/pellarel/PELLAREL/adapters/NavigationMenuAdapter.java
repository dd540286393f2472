/*
 * Fills a RecyclerView with navigation menu entries, each one TextView row whose title and start
 * icon come from resource ids on the item. Each row's TextView takes the item's own id and gets
 * the one shared click listener, so the listener tells entries apart by view id.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.NavigationMenuItem;

import java.util.ArrayList;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.NavItemViewHolder> {

    ArrayList<NavigationMenuItem> items;
    private Context context;
    private View.OnClickListener clickListener;

    public NavigationMenuAdapter(Context context, ArrayList<NavigationMenuItem> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        context.getResources().getString(R.string.appLocale);
    }

    @Override
    public NavItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.navigation_menu_item, parent, false);
        return new NavItemViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(NavItemViewHolder holder, final int position) {

        holder.setIsRecyclable(false);
        NavigationMenuItem item = items.get(position);

        // The shared listener sees this value as view.getId(), so two items with the same id
        // cannot be told apart.
        holder.titleTV.setId(item.getId());

        Drawable img = ResourcesCompat.getDrawable(context.getResources(), item.getIcon(), null);
        holder.titleTV.setText(context.getString(item.getTitle()));
        // Relative drawables put the icon at the start edge, which is the right side in
        // right-to-left layouts.
        holder.titleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(img, null, null, null);

        holder.titleTV.setOnClickListener(clickListener);

    }


    /**
     * A null list makes size() throw. The exception is caught, and 0 rows are reported.
     */
    @Override
    public int getItemCount() {
        try {
            return items.size();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public class NavItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTV;

        public NavItemViewHolder(View view) {
            super(view);

            titleTV = (TextView) view.findViewById(R.id.navItemTV);

        }
    }
}
