/*
 * Connects a PhysicalCardGenerateConfirmActivity to its layout with ButterKnife. It looks up the
 * resend link, the error text, the code layout and the pin field, and routes clicks on the resend
 * link and the confirm button to onViewClicked. unbind clears those fields and listeners and may
 * run only once.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.chaos.view.PinView;

public class PhysicalCardGenerateConfirmActivity_ViewBinding implements Unbinder {
  private PhysicalCardGenerateConfirmActivity target;

  private View txtResendClickView;

  /**
   * The confirm button has no field on the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View confirmClickView;

  public PhysicalCardGenerateConfirmActivity_ViewBinding(PhysicalCardGenerateConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalCardGenerateConfirmActivity_ViewBinding(final PhysicalCardGenerateConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Fetched once as a plain view so the same object can be cast for the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.txt_resendpin, "field 'txtResendpin' and method 'onViewClicked'");
    target.txtResendpin = Utils.castView(view, R.id.txt_resendpin, "field 'txtResendpin'", TextView.class);
    txtResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtErrorPincode = Utils.findRequiredViewAsType(source, R.id.txt_error_pincode, "field 'txtErrorPincode'", TextView.class);
    target.layoutGetpincode = Utils.findRequiredViewAsType(source, R.id.layout_getpincode, "field 'layoutGetpincode'", LinearLayout.class);
    target.etP2pPincode = Utils.findRequiredViewAsType(source, R.id.et_p2p_pincode, "field 'etP2pPincode'", PinView.class);
    // Required even without a field, so a layout that lacks this id fails here instead of leaving
    // confirm unclickable.
    view = Utils.findRequiredView(source, R.id.btn_p2p_confirm, "method 'onViewClicked'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalCardGenerateConfirmActivity target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResendpin = null;
    target.txtErrorPincode = null;
    target.layoutGetpincode = null;
    target.etP2pPincode = null;

    txtResendClickView.setOnClickListener(null);
    txtResendClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
