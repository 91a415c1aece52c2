/*
 * Shows one row per crypto currency with its symbol, icon, buy and sell prices and percentage
 * change, and reports row taps to a listener supplied by the caller. onCreateViewHolder inflates a
 * row, and ItemRowHolder binds its five views. onBindViewHolder then fills them from the item at
 * that position. It picks the price layout from the current app language and the change badge
 * colour from the item's sign flag.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.crypto.CryptoCurrency;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

public class CryptoDashboardAdapter extends RecyclerView.Adapter<CryptoDashboardAdapter.ItemRowHolder> {


    /**
     * Kept as passed in, not copied. It may be null, and getItemCount treats null as empty.
     */
    private final List<CryptoCurrency> cryptoCurrencies;
    private final Context mContext;
    private final CurrencyClicked currencyClicked;

    public CryptoDashboardAdapter(Context mContext, List<CryptoCurrency> list, CurrencyClicked currencyClicked) {

        this.cryptoCurrencies = list;
        this.mContext = mContext;
        this.currencyClicked = currencyClicked;


    }


    public CryptoDashboardAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CryptoDashboardAdapter.ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crypto_currency_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CryptoDashboardAdapter.ItemRowHolder holder, int position) {
        CryptoCurrency singleItem = cryptoCurrencies.get(position);

        // In English the currency string from resources goes directly before the number; for
        // example, buy 10 shows that string followed by 10 with no space. Any other language puts
        // the number first, then a space, then the string.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            holder.txtCryptoCurrencyHighValue.setText(mContext.getString(R.string.currency_usd) + singleItem.getBuy());
            holder.txtCryptoCurrencyLowValue.setText(mContext.getString(R.string.currency_usd) + singleItem.getSell());
            holder.txtCryptoCurrencyRatioValue.setText(singleItem.getChange().getValue() + "%");

        } else {

            holder.txtCryptoCurrencyHighValue.setText(singleItem.getBuy() + " " + mContext.getString(R.string.currency_usd));
            holder.txtCryptoCurrencyLowValue.setText(singleItem.getSell() + " " + mContext.getString(R.string.currency_usd));
            holder.txtCryptoCurrencyRatioValue.setText(singleItem.getChange().getValue() + "%");

        }

        // An isPositive flag of 0 gives the orange background, and any other value gives
        // turquoise. Both branches set a background, so a reused row never keeps the previous
        // item's colour.
        if (singleItem.getChange().getIsPositive() == 0) {
            holder.txtCryptoCurrencyRatioValue.setBackground(UtilFunctions.getCompactDrawable(mContext, R.drawable.btn_orange_normal));

        } else {

            holder.txtCryptoCurrencyRatioValue.setBackground(UtilFunctions.getCompactDrawable(mContext, R.drawable.btn_turquoise_normal));
        }

        holder.txtCryptoCurrencySymbol.setText(singleItem.getSymbol().toUpperCase());
        // The value from getImage is used as a drawable resource id.
        holder.imgCurrencyIcon.setImageResource(singleItem.getImage());

        // The listener is replaced on every bind and captures this item, so a reused row reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(view -> currencyClicked.onCurrencyClick(singleItem));
    }

    @Override
    public int getItemCount() {
        return (this.cryptoCurrencies != null) ? this.cryptoCurrencies.size() : 0;
    }


    /**
     * Receives the item of the tapped row.
     */
    public interface CurrencyClicked {
        void onCurrencyClick(CryptoCurrency cryptoCurrency);
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_currency_icon)
        ImageView imgCurrencyIcon;
        @BindView(R.id.txt_crypto_currency_symbol)
        TextView txtCryptoCurrencySymbol;
        @BindView(R.id.txt_crypto_currency_high_value)
        TextView txtCryptoCurrencyHighValue;
        @BindView(R.id.txt_crypto_currency_low_value)
        TextView txtCryptoCurrencyLowValue;
        @BindView(R.id.txt_crypto_currency_ratio_value)
        TextView txtCryptoCurrencyRatioValue;

        ItemRowHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, so each of the five
            // ids must exist in crypto_currency_row.
            ButterKnife.bind(this, itemView);
        }
    }
}
