/*
 * Screen that loads a Dapi connect configuration, lists its beneficiaries and starts adding a bank
 * account once one is tapped. onViewAttach first attaches the adapter to the RecyclerView, then
 * requests the configuration, moving between loading, list and retryable error states. A row tap
 * makes the adapter store the beneficiary and call addBankAccount, which closes the screen on
 * success or shows a popup error on failure.
 */
package com.pelnebex.app.newArch.features.dapi.selectCountry.view

import org.koin.androidx.viewmodel.ext.android.viewModel

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDapiCountrySelectBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.dapi.selectCountry.viewModel.DapiSelectCountryViewModel
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration

class DapiSelectCountryActivity :
    BaseActivity<ActivityDapiCountrySelectBinding>() {

    /**
     * Koin injects this lazily, which is why initViewModel has nothing to set up.
     */
    private val mViewModel: DapiSelectCountryViewModel by viewModel()

    /**
     * The adapter is built when the activity is constructed, before any view exists, but it only
     * calls addBankAccount after a row is clicked.
     */
    private val mAdapter = DapiCountriesAdapter {
        addBankAccount()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_dapi_country_select
    }

    override fun initViewModel() {

    }

    override fun getToolbarTitle(): Int? {
        return R.string.screen_title_dapi_select_country
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
        initDapi()
    }

    private fun setUpViews() {
        with(mBinding.rv) {
            adapter = mAdapter
        }
    }

    private fun initDapi() {
        mViewModel.initDapi().observe(this, object : BaseLegacyDataObserver<DapiConnectConfiguration>() {
            override fun onLoading() {
                showViewLoading()
            }

            override fun onSuccess(data: DapiConnectConfiguration) {
                hideViewLoading()
                mAdapter.submitList(data.pelnebexBeneficiaries)
            }

            override fun onError(
                message: String?,
                errorCode: Int?
            ) {
                // Retry calls initDapi again, which repeats the request and adds another observer.
                showViewError(message) { initDapi() }
            }
        })
    }

    private fun addBankAccount() {
        // Both success arguments are ignored, and success simply finishes the activity.
        mViewModel.addDapiBankAccount({ _, _ ->
            finish()
        }, {
            hideViewLoading()
            showPopupError(it)
        })
    }
}
