/*
 * A frame layout that turns off fitting to system windows when it is created, except in the layout
 * editor preview. All three constructors go through init.
 */
package com.pelnebex.app.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {

	private Drawable mInsetForeground;

	private Rect mInsets;
	private final Rect mTempRect = new Rect();

	public ScrimInsetsFrameLayout(Context context) {

		super(context);

		init(context, null, 0);
	}

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {

		super(context, attrs);

		init(context, attrs, 0);
	}

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {

		// Preview rendering skips this setup, so the preview keeps whatever fitsSystemWindows
		// value the XML gives.
		if (isInEditMode()) {

			return;
		}

		setFitsSystemWindows(false);
	}
}
