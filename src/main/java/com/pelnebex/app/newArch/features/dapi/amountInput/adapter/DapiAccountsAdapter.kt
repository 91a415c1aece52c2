/*
 * Lists bank accounts as rows, each with a radio button, and allows one selection at a time.
 * Clicking a row stores its account in selectedItem. The setter then redraws every row, and only
 * the row whose account equals the selection stays checked.
 */
package com.pelnebex.app.newArch.features.dapi.amountInput.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ItemDapiBankAccountBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.other.DapiBankAccount
import com.selnotix.connect.data.endpoint_models.DapiAccount

class DapiAccountsAdapter : BaseAdapter<DapiBankAccount>() {

    // <editor-fold desc="Variables">

    var selectedItem: DapiAccount? = null
        set(value) {
            field = value
            // Redraws every row rather than one, so the row that was checked before is unchecked
            // as well.
            notifyDataSetChanged()
        }

    // </editor-fold desc="Variables">

    // <editor-fold desc="Methods">

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dapi_bank_account,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        binding as ItemDapiBankAccountBinding
        // For example, short name "ABC", number "123" and currency code "AED" give "ABC - 123 -
        // AED".
        binding.title = item.shortBankName + " - " + item.account.number + " - " + item.account.currency?.code
        // Compares with ==, so DapiAccount's equals decides which row counts as selected.
        val selected = selectedItem == item.account
        val radioButton = binding.radioButton
        radioButton.isChecked = selected
        binding.setOnClickListener {
            // Goes through the selectedItem setter, which redraws the list to move the check mark.
            selectedItem = item.account
        }
    }

    // </editor-fold desc="Methods">

}
