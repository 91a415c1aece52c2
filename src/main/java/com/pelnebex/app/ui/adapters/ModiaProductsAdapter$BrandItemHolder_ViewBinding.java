/*
 * Connects the five view fields of a BrandItemHolder to views in a row by resource id, and unbind
 * sets them back to null. findRequiredViewAsType fails when a view with that id is missing or has
 * the wrong type, and the quoted field name appears in that error. unbind works only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.pelnebex.app.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ModiaProductsAdapter$BrandItemHolder_ViewBinding implements Unbinder {
  private ModiaProductsAdapter.BrandItemHolder target;

  public ModiaProductsAdapter$BrandItemHolder_ViewBinding(ModiaProductsAdapter.BrandItemHolder target,
      View source) {
    this.target = target;

    target.txtBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_balance_label, "field 'txtBalanceLabel'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.imgTransfer = Utils.findRequiredViewAsType(source, R.id.img_transfer_, "field 'imgTransfer'", ImageView.class);
    target.txtPelnebexLabel = Utils.findRequiredViewAsType(source, R.id.txt_pelnebex_label, "field 'txtPelnebexLabel'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ModiaProductsAdapter.BrandItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // through this binding.
    this.target = null;

    target.txtBalanceLabel = null;
    target.txtBalance = null;
    target.imgTransfer = null;
    target.txtPelnebexLabel = null;
    target.txtValue = null;
  }
}
