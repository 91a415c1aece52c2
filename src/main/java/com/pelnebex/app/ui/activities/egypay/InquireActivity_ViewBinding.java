/*
 * Binds InquireActivity's fourteen annotated views by id and wires the contact-picker icon and the
 * confirm button to its two click handlers, then undoes both on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set. Each
 * required lookup throws when its view is missing or has another type.
 */
package com.pelnebex.app.ui.activities.egypay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class InquireActivity_ViewBinding implements Unbinder {
  private InquireActivity target;

  /**
   * Views kept so unbind can detach their click listeners: view1 is the contact-picker icon and
   * view2 the confirm button.
   */
  private View view1;

  private View view2;

  public InquireActivity_ViewBinding(InquireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InquireActivity_ViewBinding(final InquireActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    // The untyped lookup keeps the raw View, so the same object can both be cast into imgPick and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.img_pickContact, "field 'imgPick' and method 'onViewClicked1'");
    target.imgPick = Utils.castView(view, R.id.img_pickContact, "field 'imgPick'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener drops further clicks that arrive while one is being handled, so a
    // quick double tap runs onViewClicked1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked1();
      }
    });
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.input_mobile_number, "field 'inputPhone'", AppTextInput.class);
    view = Utils.findRequiredView(source, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm' and method 'onViewClicked'");
    target.btnEgypayConfirm = Utils.castView(view, R.id.btn_egypay_confirm, "field 'btnEgypayConfirm'", Button.class);
    view2 = view;
    // The confirm button is debounced the same way, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtPhoneNumberError = Utils.findRequiredViewAsType(source, R.id.txt_phone_number_error, "field 'txtPhoneNumberError'", TextView.class);
    target.txtMobileNoLabel = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no_label, "field 'txtMobileNoLabel'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.imgProvider = Utils.findRequiredViewAsType(source, R.id.img_provider, "field 'imgProvider'", ImageView.class);
    target.txtTipsMsg = Utils.findRequiredViewAsType(source, R.id.txt_tips_msg, "field 'txtTipsMsg'", TextView.class);
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    InquireActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtHeader = null;
    target.imgPick = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.inputPhone = null;
    target.btnEgypayConfirm = null;
    target.txtPhoneNumberError = null;
    target.txtMobileNoLabel = null;
    target.imgHeader = null;
    target.imgProvider = null;
    target.txtTipsMsg = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    // Listeners are removed so the views stop calling into the released activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
