/*
 * Lists past crypto trades, one row each with currency icon and symbol, trade type, traded amount,
 * dollar total, rate, short date and order id. onBindViewHolder fills a row from the item at its
 * position, and convertDate shortens the creation timestamp to a month and day. ItemRowHolder
 * records the status view's original text colours. Because of that, rows of both trade types are
 * coloured correctly after reuse. Rows take no clicks.
 */
package com.pelnebex.app.ui.adapters.crypto;

import android.content.Context;
import android.content.res.ColorStateList;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CryptoHistoryAdapter extends RecyclerView.Adapter<CryptoHistoryAdapter.ItemRowHolder> {


    /**
     * Kept as given. A null list counts as zero rows in getItemCount.
     */
    private final List<CryptoCurrency> cryptoCurrencies;
    private final Context mContext;


    public CryptoHistoryAdapter(Context mContext, List<CryptoCurrency> list, CurrencyClicked currencyClicked) {

        this.cryptoCurrencies = list;
        this.mContext = mContext;


    }


    public CryptoHistoryAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CryptoHistoryAdapter.ItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_crypto_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CryptoHistoryAdapter.ItemRowHolder holder, int position) {
        CryptoCurrency singleItem = cryptoCurrencies.get(position);

        holder.txtCryptoCurrencySymbol.setText(singleItem.getSymbol().toUpperCase());

        holder.imgCurrencyIcon.setImageResource(singleItem.getImage());
        // The total is prefixed with a literal dollar sign, not the currency resource string.
        holder.txtCryptoTotalValue.setText("$" + singleItem.getPrice());
        // Appending an empty string makes sure setText always receives a String.
        holder.txtCryptoTradedValue.setText(singleItem.getCryptoAmount() + "");
        // Type is compared ignoring case, so sell, SELL and Sell all take the alert colour.
        if (singleItem.getType().toLowerCase().equals("sell")) {
            holder.txtCryptoStatus.setTextColor(mContext.getResources().getColor(R.color.alert));
        } else {
            // Restores the colours captured when the holder was built. Without this, a reused row
            // that last showed a sell would keep the alert colour.
            holder.txtCryptoStatus.setTextColor(holder.defaultStatusColors);
        }
        // Capitalises only the first character, so buy becomes Buy. The type must have at least
        // one character for substring(0, 1).
        holder.txtCryptoStatus.setText(singleItem.getType().substring(0, 1).toUpperCase() + singleItem.getType().substring(1));
        holder.txtCryptoRateValue.setText(singleItem.getRate());
        // The creation value is shortened by convertDate before display.
        holder.txtCryptoDateValue.setText(convertDate(singleItem.getCreatedAt()));
        holder.txtCryptoIdValue.setText(singleItem.getOrderId() + "");
    }

    @Override
    public int getItemCount() {
        return (this.cryptoCurrencies != null) ? this.cryptoCurrencies.size() : 0;
    }

    /**
     * Turns a value that begins with year-month-day into a short month-and-day label. A value
     * whose start does not parse is returned unchanged.
     */
    private String convertDate(String date) {
        Date strDate;
        SimpleDateFormat srcDf = new SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH);
        try {
            // DateFormat.parse reads from the start of the string and may ignore the rest, so a
            // value with a time after the date still parses.
            strDate = srcDf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            strDate = null;
        }
        // Fall back to the raw value when it cannot be parsed
        if (strDate == null) {
            return date;
        }
        // Date.toString has the fixed English form day-of-week, month, day, time, zone, year.
        // Characters 4 to 9 are the three-letter month, a space and the two-digit day. Parsing and
        // toString both use the default time zone, so the day shown is the one in the input.
        return strDate.toString().substring(4, 10);
    }


    public interface CurrencyClicked {
    }

    static class ItemRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_currency_icon)
        ImageView imgCurrencyIcon;
        @BindView(R.id.txt_crypto_currency_symbol)
        TextView txtCryptoCurrencySymbol;
        @BindView(R.id.txt_crypto_status)
        TextView txtCryptoStatus;
        @BindView(R.id.txt_crypto_traded_value)
        TextView txtCryptoTradedValue;
        @BindView(R.id.txt_crypto_total_value)
        TextView txtCryptoTotalValue;

        @BindView(R.id.txt_crypto_rate_labe)
        TextView txtCryptoRateLabe;
        @BindView(R.id.txt_crypto_rate_value)
        TextView txtCryptoRateValue;
        @BindView(R.id.txt_crypto_datel_labe)
        TextView txtCryptoDatelLabe;

        @BindView(R.id.txt_crypto_date_value)
        TextView txtCryptoDateValue;
        @BindView(R.id.txt_crypto_id_value)
        TextView txtCryptoIdValue;

        /**
         * Colours the status view has from its layout, taken before any bind changes them.
         */
        final ColorStateList defaultStatusColors;


        ItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, which is what sets txtCryptoStatus.
            defaultStatusColors = txtCryptoStatus.getTextColors();
        }
    }
}
