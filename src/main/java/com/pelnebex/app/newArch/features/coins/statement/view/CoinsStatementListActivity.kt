/*
 * Shows the user's coins balance and the campaign entries behind it. Once the view is attached,
 * the activity subscribes to the view model's statement stream, and a legacy observer routes each
 * state into loading, error or success handling. On success, the balance text and campaign adapter
 * are filled in, or the empty state is shown. On error, the retry action subscribes again. A menu
 * item opens the terms and conditions screen.
 */
package com.pelnebex.app.newArch.features.coins.statement.view

import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityCoinsStatementListBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.coins.statement.view.adapter.AvailableCoinsRecyclerViewAdapter
import com.pelnebex.app.newArch.features.coins.statement.viewModel.PelnebexCoinsStatementViewModel
import com.pelnebex.app.newArch.managers.CoinsNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody
import com.pelnebex.app.newArch.util.UtilFunctions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that represents Pelnebex coins statement list
 */
class CoinsStatementListActivity : BaseActivity<ActivityCoinsStatementListBinding>() {

    /**
     * Resolved from Koin lazily, on first use inside observeTransactions.
     */
    private val mViewModel by viewModel<PelnebexCoinsStatementViewModel>()

    override fun initViewModel() {

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_coins_statement_list
    }

    override fun getToolbarTitle(): Any? {
        return getString(R.string.special_balance)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        mBinding.customBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        observeTransactions()
    }

    private fun observeTransactions() {
        // The retry action on error calls this method again, which fetches the stream anew and
        // attaches another observer.
        mViewModel.observeStatements().observe(this, object : BaseLegacyDataObserver<CoinDetailsBody>() {
            override fun onError(message: String?, errorCode: Int?) {
                showViewError(
                    message
                ) { observeTransactions() }
            }

            override fun onSuccess(it: CoinDetailsBody) {
                hideViewLoading()
                mBinding.tvCoinsBalance.text =
                    UtilFunctions.getPriceWithShortCurrencyPlaceholder(it.coinsBalance)
                // The double-bang throws NullPointerException if a success body has no campaign
                // list, so the response must carry one, even an empty one.
                val campaignsDetails = it.campaignsDetails!!
                // An empty list shows the empty state and leaves the adapter as it was.
                if (campaignsDetails.isEmpty()) {
                    showEmpty()
                } else
                    mBinding.rvPelnebexCoinsCampians.adapter =
                        AvailableCoinsRecyclerViewAdapter(campaignsDetails, this@CoinsStatementListActivity)
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_coins_terms_conditions, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.terms_condition_menu) {
                CoinsNavigationManager.startTermsAndConditionsActivity()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
}
