/*
 * Wires the info screen's close and continue views into its fields and its click handler, as
 * ButterKnife.bind does. Both views are required, and a missing id fails in the constructor.
 * unbind clears the fields and listeners and throws if it is called twice.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class FetcherInfoPageActivity_ViewBinding implements Unbinder {
  private FetcherInfoPageActivity target;

  private View imgCloseView;

  private View btnContinueView;

  public FetcherInfoPageActivity_ViewBinding(FetcherInfoPageActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FetcherInfoPageActivity_ViewBinding(final FetcherInfoPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // Both listeners pass the clicked view, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FetcherInfoPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.btnContinue = null;

    // Detaching the listeners drops the views' references to the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
