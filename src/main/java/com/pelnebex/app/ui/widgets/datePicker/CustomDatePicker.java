/*
 * Attaches a date dialog to a trigger view and reports the chosen date to a DateChangeListener as
 * two strings. Each click on the trigger view builds a new DatePickerDialog that starts at the
 * current date, with this object as its OnDateSetListener, so onDateSet formats the result. The
 * mIsHijri flag is read at click time, so setHijri can be chained after construction, and it
 * decides whether the picker allows only today onward or only up to today.
 */
package com.pelnebex.app.ui.widgets.datePicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.pelnebex.app.entities.interfaces.DateChangeListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * An easy-to-use date picker taht support English and Arabic dates.
 */
public class CustomDatePicker implements DatePickerDialog.OnDateSetListener {

    /**
     * Year-month-day, zero padded to 4, 2 and 2 digits.
     */
    private static final String STRING_DATE_FORMAT_EN = "%04d-%02d-%02d";
    /**
     * Day-month-year, the same fields in reverse order.
     */
    private static final String STRING_DATE_FORMAT_AR = "%02d-%02d-%04d";
    private Context mContext;
    private DatePickerDialog mDPDialog;
    private DateChangeListener mListener;
    private boolean mIsHijri;

    /**
     * Make our default constructor private to avoid calling it
     */
    private CustomDatePicker(Context context) {
        this.mContext = context;
    }

    public CustomDatePicker(Context context, View triggerView, DateChangeListener listener) {
        this(context);
        this.mListener = listener;

        triggerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The dialog is rebuilt on every click, so it always opens on the current date
                // rather than on the last choice.
                mDPDialog = new DatePickerDialog(mContext, CustomDatePicker.this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                if (mIsHijri) {
                    // setMinDate and setMaxDate take the current instant, so today stays
                    // selectable in both modes.
                    mDPDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                } else {
                    mDPDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                }
                mDPDialog.show();
            }
        });
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Locale.ENGLISH keeps Latin digits whatever the device locale is. The picker's month is
        // zero-based, so month index 0 is written as 01 and day 5 as 05.
        String stringENDate = String.format(Locale.ENGLISH, STRING_DATE_FORMAT_EN,
                year, month == 12 ? 1 : (month + 1), dayOfMonth);

        String stringARDate = String.format(Locale.ENGLISH, STRING_DATE_FORMAT_AR,
                dayOfMonth, month == 12 ? 1 : (month + 1), year);

        mListener.onDateChanged(stringENDate, stringARDate);
    }

    public CustomDatePicker setHijri(boolean isHijri) {
        this.mIsHijri = isHijri;
        return this;
    }
}
