/*
 * Shows each document's English title as one row and passes the index of the tapped row to the
 * caller's callback.
 */
package com.pelnebex.app.newArch.features.gate2pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelnebex.app.R
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.Gate2PayDocuments

/**
 * oldDocsList is a public var, and assigning a new list does not redraw anything by itself. The
 * RecyclerView only picks up the change after the adapter is notified, for example through
 * notifyDataSetChanged.
 */
class OldKycDocsAdpater(
    var oldDocsList: List<Gate2PayDocuments>,
    private val onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<OldKycDocsAdpater.OneItemViewHolder>() {

    class OneItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvOldDocName: TextView = view.findViewById(R.id.tv_old_doc_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_docs_item_cc, parent, false)
        return OneItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return oldDocsList.size
    }

    /**
     * The listener is replaced on each bind, so a recycled holder reports the position it was most
     * recently bound to.
     */
    override fun onBindViewHolder(holder: OneItemViewHolder, position: Int) {
        holder.tvOldDocName.text = oldDocsList[position].title_en
        holder.itemView.setOnClickListener {
            onItemClicked.invoke(position)
        }
    }
}
