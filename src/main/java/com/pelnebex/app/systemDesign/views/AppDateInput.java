/*
 * A read-only date field. The constructor inflates the binding, takes android:hint from the layout
 * and makes the edit text unfocusable, so a tap opens a DatePickerDialog instead of the keyboard.
 * The picker starts on the date already in the field when that date parses as three dash-separated
 * numbers, and on today otherwise. It writes the chosen day back zero-padded and clears any error.
 * The field's text is the stored value, read and written directly by getDate and setDate.
 */
package com.pelnebex.app.systemDesign.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pelnebex.app.R;
import com.pelnebex.app.databinding.CustomViewDateInputBinding;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date field of the design system: tapping it opens a date picker; the date is kept as
 * "yyyy-MM-dd" (the format DateTimeUtil and the server use).
 */
public class AppDateInput extends FrameLayout {

    private final CustomViewDateInputBinding mBinding;

    public AppDateInput(Context context) {
        this(context, null);
    }

    public AppDateInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppDateInput(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = CustomViewDateInputBinding.inflate(LayoutInflater.from(context), this, true);
        // Only android:hint is requested, so index 0 of the TypedArray is that attribute; recycle
        // hands the array back once it has been read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = attributes.getText(0);
        attributes.recycle();
        if (hint != null) mBinding.inputLayout.setHint(hint);
        // Without focus the keyboard never opens, so a click is the only way in, and the click
        // opens the picker.
        mBinding.inputEditText.setFocusable(false);
        mBinding.inputEditText.setCursorVisible(false);
        mBinding.inputEditText.setOnClickListener(v -> openDatePicker());
    }

    private void openDatePicker() {
        // A disabled view ignores taps; setEnabled also disables the inner layout so the field
        // looks disabled.
        if (!isEnabled()) return;
        Calendar calendar = Calendar.getInstance();
        // An empty field splits into one part, so the picker opens on today; "yyyy-MM-dd" splits
        // into year, month and day.
        String[] parts = getDate().split("-");
        if (parts.length == 3) {
            try {
                // The text stores months from 1 but Calendar counts from 0, so month "03" becomes
                // Calendar month 2.
                calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            } catch (NumberFormatException ignore) {
                // An unreadable date opens the picker on today.
            }
        }
        new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            // The picker's month is 0-based, so month 0 and day 7 are written as "-01-07";
            // Locale.ENGLISH keeps ASCII digits whatever the device language.
            setDate(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            dismissError();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The chosen date, "yyyy-MM-dd", or "" when none is set.
     */
    public String getDate() {
        Editable text = mBinding.inputEditText.getText();
        // A null Editable is read as "", which is also what openDatePicker then treats as no date.
        return text == null ? "" : text.toString();
    }

    public void setDate(@Nullable String date) {
        mBinding.inputEditText.setText(date);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mBinding.inputLayout.setEnabled(enabled);
    }

    /**
     * A null message falls back to the generic required-field error.
     */
    public void showError(@Nullable String errorMsg) {
        mBinding.inputLayout.setErrorEnabled(true);
        // A null message falls back to the generic required-field string; error display is turned
        // on first.
        mBinding.inputLayout.setError(errorMsg != null ? errorMsg : getContext().getString(R.string.error_field_required));
    }

    public void dismissError() {
        mBinding.inputLayout.setError(null);
        // The error text is cleared before error display is turned off, so no old message is left
        // behind.
        mBinding.inputLayout.setErrorEnabled(false);
    }
}
