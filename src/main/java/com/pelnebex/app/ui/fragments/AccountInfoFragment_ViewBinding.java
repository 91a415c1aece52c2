/*
 * Links the fragment's copy icon to onViewClicked with a debounced click listener and detaches it
 * again on unbind.
 */
package com.pelnebex.app.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
  private AccountInfoFragment target;

  private View viewImgCopyId;

  public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks img_copy_id, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_copy_id, "method 'onViewClicked'");
    viewImgCopyId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewImgCopyId.setOnClickListener(null);
    viewImgCopyId = null;
  }
}
