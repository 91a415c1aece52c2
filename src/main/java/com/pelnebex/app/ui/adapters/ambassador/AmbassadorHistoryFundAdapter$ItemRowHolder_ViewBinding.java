/*
 * Wires the three TextView fields of AmbassadorHistoryFundAdapter.ItemRowHolder to the views of a
 * row and later releases them. The constructor looks each view up by id through ButterKnife's
 * Utils, which fails when a required view is missing or has another type. unbind sets the fields
 * to null and refuses a second call.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorHistoryFundAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private AmbassadorHistoryFundAdapter.ItemRowHolder target;

  @UiThread
  public AmbassadorHistoryFundAdapter$ItemRowHolder_ViewBinding(
      AmbassadorHistoryFundAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.txtFundAmount = Utils.findRequiredViewAsType(source, R.id.txt_fund_amount, "field 'txtFundAmount'", TextView.class);
    target.txtIncentiveamountValue = Utils.findRequiredViewAsType(source, R.id.txt_incentiveamount_value, "field 'txtIncentiveamountValue'", TextView.class);
    target.txtUserName1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name1, "field 'txtUserName1'", TextView.class);
  }

  @Override
  public void unbind() {
    AmbassadorHistoryFundAdapter.ItemRowHolder target = this.target;
    // target doubles as a flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFundAmount = null;
    target.txtIncentiveamountValue = null;
    target.txtUserName1 = null;
  }
}
