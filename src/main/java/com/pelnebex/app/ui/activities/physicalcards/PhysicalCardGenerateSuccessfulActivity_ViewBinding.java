/*
 * Connects PhysicalCardGenerateSuccessfulActivity's annotated fields and click handler to the
 * views in its layout. The constructor looks up the toolbar title, the toolbar and the
 * view-my-cards button, and sends that button's clicks to onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PhysicalCardGenerateSuccessfulActivity_ViewBinding implements Unbinder {
  private PhysicalCardGenerateSuccessfulActivity target;

  private View viewMyCardsButtonView;

  @UiThread
  public PhysicalCardGenerateSuccessfulActivity_ViewBinding(PhysicalCardGenerateSuccessfulActivity target) {
    // With no explicit root, the window's decor view is used, so lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalCardGenerateSuccessfulActivity_ViewBinding(final PhysicalCardGenerateSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, and the message names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_viewmycards, "method 'onViewClicked'");
    viewMyCardsButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so the new
    // activity is not launched twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalCardGenerateSuccessfulActivity target = this.target;
    // A second unbind call throws instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    viewMyCardsButtonView.setOnClickListener(null);
    viewMyCardsButtonView = null;
  }
}
