/*
 * Connects PrePaidCardViewActivity to its layout. The constructor stores the loading layout, the
 * WebView and the deposit button in the activity's fields, and wires the button's clicks to
 * onViewClicked. unbind clears those fields and the listener, and it throws on a second call.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class PrePaidCardViewActivity_ViewBinding implements Unbinder {
  private PrePaidCardViewActivity target;

  private View btnDepositnowView;

  public PrePaidCardViewActivity_ViewBinding(PrePaidCardViewActivity target) {
    // Binding through the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PrePaidCardViewActivity_ViewBinding(final PrePaidCardViewActivity target, View source) {
    this.target = target;

    View view;
    // onCreate also looks up these same two ids with findViewById into mLoadingLayout and
    // mWebView, so each view is held by two fields.
    target.layoutPleaseWait = Utils.findRequiredViewAsType(source, R.id.layout_please_wait, "field 'layoutPleaseWait'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The description names both the field and the method because the same button view fills
    // btnDepositnow and receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_depositnow, "field 'btnDepositnow' and method 'onViewClicked'");
    target.btnDepositnow = Utils.castView(view, R.id.btn_depositnow, "field 'btnDepositnow'", CustomButton.class);
    btnDepositnowView = view;
    // Taps reach onViewClicked only through this debouncing listener, which filters rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrePaidCardViewActivity target = this.target;
    // A null target means the bindings were already cleared, so unbind refuses to run a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPleaseWait = null;
    target.webview = null;
    target.btnDepositnow = null;

    // Removing the listener keeps a late tap from invoking onViewClicked after the activity's
    // views are released.
    btnDepositnowView.setOnClickListener(null);
    btnDepositnowView = null;
  }
}
