/*
 * Wraps a TextInputLayout and its edit text. The constructor applies hint, inputType and
 * imeOptions from the XML, and turns on the password-toggle end icon for text or number password
 * types. getText reads a null Editable as "". setOnTextChangeListener keeps at most one managed
 * watcher and replaces it on each call, while addTextChangedListener adds extra watchers that
 * stay. Errors appear on the layout and fall back to the required-field message.
 */
package com.pelnebex.app.systemDesign.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnebex.app.R;
import com.pelnebex.app.databinding.LayoutTextInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text field of the design system: a TextInputLayout with its edit text (layout_text_input).
 * Reads android:hint, android:inputType and android:imeOptions from the layout.
 */
public class AppTextInput extends FrameLayout {

    /**
     * IME action of the keyboard; value is the one the imOption attribute carries.
     */
    public enum ImOption {
        IM_NEXT(0), IM_DONE(1);

        public final int value;

        ImOption(int value) {
            this.value = value;
        }
    }

    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions};

    private final LayoutTextInputBinding mBinding;

    /**
     * Kept so the previous managed watcher can be removed when setOnTextChangeListener is called
     * again; null until the first call.
     */
    @Nullable
    private TextWatcher mTextChangeWatcher;

    public AppTextInput(Context context) {
        this(context, null);
    }

    public AppTextInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTextInput(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBinding = LayoutTextInputBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray attributes = context.obtainStyledAttributes(attrs, ATTRS);
        // finally makes sure the TypedArray is recycled even if applying an attribute throws.
        try {
            CharSequence hint = attributes.getText(0);
            if (hint != null) mBinding.inputLayout.setHint(hint);
            // With no inputType in the XML, plain text is used.
            int inputType = attributes.getInt(1, InputType.TYPE_CLASS_TEXT);
            mBinding.inputEditText.setInputType(inputType);
            // The mask splits the type into class and variation. textPassword (0x81) gives class
            // 0x01 and variation 0x80; numberPassword (0x12) gives class 0x02 and variation 0x10.
            int variation = inputType & InputType.TYPE_MASK_VARIATION;
            int inputClass = inputType & InputType.TYPE_MASK_CLASS;
            // Only these two exact pairs get the toggle; textVisiblePassword has variation 0x90
            // and gets none.
            if ((inputClass == InputType.TYPE_CLASS_TEXT && variation == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || (inputClass == InputType.TYPE_CLASS_NUMBER && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                mBinding.inputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            }
            // Applied only when the XML sets imeOptions, so the edit text otherwise keeps its own
            // setting.
            if (attributes.hasValue(2)) mBinding.inputEditText.setImeOptions(attributes.getInt(2, 0));
        } finally {
            attributes.recycle();
        }
    }

    public TextInputEditText getInputEditText() {
        return mBinding.inputEditText;
    }

    public TextInputLayout getInputLayout() {
        return mBinding.inputLayout;
    }

    public String getText() {
        Editable text = mBinding.inputEditText.getText();
        return text == null ? "" : text.toString();
    }

    public void setText(@Nullable String text) {
        mBinding.inputEditText.setText(text);
    }

    public void clear() {
        // Clears both the text and any error.
        setText("");
        dismissError();
    }

    public void setHint(@Nullable String hint) {
        mBinding.inputLayout.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mBinding.inputLayout.setEnabled(enabled);
        // Both the layout and the edit text follow, so a disabled field cannot be typed into.
        mBinding.inputEditText.setEnabled(enabled);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        // Watchers added here are separate from the managed one and are never removed by
        // setOnTextChangeListener.
        mBinding.inputEditText.addTextChangedListener(watcher);
    }

    /**
     * The listener gets the whole text after every change. It replaces the one set before.
     */
    public void setOnTextChangeListener(final Function1<String, Unit> listener) {
        // The old watcher is removed first, so only one listener from this method fires per
        // change.
        if (mTextChangeWatcher != null) mBinding.inputEditText.removeTextChangedListener(mTextChangeWatcher);
        mTextChangeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.invoke(s.toString());
            }
        };
        mBinding.inputEditText.addTextChangedListener(mTextChangeWatcher);
    }

    /**
     * Shows the generic required-field error.
     */
    public void showError() {
        showError(null);
    }

    /**
     * A null message falls back to the generic required-field error.
     */
    public void showError(@Nullable String errorMsg) {
        mBinding.inputLayout.setErrorEnabled(true);
        // Error display is enabled before the message is set.
        mBinding.inputLayout.setError(errorMsg != null ? errorMsg : getContext().getString(R.string.error_field_required));
    }

    public void dismissError() {
        mBinding.inputLayout.setError(null);
        mBinding.inputLayout.setErrorEnabled(false);
    }
}
