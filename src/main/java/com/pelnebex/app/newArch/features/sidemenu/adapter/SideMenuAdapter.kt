/*
 * Binds side menu rows and styles each one by whether its SideMenuItem is a MAIN_ITEM heading or a
 * sub-entry. createBinding inflates the row layout and bind fills it. Divider visibility depends
 * on the next item and on the row's position in the list, so bind reads its neighbour through
 * getItem and itemCount. Each row's label passes its item to the onClickListener given to the
 * constructor.
 */
package com.pelnebex.app.newArch.features.sidemenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.SideMenuRowBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.features.sidemenu.view.SideMenuActivity
import com.pelnebex.app.newArch.model.SideMenuItem
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.systemDesign.views.AppTextView

class SideMenuAdapter(val onClickListener: (SideMenuItem) -> Unit) :
    BaseAdapter<SideMenuItem>() {

    ////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Abstract Usage  /////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // attachToRoot is false, so the row is returned unattached and the parent adds it itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.side_menu_row,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // Shadows the parameter. The cast holds because createBinding always inflates
        // side_menu_row.
        val binding = binding as SideMenuRowBinding
        binding.tvSideMenuLabel.text = item.title
        if (item.type == SideMenuActivity.MenuItemType.MAIN_ITEM) {
            binding.tvSideMenuLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                UtilFunctions.getCompactDrawable(
                    ActivityUtils.getTopActivity(),
                    item.img
                ), null, null, null
            )
            binding.tvSideMenuLabel.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.light_background
                )
            )
            binding.tvSideMenuLabel.textSize = 18f
            binding.tvSideMenuLabel.setStyle(AppTextView.Style.BOLD)
            binding.divider.visibility = View.GONE
        } else {
            binding.tvSideMenuLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                UtilFunctions.getCompactDrawable(
                    ActivityUtils.getTopActivity(),
                    item.img
                ), null,
                UtilFunctions.getCompactDrawable(
                    ActivityUtils.getTopActivity(),
                    R.drawable.ic_grey_vertical_arrow
                ), null
            )
            binding.tvSideMenuLabel.setBackgroundColor(
                ContextCompat.getColor(
                    ActivityUtils.getTopActivity(),
                    R.color.white
                )
            )
            binding.tvSideMenuLabel.textSize = 14f
            binding.tvSideMenuLabel.setStyle(AppTextView.Style.NORMAL)
            // A sub-entry hides its divider when a heading follows it, and the bounds check keeps
            // getItem from reading past the end. For example, in [Main A, sub1, sub2, Main B,
            // sub3], sub1 shows a divider and sub2 does not.
            if (position + 1 < itemCount && getItem(position + 1).type == SideMenuActivity.MenuItemType.MAIN_ITEM) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }

        // This runs after both branches, so the last row never shows a divider, whatever its type.
        // In the list above, sub3 hides its divider.
        if (position == itemCount - 1) {
            binding.divider.visibility = View.GONE
        }
        // A new listener is set on each bind, so a reused row reports the item it now shows.
        binding.tvSideMenuLabel.setOnClickListener {
            onClickListener(item)
        }
    }
}
