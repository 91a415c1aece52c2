/*
 * Starts the marketplace screens: products, stores, orders, wishlist, merchant onboarding and
 * profile. Product, store and order detail screens use a shared-element scene transition on API 21
 * and later, building the Intent on the current top activity. Otherwise they fall back to a plain
 * Bundle passed to the inherited startWithBundle, with matching "id" and "is_seller" keys. Seller
 * status for a store comes from the merchant info in storageManager, and mLastClickTime keeps
 * state across calls to throttle order-detail taps.
 */
package com.pelnebex.app.newArch.managers

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Pair
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.newArch.features.marketPlace.addProduct.view.AddProductActivity
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.view.ClaimOrderActivity
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.view.MerchantAccountActivity
import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.view.MerchantProductsActivity
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.view.OrderDetailsActivity
import com.pelnebex.app.newArch.features.marketPlace.productDetails.view.ProductDetailsActivity
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.view.StoreProfileActivity
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MarketTourActivity
import com.pelnebex.app.newArch.features.marketPlace.userOrders.view.MarketOrdersActivity
import com.pelnebex.app.newArch.features.marketPlace.waittingMarket.view.WaitingMarketActivity
import com.pelnebex.app.newArch.features.marketPlace.wishList.view.MarketWishListActivity
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.ui.activities.loginRegister.LoginActivity

import java.io.Serializable

object MarketPlaceNavigationManager : BaseNavigationManager() {
    /**
     * Elapsed-realtime millisecond stamp of the last accepted order-details tap; only
     * startOrderDetailsScreen reads and writes it, and as a field of an object it lasts for the
     * life of the process.
     */
    private var mLastClickTime: Long = 0

    fun startMarketProfileScreen() =
        start(MarketProfileActivity::class.java)


    fun startWaitingMarket() = start(WaitingMarketActivity::class.java)

    /**
     * Both branches give product details "id", "requestStatus" (which may be null) and
     * "is_seller"; only the API 21+ branch animates the views passed in sharedElements.
     */
    fun startProductDetailsScreenWithAnimation(
        id: Int, requestStatus: String?,
        isSeller: Boolean, vararg sharedElements: Pair<View, String>
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intent = Intent(
                ActivityUtils.getTopActivity() as Context,
                ProductDetailsActivity::class.java
            )
            val options = ActivityOptions.makeSceneTransitionAnimation(
                ActivityUtils.getTopActivity(),
                *sharedElements
            )

            intent.putExtra("id", id)
            intent.putExtra("requestStatus", requestStatus)
            intent.putExtra("is_seller", isSeller)
            ActivityUtils.startActivity(intent, options.toBundle())
        } else {
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putString("requestStatus", requestStatus)
            bundle.putBoolean("is_seller", isSeller)
            startWithBundle(ProductDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Deep links pass only the id, so "requestStatus" and "is_seller" are absent from the Bundle.
     */
    fun startDeepLinkProductDetailsScreen(id: Int) {
        val bundle = Bundle()
        bundle.putInt("id", id)
        startWithBundle(ProductDetailsActivity::class.java, bundle)
    }

    /**
     * The "edit_add" value of "add" opens AddProductActivity with no product; the overload below
     * sends "edit" together with the product as a Parcelable.
     */
    fun startAddProductActivity() {
        val bundle = Bundle()
        bundle.putString("edit_add", "add")
        startWithBundle(AddProductActivity::class.java, bundle)
    }

    fun startAddProductActivity(product: BazaarProductItem) {
        val bundle = Bundle()
        bundle.putString("edit_add", "edit")
        bundle.putParcelable("object", product)
        startWithBundle(AddProductActivity::class.java, bundle)
    }

    fun startMyProductsActivity() =
        ActivityUtils.startActivity(MerchantProductsActivity::class.java)

    fun startBuyerOrdersScreen() {
        val bundle = Bundle()
        bundle.putBoolean("is_seller", false)
        startWithBundle(MarketOrdersActivity::class.java, bundle)
    }

    fun startSellerOrdersScreen() {
        val bundle = Bundle()
        bundle.putBoolean("is_seller", true)
        startWithBundle(MarketOrdersActivity::class.java, bundle)
    }

    /**
     * The view is animated only when sharedView is given and the API is 21 or later; otherwise the
     * plain Bundle path runs, even on newer devices.
     */
    fun startStoreDetailsScreen(id: Int, sharedView: View? = null) {
        if (null != sharedView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intent = Intent(
                ActivityUtils.getTopActivity() as Context,
                StoreProfileActivity::class.java
            )
            val options = ActivityOptions.makeSceneTransitionAnimation(
                ActivityUtils.getTopActivity(),
                sharedView,
                "item_name"
            )
            intent.putExtra("id", id)
            // The store counts as the merchant's own when its id equals the first store's id. Any
            // null in the chain makes the comparison false, and an empty stores list throws on
            // get(0). In this branch "is_seller" is written only when true.
            if (id == storageManager.getMerchantInfo()
                    ?.data
                    ?.sellerInfo
                    ?.stores?.get(0)
                    ?.id
            ) {
                intent.putExtra("is_seller", true)
            }
            ActivityUtils.startActivity(intent, options.toBundle())
        } else {
            val data = Bundle()
            data.putInt("id", id)
            // Unlike the animated branch, this one always writes "is_seller", as false when
            // merchant info is null or the store id differs.
            data.putBoolean(
                "is_seller",
                id == storageManager.getMerchantInfo()
                    ?.data
                    ?.sellerInfo
                    ?.stores?.get(0)
                    ?.id
            )
            startWithBundle(StoreProfileActivity::class.java, data)
        }
    }

    fun startMerchantAccountInfo() =
        start(MerchantAccountActivity::class.java)

    fun startMarketPlaceHomeScreen() =
        start(MarketPlaceHomeActivity::class.java)

    fun startMarketPlaceMerchantTour() =
        start(MarketTourActivity::class.java)

    /**
     * Opens the same merchant account screen with a "uri" string, which may be null, whereas
     * startMerchantAccountInfo opens it with no arguments.
     */
    fun startBecomeMerchant(link: String?) {
        val bundle = Bundle()
        bundle.putString("uri", link)
        startWithBundle(MerchantAccountActivity::class.java, bundle)
    }

    fun startLoginScreen() = start(LoginActivity::class.java, true)

    fun startWishListScreen() =
        start(MarketWishListActivity::class.java)

    fun startClaimOrderScreen(id: Int) {
        val bundle = Bundle()
        bundle.putInt("id", id)
        startWithBundle(ClaimOrderActivity::class.java, bundle)
    }

    fun startOrderDetailsScreen(
        item: BazzarOrdersItem, isSeller: Boolean,
        vararg sharedElements: Pair<View, String>
    ) {
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return
        }
        // Example: a tap is accepted at 10,000 ms; a tap at 11,500 comes 1,500 ms later and is
        // dropped, while a tap at 12,100 comes 2,100 ms later, passes and resets the stamp to
        // 12,100.
        mLastClickTime = SystemClock.elapsedRealtime()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intent = Intent(
                ActivityUtils.getTopActivity() as Context,
                OrderDetailsActivity::class.java
            )
            val options = ActivityOptions.makeSceneTransitionAnimation(
                ActivityUtils.getTopActivity(), *sharedElements
            )
            // A null order id is passed on here as a null extra, whereas the fallback branch below
            // throws on item.id!!.
            intent.putExtra("id", item.id as Serializable?)
            intent.putExtra("is_seller", isSeller)

            ActivityUtils.startActivity(intent, options.toBundle())
        } else {
            val bundle = Bundle()
            bundle.putInt("id", item.id!!)
            bundle.putBoolean("is_seller", isSeller)

            startWithBundle(OrderDetailsActivity::class.java, bundle)
        }
    }
}
