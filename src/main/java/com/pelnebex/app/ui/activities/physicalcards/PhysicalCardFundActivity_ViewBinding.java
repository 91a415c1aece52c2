/*
 * Connects a PhysicalCardFundActivity to its layout with ButterKnife. The constructor looks up
 * each required view in the source tree, stores it on the activity's fields, and wires the cancel
 * text and the generate button to the activity's onViewClicked. unbind reverses this and may be
 * called only once.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomEditText;

public class PhysicalCardFundActivity_ViewBinding implements Unbinder {
  private PhysicalCardFundActivity target;

  private View txtCancelClickView;

  private View btnGenerateClickView;

  /**
   * Binds against the activity's whole window decor view, so every id below must already be in the
   * content view when this runs.
   */
  public PhysicalCardFundActivity_ViewBinding(PhysicalCardFundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalCardFundActivity_ViewBinding(final PhysicalCardFundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", TextView.class);
    target.txtTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_title_amount, "field 'txtTitleAmount'", TextView.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", CustomEditText.class);
    target.txtErrorAmount = Utils.findRequiredViewAsType(source, R.id.txt_error_amount, "field 'txtErrorAmount'", TextView.class);
    target.txtMinAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_min_amount_value, "field 'txtMinAmountValue'", TextView.class);
    target.txtMaxAmountValue = Utils.findRequiredViewAsType(source, R.id.txt_max_amount_value, "field 'txtMaxAmountValue'", TextView.class);
    // Cancel needs both a field and a click handler, so the raw view is fetched once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled.
    // Generate below shares the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_generate, "field 'btnGenerate' and method 'onViewClicked'");
    target.btnGenerate = Utils.castView(view, R.id.btn_generate, "field 'btnGenerate'", CustomButton.class);
    btnGenerateClickView = view;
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
    PhysicalCardFundActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of clearing
    // everything twice.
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

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it alive.
    txtCancelClickView.setOnClickListener(null);
    txtCancelClickView = null;
    btnGenerateClickView.setOnClickListener(null);
    btnGenerateClickView = null;
  }
}
