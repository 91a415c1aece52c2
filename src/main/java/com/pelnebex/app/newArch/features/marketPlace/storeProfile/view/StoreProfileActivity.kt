/*
 * Shows a marketplace store's profile and its paged product list. The store id and owner flag come
 * from the launching intent, and the id is passed to the Koin-injected view model. onViewAttach
 * first wires the tabs, which tint their icons and switch the products between a one-column list
 * and a two-column grid. It then subscribes to the store details and the product paging.
 * Empty-state text depends on whether the viewer owns the store and whether the store or merchant
 * is active.
 */
package com.pelnebex.app.newArch.features.marketPlace.storeProfile.view

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageButton

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityStoreProfileBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.features.marketPlace.marketHome.adapter.ProductsPageAdapter
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.viewModel.StoreProfileViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore
import com.pelnebex.app.newArch.util.views.PaginationLayout
import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoreProfileActivity :
    BaseActivity<ActivityStoreProfileBinding>() {

    /**
     * A missing "id" extra gives 0, and that 0 is still passed to the view model as the store id.
     */
    private val storeId: Int by lazy { intent.getIntExtra("id", 0) }
    private val isOwner: Boolean by lazy { intent.getBooleanExtra("is_seller", false) }

    /**
     * The lazy storeId is read only when the view model is first created, so the intent extras are
     * already available by then.
     */
    private val mViewModel: StoreProfileViewModel by viewModel { parametersOf(storeId) }


    override fun initViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }


    /**
     * The adapter is built once with toggleWishList as its item callback, so switching the layout
     * manager keeps the same adapter and items.
     */
    private val productsAdapter = ProductsPageAdapter(::toggleWishList)

    override fun getLayoutRes(): Int {
        return R.layout.activity_store_profile
    }

    override fun getToolbarTitle(): Any {
        // Owners get their own-store title and visitors get the seller-store title, both as string
        // resource ids.
        return if (isOwner) R.string.my_store_row else R.string.visit_seller_store
    }


    override fun onViewAttach() {
        super.onViewAttach()
        setUpTabs()
        subscribeUi()
    }


    private fun setUpTabs() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // SRC_IN paints the icon in second_color while keeping the icon's shape. Both tab
                // and icon are force-unwrapped, so every tab must have an icon.
                ColorUtils.getColor(R.color.second_color).apply {
                    tab!!.icon!!.setColorFilter(
                        this,
                        PorterDuff.Mode.SRC_IN
                    )
                }

                // The second tab shows the products as a grid
                changeAdapterLayout(tab!!.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ColorUtils.getColor(R.color.light_hint_text).apply {
                    tab!!.icon!!.setColorFilter(
                        this,
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * For example, tab position 1 gives a GridLayoutManager with 2 spans, and position 0 gives a
     * vertical list. The adapter's isGrid flag is set alongside so its items can match the layout.
     */
    private fun changeAdapterLayout(isGrid: Boolean) {
        mBinding.rvProducts.layoutManager =
            if (isGrid) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        productsAdapter.isGrid = isGrid
    }


    /**
     * Each call observes a fresh LiveData from the view model, tied to this activity's lifecycle.
     * On success the local flag is flipped, so false becomes true and the active heart icon is
     * shown.
     */
    private fun toggleWishList(item: BazaarProductItem, favBtn: ImageButton) {
        mViewModel.toggleWishList(item)
            .observe(this, Observer {
                when (it.status) {
                    DataResult.Status.SUCCESS -> {
                        hidePopupLoading()
                        item.isFavorite = !item.isFavorite!!
                        favBtn.setImageResource(if (item.isFavorite == true) R.drawable.ic_favorite_active else R.drawable.ic_favorite_non_active)
                    }
                    DataResult.Status.LOADING -> {
                        showPopupLoading()
                    }
                    DataResult.Status.ERROR -> {
                        showPopupError(it.error?.message)
                    }
                }
            })
    }


    /**
     * Only when isActive is false is the product area set up again, this time with no adapter and
     * a deactivated message. When isActive is true or null, the earlier setup is left untouched.
     */
    private fun subscribeUIinActiveStore(it: BazaarStore) {
        if (it.isActive == false) {
            val emptyConfiguration: PaginationLayout.EmptyConfiguration = PaginationLayout.EmptyConfiguration(
                getString(R.string.seller_store_deactived),
                null,
                null,
                R.drawable.img_empty_products)
            mBinding.plProducts.setUp(
                this,
                mViewModel.productsPaginationDataHolder,
                null,
                emptyConfiguration
            ) { }
        }
    }
    private fun subscribeUi() {
        mViewModel.mediatorStoreDetailsLiveData.observe(this,
            object : BaseMarketDataObserver<BazaarStore>() {
                override fun onError(message: String?, errorCode: Int?) {
                    showPopupError(message)
                }

                override fun onSuccess(it: BazaarStore) {
                    // The share link is always set, but the share row is shown only when
                    // productsCount is not 0. A null count also passes this check.
                    mBinding.socialView.link = it.shareable_link
                    if (it.productsCount != 0)
                        mBinding.shareLl.visibility = View.VISIBLE
                    hidePopupLoading()
                    subscribeUIinActiveStore(it)
                }

                override fun onLoading() {
                    showPopupLoading()
                }
            }
        )

        // The layout's boundary callback is handed to the product source, so reaching the list's
        // end can request more items.
        mViewModel.observeProductList(mBinding.plProducts.getBoundaryCallback())


        // Owners get the owner title, an add-item button and an image, with no subtitle. Visitors
        // get the empty-store title and a subtitle, with no button or image.
        var configuration: PaginationLayout.EmptyConfiguration = PaginationLayout.EmptyConfiguration(
            title = getString( if (isOwner) R.string.store_empty_products_placeholder_title else R.string.store_is_empty),
            subTitle = if (isOwner) null else getString(R.string.store_empty_products_placeholder_part_subtitle),
            actionBtnTxt = if (isOwner) getString(R.string.add_item) else null,
            img = if (isOwner) R.drawable.img_empty_products else null,
            onActionClick = {
                MarketPlaceNavigationManager.startAddProductActivity()
            }
        )
        // An owner whose stored merchant info reports inactive sees the deactivated message
        // instead. Null merchant info keeps the configuration above.
        if (isOwner && storageManager.getMerchantInfo()?.isActive == false)
            configuration = PaginationLayout.EmptyConfiguration(
                getString(R.string.seller_store_deactived),
                null,
                null,
                R.drawable.img_empty_products)



        mBinding.plProducts.setUp(
            this,
            mViewModel.productsPaginationDataHolder,
            productsAdapter,
            configuration
        ) {
            // This lambda is given to the pagination layout and reloads the products whenever the
            // layout invokes it.
            mViewModel.reloadProducts()
        }
    }
}
