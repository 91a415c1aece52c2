/*
 * Finds the confirmation screen's views in a root view, stores them in the activity's fields, and
 * sends clicks on the certificate link, the make-another button and the close image to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. unbind undoes this: it clears the fields and detaches the listeners, and it can succeed
 * only once, because a second call finds target already null and throws.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class SavingConfirmationActivity_ViewBinding implements Unbinder {
  private SavingConfirmationActivity target;

  /**
   * Each clickable view is also held here so unbind can detach its listener after the activity's
   * own field has been cleared.
   */
  private View txtViewcertificateView;

  private View btnMakeanothercertificateView;

  private View imgCloseView;

  public SavingConfirmationActivity_ViewBinding(SavingConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingConfirmationActivity_ViewBinding(final SavingConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout mismatch shows up as soon as binding runs.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppTextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point1, "field 'tvPoint1'", AppTextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", AppTextView.class);
    // The view is looked up once and then used both for the cast field and for the listener, so
    // both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.txt_viewcertificate, "field 'txtViewcertificate' and method 'onViewClicked'");
    target.txtViewcertificate = Utils.castView(view, R.id.txt_viewcertificate, "field 'txtViewcertificate'", AppTextView.class);
    txtViewcertificateView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views call the same handler, so onViewClicked has to tell them apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_makeanothercertificate, "field 'btnMakeanothercertificate' and method 'onViewClicked'");
    target.btnMakeanothercertificate = Utils.castView(view, R.id.btn_makeanothercertificate, "field 'btnMakeanothercertificate'", AppButton.class);
    btnMakeanothercertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SavingConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the exception above instead of
    // running on already-cleared state.
    this.target = null;

    target.tvUsername = null;
    target.tvPoint1 = null;
    target.tvPoint2 = null;
    target.txtViewcertificate = null;
    target.btnMakeanothercertificate = null;
    target.imgClose = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    txtViewcertificateView.setOnClickListener(null);
    txtViewcertificateView = null;
    btnMakeanothercertificateView.setOnClickListener(null);
    btnMakeanothercertificateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
