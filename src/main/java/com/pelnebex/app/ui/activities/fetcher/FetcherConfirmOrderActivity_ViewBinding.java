/*
 * Binds the confirm screen's views and click handlers, as ButterKnife.bind does at runtime. The
 * constructor looks up every annotated view in the given root, throws if a required one is
 * missing, and routes clicks on confirm and cancel to onViewClicked. unbind reverses all of this
 * and may run only once.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class FetcherConfirmOrderActivity_ViewBinding implements Unbinder {
  private FetcherConfirmOrderActivity target;

  private View btnConfirmView;

  private View txtCancelView;

  public FetcherConfirmOrderActivity_ViewBinding(FetcherConfirmOrderActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FetcherConfirmOrderActivity_ViewBinding(final FetcherConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTitleAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_title_amount_value, "field 'txtTitleAmountValue'", TextView.class);
    target.txtTitleDeliveryValue = Utils.findRequiredViewAsType(source, R.id.txt_title_delivery_value, "field 'txtTitleDeliveryValue'", TextView.class);
    target.txtTitleTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_title_total_value, "field 'txtTitleTotalValue'", TextView.class);
    // Confirm is both a field and a click target, so its view is fetched once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, which limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtCurrency2 = Utils.findRequiredViewAsType(source, R.id.txt_currency2, "field 'txtCurrency2'", TextView.class);
    target.txtCurrency3 = Utils.findRequiredViewAsType(source, R.id.txt_currency3, "field 'txtCurrency3'", TextView.class);
    // Cancel has a click handler but no field, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onViewClicked'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FetcherConfirmOrderActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitleAmountValue = null;
    target.txtTitleDeliveryValue = null;
    target.txtTitleTotalValue = null;
    target.btnConfirm = null;
    target.cbAgreement = null;
    target.txtCurrency = null;
    target.txtCurrency2 = null;
    target.txtCurrency3 = null;

    // Listeners are removed so that the views no longer reach the activity through the anonymous
    // listeners.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
