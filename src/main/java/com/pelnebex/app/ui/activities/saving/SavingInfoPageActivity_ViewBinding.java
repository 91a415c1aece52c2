/*
 * Finds the wait layout, the WebView and the deposit button in a root view and assigns them to the
 * activity's fields. Button clicks are sent to the activity's no-argument onViewClicked. unbind
 * clears the fields, detaches the listener, and throws on a second call because target is already
 * null.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class SavingInfoPageActivity_ViewBinding implements Unbinder {
  private SavingInfoPageActivity target;

  /**
   * The button is kept here so its listener can be removed in unbind.
   */
  private View btnDepositnowView;

  public SavingInfoPageActivity_ViewBinding(SavingInfoPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingInfoPageActivity_ViewBinding(final SavingInfoPageActivity target, View source) {
    this.target = target;

    View view;
    target.layoutPleaseWait = Utils.findRequiredViewAsType(source, R.id.layout_please_wait, "field 'layoutPleaseWait'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_depositnow, "field 'btnDepositnow' and method 'onViewClicked'");
    target.btnDepositnow = Utils.castView(view, R.id.btn_depositnow, "field 'btnDepositnow'", Button.class);
    btnDepositnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no parameters, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SavingInfoPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating the
    // work.
    this.target = null;

    target.layoutPleaseWait = null;
    target.webview = null;
    target.btnDepositnow = null;

    // Removing the listener releases the target it captured.
    btnDepositnowView.setOnClickListener(null);
    btnDepositnowView = null;
  }
}
