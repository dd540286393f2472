/*
 * Shows a list of strings as tappable labels and forwards each tap to the click listener given at
 * construction. A label's listener is attached when its row enters the window and removed when the
 * row is recycled. Labels point at forwardingListener rather than clickListener, so clearing
 * clickListener silences every row at once.
 */
package com.pellarel.PELLAREL.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellarel.PELLAREL.R;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {

	List<String> items;
	View.OnClickListener clickListener;
	/**
	 * Delegates only while clickListener is non-null, which ends in onDetachedFromRecyclerView.
	 */
	private View.OnClickListener forwardingListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(clickListener != null) {
				clickListener.onClick(v);
			}
		}
	};

	public class ContactViewHolder extends RecyclerView.ViewHolder {
		public TextView label;

		public ContactViewHolder(View itemView) {
			super(itemView);
			label = (TextView) itemView.findViewById(R.id.txv_gm_label);
		}
	}

	public ContactListAdapter(List<String> items, View.OnClickListener clickListener) {
		this.items = items;
		this.clickListener = clickListener;
	}

	@Override
	public void onBindViewHolder(ContactViewHolder holder, int position) {
		// Only the first row has its drawables cleared and its size set to 15sp; other positions
		// leave both untouched.
		if(position == 0) {
			// To remove any drawable if any and reset to text size to 15sp
			holder.label.setCompoundDrawables(null, null, null, null);
			holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		}
		holder.label.setText(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_gm_item, parent, false);
		return new ContactViewHolder(view);
	}

	@Override
	public void onViewAttachedToWindow(ContactViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		holder.label.setOnClickListener(forwardingListener);
	}

	@Override
	public void onViewRecycled(ContactViewHolder holder) {
		holder.label.setOnClickListener(null);
		super.onViewRecycled(holder);
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		// This clears the caller's own list, since items is the same reference passed in, then
		// nulls both fields; the adapter cannot be bound again afterwards because getItemCount
		// would dereference null.
		clickListener = null;
		items.clear();
		items = null;
		super.onDetachedFromRecyclerView(recyclerView);
	}
}
