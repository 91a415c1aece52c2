/*
 * Binds SavingCertificateEnlargeActivity's certificate image and close icon, and routes close
 * clicks to the no-argument onViewClicked through a debouncing listener. unbind nulls both fields
 * and the listener, and throws IllegalStateException if it is called again.
 */
package com.pelnebex.app.ui.activities.saving;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class SavingCertificateEnlargeActivity_ViewBinding implements Unbinder {
  private SavingCertificateEnlargeActivity target;

  private View imgCloseView;

  public SavingCertificateEnlargeActivity_ViewBinding(SavingCertificateEnlargeActivity target) {
    // Uses the decor view so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SavingCertificateEnlargeActivity_ViewBinding(final SavingCertificateEnlargeActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgCertificate = Utils.findRequiredViewAsType(source, R.id.img_certificate, "field 'imgCertificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The handler calls onViewClicked without the clicked view, matching the activity method that
    // takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SavingCertificateEnlargeActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCertificate = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
