// Stand-in for HideKeyboard's HideUtil (com.yinglan.keyboard.HideUtil): once set up on an
// activity, a touch outside any text field hides the soft keyboard and clears the field's focus.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.view.WindowCallbackWrapper;

public class HideUtil {

    /** Safe to call on every resume: the window is wrapped only once. */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        if (window.getCallback() instanceof Hider) return;
        window.setCallback(new Hider(window.getCallback(), activity));
    }

    private static class Hider extends WindowCallbackWrapper {

        private final Activity activity;

        Hider(Window.Callback wrapped, Activity activity) {
            super(wrapped);
            this.activity = activity;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View focused = activity.getCurrentFocus();
                View root = activity.getWindow().getDecorView();
                if (focused instanceof EditText && !(textFieldAt(root, (int) event.getX(), (int) event.getY()))) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    focused.clearFocus();
                }
            }
            return super.dispatchTouchEvent(event);
        }

        private static boolean textFieldAt(View view, int x, int y) {
            if (view.getVisibility() != View.VISIBLE) return false;
            Rect rect = new Rect();
            if (!view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) return false;
            if (view instanceof EditText) return true;
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (textFieldAt(group.getChildAt(i), x, y)) return true;
                }
            }
            return false;
        }
    }
}
