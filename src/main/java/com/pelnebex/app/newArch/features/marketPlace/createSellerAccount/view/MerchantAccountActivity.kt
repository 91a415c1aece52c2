/*
 * Screen for creating a seller store or editing an existing one, driven by merchant info cached in
 * storage. On attach, a pending request shows only the pending layout. Otherwise the screen
 * prefills the form from the session, may take a selfie file from the intent's "uri" extra, and
 * enters update mode when the cached info marks the user as a seller. The logo arrives through
 * onActivityResult from the file picker. Saving validates the fields, sends the request through
 * the view model and observes the result. On success the screen either shows the pending layout or
 * opens add-product, then posts MerchantInfoData on EventBus.
 */
package com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.view

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityCreateMerchantBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.marketplace.CreateMerchantAccount
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateMerchantAccountResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.newArch.util.CommonDialogs
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.net.URI

class MerchantAccountActivity : BaseActivity<ActivityCreateMerchantBinding>() {
    private val mFIlePicker by lazy {
        PelneBexFilePicker(this, allowMultiple = false)
    }
    /**
     * Read from storage once, on first access, so later storage changes are not seen while this
     * activity lives.
     */
    private val merchantInfoResponse: MerchantInfoResponse? by lazy { storageManager.getMerchantInfo() }
    /**
     * False when no merchant info is cached.
     */
    private val hasPendingRequest: Boolean by lazy {
        merchantInfoResponse?.hasPendingStatus() ?: false
    }

    internal val mViewModel: MerchantAccountViewModel by viewModel()
    /**
     * Set only from the intent extra and passed unchanged to the view model.
     */
    internal var selfyImage: File? = null
    internal var logoImage: File? = null
    /**
     * Stays 0 in create mode; in edit mode it holds the seller id read from the cached info.
     */
    var merchantId = 0
    var updateMode = false

    override fun getLayoutRes() = R.layout.activity_create_merchant

    override fun initViewModel() {
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
    }

    override fun getToolbarTitle() = R.string.store_details

    override fun onViewAttach() {
        super.onViewAttach()
        // populateUi runs before fillMerchantDataEditMode so edit-mode store values overwrite the
        // session phone and address. Click and text listeners are attached only in this branch.
        if (hasPendingRequest) {
            showPendingLayout()
        } else {
            populateUi()
            checkForSelfiImageFromTour()
            fillMerchantDataEditMode()
        }

    }

    private fun checkForSelfiImageFromTour() {
        intent?.getStringExtra("uri")?.let {
            // File(URI) requires an absolute file-scheme URI and throws IllegalArgumentException
            // otherwise; a malformed string throws URISyntaxException.
            selfyImage = File(URI(it))
        }
    }

    private fun fillMerchantDataEditMode() {
        merchantInfoResponse?.let {
            // A non-seller keeps create mode with merchantId 0.
            if (!it.isSeller) return
            updateMode = true
            mBinding.fillMerchantDataTv.visibility = View.GONE
            // Only the first store of the seller is shown and edited.
            mBinding.inputPhone.setPhoneNumber(it.data?.sellerInfo?.stores?.get(0)?.mobile)
            mBinding.inputPhone.setPhoneCode(it.data?.sellerInfo?.stores?.get(0)?.mobileCountryCode)
            mBinding.inputAddress.setText(it.data?.sellerInfo?.stores?.get(0)?.address)
            mBinding.inputArName.setText(it.data?.sellerInfo?.stores?.get(0)?.nameAr)
            mBinding.inputEnName.setText(it.data?.sellerInfo?.stores?.get(0)?.nameEn)
            mBinding.btnAddMerchant.text = getString(R.string.set_secret_question_btn_save)
            merchantId = it.data?.sellerInfo?.id!!
            Glide.with(this).load(it.data?.sellerInfo?.stores?.get(0)?.link?.link)
                .placeholder(R.drawable.img_holder).error(R.drawable.pick_image_placeholder)
                .into(mBinding.ivMerchantLogo)
            // Disabled last so the prefill leaves save off until the user edits a name or the
            // address, or picks a new logo.
            mBinding.btnAddMerchant.isEnabled = false
        }
    }

    private fun populateUi() {
        mBinding.inputPhone.setPhoneNumber(sessionManager.sharedAccount?.mobilePhone)
        mBinding.inputPhone.setPhoneCode(
            sharedAccount?.countryCode,
            sharedAccount?.countryFlag
        )
        mBinding.inputAddress.setText(sessionManager.sharedAccount?.address)

        mBinding.addLogo.setOnClickListener {
            mFIlePicker.showChooser()
        }

        mBinding.btnAddMerchant.setOnClickListener {
            if (validateFileds()) {
                // Country code: in update mode the store's code is used, falling back to the
                // session code when it is null. Create mode always uses the session code. If both
                // are null the value is "". For example, in update mode with a null store code,
                // the session code is sent.
                val createMerchantAccount = CreateMerchantAccount(
                    mBinding.inputEnName.text!!,
                    mBinding.inputArName.text!!,
                    mBinding.inputAddress.text!!,
                    ((if (updateMode) merchantInfoResponse?.data?.sellerInfo?.stores?.get(0)?.mobileCountryCode else null)
                        ?: sessionManager.sharedAccount?.countryCode)?.toString().orEmpty(),
                    mBinding.inputPhone.phoneNumber.toString()
                )

                // The same call serves create and update; updateMode and merchantId tell the view
                // model which one to perform.
                mViewModel.createMerchantAccount(
                    updateMode,
                    merchantId,
                    createMerchantAccount,
                    selfyImage,
                    logoImage
                ).observe(this, object : BaseMarketDataObserver<CreateMerchantAccountResponse>() {
                    override fun onLoading() {
                        showPopupLoading()
                    }

                    override fun onError(message: String?, errorCode: Int?) {
                        showPopupError(message)
                    }

                    override fun onSuccess(it: CreateMerchantAccountResponse) {
                        hidePopupLoading()
                        // An edit hides the form behind the pending layout and stays on screen. A
                        // new store moves on to adding products and closes this screen.
                        if (updateMode) {
                            showPendingLayout()
                            showPopupSuccess(R.string.success)
                        } else {
                            MarketPlaceNavigationManager.startAddProductActivity()
                            finish()
                        }
                        // Posted in both branches, including after finish().
                        EventBus.getDefault().post(MerchantInfoData())

                    }
                })
            }
        }

        // Changes to the names or address enable save; phone edits have no listener here.
        mBinding.inputEnName.setOnTextChangeListener {
            enableSaveBtn()
        }
        mBinding.inputArName.setOnTextChangeListener {
            enableSaveBtn()
        }

        mBinding.inputAddress.setOnTextChangeListener {
            enableSaveBtn()
        }
    }

    private fun enableSaveBtn() {
       mBinding.btnAddMerchant.isEnabled=true
    }

    internal fun showPendingLayout() {
        mBinding.layoutContent.visibility = View.GONE
        mBinding.layoutPendingRequest.visibility = View.VISIBLE
    }

    /**
     * A logo is required unless cached info exists and marks the user as a seller, in which case
     * the existing logo is kept. The fields are then checked in order, and the first empty one
     * shows its error and stops, so only one error appears at a time.
     */
    internal fun validateFileds(): Boolean {
        if (logoImage == null) {
            if (merchantInfoResponse == null) {
                showPopupError(getString(R.string.add_logo))
                return false
            } else {
                merchantInfoResponse?.let {
                    if (it.isSeller.not()) {
                        showPopupError(getString(R.string.add_logo))
                        return false
                    }
                }
            }


        }
        if (mBinding.inputEnName.text.isNullOrEmpty()) {
            mBinding.inputEnName.showError()
            return false
        }
        if (mBinding.inputArName.text.isNullOrEmpty()) {
            mBinding.inputArName.showError()
            return false
        }
        if (mBinding.inputAddress.text.isNullOrEmpty()) {
            mBinding.inputAddress.showError()
            return false
        }
        if (mBinding.inputPhone.phoneNumber.isNullOrEmpty()) {
            mBinding.inputPhone.showError()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker is built without multiple selection, so only the first returned file is used
        // as the logo.
        mFIlePicker.handelResult(
            requestCode,
            resultCode,
            data,
            { },
            { showPopupError(it) },
            {
                logoImage = it.first().file
                enableSaveBtn()
                Glide.with(this).load(it.first().file).into(mBinding.ivMerchantLogo)
            })
    }

    override fun onBackPressed() {
        // Leaving the create flow asks for confirmation; edit mode and a pending request leave
        // directly.
        if (updateMode || hasPendingRequest) {
            super.onBackPressed()
        } else {
            showConfirmDialog()
        }

    }

    private fun showConfirmDialog() {
        CommonDialogs.showActionConfirmDialog(
            this,
            null,
            getString(R.string.discard_request)
        ) {
            // The screen closes only when the user confirms discarding the request.
            finish()
        }
    }
}
