// Stand-in for SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan): builds a
// SpannableStringBuilder from plain text and styled / clickable units.
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

/**
 * Appends text units to one SpannableStringBuilder, each optionally coloured or underlined; a
 * clickable unit covers the last unit's text, or all text when that is empty, and build returns
 * the builder.
 */
public class SimplifySpanBuild {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /** Where the text appended last starts. */
    private int lastStart;

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(String text) {
        if (text != null) builder.append(text);
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        lastStart = builder.length();
        if (unit.getText() == null) return this;
        builder.append(unit.getText());
        int end = builder.length();
        if (unit.getTextColor() != 0) {
            builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), lastStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.isShowUnderline()) {
            builder.setSpan(new UnderlineSpan(), lastStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimplifySpanBuild append(SpecialClickableUnit unit) {
        int end = builder.length();
        int start = lastStart < end ? lastStart : 0;
        builder.setSpan(new CustomClickableSpan(unit), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (unit.getTextView() != null) unit.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
