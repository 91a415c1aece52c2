/*
 * Connects MasterCardDashboardActivity's fields and click handler to its layout views. The
 * constructor looks up each id in the source view, assigns the typed view to the activity field,
 * and attaches a debouncing click listener that forwards to onViewClicked. unbind reverses all of
 * this and may run only once. The binding keeps its own references to the four clickable views so
 * unbind can detach their listeners, including btn_seeall, which has no activity field.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class MasterCardDashboardActivity_ViewBinding implements Unbinder {
  private MasterCardDashboardActivity target;

  private View imgMastercardView;

  private View btnAddFundView;

  private View tvEnlargeView;

  private View btnSeeallView;

  public MasterCardDashboardActivity_ViewBinding(MasterCardDashboardActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardDashboardActivity_ViewBinding(final MasterCardDashboardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and this description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_mastercard, "field 'imgMastercard' and method 'onViewClicked'");
    target.imgMastercard = Utils.castView(view, R.id.img_mastercard, "field 'imgMastercard'", ImageView.class);
    imgMastercardView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mastercard_add_fund, "field 'btnMastercardAddFund' and method 'onViewClicked'");
    target.btnMastercardAddFund = Utils.castView(view, R.id.btn_mastercard_add_fund, "field 'btnMastercardAddFund'", ImageView.class);
    btnAddFundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so each is found and cast in one step and no extra reference is
    // kept.
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
    target.layoutMinMax = Utils.findRequiredViewAsType(source, R.id.layout_min_max, "field 'layoutMinMax'", RelativeLayout.class);
    target.layoutMastercardEmpty = Utils.findRequiredViewAsType(source, R.id.layout_mastercard_empty, "field 'layoutMastercardEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_enlarge, "field 'tvEnlarge' and method 'onViewClicked'");
    target.tvEnlarge = Utils.castView(view, R.id.tv_enlarge, "field 'tvEnlarge'", TextView.class);
    tvEnlargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here, because the dashboard declares no field for btn_seeall.
    view = Utils.findRequiredView(source, R.id.btn_seeall, "method 'onViewClicked'");
    btnSeeallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterCardDashboardActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMastercard = null;
    target.btnMastercardAddFund = null;
    target.txtCurrency = null;
    target.txtBalance = null;
    target.txtMinAmountValue = null;
    target.layoutMinMax = null;
    target.layoutMastercardEmpty = null;
    target.tvEnlarge = null;

    // Removing each listener drops the reference it holds to target, so the activity can be
    // collected.
    imgMastercardView.setOnClickListener(null);
    imgMastercardView = null;
    btnAddFundView.setOnClickListener(null);
    btnAddFundView = null;
    tvEnlargeView.setOnClickListener(null);
    tvEnlargeView = null;
    btnSeeallView.setOnClickListener(null);
    btnSeeallView = null;
  }
}
