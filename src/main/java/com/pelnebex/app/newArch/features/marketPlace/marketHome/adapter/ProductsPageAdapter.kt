/*
 * Binds paged marketplace products in either list or grid layout, depending on isGrid. Each bind
 * fades the row in, sets the item and a click listener through data-binding variable ids, and
 * loads the first image. A row click opens product details and passes views paired with names for
 * the animated transition. The favourite button shows a login dialog to guests and calls
 * onFavClick for everyone else. The session and storage managers are injected through Koin.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketHome.adapter

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.bindingAdapter.setUrlWithHolder
import com.pelnebex.app.newArch.base.BasePagedListAdapter
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.util.CommonDialogs
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductsPageAdapter(
    val onFavClick: ((item: BazaarProductItem, imgFav: ImageButton) -> Unit)
) : BasePagedListAdapter(), KoinComponent {
    private val sessionManager: SessionManager by inject()
    private val storageManager: StorageManager by inject()

    companion object {
        private const val VIEW_NORMAL = 1
        private const val ViewGrid = 2
    }

    /**
     * Every position gets the same view type, so switching this rebinds all rows with the other
     * layout.
     */
    var isGrid = false
        set(value) {
            field = value
            notifyDataSetChanged()

        }

    /**
     * View type 2 inflates the grid layout and any other value inflates the list layout.
     */
    override fun createBinding(parent: ViewGroup, vtype: Int): ViewDataBinding {
        val rootView: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            if (vtype == ViewGrid) R.layout.item_market_place_product_grid
            else R.layout.item_market_place_product,
            parent,
            false
        )
        return rootView
    }

    override fun getItemViewType(position: Int): Int {
        return if (isGrid) ViewGrid else VIEW_NORMAL
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        // The 1000 ms fade runs on every bind, including rebinds while scrolling.
        setAnimation(binding.root)
        // Null items in the paged list are skipped and nothing is bound for them.
        val currentItem = getItem(position) as BazaarProductItem?
        if (currentItem != null) {
            // data-binding variable id of the item
            binding.setVariable(2, currentItem)
            // A missing store seller id never counts as a match.
            val isSeller = (currentItem.store?.sellerId != null && currentItem.store?.sellerId
                    == storageManager.getMerchantInfo()?.data?.sellerInfo?.id)

            // The views are found by id because the binding is untyped and both layouts use these
            // ids.
            val imgView = binding.root.findViewById<ImageView>(R.id.image_view)
            val itemName = binding.root.findViewById<TextView>(R.id.item_name)
            val itemPrice = binding.root.findViewById<TextView>(R.id.item_price)
            val imgFav = binding.root.findViewById<AppCompatImageButton>(R.id.btn_fav)
            val itemDate = binding.root.findViewById<TextView>(R.id.item_date)
            val priceTitle = binding.root.findViewById<TextView>(R.id.item_price_title)
            val itemCat = binding.root.findViewById<TextView>(R.id.item_cat)

            // data-binding variable id of the item click listener
            binding.setVariable(3, View.OnClickListener {
                // Each view is paired with the name handed to the animated start of the details
                // screen.
                val pairs = arrayOf(
                    Pair(imgView as View, "item_images"),
                    Pair(itemName as View, "item_name"),
                    Pair(itemPrice as View, "item_price"),
                    Pair(imgFav as View, "item_fav"),
                    Pair(itemDate as View, "item_date"),
                    Pair(priceTitle as View, "item_price_title"),
                    Pair(itemCat as View, "item_cat")
                )

                // The id must be non-null, or the !! throws when the row is clicked.
                MarketPlaceNavigationManager.startProductDetailsScreenWithAnimation(
                    currentItem.id!!,
                    null,
                    isSeller,
                    *pairs
                )
            })

            // Item Images
            try {
                // If links is empty, first() throws NoSuchElementException, and the catch then
                // loads the placeholder with a null URL.
                setUrlWithHolder(imgView, currentItem.links?.first()?.link)
            } catch (e: Exception) {
                setUrlWithHolder(imgView, null)
            }

            imgFav.setOnClickListener {
                // Guest status is checked when the button is clicked, not when the row is bound.
                if (sessionManager.isGuest()) {
                    // The cast throws if the top activity is not an AppCompatActivity.
                    CommonDialogs.showGuestLoginDialog(ActivityUtils.getTopActivity() as AppCompatActivity)
                } else {
                    onFavClick.invoke(currentItem, imgFav)
                }
            }
            // For guests the icon is not set here.
            if (sessionManager.isGuest().not()) {
                imgFav.setImageResource(
                    if (currentItem.isFavorite == true) R.drawable.ic_favorite_active
                    else R.drawable.ic_favorite_non_active
                )
            }

        }
    }

    private fun setAnimation(viewToAnimate: View) {
        YoYo.with(Techniques.FadeIn)
            .duration(1000)
            .playOn(viewToAnimate);
    }
}
