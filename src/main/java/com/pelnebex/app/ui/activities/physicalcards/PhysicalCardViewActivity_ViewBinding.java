/*
 * Connects PhysicalCardViewActivity's four bound fields and shared click handler to its layout.
 * The constructor looks up the loading overlay and the WebView, then finds each button once. That
 * single view is cast into the field and also given a debouncing listener that forwards the
 * clicked view to onViewClicked. unbind nulls the four fields and detaches both listeners, and it
 * throws if the bindings were already cleared.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class PhysicalCardViewActivity_ViewBinding implements Unbinder {
  private PhysicalCardViewActivity target;

  private View fundCardButtonView;

  private View generateCardButtonView;

  @UiThread
  public PhysicalCardViewActivity_ViewBinding(PhysicalCardViewActivity target) {
    // All lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCardViewActivity_ViewBinding(final PhysicalCardViewActivity target, View source) {
    this.target = target;

    View view;
    target.layoutPleaseWait = Utils.findRequiredViewAsType(source, R.id.layout_please_wait, "field 'layoutPleaseWait'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The message names both the field and the method, because a missing button would break both
    // of them.
    view = Utils.findRequiredView(source, R.id.btn_fundcard, "field 'btnFundcard' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a CustomButton.
    target.btnFundcard = Utils.castView(view, R.id.btn_fundcard, "field 'btnFundcard'", CustomButton.class);
    fundCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler with the view that was clicked, and the handler tells
        // them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generatecard, "field 'btnGeneratecard' and method 'onViewClicked'");
    target.btnGeneratecard = Utils.castView(view, R.id.btn_generatecard, "field 'btnGeneratecard'", CustomButton.class);
    generateCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCardViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ButterKnife-bound fields are cleared. The activity's own mLoadingLayout and
    // mWebView, set by findViewById, are left as they are.
    target.layoutPleaseWait = null;
    target.webview = null;
    target.btnFundcard = null;
    target.btnGeneratecard = null;

    // Detaching each listener removes the button's reference to the activity through the anonymous
    // class.
    fundCardButtonView.setOnClickListener(null);
    fundCardButtonView = null;
    generateCardButtonView.setOnClickListener(null);
    generateCardButtonView = null;
  }
}
