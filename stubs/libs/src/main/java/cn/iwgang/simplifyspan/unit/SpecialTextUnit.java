// Stand-in for SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan.unit): a piece of text with
// its own colour and underline.
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {

    private final String text;
    private final int textColor;
    private boolean underline;

    public SpecialTextUnit(String text) {
        this(text, 0);
    }

    public SpecialTextUnit(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public SpecialTextUnit showUnderline() {
        underline = true;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isShowUnderline() {
        return underline;
    }
}
