/*
 * Binds the success screen's two text views and OK button by resource id and routes a debounced
 * click on the button to onViewClicked. The single-argument constructor searches the window's
 * decor view, so the layout must already be set, and unbind may run only once.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class RechargeSuccessActivity_ViewBinding implements Unbinder {
  private RechargeSuccessActivity target;

  /**
   * Kept so unbind can detach the button's listener.
   */
  private View btnCryptoOkView;

  public RechargeSuccessActivity_ViewBinding(RechargeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccessActivity_ViewBinding(final RechargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.txtTransId = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txtTransId'", TextView.class);
    target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
    // A single lookup fills the btnCryptoOk field and receives the click listener; castView checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_crypto_ok, "field 'btnCryptoOk' and method 'onViewClicked'");
    target.btnCryptoOk = Utils.castView(view, R.id.btn_crypto_ok, "field 'btnCryptoOk'", Button.class);
    btnCryptoOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccessActivity target = this.target;
    // A second unbind throws here, before btnCryptoOkView, which the first call nulled, is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTransId = null;
    target.txtTransInfo = null;
    target.btnCryptoOk = null;

    // Removing the listener drops its captured reference to the activity.
    btnCryptoOkView.setOnClickListener(null);
    btnCryptoOkView = null;
  }
}
