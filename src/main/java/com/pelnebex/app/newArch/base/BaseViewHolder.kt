package com.pelnebex.app.newArch.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the BaseAdapter / BasePagedListAdapter lists: keeps the row's binding.
 */
open class BaseViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
