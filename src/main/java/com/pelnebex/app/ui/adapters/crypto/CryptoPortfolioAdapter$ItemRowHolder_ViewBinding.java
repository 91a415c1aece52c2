/*
 * Connects a portfolio row holder to the icon and four text views of its row. Each view is found
 * by id and stored in the holder, and unbind sets the fields back to null.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoPortfolioAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private CryptoPortfolioAdapter.ItemRowHolder target;

  public CryptoPortfolioAdapter$ItemRowHolder_ViewBinding(CryptoPortfolioAdapter.ItemRowHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // so the holder cannot be built from a mismatched layout.
    target.imgCurrencyIcon = Utils.findRequiredViewAsType(source, R.id.img_currency_icon, "field 'imgCurrencyIcon'", ImageView.class);
    target.txtCryptoCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currency_symbol, "field 'txtCryptoCurrencySymbol'", TextView.class);
    target.txtCryptoCurrencyValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currency_value, "field 'txtCryptoCurrencyValue'", TextView.class);
    target.txtCryptoCurrencyLowValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currency_low_value, "field 'txtCryptoCurrencyLowValue'", TextView.class);
    target.txtCryptoCurrencyRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currency_ratio_value, "field 'txtCryptoCurrencyRatioValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoPortfolioAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes every later unbind fail the check above.
    this.target = null;

    target.imgCurrencyIcon = null;
    target.txtCryptoCurrencySymbol = null;
    target.txtCryptoCurrencyValue = null;
    target.txtCryptoCurrencyLowValue = null;
    target.txtCryptoCurrencyRatioValue = null;
  }
}
