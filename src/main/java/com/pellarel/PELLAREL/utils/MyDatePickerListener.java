/*
 * Handles a date picked in a DatePickerDialog: it writes the date into a text view as a string
 * formatted for the locale named in app resources, stores the Calendar as the view's tag, clears
 * any error on an enclosing TextInputLayout, and then forwards the date to an optional second
 * listener.
 */
package com.pellarel.PELLAREL.utils;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.pellarel.PELLAREL.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class MyDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private TextView mDatePicker;
    private DatePickerDialog.OnDateSetListener mOnDateSetListener;

    public MyDatePickerListener(TextView datePicker) {
        mDatePicker = datePicker;
    }

    public MyDatePickerListener(EditText datePicker, DatePickerDialog.OnDateSetListener onDateSetListener) {
        mDatePicker = datePicker;
        mOnDateSetListener = onDateSetListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (mDatePicker != null) {
            Calendar cal = new GregorianCalendar();
            // The month is 0-based as DatePicker delivers it, and the time of day stays at the
            // current time.
            cal.set(year, month, dayOfMonth);
            mDatePicker.setText(UIHelper.getDateStr(cal, new Locale(view.getContext()
                    .getString(R.string.appLocale))));
            // The tag carries the Calendar so other code can read the chosen date without parsing
            // the formatted text.
            mDatePicker.setTag(cal);
            // clear the error of the surrounding input layout
            View parent = (View) mDatePicker.getParent().getParent();
            // Only an error on a TextInputLayout two levels up is cleared; any other parent is
            // left as it is.
            if (parent != null) {
                if (parent instanceof TextInputLayout) {
                    TextInputLayout lay = (TextInputLayout) parent;

                    lay.setError(null);
                }


            }
            // Forwarding happens only when a text view is set.
            if (mOnDateSetListener != null) {
                mOnDateSetListener.onDateSet(view, year, month, dayOfMonth);
            }
        }
    }
}
