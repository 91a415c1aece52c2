/*
 * Binds the views of MasterCardGenerateActivity into its annotated fields and connects the cancel
 * and generate clicks to onViewClicked. The constructor looks up each view by id, failing if a
 * required view is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind clears every field and listener and may run only once.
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

public class MasterCardGenerateActivity_ViewBinding implements Unbinder {
  private MasterCardGenerateActivity target;

  private View txtCancelView;

  private View btnGenerateView;

  /**
   * Binding against the window's decor view lets every id in the activity layout be found.
   */
  public MasterCardGenerateActivity_ViewBinding(MasterCardGenerateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterCardGenerateActivity_ViewBinding(final MasterCardGenerateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is absent or the view is
    // not of the given class.
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", TextView.class);
    target.txtTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_title_amount, "field 'txtTitleAmount'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_error_amount, "field 'txtErrorAmount'", TextView.class);
    target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
    target.txtMaxAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_max_amount_value, "field 'txtMaxAmountValue'", TextView.class);
    // Clickable views are first found untyped, so the same reference can be cast into the field
    // and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // Both clicks go through a debouncing listener, so a quick second tap does not start the
    // generate flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", CustomButton.class);
    btnGenerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", RelativeLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
  }

  /**
   * Nulling target first makes a second call throw instead of clearing twice; the listeners are
   * removed so the views keep no reference back to the activity.
   */
  @Override
  public void unbind() {
    MasterCardGenerateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBalance = null;
    target.txtTitleAmount = null;
    target.txtCurrency = null;
    target.etAmount = null;
    target.txtErrorAmount = null;
    target.txtMinAmountValue = null;
    target.txtMaxAmountValue = null;
    target.txtCancel = null;
    target.btnGenerate = null;
    target.layoutAmount = null;
    target.txtNote = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
  }
}
