/*
 * Binds the rejected or inactive activity's hint text and continue button from a source view and
 * routes debounced clicks on the button to onViewClicked. The one-argument constructor uses the
 * activity's window decor view as the source. unbind clears the fields and the listener once; a
 * second call throws IllegalStateException.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorRejectedInactiveActivity_ViewBinding implements Unbinder {
  private AmbassadorRejectedInactiveActivity target;

  private View viewContinue;

  public AmbassadorRejectedInactiveActivity_ViewBinding(
      AmbassadorRejectedInactiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorRejectedInactiveActivity_ViewBinding(
      final AmbassadorRejectedInactiveActivity target, View source) {
    this.target = target;

    View view;
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    // The quoted description appears in the exception thrown if the id is missing or the view is
    // of the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AmbassadorRejectedInactiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHint = null;
    target.btnContinue = null;

    // Removing the listener drops its reference to the activity.
    viewContinue.setOnClickListener(null);
    viewContinue = null;
  }
}
