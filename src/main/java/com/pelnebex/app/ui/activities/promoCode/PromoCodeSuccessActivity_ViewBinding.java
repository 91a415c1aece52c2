/*
 * Assigns PromoCodeSuccessActivity's message text and OK button from the layout by id, failing
 * with the field name if one is missing or has another type. unbind clears both fields and throws
 * if it is called a second time.
 */
package com.pelnebex.app.ui.activities.promoCode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class PromoCodeSuccessActivity_ViewBinding implements Unbinder {
  private PromoCodeSuccessActivity target;

  public PromoCodeSuccessActivity_ViewBinding(PromoCodeSuccessActivity target) {
    // With only the activity given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PromoCodeSuccessActivity_ViewBinding(PromoCodeSuccessActivity target, View source) {
    this.target = target;

    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_trans_info, "field 'txtMsg'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    PromoCodeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMsg = null;
    target.btnOk = null;
  }
}
