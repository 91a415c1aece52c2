/*
 * Connects each view field of CryptoBuyActivity to its layout id and routes buy-button clicks to
 * onViewClicked. The constructor looks up every view by id, checks its type and assigns it to the
 * activity. unbind later clears those fields and the click listener. Each field set here
 * corresponds to a @BindView field in the activity, and each one is nulled again in unbind.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;

public class CryptoBuyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private CryptoBuyActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field is cleared.
   */
  private View btnCryptoBuyView;

  public CryptoBuyActivity_ViewBinding(CryptoBuyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CryptoBuyActivity_ViewBinding(final CryptoBuyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is missing or has the
    // wrong type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.txtCryptoBuyInfoLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_buy_info_label, "field 'txtCryptoBuyInfoLabel'", TextView.class);
    target.currenySymbolTv = Utils.findRequiredViewAsType(source, R.id.et_curreny_symbol, "field 'currenySymbolTv'", TextView.class);
    target.cryptoCurrenyValueTv = Utils.findRequiredViewAsType(source, R.id.et_crypto_curreny_value, "field 'cryptoCurrenyValueTv'", TextView.class);
    target.txtApproPrice = Utils.findRequiredViewAsType(source, R.id.txt_appro_price, "field 'txtApproPrice'", TextView.class);
    View view;
    // The view is fetched untyped first because it serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "field 'btnCryptoBuy' and method 'onViewClicked'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_buy, "field 'btnCryptoBuy'", Button.class);
    btnCryptoBuyView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one finishes,
    // so a fast double tap does not start two confirmations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtCryptoPelnebexBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_label, "field 'txtCryptoPelnebexBalanceLabel'", TextView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
    target.llCoinsBalance = Utils.findRequiredViewAsType(source, R.id.ll_coins_balance, "field 'llCoinsBalance'", LinearLayout.class);
    target.tvCoinsBalance = Utils.findRequiredViewAsType(source, R.id.tv_coins_balance, "field 'tvCoinsBalance'", TextView.class);
    target.currencyValueInput = Utils.findRequiredViewAsType(source, R.id.input_paid_amount, "field 'currencyValueInput'", AppAmountInput.class);
  }

  @Override
  public void unbind() {
    CryptoBuyActivity target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.txtCryptoBuyInfoLabel = null;
    target.currenySymbolTv = null;
    target.cryptoCurrenyValueTv = null;
    target.txtApproPrice = null;
    target.btnCryptoBuy = null;
    target.txtCryptoPelnebexBalanceLabel = null;
    target.txtVisitHoubiLink = null;
    target.llCoinsBalance = null;
    target.tvCoinsBalance = null;
    target.currencyValueInput = null;

    // Removes the listener so the button no longer holds a reference to the activity.
    btnCryptoBuyView.setOnClickListener(null);
    btnCryptoBuyView = null;
  }
}
