/*
 * Links a SendMoneyGetPhoneNoActivity to its layout by storing six required views, looked up under
 * a root view, in the activity's fields. Each lookup throws if its id is missing or, where a type
 * is given, if the view has another type. No click listeners are set here, since the activity
 * attaches its own in onCreate. unbind nulls all six fields once; a second call throws.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;

public class SendMoneyGetPhoneNoActivity_ViewBinding implements Unbinder {
  private SendMoneyGetPhoneNoActivity target;

  public SendMoneyGetPhoneNoActivity_ViewBinding(SendMoneyGetPhoneNoActivity target) {
    // The window's decor view serves as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public SendMoneyGetPhoneNoActivity_ViewBinding(SendMoneyGetPhoneNoActivity target, View source) {
    this.target = target;

    // imgNext is taken as a plain View, so any widget type fits this id.
    target.imgNext = Utils.findRequiredView(source, R.id.img_next, "field 'imgNext'");
    target.btnP2pImportfromcontact = Utils.findRequiredViewAsType(source, R.id.btn_p2p_importfromcontact, "field 'btnP2pImportfromcontact'", Button.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rvContacts, "field 'rvContacts'", RecyclerView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.txtErrorPhoneno = Utils.findRequiredViewAsType(source, R.id.txt_error_phoneno, "field 'txtErrorPhoneno'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'inputPhone'", AppPhoneWithCodeInput.class);
  }

  @Override
  public void unbind() {
    SendMoneyGetPhoneNoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNext = null;
    target.btnP2pImportfromcontact = null;
    target.rvContacts = null;
    target.progressBar2 = null;
    target.txtErrorPhoneno = null;
    target.inputPhone = null;
  }
}
