/*
 * Shows the seller's own products as a paged list that can be filtered by status tabs.
 * onViewAttach builds the tabs first and then wires the list, in that order. Selecting a tab turns
 * its position into a status string and hands it to MerchantProductsViewModel.updateFilter.
 * subscribeUi asks the view model to build its pagination holder from the list view's boundary
 * callback, then binds that holder, the adapter, an empty-state screen and a reload action to the
 * PaginationLayout.
 */
package com.pelnebex.app.newArch.features.marketPlace.merchantItems.view

import androidx.annotation.StringRes
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityProductsMerchantBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.adapter.SellerProductsAdapter
import com.pelnebex.app.newArch.features.marketPlace.merchantItems.viewModel.MerchantProductsViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.util.views.PaginationLayout
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantProductsActivity : BaseActivity<ActivityProductsMerchantBinding>() {

    private val mViewModel: MerchantProductsViewModel by viewModel()

    private val ordersPageAdapter = SellerProductsAdapter()

    override fun getToolbarTitle(): Any {
        return R.string.my_items
    }

    override fun initViewModel() {
    }

    override fun getLayoutRes() = R.layout.activity_products_merchant

    override fun onViewAttach() {
        super.onViewAttach()
        setUpTabs()
        subscribeUi()
    }

    /**
     * Tabs are added in the same order as the models array, so a tab's position indexes its model
     * directly. For example, position 2 sends "deactivate" and position 0 sends null.
     */
    private fun setUpTabs() {

        val models = arrayOf(
            ProductsStatusTabModel(textRes = R.string.all_items),
            ProductsStatusTabModel(textRes = R.string.active_items, value = "active"),
            ProductsStatusTabModel(textRes = R.string.inactive_items, value = "deactivate"),
            ProductsStatusTabModel(textRes = R.string.rejected_items, value = "rejected"),
            ProductsStatusTabModel(textRes = R.string.pending_items_merchant, value = "pending")
        )

        for (model in models) {
            mBinding.tabLayout.addTab(
                mBinding.tabLayout.newTab()
                    .setText(
                        model.textRes
                    )
            )
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // The listener is registered after the tabs are added, so only later selections reach
            // updateFilter.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel.updateFilter(
                    models[tab!!.position].value
                )
            }

        })

    }

    companion object {
        /**
         * Pairs a tab label with the status value passed to the filter. The value defaults to
         * null, and only the first tab uses that default.
         */
        data class ProductsStatusTabModel(
            @StringRes
            val textRes: Int,
            val value: String? = null
        )
    }

    /**********************************
     **               UI             **
     **********************************/

    private fun subscribeUi() {

        // This must run before setUp, because it assigns the lateinit holder that the next call
        // reads.
        mViewModel.observeItemsList(mBinding.plProducts.getBoundaryCallback())
        mBinding.plProducts.setUp(
            this, mViewModel.productsPaginationDataHolder, ordersPageAdapter,
            PaginationLayout.EmptyConfiguration(
                title = getString(R.string.no_data_available),
                actionBtnTxt = getString(R.string.add_item),
                img = R.drawable.img_empty_products,
                onActionClick = {
                    MarketPlaceNavigationManager.startAddProductActivity()
                }
            )
        ) {
            // The trailing lambda given to setUp reloads the current holder's data.
            mViewModel.reloadProducts()
        }
    }

}
