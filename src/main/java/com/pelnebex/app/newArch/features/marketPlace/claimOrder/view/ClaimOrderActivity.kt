/*
 * Screen for filing a claim against the order named by the id extra. Picked files collect in files
 * and are shown by SelectImagesAdapter, whose trailing cell opens the file chooser. Picker results
 * come back through onActivityResult and are appended one by one. Sending checks the subject and
 * description, then observes the view model's claim request, showing a loading popup, showing an
 * error popup, or closing the screen on success.
 */
package com.pelnebex.app.newArch.features.marketPlace.claimOrder.view

import android.content.Intent

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityClaimOrderBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.adapter.SelectImagesAdapter
import com.pelnebex.app.newArch.features.marketPlace.claimOrder.viewModel.ClaimOrderViewModel
import com.pelnebex.app.newArch.model.apiRequest.marketplace.ClaimOrderRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.util.PelneBexFilePicker

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimOrderActivity : BaseActivity<ActivityClaimOrderBinding>() {

    /**
     * Falls back to 0 when the intent carries no id extra, and lazy delays reading the intent
     * until first use instead of during construction.
     */
    private val orderId by lazy { intent.getIntExtra("id", 0) }
    private val mViewModel: ClaimOrderViewModel by viewModel()
    private val files = arrayListOf<File>()
    /**
     * Lazy defers building the picker, which receives the activity itself, until the first chooser
     * or result call.
     */
    private val filesPicker by lazy { PelneBexFilePicker(this) }
    private val adapter = SelectImagesAdapter {
        pickImage()
    }

    private fun pickImage() {
        filesPicker.showChooser()
    }

    override fun getLayoutRes() = R.layout.activity_claim_order

    override fun getToolbarTitle(): Any = R.string.claim_order

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpRvs()
        setupOnClickListeners()
        mBinding.tvOrderAction.text = getString(R.string.claim_order_hint_message, orderId)
    }

    private fun setupOnClickListeners() {
        mBinding.btnSendReport.setOnClickListener {
            if (validateFields()) {
                claim(
                    ClaimOrderRequestData(
                        orderId,
                        mBinding.inputSubject.text,
                        mBinding.inputDesc.text,
                        files
                    )
                )
            }
        }
    }

    private fun claim(request: ClaimOrderRequestData) {
        // Each press that passes validation starts a new request and attaches a new observer to
        // its LiveData.
        mViewModel.claimOrder(request).observe(this, object : BaseMarketDataObserver<AddProductResponse>() {
            override fun onError(message: String?, errorCode: Int?) {
                showPopupError(message)
            }

            override fun onSuccess(it: AddProductResponse) {
                hidePopupLoading()
                finish()
            }

            override fun onLoading() {
                showPopupLoading()
            }
        })
    }

    /**
     * The checks run in order and stop at the first empty field, so with both fields empty only
     * the subject shows an error.
     */
    private fun validateFields(): Boolean {
        if (mBinding.inputSubject.text.isNullOrEmpty()) {
            mBinding.inputSubject.showError()
            return false
        }
        if (mBinding.inputDesc.text.isNullOrEmpty()) {
            mBinding.inputDesc.showError()
            return false
        }
        return true
    }

    private fun setUpRvs() {
        mBinding.rv.adapter = adapter
        adapter.submitList(files)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onLoading does nothing, so no loading popup shows while picked files are prepared, and
        // picker errors go straight to showPopupError.
        filesPicker.handelResult(requestCode, resultCode, data, onLoading = {

        }, onError = ::showPopupError, onSuccess = {
            it.forEach { file ->
                files.add(file.file)
                // Each file is appended and announced at its index in files; after the loop, the
                // list scrolls to the newest file.
                adapter.notifyItemInserted(files.lastIndex)
            }
            mBinding.rv.smoothScrollToPosition(files.lastIndex)
        })
    }
}
