/*
 * Binds the success activity's toolbar title, toolbar, Done button and transaction text from a
 * source view; the one-argument constructor takes that view from the window's decor view. Clicks
 * on Done pass through a debouncing listener to onViewClicked with the clicked view, which checks
 * it by id. unbind nulls the fields, detaches the listener and throws IllegalStateException if
 * called again.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorSuccessActivity_ViewBinding implements Unbinder {
  private AmbassadorSuccessActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View viewDone;

  public AmbassadorSuccessActivity_ViewBinding(AmbassadorSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorSuccessActivity_ViewBinding(final AmbassadorSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view is of another type, naming the field in
    // the message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTransInfo = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtTransInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AmbassadorSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.btnDone = null;
    target.txtTransInfo = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
