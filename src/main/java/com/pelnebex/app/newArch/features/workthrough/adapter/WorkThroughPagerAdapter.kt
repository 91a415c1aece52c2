/*
 * Supplies the walkthrough pager with one inflated page per item and fills that page's image,
 * title and description from the item at its position. BaseAdapter holds the submitted list that
 * getItem reads and decides when createBinding and bind are called.
 */
package com.pelnebex.app.newArch.features.workthrough.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.databinding.WorkthroughItemLayoutBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.WorkThroughItem

class WorkThroughPagerAdapter : BaseAdapter<WorkThroughItem>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.workthrough_item_layout, parent, false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // The cast holds because createBinding only ever inflates workthrough_item_layout.
        val mBinding = binding as WorkthroughItemLayoutBinding
        mBinding.ivWorkThroughImg.setImageResource(item.img)
        mBinding.tvWorkThroughTitle.text = item.title
        mBinding.tvWorkThroughDesc.text = item.desc
    }
}
