/*
 * Lists the picked claim images as Glide thumbnails, followed by one fixed cell that triggers
 * onAddClick. Positions before the last map to base adapter items, and the last position is always
 * the pick cell. An empty list therefore shows only the pick cell.
 */
package com.pelnebex.app.newArch.features.marketPlace.claimOrder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ItemClaimOrderImageBinding
import com.pelnebex.app.newArch.base.BaseAdapter

import java.io.File

class SelectImagesAdapter(
    private val onAddClick: () -> Unit
) : BaseAdapter<File>() {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val layoutId = if (viewType == TYPE_ITEM) R.layout.item_claim_order_image
        else R.layout.item_image_pick
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        if (getItemViewType(position) == TYPE_ITEM) {
            // The cast holds because createBinding inflates item_claim_order_image whenever the
            // view type is TYPE_ITEM.
            binding as ItemClaimOrderImageBinding
            Glide.with(binding.root.context).load(getItem(position)).thumbnail(0.3f)
                .into(binding.imageView)
        } else {
            binding.root.setOnClickListener {
                onAddClick()
            }
        }
    }

    // The last slot is the pick button
    override fun getItemViewType(position: Int): Int {
        // This uses the overridden itemCount: with two files the count is 3, so positions 0 and 1
        // are images and position 2 is the pick cell.
        return if (position == itemCount - 1)
            TYPE_PICK
        else
            TYPE_ITEM
    }

    override fun getItemCount() = super.getItemCount() + 1


    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_PICK = 2
    }
}
