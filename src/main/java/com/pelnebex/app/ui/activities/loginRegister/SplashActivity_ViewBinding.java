/*
 * Connects SplashActivity's imageLogo field to its ImageView and releases it again. The
 * one-argument constructor searches the activity's window decor view. The unbind method clears
 * both the field and the stored target, so it works only once.
 */
package com.pelnebex.app.ui.activities.loginRegister;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

/**
 * Binds the logo of SplashActivity.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or is not an ImageView, and the quoted
    // text names the field in that error.
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.img_activity_splash_pelnebex_logo, "field 'imageLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The first unbind set target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
  }
}
