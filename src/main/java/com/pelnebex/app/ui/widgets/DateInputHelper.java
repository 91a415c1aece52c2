/*
 * Ties three text fields for year, month and day into one date input. It registers itself as the
 * text watcher of all three, and after any edit that passes validation it clears the field errors
 * and notifies the DateChanged listener. Validation combines DateTimeUtil's check on getDate's
 * result, in the Hijri or Gregorian calendar, with an optional year range set through the chained
 * setMinYear and setMaxYear. Programmatic changes through setDate and clearText detach the watcher
 * first, so they don't fire the listener.
 */
package com.pelnebex.app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.pelnebex.app.utility.DateTimeUtil;
import com.pelnebex.app.utility.ValidationUtil;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches the year, month and day fields and calls back the listener
 * when they form a valid date.
 */
public class DateInputHelper implements TextWatcher {

    private TextInputLayout mTILYear;
    private TextInputLayout mTILMonth;
    private TextInputLayout mTILDay;
    private EditText mEtYear;
    private EditText mEtMonth;
    private EditText mEtDay;
    private DateChanged mDateChangedEvent;

    /**
     * The defaults leave the year unbounded on both sides; -1 marks that no error message resource
     * has been set.
     */
    private int mMinYear = 0;
    private int mMaxYear = Integer.MAX_VALUE;
    private int mErrorResourceMessage = -1;
    private boolean mIsHijri = false;

    public interface DateChanged {
        void onDateChanged(DateInputHelper instance, String newDateStr);
    }

    public DateInputHelper(DateChanged dataChanged, TextInputLayout tilYear, TextInputLayout tilMonth, TextInputLayout tilDay, boolean isHijri) {
        mDateChangedEvent = dataChanged;
        mTILYear = tilYear;
        mTILMonth = tilMonth;
        mTILDay = tilDay;
        // Each layout must already hold its EditText, or attaching the watcher below fails with a
        // null reference.
        mEtYear = tilYear.getEditText();
        mEtMonth = tilMonth.getEditText();
        mEtDay = tilDay.getEditText();
        mIsHijri = isHijri;

        attachEvents();
    }

    public DateInputHelper setMinYear(int minYear) {
        mMinYear = minYear;
        return this;
    }

    public DateInputHelper setMaxYear(int maxYear) {
        mMaxYear = maxYear;
        return this;
    }

    public void setErrorResourceMessage(int resourceID) {
        mErrorResourceMessage = resourceID;
    }


    private void attachEvents() {
        //attach
        mEtYear.addTextChangedListener(this);
        mEtMonth.addTextChangedListener(this);
        mEtDay.addTextChangedListener(this);
    }

    private void deAttachEvents() {
        //de-attach
        mEtYear.removeTextChangedListener(this);
        mEtMonth.removeTextChangedListener(this);
        mEtDay.removeTextChangedListener(this);
    }

    public String getDate() {
        try {
            String year = mEtYear.getText().toString();
            String month = mEtMonth.getText().toString();
            String day = mEtDay.getText().toString();

            Integer.parseInt(year);
            Integer.parseInt(month);
            Integer.parseInt(day);
        } catch (Exception ex) {
        }
        return "";
    }

    public void setDate(String date) {

        // Expects year, month and day separated by hyphens. With fewer than two parts nothing
        // changes, and a missing day part empties the day field; for "1445-09" the year becomes
        // 1445, the month 09 and the day empty.
        String[] parts = date.split("-");
        if (parts.length > 1) {

            deAttachEvents(); // prevent from calling afterTextChanged events

            mEtYear.setText(parts[0]);
            mEtMonth.setText(parts[1]);
            mEtDay.setText(parts.length > 2 ? parts[2] : "");

            // Validates without showing a message, and clears old errors only when the new value
            // passes.
            if (isValidDate(false))
                clearErrors();

            attachEvents();
        }
    }

    public void setEnabled(boolean isEnabled) {

        mEtYear.setEnabled(isEnabled);
        mEtMonth.setEnabled(isEnabled);
        mEtDay.setEnabled(isEnabled);
    }

    public void clearText() {

        deAttachEvents(); // prevent from calling afterTextChanged events

        mEtDay.setText("");
        mEtMonth.setText("");
        mEtYear.setText("");

        attachEvents();
    }

    public void clearErrors() {

        mTILDay.setError(null);
        mTILMonth.setError(null);
        mTILYear.setError(null);
    }

    /**
     * True when any one of the three fields is blank, not only when all of them are.
     */
    public boolean isEmpty() {

        return mEtYear.getText().toString().isEmpty() ||
                mEtMonth.getText().toString().isEmpty() ||
                mEtDay.getText().toString().isEmpty();
    }

    public boolean isValidDate() {

        return isValidDate(true);
    }

    private boolean isValidDate(boolean showErrorMessage) {

        // The -1 stays when the year text isn't a number, which fails the range check unless
        // mMinYear is -1 or lower.
        int year = -1;

        try {

            year = Integer.parseInt(mEtYear.getText().toString());

        } catch (NumberFormatException ex) {

        }

        if (!DateTimeUtil.isValidDate(getDate(), mIsHijri) || (year < mMinYear || year > mMaxYear)) {

            // The message is shown on the year field only. When no message resource is set, or
            // when the check runs silently, error display on the year field is switched off
            // instead.
            if (showErrorMessage && mErrorResourceMessage != -1) {

                ValidationUtil.setError(mTILYear, mTILYear.getContext().getString(mErrorResourceMessage));
            }

            else {

                mTILYear.setErrorEnabled(false);
            }

            return false;
        }

        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable text) {

        String newDateStr = getDate();

        // Edits in any of the three fields land here. Invalid intermediate input is ignored
        // silently and leaves existing errors untouched.
        if (isValidDate(false)) {

            if (mDateChangedEvent != null) {

                mDateChangedEvent.onDateChanged(this, newDateStr);
            }

            Log.d("changed Text: ", newDateStr);

            // finished without errors
            clearErrors();
        }
    }

    @Override
    protected void finalize() throws Throwable {

        deAttachEvents();
        super.finalize();
    }
}
