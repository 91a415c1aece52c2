/*
 * Connects the activity's view fields to views looked up by id in a root view, and each lookup
 * fails if its view is missing or has the wrong type. The continue button is wired to
 * onViewClicked through a debouncing listener. unbind nulls every field and detaches that
 * listener, and a second call throws, so each binding can be released once.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public class UFundNewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private UFundNewOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnContinueView;

  /**
   * Uses the window's decor view as the root for lookups, so setContentView must already have run.
   */
  public UFundNewOrderActivity_ViewBinding(UFundNewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UFundNewOrderActivity_ViewBinding(final UFundNewOrderActivity target, View source) {
    this.target = target;

    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_error_amount, "field 'txtErrorAmount'", TextView.class);
    target.txtErrorPhoneno = Utils.findRequiredViewAsType(source, R.id.txt_error_phoneno, "field 'txtErrorPhoneno'", TextView.class);
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click wiring, and the error text names both in case
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener drops taps that come too close together, so a fast double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.txtErrorCity = Utils.findRequiredViewAsType(source, R.id.txt_error_city, "field 'txtErrorCity'", TextView.class);
    target.rc_vendor_ll = Utils.findRequiredViewAsType(source, R.id.rc_vendor_ll, "field 'rc_vendor_ll'", LinearLayout.class);
    target.rcVendor = Utils.findRequiredViewAsType(source, R.id.rc_vendor, "field 'rcVendor'", RecyclerView.class);
    target.choose_vendor_ll = Utils.findRequiredViewAsType(source, R.id.choose_vendor_ll, "field 'choose_vendor_ll'", LinearLayout.class);
    target.selected_vendor_name = Utils.findRequiredViewAsType(source, R.id.selected_vendor_name, "field 'selected_vendor_name'", TextView.class);
    target.CardData = Utils.findRequiredViewAsType(source, R.id.CardData, "field 'CardData'", CardView.class);
    target.selected_vendor_image = Utils.findRequiredViewAsType(source, R.id.selected_vendor_image, "field 'selected_vendor_image'", ImageView.class);
    // No cast is needed because the field is a plain View.
    target.RLPhone = Utils.findRequiredView(source, R.id.RLPhone, "field 'RLPhone'");
    target.spCities = Utils.findRequiredViewAsType(source, R.id.sp_cities, "field 'spCities'", AppSpinner.class);
    target.addressInput = Utils.findRequiredViewAsType(source, R.id.input_address, "field 'addressInput'", AppTextInput.class);
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.amount_input, "field 'amountInput'", AppAmountInput.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneInput'", AppPhoneWithCodeInput.class);
  }

  @Override public void unbind() {
    UFundNewOrderActivity target = this.target;
    // Fails fast on a second unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtErrorAmount = null;
    target.txtErrorPhoneno = null;
    target.layoutCity = null;
    target.btnContinue = null;
    target.txtErrorCity = null;
    target.rc_vendor_ll = null;
    target.rcVendor = null;
    target.choose_vendor_ll = null;
    target.selected_vendor_name = null;
    target.CardData = null;
    target.selected_vendor_image = null;
    target.RLPhone = null;
    target.spCities = null;
    target.addressInput = null;
    target.amountInput = null;
    target.phoneInput = null;

    // Detaching the listener stops the button from calling back into the released activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
