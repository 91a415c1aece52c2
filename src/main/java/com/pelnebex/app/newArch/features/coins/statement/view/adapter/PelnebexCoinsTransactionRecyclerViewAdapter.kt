/*
 * Feeds a list of coin transactions into a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates a row and its holder caches the five text views; onBindViewHolder
 * then fills them from the entry at that position, adding a label to the id, formatting the date
 * and prefixing the amount. Entries may be null.
 */
package com.pelnebex.app.newArch.features.coins.statement.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinTransactionsItem
import com.pelnebex.app.newArch.util.DateTimeUtil
import com.pelnebex.app.newArch.util.StringsUtils

class PelnebexCoinsTransactionRecyclerViewAdapter(private val coinsTransactionsList: List<CoinTransactionsItem?>): RecyclerView.Adapter<PelnebexCoinsTransactionRecyclerViewAdapter.OneItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OneItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_coins_transaction_row, parent, false)
        return OneItemViewHolder(view)
    }

    override fun getItemCount(): Int = coinsTransactionsList.size

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        // Every field is read through a safe call, so a null entry does not throw here, and a null
        // description leaves the text empty.
        holder.tvTransactionDesc.text = coinsTransactionsList[position]?.description
        holder.tvTransactionId.text = StringsUtils.getString(R.string.transaction_id_label)+coinsTransactionsList[position]?.trnId
        holder.tvMerchantName.text = coinsTransactionsList[position]?.merchant

        holder.tvTransactionDate.text = DateTimeUtil.getSpecificFormatOfDate(coinsTransactionsList[position]?.eventTime)
        // The amount gets a literal dollar-sign prefix, so an amount of 25 shows as $25.
        holder.tvSpendCoins.text = "$"+coinsTransactionsList[position]?.amount
    }

    /**
     * The view lookups run once per inflated row, so rebinding a recycled row only sets text.
     */
    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTransactionDesc: TextView = view.findViewById(R.id.tv_transaction_desc)
        var tvTransactionId: TextView = view.findViewById(R.id.tv_transaction_id)
        var tvMerchantName: TextView = view.findViewById(R.id.tv_merchant_name)
        var tvTransactionDate: TextView = view.findViewById(R.id.tv_transaction_date)
        var tvSpendCoins: TextView = view.findViewById(R.id.tv_spend_coins)
    }
}
