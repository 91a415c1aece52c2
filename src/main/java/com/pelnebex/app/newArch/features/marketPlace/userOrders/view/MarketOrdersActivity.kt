/*
 * Shows a paged list of marketplace orders, either those a seller received or those a buyer
 * requested, depending on the "is_seller" intent extra. Status tabs hold the current filter, and
 * picking a tab passes that tab's status value to the view model. Row actions from the adapter go
 * through changeOrderStatus: a cancellation opens a dialog that depends on the role, "not_yet"
 * opens the claim screen, and any other value is sent as a status update. Each update is observed
 * through LiveData, and on success the item's status is changed in place and only its row is
 * redrawn.
 */
package com.pelnebex.app.newArch.features.marketPlace.userOrders.view

import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketOrdersBinding
import com.pelnebex.app.databinding.DialogCancelOrderBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.common.OrdersPagedAdapter
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity
import com.pelnebex.app.newArch.features.marketPlace.userOrders.viewModel.MarketOrdersViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse
import com.pelnebex.app.newArch.util.dialogs.ConfirmDialog
import com.pelnebex.app.newArch.util.views.PaginationLayout
import com.pelnebex.app.ui.widgets.CustomDialog
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MarketOrdersActivity : BaseActivity<ActivityMarketOrdersBinding>() {

    companion object {
        // A null value means no status filter (all orders).
        data class OrdersStatusTabModel(@StringRes val textRes: Int, val value: String? = null)
    }

    /**
     * Defaults to false, so a missing extra gives the buyer view.
     */
    private val isASeller by lazy { intent.getBooleanExtra("is_seller", false) }

    private val ordersPageAdapter by lazy {
        // The adapter reports the tapped order and the requested status string, and
        // changeOrderStatus decides what happens next.
        OrdersPagedAdapter(isASeller) { item, order -> changeOrderStatus(item, order) }
    }

    /**
     * Index into the tab models, where 0 is the "all orders" tab. Both the empty-state choice and
     * the tab reselected on refresh depend on it.
     */
    private var lastSelectedTabPos: Int = 0

    override fun getToolbarTitle(): Any? {
        return if (isASeller) R.string.received_orders else R.string.requested_orders
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_market_orders
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpTabs()
        subscribeUi()
    }

    /**
     * Nothing to set up here, because the Koin delegate at the bottom of the class supplies the
     * view model.
     */
    override fun initViewModel() {
    }

    override fun onViewRefresh() {
        super.onViewRefresh()
        // Selecting a tab that is already selected fires onTabReselected, not onTabSelected, so
        // the filter stays as it is and the data is reloaded with it.
        mBinding.tabLayout.getTabAt(lastSelectedTabPos)?.select()
        mViewModel.getOrRefreshData(mBinding.plProducts.getBoundaryCallback())
    }

    private fun setUpTabs() {
        // Tab positions index this array, so its order must match the order the tabs are added in.
        // The null value on the first entry means no status filter.
        val models = arrayOf(
            OrdersStatusTabModel(R.string.tab_all_orders),
            OrdersStatusTabModel(R.string.tab_new_orders, "paid"),
            OrdersStatusTabModel(R.string.tab_in_progress_orders, "processing"),
            OrdersStatusTabModel(R.string.delivered, "delivered"),
            OrdersStatusTabModel(R.string.tab_canceled_orders, "cancelled")
        )

        models.forEach { model ->
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(model.textRes))
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not trigger a filter update.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                lastSelectedTabPos = tab!!.position
                changeEmptyConfiguration()
                // For example, tapping position 2 sends "processing" to the view model.
                mViewModel.updateOrdersFilter(models[tab.position].value)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Applies the configuration to the pagination layout and also returns it, so subscribeUi can
     * pass the same object to setUp.
     */
    private fun changeEmptyConfiguration(): PaginationLayout.EmptyConfiguration {
        val emptyConfiguration = if (isASeller) {
            // For a seller, only the "all" tab gets its own title, subtitle and image. Every other
            // tab uses the generic empty title with no subtitle.
            PaginationLayout.EmptyConfiguration(
                title = getString(
                    if (lastSelectedTabPos == 0) R.string.empty_seller_orders_title else R.string.list_empty
                ),
                subTitle = if (lastSelectedTabPos == 0) getString(R.string.empty_seller_orders_subtitle) else null,
                actionBtnTxt = null,
                img = if (lastSelectedTabPos == 0 ) R.drawable.img_orders_epty else R.drawable.img_empty_products,
                onActionClick = { MarketPlaceNavigationManager.startAddProductActivity() }
            )
        } else {
            PaginationLayout.EmptyConfiguration(
                title = getString(R.string.empty_users_orders_title),
                subTitle = if (lastSelectedTabPos == 0) getString(R.string.empty_user_orders_subtitle) else null,
                img = R.drawable.img_empty_products,
                actionBtnTxt = getString(R.string.explore_products),
                onActionClick = { ActivityUtils.finishToActivity(MarketProfileActivity::class.java, true) }
            )
        }
        mBinding.plProducts.emptyConfiguration = emptyConfiguration
        return emptyConfiguration
    }

    private fun subscribeUi() {
        // Loading starts before setUp, and the same call is passed to setUp as the retry action.
        mViewModel.getOrRefreshData(mBinding.plProducts.getBoundaryCallback())
        mBinding.plProducts.setUp(
            this, mViewModel.ordersPaginationDataHolder, ordersPageAdapter, changeEmptyConfiguration(),
            { mViewModel.getOrRefreshData(mBinding.plProducts.getBoundaryCallback()) }
        )
    }

    private fun changeOrderStatus(item: BazzarOrdersItem, order: String) {
        // Actions are matched by literal strings, and "cancelled" is the same value the canceled
        // tab filters on.
        if (order == "cancelled") {
            if (isASeller) {
                showSellerCancelOrderDialog(item)
            } else {
                showBuyerCancelOrderDialog(item)
            }
        } else if (order == "not_yet") {
            // Order not received yet: open the claim screen instead of updating the status
            MarketPlaceNavigationManager.startClaimOrderScreen(item.id!!)
        } else {
            // The role string comes from isASeller. The account number is null when there is no
            // shared account.
            val data = UpdateMarketOrderRequest(
                sessionManager.sharedAccount?.usrAcontNo,
                if (isASeller) "seller" else "buyer",
                order)
            updateOrderStatus(data, item)
        }
    }

    private fun showBuyerCancelOrderDialog(item: BazzarOrdersItem) {
        // A buyer cancels with only a confirmation and gives no reason.
        ConfirmDialog(this, R.string.cancel_order, R.string.generic_confirm_message) {
            val data =
                UpdateMarketOrderRequest(
                    sessionManager.sharedAccount?.usrAcontNo,
                    "buyer",
                    "cancelled")

            updateOrderStatus(data, item)
        }.show()
    }

    private fun showSellerCancelOrderDialog(item: BazzarOrdersItem) {
        val dialogBinding = DialogCancelOrderBinding.inflate(LayoutInflater.from(this))
        val customDialog = CustomDialog(this)
        customDialog.customView(dialogBinding.root , false)
        // Throws before the dialog is shown if the order has no id.
        dialogBinding.tvOrderAction.text = getString(R.string.cancel_order_dialog_hint, item.id!!)
        dialogBinding.btnDismiss.setOnClickListener {
            customDialog.dismiss()
        }
        dialogBinding.btnConfirm.setOnClickListener {
            val reason = dialogBinding.editText.text.toString()
            // An empty reason keeps the dialog open and marks the field. A reason of only spaces
            // still passes, because only isEmpty is checked.
            if (reason.isEmpty()) {
                dialogBinding.editText.error = getString(R.string.error_field_required)
            } else {
                customDialog.dismiss()
                val data =
                    UpdateMarketOrderRequest(
                        sessionManager.sharedAccount?.usrAcontNo,
                        if (isASeller) "seller" else "buyer",
                        "cancelled",
                        "reason",
                        reason
                    )
                updateOrderStatus(data, item)
            }
        }
        customDialog.show()
    }

    private fun updateOrderStatus(
        data: UpdateMarketOrderRequest,
        item: BazzarOrdersItem
    ) {
        // Each call observes a new LiveData that is tied to this activity's lifecycle.
        mViewModel.updateMarketOrder(item.id!!, data).observe(this,
            object : BaseMarketDataObserver<UpdateOrderResponse>() {
                override fun onSuccess(it: UpdateOrderResponse) {
                    hidePopupLoading()
                    // The item is updated in place instead of reloading the page, so the row stays
                    // in the current tab even if its new status no longer matches the tab's
                    // filter.
                    item.status = data.status
                    // Finds the item's position in the current page list, so only that single row
                    // is redrawn.
                    val index = ordersPageAdapter.currentList?.indexOf(item)
                    ordersPageAdapter.notifyItemChanged(index!!)
                }

                override fun onLoading() {
                    showPopupLoading()
                }

                override fun onError(message: String?, errorCode: Int?) {
                    showPopupError(message)
                }
            })
    }

    /**
     * Declared last but created lazily, so its first use in onViewAttach builds it with isASeller
     * as the Koin parameter.
     */
    private val mViewModel: MarketOrdersViewModel by viewModel { parametersOf(this.isASeller) }
}
