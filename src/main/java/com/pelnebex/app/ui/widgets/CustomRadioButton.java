/*
 * Radio button whose typeface follows a fontType XML attribute, with the font file picked by the
 * app's language. Construction reads the attribute and applies the font, and setFontTypeface
 * reapplies it for a given type. Font files are loaded through the static getFont and kept in
 * static fields of this class's own FontType, so each one is read from assets at most once.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context);

        // Skipped in the layout editor, which leaves the default typeface.
        if (isInEditMode()) return;
        parseAttributes(null);

    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) return;
        parseAttributes(attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) return;
        parseAttributes(attrs);
    }

    /**
     * The type chooses the weight and the language chooses the family. "ar" maps to Droid Kufi,
     * and any other code maps to Roboto. An unknown type yields null.
     */
    public static Typeface getFont(Context context, int type) {
        if (type == FontType.TYPE_BOLD) {
            switch (getLocale(context)) {

                case Language.LOCALE_AR:
                    // Created lazily, so an asset is only read when a view first needs it.
                    if (FontType.sDroidKufiBold == null) {
                        FontType.sDroidKufiBold = Typeface.createFromAsset(context.getAssets(), "fonts/DroidKufi-Bold.ttf");
                    }
                    return FontType.sDroidKufiBold;

                case Language.LOCALE_EN:
                default:
                    if (FontType.sRobotoBold == null) {
                        FontType.sRobotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
                    }
                    return FontType.sRobotoBold;
            }

        } else if (type == FontType.TYPE_REGULAR) {
            switch (getLocale(context)) {

                case Language.LOCALE_AR:
                    if (FontType.sDroidKufiRegular == null) {
                        FontType.sDroidKufiRegular = Typeface.createFromAsset(context.getAssets(), "fonts/DroidKufi-Regular.ttf");
                    }
                    return FontType.sDroidKufiRegular;

                case Language.LOCALE_EN:
                default:
                    if (FontType.sRobotoRegular == null) {
                        FontType.sRobotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
                    }
                    return FontType.sRobotoRegular;
            }

        }
        return null;
    }

    /**
     * Uses LanguageHelper's language when it is non-empty, and the system locale's language
     * otherwise.
     */
    private static String getLocale(Context context) {
        String locale = LanguageHelper.INSTANCE.getCurrentLang();
        if (!locale.isEmpty()) {
            return locale;
        }

        return Locale.getDefault().getLanguage();
    }

    private void parseAttributes(AttributeSet attrs) {
        // Without an attribute set the font stays regular. A missing fontType also reads as 0, the
        // regular code.
        int font_type = FontType.TYPE_REGULAR;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
            font_type = a.getInt(R.styleable.CustomView_fontType, 0);
            a.recycle();
        }
        setTypeface(getFont(font_type));
    }

    public void setFontTypeface(int type) {
        setTypeface(getFont(type));
    }

    private Typeface getFont(int type) {
        return getFont(getContext(), type);
    }

    /**
     * Integer codes that match the fontType attribute, plus typeface slots cached for the life of
     * the process.
     */
    public static class FontType {

        public static final int TYPE_REGULAR = 0;

        public static final int TYPE_BOLD = 1;

        private static Typeface sRobotoRegular;

        private static Typeface sRobotoBold;

        private static Typeface sDroidKufiRegular;

        private static Typeface sDroidKufiBold;
    }

    /**
     * Values matched against getLocale's result when choosing a font family.
     */
    public static class Language {

        public static final String LOCALE_AR = "ar";

        public static final String LOCALE_EN = "en";

    }
}
