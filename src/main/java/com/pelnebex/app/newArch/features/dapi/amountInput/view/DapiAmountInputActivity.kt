/*
 * Screen where the user picks a linked bank account and enters an amount. A refresh requests the
 * Dapi configuration. On success, its cash setting sets the amount limits, the adapter is attached
 * and the bank connections are loaded. The sub-accounts of all connections are flattened into one
 * list. Next checks the selection, then the amount, then finds the connection that owns the
 * account. That connection is stored on the session manager and the payment confirmation screen
 * opens. The add-bank screen opens from the button, from an AddBankAccountEvent, or once on its
 * own when the first load returns no connections.
 */
package com.pelnebex.app.newArch.features.dapi.amountInput.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDapiAmountInputBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.dapi.amountInput.adapter.DapiAccountsAdapter
import com.pelnebex.app.newArch.features.dapi.amountInput.viewModel.DapiAmountInputViewModel
import com.pelnebex.app.newArch.managers.DapiNavigationManager
import com.pelnebex.app.newArch.model.AddBankAccountEvent
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiPelnebexSetting
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.other.DapiBankAccount
import com.pelnebex.app.newArch.model.other.DapiBankDataWithAmount
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.models.DapiConnection
import io.github.anderscheow.validator.Validator
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

class DapiAmountInputActivity : BaseActivity<ActivityDapiAmountInputBinding>() {

    // <editor-fold desc="Variables">

    private val mViewModel by viewModel<DapiAmountInputViewModel>()

    /**
     * Holds the current selection, which validate reads; it is attached to the RecyclerView only
     * in setUpViews.
     */
    private val mAccountsAdapter = DapiAccountsAdapter()

    /**
     * Taken from the configuration's cash setting; gives the minimum and maximum top-up values for
     * the amount input.
     */
    private var mPelnebexSetting: DapiPelnebexSetting? = null

    /**
     * Limits the automatic opening of the add-bank screen to the first empty result in this
     * activity instance.
     */
    private var isFirstTime = true

    /**
     * Assigned on each successful connections load; validate looks up the account's owning
     * connection here.
     */
    private lateinit var mBanksConnections: List<DapiConnection>

    // </editor-fold desc="Variables">

    // <editor-fold desc="Override methods">

    override fun getToolbarTitle(): Int? {
        return R.string.screen_title_dapi_amount
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setListeners()
    }

    override fun onViewRefresh() {
        super.onViewRefresh()
        // Each refresh restarts the whole chain from the configuration request.
        observeViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_dapi_amount_input
    }

    override fun initViewModel() {}

    // </editor-fold desc="Override methods">

    // <editor-fold desc="Methods">

    private fun observeViewModel() {
        initDapi()
    }

    private fun initDapi() {
        mViewModel.initDapi().observe(this, object : BaseLegacyDataObserver<DapiConnectConfiguration>() {
            override fun onError(message: String?, errorCode: Int?) {
                // The retry action calls initDapi again and re-creates the same request and
                // observer.
                showViewError(message) {
                    initDapi()
                }
            }

            override fun onSuccess(it: DapiConnectConfiguration) {
                hideViewLoading()
                // Stored before setUpViews, which reads it; accounts are requested only after the
                // adapter is attached.
                mPelnebexSetting = it.cashSetting
                setUpViews()
                getBanksAccounts()
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }

    private fun getBanksAccounts() {
        showViewLoading()
        mViewModel.getConnections({
            hideViewLoading()
            mBanksConnections = it
            // For example, connections with 2 and 1 sub-accounts give 3 rows, each labelled with
            // its own connection's short bank name.
            mAccountsAdapter.submitList(
                it.map { conn ->
                    conn.subAccounts.map { acc ->
                        DapiBankAccount(conn.shortBankName, acc)
                    }
                }.flatten()
            )
            // Later empty results, such as after returning without adding a bank, no longer open
            // the add-bank screen.
            if (it.isEmpty() && isFirstTime) {
                addBankAccount()
                isFirstTime = false
            }
        }, {
            // The retry action reloads only the connections, not the configuration.
            showViewError(it?.msg) {
                getBanksAccounts()
            }
        })
    }

    private fun setUpViews() {
        mPelnebexSetting?.let {
            // Amount limits are applied only when a cash setting was loaded; otherwise the input
            // keeps whatever setup it already had.
            mBinding.inputAmount.setUp(it.minTopupValue?.toDouble()!!, it.maxTopupValue?.toDouble()!!)
        }
        mBinding.rv.adapter = mAccountsAdapter
    }

    private fun setListeners() {
        mBinding.btnNext.setOnClickListener {
            validate()
        }
        mBinding.fabAddAccount.setOnClickListener {
            addBankAccount()
        }
    }

    private fun addBankAccount() {
        DapiNavigationManager.startAddBankScreen()
    }

    private fun validate() {
        val selectedAccount: DapiAccount? = mAccountsAdapter.selectedItem
        // The amount is validated only after an account is chosen, so a missing selection shows
        // its own error first.
        if (selectedAccount  == null) {
            showPopupError(R.string.select_account_validation_error)
        } else {
            Validator.with(this)
                .setListener(object : Validator.OnValidateListener {
                    override fun onValidateSuccess(values: List<String>) {
                        run {
                            // The owning connection supplies the user id, bank name, country and
                            // beneficiary flag for the payment. A selection that no loaded
                            // connection holds any more asks for an account again.
                            val connection = mBanksConnections.firstOrNull { it.subAccounts.contains(selectedAccount) }
                            if (connection == null) {
                                showPopupError(R.string.select_account_validation_error)
                                return@run
                            }
                            // Runs only after the input's validation has passed, and turns the
                            // entered text into the payment amount.
                            val input = mBinding.inputAmount.getText()!!.toDouble()
                            // Stored on the session manager before navigation, together with the
                            // values passed in DapiBankDataWithAmount.
                            sessionManager.selectedDapiConnection = connection
                            DapiNavigationManager.startPaymentConfirmationScreen(
                                DapiBankDataWithAmount(
                                    input,
                                    connection.userID,
                                    selectedAccount.id?.toString()!!,
                                    connection.fullBankName,
                                    selectedAccount.currency!!,
                                    connection.country,
                                    connection.isCreateBeneficiaryRequired
                                )
                            )
                        }
                    }

                    override fun onValidateFailed(errors: List<String>) {
                        //Empty implementation
                    }
                })
                .validate(mBinding.inputAmount.getValidation())
        }
    }

    // </editor-fold desc="Methods">

    // <editor-fold desc="Event Bus">

    @Subscribe
    fun onShouldAddBank(event: AddBankAccountEvent) {
        // Opens the same add-bank screen as the floating button when an AddBankAccountEvent
        // arrives through EventBus.
        addBankAccount()
    }

    // </editor-fold desc="Event Bus">

}
