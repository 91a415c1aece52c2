/*
 * Connects ResellerPaymentSummaryActivity's annotated fields to views found by id, and wires the
 * buy button's click to onViewClicked. The constructor looks up each required view in the given
 * source, throwing if one is missing or of another type, and keeps the buy button so its listener
 * can be removed later. unbind clears every field and the listener, and can run only once.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class ResellerPaymentSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ResellerPaymentSummaryActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewBtnBuyNow;

  /**
   * Searches the activity window's decor view, so setContentView must already have run.
   */
  public ResellerPaymentSummaryActivity_ViewBinding(ResellerPaymentSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResellerPaymentSummaryActivity_ViewBinding(final ResellerPaymentSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubtitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.imgToolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right_icon, "field 'imgToolbarRightIcon'", ImageView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtHeaderItems = Utils.findRequiredViewAsType(source, R.id.txt_header_items, "field 'txtHeaderItems'", TextView.class);
    target.recyclerStorePaymentSummaryQuantities = Utils.findRequiredViewAsType(source, R.id.recycler_store_payment_summary_quantities, "field 'recyclerStorePaymentSummaryQuantities'", RecyclerView.class);
    target.tvResellerPaymentSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_reseller_payment_summary_total_price, "field 'tvResellerPaymentSummaryTotalPrice'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
    target.txtGrandTotal = Utils.findRequiredViewAsType(source, R.id.txt_grand_total, "field 'txtGrandTotal'", TextView.class);
    target.txtNoFund = Utils.findRequiredViewAsType(source, R.id.txt_no_fund, "field 'txtNoFund'", TextView.class);
    target.tvSummaryTotalFees = Utils.findRequiredViewAsType(source, R.id.tv_summary_total_fees, "field 'tvSummaryTotalFees'", TextView.class);
    // The buy button is fetched as a plain View first, so one lookup serves both the field cast
    // and the click listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onViewClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    viewBtnBuyNow = view;
    // DebouncingOnClickListener ignores a rapid repeated tap, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pbActivityResellerDetails = Utils.findRequiredViewAsType(source, R.id.pb_activity_reseller_details, "field 'pbActivityResellerDetails'", ProgressBar.class);
    target.layoutFees = Utils.findRequiredViewAsType(source, R.id.layou_fees, "field 'layoutFees'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResellerPaymentSummaryActivity target = this.target;
    // A second unbind throws instead of clearing again, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null, so any later access through them
    // throws NullPointerException.
    target.tvToolbarTitle = null;
    target.tvToolbarSubtitle = null;
    target.mainToolbar = null;
    target.imgToolbarRightIcon = null;
    target.txtHeader = null;
    target.txtHeaderItems = null;
    target.recyclerStorePaymentSummaryQuantities = null;
    target.tvResellerPaymentSummaryTotalPrice = null;
    target.view = null;
    target.txtTotalAmount = null;
    target.txtGrandTotal = null;
    target.txtNoFund = null;
    target.tvSummaryTotalFees = null;
    target.btnBuyNow = null;
    target.pbActivityResellerDetails = null;
    target.layoutFees = null;

    // Removing the listener stops a late click from calling onViewClicked on the released target.
    viewBtnBuyNow.setOnClickListener(null);
    viewBtnBuyNow = null;
  }
}
