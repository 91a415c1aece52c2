/*
 * Lists DAPI transactions as rows that can expand to show details. Each bind reads the row's
 * expanded flag from a map keyed by transaction id. It then sets the details visibility, the
 * toggle text and the arrow icon from that flag. A tap on a row flips its flag and redraws the
 * whole list.
 */
package com.pelnebex.app.newArch.features.dapi.transactions.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ItemDapiTransactionBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem

class DapiTransactionsAdapter : BaseAdapter<DapiTransactionItem>() {

    /**
     * Expanded state is keyed by the transaction's id, not by adapter position, so a reloaded list
     * keeps each transaction's state. Missing keys read as false, so every row starts collapsed.
     */
    private val expandingMap = SparseBooleanArray()

    /**
     * viewType is ignored, so every row uses the single item_dapi_transaction layout, inflated
     * without attaching to the parent.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_dapi_transaction, parent, false
        )
        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val model = getItem(position)
        // The cast holds only because createBinding inflates this layout for every row.
        val dapiTransactionItem = binding as ItemDapiTransactionBinding
        dapiTransactionItem.model = model

        // Example: if id 42 has never been toggled, get returns false, so row 42 shows collapsed
        // with the down arrow.
        val expanded = expandingMap.get(model.id)
        dapiTransactionItem.layoutDetails.visibility = if (expanded) View.VISIBLE else View.GONE
        dapiTransactionItem.tvToggle.setText(if (expanded) R.string.hide_details else R.string.show_details)
        dapiTransactionItem.ivArrow.setImageResource(if (expanded) R.drawable.ic_dapi_list_arrow_up else R.drawable.ic_dapi_list_arrow_down)

        dapiTransactionItem.setOnClickListener {
            // The new state is taken from the current visibility. This matches the map because
            // bind always sets visibility from it.
            val visible = dapiTransactionItem.layoutDetails.visibility == View.VISIBLE
            expandingMap.put(model.id, !visible)
            // This rebinds every row, not just the tapped one, so each row picks up its state from
            // the map again.
            notifyDataSetChanged()
        }
    }
}
