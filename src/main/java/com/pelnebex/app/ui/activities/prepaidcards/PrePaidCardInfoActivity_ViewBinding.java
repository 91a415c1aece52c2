/*
 * Connects PrePaidCardInfoActivity to its layout. The constructor finds the specs text view and
 * the generate button under a root view, stores them in the activity's fields and attaches a click
 * listener that calls onViewClicked. unbind reverses all of this once: it clears the fields and
 * detaches the listener.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public class PrePaidCardInfoActivity_ViewBinding implements Unbinder {
  private PrePaidCardInfoActivity target;

  private View btnGenerateView;

  public PrePaidCardInfoActivity_ViewBinding(PrePaidCardInfoActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrePaidCardInfoActivity_ViewBinding(final PrePaidCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.txtSpecs = Utils.findRequiredViewAsType(source, R.id.txt_specs, "field 'txtSpecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", CustomButton.class);
    btnGenerateView = view;
    // The debouncing listener filters rapid repeated taps before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrePaidCardInfoActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSpecs = null;
    target.btnGenerate = null;

    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
  }
}
