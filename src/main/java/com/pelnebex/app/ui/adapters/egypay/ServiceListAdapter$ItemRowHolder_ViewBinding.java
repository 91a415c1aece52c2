/*
 * Finds the icon and title views of a service row for ServiceListAdapter's holder, and releases
 * both fields on unbind.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ServiceListAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.ItemRowHolder target;

  public ServiceListAdapter$ItemRowHolder_ViewBinding(ServiceListAdapter.ItemRowHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks the id or holds a different
    // view type.
    target.imgBill = Utils.findRequiredViewAsType(source, R.id.img_bill, "field 'imgBill'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceListAdapter.ItemRowHolder target = this.target;
    // Unbinding a second time throws, since the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBill = null;
    target.txtTitle = null;
  }
}
