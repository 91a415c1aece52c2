/*
 * Connects ConfirmRechargeActivity to its layout. Fifteen view fields are assigned from required
 * lookups. The confirm and cancel buttons get click listeners that both call onViewClicked, which
 * tells them apart by view id. The two button views are kept in fields so unbind can detach their
 * listeners after nulling the activity's view fields, and unbind works only once.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ConfirmRechargeActivity_ViewBinding implements Unbinder {
  private ConfirmRechargeActivity target;

  /**
   * Held only so unbind can remove the listener set on each button.
   */
  private View viewEgypayConfirm;

  private View viewEgypayCancel;

  public ConfirmRechargeActivity_ViewBinding(ConfirmRechargeActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmRechargeActivity_ViewBinding(final ConfirmRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so the bound
    // layout must contain every id listed here.
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
    target.rl_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rl_phone_number'", RelativeLayout.class);
    target.rl_total_amount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rl_total_amount'", RelativeLayout.class);
    target.rl_usd_amount = Utils.findRequiredViewAsType(source, R.id.rl_usd_amount, "field 'rl_usd_amount'", RelativeLayout.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtService = Utils.findRequiredViewAsType(source, R.id.txt_service, "field 'txtService'", TextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtAmountEgp = Utils.findRequiredViewAsType(source, R.id.txt_amount_egp, "field 'txtAmountEgp'", TextView.class);
    target.txtAmountUsd = Utils.findRequiredViewAsType(source, R.id.txt_amount_usd, "field 'txtAmountUsd'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    // The description names the target method for the error raised when the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "method 'onViewClicked'");
    viewEgypayConfirm = view;
    // The debouncing listener ignores a click that arrives before the previous one's reset has run
    // on the main thread. A quick double tap on confirm therefore calls onViewClicked once rather
    // than sending two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons share onViewClicked, which branches on the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_egypay_cancel, "method 'onViewClicked'");
    viewEgypayCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRechargeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlService = null;
    target.rl_phone_number = null;
    target.rl_total_amount = null;
    target.rl_usd_amount = null;
    target.rlBalance = null;
    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtService = null;
    target.txtPhoneNumber = null;
    target.txtAmountEgp = null;
    target.txtAmountUsd = null;
    target.txtBalance = null;
    target.txtHeader = null;
    target.imgProvider = null;
    target.imgHeader = null;

    // Clearing the listeners releases the references the anonymous listeners hold to the activity.
    viewEgypayConfirm.setOnClickListener(null);
    viewEgypayConfirm = null;
    viewEgypayCancel.setOnClickListener(null);
    viewEgypayCancel = null;
  }
}
