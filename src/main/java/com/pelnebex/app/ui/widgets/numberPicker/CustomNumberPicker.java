/*
 * Builds a horizontal or vertical stepper out of a "-" button, a read-only number field and a "+"
 * button, and keeps the shown integer between 0 and a maximum set by the caller. The increment,
 * decrement and setValue methods share the value field, and each rewrites the text field and
 * updates button enabled state and alpha. A registered listener is told of changes made through
 * the buttons or through increment() and decrement(), but not of changes made through setValue().
 * setMax must be called before increment can raise the value, because the maximum starts at 0.
 */
package com.pelnebex.app.ui.widgets.numberPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.UtilFunctions;

public class CustomNumberPicker extends LinearLayout {

    private final int ELEMENT_HEIGHT = 150;
    private final int ELEMENT_WIDTH = 150;
    protected OnNumberPickerChangedListener mOnNumberPickerChangedListener;
    private TextView increment;
    private TextView decrement;
    private EditText valueText;
    /**
     * Holds the current number. It starts at 0 in initValueEditText and is read back through
     * getQuantity.
     */
    private Integer value;
    private static final int MINIMUM = 0;
    /**
     * Defaults to 0, so increment() cannot raise the value until setMax gives a larger bound.
     */
    private int MAXIMUM = 0;
    /**
     * Stays false, so the "-" button is disabled whenever decrement() or setValue() lands on 0.
     */
    private boolean enabled = false;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        // The child weights add up to this sum: 1 for "-", 1.55 for the field and 1 for "+".
        setWeightSum(3.55f);

        LinearLayout.LayoutParams incrementParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.55f);
        LinearLayout.LayoutParams decrementParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

        // All three views must exist before the addView calls below use them.
        initDecrementButton(context);
        initValueEditText(context);
        initIncrementButton(context);

        // LinearLayout reads android:orientation from attrs in super(), so a vertical XML layout
        // puts "+" on top, and any other orientation puts "-" on the left.
        if (getOrientation() == VERTICAL) {
            addView(increment, incrementParams);
            addView(valueText, valueParams);
            addView(decrement, decrementParams);
        } else {
            addView(decrement, decrementParams);
            addView(valueText, valueParams);
            addView(increment, incrementParams);
        }
    }

    public void setOnNumberPickerChangedListener(OnNumberPickerChangedListener listener) {
        mOnNumberPickerChangedListener = listener;
    }

    private void notifyListener() {
        if (mOnNumberPickerChangedListener != null) {
            mOnNumberPickerChangedListener.onNumberPickerChanged(this);
        }
    }

    private void initIncrementButton(Context context) {
        increment = new TextView(context);
        increment.setTextAppearance(context, R.style.CustomText);
        increment.setBackground(UtilFunctions.getCompactDrawable(context, R.drawable.ellipse));
        increment.setGravity(Gravity.CENTER);
        increment.setText("+");
        increment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                increment();
            }
        });
    }

    private void initValueEditText(Context context) {
        value = 0;
        valueText = new EditText(context);
        valueText.setBackground(null);
        valueText.setCursorVisible(false);
        // Clearing the key listener and focus makes the field display-only, so only the buttons
        // and setValue change the value.
        valueText.setKeyListener(null);
        valueText.setFocusable(false);
        valueText.setClickable(false);
        valueText.setTextColor(context.getResources().getColor(R.color.main_text_color));
        // Parses the field text into value. If the text is not a number, value keeps its old
        // number because newValue starts as value and the finally block writes it back either way.
        valueText.setOnKeyListener(new OnKeyListener() {
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                int newValue = value;
                try {
                    CharSequence text = ((EditText) arg0).getText();
                    newValue = Integer.parseInt(text.toString());
                } catch (NumberFormatException e) {
                    // Do nothing, newValue = value;
                } finally {
                    value = newValue;
                }
                return false;
            }
        });
        valueText.setGravity(Gravity.CENTER);
        valueText.setText(String.valueOf(value));
    }

    /**
     * Adds the decrement button
     */
    private void initDecrementButton(Context context) {
        decrement = new TextView(context);
        decrement.setTextAppearance(context, R.style.CustomText);
        decrement.setBackground(UtilFunctions.getCompactDrawable(context, R.drawable.ellipse));
        decrement.setGravity(Gravity.CENTER);
        decrement.setText("-");
        // Starts disabled and dimmed because the initial value 0 equals MINIMUM.
        decrement.setEnabled(false);
        decrement.setAlpha(0.5f);
        decrement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                decrement();
            }
        });
    }

    public void setMax(int max) {
        MAXIMUM = max;
    }

    /**
     * Example with max 3: at value 2, a tap sets value to 3, notifies the listener, re-enables
     * "-", then shows the limit toast and dims "+". "+" stays clickable, so tapping again at 3
     * skips the first block and shows the toast again.
     */
    public void increment() {
        if (value < MAXIMUM) {
            value++;
            valueText.setText(String.valueOf(value));
            notifyListener();
            increment.setEnabled(true);
            increment.setAlpha(1f);
        }
        if (!decrement.isEnabled()) {
            decrement.setEnabled(true);
            decrement.setAlpha(1f);
        }
        if (value == MAXIMUM) {
            Toast.makeText(getContext(), getContext().getString(R.string.invalid_limit), Toast.LENGTH_LONG).show();
            increment.setAlpha(0.5f);
        }
    }

    /**
     * Example: at value 1, a tap sets value to 0, notifies the listener, and disables and dims
     * "-". At 0 the value is unchanged, but the listener is still notified.
     */
    public void decrement() {
        if (value > MINIMUM) {
            value--;
            valueText.setText(String.valueOf(value));
            notifyListener();
            if (value == MINIMUM) {
                decrement.setEnabled(enabled);
                decrement.setAlpha(0.5f);
            } else {
                decrement.setEnabled(true);
                decrement.setAlpha(1f);
                increment.setEnabled(true);
                increment.setAlpha(1f);
            }
        } else notifyListener();
    }

    public int getQuantity() {
        return value;
    }

    /**
     * Clamps values above the maximum and ignores negative values. For example, with max 5,
     * setValue(8) shows 5. With max still 0, any positive input becomes 0. The "+" button's state
     * is not touched here.
     */
    public void setValue(int newValue) {
        if (newValue > MAXIMUM) newValue = MAXIMUM;
        if (newValue >= MINIMUM) {
            value = newValue;
            valueText.setText(String.valueOf(value));
            if (newValue == MINIMUM) {
                decrement.setEnabled(enabled);
                decrement.setAlpha(0.5f);
            } else {
                decrement.setEnabled(true);
                decrement.setAlpha(1f);
            }
        }
    }

    public interface OnNumberPickerChangedListener {
        void onNumberPickerChanged(CustomNumberPicker numberPicker);
    }
}
