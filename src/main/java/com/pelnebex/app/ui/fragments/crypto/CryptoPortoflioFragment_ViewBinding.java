/*
 * Binds the crypto portfolio fragment's balance label and value, currency list, link text and
 * progress bar to views found by ID in a given root view, and drops those references again when
 * unbind is called.
 */
package com.pelnebex.app.ui.fragments.crypto;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoPortoflioFragment_ViewBinding implements Unbinder {
  private CryptoPortoflioFragment target;

  /**
   * Each lookup throws if the ID is absent from source or the view has another type, and the error
   * message includes the quoted field name.
   */
  public CryptoPortoflioFragment_ViewBinding(CryptoPortoflioFragment target, View source) {
    this.target = target;

    target.txtCryptoPelnebexBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_label, "field 'txtCryptoPelnebexBalanceLabel'", TextView.class);
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.rvCryptoCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_crypto_currencies, "field 'rvCryptoCurrencies'", RecyclerView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
    target.pb_loader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pb_loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CryptoPortoflioFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCryptoPelnebexBalanceLabel = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.rvCryptoCurrencies = null;
    target.txtVisitHoubiLink = null;
    target.pb_loader = null;
  }
}
