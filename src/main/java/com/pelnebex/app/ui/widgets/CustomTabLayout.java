/*
 * Tab layout that, when linked to a ViewPager, rebuilds its tabs from the adapter's page titles
 * and styles each tab's text with a typeface chosen by language and a color list from a drawable
 * resource. The constructors only keep the attribute set, and the fontType attribute is read again
 * on each setupWithViewPager call. Font choice and its static typeface cache follow the pattern
 * used by the other custom widgets, but with this class's own FontType fields.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.Locale;

public class CustomTabLayout extends TabLayout {

    /**
     * Kept so fontType can be read when tabs are built. It stays null with the one-argument
     * constructor or in editor previews, which means regular text.
     */
    private AttributeSet mAttributeSet;

    public CustomTabLayout(@NonNull Context context) {
        super(context);

        if (isInEditMode()) return;
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) return;
        mAttributeSet = attrs;
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) return;
        mAttributeSet = attrs;
    }

    /**
     * Returns the bold or regular face for the current language, with "ar" giving Droid Kufi and
     * anything else giving Roboto. Other type values return null.
     */
    public static Typeface getFont(Context context, int type) {
        if (type == FontType.TYPE_BOLD) {
            switch (getLocale(context)) {

                case Language.LOCALE_AR:
                    // Each font file is read from assets only the first time it is asked for.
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
     * Falls back to the device locale's language when LanguageHelper holds an empty string.
     */
    private static String getLocale(Context context) {
        String locale = LanguageHelper.INSTANCE.getCurrentLang();
        if (!locale.isEmpty()) return locale;

        return Locale.getDefault().getLanguage();
    }

    /**
     * Calls the superclass version first, which links tab taps and page swipes. Tabs are then
     * removed and rebuilt from the adapter's page titles, and a null pager leaves no tabs.
     */
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        int font_type;
        if (mAttributeSet == null) {
            font_type = FontType.TYPE_REGULAR;
        } else {
            TypedArray a = getContext().obtainStyledAttributes(mAttributeSet, R.styleable.CustomView);
            // A missing fontType reads as 0, the regular code.
            font_type = a.getInt(R.styleable.CustomView_fontType, 0);
            a.recycle();
        }

        // Drops the tabs the superclass just created so they can be rebuilt here with styling.
        removeAllTabs();

        // Taken as the strip that holds one child view per tab, in tab order.
        ViewGroup viewGroup = (ViewGroup) getChildAt(0);
        // A null pager gives zero tabs, so the layout is left empty.
        int tabsCount = (viewPager != null) ? viewPager.getAdapter().getCount() : 0;

        for (int j = 0; j < tabsCount; j++) {
            // Adding the tab first makes sure child j of the strip exists before it is styled.
            addTab(newTab().setText(viewPager.getAdapter().getPageTitle(j)));
            try {
                ViewGroup vgTab = (ViewGroup) viewGroup.getChildAt(j);
                // Takes the tab view's second child as its text. If that view is missing or of
                // another type, the exception is caught and the tab keeps its default look.
                AppCompatTextView textView = (AppCompatTextView) vgTab.getChildAt(1);
                textView.setTypeface(getFont(font_type));

                // The color list is parsed from XML again for each tab.
                XmlResourceParser xrp = getResources().getXml(R.drawable.tab_text_color);
                try {
                    ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);
                    textView.setTextColor(csl);
                } finally {
                    // Runs even when parsing throws, so the parser is always closed.
                    xrp.close();
                }
            } catch (Exception e) {
                // Failures are only printed, and the loop goes on to style the remaining tabs.
                e.printStackTrace();
            }
        }

    }

    private Typeface getFont(int type) {
        return getFont(getContext(), type);
    }

    /**
     * The type codes match the fontType attribute values, and the static fields cache loaded
     * typefaces for this class.
     */
    public static class FontType {

        public static final int TYPE_REGULAR = 0;

        public static final int TYPE_BOLD = 1;

        private static Typeface sRobotoRegular;

        private static Typeface sRobotoBold;

        private static Typeface sDroidKufiRegular;

        private static Typeface sDroidKufiBold;
    }

    public static class Language {

        public static final String LOCALE_AR = "ar";

        public static final String LOCALE_EN = "en";

    }

}
