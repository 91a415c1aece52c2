package com.pelnebex.app.utility;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Lets an amount field take at most digitsBeforeZero digits before the decimal point and
 * digitsAfterZero after it.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}"
                + (digitsAfterZero > 0 ? "(\\.[0-9]{0," + digitsAfterZero + "})?" : ""));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning "" rejects the edit; null keeps it as typed.
        return mPattern.matcher(result).matches() ? null : "";
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(2.345, 2) = 2.35.
     */
    public static double round(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
