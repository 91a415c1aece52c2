/*
 * Looks up each view the mobile recharge activity needs in the given root view by resource id,
 * writes it into the activity's matching field, and attaches debounced click handlers to the
 * pick-contact image and the confirm button. The activity must already have its layout set,
 * because every lookup is required: ButterKnife throws if an id is missing or the view has the
 * wrong type. unbind reverses the work once, nulling the fields and detaching both listeners.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class RechageMobileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null marks the binding as cleared, so a second
   * unbind throws instead of clearing twice.
   */
  private RechageMobileActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view later.
   */
  private View imgPickContactView;

  /**
   * The confirm button has no field in the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View btnEgypayConfirmView;

  /**
   * Uses the window's decor view as the search root, so it only works after setContentView has
   * attached the layout.
   */
  public RechageMobileActivity_ViewBinding(RechageMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechageMobileActivity_ViewBinding(final RechageMobileActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.imgToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    target.img_transfer = Utils.findRequiredViewAsType(source, R.id.img_transfer, "field 'img_transfer'", ImageView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.layout_balance1 = Utils.findRequiredViewAsType(source, R.id.layout_balance1, "field 'layout_balance1'", LinearLayout.class);
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_mobile_number, "field 'phoneInput'", AppTextInput.class);
    target.egAmountInput = Utils.findRequiredViewAsType(source, R.id.input_amount_eg, "field 'egAmountInput'", AppTextInput.class);
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    target.balanceInput = Utils.findRequiredViewAsType(source, R.id.input_balance, "field 'balanceInput'", AppTextInput.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.img_pickContact, "field 'imgPickContact' and method 'onViewClicked1'");
    target.imgPickContact = Utils.castView(view, R.id.img_pickContact, "field 'imgPickContact'", ImageView.class);
    imgPickContactView = view;
    // The debounced listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "method 'onViewClicked'");
    btnEgypayConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RechageMobileActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are about to be destroyed.
    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.imgToolbarRightIcon = null;
    target.imgHeader = null;
    target.imgProvider = null;
    target.img_transfer = null;
    target.txtHeader = null;
    target.layout_balance1 = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.phoneInput = null;
    target.egAmountInput = null;
    target.layoutAmount = null;
    target.balanceInput = null;
    target.imgPickContact = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    imgPickContactView.setOnClickListener(null);
    imgPickContactView = null;
    btnEgypayConfirmView.setOnClickListener(null);
    btnEgypayConfirmView = null;
  }
}
