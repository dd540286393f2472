/*
 * A RecyclerView adapter that shows one card per FragmentSpec. Each card's LinearLayout container
 * gets the spec's ID and visibility, an optional inflated layout, and optionally the spec's
 * fragment, added through the spec's FragmentManager. onViewRecycled empties the container so a
 * reused holder does not keep the previous card's children. Binding the last position notifies an
 * optional listener with the stored parent. The listener is dropped when the adapter detaches.
 */
package com.pellarel.PELLAREL.viewids.adapters;

import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.viewids.ViewIds;
import com.pellarel.PELLAREL.viewids.ViewLayouts;
import com.pellarel.PELLAREL.viewids.transactions.FragmentSpec;

import java.util.List;

public class StaggeredCardAdapter extends RecyclerView.Adapter<StaggeredCardAdapter.CardViewHolder> {

    /**
     * The list is held by reference, not copied. Changes to it must be followed by the matching
     * notify calls before RecyclerView sees them.
     */
    private List<FragmentSpec> fragmentSpecs;

    public interface OnLastItemListener {
        void onLastItemBound(View view);
    }

    private OnLastItemListener listener;
    /**
     * This is set only in onCreateViewHolder, so it stays null until the first holder is created
     * and then holds the latest parent passed there.
     */
    private View parentView;

    public StaggeredCardAdapter(List<FragmentSpec> fragmentSpecs) {
        this.fragmentSpecs = fragmentSpecs;

    }

    @Override
    public void onViewRecycled(CardViewHolder holder) {
        super.onViewRecycled(holder);
        // Children from the previous bind are cleared before the holder is reused.
        holder.container.removeAllViews();
    }

    public void setOnLastItemListener(OnLastItemListener listener) {
        this.listener = listener;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parentView = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(ViewLayouts.staggered_cards_item, parent, false);

        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        try {
            LayoutInflater inflater = (LayoutInflater)
                    holder.itemView.getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // -1 is the FragmentSpec default for no ID, and the container then keeps its layout
            // ID. Setting the ID before the transaction below lets the FragmentManager find this
            // container by that ID.
            if (fragmentSpecs.get(position).getContainerId() != -1) {
                holder.container.setId(fragmentSpecs.get(position).getContainerId());
            }

            // A spec whose setVisibility is never called holds 0, which equals View.VISIBLE. Any
            // value other than the three constants leaves the container's current visibility
            // unchanged.
            if (fragmentSpecs.get(position).getVisibility() == View.VISIBLE) {
                holder.container.setVisibility(View.VISIBLE);
            } else if (fragmentSpecs.get(position).getVisibility() == View.INVISIBLE) {
                holder.container.setVisibility(View.INVISIBLE);
            } else if (fragmentSpecs.get(position).getVisibility() == View.GONE) {
                holder.container.setVisibility(View.GONE);
            }

            if (fragmentSpecs.get(position).getLayoutResId() != -1) {
                // Inflating with a null root drops the root element's XML layout_* attributes, so
                // addView gives the view the container's default layout params.
                View view = inflater.
                        inflate(fragmentSpecs.get(position).getLayoutResId(), null, false);
                holder.container.addView(view);
            }
            if (fragmentSpecs.get(position).getFragment() != null) {
                FragmentManager manager = fragmentSpecs.get(position).getFragmentManager();
                if (manager != null) {
                    // Removing an already added fragment first keeps the add below from throwing
                    // "Fragment already added". Both commits allow state loss, so they do not
                    // throw after the state is saved, but they may be lost on restore.
                    if (fragmentSpecs.get(position).getFragment().isAdded()) {
                        manager.beginTransaction().remove(fragmentSpecs.get(position).getFragment()).
                                commitAllowingStateLoss();
                    }
                    manager.beginTransaction().add(fragmentSpecs.get(position).getContainerId(),
                            fragmentSpecs.get(position).getFragment(),
                            fragmentSpecs.get(position).getFragmentTag()).
                            commitAllowingStateLoss();
                }
            }
            // The listener receives the stored parent view, not the bound holder's view.
            if (position == getItemCount() - 1 && listener != null) {
                listener.onLastItemBound(parentView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the listener means a reattached adapter stays silent until
        // setOnLastItemListener is called again.
        listener = null;
    }

    @Override
    public int getItemCount() {
        return fragmentSpecs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type makes every holder reusable for any position, which is why
        // onViewRecycled clears the children.
        return 0;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public CardViewHolder(final View view) {
            super(view);
            // If the inflated layout lacks this ID, container is null and the setTag call below
            // throws a NullPointerException.
            container = view.findViewById(ViewIds.staggered_grid_card_item_root);
            container.setTag(ViewIds.viewFirstTimeAttach, true);
        }
    }
}
