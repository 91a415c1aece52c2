// Stand-in for Maskara's MaskChangedListener (com.santalu.maskara): a TextWatcher that keeps the
// text in its mask's shape and knows the typed characters without the mask.
package com.santalu.maskara;

import android.text.Editable;
import android.text.TextWatcher;

public class MaskChangedListener implements TextWatcher {

    private final Mask mask;
    private String unMasked = "";
    private boolean selfChange;

    public MaskChangedListener(Mask mask) {
        this.mask = mask;
    }

    public String getUnMasked() {
        return unMasked;
    }

    /** true once every mask character has been filled. */
    public boolean isDone() {
        return unMasked.length() == slots();
    }

    private int slots() {
        int n = 0;
        for (int i = 0; i < mask.value.length(); i++) if (mask.value.charAt(i) == mask.character) n++;
        return n;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) return;
        // Typed characters: everything except the mask's own characters standing in their places.
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean literal = i < mask.value.length() && mask.value.charAt(i) != mask.character && mask.value.charAt(i) == c;
            if (!literal) typed.append(c);
        }
        if (typed.length() > slots()) typed.setLength(slots());
        unMasked = typed.toString();
        // Mask characters are added only while typed characters remain to follow them.
        StringBuilder shaped = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.value.length() && next < typed.length(); i++) {
            char m = mask.value.charAt(i);
            shaped.append(m == mask.character ? typed.charAt(next++) : m);
        }
        if (!shaped.toString().contentEquals(s)) {
            selfChange = true;
            s.replace(0, s.length(), shaped);
            selfChange = false;
        }
    }
}
