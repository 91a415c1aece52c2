/*
 * Looks up the continue button, close image and message text under a given root view, stores them
 * on the upgrade activity, and forwards clicks on the button and the image to the activity's
 * single onViewClicked handler. unbind undoes this once, clearing the activity's fields and both
 * click listeners.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MasterCardUpgradeActivity_ViewBinding implements Unbinder {
  private MasterCardUpgradeActivity target;

  private View viewBtnContinue;

  private View viewImgClose;

  public MasterCardUpgradeActivity_ViewBinding(MasterCardUpgradeActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardUpgradeActivity_ViewBinding(final MasterCardUpgradeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // The raw view is kept here so unbind can still remove its listener after the activity's field
    // has been cleared.
    viewBtnContinue = view;
    // Both listeners call the same handler, which must tell the two sources apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterCardUpgradeActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.imgClose = null;
    target.messageTv = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
