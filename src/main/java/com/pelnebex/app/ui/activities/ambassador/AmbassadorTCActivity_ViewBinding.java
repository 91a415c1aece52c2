/*
 * Binds the terms activity's web view: the one-argument constructor looks it up under the window's
 * decor view, and unbind clears the field once.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorTCActivity_ViewBinding implements Unbinder {
  private AmbassadorTCActivity target;

  public AmbassadorTCActivity_ViewBinding(AmbassadorTCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorTCActivity_ViewBinding(AmbassadorTCActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AmbassadorTCActivity target = this.target;
    // A second unbind call throws, since the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
