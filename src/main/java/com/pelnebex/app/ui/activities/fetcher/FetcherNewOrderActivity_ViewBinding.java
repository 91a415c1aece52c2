/*
 * Binds the new-order screen's amount, phone, city and continue views to its fields, as
 * ButterKnife.bind does, and routes clicks on continue to the no-argument onViewClicked. A missing
 * view id fails in the constructor. unbind clears the fields and the listener and throws if it is
 * called a second time.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;

public class FetcherNewOrderActivity_ViewBinding implements Unbinder {
  private FetcherNewOrderActivity target;

  private View continueView;

  public FetcherNewOrderActivity_ViewBinding(FetcherNewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FetcherNewOrderActivity_ViewBinding(final FetcherNewOrderActivity target, View source) {
    this.target = target;

    View view;
    // The three inputs are looked up as their concrete design-system types, so a layout view of
    // another type fails here rather than at first use.
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.amount_input, "field 'amountInput'", AppAmountInput.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneInput'", AppPhoneWithCodeInput.class);
    target.spCities = Utils.findRequiredViewAsType(source, R.id.sp_cities, "field 'spCities'", AppSpinner.class);
    // Continue is both a field and a click target, so its view is kept separately for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because only one view is bound to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FetcherNewOrderActivity target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountInput = null;
    target.phoneInput = null;
    target.spCities = null;
    target.btnContinue = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
