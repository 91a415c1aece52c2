/*
 * Binds AmbassadorAboutActivity's continue-button field and sends clicks on both the button and
 * the terms text to the activity's shared click handler. unbind clears the field and both
 * listeners, and it can run only once.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

/**
 * Binds btn_continue and txt_tc and passes the clicked view to onViewClicked, which switches on its id.
 */
public class AmbassadorAboutActivity_ViewBinding implements Unbinder {
  private AmbassadorAboutActivity target;

  private View btnContinueView;

  /**
   * The terms text has no field in the activity, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View txtTcView;

  public AmbassadorAboutActivity_ViewBinding(AmbassadorAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorAboutActivity_ViewBinding(final AmbassadorAboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // txt_tc opens the terms screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_tc, "method 'onViewClicked'");
    txtTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AmbassadorAboutActivity target = this.target;
    // A second call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    txtTcView.setOnClickListener(null);
    txtTcView = null;
  }
}
