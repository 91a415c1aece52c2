/*
 * Connects a PaykiiInputsAdapter.ItemRowHolder to its row's views. The constructor finds the input
 * label, the AppTextInput field, the contact-picker image and the tips text by id and stores each
 * in the holder, and unbind sets those four fields back to null.
 */
package com.pelnebex.app.ui.adapters.PayKii;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class PaykiiInputsAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private PaykiiInputsAdapter.ItemRowHolder target;

  public PaykiiInputsAdapter$ItemRowHolder_ViewBinding(PaykiiInputsAdapter.ItemRowHolder target,
      View source) {
    this.target = target;

    target.txtInputLabel = Utils.findRequiredViewAsType(source, R.id.txt_input_label, "field 'txtInputLabel'", TextView.class);
    // The field is looked up as AppTextInput, so the view with id input must be that type or the
    // typed lookup fails.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.input, "field 'etInput'", AppTextInput.class);
    target.imgPickContact = Utils.findRequiredViewAsType(source, R.id.img_pickContact, "field 'imgPickContact'", ImageView.class);
    target.txtTipsMsg = Utils.findRequiredViewAsType(source, R.id.txt_tips_msg, "field 'txtTipsMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    PaykiiInputsAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInputLabel = null;
    target.etInput = null;
    target.imgPickContact = null;
    target.txtTipsMsg = null;
  }
}
