/*
 * Shows a marketplace waiting screen: a countdown to the account's endBecomeSellerDate, split into
 * day, hour and minute digits, above a seller-status section. When the account's juniorFlag is
 * "done" that section is hidden; otherwise it observes the view model's seller-info live data.
 * Each onResume calls reload, and the observer reacts to the result. Holding seller info forwards
 * to the market profile and closes this screen. A pending or rejected request, or a 400 error,
 * switches to the not-a-seller views. The last successful payload is kept in data so the rejected
 * branch can read its notes.
 */
package com.pelnebex.app.newArch.features.marketPlace.waittingMarket.view

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityWaittingMarketBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.viewModel.MarketProfileViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.ui.activities.masterCard.MasterCardUpgradeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date

class WaitingMarketActivity : BaseActivity<ActivityWaittingMarketBinding>() {

    /**
     * Koin supplies this view model lazily; reload is called from onResume and from the error
     * retry action.
     */
    internal val mViewModel: MarketProfileViewModel by viewModel()

    override fun getToolbarTitle(): Any =
        getString(R.string.market)

    override fun getLayoutRes(): Int =
        R.layout.activity_waitting_market

    override fun initViewModel() {}

    override fun onViewAttach() {
        super.onViewAttach()

        // This decides whether the observer is attached at all; click listeners are set
        // regardless.
        checkIfJuniorOrGetData()
        setUpOnClickListeners()

        // getting the date difference
        if (sessionManager.sharedAccount?.endBecomeSellerDate != null){
            // The pattern carries no time, so the parsed Date is midnight of that day in the
            // device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val d1 = sdf.parse(sessionManager.sharedAccount?.endBecomeSellerDate)
            val d2 = Date()
            // Now is passed as the start, so the countdown shows the time remaining until the end
            // date.
            printDifference(d2, d1)

        }


    }

    override fun onResume() {
        super.onResume()
        mViewModel.reload()
    }

    fun printDifference(startDate: Date, endDate: Date) {

        //milliseconds
        var different = (endDate.time - startDate.time).coerceAtLeast(0L)
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")
        // Example: a gap of 98,700,000 ms gives 1 day, leaves 12,300,000, gives 3 hours, leaves
        // 1,500,000, gives 25 minutes. A negative gap is clamped to 0 above, so a past date shows
        // zeros.
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        val elapsedDays = different / daysInMilli
        different %= daysInMilli
        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli

        // days
        mBinding.day1.text = "" + elapsedDays.toString().last()
        if (elapsedDays.toString().length > 1 ) {
            mBinding.day2.text = "" + elapsedDays.toString().first()
        }
        // hours
        mBinding.hour1.text = "" + elapsedHours.toString().last()
        if (elapsedHours.toString().length > 1 ) {
            mBinding.hour2.text = "" + elapsedHours.toString().first()
        }
        // minutes
        mBinding.minutes1.text = "" + elapsedMinutes.toString().last()
        if (elapsedMinutes.toString().length > 1 ) {
            mBinding.minutes2.text = "" + elapsedMinutes.toString().first()
        }

    }



    private fun checkIfJuniorOrGetData() {
        // With juniorFlag "done" the seller section is hidden and subscribeUi is never called, so
        // reload results are not observed here.
        if (sessionManager.sharedAccount?.juniorFlag == "done") {
            mBinding.layoutSellerSection.visibility = View.GONE
        } else {
            subscribeUi()
        }
    }

    /**
     * Is Not Seller Views
     */

    internal fun toggleNotASellerViews(status: MarketProfileActivity.RequestStatus) {
        // Seller info is hidden and the not-seller container shown. Each branch then makes exactly
        // one of the pending, become-seller or rejected layouts visible.
        mBinding.layoutSellerInfo.visibility = View.GONE
        mBinding.layoutNotSeller.visibility = View.VISIBLE
        when (status) {
            MarketProfileActivity.RequestStatus.PENDING -> {
                mBinding.layoutRequestPending.visibility = View.VISIBLE
                mBinding.layoutBeSeller.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.GONE
            }
            MarketProfileActivity.RequestStatus.NOT_SELLER -> {
                mBinding.layoutBeSeller.visibility = View.VISIBLE
                mBinding.layoutRequestPending.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.GONE
            }
            MarketProfileActivity.RequestStatus.REJECTED -> {
                mBinding.layoutBeSeller.visibility = View.GONE
                mBinding.layoutRequestPending.visibility = View.GONE
                mBinding.layoutRejectedRequest.visibility = View.VISIBLE
                // first() throws on an empty notes list, which the catch turns into the
                // placeholder text. A null data, request or notes gives null instead.
                val last: String? = try {
                    data?.request?.notes?.first()?.notes
                } catch (e: Exception) {
                    getString(R.string.no_cancel_reason_placeholder)
                }
                mBinding.TvRejectionReason.text = last
                // Re-applying starts the same merchant tour as the become-seller button when KYC
                // is done.
                mBinding.btnReApply.setOnClickListener {
                    MarketPlaceNavigationManager.startMarketPlaceMerchantTour()
                }
            }
        }
    }


    private fun subscribeUi() {
        mViewModel.mediatorSellerInfoLiveData.observe(
            this,
            object : BaseMarketDataObserver<MerchantInfoResponse>() {
                override fun onLoading() {
                    showViewLoading()
                }

                override fun onSuccess(it: MerchantInfoResponse) {
                    hideViewLoading()
                    data = it.data
                    // Branch order sets priority: seller info beats pending, which beats rejected.
                    // If none match, the views are left as they are.
                    when {
                        data?.sellerInfo != null -> {
                            MarketPlaceNavigationManager.startMarketProfileScreen()
                            finish()
                        }
                        data?.hasPendingStatus ?: false -> {
                            toggleNotASellerViews(MarketProfileActivity.RequestStatus.PENDING)
                        }
                        data?.has_rejected_request ?: false -> {
                            toggleNotASellerViews(MarketProfileActivity.RequestStatus.REJECTED)
                        }
                    }
                }

                override fun onError(message: String?, errorCode: Int?) {
                    hideViewLoading()
                    when (errorCode) {
                        // A 400 is read as "not a seller": stored merchant info is cleared before
                        // the become-seller layout is shown.
                        400 -> {
                            storageManager.saveMerchantInfo(null)
                            toggleNotASellerViews(MarketProfileActivity.RequestStatus.NOT_SELLER)
                        }
                        else -> {
                            // Any other error shows the error view with a retry that calls reload
                            // again.
                            showViewError(message) { mViewModel.reload() }
                        }
                    }
                }
            })
    }

    /**
     * Set on each successful load, and read by the rejected branch for its notes.
     */
    private var data: MerchantInfoData? = null

    private fun setUpOnClickListeners() {
        mBinding.btnBeSeller.setOnClickListener {
            // Accounts whose kycFlag is not "done" go to the upgrade screen with "data" set to
            // "Merchant". The !! throws if sharedAccount is null.
            if (sessionManager.sharedAccount!!.kycFlag != "done") {
                val bundle = Bundle()
                bundle.putString("data", "Merchant")
                ActivityUtils.startActivity(
                    bundle,
                    MasterCardUpgradeActivity::class.java
                )
            } else {
                MarketPlaceNavigationManager.startMarketPlaceMerchantTour()
            }
        }
    }
}
