/*
 * Shows a list of Gate2Pay transactions in a RecyclerView, with merchant name, total amount and
 * date on each row. transactionList is read on every count and bind, so assigning a new list to
 * this public var only shows after the caller notifies the adapter. Each holder looks up its three
 * TextViews once, when its row is inflated, and reuses them on later binds.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.entities.perpaidcards.Gate2PayTransaction

class CardTransactionsAdapter(var transactionList: List<Gate2PayTransaction>) :
    RecyclerView.Adapter<CardTransactionsAdapter.OneItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        return OneItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mastercard_activity_one_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        holder.tvTransactionType.text = transactionList[position].merchantName
        holder.tvTransactionValue.text = transactionList[position].totalAmount.toString()
        // Keeps only the text before the first "T", so a value shaped like dayPartTtimePart shows
        // just dayPart. A value with no "T" is shown whole, and a null date leaves the view's text
        // null.
        holder.tvTransactionDate.text = transactionList[position].date?.split("T")?.get(0)
    }

    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTransactionType: TextView = view.findViewById(R.id.tv_transaction_type)
        var tvTransactionValue: TextView = view.findViewById(R.id.tv_transaction_value)
        var tvTransactionDate: TextView = view.findViewById(R.id.tv_transaction_date)
    }
}
