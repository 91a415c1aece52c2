/*
 * Button that replaces its typeface with a bundled font chosen by weight and by the app's current
 * language, using DroidKufi for "ar" and Roboto for any other language. The constructors read the
 * weight from the CustomView styleable, and getFont then loads each font asset once and caches it
 * in static FontType fields, so every CustomButton shares the same Typeface objects.
 * setFontTypeface changes the weight later through the same path.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);

        // In a layout editor preview no font is applied and the default typeface stays.
        if (isInEditMode())
            return;

        parseAttributes(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode())
            return;

        parseAttributes(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode())
            return;

        parseAttributes(attrs);
    }

    /**
     * Returns null for a null context or for any type other than TYPE_REGULAR or TYPE_BOLD. Each
     * of the four fonts is created from assets only on its first request.
     */
    public static Typeface getFont(Context context, int type) {

        if (context == null)
            return null;

        if (type == FontType.TYPE_BOLD) {

            // Only "ar" selects DroidKufi; "en" and every other language fall through to Roboto.
            switch (getLocale(context)) {
                case Language.LOCALE_AR:
                    if (FontType.sDroidKufiBold == null)
                        FontType.sDroidKufiBold = Typeface.createFromAsset(context.getAssets(), FontType.FONT_DROID_KUFI_BOLD);

                    return FontType.sDroidKufiBold;

                case Language.LOCALE_EN:
                default:
                    if (FontType.sRobotoBold == null)
                        FontType.sRobotoBold = Typeface.createFromAsset(context.getAssets(), FontType.FONT_ROBOTO_BOLD);

                    return FontType.sRobotoBold;
            }

        } else if (type == FontType.TYPE_REGULAR) {

            switch (getLocale(context)) {
                case Language.LOCALE_AR:
                    if (FontType.sDroidKufiRegular == null)
                        FontType.sDroidKufiRegular = Typeface.createFromAsset(context.getAssets(), FontType.FONT_DROID_KUFI);

                    return FontType.sDroidKufiRegular;
                case Language.LOCALE_EN:
                default:
                    if (FontType.sRobotoRegular == null)
                        FontType.sRobotoRegular = Typeface.createFromAsset(context.getAssets(), FontType.FONT_ROBOTO);

                    return FontType.sRobotoRegular;
            }
        }

        return null;
    }

    /**
     * Prefers the app-selected language and uses the device default locale's language when that is
     * empty.
     */
    private static String getLocale(Context context) {

        String language = LanguageHelper.INSTANCE.getCurrentLang();

        if (!language.isEmpty())
            return language;

        return Locale.getDefault().getLanguage();
    }

    private void parseAttributes(AttributeSet attrs) {

        int type = FontType.TYPE_REGULAR;

        if (attrs != null) {

            // With no context the method returns before any typeface is set.
            if (getContext() == null)
                return;

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
            // Reads the first CustomView attribute as the weight and uses regular when the layout
            // omits it.
            type = typedArray.getInt(0, FontType.TYPE_REGULAR);
            typedArray.recycle();
        }

        setTypeface(getFont(type));
    }

    public void setFontTypeface(int type) {
        setTypeface(getFont(type));
    }

    private Typeface getFont(int type) {
        return getFont(getContext(), type);
    }

    public static class Language {
        public static final String LOCALE_EN = "en";

        public static final String LOCALE_AR = "ar";
    }

    /**
     * The weight codes match the values read from the CustomView attribute. The cached Typeface
     * fields start null and getFont fills them one at a time.
     */
    public static class FontType {

        public static final int TYPE_REGULAR = 0;
        public static final int TYPE_BOLD = 1;

        private static final String FONT_ROBOTO = "fonts/Roboto-Regular.ttf";
        private static final String FONT_ROBOTO_BOLD = "fonts/Roboto-Bold.ttf";
        private static final String FONT_DROID_KUFI = "fonts/DroidKufi-Regular.ttf";
        private static final String FONT_DROID_KUFI_BOLD = "fonts/DroidKufi-Bold.ttf";

        private static Typeface sRobotoRegular;
        private static Typeface sRobotoBold;
        private static Typeface sDroidKufiRegular;
        private static Typeface sDroidKufiBold;
    }
}
