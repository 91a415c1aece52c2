/*
 * Shows each string in an item_pick_data row and passes a tapped row's string to the callback
 * given at construction. Binding runs for each position, so a reused row gets new text and a new
 * click listener every time.
 */
package com.pelnebex.app.newArch.features.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ItemPickDataBinding
import com.pelnebex.app.newArch.base.BaseAdapter

class DataPickAdapter(internal val onItemClick : (String) -> Unit) : BaseAdapter<String>(){
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pick_data,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        getItem(position).let {
            (binding as ItemPickDataBinding).also { bind ->
                bind.textView.text = it
                // The listener captures the string rather than the position, so the caller gets
                // the tapped value even while a filtered list is shown.
                bind.root.setOnClickListener { _ ->
                    onItemClick(it)
                }
            }
        }
    }
}
