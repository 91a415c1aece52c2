/*
 * Check box that swaps its typeface for a bundled font chosen by weight and by the app's current
 * language, with DroidKufi for "ar" and Roboto otherwise. Each constructor reads the weight from
 * the CustomView styleable and passes it to getFont. getFont creates each font asset on first use
 * and keeps it in static FontType fields shared by all CustomCheckBox instances; these caches are
 * separate from CustomButton's. setFontTypeface applies a new weight later.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);

        // Layout editor previews skip font loading and keep the default typeface.
        if (isInEditMode())
            return;

        parseAttributes(null);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode())
            return;

        parseAttributes(attrs);
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode())
            return;

        parseAttributes(attrs);
    }

    /**
     * The context is only used to read assets when the requested font is not cached yet. Any type
     * other than TYPE_REGULAR or TYPE_BOLD returns null; for example, type 2 gives null.
     */
    public static Typeface getFont(Context context, int type) {
        if (type == FontType.TYPE_BOLD) {

            // Only "ar" maps to DroidKufi; "en" and every other language code fall through to the
            // default Roboto branch.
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
     * An empty app language falls back to the device default locale's language code.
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
            // The weight is attribute index 0 of CustomView and defaults to regular when the
            // layout omits it.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomView);
            type = typedArray.getInt(0, FontType.TYPE_REGULAR);
            typedArray.recycle();
        }

        setTypeface(getFont(type));
    }

    public void setFontTypeface(int type) {
        setTypeface(getFont(type));
    }

    /**
     * Passes this view's context to the static overload, so all instances share the cached fonts.
     */
    private Typeface getFont(int type) {
        return getFont(getContext(), type);
    }

    public static class Language {

        public static final String LOCALE_EN = "en";

        public static final String LOCALE_AR = "ar";
    }

    /**
     * TYPE_REGULAR and TYPE_BOLD are the only weights getFont resolves. The four Typeface fields
     * start null and are each filled once.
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
