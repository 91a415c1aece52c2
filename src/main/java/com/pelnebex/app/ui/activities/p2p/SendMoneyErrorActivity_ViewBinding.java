/*
 * Links a SendMoneyErrorActivity to its layout. txtError is stored in the activity, while the
 * try-again button and contact-us text get debounced listeners that call onViewClicked; those two
 * views are kept here only so unbind can detach them. Every lookup is required and throws if its
 * id is absent under source.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class SendMoneyErrorActivity_ViewBinding implements Unbinder {
  private SendMoneyErrorActivity target;

  private View btnTryAgainView;

  private View txtContactUsView;

  public SendMoneyErrorActivity_ViewBinding(SendMoneyErrorActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyErrorActivity_ViewBinding(final SendMoneyErrorActivity target, View source) {
    this.target = target;

    View view;
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    // No activity field is set for these two views; the activity only reacts to their clicks.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'onViewClicked'");
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_us, "method 'onViewClicked'");
    txtContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendMoneyErrorActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtError = null;

    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    txtContactUsView.setOnClickListener(null);
    txtContactUsView = null;
  }
}
