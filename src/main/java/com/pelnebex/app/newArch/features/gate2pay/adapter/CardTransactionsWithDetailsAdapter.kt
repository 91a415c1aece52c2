/*
 * Lists Gate2Pay transactions, each row with a summary line and a details section that can be
 * opened and closed. onBindViewHolder fills the summary fields (date, merchant, total) and the
 * detail fields (amount, fees, status). It then wires the arrow icon to switch the details layout
 * between GONE and VISIBLE and to swap the arrow drawable to match. The open or closed state lives
 * only in the row's views, not in transactionList, so a row scrolled away and rebound comes back
 * closed.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.entities.perpaidcards.Gate2PayTransaction

class CardTransactionsWithDetailsAdapter(var transactionList: List<Gate2PayTransaction>) :
    RecyclerView.Adapter<CardTransactionsWithDetailsAdapter.OneItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        return OneItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.one_gate2pay_transaction_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        // Same date trimming as the simpler transactions list: the text before the first "T" is
        // kept, and a null date gives null text.
        holder.tvTransactionDate.text = transactionList[position].date?.split("T")?.get(0)
        holder.tvTransactionName.text = transactionList[position].merchantName
        // totalAmount goes through toString, while amount, fees and status are assigned as they
        // come from the transaction.
        holder.tvTotalAmount.text = transactionList[position].totalAmount.toString()
        holder.tvAmount.text = transactionList[position].amount
        holder.tvFees.text = transactionList[position].fees
        holder.tvStatus.text = transactionList[position].status
        // Every bind replaces the previous listener. Each bind starts with the details closed,
        // so a recycled holder does not keep the state of the row it showed before.
        holder.llDetailsLayout.visibility = View.GONE
        holder.ivArrow.setImageResource(R.drawable.ic_blue_vertical_arrow)
        // The listener reads the layout's current visibility instead of a stored flag, so each tap
        // flips from whatever the row shows now. The pairing always holds: visible goes with the
        // down arrow, gone goes with the vertical arrow.
        holder.ivArrow.setOnClickListener {
            if (holder.llDetailsLayout.visibility == View.VISIBLE) {
                holder.llDetailsLayout.visibility = View.GONE
                holder.ivArrow.setImageResource(R.drawable.ic_blue_vertical_arrow)
            } else {
                holder.llDetailsLayout.visibility = View.VISIBLE
                holder.ivArrow.setImageResource(R.drawable.ic_blue_down_arrow)
            }
        }
    }

    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivArrow: AppCompatImageView = view.findViewById(R.id.iv_arrow)
        var tvTransactionDate: TextView = view.findViewById(R.id.tv_transaction_date)
        var tvTransactionName: TextView = view.findViewById(R.id.tv_transaction_name)
        var tvTotalAmount: TextView = view.findViewById(R.id.tv_total_amount)
        var tvAmount: TextView = view.findViewById(R.id.tv_amount)
        var tvFees: TextView = view.findViewById(R.id.tv_fees)
        var tvStatus: TextView = view.findViewById(R.id.tv_status)
        var llDetailsLayout: LinearLayoutCompat = view.findViewById(R.id.ll_transaction_details)
    }
}
