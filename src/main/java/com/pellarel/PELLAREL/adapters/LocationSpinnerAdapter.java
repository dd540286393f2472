/*
 * Feeds a spinner from a list of Emirates, City or Area lookups, showing each item's English or
 * Arabic name according to the app locale. getView inflates a fresh row on every call and stores
 * the item in the row's tag.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.lookups.Area;
import com.pellarel.PELLAREL.classes.lookups.City;
import com.pellarel.PELLAREL.classes.lookups.Emirates;
import com.pellarel.PELLAREL.utils.WordUtils;

import java.util.List;

/**
 * Adapter for Emirate ,City ,Area Spinner
 *
 */
public class LocationSpinnerAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * A wildcard list lets one adapter class serve all three lookup types; elements of any other
     * type show an empty name.
     */
    List<?> items;
    private String locale;


    public LocationSpinnerAdapter(Context context, String hindText, List<?> items) {

        this.items = items;
        inflater = LayoutInflater.from(context);
        // Only "en", in any case, selects English names, which are passed through
        // WordUtils.capsifySentence; every other value picks the Arabic name.
        locale = context.getResources().getString(R.string.appLocale);

    }

    @Override
    public int getCount() {
        // items must be non-null, since its size is read without a check.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {

        // convertView is ignored, so each call inflates a new row.
        view = inflater.inflate(R.layout.emirates_city_area_spinner, null);

        TextView names = (TextView) view.findViewById(R.id.itemTV);

        String locationName = "";

        // To display the name if location is Emirates
        if (items.get(i) instanceof Emirates) {
            if (locale.equalsIgnoreCase("en")) {
                locationName = WordUtils.capsifySentence(((Emirates) items.get(i)).getName().getNameEn());
            } else {
                locationName = ((Emirates) items.get(i)).getName().getNameAr();
            }
        }

        // To display the name if location is Area
        if (items.get(i) instanceof Area) {
            if (locale.equalsIgnoreCase("en")) {
                locationName = WordUtils.capsifySentence(((Area) items.get(i)).getName().getNameEn());
            } else {
                locationName = ((Area) items.get(i)).getName().getNameAr();
            }
        }

        // To display the name if location is City
        if (items.get(i) instanceof City) {
            if (locale.equalsIgnoreCase("en")) {
                locationName = WordUtils.capsifySentence(((City) items.get(i)).getName().getNameEn());
            } else {
                locationName = ((City) items.get(i)).getName().getNameAr();
            }
        }

        // The tag carries the lookup object itself, so code holding the row view can recover the
        // selection.
        view.setTag(items.get(i));

        names.setText(locationName);

        return view;
    }
}
