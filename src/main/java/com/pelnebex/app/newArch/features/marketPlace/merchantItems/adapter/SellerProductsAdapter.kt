/*
 * Binds paged seller products into the market product item layout, one row per item. Each bind
 * sets the item and a click listener through data-binding variables, hides the favorite button,
 * shows the status label and loads the first image link. A click opens product details with a
 * shared-element animation over five views. The item status is passed along only when it is
 * pending or rejected.
 */
package com.pelnebex.app.newArch.features.marketPlace.merchantItems.adapter

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.bindingAdapter.setUrlWithHolder
import com.pelnebex.app.newArch.base.BasePagedListAdapter
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

class SellerProductsAdapter : BasePagedListAdapter() {


    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_market_place_product,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        // Fails with an exception if the item at this position is null or is not a
        // BazaarProductItem.
        val item = getItem(position) as BazaarProductItem
        // data binding variable id of the product item
        binding.setVariable(2, item)

        // Views are looked up again on every bind, and these same references become the
        // shared-element views for the click animation.
        val imageView = binding.root.findViewById<ImageView>(R.id.image_view)
        val itemName = binding.root.findViewById<TextView>(R.id.item_name)
        val itemPrice = binding.root.findViewById<TextView>(R.id.item_price)
        val itemDate = binding.root.findViewById<TextView>(R.id.item_date)
        val itemPriceTitle = binding.root.findViewById<TextView>(R.id.item_price_title)

        // data binding variable id of the click listener
        binding.setVariable(3, object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each view is paired with a name string that travels with it to the details
                // screen animation.
                val pairs = arrayOf(
                    Pair<View, String>(imageView, "item_images"),
                    Pair<View, String>(itemName, "item_name"),
                    Pair<View, String>(itemPrice, "item_price"),
                    Pair<View, String>(itemDate, "item_date"),
                    Pair<View, String>(itemPriceTitle, "item_price_title"))
                // A null status or any other value fails this check, so the details screen then
                // opens with a null status.
                if (arrayOf("pending", "rejected")
                        .contains(item.status)
                ) {
                    MarketPlaceNavigationManager.startProductDetailsScreenWithAnimation(
                        item.id!!,
                        item.status, true,
                        *pairs
                    )
                } else {
                    MarketPlaceNavigationManager.startProductDetailsScreenWithAnimation(
                        item.id!!,
                        null, true,
                        *pairs
                    )
                }

                LogUtils.e("ID " + item.id)
            }
        })

        val favBtn = binding.root.findViewById<ImageButton>(R.id.btn_fav)
        favBtn.visibility = View.GONE

        val tvStatus = binding.root.findViewById<TextView>(R.id.tv_item_status)
        tvStatus.visibility = View.VISIBLE
        // first() throws on an empty links list, and the catch then passes null instead. Null
        // links pass null without throwing.
        try {
            setUrlWithHolder(imageView, item.links?.first()?.link)
        } catch (e: Exception) {
            setUrlWithHolder(imageView, null)
        }
    }
}
