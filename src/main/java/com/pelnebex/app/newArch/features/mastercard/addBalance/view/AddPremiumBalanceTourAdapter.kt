/*
 * Supplies the two fixed tutorial pages for the premium-balance carousel, choosing each page's
 * layout by its position and binding no data.
 */
package com.pelnebex.app.newArch.features.mastercard.addBalance.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.newArch.base.BaseAdapter

class AddPremiumBalanceTourAdapter : BaseAdapter<Int>() {

    private companion object {
        const val VIEW_TYPE_STEP_1 = 0
        const val VIEW_TYPE_STEP_2 = 1

    }

    /**
     * Worked out from the constants as 1 - 0 + 1 = 2 pages.
     */
    override fun getItemCount(): Int = (VIEW_TYPE_STEP_2 - VIEW_TYPE_STEP_1 + 1)

    /**
     * The view type equals the position, so position 0 inflates the step-one layout and position 1
     * inflates the step-two layout.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val layoutRes = when (viewType) {
            VIEW_TYPE_STEP_1 -> R.layout.item_add_premium_balance_tutorial_step_one
            VIEW_TYPE_STEP_2 -> R.layout.item_add_premium_balance_tutorial_step_two
            else -> 0
        }
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutRes, parent, false)
    }

    override fun bind(binding: ViewDataBinding, position: Int) {

    }
}
