/*
 * Shows a list of transactions for a date range and offers routes to start a transaction or add a
 * bank. When the view attaches, the activity fills the date labels with a default range, binds the
 * adapter and wires the clicks. Each refresh runs the view model's init call, and only on its
 * success does it load transactions for the dates shown on screen. The date card and the
 * make-transaction button both call back into observeTransactions or the navigation manager.
 */
package com.pelnebex.app.newArch.features.dapi.transactions.view

import android.view.Menu
import android.view.MenuItem
import com.pelnebex.app.R
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.dapi.transactions.adapter.DapiTransactionsAdapter
import com.pelnebex.app.newArch.features.dapi.transactions.viewModel.DapiTransactionsViewModel
import com.pelnebex.app.newArch.managers.DapiNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem
import com.pelnebex.app.newArch.util.CommonDialogs
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import com.pelnebex.app.databinding.ActivityDapiTransactionsBinding

class DapiTransactionActivity :
    BaseActivity<ActivityDapiTransactionsBinding>() {
    private val mViewModel: DapiTransactionsViewModel by viewModel()
    /**
     * Created with the activity and filled only through submitList when the transactions observer
     * succeeds.
     */
    private val mTransactionsAdapter = DapiTransactionsAdapter()
    override fun getLayoutRes(): Int {
        return R.layout.activity_dapi_transactions
    }

    override fun getToolbarTitle(): Int? {
        return R.string.screen_title_dapi_transcations
    }

    /**
     * Nothing to set up here because the view model is injected lazily by the delegate above.
     */
    override fun initViewModel() {}

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
    }

    private fun setUpViews() {
        setUpInitialDates()
        setUpRv()
        setOnClickListeners()
    }

    /**
     * Every refresh calls getData, so the init call and, after it, the transaction load run again
     * each time.
     */
    override fun onViewRefresh() {
        super.onViewRefresh()
        observeViewModel()
    }

    /**
     * The two labels are the only store of the range. observeTransactions reads them back as
     * strings, so this yyyy-MM-dd text is what it sends. The default range runs from six months
     * before now to now.
     */
    private fun setUpInitialDates() {
        mBinding.tvDateFrom.text =
            DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime().minusMonths(6))
        mBinding.tvDateTo.text =
            DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime())
    }

    private fun setUpRv() {
        // The !! throws if the binding has no emptyViewRv.
        mBinding.rv.setEmptyView(mBinding.emptyViewRv!!.root)
        mBinding.rv.adapter = mTransactionsAdapter
    }

    private fun observeViewModel() {
        getData()
    }

    fun getData() {
        mViewModel.initDapi().observe(this, object : BaseLegacyDataObserver<DapiConnectConfiguration>() {
            override fun onError(message: String?, errorCode: Int?) {
                // The retry action re-runs the whole init sequence rather than only the
                // transaction load.
                showViewError(message){
                    getData()
                }
            }

            override fun onSuccess(data: DapiConnectConfiguration) {
                // The loading view shown by this observer is not hidden here; the transactions
                // observer hides it when it finishes.
                observeTransactions()
            }

            override fun onLoading() {
                showViewLoading()
            }
        })
    }

    fun observeTransactions() {
        // The range comes from the label text, so a picked date takes effect only after it is
        // written to the label.
        val dateFrom = mBinding.tvDateFrom.text.toString()
        val dateTo = mBinding.tvDateTo.text.toString()
        mViewModel.observeTransactions(dateFrom, dateTo)
            .observe(this, object : BaseLegacyDataObserver<List<DapiTransactionItem>>() {
                override fun onError(message: String?, errorCode: Int?) {
                    hideViewLoading()
                    showPopupError(message)
                }

                override fun onSuccess(data: List<DapiTransactionItem>) {
                    hideViewLoading()
                    mTransactionsAdapter.submitList(data)
                }

                override fun onLoading() {
                    showViewLoading()
                }
            })
    }

    private fun setOnClickListeners() {
        mBinding.btnMakeTransaction.setOnClickListener { onMakeTransactionClick() }
        // The pickers are chained: the to-date picker opens only from the from-date callback, and
        // the list reloads only after a to-date is picked.
        mBinding.cardViewDate.setOnClickListener {
            CommonDialogs.showDatePickerDialog(
                getString(R.string.filter_from),
                null,
                Calendar.getInstance()
            )
            { fromDate ->
                mBinding.tvDateFrom.text = fromDate
                CommonDialogs.showDatePickerDialog(
                    getString(R.string.filter_to),
                    null,
                    Calendar.getInstance()
                )
                { toDate ->
                    mBinding.tvDateTo.text = toDate
                    observeTransactions()
                }
            }
        }
    }

    private fun onMakeTransactionClick() {
        // Both callbacks below hide this loading view before acting.
        showViewLoading()
        //checks if user has atleast one bank added or not
        mViewModel.getConnections({ data ->
            hideViewLoading()
            // With no connections, the user is sent to add a bank; otherwise they go straight to
            // entering an amount.
            if (data.isEmpty())
                addDapiBankAccount()
            else
                DapiNavigationManager.startAmountInputScreen()
        }, {
            hideViewLoading()
            showPopupError(it?.msg)
        })
    }

    private fun addDapiBankAccount() {
        DapiNavigationManager.startAddBankScreen()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dapi_transactions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here; all other items fall through to the superclass.
        return if (item.itemId == R.id.item_info) {
            openDapiInfoScreen()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openDapiInfoScreen() {
        DapiNavigationManager.startDapiInfoScreen(true)
    }
}
