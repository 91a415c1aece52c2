/*
 * Connects a PayKiiBillersAdapter.ItemRowHolder to the views of its row. The constructor looks up
 * the loading bar, provider image and provider text by id and assigns them to the holder's fields,
 * and unbind clears those fields again.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PayKiiBillersAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private PayKiiBillersAdapter.ItemRowHolder target;

  public PayKiiBillersAdapter$ItemRowHolder_ViewBinding(PayKiiBillersAdapter.ItemRowHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    target.txtProvider = Utils.findRequiredViewAsType(source, R.id.txt_provider, "field 'txtProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    PayKiiBillersAdapter.ItemRowHolder target = this.target;
    // Unbinding a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgProvider = null;
    target.txtProvider = null;
  }
}
