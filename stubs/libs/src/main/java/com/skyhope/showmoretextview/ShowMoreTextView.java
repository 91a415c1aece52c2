// Stand-in for ShowMoreTextView (com.skyhope.showmoretextview.ShowMoreTextView): a TextView that
// shows long text cut to a number of characters or lines with a "more" link, and the whole text
// with a "less" link once expanded.
package com.skyhope.showmoretextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ShowMoreTextView extends AppCompatTextView {

    private int showingChar = Integer.MAX_VALUE;
    private int showingLine = Integer.MAX_VALUE;
    private String moreText = "more";
    private String lessText = "less";
    private int moreColor = Color.BLUE;
    private int lessColor = Color.BLUE;
    /** Set through setText, which TextView's constructor already calls: so no initializers. */
    private CharSequence fullText;
    private boolean ready;
    private boolean expanded;
    private boolean applying;

    public ShowMoreTextView(Context context) {
        super(context);
        ready = true;
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ready = true;
    }

    public void setShowingChar(int count) {
        showingChar = count;
    }

    public void setShowingLine(int lines) {
        showingLine = lines;
    }

    public void addShowMoreText(String text) {
        moreText = text;
    }

    public void addShowLessText(String text) {
        lessText = text;
    }

    public void setShowMoreColor(int color) {
        moreColor = color;
    }

    public void setShowLessTextColor(int color) {
        lessColor = color;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (applying) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        if (!ready) {
            super.setText(text, type);
            return;
        }
        expanded = false;
        show(fullText.length());
        // The line limit can only be measured once the text is laid out.
        post(() -> {
            Layout layout = getLayout();
            if (expanded || layout == null || layout.getLineCount() <= showingLine) return;
            int end = layout.getLineEnd(showingLine - 1) - moreText.length() - 4;
            show(Math.max(0, end));
        });
    }

    /** Shows the text cut at most at {@code limit} characters (and at showingChar), with the right link. */
    private void show(int limit) {
        int cut = Math.min(limit, showingChar);
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (expanded) {
            shown.append(fullText).append(' ');
            link(shown, lessText, lessColor, false);
        } else if (cut < fullText.length()) {
            shown.append(fullText.subSequence(0, cut)).append("... ");
            link(shown, moreText, moreColor, true);
        } else {
            shown.append(fullText);
        }
        applying = true;
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(shown, BufferType.SPANNABLE);
        applying = false;
    }

    private void link(SpannableStringBuilder text, String label, int color, boolean expand) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (expand) {
                    expanded = true;
                    show(fullText.length());
                } else {
                    setText(fullText);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
