/*
 * Binds the card image and close button of MasterCardImgEnlargeActivity and routes a close tap to
 * onViewClicked through a debouncing listener. The close view is kept so that unbind can remove
 * its listener.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MasterCardImgEnlargeActivity_ViewBinding implements Unbinder {
  private MasterCardImgEnlargeActivity target;

  private View imgCloseView;

  public MasterCardImgEnlargeActivity_ViewBinding(MasterCardImgEnlargeActivity target) {
    // The decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardImgEnlargeActivity_ViewBinding(final MasterCardImgEnlargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgMastercard = Utils.findRequiredViewAsType(source, R.id.img_mastercard, "field 'imgMastercard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second unbind throws because target is already null; the fields and the close listener are
   * cleared so no view keeps the activity reachable.
   */
  @Override
  public void unbind() {
    MasterCardImgEnlargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMastercard = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
