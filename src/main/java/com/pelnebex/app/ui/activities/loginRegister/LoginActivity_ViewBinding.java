/*
 * Binds a debounced click on the txt_lang view to LoginActivity.onViewClicked under ButterKnife's
 * Unbinder contract. The one-argument constructor searches the activity's decor view.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View view7f0a093c;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if txt_lang is not found under source; the string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.txt_lang, "method 'onViewClicked'");
        view7f0a093c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws because the target is already null, and
        // the click listener is dropped so the view no longer calls the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a093c.setOnClickListener(null);
        view7f0a093c = null;
    }
}
