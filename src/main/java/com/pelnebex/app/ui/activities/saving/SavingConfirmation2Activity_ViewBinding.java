/*
 * Binds SavingConfirmation2Activity's view-certificate button, make-another button, close icon and
 * layout, and forwards clicks on the three controls to onViewClicked through debouncing listeners.
 * The clickable views are kept here so that unbind can remove their listeners. unbind nulls the
 * activity fields and throws IllegalStateException on a second call.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;

public class SavingConfirmation2Activity_ViewBinding implements Unbinder {
  private SavingConfirmation2Activity target;

  private View txtViewcertificateView;

  private View btnMakeanothercertificateView;

  private View imgCloseView;

  public SavingConfirmation2Activity_ViewBinding(SavingConfirmation2Activity target) {
    // Binding to the decor view makes every view in the window reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  public SavingConfirmation2Activity_ViewBinding(final SavingConfirmation2Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required view is looked up, cast to the field's type, stored, and given a listener; a
    // missing id or a wrong type stops binding with the quoted field description.
    view = Utils.findRequiredView(source, R.id.txt_viewcertificate, "field 'txtViewcertificate' and method 'onViewClicked'");
    target.txtViewcertificate = Utils.castView(view, R.id.txt_viewcertificate, "field 'txtViewcertificate'", AppButton.class);
    txtViewcertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_makeanothercertificate, "field 'btnMakeanothercertificate' and method 'onViewClicked'");
    target.btnMakeanothercertificate = Utils.castView(view, R.id.btn_makeanothercertificate, "field 'btnMakeanothercertificate'", AppButton.class);
    btnMakeanothercertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout1 has no click handler, so only its field is set.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavingConfirmation2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any repeat call is caught by the check above.
    this.target = null;

    target.txtViewcertificate = null;
    target.btnMakeanothercertificate = null;
    target.imgClose = null;
    target.layout1 = null;

    // Detaching the listeners lets the anonymous handlers, which hold the activity, be released.
    txtViewcertificateView.setOnClickListener(null);
    txtViewcertificateView = null;
    btnMakeanothercertificateView.setOnClickListener(null);
    btnMakeanothercertificateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
