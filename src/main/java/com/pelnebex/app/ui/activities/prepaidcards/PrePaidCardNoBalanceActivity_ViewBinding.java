/*
 * Connects PrePaidCardNoBalanceActivity to its layout. The constructor fills the currency, balance
 * and hint text views from a root view and attaches a click listener on the coupon button that
 * calls onViewClicked. unbind clears the three fields and the listener, and it can run only once.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PrePaidCardNoBalanceActivity_ViewBinding implements Unbinder {
  private PrePaidCardNoBalanceActivity target;

  private View btnCouponView;

  public PrePaidCardNoBalanceActivity_ViewBinding(PrePaidCardNoBalanceActivity target) {
    // The one-argument form roots the lookup at the window's decor view, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PrePaidCardNoBalanceActivity_ViewBinding(final PrePaidCardNoBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent from the
    // layout or has a different view type.
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    // The coupon button has no field in the activity. It is kept only in btnCouponView so unbind
    // can later detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
    btnCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrePaidCardNoBalanceActivity target = this.target;
    // A null target marks bindings that are already cleared, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrency = null;
    target.txtBalance = null;
    target.txtHint = null;

    // Detaching the listener stops later taps from calling into an activity that is no longer
    // bound.
    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
  }
}
