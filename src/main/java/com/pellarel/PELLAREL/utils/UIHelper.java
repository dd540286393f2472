/*
 * Form helpers: email syntax checks, date pickers tied to an EditText, date formatting, and a
 * spinner listener that syncs a sibling TextInputLayout. The date pickers read the field's current
 * text with the pattern "d MMM yyyy" in the default locale. getDateStr writes dates as "dd MMM
 * yyyy" in the given locale; "d" parsing also accepts a two-digit day, so such text reads back
 * when the locales match.
 */
package com.pellarel.PELLAREL.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UIHelper {

    public static boolean isEmailValid(String email) {
        String expression = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(email);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static void showDatePickerView(EditText pEditText, Context pContext) {
        // A bound of 0 means no limit, which is how this overload opens the picker with no min or
        // max date.
        showDatePickerView(pEditText, pContext, 0,0);
    }
    public static void showDatePickerView(EditText pEditText, Context pContext, long pMinDate, long pMaxDate) {
        String dateEdit= pEditText.getText().toString();
        Calendar newCalendar = new GregorianCalendar();
        // Empty or unparsable text leaves the calendar at the current date; a parse failure is
        // only printed.
        if (!dateEdit.isEmpty()) {
            DateFormat f = new SimpleDateFormat("d MMM yyyy"); //1 Jul 1985
            try {
                newCalendar.setTime(f.parse(dateEdit));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed through
        // without adjustment.
        DatePickerDialog mDatepickerDialog  = new DatePickerDialog(pContext,
                new MyDatePickerListener(pEditText), newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // Because 0 means no bound, a bound at exactly the epoch instant cannot be set.
        if(pMinDate != 0) {
            mDatepickerDialog.getDatePicker().setMinDate(pMinDate);
        }

        if(pMaxDate != 0) {
            mDatepickerDialog.getDatePicker().setMaxDate(pMaxDate);
        }
        mDatepickerDialog.show();
    }

    /**
     * Same as the four-argument version, except the result listener also receives pParentListener.
     */
    public static void showDatePickerView(EditText pEditText, Context pContext, long pMinDate, long pMaxDate, DatePickerDialog.OnDateSetListener pParentListener) {
        String dateEdit= pEditText.getText().toString();
        Calendar newCalendar = new GregorianCalendar();
        if (!dateEdit.isEmpty()) {
            DateFormat f = new SimpleDateFormat("d MMM yyyy"); //1 Jul 1985
            try {
                newCalendar.setTime(f.parse(dateEdit));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog mDatepickerDialog = new DatePickerDialog(pContext,
                new MyDatePickerListener(pEditText, pParentListener), newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        if(pMinDate != 0) {
            mDatepickerDialog.getDatePicker().setMinDate(pMinDate);
        }

        if(pMaxDate != 0) {
            mDatepickerDialog.getDatePicker().setMaxDate(pMaxDate);
        }
        mDatepickerDialog.show();
    }

    /**
     * A timestamp of 0 means no date and gives an empty string instead of the epoch date.
     */
    public static String getDateStr(long pDate, Locale pLocale) {
        if (pDate == 0){
            return "";
        }else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(pDate));
            return getDateStr(calendar, pLocale);
        }
    }

    /**
     * Any formatting exception is printed and an empty string is returned; the month name follows
     * pLocale, such as "01 Jul 1985" in an English locale.
     */
    public static String getDateStr(Calendar pCalendar, Locale pLocale) {
        String machinetDateFormat = "dd MMM yyyy";
        String dateStr = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(machinetDateFormat, pLocale);
            dateStr = sdf.format(pCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateStr;

    }


    /**
     * A non-static inner class, so creating it needs an enclosing UIHelper instance. It expects
     * every adapter item to be a HashMap holding the selected value under the "object" key, and
     * the spinner's first sibling in its parent to be a TextInputLayout.
     */
    class SpinnerItemSelectedListener implements Spinner.OnItemSelectedListener {
        AdapterView.OnItemSelectedListener mOriginalListener;
        Spinner mSpn;
        public SpinnerItemSelectedListener(Spinner pSpn, AdapterView.OnItemSelectedListener pOriginalListener) {
            super();
            mSpn = pSpn;
            mOriginalListener = pOriginalListener;
        }
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
            Object obj = item.get("object");

            TextInputLayout til = (TextInputLayout) ((ViewGroup)mSpn.getParent()).getChildAt(0) ;
            // Position 0 is treated as the empty choice and clears the helper field's text; any
            // other position clears the layout's error.
            if (til != null && position == 0) {
                // No error is shown here; the selection is validated later together with the other fields
                EditText edtHelper = til.getEditText();
                edtHelper.setText("");
            }else if (til != null){
                til.setError(null);
            }
            // The spinner's tag stores the chosen value so later code can read it from the view;
            // the wrapped listener is called last, after the tag is set.
            mSpn.setTag(obj);
            mOriginalListener.onItemSelected(parent, view, position, id);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            mOriginalListener.onNothingSelected(parent);
        }

    }
}
