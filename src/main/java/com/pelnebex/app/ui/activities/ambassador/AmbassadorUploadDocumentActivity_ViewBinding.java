/*
 * Wires the upload activity's KYC image: the constructor finds it under the given root, stores it
 * on the activity and routes its clicks through a debouncing listener to onViewClicked. unbind
 * releases both the field and the listener.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorUploadDocumentActivity_ViewBinding implements Unbinder {
  private AmbassadorUploadDocumentActivity target;

  private View imgKycClickView;

  public AmbassadorUploadDocumentActivity_ViewBinding(AmbassadorUploadDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmbassadorUploadDocumentActivity_ViewBinding(final AmbassadorUploadDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_kyc, "field 'imgKyc' and method 'onViewClicked'");
    target.imgKyc = Utils.castView(view, R.id.img_kyc, "field 'imgKyc'", ImageView.class);
    // The view is kept so unbind can detach the click listener that this binding installed.
    imgKycClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AmbassadorUploadDocumentActivity target = this.target;
    // Unbinding twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKyc = null;

    imgKycClickView.setOnClickListener(null);
    imgKycClickView = null;
  }
}
