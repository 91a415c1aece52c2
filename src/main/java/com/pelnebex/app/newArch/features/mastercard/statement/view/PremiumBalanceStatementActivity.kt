/*
 * Shows the statement of the Gate2Pay wallet held in the session, filtered by dates chosen in a
 * filter widget. The wallet's id is passed to the view model, and its balance is shown in the
 * filter. Each load observes a fresh LiveData whose loading, error and success states drive the
 * screen and the list adapter. Picking a date or retrying after an error runs the whole load
 * again.
 */
package com.pelnebex.app.newArch.features.mastercard.statement.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityPremiumBalanceStatementBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.mastercard.statement.viewModel.PremiumBalanceStatementViewModel
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PremiumWalletStatementResponse
import com.pelnebex.app.newArch.util.UtilFunctions

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PremiumBalanceStatementActivity : BaseActivity<ActivityPremiumBalanceStatementBinding>() {
    private val mWallet by lazy { sessionManager.getGate2PayWallet() }
    /**
     * If the session has no wallet, null is passed as the wallet id.
     */
    private val mViewModel: PremiumBalanceStatementViewModel by viewModel(parameters = { parametersOf(mWallet?.id) })
    private val mAdapter = PremiumWalletStatementAdapter()


    override fun getLayoutRes(): Int {
        return R.layout.activity_premium_balance_statement

    }

    override fun initViewModel() {
    }

    override fun getToolbarTitle(): Int? {
        return R.string.screen_title_premium_balance_statement
    }


    /**
     * Views are set up first so the adapter and the date listener exist before the first load
     * starts.
     */
    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
        getData()
    }

    fun getData() {
        // An empty date from the filter means "no bound"
        mViewModel.getWalletStatement(
            mBinding.widgetFilter.fromDate.ifEmpty { null },
            mBinding.widgetFilter.toDate.ifEmpty { null }
        ).observe(this, object : BaseLegacyDataObserver<PremiumWalletStatementResponse>() {
            override fun onError(message: String?, errorCode: Int?) {
                // Retry reads both dates again and observes a new request.
                showViewError(message) { getData() }
            }

            override fun onSuccess(response: PremiumWalletStatementResponse) {
                hideViewLoading()
                // A null statement and an empty one both show the empty state instead of the list.
                if (response.statement.isNullOrEmpty())
                    showEmpty()
                else
                    mAdapter.submitList(response.statement)
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }

    private fun setUpViews() {
        mBinding.widgetFilter.apply {
            setBalance(UtilFunctions.getPriceWithShortCurrencyPlaceholder(mWallet?.balance))
            onDateSelected { _, _ -> getData() }
        }
        mBinding.rv.adapter = mAdapter
    }

}
