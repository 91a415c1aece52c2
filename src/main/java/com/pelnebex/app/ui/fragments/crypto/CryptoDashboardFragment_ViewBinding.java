/*
 * Links the dashboard fragment's four annotated fields to views in its inflated layout, and sets
 * them back to null on unbind.
 */
package com.pelnebex.app.ui.fragments.crypto;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoDashboardFragment_ViewBinding implements Unbinder {
  private CryptoDashboardFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, if the ID is missing from the source view or
   * the view there has a different type.
   */
  public CryptoDashboardFragment_ViewBinding(CryptoDashboardFragment target, View source) {
    this.target = target;

    target.rvCryptoCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_crypto_currencies, "field 'rvCryptoCurrencies'", RecyclerView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
    target.txtCryptoPelnebexBalanceValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pelnebex_balance_value, "field 'txtCryptoPelnebexBalanceValue'", TextView.class);
    target.pb_loader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pb_loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Reading target and clearing it first means a second unbind throws instead of running again;
    // afterwards all four view fields are null.
    CryptoDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCryptoCurrencies = null;
    target.txtVisitHoubiLink = null;
    target.txtCryptoPelnebexBalanceValue = null;
    target.pb_loader = null;
  }
}
