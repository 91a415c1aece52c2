/*
 * Connects the annotated fields of UFundConfirmOrderActivity, and its confirm-button click, to
 * views in its layout, and releases them again. The constructor looks up each id under a root view
 * and assigns the result to the matching activity field. unbind undoes this and can run only once
 * per binding.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class UFundConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private UFundConfirmOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been cleared.
   */
  private View btnConfirmView;

  public UFundConfirmOrderActivity_ViewBinding(UFundConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public UFundConfirmOrderActivity_ViewBinding(final UFundConfirmOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type. A layout mismatch therefore fails at bind time.
    target.txtTitleAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_title_amount_value, "field 'txtTitleAmountValue'", TextView.class);
    target.txtTitleTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_title_total_value, "field 'txtTitleTotalValue'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked, so a
    // rapid repeat tap is dropped instead of sending the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtCurrency3 = Utils.findRequiredViewAsType(source, R.id.txt_currency3, "field 'txtCurrency3'", TextView.class);
    target.txtTitleEgpamount = Utils.findRequiredViewAsType(source, R.id.txt_title_egpamount, "field 'txtTitleEgpamount'", TextView.class);
    target.txtTitleFeesValue = Utils.findRequiredViewAsType(source, R.id.txt_title_fees_value, "field 'txtTitleFeesValue'", TextView.class);
    target.txtTitleDeliveryfeesValue = Utils.findRequiredViewAsType(source, R.id.txt_title_deliveryfees_value, "field 'txtTitleDeliveryfeesValue'", TextView.class);
    target.txtTitleEgpamountValue = Utils.findRequiredViewAsType(source, R.id.txt_title_egpamount_value, "field 'txtTitleEgpamountValue'", TextView.class);
    target.layoutDeliveryfees = Utils.findRequiredViewAsType(source, R.id.layout_deliveryfees, "field 'layoutDeliveryfees'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UFundConfirmOrderActivity target = this.target;
    // A second unbind throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.txtTitleAmountValue = null;
    target.txtTitleTotalValue = null;
    target.btnConfirm = null;
    target.cbAgreement = null;
    target.txtCurrency = null;
    target.txtCurrency3 = null;
    target.txtTitleEgpamount = null;
    target.txtTitleFeesValue = null;
    target.txtTitleDeliveryfeesValue = null;
    target.txtTitleEgpamountValue = null;
    target.layoutDeliveryfees = null;

    // Removing the listener releases its reference to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
