/*
 * Connects the seven views of AmbassadorUsersAdapter.ItemRowHolder to a user row and disconnects
 * them later. The constructor looks each one up by id: the fund layout, the state circle, the name
 * and phone text, the fund icon, the fund text and a plain view. Each is cast to its field's type,
 * and ButterKnife's Utils fails if a required view is absent or has the wrong type. unbind clears
 * every field and throws if it has already run.
 */
package com.pelnebex.app.ui.adapters.ambassador;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class AmbassadorUsersAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private AmbassadorUsersAdapter.ItemRowHolder target;

  @UiThread
  public AmbassadorUsersAdapter$ItemRowHolder_ViewBinding(
      AmbassadorUsersAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.layoutFund = Utils.findRequiredViewAsType(source, R.id.layout_fund, "field 'layoutFund'", ConstraintLayout.class);
    target.imgStateCircle = Utils.findRequiredViewAsType(source, R.id.img_state_circle, "field 'imgStateCircle'", ImageView.class);
    target.txtAmbassdorName = Utils.findRequiredViewAsType(source, R.id.txt_ambassdor_name, "field 'txtAmbassdorName'", TextView.class);
    target.txtAmbassdorPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_ambassdor_phone_number, "field 'txtAmbassdorPhoneNumber'", TextView.class);
    target.imgFun = Utils.findRequiredViewAsType(source, R.id.img_fun, "field 'imgFun'", ImageView.class);
    target.txtFund = Utils.findRequiredViewAsType(source, R.id.txt_fund, "field 'txtFund'", TextView.class);
    // This field is a plain View, so it is looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    AmbassadorUsersAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at once with
    // IllegalStateException.
    this.target = null;

    target.layoutFund = null;
    target.imgStateCircle = null;
    target.txtAmbassdorName = null;
    target.txtAmbassdorPhoneNumber = null;
    target.imgFun = null;
    target.txtFund = null;
    target.view = null;
  }
}
