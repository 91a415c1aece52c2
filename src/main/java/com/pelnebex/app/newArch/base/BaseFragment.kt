/*
 * Base for data-bound fragments: onCreateView inflates the layout from getLayoutRes into mBinding
 * and returns its root, onViewCreated then calls the onViewAttach hook, and each onResume calls
 * onViewRefresh. Every BaseViewProtocol loading, error, empty and success call is forwarded to a
 * StateHelper bound to the current view's StatefulLayout, so these calls only work once mBinding
 * exists. The session and storage managers come from Koin.
 */
package com.pelnebex.app.newArch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pelnebex.app.R
import com.pelnebex.app.entities.Account
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.util.StateHelper
import com.gturedi.views.StatefulLayout
import org.koin.android.ext.android.inject

abstract class BaseFragment<DB : ViewDataBinding> : Fragment(), BaseViewProtocol {

    /**
     * Assigned only in init; reading it before onCreateView has run throws, because it is
     * lateinit.
     */
    lateinit var mBinding: DB
    /**
     * Built on first use after each onCreateView, because getStateLayout reads mBinding.root; a
     * new view gets a new helper. The layout must contain a StatefulLayout with id stateful.
     */
    protected val stateHelper: StateHelper
        get() = viewStateHelper ?: StateHelper(requireActivity(), getStateLayout()).also { viewStateHelper = it }
    private var viewStateHelper: StateHelper? = null

    /**
     * Koin resolves these lazily on first access, not when the fragment is constructed.
     */
    protected val sessionManager by inject<SessionManager>()
    protected val storageManager by inject<StorageManager>()

    @LayoutRes
    abstract fun getLayoutRes(): Int

    fun init(inflater: LayoutInflater, container: ViewGroup) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        viewStateHelper = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container must be non-null, so a fragment created without a parent view throws here.
        // The binding root, not the super result, is what gets returned.
        init(inflater, container!!)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewAttach()
    }

    override fun onResume() {
        super.onResume()
        onViewRefresh()
    }

    override fun showPopupLoading() {
        stateHelper.showPopupLoading()
    }

    override fun hidePopupLoading() {
        stateHelper.hidePopupLoading()
    }

    override fun showViewLoading(msg: String?) {
        stateHelper.showViewLoading(msg)
    }

    override fun hideViewLoading() {
        stateHelper.hideViewLoading()
    }

    override fun showViewError(error: String?, onRetryClick: () -> Unit) {
        stateHelper.showViewError(error) { onRetryClick() }
    }

    override fun showViewError(errorRes: Int?, onRetryClick: () -> Unit) {
        // A null resource id falls back to err_something_wrong before being resolved to text; the
        // resource overload of showPopupError does the same.
        stateHelper.showViewError(getString(errorRes ?: R.string.err_something_wrong), onRetryClick)
    }

    override fun showPopupError(error: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(error, onConfirm)
    }

    override fun showPopupError(errorRes: Int?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(getString(errorRes ?: R.string.err_something_wrong), onConfirm)
    }

    override fun showPopupSuccess(message: Int, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    override fun showEmpty(msgRes: Int?) {
        stateHelper.showEmpty(msgRes)
    }

    override fun showPopupSuccess(message: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    /**
     * Runs after every onViewCreated, so it fires again each time the view is recreated.
     */
    open fun onViewAttach() {
        //for child class
    }

    /**
     * Runs on every onResume, including the first one, which comes after onViewAttach on initial
     * display.
     */
    open fun onViewRefresh() {
        //for child class
    }

    // helper methods
    private fun getStateLayout() = mBinding.root.findViewById<StatefulLayout>(R.id.stateful)

    abstract fun initViewModel()

    /**
     * Throws if sessionManager holds no shared account, so read it only when one is known to be
     * set.
     */
    val sharedAccount: Account get() = sessionManager.sharedAccount!!
}
