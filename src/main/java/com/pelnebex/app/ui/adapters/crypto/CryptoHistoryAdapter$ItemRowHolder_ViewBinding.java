/*
 * Connects a crypto history row holder to the ten views of its row. The constructor finds each
 * view by id and stores it in the matching holder field, and unbind sets all ten back to null. A
 * holder can be unbound once; a second call throws.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoHistoryAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private CryptoHistoryAdapter.ItemRowHolder target;

  public CryptoHistoryAdapter$ItemRowHolder_ViewBinding(CryptoHistoryAdapter.ItemRowHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the row or the view has another type. The holder constructor therefore fails at once on a
    // mismatched layout.
    target.imgCurrencyIcon = Utils.findRequiredViewAsType(source, R.id.img_currency_icon, "field 'imgCurrencyIcon'", ImageView.class);
    target.txtCryptoCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currency_symbol, "field 'txtCryptoCurrencySymbol'", TextView.class);
    target.txtCryptoStatus = Utils.findRequiredViewAsType(source, R.id.txt_crypto_status, "field 'txtCryptoStatus'", TextView.class);
    target.txtCryptoTradedValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_traded_value, "field 'txtCryptoTradedValue'", TextView.class);
    target.txtCryptoTotalValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_total_value, "field 'txtCryptoTotalValue'", TextView.class);
    target.txtCryptoRateLabe = Utils.findRequiredViewAsType(source, R.id.txt_crypto_rate_labe, "field 'txtCryptoRateLabe'", TextView.class);
    target.txtCryptoRateValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_rate_value, "field 'txtCryptoRateValue'", TextView.class);
    target.txtCryptoDatelLabe = Utils.findRequiredViewAsType(source, R.id.txt_crypto_datel_labe, "field 'txtCryptoDatelLabe'", TextView.class);
    target.txtCryptoDateValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_date_value, "field 'txtCryptoDateValue'", TextView.class);
    target.txtCryptoIdValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_id_value, "field 'txtCryptoIdValue'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoHistoryAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the null check above catches any repeat call.
    this.target = null;

    target.imgCurrencyIcon = null;
    target.txtCryptoCurrencySymbol = null;
    target.txtCryptoStatus = null;
    target.txtCryptoTradedValue = null;
    target.txtCryptoTotalValue = null;
    target.txtCryptoRateLabe = null;
    target.txtCryptoRateValue = null;
    target.txtCryptoDatelLabe = null;
    target.txtCryptoDateValue = null;
    target.txtCryptoIdValue = null;
  }
}
