/*
 * Fills CryptoFaqsActivity's toolbar, title, link text, WebView and progress bar fields from its
 * layout, and clears them again in unbind. Each lookup throws, naming the field, if its id is
 * absent or its view has another type.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoFaqsActivity_ViewBinding implements Unbinder {
  private CryptoFaqsActivity target;

  /**
   * Searches the activity window's decor view for the views.
   */
  @UiThread
  public CryptoFaqsActivity_ViewBinding(CryptoFaqsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CryptoFaqsActivity_ViewBinding(CryptoFaqsActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Only the first call clears the fields; target is set to null first, so calling again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CryptoFaqsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtVisitHoubiLink = null;
    target.webview = null;
    target.progressBar = null;
  }
}
