/*
 * Connects MEPSViewActivity's two bound fields to views in its layout and clears them again on
 * unbind.
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MEPSViewActivity_ViewBinding implements Unbinder {
  private MEPSViewActivity target;

  public MEPSViewActivity_ViewBinding(MEPSViewActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public MEPSViewActivity_ViewBinding(MEPSViewActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.layoutPleaseWait = Utils.findRequiredViewAsType(source, R.id.layout_please_wait, "field 'layoutPleaseWait'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    MEPSViewActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPleaseWait = null;
    target.mWebView = null;
  }
}
