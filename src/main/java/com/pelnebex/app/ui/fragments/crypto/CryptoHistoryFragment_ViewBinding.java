/*
 * Links the history fragment's five annotated fields, including the balance label, to views in its
 * inflated layout, and sets them back to null on unbind.
 */
package com.pelnebex.app.ui.fragments.crypto;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoHistoryFragment_ViewBinding implements Unbinder {
  private CryptoHistoryFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, if the ID is missing from the source view or
   * the view there has a different type, so the layout must contain all five IDs.
   */
  public CryptoHistoryFragment_ViewBinding(CryptoHistoryFragment target, View source) {
    this.target = target;

    target.txtCryptoPelnebexBalanceLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_label, "field 'txtCryptoPelnebexBalanceLabel'", TextView.class);
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.rvCryptoCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_crypto_currencies, "field 'rvCryptoCurrencies'", RecyclerView.class);
    target.pb_loader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pb_loader'", ProgressBar.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and clearing it first means a second unbind throws; afterwards all five view
    // fields are null.
    CryptoHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCryptoPelnebexBalanceLabel = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.rvCryptoCurrencies = null;
    target.pb_loader = null;
    target.txtVisitHoubiLink = null;
  }
}
