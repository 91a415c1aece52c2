/*
 * Binds RemittancePaymentInfoActivity's views and click handlers with ButterKnife. The constructor
 * looks up each required view under the given root, which by default is the window's decor view.
 * It assigns each view to the matching activity field and attaches debounced click listeners that
 * call openHistory, openBranchDetails and nextStep. unbind reverses this by clearing those fields
 * and listeners, and it may run only once.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class RemittancePaymentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private RemittancePaymentInfoActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners.
   */
  private View toolbarRightIconView;

  private View branchDetailsView;

  private View nextButtonView;

  public RemittancePaymentInfoActivity_ViewBinding(RemittancePaymentInfoActivity target) {
    // Using the decor view as the root means the whole window layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RemittancePaymentInfoActivity_ViewBinding(final RemittancePaymentInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // each bound id must exist there.
    view = Utils.findRequiredView(source, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon' and method 'openHistory'");
    target.imgToolbarRightIcon = Utils.castView(view, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon'", ImageView.class);
    toolbarRightIconView = view;
    // The debouncing listener ignores a click that comes too soon after a previous one, so a
    // double tap calls openHistory only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHistory();
      }
    });
    target.txtPelnebexBalance = Utils.findRequiredViewAsType(source, R.id.txt_pelnebex_balance, "field 'txtPelnebexBalance'", AppTextView.class);
    target.txtPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_pelnebex_balance_value, "field 'txtPelnebexBalanceValue'", AppTextView.class);
    target.layoutBalanceBg = Utils.findRequiredViewAsType(source, R.id.layout_balance_bg, "field 'layoutBalanceBg'", LinearLayout.class);
    target.llBranches = Utils.findRequiredViewAsType(source, R.id.ll_branches, "field 'llBranches'", LinearLayout.class);
    target.cityLL = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'cityLL'", LinearLayout.class);
    target.txtPaymentLabel = Utils.findRequiredViewAsType(source, R.id.txt_payment_label, "field 'txtPaymentLabel'", AppTextView.class);
    target.spinnerCoutries = Utils.findRequiredViewAsType(source, R.id.spinner_coutries, "field 'spinnerCoutries'", AppSpinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", AppSpinner.class);
    target.spinnerBranches = Utils.findRequiredViewAsType(source, R.id.spinner_branches, "field 'spinnerBranches'", AppSpinner.class);
    // The branch-details text is both a field and a click target, so its view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.branch_details, "field 'branchDetails' and method 'openBranchDetails'");
    target.branchDetails = Utils.castView(view, R.id.branch_details, "field 'branchDetails'", AppTextView.class);
    branchDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBranchDetails();
      }
    });
    target.spinnerReasons = Utils.findRequiredViewAsType(source, R.id.spinner_reasons, "field 'spinnerReasons'", AppSpinner.class);
    target.checkboxSend = Utils.findRequiredViewAsType(source, R.id.checkbox_send, "field 'checkboxSend'", CheckBox.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imgInfo'", ImageView.class);
    target.tvAlertCurrency = Utils.findRequiredViewAsType(source, R.id.tv_alert_currency, "field 'tvAlertCurrency'", TextView.class);
    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", AppAmountInput.class);
    // The next button has no field; it is looked up only to attach nextStep.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'nextStep'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  @Override
  public void unbind() {
    RemittancePaymentInfoActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarRightIcon = null;
    target.txtPelnebexBalance = null;
    target.txtPelnebexBalanceValue = null;
    target.layoutBalanceBg = null;
    target.llBranches = null;
    target.cityLL = null;
    target.txtPaymentLabel = null;
    target.spinnerCoutries = null;
    target.spinnerCity = null;
    target.spinnerBranches = null;
    target.branchDetails = null;
    target.spinnerReasons = null;
    target.checkboxSend = null;
    target.imgInfo = null;
    target.tvAlertCurrency = null;
    target.inputAmount = null;

    // Removing the listeners stops the views from keeping references that call back into the
    // activity.
    toolbarRightIconView.setOnClickListener(null);
    toolbarRightIconView = null;
    branchDetailsView.setOnClickListener(null);
    branchDetailsView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
