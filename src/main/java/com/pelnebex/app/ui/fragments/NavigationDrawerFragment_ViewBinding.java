/*
 * Connects the copy icon in the fragment's view to onViewClicked, with clicks debounced by
 * ButterKnife. The constructor requires the icon to be present in the view, and unbind detaches
 * both the target and the listener.
 */
package com.pelnebex.app.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  private View imgCopyIdView;

  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_copy_id, "method 'onViewClicked'");
    imgCopyIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgCopyIdView.setOnClickListener(null);
    imgCopyIdView = null;
  }
}
