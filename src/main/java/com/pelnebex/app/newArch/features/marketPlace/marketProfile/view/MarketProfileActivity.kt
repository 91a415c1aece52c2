/*
 * Shows a user's marketplace profile: buyer shortcuts, plus a seller section that shows either
 * seller statistics or a not-a-seller state (pending request, rejected request, or not a seller).
 * When the view attaches, an account whose junior flag is "done" has its seller section hidden;
 * any other account observes the view model's merchant info live data. A successful load either
 * binds seller data or switches the not-a-seller views, and error code 400 is treated as "not a
 * seller". The loaded MerchantInfoData is kept in `data`, which the binding and deactivation
 * methods read, so they only make sense after a successful load. Reloads happen on refresh, after
 * a deactivation succeeds, and when a MerchantInfoData event reaches refreshSeller.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketProfile.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketProfileBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.viewModel.MarketProfileViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.DeactivateStoreResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.newArch.util.IntentsUtils
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.shape.RectangleShape

class MarketProfileActivity : BaseActivity<ActivityMarketProfileBinding>() {
    /**
     * Koin-provided view model; it supplies the merchant info live data, reload() and
     * deactivateStore().
     */
    val mViewModel: MarketProfileViewModel by viewModel()
    /**
     * Merchant data from the last successful load; it stays null until then, and the readers fall
     * back to 0 or to the inactive branch.
     */
    private var data: MerchantInfoData? = null
    override fun getToolbarTitle(): Any? {
        return R.string.market_profile
    }

    /**
     * Left empty; the view model comes from the delegate on the field above.
     */
    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // The click listeners read the live data's value only when a click happens, so they act on
        // whatever response is cached at that moment.
        checkIfJuniorOrGetData()
        setUpOnClickListeners()
    }

    private fun checkIfJuniorOrGetData() {
        val sharedAccount = sessionManager.sharedAccount
        // A junior account with flag "done" never subscribes, so no loading state, error view or
        // seller data appears for it.
        if (sharedAccount?.getJuniorFlag() == "done") {
            mBinding.layoutSellerSection.visibility = View.GONE
        } else {
            subscribeUi()
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_market_profile

    override fun onViewRefresh() {
        super.onViewRefresh()
        // Reloading pushes a new emission to the observer registered in subscribeUi, which runs
        // the whole success or error path again.
        mViewModel.reload()
    }

    private fun subscribeUi() {

        mViewModel.mediatorSellerInfoLiveData.observe(this, object :
            BaseMarketDataObserver<MerchantInfoResponse>() {
            override fun onSuccess(it: MerchantInfoResponse) {
                hideViewLoading()
                // This must be stored before the branches below, because
                // toggleNotASellerViews(REJECTED) and bindSellerData read `data`, not the
                // response.
                this@MarketProfileActivity.data = it.data
                // With no sellerInfo, pending wins over rejected: if both flags are true, PENDING
                // is shown. If neither is true, nothing is toggled and the views keep their
                // current state.
                if (it.data?.sellerInfo==null){
                    if (it.data?.hasPendingStatus == true) {
                        toggleNotASellerViews(RequestStatus.PENDING)
                    }else if (it.data?.has_rejected_request == true) {
                        toggleNotASellerViews(RequestStatus.REJECTED)
                    }
                }else{
                    bindSellerData()
                }

            }

            override fun onError(message: String?, errorCode: Int?) {
                hideViewLoading()
                // Error 400 means "not a seller": it clears the stored merchant info and shows the
                // become-a-seller view. Any other code shows an error view whose retry reloads.
                if (errorCode != 400) {
                    showViewError(message) {
                        mViewModel.reload()
                    }
                } else {
                    storageManager.saveMerchantInfo(null)
                    toggleNotASellerViews(RequestStatus.NOT_SELLER)
                }
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }


    /**
     * Hides the seller info and shows the not-seller container, then makes exactly one of the
     * pending, be-seller and rejected sub-layouts visible.
     */
    fun toggleNotASellerViews(requestStatus: RequestStatus) {
        mBinding.layoutSellerInfo.visibility = View.GONE
        mBinding.layoutNotSeller.visibility = View.VISIBLE

        when (requestStatus) {
            RequestStatus.PENDING -> {
                mBinding.layoutRequestPending.visibility = View.VISIBLE
                mBinding.layoutBeSeller.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.GONE
            }
            RequestStatus.REJECTED -> {
                mBinding.layoutBeSeller.visibility = View.GONE
                mBinding.layoutRequestPending.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.VISIBLE

                // first() throws on an empty notes list, which yields the placeholder text. A null
                // request or notes list gives null instead, with no placeholder.
                val lastRejectionReason = try {
                    data?.request?.notes?.first()?.notes
                } catch (e: Exception) {
                    getString(R.string.no_cancel_reason_placeholder)
                }
                mBinding.TvRejectionReason.text = lastRejectionReason
                // Re-applying starts the same merchant tour that a new seller goes through.
                mBinding.btnReApply.setOnClickListener {
                    MarketPlaceNavigationManager.startMarketPlaceMerchantTour()
                }
            }
            RequestStatus.NOT_SELLER -> {
                mBinding.layoutBeSeller.visibility = View.VISIBLE
                mBinding.layoutRequestPending.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the sales statistics with 0 where values are missing. The store's active flag then
     * decides what the deactivate button does and whether the seller-only buttons show.
     */
    fun bindSellerData() {
        mBinding.layoutSellerInfo.visibility = View.VISIBLE
        mBinding.layoutNotSeller.visibility = View.GONE
        mBinding.tvSalesItems.text =
            getString(R.string.placeholder_sold_items, data?.totalSoldItems ?: 0)
        mBinding.tvSalesAmount.text =
            getString(R.string.placeholder_sold_amount, data?.totalSalesAmount ?: 0)
        mBinding.tvOrdersCount.text = (data?.totalPendingItems ?: 0).toString()
        // A null isActive, such as a missing sellerInfo, takes the inactive branch below.
        val active = data?.sellerInfo?.isActive

        if (active == true) {
            mBinding.btnDeactivate.setText(R.string.deactivate_my_store)
            mBinding.btnDeactivate.setOnClickListener {
                confirmDeactivateStore()
            }
            mBinding.btnAddProduct.setVisibility(View.VISIBLE)
            mBinding.btnSellerProducts.setVisibility(View.VISIBLE)
            mBinding.btnStoreInfo.setVisibility(View.VISIBLE)
        } else {
//            inactive store: the user asks support by e-mail to activate it
            mBinding.btnDeactivate.setText(R.string.activate_my_store_message)
            mBinding.btnDeactivate.setOnClickListener {
                IntentsUtils.composeEmail(
                    this, arrayOf("support@store.example"), getString(
                        R.string.activate_store
                    )
                )
            }
            mBinding.btnAddProduct.setVisibility(View.GONE)
            mBinding.btnSellerProducts.setVisibility(View.GONE)
            mBinding.btnStoreInfo.setVisibility(View.GONE)
        }
    }

    /**
     * The three states a user without sellerInfo can be shown.
     */
    enum class RequestStatus {
        PENDING, REJECTED, NOT_SELLER
    }

    /**
     * Listeners are set once. Add product, seller products and store info are hidden for inactive
     * stores, so their listeners only fire for active ones.
     */
    private fun setUpOnClickListeners() {
        mBinding.btnOrders.setOnClickListener {
            MarketPlaceNavigationManager.startBuyerOrdersScreen()
        }

        mBinding.btnFavourites.setOnClickListener {
            MarketPlaceNavigationManager.startWishListScreen()
        }

        mBinding.btnAddProduct.setOnClickListener {
            MarketPlaceNavigationManager.startAddProductActivity()
        }
        mBinding.btnSellerOrders.setOnClickListener {
            MarketPlaceNavigationManager.startSellerOrdersScreen()
        }
        mBinding.btnSellerStore.setOnClickListener {
//            only the seller's first store is opened
            val storeId = try {
                // The response wraps the merchant data, hence the double data. get(0) on an empty
                // stores list throws, and the catch turns that into null and the popup below.
                mViewModel.mediatorSellerInfoLiveData.value?.data?.data?.sellerInfo?.stores?.get(
                    0
                )?.id
            } catch (e: Exception) {
                null
            }
            if (storeId != null) {
                MarketPlaceNavigationManager.startStoreDetailsScreen(storeId)
            } else {
                showPopupError("No stores available")
            }
        }
        mBinding.btnSellerProducts.setOnClickListener {
            MarketPlaceNavigationManager.startMyProductsActivity()
        }
        mBinding.btnStoreInfo.setOnClickListener {
            MarketPlaceNavigationManager.startMerchantAccountInfo()
        }
        mBinding.btnBeSeller.setOnClickListener {

            // This needs sharedAccount to be non-null. Without the KYC flag "done", the upgrade
            // screen opens with "data" set to "Merchant"; otherwise the merchant tour starts
            // directly.
            if (sessionManager.sharedAccount!!.getKycFlag() != "done") {
                val b = Bundle()
                b.putString("data", "Merchant")
                ActivityUtils.startActivity(b, MasterCardUpgradeActivity::class.java)
            } else {
                com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager.startMarketPlaceMerchantTour()
            }
        }
    }

    /**
     * Reached only from the active-store branch of bindSellerData. The dialog appears only when
     * isActive is true, and `!!` requires it to be non-null.
     */
    private fun confirmDeactivateStore() {
        val active = data?.sellerInfo?.isActive

        if (active!!) {
            AlertDialog.Builder(this).setMessage(resources.getString(R.string.deactivate_my_store_msg))
                .setPositiveButton(resources.getString(R.string.btn_ok)) { _, _ -> deactivateStore() }
                .setNegativeButton(resources.getString(R.string.btn_cancel)) { dialog, _ -> dialog.dismiss() }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        }
    }

    private fun deactivateStore() {
        // Uses the first store from the cached response. If its id is null, nothing happens and no
        // dialog or popup appears.
        val storeId =
            mViewModel.mediatorSellerInfoLiveData.value?.data?.data?.sellerInfo?.stores?.get(
                0
            )?.id
        if (storeId != null) {
            // Each call observes a new live data returned by deactivateStore. On success, the
            // reload re-runs bindSellerData, so the button and seller-only buttons switch to the
            // inactive state.
            mViewModel.deactivateStore(storeId).observe(this,
                object : BaseMarketDataObserver<DeactivateStoreResponse>() {
                    override fun onSuccess(it: DeactivateStoreResponse) {
                        hidePopupLoading()
                        showPopupSuccess(R.string.request_send_pelnebex)
                        mViewModel.reload()
                    }

                    override fun onError(message: String?, errorCode: Int?) {
                        showPopupError(message)
                    }

                    override fun onLoading() {
                        showPopupLoading()
                    }
                })
        }
    }

    /**
     * Event bus handler. The event's content is ignored and only triggers a reload.
     */
    @Subscribe()
    fun refreshSeller(event: MerchantInfoData) {
        mViewModel.reload()
    }

    //    Gives the user a guided showcase of the seller views on this screen
    fun workThrough() {
        // The shared config gives every step a 500 delay, a rectangle highlight and a black mask.
        val config = ShowcaseConfig()
        config.delay = 500

        config.shape = RectangleShape(10, 10)
        config.maskColor = Color.BLACK
        val sequence = MaterialShowcaseSequence(this, "SHOWCASE_ID")

        sequence.setConfig(config)

        // The items run in the order they are added: sales amount, sold items, store, products,
        // seller orders, add product, store info. Only the last step uses the done label.
        sequence.addSequenceItem(
            mBinding.tvSalesAmount, getString(R.string.total_sales_amount_guidline),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.tvSalesItems, getString(
                R.string.total_sales_items_guidline
            ),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.btnSellerStore, getString(R.string.store_guidline),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.btnSellerProducts, getString(R.string.my_items_guidline),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.btnSellerOrders, getString(
                R.string.my_orders_guidline
            ),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.btnAddProduct, getString(
                R.string.add_product_guidline
            ),
            getString(R.string.btn_next)
        )
        sequence.addSequenceItem(
            mBinding.btnStoreInfo, getString(
                R.string.store_info_guidline
            ),
            getString(R.string.btn_done)
        )


        // The tour points at seller views, so it is only meaningful while the seller info layout
        // is visible.
        sequence.start()
    }
}
