// Stand-in for gturedi StatefulLayout's CustomStateOptions (com.gturedi.views): what a custom
// state shows (image, message, button); the app only passes one through to showCustom.
package com.gturedi.views;

import android.view.View;

public class CustomStateOptions {

    private int imageRes;
    private String message;
    private String buttonText;
    private View.OnClickListener clickListener;

    public CustomStateOptions image(int imageRes) {
        this.imageRes = imageRes;
        return this;
    }

    public CustomStateOptions message(String message) {
        this.message = message;
        return this;
    }

    public CustomStateOptions buttonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public CustomStateOptions buttonClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    int getImageRes() { return imageRes; }

    String getMessage() { return message; }

    String getButtonText() { return buttonText; }

    View.OnClickListener getClickListener() { return clickListener; }
}
