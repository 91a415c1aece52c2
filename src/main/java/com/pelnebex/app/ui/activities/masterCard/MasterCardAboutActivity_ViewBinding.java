/*
 * Connects the about screen's continue button to its field, sends the button's clicks to
 * onViewClicked, and undoes both in unbind.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class MasterCardAboutActivity_ViewBinding implements Unbinder {
  private MasterCardAboutActivity target;

  private View btnContinueView;

  public MasterCardAboutActivity_ViewBinding(MasterCardAboutActivity target) {
    // With only the activity given, the window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardAboutActivity_ViewBinding(final MasterCardAboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must contain the button.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", CustomButton.class);
    btnContinueView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // starts only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MasterCardAboutActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;

    // The view is kept in its own field so its listener can still be removed after the activity's
    // field is nulled.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
