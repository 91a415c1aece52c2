/*
 * Lists one row per active currency entry, showing symbol, icon, amount, rate and value, and opens
 * CryptoCurrencyDataActivity for a tapped row. Rows are inflated in onCreateViewHolder and filled
 * from the list item in onBindViewHolder, which places the currency string according to the app
 * language. The context given to the constructor both loads strings and starts the activity.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.crypto.ActiveCurrencies;
import com.pelnebex.app.ui.activities.crypto.CryptoCurrencyDataActivity;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.List;

public class CryptoPortfolioAdapter extends RecyclerView.Adapter<CryptoPortfolioAdapter.ItemRowHolder> {


    /**
     * Kept as passed in. A null list counts as zero rows.
     */
    private final List<ActiveCurrencies> cryptoCurrencies;
    private final Context mContext;

    public CryptoPortfolioAdapter(Context mContext, List<ActiveCurrencies> list) {

        this.cryptoCurrencies = list;
        this.mContext = mContext;


    }


    public CryptoPortfolioAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CryptoPortfolioAdapter.ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.crypto_portoflio_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CryptoPortfolioAdapter.ItemRowHolder holder, int position) {
        ActiveCurrencies singleItem = cryptoCurrencies.get(position);

        // English puts the currency string directly before the value. Other languages put it
        // directly after, with no space, unlike the dashboard rows.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            holder.txtCryptoCurrencyRatioValue.setText(mContext.getString(R.string.currency_usd) + singleItem.getValue());

        } else {

            holder.txtCryptoCurrencyRatioValue.setText(singleItem.getValue() + mContext.getString(R.string.currency_usd));

        }

        holder.txtCryptoCurrencySymbol.setText(singleItem.getSymbol().toUpperCase());
        holder.txtCryptoCurrencyValue.setText(singleItem.getAmount());
        // Appending an empty string turns the rate into text before setText.
        holder.txtCryptoCurrencyLowValue.setText(singleItem.getRate() + "");
        // The value from getImage is used as a drawable resource id, both here and in the intent
        // below.
        holder.imgCurrencyIcon.setImageResource(singleItem.getImage());
        // Each bind replaces the listener with one tied to this row's item.
        holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, CryptoCurrencyDataActivity.class);
                    // The extras are the symbol under the key symbol and the drawable resource id
                    // under the key icon.
                    intent.putExtra("symbol", singleItem.getSymbol());
                    intent.putExtra("icon", singleItem.getImage());
                    mContext.startActivity(intent);
                }
        );
    }

    @Override
    public int getItemCount() {
        return (this.cryptoCurrencies != null) ? this.cryptoCurrencies.size() : 0;
    }




    static class ItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_currency_icon)
        ImageView imgCurrencyIcon;
        @BindView(R.id.txt_crypto_currency_symbol)
        TextView txtCryptoCurrencySymbol;
        @BindView(R.id.txt_crypto_currency_value)
        TextView txtCryptoCurrencyValue;
        @BindView(R.id.txt_crypto_currency_low_value)
        TextView txtCryptoCurrencyLowValue;
        @BindView(R.id.txt_crypto_currency_ratio_value)
        TextView txtCryptoCurrencyRatioValue;

        ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
