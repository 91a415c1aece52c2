/*
 * Recycler adapter for the country selection screen that inflates item_dapi_country for each row
 * and binds each beneficiary item together with a click listener. A click first stores the item as
 * the selected beneficiary in storageManager and only then runs onItemClick, so whatever the
 * callback starts runs after the choice has been saved.
 */
package com.pelnebex.app.newArch.features.dapi.selectCountry.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pelnebex.app.R
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.apiResponse.dapi.PELNEBEXBeneficiaryItem

class DapiCountriesAdapter(private val onItemClick: () -> Unit) : BaseAdapter<PELNEBEXBeneficiaryItem>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // The row is not attached to parent here because the RecyclerView attaches it itself.
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_dapi_country,
            parent,
            false
        )
    }

    override fun bind(
        binding: ViewDataBinding,
        position: Int
    ) {
        val item = getItem(position)
        // Data binding variable ids for the item and its click handler
        binding.setVariable(2, item)
        binding.setVariable(3, View.OnClickListener {
            // This must run before onItemClick so the selection is already stored when the
            // follow-up action begins.
            storageManager.setDapiSelectedBeneficiary(item)
            onItemClick()
        })
    }
}
