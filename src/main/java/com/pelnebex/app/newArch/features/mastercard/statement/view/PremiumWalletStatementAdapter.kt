/*
 * Binds wallet statement items into account-statement rows for a list. Each row shows the item's
 * description and its id in a placeholder string. The amount is colored by the item's type, and
 * the merchant label is fixed. The date is reformatted from the API format into the current
 * locale.
 */
package com.pelnebex.app.newArch.features.mastercard.statement.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.AdapterAccStatementRowBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementItem
import com.pelnebex.app.newArch.util.DateTimeUtil
import com.pelnebex.app.utility.LanguageHelper

import java.text.SimpleDateFormat

class PremiumWalletStatementAdapter : BaseAdapter<PremiumWalletStatementItem>() {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_acc_statement_row,
            parent,
            false
        )
    }

    /**
     * The cast holds only because createBinding always inflates the layout whose binding class is
     * AdapterAccStatementRowBinding.
     */
    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        (binding as AdapterAccStatementRowBinding).apply {

            tvAdapterAccStatementTranDesc.text = item.description
            tvAdapterAccStatementTranId.text =
                StringUtils.getString(R.string.transaction_id_placeholder, item.id)
            tvAdapterAccStatementTranAmount.text = item.amount

            // Only the exact lowercase value credit turns the amount green; any other type,
            // including null or Credit, shows red.
            when {
                item.type == "credit" -> tvAdapterAccStatementTranAmount.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.green
                    )
                )
                else -> tvAdapterAccStatementTranAmount.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.red
                    )
                )
            }


            // Every row gets the same merchant label, whatever the item holds.
            tvAdapterAccStatementTranMerchant.setText(R.string.item_wallet_statement_merchant_pelnebex)
            tvAdapterAccStatementTranDate.text = item.eventTime.toReadableDate()


        }
    }

    /**
     * A null or empty input returns an empty string before any parsing. Otherwise DateTimeUtil
     * parses the value, and it is printed as day-month-year with the month abbreviated in the
     * current app locale. A null parse result throws at the non-null assertion.
     */
    private fun String?.toReadableDate(): String {
        if (this.isNullOrEmpty())
            return ""

        val format = SimpleDateFormat("dd-MMM-yyyy", LanguageHelper.getCurrentLocale())
        return format.format(DateTimeUtil.fromApiDateTimeToDate(this)!!)
    }
}
