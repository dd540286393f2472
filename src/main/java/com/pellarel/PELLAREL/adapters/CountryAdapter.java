/*
 * Supplies rows for a country picker, each showing the country name in the app language and a flag
 * image found by its two-letter code. getView reuses convertView through a CountryViewHolder
 * stored in the row tag. getFlagResourceId resolves flag_<code> to an int field of
 * DrawableResources by reflection, and the resolved id is written back into the Country as it is
 * displayed.
 */
package com.pellarel.PELLAREL.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellarel.PELLAREL.DrawableResources;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.utils.WordUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for Country Flag BaseAdapter
 */
public class CountryAdapter extends BaseAdapter {
	private Context context;
	List<Country> countries;
	LayoutInflater inflater;
	private String locale;

	public CountryAdapter(Context context, List<Country> countries) {
		this.context = context;
		this.countries = countries;
		locale = context.getResources().getString(R.string.appLocale);
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	// get the id by image name
	private int getFlagResourceId(String drawableName) {
		// getField finds only public fields, and getInt(null) reads a static one; any failure,
		// e.g. no field for the code, returns -1, which getView treats as no flag.
		try {
			Class<?> res = DrawableResources.class;
			Field field = res.getField(drawableName);
			int drawableId = field.getInt(null);
			return drawableId;
		} catch (Exception e) {
			return -1;
		}
	}

	@Override
	public int getCount() {
		// A null or empty list reports 0 rows.
		if (countries != null && !countries.isEmpty())
			return countries.size();
		else
			return 0;
	}

	@Override
	public Object getItem(int position) {

		// getItem and getItemId give no per-row data: null and 0 for every position.
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = convertView;
		CountryViewHolder holder = null;
		Country country = countries.get(position);

		if (convertView == null) {
			holder = new CountryViewHolder();
			rowView = inflater.inflate(R.layout.row, null);
			holder.titleView = (TextView) rowView.findViewById(R.id.row_title);
			// Gravity is set only when a row is inflated; reused rows keep it, which holds because
			// the locale never changes for one adapter.
			if(locale.equalsIgnoreCase("en")) {
				holder.titleView.setGravity(Gravity.LEFT);
			} else{
				holder.titleView.setGravity(Gravity.RIGHT);
			}
			holder.iconView = (ImageView) rowView.findViewById(R.id.row_icon);
			rowView.setTag(holder);
		}else {
			holder = (CountryViewHolder) rowView.getTag();
		}
		
		String row_title = locale.contains("en") ? WordUtils.capsifySentence(country.getValueEn()) :country.getValueAr();
		holder.titleView.setText(row_title);
		if(country.getAlpha2() != null) {
			holder.iconView.setVisibility(View.VISIBLE);
			// Locale.ENGLISH keeps the lowercasing independent of the device locale, e.g. "AE"
			// becomes flag_ae.
			String flagResourceString = "flag_" + country.getAlpha2().toLowerCase(Locale.ENGLISH);

			int flagResourceId = getFlagResourceId(flagResourceString);

			if(flagResourceId != -1) {
				holder.iconView.setImageResource(flagResourceId);
				country.setFlag(flagResourceId);
			} else {
				holder.iconView.setImageResource(R.drawable.flag_dummy);
				country.setFlag(R.drawable.flag_dummy);
			}

		} else {
			// Without a code the icon is hidden and the country's flag field is left unchanged.
			holder.iconView.setVisibility(View.GONE);
		}


		return rowView;
	}

	static class CountryViewHolder {
		public TextView titleView;
		public ImageView iconView;
	}
}
