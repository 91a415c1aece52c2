/*
 * Connects a provider row holder's spinner, logo and name fields to views in its row, and nulls
 * them again on unbind.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ProviderAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private ProviderAdapter.ItemRowHolder target;

  public ProviderAdapter$ItemRowHolder_ViewBinding(ProviderAdapter.ItemRowHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, with the
    // quoted field name in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    target.txtProvider = Utils.findRequiredViewAsType(source, R.id.txt_provider, "field 'txtProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    ProviderAdapter.ItemRowHolder target = this.target;
    // Guards against unbinding twice, because the first call has already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgProvider = null;
    target.txtProvider = null;
  }
}
