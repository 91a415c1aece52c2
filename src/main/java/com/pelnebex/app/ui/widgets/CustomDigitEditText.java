/*
 * Formats typed text as groups of digits separated by a divider character, using lengths and a
 * divider read from XML attributes. Each call to addTextChangedListener first installs a
 * formatting watcher and then the given one, so the formatter runs ahead of it on every change.
 * When the text does not match the expected layout, its digits are collected up to a limit and the
 * string is rebuilt with dividers in place.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

public class CustomDigitEditText extends AppCompatEditText {

    private int DIVIDER_POSITION;
    private int TOTAL_SYMBOLS;
    /**
     * Length of one digit group plus its divider: with 5, dividers are expected at indexes 4, 9,
     * 14. It is used as a modulus, so it must be nonzero.
     */
    private int DIVIDER_MODULO;
    private String DIVIDER_SYMBOLE;
    /**
     * Number of digits kept when the text is rebuilt; any further digits are dropped.
     */
    private int TOTAL_DIGITS;


    public CustomDigitEditText(Context context) {
        super(context);

        // In the layout editor the attributes are not read, so every field keeps its zero or null
        // default.
        if (isInEditMode()) return;
        parseAttributes(null);
    }

    public CustomDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) return;
        parseAttributes(attrs);
    }

    public CustomDigitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) return;
        parseAttributes(attrs);
    }

    private static String getLocale(Context context) {
        String locale = LanguageHelper.INSTANCE.getCurrentLang();
        if (!locale.isEmpty()) return locale;

        return Locale.getDefault().getLanguage();
    }

    private void parseAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomDigitEditText);
            TOTAL_SYMBOLS = a.getInt(R.styleable.CustomDigitEditText_totalCreditCardLenght, 0);
            TOTAL_DIGITS = a.getInt(R.styleable.CustomDigitEditText_totalCreditCardDigits, 0);
            DIVIDER_MODULO = a.getInt(R.styleable.CustomDigitEditText_dividerModulo, 0);
            // For example, a modulo of 5 gives 4, which places a divider after every fourth digit.
            DIVIDER_POSITION = DIVIDER_MODULO - 1;
            DIVIDER_SYMBOLE = a.getString(R.styleable.CustomDigitEditText_dividerSymbole);
            a.recycle();
        }
    }

    /**
     * Adds a formatting text watcher before the given one
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher) {

        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // charAt(0) needs a divider attribute of at least one character. Replacing the
                // text fires the watchers again, and that nested pass leaves the rebuilt string
                // alone once it meets this check.
                if (!isInputCorrect(editable, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER_SYMBOLE.charAt(0))) {
                    // With modulo 5, divider '-' and 16 digits, the text "12345" becomes "1234-5".
                    editable.replace(0, editable.length(), buildCorrectString(getDigitArray(editable, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER_SYMBOLE.charAt(0)));
                }
            }
        });
        super.addTextChangedListener(watcher);
    }

    /**
     * Is input correct
     *
     * @return <b>TRUE</b> if input is correct
     * <br /><br />
     * In case of empty s, the method returns <b>TRUE</b>
     */
    private boolean isInputCorrect(Editable s, int size, int dividerPosition, char divider) {

        // Text longer than the limit fails here, and an empty string passes.
        boolean isCorrect = s.length() <= size;

        for (int i = 0; i < s.length(); i++) {
            // Index 0 is never a divider slot. Each index where i + 1 is a multiple of the modulo
            // must hold the divider, and every other index must hold a digit.
            if (i > 0 && (i + 1) % dividerPosition == 0) {
                isCorrect &= divider == s.charAt(i);
            } else {
                isCorrect &= Character.isDigit(s.charAt(i));
            }
        }
        return isCorrect;
    }

    /**
     * Build a correct string using digits only
     */
    private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
        StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++)
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // A divider follows each full group except at the last slot, so a partial "1234"
                // becomes "1234-", while a full entry ends without one.
                if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }

        return formatted.toString();
    }

    /**
     * Get digits array
     */
    private char[] getDigitArray(final Editable s, final int size) {
        char[] digits = new char[size];
        int index = 0;
        // Non-digits, dividers included, are skipped, and the scan stops once size digits are
        // stored.
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }

}
