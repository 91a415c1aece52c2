/*
 * Binds CryptoCurrencyDataActivity's annotated fields to views in its layout and sends clicks on
 * the buy and sell buttons to onViewClicked; unbind later undoes both. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws if the id is missing
 * or the view has another type, and the message quotes the field or method name.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnebex.app.R;
import com.github.mikephil.charting.charts.CandleStickChart;

public class CryptoCurrencyDataActivity_ViewBinding implements Unbinder {
  private CryptoCurrencyDataActivity target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View view7f0a0109;

  private View view7f0a010b;

  @UiThread
  public CryptoCurrencyDataActivity_ViewBinding(CryptoCurrencyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CryptoCurrencyDataActivity_ViewBinding(final CryptoCurrencyDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", Toolbar.class);
    target.txtCryptoCurrecySymbol = Utils.findRequiredViewAsType(source, R.id.txt_crypto_currecy_symbol, "field 'txtCryptoCurrecySymbol'", TextView.class);
    target.txtCryptoBuyValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_buy_value, "field 'txtCryptoBuyValue'", TextView.class);
    target.txtCryptoHValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_h_value, "field 'txtCryptoHValue'", TextView.class);
    target.txtCryptoLValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_l_value, "field 'txtCryptoLValue'", TextView.class);
    target.txtCrypto24hValue = Utils.findRequiredViewAsType(source, R.id.txt_crypto_24h_value, "field 'txtCrypto24hValue'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", CandleStickChart.class);
    target.rvCryptoPeriods = Utils.findRequiredViewAsType(source, R.id.rv_crypto_periods, "field 'rvCryptoPeriods'", RecyclerView.class);
    target.txtVisitHoubiLink = Utils.findRequiredViewAsType(source, R.id.txt_visit_houbi_link, "field 'txtVisitHoubiLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_crypto_buy, "method 'onViewClicked'");
    view7f0a0109 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap opens one trade screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crypto_sell, "method 'onViewClicked'");
    view7f0a010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the activity's view fields and removes the button listeners so they no longer hold the
   * views; target is cleared first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CryptoCurrencyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.mainToolbar = null;
    target.txtCryptoCurrecySymbol = null;
    target.txtCryptoBuyValue = null;
    target.txtCryptoHValue = null;
    target.txtCryptoLValue = null;
    target.txtCrypto24hValue = null;
    target.chart = null;
    target.rvCryptoPeriods = null;
    target.txtVisitHoubiLink = null;

    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
  }
}
