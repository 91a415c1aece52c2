/*
 * Connects RemittanceVerificationActivity to its layout. The constructor looks up the pin view,
 * resend label and container by id, stores them in the activity's fields, and attaches debounced
 * click listeners that call setResendCodeAgain, close and confirm. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppPinView;

public class RemittanceVerificationActivity_ViewBinding implements Unbinder {
  private RemittanceVerificationActivity target;

  private View confirmView;

  private View closeView;

  private View resendCodeAgainView;

  public RemittanceVerificationActivity_ViewBinding(RemittanceVerificationActivity target) {
    // Without an explicit source view, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceVerificationActivity_ViewBinding(final RemittanceVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.etP2pPinCode = Utils.findRequiredViewAsType(source, R.id.et_p2p_pincode, "field 'etP2pPinCode'", AppPinView.class);
    view = Utils.findRequiredView(source, R.id.resend_code_again, "field 'resendCodeAgain' and method 'setResendCodeAgain'");
    target.resendCodeAgain = Utils.castView(view, R.id.resend_code_again, "field 'resendCodeAgain'", TextView.class);
    resendCodeAgainView = view;
    // Debouncing drops repeated clicks that arrive in quick succession before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setResendCodeAgain();
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceVerificationActivity target = this.target;
    // target also serves as the bound flag: the first call nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etP2pPinCode = null;
    target.resendCodeAgain = null;
    target.rlContainer = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    resendCodeAgainView.setOnClickListener(null);
    resendCodeAgainView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
