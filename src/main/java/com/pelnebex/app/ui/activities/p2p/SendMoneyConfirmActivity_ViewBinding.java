/*
 * Links a SendMoneyConfirmActivity to the views of its layout. The constructor looks up five views
 * under a root view, stores them in the activity's fields, and sends clicks on the resend-pin and
 * confirm buttons to the activity's onViewClicked. unbind must be called once, later, to null
 * those fields and detach both listeners; a second call throws.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.chaos.view.PinView;

public class SendMoneyConfirmActivity_ViewBinding implements Unbinder {
  private SendMoneyConfirmActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View txtResendpinView;

  private View btnP2pConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public SendMoneyConfirmActivity_ViewBinding(SendMoneyConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyConfirmActivity_ViewBinding(final SendMoneyConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the text names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.txt_resendpin, "field 'txtResendpin' and method 'onViewClicked'");
    target.txtResendpin = Utils.castView(view, R.id.txt_resendpin, "field 'txtResendpin'", Button.class);
    txtResendpinView = view;
    // DebouncingOnClickListener drops a repeat click that arrives too soon after the last one, so
    // one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p2p_confirm, "field 'btnP2pConfirm' and method 'onViewClicked'");
    target.btnP2pConfirm = Utils.castView(view, R.id.btn_p2p_confirm, "field 'btnP2pConfirm'", Button.class);
    btnP2pConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtErrorPincode = Utils.findRequiredViewAsType(source, R.id.txt_error_pincode, "field 'txtErrorPincode'", TextView.class);
    target.layoutGetpincode = Utils.findRequiredViewAsType(source, R.id.layout_getpincode, "field 'layoutGetpincode'", LinearLayout.class);
    target.etP2pPincode = Utils.findRequiredViewAsType(source, R.id.et_p2p_pincode, "field 'etP2pPincode'", PinView.class);
  }

  @Override
  public void unbind() {
    SendMoneyConfirmActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResendpin = null;
    target.btnP2pConfirm = null;
    target.txtErrorPincode = null;
    target.layoutGetpincode = null;
    target.etP2pPincode = null;

    txtResendpinView.setOnClickListener(null);
    txtResendpinView = null;
    btnP2pConfirmView.setOnClickListener(null);
    btnP2pConfirmView = null;
  }
}
