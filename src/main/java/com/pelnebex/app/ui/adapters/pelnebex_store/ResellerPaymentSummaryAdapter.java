/*
 * Shows the payment summary of a reseller purchase, one row per BrandDenomination, with card name,
 * quantity and price per card. The price gets the account currency, read from the Koin-injected
 * SessionManager, as a prefix. A price that is empty or contains a hyphen is shown as it is.
 */
package com.pelnebex.app.ui.adapters.pelnebex_store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.BrandDenomination;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.utility.Utils;

import java.util.ArrayList;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ResellerPaymentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<BrandDenomination> denominations;
    /**
     * Koin's inject returns a kotlin Lazy, so SessionManager is resolved on the first getValue
     * call, which happens during a bind that reaches the currency step, not at construction.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    public ResellerPaymentSummaryAdapter(ArrayList<BrandDenomination> denominations) {
        this.denominations = denominations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reseller_order_summary_row, parent, false);
        return new PaymentSummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentSummaryViewHolder paymentSummaryViewHolder = (PaymentSummaryViewHolder) holder;
        BrandDenomination denomination = denominations.get(position);
        paymentSummaryViewHolder.mTvValue.setText(denomination.getCardName());
        paymentSummaryViewHolder.mTvQuantity.setText("" + denomination.getQuantity());
        // Such prices skip the currency: a price of "5-10" is shown as "5-10", while "5" can
        // become the currency followed by "5".
        if (Utils.isNullOrEmpty(denomination.getPrice()) || position >= denominations.size() || denomination.getPrice().contains("-")) {
            paymentSummaryViewHolder.mTvPricePerCard.setText(denomination.getPrice());
            return;
        }
        // With no shared account or no account info, the price view is not set on this bind.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getAccountInfo() != null) {
            paymentSummaryViewHolder.mTvPricePerCard.setText(sessionManager.getValue().getSharedAccount().getAccountInfo().getCurrency() + denomination.getPrice());
        }
    }

    @Override
    public int getItemCount() {
        return denominations.size();
    }

    /**
     * Looks up its views by id in the constructor instead of using ButterKnife.
     */
    private class PaymentSummaryViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvValue, mTvQuantity, mTvPricePerCard;

        PaymentSummaryViewHolder(View itemView) {
            super(itemView);
            mTvValue = itemView.findViewById(R.id.tv_payment_summary_value);
            mTvQuantity = itemView.findViewById(R.id.tv_payment_summary_quantity);
            mTvPricePerCard = itemView.findViewById(R.id.tv_payment_summary_price_per_card);
        }
    }
}
