/*
 * Shows one marketplace order to either its buyer or its seller, chosen by the is_seller intent
 * extra, and offers the status changes that fit that role. The view model, keyed by order id and
 * role, feeds mediatorDetailsLiveData. Each successful load stores the order in data and runs
 * bindData, which fills the image slider and then calls toggleOrderStatus to set the description
 * and action buttons. Every status change goes through updateOrderStatus, whose success reloads
 * the details, so the screen redraws through the same observer path. data stays null until the
 * first load, so handlers that force-unwrap it can only be used after that load.
 */
package com.pelnebex.app.newArch.features.marketPlace.orderDetails.view

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketOrderDetailsBinding
import com.pelnebex.app.databinding.DialogCancelOrderBinding
import com.pelnebex.app.databinding.DialogMarketOrderConfirmDeliveredBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.newArch.util.dialogs.ConfirmDialog
import com.pelnebex.app.ui.widgets.CustomDialog
import com.potyvideo.slider.library.SliderTypes.BaseSliderView
import com.potyvideo.slider.library.SliderTypes.DefaultSliderView
import com.stfalcon.frescoimageviewer.ImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDetailsActivity : BaseActivity<ActivityMarketOrderDetailsBinding>() {
    /**
     * Holds the latest order from the details observer. It is null until the first successful load
     * and is replaced on each reload.
     */
    private var data: BazzarOrdersItem? = null
    /**
     * Role flag read once from the launching intent. It is false when the extra is absent, which
     * gives the buyer layout and buyer actions.
     */
    private val isASeller: Boolean by lazy { intent.getBooleanExtra("is_seller", false) }
    /**
     * Order id from the intent, or 0 when the extra is missing. It is passed together with the
     * role as the view model's parameters.
     */
    private val orderId: Int by lazy { intent.getIntExtra("id", 0) }
    private val mViewModel: OrderDetailsViewModel by viewModel { parametersOf(orderId, isASeller) }

    /**
     * Buyer's receipt prompt, built lazily on first access from toggleOrderStatus, so data is
     * already loaded by then. The header keeps the order id read at build time and is not rebuilt
     * on later reloads.
     */
    private val userDeliveredDialog by lazy {
        CustomDialog(this).also {
            val customView = DialogMarketOrderConfirmDeliveredBinding.inflate(LayoutInflater.from(this))
            it.customView(customView.root, false).cancelableOnTouchOutSide(false)
            customView.tvHeader.text = getString(R.string.market_confirm_recieve_order_placeholder, data?.id!!)
            customView.btnNotDelivered.setOnClickListener {
                // Not delivered sends the buyer to the claim screen for this order.
                MarketPlaceNavigationManager.startClaimOrderScreen(data?.id!!)
            }
            customView.btnDelivered.setOnClickListener {
                val request = UpdateMarketOrderRequest(
                    sessionManager.sharedAccount?.usrAcontNo,
                    "buyer",
                    "completed"
                )
                // Confirming receipt moves the order to completed as the buyer. The reload that
                // follows returns a status other than delivered, and toggleOrderStatus then
                // dismisses this dialog.
                updateOrderStatus(request)
            }
            it.cancelListener {
                // Cancelling the prompt finishes the activity instead of leaving the order screen
                // open.
                finish()
            }
        }
    }

    override fun initViewModel() {
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
    }

    override fun getToolbarTitle(): Any {
        return R.string.label_order_details
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_market_order_details
    }

    /**
     * Views are set up before observing, so the first emission finds the slider indicator and the
     * role layout ready.
     */
    override fun onViewAttach() {
        super.onViewAttach()
        initViews()
        subscribeUi()
        setupOnClickListeners()
    }

    private fun initViews(){
        mBinding.slider.setCustomIndicator(mBinding.indicator)
        (if (isASeller) mBinding.layoutSeller else mBinding.layoutBuyer).visibility = View.VISIBLE
        if (!isASeller){
            mBinding.tvStoreName.paintFlags = mBinding.tvStoreName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // data is normally still null here, so the share link starts empty until bindData sets
            // it.
            mBinding.socialView.link = data?.productDetails?.shareable_link ?: ""
        }
    }

    override fun onViewRefresh() {
        super.onViewRefresh()
        // A view refresh asks for the details again, and the results arrive through the same
        // observer.
        mViewModel.reloadDetails()
    }

    private fun setupOnClickListeners(){
        mBinding.btnImages.setOnClickListener {
            // Reads the order from the live data's current value; after a successful load this is
            // the same order held in data.
            val links = mViewModel.mediatorDetailsLiveData.value?.data?.productDetails?.links
            ImageViewer.Builder(this, links)
                .setFormatter { it.link }
                .show()
        }
        if (!isASeller){
            mBinding.tvStoreName.setOnClickListener {
                // The store id comes from the loaded order, so this tap needs a finished load.
                MarketPlaceNavigationManager.startStoreDetailsScreen(data?.productDetails?.storeId!!)
            }
        }
    }

    private fun subscribeUi(){
        observeDetails()
    }

    private fun observeDetails(){
        mViewModel.mediatorDetailsLiveData.observe(this, object : BaseMarketDataObserver<BazzarOrdersItem>(){
            override fun onError(message: String?, errorCode: Int?) {
                // The retry action of the error view reloads the same details.
                showViewError(message){ mViewModel.reloadDetails() }
            }

            override fun onSuccess(it: BazzarOrdersItem) {
                hideViewLoading()
                // Stored before bindData, because bindData reads data rather than the observer's
                // argument.
                data = it
                bindData()
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }


    internal fun bindData(){
        val links = data?.productDetails?.links
        if (links != null && links.isNotEmpty()) {
            // Cleared first because bindData runs again after every reload and would otherwise
            // repeat slides.
            mBinding.slider.removeAllSliders()
            links.forEach { value ->
                mBinding.slider.addSlider(
                    DefaultSliderView(this).setScaleType(BaseSliderView.ScaleType.CenterCrop).image(value.link).setOnSliderClickListener(object :
                        BaseSliderView.OnSliderClickListener {
                            override fun onSliderClick(slider: BaseSliderView?) {
                                // With links [a, b, c], tapping b's slide opens the viewer at
                                // position 1. indexOf returns the first equal entry, so duplicate
                                // links open at the first copy.
                                ImageViewer.Builder(this@OrderDetailsActivity, links)
                                    .setFormatter { it.link }
                                    .setStartPosition(links.indexOf(value))
                                    .show()
                            }
                        })
                )
            }
        }
        else{
            // With no images, the slider and the gallery button are hidden and a no-preview view
            // is shown.
            mBinding.slider.visibility = View.GONE
            mBinding.noPreview.visibility = View.VISIBLE
            mBinding.btnImages.visibility = View.GONE
        }
        if (!isASeller) mBinding.socialView.link = data?.productDetails?.shareable_link ?: ""
        toggleOrderStatus()
    }

    private fun toggleOrderStatus(){
        data?.let { data ->
            if (data.status != "delivered") userDeliveredDialog?.dismiss()
            mBinding.tvStatusDescription.text = getAppropriateStatusDescription(data, isASeller)
            // Both buttons are hidden first so each load starts clean. Statuses without a handler,
            // such as completed, cancelled or claimed, end with no actions, and so does processing
            // for a buyer.
            mBinding.btnAction1.visibility = View.GONE
            mBinding.btnAction2.visibility = View.GONE
            if (isASeller){
                when (data.status) {
                    "paid" -> handleSellerPaid()
                    "processing" -> handleSellerProcessing()
                }
            }
            else {
                when (data.status) {
                    "pending", "paid" -> handleUserPending()
                    "delivered" -> {
                        // Shown only when it is not already up, since every reload of a delivered
                        // order runs this again.
                        if (userDeliveredDialog.isShowing() != true) userDeliveredDialog.show()
                    }
                }
            }
        }
    }

    private fun handleUserPending(){
        // The buyer may cancel while the order is pending or paid, after a confirmation dialog.
        mBinding.btnAction1.visibility = View.VISIBLE
        mBinding.btnAction1.text = StringsUtils.getString(R.string.cancel)
        mBinding.btnAction1.setBackgroundColor(ColorUtils.getColor(R.color.alert))
        mBinding.btnAction1.setOnClickListener {
            showBuyerCancelOrderDialog()
        }
    }

    private fun showBuyerCancelOrderDialog(){
        ConfirmDialog(
            this,
            R.string.cancel_order,
            R.string.generic_confirm_message
        ){
            val request = UpdateMarketOrderRequest(
                sessionManager.sharedAccount?.usrAcontNo,
                "buyer",
                "cancelled"
            )
            updateOrderStatus(request)
        }.show()
    }
    /**
     * A seller cancelling during processing must type a reason. An empty field sets an error and
     * leaves the dialog open.
     */
    private fun showSellerCancelOrderDialog(){
        val customView = DialogCancelOrderBinding.inflate(LayoutInflater.from(this))
        val dialog = CustomDialog(this).apply {
            customView(customView.root, false)
        }
        customView.tvOrderAction.text = getString(R.string.cancel_order_dialog_hint, data?.id!!)
        customView.btnDismiss.setOnClickListener {
            dialog.dismiss()
        }
        customView.btnConfirm.setOnClickListener {
            val reason = customView.editText.text.toString()
            if (reason.isEmpty()){
                customView.editText.error  = getString(R.string.error_field_required)
            }
            else{
                dialog.dismiss()
                // Uses the same role and status as the other cancels, plus the literal reason and
                // the typed text as two extra arguments.
                val request = UpdateMarketOrderRequest(
                    sessionManager.sharedAccount?.usrAcontNo,
                    "seller",
                    "cancelled",
                    "reason",
                    reason
                )
                updateOrderStatus(request)
            }
        }
        dialog.show()
    }

    /**
     * For a paid order the seller can accept, which moves it to processing, or cancel, which moves
     * it straight to cancelled without asking for a reason.
     */
    private fun handleSellerPaid(){
        mBinding.btnAction1.visibility = View.VISIBLE
        mBinding.btnAction2.visibility = View.VISIBLE
        mBinding.btnAction1.text = StringsUtils.getString(R.string.accept)
        mBinding.btnAction2.text = StringsUtils.getString(R.string.cancel)
        mBinding.btnAction1.setBackgroundResource(R.drawable.view_shape_green_rounded_24)
        mBinding.btnAction2.setBackgroundResource(R.drawable.view_shape_red_rounded_24)
        mBinding.btnAction1.setOnClickListener {
            changeStatus("processing")
        }
        mBinding.btnAction2.setOnClickListener {
            changeStatus("cancelled")
        }
    }
    /**
     * For a processing order the first button marks it delivered, the status that makes the
     * buyer's view of this order show the receipt prompt. Cancelling here needs a reason.
     */
    private fun handleSellerProcessing(){
        mBinding.btnAction1.visibility = View.VISIBLE
        mBinding.btnAction2.visibility = View.VISIBLE
        mBinding.btnAction1.text = StringsUtils.getString(R.string.delivered)
        mBinding.btnAction2.text = StringsUtils.getString(R.string.cancel)
        mBinding.btnAction1.setBackgroundResource(R.drawable.view_shape_green_rounded_24)
        mBinding.btnAction2.setBackgroundResource(R.drawable.view_shape_red_rounded_24)
        mBinding.btnAction1.setOnClickListener {
            changeStatus("delivered")

        }
        mBinding.btnAction2.setOnClickListener {
            showSellerCancelOrderDialog()
        }
    }

    /**
     * The role string follows isASeller, so one helper can serve both sides; within this screen
     * only the seller handlers call it.
     */
    private fun changeStatus(newStatus: String){
        val request = UpdateMarketOrderRequest(
            sessionManager.sharedAccount?.usrAcontNo,
            if (isASeller) "seller" else "buyer",
            newStatus
        )
        updateOrderStatus(request)
    }

    /**
     * Each call observes a new LiveData from the view model, tied to this activity's lifecycle.
     * The order id comes from the loaded order, not from the intent. On success the popup loader
     * is hidden and the details reload, so the status and buttons redraw.
     */
    internal fun updateOrderStatus(data: UpdateMarketOrderRequest){
        mViewModel.updateMarketOrder(this.data?.id!!, data).observe(this, object : BaseMarketDataObserver<UpdateOrderResponse>(){
            override fun onError(message: String?, errorCode: Int?) {
                showPopupError(message)
            }

            override fun onSuccess(it: UpdateOrderResponse) {
                hidePopupLoading()
                mViewModel.reloadDetails()
            }

            override fun onLoading() {
                showPopupLoading()
            }
        })
    }


    companion object{
        /**
         * Maps status and role to display text; as a companion function it can be called without
         * an activity instance. A null status throws at the !!.
         */
        fun getAppropriateStatusDescription(item: BazzarOrdersItem, isSeller: Boolean): String {
            // Unknown statuses and missing strings fall back to the raw status
            return when (item.status!!){
                "paid" -> {
                    if (isSeller) StringsUtils.getString(R.string.market_order_status_seller_description_new)
                    else StringsUtils.getString(R.string.market_order_status_buyer_description_new)
                }
                "processing" -> {
                    if (isSeller) StringsUtils.getString(R.string.market_order_status_seller_description_processing)
                    else StringsUtils.getString(R.string.market_order_status_buyer_description_processing)
                }
                "completed" -> {
                    if (isSeller) StringsUtils.getString(R.string.market_order_status_seller_description_completed)
                    else StringsUtils.getString(R.string.market_order_status_buyer_description_completed)
                }
                "delivered" -> {
                    if (isSeller) StringsUtils.getString(R.string.market_order_status_seller_description_delivered)
                    else StringsUtils.getString(R.string.market_order_status_buyer_description_delivered)
                }
                "cancelled" -> {
                    // Builds the cancel-reason suffix: a newline, the label, then the first note's
                    // text. The placeholder is used when notes is null or the first entry's text
                    // is null. If the list is empty, get(0) throws and the catch supplies the
                    // placeholder.
                    var text = "\n" + StringsUtils.getString(R.string.cancelling_reason) + " : "
                    text += try {
                        item.notes?.get(0)?.notes ?: StringsUtils.getString(R.string.no_cancel_reason_placeholder)
                    }
                    catch (e: Exception){
                        StringsUtils.getString(R.string.no_cancel_reason_placeholder)
                    }
                    // A seller viewing a buyer's cancel gets only the buyer-cancel text. A buyer
                    // viewing a seller's cancel gets the seller-cancel text plus the reason. Every
                    // other case, such as a party viewing its own cancel, gets the owner text,
                    // with the reason added only for the seller.
                    if (isSeller && item.actionTakenByUserType == "buyer") StringsUtils.getString(R.string.market_order_status_in_canceled_buyer)
                    else if (!isSeller && item.actionTakenByUserType == "seller") StringsUtils.getString(R.string.market_order_status_in_canceled_seller) + text
                    else {
                        var returnedText = StringsUtils.getString(R.string.market_order_status_in_canceled_owner)
                        if (isSeller) {
                            returnedText += text
                        }
                        returnedText
                    }
                }

                "claimed" -> {
                    if (isSeller) StringsUtils.getString(R.string.market_order_status_seller_description_claimed)
                    else StringsUtils.getString(R.string.market_order_status_buyer_description_claimed)
                }
                else -> null
            } ?: item.status!!
        }
    }
}
