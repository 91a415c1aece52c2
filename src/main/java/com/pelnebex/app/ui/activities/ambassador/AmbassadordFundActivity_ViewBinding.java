/*
 * Connects AmbassadordFundActivity to its layout. It looks up the required views in the given
 * source view and assigns them to the activity's fields. It also wires the continue button to
 * onViewClicked through a debouncing click listener. unbind nulls those fields and removes the
 * listener, and a second call throws IllegalStateException.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;

public class AmbassadordFundActivity_ViewBinding implements Unbinder {
  private AmbassadordFundActivity target;

  private View btnContinueView;

  public AmbassadordFundActivity_ViewBinding(AmbassadordFundActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadordFundActivity_ViewBinding(final AmbassadordFundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string only labels that error.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // Kept so that unbind can detach the click listener.
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'tvBalance'", TextView.class);
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'amountInput'", AppAmountInput.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneInput'", AppPhoneWithCodeInput.class);
  }

  @Override
  public void unbind() {
    AmbassadordFundActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.tvBalance = null;
    target.amountInput = null;
    target.phoneInput = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
