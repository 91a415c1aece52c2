/*
 * Finds the dashboard's summary text views, certificate pager and new-order button in a root view,
 * assigns them to the activity, and sends button clicks to onViewClicked with the clicked view.
 * The one-argument constructor takes the root from the window's decor view. unbind clears those
 * fields, detaches the button listener, and throws if it is called a second time.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class SavingDashboardActivity_ViewBinding implements Unbinder {
  private SavingDashboardActivity target;

  /**
   * The button is the only view given a listener, so it is the only view kept for unbind.
   */
  private View btnMakeanotherorderView;

  public SavingDashboardActivity_ViewBinding(SavingDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingDashboardActivity_ViewBinding(final SavingDashboardActivity target, View source) {
    this.target = target;

    View view;
    target.tvMysavingValue = Utils.findRequiredViewAsType(source, R.id.tv_mysaving_value, "field 'tvMysavingValue'", AppTextView.class);
    target.tvMextProfitDateValue = Utils.findRequiredViewAsType(source, R.id.tv_mext_profit_date_value, "field 'tvMextProfitDateValue'", AppTextView.class);
    // The view with id recycler_view_certificates must be a ViewPager in the layout, or binding
    // throws.
    target.infiniteCycleViewPager = Utils.findRequiredViewAsType(source, R.id.recycler_view_certificates, "field 'infiniteCycleViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder' and method 'onViewClicked'");
    target.btnMakeanotherorder = Utils.castView(view, R.id.btn_makeanotherorder, "field 'btnMakeanotherorder'", AppButton.class);
    btnMakeanotherorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup stands alone, so binding this view after the button makes no difference.
    target.tvTotalAmountInvestValue = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_invest_value, "field 'tvTotalAmountInvestValue'", AppTextView.class);
  }

  @Override
  public void unbind() {
    SavingDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMysavingValue = null;
    target.tvMextProfitDateValue = null;
    target.infiniteCycleViewPager = null;
    target.btnMakeanotherorder = null;
    target.tvTotalAmountInvestValue = null;

    // Detaching the listener drops its captured reference to the activity.
    btnMakeanotherorderView.setOnClickListener(null);
    btnMakeanotherorderView = null;
  }
}
