/*
 * Looks up each view of the confirm screen by id, assigns it to the matching field of the
 * activity, and routes buy-button clicks to onViewClicked; unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root for the search. Every lookup
 * is required: a missing id or a view of the wrong type fails with a message naming the field. The
 * button view is also kept in its own field, so unbind can remove its click listener after the
 * activity's field has been cleared.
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

public class CryptoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have been cleared.
   */
  private CryptoConfirmActivity target;

  /**
   * Kept so unbind can detach the click listener even after target.btnCryptoBuy has been set to
   * null.
   */
  private View btnCryptoBuyView;

  public CryptoConfirmActivity_ViewBinding(CryptoConfirmActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CryptoConfirmActivity_ViewBinding(final CryptoConfirmActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtCryptoBuyValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_buy_value, "field 'txtCryptoBuyValue'", TextView.class);
    target.txtCryptoPayValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_pay_value, "field 'txtCryptoPayValue'", TextView.class);
    // Found once as a plain View so the same instance is cast into the field and given the
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "field 'btnCryptoBuy' and method 'onViewClicked'");
    target.btnCryptoBuy = Utils.castView(view, R.id.btn_crypto_buy, "field 'btnCryptoBuy'", Button.class);
    btnCryptoBuyView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps one tap from firing
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.txtCryptoFeesValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_fees_value, "field 'txtCryptoFeesValue'", TextView.class);
    target.txtCryptoRateValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_rate_value, "field 'txtCryptoRateValue'", TextView.class);
    target.txtCryptoLabel = Utils.findRequiredViewAsType(source, R.id.txt_crypto_label, "field 'txtCryptoLabel'", TextView.class);
    target.txtPayLabel = Utils.findRequiredViewAsType(source, R.id.txt_pay_label, "field 'txtPayLabel'", TextView.class);
    target.txtCurrencyLabel1 = Utils.findRequiredViewAsType(source, R.id.txt_currency_label1, "field 'txtCurrencyLabel1'", TextView.class);
    target.txtCurrencyLabel = Utils.findRequiredViewAsType(source, R.id.txt_currency_label, "field 'txtCurrencyLabel'", TextView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoConfirmActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtCryptoBuyValue = null;
    target.txtCryptoPayValue = null;
    target.btnCryptoBuy = null;
    target.txtCryptoFeesValue = null;
    target.txtCryptoRateValue = null;
    target.txtCryptoLabel = null;
    target.txtPayLabel = null;
    target.txtCurrencyLabel1 = null;
    target.txtCurrencyLabel = null;
    target.txtVisitHoubiLink = null;

    // Removing the listener drops the button's reference, through the anonymous listener, to the
    // activity being released.
    btnCryptoBuyView.setOnClickListener(null);
    btnCryptoBuyView = null;
  }
}
