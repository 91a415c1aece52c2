/*
 * Static helpers for view trees, the soft keyboard and drawables. findChildrenByClass and
 * dismissKeyboardOnTouch walk a view hierarchy recursively. setKeyboardFocus sends a delayed fake
 * tap to a text field. getBitmap renders a drawable resource into a new bitmap, and
 * tintViewBackground applies a color state list as the background tint.
 */
package com.pelnebex.app.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import com.pelnebex.app.newArch.util.UtilFunctions;

import java.util.ArrayList;
import java.util.List;

public class UIUtils {

    /**
     * Depth-first search where each parent comes before its descendants. The root passed in is not
     * tested itself, only its descendants.
     */
    public static <V extends View> List<V> findChildrenByClass(ViewGroup viewGroup, Class<V> viewClass) {

        return gatherChildrenByClass(viewGroup, viewClass, new ArrayList<V>());
    }

    private static <V extends View> List<V> gatherChildrenByClass(ViewGroup viewGroup, Class<V> viewClass, List<V> gatheredViews) {

        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            final View child = viewGroup.getChildAt(i);

            // isAssignableFrom also matches subclasses, so asking for TextView also returns
            // EditText and Button instances.
            if (viewClass.isAssignableFrom(child.getClass())) {
                gatheredViews.add((V) child);
            }

            if (child instanceof ViewGroup) {
                gatherChildrenByClass((ViewGroup) child, viewClass, gatheredViews);
            }
        }

        return gatheredViews;
    }

    public static void setKeyboardFocus(final EditText primaryTextField) {

        // Posts the fake tap 100 ms later on the calling thread's looper. new Handler() needs that
        // thread to have a looper.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // A down event followed by an up event at (0,0) in the view's coordinates acts as
                // a tap on the field.
                primaryTextField.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));

                primaryTextField.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            }

        }, 100);
    }

    /**
     * Every view in the tree that is not an EditText gets a touch listener, replacing any touch
     * listener it had. Returning false lets each touch go on to normal handling. EditTexts are
     * skipped so tapping a field doesn't hide the keyboard.
     */
    public static void dismissKeyboardOnTouch(final Context context, View view) {

        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(context);
                    return false;
                }
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dismissKeyboardOnTouch(context, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Does nothing unless the context is an Activity with a focused view, because the focused
     * view's window token is needed.
     */
    private static void hideSoftKeyboard(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * The bitmap takes the drawable's intrinsic size. A drawable with no intrinsic size reports
     * -1, and then createBitmap throws.
     */
    public static Bitmap getBitmap(final Context context, final int drawableRes) {
        Drawable drawable = UtilFunctions.getCompactDrawable(context, drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void tintViewBackground(Context ctx, View view, int id) {
        ViewCompat.setBackgroundTintList(view, AppCompatResources.getColorStateList(ctx, id));
    }
}
