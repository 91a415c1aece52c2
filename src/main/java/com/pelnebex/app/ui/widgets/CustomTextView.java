/*
 * Text view whose typeface follows a font-type attribute and the current language: Droid Kufi
 * faces for Arabic, Roboto for English and every other language. The constructors pass their
 * attributes to parseAttributes, which resolves the face through the static getFont and applies
 * it. Each face is loaded from assets on first use and then cached in static fields shared by all
 * instances. setFontTypeface changes the face later, and setLineSpacing tightens spacing for
 * Arabic.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelnebex.app.R;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

@Deprecated
public class CustomTextView extends AppCompatTextView {

	public CustomTextView(Context context) {

		super(context);

		// In the layout editor preview, attribute parsing and asset loading are skipped and the
		// default typeface stays.
		if (isInEditMode()) {

			return;
		}

		parseAttributes(null);
	}

	public CustomTextView(Context context, AttributeSet attrs) {

		super(context, attrs);

		if (isInEditMode()) {

			return;
		}

		parseAttributes(attrs);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		if (isInEditMode()) {

			return;
		}

		parseAttributes(attrs);
	}

	public static class FontType {

		private static Typeface sRobotoLight;
		private static Typeface sRobotoRegular;
		private static Typeface sRobotoBold;

		private static Typeface sDroidKufiBold;
		private static Typeface sDroidKufiRegular;

		public static final int TYPE_LIGHT = -1;
		public static final int TYPE_REGULAR = 0;
		public static final int TYPE_BOLD = 1;
	}

	public static class Language {

		public static final String LOCALE_AR = "ar";
		public static final String LOCALE_EN = "en";
	}

	/**
	 * Returns null for a null context or an unknown type. Otherwise every inner branch returns, so
	 * no outer case falls through to the next. For example, bold with language "fr" reaches the
	 * inner default branch and gets Roboto-Bold.
	 */
	public static Typeface getFont(Context context, int type) {

		if (context == null) {

			return null;
		}

		switch (type) {

			case FontType.TYPE_BOLD: {

				switch (getLocale(context)) {

					case Language.LOCALE_EN: {

						if (FontType.sRobotoBold == null) {

							FontType.sRobotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
						}

						return FontType.sRobotoBold;
					}
					case Language.LOCALE_AR: {

						if (FontType.sDroidKufiBold == null) {

							FontType.sDroidKufiBold = Typeface.createFromAsset(context.getAssets(), "fonts/DroidKufi-Bold.ttf");
						}

						return FontType.sDroidKufiBold;
					}

					default: {

						if (FontType.sRobotoBold == null) {

							FontType.sRobotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
						}

						return FontType.sRobotoBold;
					}
				}
			}

			case FontType.TYPE_REGULAR: {

				switch (getLocale(context)) {

					// A string switch matches by value, so "ar" still reaches its own case
					// although default is listed before it.
					case Language.LOCALE_EN:
					default: {

						if (FontType.sRobotoRegular == null) {

							FontType.sRobotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
						}

						return FontType.sRobotoRegular;
					}
					case Language.LOCALE_AR: {

						if (FontType.sDroidKufiRegular == null) {

							FontType.sDroidKufiRegular = Typeface.createFromAsset(context.getAssets(), "fonts/DroidKufi-Regular.ttf");
						}

						return FontType.sDroidKufiRegular;
					}
				}
			}

			case FontType.TYPE_LIGHT: {

				switch (getLocale(context)) {

					case Language.LOCALE_EN:
					default: {

						if (FontType.sRobotoLight == null) {

							FontType.sRobotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf");
						}

						return FontType.sRobotoLight;
					}
					// Arabic has no light face here, so light reuses the Droid Kufi regular face
					// and its cache slot.
					case Language.LOCALE_AR: {

						if (FontType.sDroidKufiRegular == null) {

							FontType.sDroidKufiRegular = Typeface.createFromAsset(context.getAssets(), "fonts/DroidKufi-Regular.ttf");
						}

						return FontType.sDroidKufiRegular;
					}
				}
			}

			default: {

				return null;
			}
		}
	}

	private static String getLocale(Context context) {

		// The app's chosen language takes priority; an empty value falls back to the language of
		// the device's default locale.
		String appLanguage = LanguageHelper.INSTANCE.getCurrentLang();

		if (!appLanguage.isEmpty()) {

			return appLanguage;
		}

		return Locale.getDefault().getLanguage();
	}

	private void parseAttributes(AttributeSet attrs) {

		int fontType;

		if (attrs == null) {

			fontType = FontType.TYPE_REGULAR;
		}

		else {

			Context context = getContext();

			if (context == null) {

				return;
			}

			TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);

			// Reads the styleable's first attribute; when it is unset, the default 0 selects
			// TYPE_REGULAR.
			fontType = attributeArray.getInt(0, 0);

			attributeArray.recycle();
		}

		setTypeface(getFont(fontType));
	}

    @Override
    public void setLineSpacing(float add, float mult) {
        // For Arabic the requested values are ignored in favour of no added spacing and 0.8 times
        // the line height. Only the app language is checked, unlike getLocale, so an Arabic device
        // locale with no app language keeps the caller's values.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar"))
            super.setLineSpacing(0f, 0.8f);
        else
            super.setLineSpacing(add, mult);
    }

    public void setFontTypeface(int fontType) {

		setTypeface(getFont(fontType));
	}

	private Typeface getFont(int fontType) {

		return getFont(getContext(), fontType);
	}
}
