/*
 * Shows marketplace categories above a paged product list and lets the user narrow products by
 * search query, by tapping a category, or with a result from the filter screen. Each path first
 * resets the other paths' UI state, then passes a fresh FilterProductsRequest to the view model's
 * updateProductsFilter. onViewAttach wires tabs, lists, observers and search in that order, and
 * subscribeUi reads the empty-state configuration that setupRvs sets first. Tabs switch the
 * product list between one column and a two-column grid. Wishlist toggles observe their own
 * LiveData and flip the item's flag locally on success.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketHome.view

import android.content.Intent
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketPlaceHomeBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.data.Constants
import com.pelnebex.app.newArch.features.marketPlace.filterProducts.view.FilterProductsActivity
import com.pelnebex.app.newArch.features.marketPlace.marketHome.adapter.CategoriesAdapter
import com.pelnebex.app.newArch.features.marketPlace.marketHome.adapter.ProductsPageAdapter
import com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.util.views.PaginationLayout
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketPlaceHomeActivity : BaseActivity<ActivityMarketPlaceHomeBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_market_place_home
    }

    private val mViewModel: MarketPlaceHomeViewModel by viewModel()

    /**
     * Setting the lifecycle owner lets LiveData bound in the layout update the views while this
     * activity is active.
     */
    override fun initViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun getToolbarTitle(): Any? {
        return R.string.market
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpTabs()
        setupRvs()
        subscribeUi()
        setupSearchView()

        // The chosen filter comes back through onActivityResult, matched by REQUEST_CODE_FILTER.
        mBinding.btnFilter.setOnClickListener {
            startActivityForResult(
                Intent(this, FilterProductsActivity::class.java),
                REQUEST_CODE_FILTER
            )
        }

        // Hides this button, clears the category highlight and sends a default-constructed
        // request, which replaces whatever filter was active.
        mBinding.btnClearFilter.setOnClickListener {
            toggleFilterMode(false)
            categoriesAdapter.clearSelection()
            mViewModel.updateProductsFilter(FilterProductsRequest())
        }
    }


    override fun onViewRefresh() {
        super.onViewRefresh()
        mViewModel.reloadProducts()
    }

    private fun setupSearchView() {
        // A submitted query builds a request holding only the query, so any category or
        // filter-screen choice is dropped along with its highlight and the clear-filter button.
        mBinding.inputSearch.setOnQuerySubmitListener {
            toggleSearchMode(true)
            toggleFilterMode(false)
            categoriesAdapter.clearSelection()
            KeyboardUtils.hideSoftInput(this)
            mViewModel.updateProductsFilter(
                FilterProductsRequest(
                    query = it
                )
            )

        }
    }

    private var isSearch = false

    /**
     * Swaps the empty-state text so an empty result reads as "no search matches" in search mode
     * and as "no market products" otherwise. Both cases use the same image.
     */
    private fun setSearch(search: Boolean) {
        isSearch = search
        mBinding.plProducts.emptyConfiguration = (
            if (search)
                PaginationLayout.EmptyConfiguration(
                    getString(R.string.search_products_empty_message),
                    img = R.drawable.img_empty_products
                )
            else
                PaginationLayout.EmptyConfiguration(
                    getString(R.string.market_products_empty_message),
                    img = R.drawable.img_empty_products
                )
        )
    }

    /**
     * Leaving search mode also clears the typed text, so a stale query is not shown while a
     * category or filter result is listed. Entering search mode keeps the text.
     */
    private fun toggleSearchMode(search: Boolean) {
        setSearch(search)
        if (!search)
            mBinding.inputSearch.setText("")
    }

    private fun setUpTabs() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // SRC_IN tints only the icon's drawn shape, turning a deselected tab's icon the hint
            // color.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab!!.icon!!.setColorFilter(
                    ColorUtils.getColor(R.color.light_hint_text),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Position 1 switches to the grid, and every other position goes back to the
            // single-column list.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab!!.icon!!.setColorFilter(
                    ColorUtils.getColor(R.color.second_color),
                    PorterDuff.Mode.SRC_IN
                )
                // The second tab shows the products as a grid
                changeAdapterLayout(tab.position == 1)

            }
        })
    }

    /**
     * The callback receives a category id and filters by that id alone, clearing the search text
     * and hiding the clear-filter button.
     */
    private val categoriesAdapter = CategoriesAdapter {
        toggleSearchMode(false)
        toggleFilterMode(false)
        mViewModel.updateProductsFilter(FilterProductsRequest(catId = it))
    }

    companion object {
        private const val REQUEST_CODE_FILTER = 5
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data for this request code is handled, so a cancelled
        // filter screen leaves the current products as they are.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_FILTER
        ) {
            toggleSearchMode(false)
            toggleFilterMode(true)
            data.let {
                val filterProductsRequest = it.getParcelableExtra<FilterProductsRequest>("object")!!

                // Looks up the filter's catId in the adapter list to highlight it. If no item
                // matches (-1), index 0 is selected, which is the "all" item that subscribeUi puts
                // first.
                val index =
                    categoriesAdapter.currentList.indexOfFirst { item -> item.id == filterProductsRequest.catId }

                categoriesAdapter.selected = if (index != -1) index else 0
                // Scrolls the category row so the highlighted item is on screen.
                mBinding.rvCategories.scrollToPosition(categoriesAdapter.selected)

                mViewModel.updateProductsFilter(filterProductsRequest)

            }
        }
    }

    private fun toggleFilterMode(visible: Boolean) {
        // The clear-filter button is shown only after a filter-screen result, and every other
        // filtering path hides it.
        mBinding.btnClearFilter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The grid uses a span of 2. The adapter's isGrid flag is kept in step with the layout manager
     * that is set here.
     */
    private fun changeAdapterLayout(isGrid: Boolean) {
        mBinding.rvProducts.layoutManager =
            if (isGrid) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        productsAdapter.isGrid = isGrid
    }


    private fun setupRvs() {
        // The initial empty state matches setSearch(false), and subscribeUi passes this
        // configuration to the pagination layout.
        mBinding.plProducts.emptyConfiguration = (
            PaginationLayout.EmptyConfiguration(
                getString(R.string.market_products_empty_message),
                img = R.drawable.img_empty_products
            )
        )

        mBinding.rvCategories.adapter = categoriesAdapter
    }

    private val productsAdapter = ProductsPageAdapter { item, btnFavorite ->
        toggleWishList(item, btnFavorite)
    }

    private fun toggleWishList(item: BazaarProductItem, btnFavorite: ImageButton) {
        // Each toggle observes a new LiveData from the view model, and the result is applied to
        // this item and its own button.
        mViewModel.toggleWishList(item).observe(this,
            object : BaseMarketDataObserver<ToggleWishListResponse>() {
                override fun onLoading() {
                    showPopupLoading()

                }

                override fun onError(message: String?, mCode: Int?) {
                    showPopupError(message)
                }

                // The local flag is flipped only after the server call succeeds. For example,
                // false becomes true and the active icon is shown. The !! means isFavorite must
                // already be set.
                override fun onSuccess(mData: ToggleWishListResponse) {
                    hidePopupLoading()
                    item.isFavorite = !item.isFavorite!!
                    btnFavorite.setImageResource(if (item.isFavorite == true) R.drawable.ic_favorite_active else R.drawable.ic_favorite_non_active)

                }
            })
    }

    private fun subscribeUi() {
        mViewModel.categoriesLiveData.observe(this, object : BaseMarketDataObserver<List<BazaarCategoryItem?>>() {
            override fun onSuccess(mData: List<BazaarCategoryItem?>) {
                hidePopupLoading()

                // An empty list leaves the adapter unchanged. Otherwise the "all" item is inserted
                // at index 0, so every server category sits one place later, with the server's
                // first category at adapter index 1.
                if (mData.isNotEmpty())
                    categoriesAdapter.submitList(mData.toMutableList().apply {
                        this.add(0, Constants.getCategoryItemAll())
                    })

            }

            override fun onError(message: String?, mCode: Int?) {
                showPopupError(message)
            }

            override fun onLoading() {
                showPopupLoading()

            }
        })

        // Gives the view model the layout's boundary callback before the layout is bound to the
        // view model's pagination data holder and the products adapter.
        mViewModel.observeProductsList(mBinding.plProducts.getBoundaryCallback())
        mBinding.plProducts.setUp(
            this,
            mViewModel.productsPaginationDataHolder,
            productsAdapter,
            mBinding.plProducts.emptyConfiguration
        ) {
            // Retry action of the pagination layout, which reloads the products with the current
            // filter state held by the view model.
            mViewModel.reloadProducts()
        }

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_market_home, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the profile item is handled here. Any other item falls through to the base class.
        if (item.itemId == R.id.item_market_profile) {
            openMarketProfile()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openMarketProfile() {
        MarketPlaceNavigationManager.startMarketProfileScreen()
    }
}
