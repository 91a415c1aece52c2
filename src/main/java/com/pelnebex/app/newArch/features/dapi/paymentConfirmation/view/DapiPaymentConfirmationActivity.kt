/*
 * Payment confirmation screen: on attach it asks the view model to calculate fees and totals for
 * the amount and currency passed in the intent, then shows the result. Tapping next builds a
 * transfer request from that result and hands it to the view model, whose three callbacks lead to
 * an inactive-account popup, the success screen, or an error popup. The shouldReturnFromDapi flag,
 * set when payment starts, lets onViewRefresh clear the loading view.
 */
package com.pelnebex.app.newArch.features.dapi.paymentConfirmation.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDapiPaymemntConfirmationBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.dapi.paymentConfirmation.viewModel.DapiPaymentConfirmationViewModel
import com.pelnebex.app.newArch.managers.DapiNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.dapi.DapiCreateTransferExtraData
import com.pelnebex.app.newArch.model.apiResponse.dapi.CalculateAmountData
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiCalculateAmountResponse
import com.pelnebex.app.newArch.model.other.DapiBankDataWithAmount
import com.pelnebex.app.newArch.util.UtilFunctions

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class DapiPaymentConfirmationActivity : BaseActivity<ActivityDapiPaymemntConfirmationBinding>() {

    private val mViewModel: DapiPaymentConfirmationViewModel by viewModel()
    /**
     * Must be set by bindData before proceedPayment runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCalculateAmountData: CalculateAmountData
    /**
     * Read once, on first access, from the "object" intent extra; both the calculation request and
     * the transfer data depend on it.
     */
    private val mBankDataWithAmount by lazy {
        intent.getParcelableExtra("object") as DapiBankDataWithAmount
    }

    /**
     * True from the moment a payment starts until the next onViewRefresh clears it along with the
     * loading view.
     */
    private var shouldReturnFromDapi = false

    override fun initViewModel() {
    }

    override fun getLayoutRes(): Int =
         R.layout.activity_dapi_paymemnt_confirmation

    override fun getToolbarTitle(): Int? =
         R.string.screen_title_dapi_amount

    override fun onViewAttach() {
        super.onViewAttach()
        setUpCLickListeners()
        observeViewModel()
    }

    override fun onViewRefresh() {
        super.onViewRefresh()
        if (shouldReturnFromDapi) {
            hideViewLoading()
            shouldReturnFromDapi = false
        }
    }


    private fun observeViewModel() {
        // Each call starts a new calculation request, including retries from the error view, using
        // the amount and currency code from the intent.
        mViewModel.calculateAmount(mBankDataWithAmount.amount, mBankDataWithAmount.currency.code)
            .observe(this,
                object : BaseLegacyDataObserver<DapiCalculateAmountResponse>() {

                    override fun onLoading() {
                        showViewLoading()
                    }

                    override fun onError(message: String?, errorCode: Int?) {
                        // The retry action calls observeViewModel again, which issues a fresh
                        // request and attaches a new observer.
                        showViewError(message) { observeViewModel() }
                    }

                    override fun onSuccess(response: DapiCalculateAmountResponse) {
                        hideViewLoading()
                        bindData(response)
                    }
                })
    }

    private fun bindData(data: DapiCalculateAmountResponse) {
        // Stored for proceedPayment; the !! throws if a successful response carries no data.
        mCalculateAmountData = data.data!!
        mBinding.apply {
            tvBankName.text = mBankDataWithAmount.bankName
            // Shows the device's current date at binding time as two-digit day, short month name
            // and four-digit year.
            tvDate.text = DateTimeFormat.forPattern("dd MMM yyyy").print(DateTime())
            // The USD figures use the short-currency formatter; only the total equivalent below is
            // formatted with the bank's own currency code.
            tvAmount.text = UtilFunctions.getPriceWithShortCurrencyPlaceholder(mCalculateAmountData.amount)
            tvFeesAmount.text =
                UtilFunctions.getPriceWithShortCurrencyPlaceholder(mCalculateAmountData.totalFees)
            tvTotalPayment.text =
                UtilFunctions.getPriceWithShortCurrencyPlaceholder(mCalculateAmountData.totalAmountUsd)
            tvTotalEquivalent.text =
                UtilFunctions.getCurrencyPriceWithPlaceholder(
                    mCalculateAmountData.totalAmountBankCurrency!!,
                    mBankDataWithAmount.currency.code
                )
        }
    }


    private fun setUpCLickListeners() {
        mBinding.btnNext.setOnClickListener {
            proceedPayment()
        }
    }

    private fun proceedPayment() {
        showViewLoading()
        shouldReturnFromDapi = true
        val data = DapiCreateTransferExtraData(
            amountUsd = mCalculateAmountData.amount,
            amountInBankCurrency = mCalculateAmountData.amountBankCurrency,
            totalFees = mCalculateAmountData.totalFees,
            bankName = mBankDataWithAmount.bankName,
            totalAmountInBankCurrency = mCalculateAmountData.totalAmountBankCurrency,
            currency = mBankDataWithAmount.currency.code,
            totalAmountUsd = mCalculateAmountData.totalAmountUsd,
        )
        // Callbacks in order: account inactive, success, and error with a message; each one first
        // hides the loading view.
        mViewModel.proceedPayment(mBankDataWithAmount,
            data,
            {
                hideViewLoading()
                showPopupError(R.string.beneficiaries_account_inactive)
            },
            {
                hideViewLoading()
                setUserHasTransactions()
                navToDapiTransactionSuccessScreen()
            },
            {
                hideViewLoading()
                showPopupError(it.msg)
            }
        )
    }

    private fun navToDapiTransactionSuccessScreen() {
        DapiNavigationManager.startTransactionSuccessScreen()
    }

    /**
     * Does nothing when the session holds no shared account.
     */
    private fun setUserHasTransactions() {
        sessionManager.sharedAccount?.let {
            it.setUserHasDapiTransactions()
        }
    }



}
