/*
 * Connects MasterCardAddFundActivity's annotated fields to the views in its layout and sends taps
 * on the cancel text and the add button to onViewClicked. The one-argument constructor searches
 * the activity window's decor view. Every lookup is required, so a missing view or one of the
 * wrong type fails when binding runs, not later. unbind reverses all of this by nulling each field
 * and listener, and it may run only once.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;

public class MasterCardAddFundActivity_ViewBinding implements Unbinder {
  private MasterCardAddFundActivity target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View txtCancelView;

  private View btnAddView;

  public MasterCardAddFundActivity_ViewBinding(MasterCardAddFundActivity target) {
    // The decor view is used as the root so that any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardAddFundActivity_ViewBinding(final MasterCardAddFundActivity target,
      View source) {
    this.target = target;

    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", TextView.class);
    target.txtTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_title_amount, "field 'txtTitleAmount'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, 2131364130, "field 'txtErrorAmount'", TextView.class);
    target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
    target.txtMaxAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_max_amount_value, "field 'txtMaxAmountValue'", TextView.class);
    // The same reference is looked up once, cast into the field, stored for unbind and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // The debouncing listener collapses a burst of taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", CustomButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", RelativeLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    MasterCardAddFundActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call hit the check above.
    this.target = null;

    target.etBalance = null;
    target.txtTitleAmount = null;
    target.txtCurrency = null;
    target.etAmount = null;
    target.txtErrorAmount = null;
    target.txtMinAmountValue = null;
    target.txtMaxAmountValue = null;
    target.txtCancel = null;
    target.btnAdd = null;
    target.layoutAmount = null;
    target.txtNote = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through these callbacks.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
