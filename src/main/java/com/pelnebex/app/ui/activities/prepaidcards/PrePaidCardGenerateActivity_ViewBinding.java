/*
 * Connects PrePaidCardGenerateActivity to its layout: each of the eleven bound views is looked up
 * by id and stored in the activity's field. The cancel text and the generate button get debouncing
 * listeners that call onViewClicked. Those two views are also kept here so that unbind can remove
 * their listeners; unbind clears all the activity's bound fields and can succeed only once.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomEditText;

public class PrePaidCardGenerateActivity_ViewBinding implements Unbinder {
  private PrePaidCardGenerateActivity target;

  private View txtCancelView;

  private View btnGenerateView;

  /**
   * Binds against the window's decor view, so setContentView must run first, as onCreate does.
   */
  public PrePaidCardGenerateActivity_ViewBinding(PrePaidCardGenerateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrePaidCardGenerateActivity_ViewBinding(final PrePaidCardGenerateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description if the id is missing or the view is not of
    // the given class.
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", TextView.class);
    target.txtTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_title_amount, "field 'txtTitleAmount'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    // The cast requires the layout to use CustomEditText for et_amount.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_error_amount, "field 'txtErrorAmount'", TextView.class);
    target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
    target.txtMaxAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_max_amount_value, "field 'txtMaxAmountValue'", TextView.class);
    // Clickable views are first found as a plain View, so the same instance can be cast into the
    // activity field and also keep its listener.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", Button.class);
    btnGenerateView = view;
    // The debouncing listener keeps a quick double tap from calling generatePrePaidCard twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", RelativeLayout.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txtNote'", TextView.class);
  }

  @Override
  public void unbind() {
    PrePaidCardGenerateActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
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

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
  }
}
