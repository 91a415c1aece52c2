/*
 * Shows market categories as cards and outlines the card at the selected position. Changing the
 * selection redraws every row, so the old outline is cleared and the new one is drawn. A click
 * stores that row's position as the selection and then sends the item's id to the callback. Row 0
 * always shows a fixed icon instead of an image loaded from a URL.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketHome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.pelnebex.app.R
import com.pelnebex.app.bindingAdapter.setUrlWithHolder
import com.pelnebex.app.databinding.ItemMarketCategoryBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem

class CategoriesAdapter(private val onItemCLick: ((id: Int) -> Unit)) :
    BaseAdapter<BazaarCategoryItem>() {
    /**
     * This holds an adapter position, not a category id, so the outline stays on the same index if
     * the list changes. Setting it rebinds every row.
     */
    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun createBinding(parent: ViewGroup, vType: Int): ViewDataBinding {
        val rootView: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_market_category,
            parent,
            false
        )
        return rootView
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Item Data
        val currentItem = getItem(position)
        binding as ItemMarketCategoryBinding
        binding.setModel(currentItem)
        // For example, with selected = 2 only the third card gets the main_text_color stroke and
        // all other cards get a transparent stroke.
        val isSelected = selected == position
        binding.cardView.strokeColor = ColorUtils.getColor(
            if (isSelected) R.color.main_text_color
            else R.color.transparent
        )
        binding.tvTitle.setTextColor(ColorUtils.getColor(R.color.main_text_color))
        // Row 0 uses a local drawable and ignores any link that item has.
        if (position == 0) {
            binding.ivMarketCategory.setImageResource(R.drawable.ic_category_all)
        }else setUrlWithHolder(binding.ivMarketCategory, currentItem.link?.link)
        binding.setOnClickListener {
            // The position is stored before the callback runs, so the highlight moves whatever the
            // callback does. The id must be non-null, or the !! throws.
            selected = position
            onItemCLick.invoke(currentItem.id!!)
        }
    }

    /**
     * This returns the highlight to row 0, the entry with the fixed icon.
     */
    fun clearSelection() {
        selected = 0
    }

}
