/*
 * Offers exactly two image sources, the camera at position 0 and the gallery at position 1, as
 * rows with a label and an icon. The caller's click listener is attached to each row's root when
 * the holder is created. Binding stores the row's position as the root's tag, so the listener can
 * read the tag to learn which source was picked.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;

public class ImageSourceAdapter extends RecyclerView.Adapter<ImageSourceAdapter.OptionViewHolder> {

    Context context;
    View.OnClickListener clickListener;

    public ImageSourceAdapter(Context context, View.OnClickListener onClickListener) {
        this.context = context;
        this.clickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // Only 0 and 1 reach this switch, because getItemCount is fixed at 2.
        switch (position) {
            case 0:
                holder.textView.setText(context.getString(R.string.choose_image_source) + " " + context.getString(R.string.choose_from_camera));
                holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_camera));
                break;
            case 1:
                holder.textView.setText(context.getString(R.string.choose_image_source) + " " + context.getString(R.string.choose_from_gallery));
                holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu_gallery));
                break;
        }
        // The tag is an Integer position: 0 for camera, 1 for gallery.
        holder.rootView.setTag(position);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cast requires the layout's root element to be a LinearLayout.
        LinearLayout view = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cameraoptions_item, viewGroup, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView textView;
        public ImageView iconView;

        public OptionViewHolder(View view) {
            super(view);

            rootView = (LinearLayout) view;
            textView = (TextView) view.findViewById(R.id.txvOption);
            iconView = (ImageView) view.findViewById(R.id.imgIcon);
            // The listener is attached once per holder, and rebinding changes only the tag that it
            // reads.
            view.setOnClickListener(clickListener);
        }
    }

}
