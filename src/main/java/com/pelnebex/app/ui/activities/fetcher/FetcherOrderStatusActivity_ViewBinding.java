/*
 * Wires FetcherOrderStatusActivity's annotated fields and its click handler to views found by ID,
 * and tears that wiring down again in unbind. Views that take clicks are kept in private fields so
 * unbind can remove their listeners. Every click listener forwards to the activity's single
 * onViewClicked, which then switches on the view ID.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class FetcherOrderStatusActivity_ViewBinding implements Unbinder {
  private FetcherOrderStatusActivity target;

  private View txtOrdernoValueView;

  private View txtOrdercancelView;

  private View btnMakeanotherorderView;

  private View txtGotoDashboardView;

  public FetcherOrderStatusActivity_ViewBinding(FetcherOrderStatusActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FetcherOrderStatusActivity_ViewBinding(final FetcherOrderStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from the layout or has the wrong type, and names the
    // field in the message.
    target.txtOrderstatusValue = Utils.findRequiredViewAsType(source, R.id.txt_orderstatus_value, "field 'txtOrderstatusValue'", TextView.class);
    target.txtAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_amount_value, "field 'txtAmountValue'", TextView.class);
    target.txtTitleTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_title_total_value, "field 'txtTitleTotalValue'", TextView.class);
    // The order number view is both a field and a click target, so it is looked up once, then
    // cast, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_orderno_value, "field 'txtOrdernoValue' and method 'onViewClicked'");
    target.txtOrdernoValue = Utils.castView(view, R.id.txt_orderno_value, "field 'txtOrdernoValue'", TextView.class);
    txtOrdernoValueView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtOrderdateValue = Utils.findRequiredViewAsType(source, R.id.txt_orderdate_value, "field 'txtOrderdateValue'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtCurrency1 = Utils.findRequiredViewAsType(source, R.id.txt_currency1, "field 'txtCurrency1'", TextView.class);
    // The cancel, new-order and dashboard views take clicks only; the activity has no field for
    // them, so these private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.txt_ordercancel, "method 'onViewClicked'");
    txtOrdercancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_makeanotherorder, "method 'onViewClicked'");
    btnMakeanotherorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_goto_dashboard, "method 'onViewClicked'");
    txtGotoDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FetcherOrderStatusActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderstatusValue = null;
    target.txtAmountValue = null;
    target.txtTitleTotalValue = null;
    target.txtOrdernoValue = null;
    target.txtOrderdateValue = null;
    target.txtCurrency = null;
    target.txtCurrency1 = null;

    // Removing the listeners stops the detached views from keeping the activity reachable through
    // the anonymous listener objects.
    txtOrdernoValueView.setOnClickListener(null);
    txtOrdernoValueView = null;
    txtOrdercancelView.setOnClickListener(null);
    txtOrdercancelView = null;
    btnMakeanotherorderView.setOnClickListener(null);
    btnMakeanotherorderView = null;
    txtGotoDashboardView.setOnClickListener(null);
    txtGotoDashboardView = null;
  }
}
