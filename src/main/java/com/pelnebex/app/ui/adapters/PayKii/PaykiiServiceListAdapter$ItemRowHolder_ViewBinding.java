/*
 * Connects a PaykiiServiceListAdapter.ItemRowHolder to its row: the constructor finds the bill
 * image and title text by id and stores them in the holder, and unbind sets both to null.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PaykiiServiceListAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private PaykiiServiceListAdapter.ItemRowHolder target;

  public PaykiiServiceListAdapter$ItemRowHolder_ViewBinding(
      PaykiiServiceListAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.imgBill = Utils.findRequiredViewAsType(source, R.id.img_bill, "field 'imgBill'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaykiiServiceListAdapter.ItemRowHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBill = null;
    target.txtTitle = null;
  }
}
