/*
 * Assigns CryptoActivity's toolbar title, toolbar and bottom navigation fields from a root view,
 * which is the window's decor view when none is given. A lookup throws if any id is missing or has
 * the wrong type. unbind clears the three fields and throws on a second call, because the stored
 * target is already null. No listeners are set here.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CryptoActivity_ViewBinding implements Unbinder {
  private CryptoActivity target;

  public CryptoActivity_ViewBinding(CryptoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CryptoActivity_ViewBinding(CryptoActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.view_navigation_bottom, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    CryptoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is detected.
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.bottomNavigationView = null;
  }
}
