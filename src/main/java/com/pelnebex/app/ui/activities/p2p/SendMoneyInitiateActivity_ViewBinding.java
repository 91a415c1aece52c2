/*
 * Connects SendMoneyInitiateActivity to its layout by looking up six views and assigning them to
 * the activity's fields, then clears those fields again on unbind.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;

public class SendMoneyInitiateActivity_ViewBinding implements Unbinder {
  private SendMoneyInitiateActivity target;

  public SendMoneyInitiateActivity_ViewBinding(SendMoneyInitiateActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyInitiateActivity_ViewBinding(SendMoneyInitiateActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout or the view has
    // another type. The string names the field in that message.
    target.txtReceiver = Utils.findRequiredViewAsType(source, R.id.txt_receiver, "field 'txtReceiver'", TextView.class);
    target.btnP2pInitiate = Utils.findRequiredViewAsType(source, R.id.btn_p2p_initiate, "field 'btnP2pInitiate'", Button.class);
    target.txtReceiverCountrycode = Utils.findRequiredViewAsType(source, R.id.txt_receiver_countrycode, "field 'txtReceiverCountrycode'", TextView.class);
    // The amount container is bound as a plain View, with no cast.
    target.layoutGetamount = Utils.findRequiredView(source, R.id.layout_getamount, "field 'layoutGetamount'");
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txtErrorAmount, "field 'txtErrorAmount'", TextView.class);
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.amountInput, "field 'amountInput'", AppAmountInput.class);
  }

  @Override
  public void unbind() {
    SendMoneyInitiateActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes any later unbind fail at the check above.
    this.target = null;

    target.txtReceiver = null;
    target.btnP2pInitiate = null;
    target.txtReceiverCountrycode = null;
    target.layoutGetamount = null;
    target.txtErrorAmount = null;
    target.amountInput = null;
  }
}
