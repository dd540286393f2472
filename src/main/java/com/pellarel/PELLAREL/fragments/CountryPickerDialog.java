/*
 * Shows a searchable list of bank lookups in a dialog and reports the chosen bank. newInstance
 * hands over the full list through setBanks before the dialog exists. onActivityCreated then binds
 * the adapter and the search box to the shared filtered list. Each search edit rebuilds that list
 * in place from the full list and refreshes the adapter. A tap passes the localized name and the
 * bank to the listener set through setSelectionListener, then closes the dialog.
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
import com.pellarel.PELLAREL.adapters.BankLookUpAdapter;
import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;
import com.pellarel.PELLAREL.classes.lookups.BankLookUp;
import com.pellarel.PELLAREL.swipe.BankLookupCallback;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerDialog extends DialogFragment {
    private Activity activity;
    /**
     * The full list as given; filterBanks reads it but does not change it.
     */
    private List<BankLookUp> allBanks;
    /**
     * Shared with the adapter, so changes made here appear after notifyDataSetChanged, and item
     * positions index into it.
     */
    private ArrayList<BankLookUp> filteredBanks;
    private String locale;
    @SuppressWarnings("FieldCanBeLocal")
    private EditText searchEdit;
    private ListView listView;
    private BankLookUpAdapter adapter;
    /**
     * May be null; taps are then ignored and the dialog stays open.
     */
    private BankLookupCallback selectionListener;

    public CountryPickerDialog() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        if (filteredBanks == null) {
            // Re-created by the system without its banks and listener, so close instead of
            // showing an unusable list.
            dismiss();
            return;
        }
        locale = activity.getResources().getString(R.string.appLocale);
        adapter = new BankLookUpAdapter(getActivity(), filteredBanks);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectionListener != null) {
                    // position indexes the current filtered list, which is what the adapter
                    // displays.
                    BankLookUp bank = filteredBanks.get(position);
                    if (bank != null) {
                        // The name is resolved for the app locale read above.
                        String selectedBank = bank.getName().getName(locale);
                        selectionListener.onBankLookup(selectedBank, bank);
                        dismiss();
                    }
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterBanks(s.toString());
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker, null);

        Bundle args = getArguments();
        // The title and a fixed window size from dimension resources are applied only when
        // arguments exist, which newInstance always provides.
        if (args != null) {
            String dialogTitle = args.getString("dialogTitle");
            getDialog().setTitle(dialogTitle);
            int width = getResources().getDimensionPixelSize(R.dimen.cp_dialog_width);
            int height = getResources().getDimensionPixelSize(R.dimen.cp_dialog_height);
            getDialog().getWindow().setLayout(width, height);
        }
        searchEdit = view.findViewById(R.id.country_code_picker_search);
        listView = view.findViewById(R.id.country_code_picker_listview);

        return view;
    }

    public void setSelectionListener(BankLookupCallback selectionListener) {
        this.selectionListener = selectionListener;
    }


    /**
     * Sets the banks to pick from.
     *
     * @param banks bank list
     */
    public List<Country> setBanks(List<BankLookUp> banks) {
        // The filtered list is replaced on every call, but the full list is taken only while none
        // is stored. After that, a later call leaves the new filtered list empty until a search
        // fills it.
        filteredBanks = new ArrayList<>();
        if (allBanks == null) {
            allBanks = banks;
            if (allBanks == null) {

                return null;
            }
            filteredBanks.addAll(allBanks);
        }
        // The return value is null on every path.
        return null;
    }


    public static CountryPickerDialog newInstance(String mTitle, List<BankLookUp> banks) {
        CountryPickerDialog countryPickerDialog = new CountryPickerDialog();
        countryPickerDialog.setBanks(banks);
        Bundle bundle = new Bundle();
        bundle.putString("dialogTitle", mTitle);
        countryPickerDialog.setArguments(bundle);
        return countryPickerDialog;
    }

    /**
     * The suppression covers toLowerCase, which uses the default locale.
     */
    @SuppressLint("DefaultLocale")
    private void filterBanks(String filterText) {
        try {
            if (filteredBanks != null) {
                // Cleared in place rather than replaced, so the adapter keeps the same list
                // object.
                filteredBanks.clear();
            }
            if (allBanks == null) {
                return;
            }
            for (BankLookUp bank : allBanks) {
                // added stops a bank whose names match in both languages from being listed twice.
                boolean added = false;
                if (bank != null) {
                    if (bank.getName().getNameEn() != null) {
                        String eng = bank.getName().getNameEn().toLowerCase();
                        // English names match as case-insensitive substrings, so nat finds
                        // National Bank; an empty filter matches every name.
                        if (eng.contains(filterText.toLowerCase())) {
                            if (filteredBanks != null) {
                                filteredBanks.add(bank);
                            }
                            added = true;
                        }
                    }
                    if (!added) {
                        if (bank.getName().getNameAr() != null) {
                            String ar = bank.getName().getNameAr();
                            // Arabic names are compared as typed, with no case folding.
                            if (ar.contains(filterText)) {
                                if (filteredBanks != null) {
                                    filteredBanks.add(bank);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when the loop finishes. Any exception skips the refresh and is printed,
            // and the list keeps only what was added before it.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
