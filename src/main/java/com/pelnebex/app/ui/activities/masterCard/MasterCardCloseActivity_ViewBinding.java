/*
 * Connects MasterCardCloseActivity's annotated fields to its layout views and sends taps on the
 * cancel text and the close button to onViewClicked through debouncing listeners. The close button
 * gets a listener but no field, because the activity declares no field for it. unbind nulls the
 * five fields and both listeners, and throws if it is called twice.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomEditText;

public class MasterCardCloseActivity_ViewBinding implements Unbinder {
  private MasterCardCloseActivity target;

  private View txtCancelView;

  /**
   * Held only so unbind can remove the listener, since the activity has no field for this button.
   */
  private View btnCloseView;

  public MasterCardCloseActivity_ViewBinding(MasterCardCloseActivity target) {
    // The decor view is the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardCloseActivity_ViewBinding(final MasterCardCloseActivity target, View source) {
    this.target = target;

    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.txtFeesCurrency = Utils.findRequiredViewAsType(source, R.id.txt_fees_currency, "field 'txtFeesCurrency'", TextView.class);
    target.txtFees = Utils.findRequiredViewAsType(source, R.id.txt_fees, "field 'txtFees'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up only to attach the click listener; nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    btnCloseView = view;
    // Debounced, so quick repeated taps on close do not all reach closeMasterCard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MasterCardCloseActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.txtFeesCurrency = null;
    target.txtFees = null;
    target.txtNote = null;
    target.txtCancel = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through these callbacks.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
