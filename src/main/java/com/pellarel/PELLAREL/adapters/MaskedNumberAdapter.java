/*
 * Shows a list of phone numbers in masked form while keeping each raw number for later use. create
 * masks every number with Utils.mobileNumberMasking for the app locale. It stores each result as a
 * map whose "text" key holds the masked value and whose "object" key holds the original string.
 * getView lets SimpleAdapter build the row, then sets the masked text itself. getItemText and
 * getItemObject read those two keys back by position.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MaskedNumberAdapter extends SimpleAdapter {
    Context context;
    List<? extends Map<String, ?>> items;


    public MaskedNumberAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.context = context;
        this.items = data;
        Locale myLocale = new Locale(context.getString(R.string.appLocale));
    }

    /**
     * defaultSelectedIndex is accepted but not read here.
     */
    public static MaskedNumberAdapter create(Context context, List<String> items, int resource, String[] from, int[] to, int defaultSelectedIndex) {

        ArrayList<Map<String, Object>> itemData = new ArrayList<Map<String, Object>>(items.size());
        Map<String, Object> entry;

        entry = new HashMap<String, Object>();
        String locale = context.getResources().getString(R.string.appLocale);
        for (int i = 0; i < items.size(); i++) {
            entry = new HashMap<String, Object>();
            String phoneNumber = items.get(i);

            try {
                // If masking throws, phoneNumber keeps the raw value, so that row shows the
                // unmasked number.
                phoneNumber = Utils.mobileNumberMasking(phoneNumber, locale, context);

            } catch (Exception e) {
                e.printStackTrace();
            }

            entry.put("text", phoneNumber);
            // The original string is kept, so getItemObject returns the number as it came in.
            entry.put("object", items.get(i));
            itemData.add(entry);
        }

        MaskedNumberAdapter instance = new MaskedNumberAdapter(context, itemData, resource, from, to);
        return instance;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        // Clears the start, top and bottom padding and keeps only the end padding.
        textView.setPaddingRelative(0, 0, textView.getPaddingEnd(), 0);
        textView.setText((String) items.get(position).get("text"));
        // The text colour is transparent, so this row's text takes up space without being seen.
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.transparent));
        return view;
    }

    public String getItemText(int position) {
        // getItem returns the map at that position, and toString throws a NullPointerException if
        // "text" is missing.
        return (String) ((Map<String, ?>) getItem(position)).get("text").toString();
    }

    public Object getItemObject(int position) {
        return (Object) ((Map<String, ?>) getItem(position)).get("object");
    }
}
