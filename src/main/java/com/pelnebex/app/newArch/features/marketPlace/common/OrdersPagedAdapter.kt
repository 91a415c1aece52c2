/*
 * Renders marketplace order rows for either the seller side or the buyer side, chosen once by
 * isSeller. For each row, bind fills the layout from the order and derives a status label and
 * color from the status string. It also wires a row click that opens order details with
 * shared-element transitions. Depending on side and status it shows up to two action buttons, and
 * their clicks pass the order and a requested next status to onStatusChangeClick. The adapter
 * itself changes no order data.
 */
package com.pelnebex.app.newArch.features.marketPlace.common

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ColorUtils
import com.pelnebex.app.R
import com.pelnebex.app.bindingAdapter.setUrlWithHolder
import com.pelnebex.app.databinding.ItemMarketPlaceOrderBinding
import com.pelnebex.app.newArch.base.BasePagedListAdapter
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.util.StringsUtils

/**
 * The callback receives the tapped order and a status string such as "processing", "delivered",
 * "completed", "cancelled" or "not_yet".
 */
class OrdersPagedAdapter(val isSeller: Boolean, private val onStatusChangeClick: (BazzarOrdersItem, String) -> Unit) : BasePagedListAdapter() {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = DataBindingUtil.inflate<ItemMarketPlaceOrderBinding>(
            LayoutInflater.from(parent.context), R.layout.item_market_place_order, parent, false)

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Every item in the list must be a BazzarOrdersItem; any other type fails this cast.
        val item = getItem(position) as BazzarOrdersItem
        binding as ItemMarketPlaceOrderBinding
        binding.setModel(item)
        binding.tvStatus.setText(getProperStatusTxtRes(item))
        binding.tvStatus.setTextColor(ColorUtils.getColor(getAppropriateStatusColor(item.status)))
        binding.setOnClickListener( {
            // Each pair names a transition target, so the details screen must use the same four
            // names for the shared-element animation to match.
            MarketPlaceNavigationManager.startOrderDetailsScreen(item, isSeller, *arrayOf(Pair(binding.itemImages as View, "item_images"), Pair(binding.itemName as View, "item_name"), Pair(binding.itemPrice as View, "item_price"), Pair(binding.itemPriceTitle as View, "item_price_title")))
        })
        // Both buttons are hidden first because a binding can carry buttons left visible by an
        // earlier order. Only the status handlers below make them visible again.
        binding.btnAction1.visibility = View.GONE
        binding.btnAction2.visibility = View.GONE
        // Sellers get Accept and Reject on "paid", and Delivered and Reject on "processing". Any
        // other seller status shows no buttons.
        if (isSeller) {
            when (item.status) {
                "processing" -> {
                    handleArtistProcessing(binding, item)
                }
                "paid" -> {
                    handleArtistPaid(binding, item)
                }
            }

        } else {
            // Buyers can cancel while the order is "pending" or "paid", and confirm or dispute
            // receipt once it is "delivered". Any other buyer status shows no buttons.
            when (item.status) {
                "pending", "paid" -> {
                    handleUserPending(binding, item)
                }
                "delivered" -> {
                    handleUserDelivered(binding, item)
                }
            }
        }
        // first() throws on an empty link list; fall back to the placeholder image
        try {
            setUrlWithHolder(binding.itemImages, item.productDetails?.links?.first()?.link)
        }
        catch (e:Exception){
            setUrlWithHolder(binding.itemImages, null)
        }


    }

    @ColorRes
    private fun getAppropriateStatusColor(status: String?): Int = when (status) {
        "processing" -> R.color.agree
        "delivered" -> R.color.agree
        "completed" -> R.color.agree
        "claimed" -> R.color.alert
        "cancelled" -> R.color.alert
        else -> R.color.main_text_color
    }

    /**
     * Returns a localized label for known statuses. Otherwise it returns the raw status, so
     * "shipped" shows as "shipped" and a null status yields null.
     */
    private fun getProperStatusTxtRes(item: BazzarOrdersItem): String? {
        var strId: Int? = null
        when (item.status) {
            "paid" -> {
                strId = R.string.market_order_status_new_order
            }
            "delivered" -> {
                strId = if (isSeller) R.string.market_order_status_in_delivered_by_buyer else R.string.market_order_status_in_delivered_by_seller
            }
            "completed" -> {
                strId = if (isSeller) R.string.market_order_status_completed_seller else R.string.recieved
            }
            "cancelled" -> {
                // The label depends on who cancelled compared with the viewer. A seller viewing an
                // order cancelled by "buyer" sees the buyer-cancelled text. Every other case,
                // including a null actionTakenByUserType, uses the generic text.
                strId =
                        when {
                            isSeller && item.actionTakenByUserType == "buyer" -> R.string.market_order_status_in_canceled_buyer
                            !isSeller && item.actionTakenByUserType == "seller" -> R.string.market_order_status_in_canceled_seller
                            else -> R.string.market_order_status_in_canceled_owner
                        }
            }
            "claimed" -> {
                strId = if (isSeller) R.string.market_order_status_not_received_seller else R.string.market_order_status_not_received_buyer

            }
            "processing" -> {
                strId = R.string.market_order_status_in_progress

            }
        }
        return if (strId != null) StringsUtils.getString(strId) else item.status
    }

    /**
     * Buyer view of a delivered order: the first button requests "completed" and the second
     * reports "not_yet".
     */
    private fun handleUserDelivered(binding: ItemMarketPlaceOrderBinding, item: BazzarOrdersItem) {
        binding.btnAction1.visibility = View.VISIBLE
        binding.btnAction2.visibility = View.VISIBLE
        binding.btnAction1.text = StringsUtils.getString(R.string.recieved)
        binding.btnAction2.text = StringsUtils.getString(R.string.not_delivered_yest)
        binding.btnAction1.setBackgroundResource(R.drawable.view_shape_green_rounded_5)
        binding.btnAction2.setBackgroundResource(R.drawable.view_shape_red_rounded_5)
        // Each bind sets a new listener, which replaces the old one, so the click always refers to
        // the order now shown.
        binding.btnAction1.setOnClickListener {
            onStatusChangeClick(item, "completed")
        }

        binding.btnAction2.setOnClickListener {
            onStatusChangeClick(item, "not_yet")
        }
    }

    /**
     * Only one button is used here, so btnAction2 stays hidden from the reset in bind.
     */
    private fun handleUserPending(binding: ItemMarketPlaceOrderBinding, item: BazzarOrdersItem) {
        binding.btnAction1.visibility = View.VISIBLE
        binding.btnAction1.text = StringsUtils.getString(R.string.cancel)
        binding.btnAction1.setBackgroundResource(R.drawable.view_shape_red_rounded_5)
        binding.btnAction1.setOnClickListener {
            onStatusChangeClick(item, "cancelled")
        }
    }

    /**
     * Seller view of an order in progress: the first button moves it to "delivered" and the second
     * requests "cancelled".
     */
    private fun handleArtistProcessing(binding: ItemMarketPlaceOrderBinding, item: BazzarOrdersItem) {
        binding.btnAction1.visibility = View.VISIBLE
        binding.btnAction2.visibility = View.VISIBLE
        binding.btnAction1.text = StringsUtils.getString(R.string.delivered)
        binding.btnAction2.text = StringsUtils.getString(R.string.reject)
        binding.btnAction1.setBackgroundResource(R.drawable.view_shape_green_rounded_5)
        binding.btnAction2.setBackgroundResource(R.drawable.view_shape_red_rounded_5)

        binding.btnAction1.setOnClickListener {
            onStatusChangeClick(item, "delivered")
        }
        binding.btnAction2.setOnClickListener {
            onStatusChangeClick(item, "cancelled")
        }
    }

    /**
     * Seller view of a new paid order: accepting requests "processing" and rejecting requests
     * "cancelled".
     */
    private fun handleArtistPaid(binding: ItemMarketPlaceOrderBinding, item: BazzarOrdersItem) {
        binding.btnAction1.visibility = View.VISIBLE
        binding.btnAction2.visibility = View.VISIBLE
        binding.btnAction1.text = StringsUtils.getString(R.string.accept)
        binding.btnAction2.text = StringsUtils.getString(R.string.reject)
        binding.btnAction1.setBackgroundResource(R.drawable.view_shape_green_rounded_5)
        binding.btnAction2.setBackgroundResource(R.drawable.view_shape_red_rounded_5)
        binding.btnAction1.setOnClickListener {
            onStatusChangeClick(item, "processing")
        }

        binding.btnAction2.setOnClickListener {
            onStatusChangeClick(item, "cancelled")
        }
    }
}
