/*
 * Binds marketplace product rows for a wish list, each backed by a BazaarProductItem taken from
 * BaseAdapter's getItem. createBinding inflates the row, and bind then sets up four things for
 * that position: the data-binding model, navigation to product details with shared element
 * transitions, the favourite button and the product image. Favourite handling is left entirely to
 * the onFavClick lambda passed in by the owner.
 */
package com.pelnebex.app.newArch.features.marketPlace.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelnebex.app.R
import com.pelnebex.app.bindingAdapter.setUrlWithHolder
import com.pelnebex.app.databinding.ItemMarketPlaceProductBinding
import com.pelnebex.app.newArch.base.BaseAdapter
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

/**
 * onFavClick receives the item whose favourite button was tapped; this adapter changes no list
 * state itself.
 */
class WishListAdapter(
    val onFavClick: (BazaarProductItem) -> Unit
) : BaseAdapter<BazaarProductItem>() {

    /**
     * Inflates with attachToRoot set to false, so the view comes back unattached to parent.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ItemMarketPlaceProductBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_market_place_product,
            parent,
            false
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // The cast holds because createBinding always inflates ItemMarketPlaceProductBinding.
        val binding = binding as ItemMarketPlaceProductBinding

        binding.model = item

        // Shared element transitions for the product details screen
        val sharedView = arrayOf(
            android.util.Pair<View, String>(
                binding.imageView,
                "item_images"
            ), android.util.Pair<View, String>(
                binding.itemName,
                "item_name"
            ), android.util.Pair<View, String>(
                binding.itemPrice,
                "item_price"
            ),
            android.util.Pair<View, String>(binding.btnFav, "item_fav"),
            android.util.Pair<View, String>(
                binding.itemDate,
                "item_date"
            ), android.util.Pair<View, String>(
                binding.itemPriceTitle,
                "item_price_title"
            ), android.util.Pair<View, String>(binding.itemCat, "item_cat")
        )

        // The view and transition-name pairs are spread into the navigation call as varargs.
        // item.id is asserted non-null only when the click happens, so a null id throws at that
        // point.
        binding.setOnClickListener {
            MarketPlaceNavigationManager.startProductDetailsScreenWithAnimation(
                item.id!!,
                null,
                false,
                *sharedView
            )
        }

        binding.btnFav.setOnClickListener {
            onFavClick(item)
        }

        // first() throws on an empty links list, and the catch then loads null, which is the same
        // call a null links list already makes through the safe calls.
        try {
            setUrlWithHolder(binding.imageView, item.links?.first()?.link)
        } catch (e: Exception) {
            setUrlWithHolder(binding.imageView, null)
        }

    }
}
