/*
 * Binds an ItemRowHolder's image and title fields to views found in a charity-service row, and
 * clears them on unbind.
 */
package com.pelnebex.app.ui.adapters.egypay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CharityServicesAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private CharityServicesAdapter.ItemRowHolder target;

  public CharityServicesAdapter$ItemRowHolder_ViewBinding(CharityServicesAdapter.ItemRowHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in that error.
    target.imgBill = Utils.findRequiredViewAsType(source, R.id.img_bill, "field 'imgBill'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CharityServicesAdapter.ItemRowHolder target = this.target;
    // The first unbind nulls the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBill = null;
    target.txtTitle = null;
  }
}
