/*
 * Binds MasterCardDashboardClosedActivity's two buttons from its layout and forwards their clicks
 * to onViewClicked through debouncing listeners. unbind clears both fields and both listeners, and
 * may run only once.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class MasterCardDashboardClosedActivity_ViewBinding implements Unbinder {
  private MasterCardDashboardClosedActivity target;

  private View btnGenerateView;

  private View btnSeeallView;

  public MasterCardDashboardClosedActivity_ViewBinding(
      MasterCardDashboardClosedActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardDashboardClosedActivity_ViewBinding(
      final MasterCardDashboardClosedActivity target, View source) {
    this.target = target;

    View view;
    // If the view is missing or is not a CustomButton, the lookup or cast throws with this field
    // named in the message.
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", CustomButton.class);
    btnGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seeall, "field 'btnSeeall' and method 'onViewClicked'");
    target.btnSeeall = Utils.castView(view, R.id.btn_seeall, "field 'btnSeeall'", CustomButton.class);
    btnSeeallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterCardDashboardClosedActivity target = this.target;
    // The first call clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGenerate = null;
    target.btnSeeall = null;

    // Detaching each listener releases the target it captures.
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
    btnSeeallView.setOnClickListener(null);
    btnSeeallView = null;
  }
}
