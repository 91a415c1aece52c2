// Stand-in for Maskara's MaskEditText (com.santalu.maskara.widget): a text field whose mask comes
// from the MaskChangedListener added to it; it gives the typed text without the mask.
package com.santalu.maskara.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.santalu.maskara.MaskChangedListener;

public class MaskEditText extends TextInputEditText {

    private MaskChangedListener maskListener;

    public MaskEditText(Context context) {
        super(context);
    }

    /**
     * The attrs are passed on, but no mask attribute is read, unlike Maskara, whose MaskEditText
     * takes its mask from XML.
     */
    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (watcher instanceof MaskChangedListener) maskListener = (MaskChangedListener) watcher;
        super.addTextChangedListener(watcher);
    }

    public String getUnMasked() {
        if (maskListener != null) return maskListener.getUnMasked();
        return getText() == null ? "" : getText().toString();
    }

    public boolean isDone() {
        if (maskListener != null) return maskListener.isDone();
        return getText() != null && getText().length() > 0;
    }
}
