/*
 * Connects a period row holder to its single text view by id and throws if the row lacks it.
 * unbind clears that field and may run only once.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnebex.app.R;

public class CryptoPeriodAdapter$ItemRowHolder_ViewBinding implements Unbinder {
  private CryptoPeriodAdapter.ItemRowHolder target;

  public CryptoPeriodAdapter$ItemRowHolder_ViewBinding(CryptoPeriodAdapter.ItemRowHolder target, View source) {
    this.target = target;

    target.txtCryptoPeriod = Utils.findRequiredViewAsType(source, R.id.txt_crypto_period, "field 'txtCryptoPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoPeriodAdapter.ItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCryptoPeriod = null;
  }
}
