/*
 * Feeds a dropdown-style list of SmartChannelLookup entries, with a blank placeholder always at
 * position 0. create and setItems build the same data: a list of maps, starting with a placeholder
 * whose text is "" and whose object is null, followed by one map per lookup holding its name in
 * the app locale and the lookup itself. getView inflates a new row on every call, shows nothing
 * for position 0 and the lookup's localized name for any other position. getItem returns the
 * lookup, or null at position 0.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.SmartChannelLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartChannelAdapter extends BaseAdapter {
    Context context;
    List<Map<String, Object>> items;
    int layoutResource;
    String locale;


    public SmartChannelAdapter(Context context, List<Map<String, Object>> data, int resource) {
        this.context = context;
        layoutResource = resource;
        this.items = data;
        locale = context.getString(R.string.appLocale);
    }

    /**
     * Returns null, not an adapter, when items is null, so callers must check the result.
     */
    public static SmartChannelAdapter create(Context context, List<SmartChannelLookup> items, int resource) {
        if (items == null) {
            return null;
        }
        String locale = context.getString(R.string.appLocale);

        // One slot more than the input, for the placeholder.
        ArrayList<Map<String, Object>> itemData = new ArrayList<Map<String, Object>>(items.size() + 1);
        Map<String, Object> entry;

        entry = new HashMap<String, Object>();
        // The placeholder's null object is why getItem(0) returns null.
        entry.put("text", "");
        entry.put("object", null);
        itemData.add(entry);

        for (int i = 0; i < items.size(); i++) {
            entry = new HashMap<String, Object>();

            // The stored "text" is not what the rows show, because getView and getItemText read
            // the name again from the lookup.
            entry.put("text", items.get(i).getName().getName(locale));
            entry.put("object", items.get(i));
            itemData.add(entry);
        }


        SmartChannelAdapter instance = new SmartChannelAdapter(context, itemData, resource);

        return instance;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call, and the convertView passed in is not reused.
        View view = LayoutInflater.from(context).inflate(layoutResource, null);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        if (position != 0) {
            // Keeps the start padding and clears the top, end and bottom padding.
            textView.setPaddingRelative(textView.getPaddingStart(), 0, 0, 0);
            textView.setText(getItem(position).getName().getName(locale));
        } else {
            textView.setText("");
        }
        return view;
    }

    @Override
    public SmartChannelLookup getItem(int position) {
        // Gives null at position 0, which is why getView and getItemText never call it there.
        return (SmartChannelLookup) items.get(position).get("object");
    }

    @Override
    public long getItemId(int position) {
        // Ids are shifted by one: position 0 (the placeholder) has id 1, and the first lookup has
        // id 2.
        return position + 1;
    }


    /**
     * Rebuilds the list the same way create does, placeholder included, and notifies the views.
     * Unlike create it has no null check, so a null list throws at items.size().
     */
    public void setItems(Context context, List<SmartChannelLookup> items) {
        String locale = context.getString(R.string.appLocale);

        ArrayList<Map<String, Object>> itemData = new ArrayList<Map<String, Object>>(items.size() + 1);
        Map<String, Object> entry;

        entry = new HashMap<String, Object>();
        entry.put("text", "");
        entry.put("object", null);
        itemData.add(entry);

        for (int i = 0; i < items.size(); i++) {
            entry = new HashMap<String, Object>();

            entry.put("text", items.get(i).getName().getName(locale));
            entry.put("object", items.get(i));
            itemData.add(entry);
        }

        this.items = itemData;
        notifyDataSetChanged();
    }

    /**
     * Gives "" for the placeholder, and otherwise the lookup's name in the app locale.
     */
    public String getItemText(int position) {
        String text = "";
        if (position != 0) {
            text = getItem(position).getName().getName(locale);
        }
        return text;
    }
}
