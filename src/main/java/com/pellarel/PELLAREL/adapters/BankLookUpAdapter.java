/*
 * Fills a list or drop-down with bank lookup names, one text row per entry, in the app locale read
 * once from resources. getView inflates a row only when no view is given to reuse and keeps its
 * TextView in a RowViewHolder tag, so later calls just set the text.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;

import java.util.List;

public class BankLookUpAdapter extends BaseAdapter {

    List<BankLookUp> bankLookUps;

    private Context context;
    private String locale;
    LayoutInflater inflater;

    public BankLookUpAdapter(Context c, List<BankLookUp> bankLookUps) {
        context = c;
        this.bankLookUps=bankLookUps;
        locale = context.getResources().getString(R.string.appLocale);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        if (bankLookUps == null || bankLookUps.isEmpty()) return 0;
        return bankLookUps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowViewHolder holder = null;

        BankLookUp bankLookUp=bankLookUps.get(position);

        // Gravity and the hidden icon are set only on newly inflated rows, and reused rows keep
        // that setup. Alignment is left for "en" and right for any other locale.
        if(convertView==null){
            holder = new RowViewHolder();
            convertView = inflater.inflate(R.layout.row, null);

            holder.title = (TextView) convertView.findViewById(R.id.row_title);
            if(locale.equalsIgnoreCase("en"))
                holder.title.setGravity(Gravity.LEFT);
            else holder.title.setGravity(Gravity.RIGHT);
            View rowIcon=convertView.findViewById(R.id.row_icon);
            rowIcon.setVisibility(View.GONE);

            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }
        holder.title.setText(bankLookUp.getName().getName(locale));
        return convertView;
    }

    static class RowViewHolder {
        public TextView title;
    }
}
