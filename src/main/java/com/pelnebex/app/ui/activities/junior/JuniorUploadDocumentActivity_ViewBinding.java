/*
 * Fills the junior upload screen's no-documents placeholder field when ButterKnife.bind runs, and
 * clears it again on unbind.
 */
package com.pelnebex.app.ui.activities.junior;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class JuniorUploadDocumentActivity_ViewBinding implements Unbinder {
  private JuniorUploadDocumentActivity target;

  public JuniorUploadDocumentActivity_ViewBinding(JuniorUploadDocumentActivity target) {
    // Looks the view up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JuniorUploadDocumentActivity_ViewBinding(JuniorUploadDocumentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, naming the
    // field in the message.
    target.layoutKycNodocuments = Utils.findRequiredViewAsType(source, R.id.layout_kyc_nodocuments, "field 'layoutKycNodocuments'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JuniorUploadDocumentActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKycNodocuments = null;
  }
}
