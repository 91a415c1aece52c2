/*
 * Binds the currency, balance, coupon button and coins views of MasterCardNoBalanceActivity to its
 * fields, failing if a required id is missing or has the wrong type. Coupon taps are routed to
 * onViewClicked. unbind reverses this once, clearing the fields and the coupon listener.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class MasterCardNoBalanceActivity_ViewBinding implements Unbinder {
  private MasterCardNoBalanceActivity target;

  private View btnCouponView;

  public MasterCardNoBalanceActivity_ViewBinding(MasterCardNoBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardNoBalanceActivity_ViewBinding(final MasterCardNoBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    // The coupon view is kept in btnCouponView so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
    target.btnCoupon = Utils.castView(view, R.id.btn_coupon, "field 'btnCoupon'", CustomButton.class);
    btnCouponView = view;
    // The debouncing listener drops a quick repeat tap, so FundActivity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
  }

  /**
   * Throws if called twice, since target is set to null on the first call before the fields are
   * cleared.
   */
  @Override
  public void unbind() {
    MasterCardNoBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrency = null;
    target.txtBalance = null;
    target.btnCoupon = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    btnCouponView.setOnClickListener(null);
    btnCouponView = null;
  }
}
