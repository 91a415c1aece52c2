/*
 * Shows the user's marketplace wish list in a recycler view with an empty view, fed by the view
 * model's mediator LiveData. Each successful list goes into the adapter and decides whether the
 * remove-all button is shown. Removing one item toggles it through the view model and then reloads
 * the whole list. Remove-all asks for confirmation, clears the list remotely and empties the
 * adapter locally without reloading. The list uses the base activity's in-view loading and error
 * states, while removals use its popup ones.
 */
package com.pelnebex.app.newArch.features.marketPlace.wishList.view

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityMarketWishListBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseMarketDataObserver
import com.pelnebex.app.newArch.features.marketPlace.common.WishListAdapter
import com.pelnebex.app.newArch.features.marketPlace.marketProfile.view.MarketProfileActivity
import com.pelnebex.app.newArch.features.marketPlace.wishList.viewModel.WishListViewModel
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.util.dialogs.ConfirmDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketWishListActivity : BaseActivity<ActivityMarketWishListBinding>() {

    private val mViewModel: WishListViewModel by viewModel()
    internal val productsAdapter: WishListAdapter =
        WishListAdapter { productItem -> removeFromWishList(productItem) }

    override fun getLayoutRes(): Int = R.layout.activity_market_wish_list

    override fun getToolbarTitle(): Any? = R.string.my_wish_list

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        setupRvs()
        subscribeUi()
        mBinding.btnExplore.setOnClickListener {
            // Returns down the back stack to MarketProfileActivity; the true flag finishes that
            // activity too.
            ActivityUtils.finishToActivity(MarketProfileActivity::class.java, true)
        }
        mBinding.btnRemoveAll.setOnClickListener {
            showRemoveConfirmationDialog()
        }
    }

    private fun showRemoveConfirmationDialog() {
        ConfirmDialog(
            this,
            R.string.confirm_dialog_generic_title,
            R.string.confirm_clear_wish_list_message
        ) {
            removeAll()
        }.show()
    }

    override fun onViewRefresh() {
        super.onViewRefresh()
        // Only triggers a reload; the new list reaches the screen through the observer registered
        // in subscribeUi.
        mViewModel.refreshData()
    }

    private fun setupRvs() {
        mBinding.rv.adapter = productsAdapter
        // The empty view takes over whenever the adapter holds no rows, including after a null or
        // empty submit.
        mBinding.rv.setEmptyView(mBinding.emptyView)
    }

    private fun removeFromWishList(productItem: BazaarProductItem) {
        // The activity is the lifecycle owner, so these callbacks stop once it is destroyed.
        mViewModel.toggleWishList(productItem).observe(this,
            object : BaseMarketDataObserver<ToggleWishListResponse>() {
                override fun onLoading() {
                    showPopupLoading()
                }

                override fun onSuccess(result: ToggleWishListResponse) {
                    hidePopupLoading()
                    // The row is not removed locally; the list is reloaded so the screen matches
                    // what the view model returns.
                    mViewModel.refreshData()
                }

                override fun onError(message: String?, errorCode: Int?) {
                    showPopupError(message)
                }

            })
    }

    private fun subscribeUi() {
        mViewModel.mediatorWishListLiveData.observe(this, object : BaseMarketDataObserver<List<BazaarProductItem>?>() {

            override fun onLoading() {
                showViewLoading()
            }

            override fun onSuccess(result: List<BazaarProductItem>?) {
                hideViewLoading()
                // For example, a null or zero-length result hides the button, and the adapter
                // shows nothing.
                mBinding.btnRemoveAll.visibility = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
                productsAdapter.submitList(result)
            }

            override fun onError(message: String?, errorCode: Int?) {
                // The retry action reruns the same reload as a refresh.
                showViewError(message) {
                    mViewModel.refreshData()
                }
            }

        })
    }

    fun removeAll() {
        // With zero rows no clear request is sent.
        if (productsAdapter.itemCount > 0) {
            mViewModel.clearWishList().observe(this,
                object : BaseMarketDataObserver<ToggleWishListResponse>() {
                    override fun onLoading() {
                        showPopupLoading()
                    }

                    override fun onSuccess(result: ToggleWishListResponse) {
                        hidePopupLoading()
                        // This mirrors what subscribeUi does for an empty result, without a
                        // reload.
                        mBinding.btnRemoveAll.visibility = View.GONE
                        productsAdapter.submitList(emptyList())
                    }

                    override fun onError(message: String?, errorCode: Int?) {
                        showPopupError(message)
                    }

                }
            )
        }
    }


}
