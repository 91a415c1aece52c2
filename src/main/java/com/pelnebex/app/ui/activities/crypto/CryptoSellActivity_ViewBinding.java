/*
 * Connects CryptoSellActivity's annotated fields to their views, and its onViewClicked handler to
 * the sell button, then undoes that in unbind. The two-argument constructor looks up each id under
 * source; ButterKnife's Utils fails when a view is missing or of the wrong type. It keeps the sell
 * button view so unbind can detach its listener. unbind works once: target is cleared first, so a
 * second call throws.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;

public class CryptoSellActivity_ViewBinding implements Unbinder {
  private CryptoSellActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btnCryptoSellView;

  public CryptoSellActivity_ViewBinding(CryptoSellActivity target) {
    // For an activity, the window's decor view is the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  public CryptoSellActivity_ViewBinding(final CryptoSellActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtCryptoBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_balance_value, "field 'txtCryptoBalanceValue'", TextView.class);
    target.currencyValueTv = Utils.findRequiredViewAsType(source, R.id.et_curreny_value, "field 'currencyValueTv'", TextView.class);
    target.txtFeesInfo = Utils.findRequiredViewAsType(source, R.id.txt_fees_info, "field 'txtFeesInfo'", TextView.class);
    target.amountInput = Utils.findRequiredViewAsType(source, R.id.et_crypto_amount, "field 'amountInput'", AppAmountInput.class);
    View view;
    // One lookup serves both the button field and the click handler. The description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_crypto_sell, "field 'btnCryptoBuy' and method 'onViewClicked'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_sell, "field 'btnCryptoBuy'", Button.class);
    btnCryptoSellView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked is not entered twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtCryptoBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_balance_label, "field 'txtCryptoBalanceLabel'", TextView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoSellActivity target = this.target;
    // The null check guards against a second unbind, since target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtCryptoBalanceValue = null;
    target.currencyValueTv = null;
    target.txtFeesInfo = null;
    target.amountInput = null;
    target.btnCryptoBuy = null;
    target.txtCryptoBalanceLabel = null;
    target.txtVisitHoubiLink = null;

    // Detaching the listener stops the button from calling into the released activity.
    btnCryptoSellView.setOnClickListener(null);
    btnCryptoSellView = null;
  }
}
