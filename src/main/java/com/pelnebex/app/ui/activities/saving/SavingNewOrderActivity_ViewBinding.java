/*
 * Connects SavingNewOrderActivity's view fields to views in its layout by id and routes deposit
 * button clicks to onViewClicked. The one-argument constructor uses the window's decor view as the
 * lookup root. Each lookup is required and fails if the id is absent or the view has the wrong
 * type. unbind clears every field and the click listener; calling it a second time throws.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class SavingNewOrderActivity_ViewBinding implements Unbinder {
  private SavingNewOrderActivity target;

  /**
   * Kept so that unbind can detach the click listener from the deposit button.
   */
  private View btnDepositView;

  public SavingNewOrderActivity_ViewBinding(SavingNewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingNewOrderActivity_ViewBinding(final SavingNewOrderActivity target, View source) {
    this.target = target;

    View view;
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", AppTextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", AppAmountInput.class);
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_error_amount, "field 'txtErrorAmount'", AppTextView.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", AppLinkableCheckBox.class);
    // The button is found once as a plain View, cast for the field, and then reused to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_deposit, "field 'btnDeposit' and method 'onViewClicked'");
    target.btnDeposit = Utils.castView(view, R.id.btn_deposit, "field 'btnDeposit'", AppButton.class);
    btnDepositView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", AppTextView.class);
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", AppTextView.class);
  }

  @Override
  public void unbind() {
    SavingNewOrderActivity target = this.target;
    // A null target marks bindings that were already cleared, which makes repeated unbind calls
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBalance = null;
    target.etAmount = null;
    target.txtErrorAmount = null;
    target.layoutAmount = null;
    target.cbAgreement = null;
    target.btnDeposit = null;
    target.txtNote = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    // The listener is detached before the reference is dropped, so the button no longer calls back
    // into the activity.
    btnDepositView.setOnClickListener(null);
    btnDepositView = null;
  }
}
