/*
 * Attaches click handlers for the two action views of SendMoneySuccessActivity, sending both to
 * its onViewClicked. It keeps references to those views so unbind can detach the listeners.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class SendMoneySuccessActivity_ViewBinding implements Unbinder {
  private SendMoneySuccessActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity has no field for these views.
   */
  private View viewSendAnotherPayment;

  private View viewGotoDashboard;

  public SendMoneySuccessActivity_ViewBinding(SendMoneySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneySuccessActivity_ViewBinding(final SendMoneySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_another_payment, "method 'onViewClicked'");
    viewSendAnotherPayment = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
    // click has been handled, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_goto_dashboard, "method 'onViewClicked'");
    viewGotoDashboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, as the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners ends their hold on the target activity through the anonymous classes.
    viewSendAnotherPayment.setOnClickListener(null);
    viewSendAnotherPayment = null;
    viewGotoDashboard.setOnClickListener(null);
    viewGotoDashboard = null;
  }
}
