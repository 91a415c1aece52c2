/*
 * Binds RemittanceSuccessActivity's message text and Done button with ButterKnife and sends
 * debounced Done clicks to onViewClicked. unbind clears both fields and the listener, and it
 * throws if called twice.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class RemittanceSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RemittanceSuccessActivity target;

  private View doneView;

  public RemittanceSuccessActivity_ViewBinding(RemittanceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceSuccessActivity_ViewBinding(final RemittanceSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtSuccesMsg = Utils.findRequiredViewAsType(source, R.id.txt_succes_msg, "field 'txtSuccesMsg'", AppTextView.class);
    // The Done view is both a field and the click target, so it is found once and then cast to
    // AppButton.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", AppButton.class);
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceSuccessActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSuccesMsg = null;
    target.done = null;

    // Removing the listener stops the button from calling back into the finished activity.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
