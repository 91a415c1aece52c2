/*
 * Connects the confirmation activity's fields to views in its layout and sends clicks on both
 * buttons to onViewClicked. The one-argument constructor searches from the window's decor view.
 * The two-argument constructor looks up each id, stops with an exception if a view is missing or
 * of the wrong type, and stores it in the matching activity field. unbind undoes all of this by
 * nulling every field and detaching both click listeners, and it can succeed only once.
 */
package com.pelnebex.app.ui.activities.paykii;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PaykiiInquireResultActivity_ViewBinding implements Unbinder {
  private PaykiiInquireResultActivity target;

  /**
   * Kept so unbind can detach the click listeners. The cancel button has no field in the activity,
   * so this is its only reference.
   */
  private View btnEgypayConfirmView;
  private View btnEgypayCancelView;

  public PaykiiInquireResultActivity_ViewBinding(PaykiiInquireResultActivity target) {
    // The decor view is only searched, not inflated, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PaykiiInquireResultActivity_ViewBinding(final PaykiiInquireResultActivity target,
      View source) {
    this.target = target;

    // The description string is used in the exception Utils throws when the view is missing or of
    // the wrong type, naming the field involved.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", CardView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtTransId = Utils.findRequiredViewAsType(source, R.id.txt_trans_id, "field 'txtTransId'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'txtCustomerName'", TextView.class);
    target.rlCustomerName = Utils.findRequiredViewAsType(source, R.id.rl_customer_name, "field 'rlCustomerName'", RelativeLayout.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'txtDueDate'", TextView.class);
    target.rlDueDate = Utils.findRequiredViewAsType(source, R.id.rl_due_date, "field 'rlDueDate'", RelativeLayout.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtServiceCostLabel = Utils.findRequiredViewAsType(source, R.id.txt_service_cost_label, "field 'txtServiceCostLabel'", TextView.class);
    target.txtServiceCost = Utils.findRequiredViewAsType(source, R.id.txt_service_cost, "field 'txtServiceCost'", TextView.class);
    target.rlServiceCost = Utils.findRequiredViewAsType(source, R.id.rl_service_cost, "field 'rlServiceCost'", RelativeLayout.class);
    target.totalAmountValue = Utils.findRequiredViewAsType(source, R.id.total_amount_value, "field 'totalAmountValue'", TextView.class);
    target.txtAmountUsd = Utils.findRequiredViewAsType(source, R.id.txt_amount_usd, "field 'txtAmountUsd'", TextView.class);
    target.rlUsdAmount = Utils.findRequiredViewAsType(source, R.id.rl_usd_amount, "field 'rlUsdAmount'", RelativeLayout.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    // findRequiredView followed by castView lets one view serve both as the field and as a click
    // source, so the message names both uses.
    View view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm' and method 'onViewClicked'");
    target.btnEgypayConfirm = Utils.castView(view, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm'", Button.class);
    btnEgypayConfirmView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNameLabel = Utils.findRequiredViewAsType(source, R.id.txt_name_label, "field 'txtNameLabel'", TextView.class);
    target.txtDateLabel = Utils.findRequiredViewAsType(source, R.id.txt_date_label, "field 'txtDateLabel'", TextView.class);
    target.txtAmountLabel = Utils.findRequiredViewAsType(source, R.id.txt_amount_label, "field 'txtAmountLabel'", TextView.class);
    target.txtTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.txt_total_amount_label, "field 'txtTotalAmountLabel'", TextView.class);
    target.txtAmountUsdLaber = Utils.findRequiredViewAsType(source, R.id.txt_amount_usd_laber, "field 'txtAmountUsdLaber'", TextView.class);
    target.rlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_total_amount, "field 'rlTotalAmount'", RelativeLayout.class);
    // The cancel button binds only a method, so its view is found but not stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_egypay_cancel, "method 'onViewClicked'");
    btnEgypayCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaykiiInquireResultActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.tvToolbarTitle = null;
    target.imgHeader = null;
    target.cardLayout = null;
    target.txtHeader = null;
    target.txtTransId = null;
    target.rlName = null;
    target.txtCustomerName = null;
    target.rlCustomerName = null;
    target.txtDueDate = null;
    target.rlDueDate = null;
    target.txtAmount = null;
    target.txtServiceCostLabel = null;
    target.txtServiceCost = null;
    target.rlServiceCost = null;
    target.totalAmountValue = null;
    target.txtAmountUsd = null;
    target.rlUsdAmount = null;
    target.imgProvider = null;
    target.btnEgypayConfirm = null;
    target.txtNameLabel = null;
    target.txtDateLabel = null;
    target.txtAmountLabel = null;
    target.txtTotalAmountLabel = null;
    target.txtAmountUsdLaber = null;
    target.rlTotalAmount = null;

    // Removing the listeners drops the buttons' references back to the activity.
    btnEgypayConfirmView.setOnClickListener(null);
    btnEgypayConfirmView = null;
    btnEgypayCancelView.setOnClickListener(null);
    btnEgypayCancelView = null;
  }
}
