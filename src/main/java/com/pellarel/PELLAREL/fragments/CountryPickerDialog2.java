/*
 * Shows a searchable country list in a dialog and reports the chosen row through a
 * SelectionCallback. newInstance stores the countries via setCountries and the title in arguments;
 * onCreateView inflates and sizes the dialog, and onActivityCreated binds the adapter, row clicks
 * and the search watcher. filteredCountries is the same list object the adapter displays, so
 * filterCountries refills it in place and notifies the adapter, and click positions index into it
 * directly. The countries must be set before showing and the listener before a tap, since neither
 * is kept when the system re-creates the dialog.
 */
package com.pellarel.PELLAREL.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.adapters.CountryAdapter;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.swipe.SelectionCallback;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialog2 extends DialogFragment {

	// ---------------------------------------------------------
	/* Variable(s) for this class */
	// ---------------------------------------------------------
	private List<Country> allCountries;
	private ListView listView;
	private CountryAdapter adapter;
	/**
	 * Shared with the adapter and changed only in place, so the adapter keeps seeing it.
	 */
	private ArrayList<Country> filteredCountries;
	private EditText searchField;
	private SelectionCallback listener;
	private Activity activity;
	/**
	 * App locale string; names are shown and returned in English when it contains "en", otherwise
	 * in Arabic.
	 */
	private String locale;

	// ---------------------------------------------------------
	/* Override function(s) for this class */
	// ---------------------------------------------------------
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		if (null == filteredCountries) {
			// Re-created by the system without its countries and listener, so close instead of
			// showing an unusable list.
			dismiss();
			return;
		}
		locale = activity.getResources().getString(R.string.appLocale);
		adapter = new CountryAdapter(getActivity(), filteredCountries);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				// Taps are ignored while no listener is set; otherwise the name in the current
				// locale, the code as text, both alpha codes and the flag are passed on, then the
				// dialog closes.
				if (null != listener) {
					Country country = filteredCountries.get(index);
					if (null != country) {
						String countryName;
						if (locale.contains("en")) {
							countryName = country.getValueEn();
						} else {
							countryName = country.getValueAr();
						}
						listener.onItemSelected(countryName, country.getCode() + "",
								country.getAlpha2(), country.getAlpha3(), country.getFlag());
						dismiss();
					}
				}
			}
		});

		searchField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence s, int i, int i2, int i3) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String query = editable.toString();
				// Filtering runs after every edit; an empty query is contained in every name, so
				// clearing the field restores the full list.
				filterCountries(query);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.country_picker, null);
		Bundle bundle = getArguments();
		// Title and size are applied only when arguments exist, which newInstance always provides.
		if (null != bundle) {
			String title = bundle.getString("dialogTitle");
			getDialog().setTitle(title);
			int width = getResources().getDimensionPixelSize(R.dimen.cp_dialog_width);
			int height = getResources().getDimensionPixelSize(R.dimen.cp_dialog_height);
			getDialog().getWindow().setLayout(width, height);
		}
		searchField = (EditText) view.findViewById(R.id.country_code_picker_search);
		listView = (ListView) view.findViewById(R.id.country_code_picker_listview);

		return view;
	}

	public void setListener(SelectionCallback listener) {
		this.listener = listener;
	}

	// ---------------------------------------------------------
	/* Helper method(s) for this class */
	// ---------------------------------------------------------
	public List<Country> setCountries(List<Country> countries) {
		filteredCountries = new ArrayList<>();
		if (allCountries == null) {
			allCountries = countries;
			if (null != countries) {
				filteredCountries.addAll(countries);
			} else {
				return null;
			}
		}
		return null;
	}

	public static CountryPickerDialog2 newInstance(String dialogTitle, List<Country> countries) {
		CountryPickerDialog2 picker = new CountryPickerDialog2();
		picker.setCountries(countries);
		Bundle bundle = new Bundle();
		bundle.putString("dialogTitle", dialogTitle);
		picker.setArguments(bundle);
		return picker;
	}

	@SuppressLint("DefaultLocale")
	private void filterCountries(String query) {
		try {
			if (filteredCountries != null) {
				filteredCountries.clear();
			}

			if (null == allCountries) {
				return;
			}

			for (Country country : allCountries) {
				boolean eng = false;
				if (null != country) {
					if (null != country.getValueEn()) {
						if (country.getValueEn().toLowerCase().contains(query.toLowerCase())) {
							if (filteredCountries != null) {
								filteredCountries.add(country);
							}
							eng = true;
						}
					}

					if (!eng && null != country.getValueAr()) {
						if (country.getValueAr().contains(query)) {
							if (filteredCountries != null) {
								filteredCountries.add(country);
							}
						}
					}
				}
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
