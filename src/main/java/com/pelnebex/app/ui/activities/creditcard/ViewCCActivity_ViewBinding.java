/*
 * Wires four views from a ViewCCActivity layout into the activity's fields and later clears them.
 * The one-argument constructor searches the window's decor view, while the two-argument one takes
 * any root view. Each lookup throws if its id is missing or the view has the wrong type. unbind
 * may run only once, after which the activity's view fields are null.
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ViewCCActivity_ViewBinding implements Unbinder {
  private ViewCCActivity target;

  public ViewCCActivity_ViewBinding(ViewCCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewCCActivity_ViewBinding(ViewCCActivity target, View source) {
    this.target = target;

    target.btnAddCard = Utils.findRequiredViewAsType(source, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.txtCardsNoData = Utils.findRequiredViewAsType(source, R.id.txt_cards_no_data, "field 'txtCardsNoData'", TextView.class);
    target.imgDeleteCC = Utils.findRequiredViewAsType(source, R.id.img_delete_cc, "field 'imgDeleteCC'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ViewCCActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddCard = null;
    target.txtNoData = null;
    target.txtCardsNoData = null;
    target.imgDeleteCC = null;
  }
}
