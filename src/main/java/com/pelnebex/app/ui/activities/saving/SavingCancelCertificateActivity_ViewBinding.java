/*
 * Binds SavingCancelCertificateActivity's views and click handlers. It looks up each required view
 * by id, stores it in the activity's matching field, and routes clicks on the close icon, the back
 * button and the cancel button to onViewClicked through debouncing listeners. The clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears the activity's
 * fields and listeners and may run only once; a second call throws IllegalStateException.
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

public class SavingCancelCertificateActivity_ViewBinding implements Unbinder {
  private SavingCancelCertificateActivity target;

  private View imgCloseView;

  private View txtBackView;

  private View btnCancelView;

  public SavingCancelCertificateActivity_ViewBinding(SavingCancelCertificateActivity target) {
    // Binding against the window's decor view lets the lookups reach every view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SavingCancelCertificateActivity_ViewBinding(final SavingCancelCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so a
    // layout change that drops one of these views breaks binding when the screen opens.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding a click to
    // doClick, which passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views have no click handler, so only their fields are set.
    target.tvCertificateNo = Utils.findRequiredViewAsType(source, R.id.tv_certificate_no, "field 'tvCertificateNo'", AppTextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", AppTextView.class);
    target.tvCancellationHint = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_hint, "field 'tvCancellationHint'", AppTextView.class);
    target.tvCancellationHint2 = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_hint2, "field 'tvCancellationHint2'", AppTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onViewClicked'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", AppButton.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", AppButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavingCancelCertificateActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvCertificateNo = null;
    target.tvPoint2 = null;
    target.tvCancellationHint = null;
    target.tvCancellationHint2 = null;
    target.txtBack = null;
    target.btnCancel = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
