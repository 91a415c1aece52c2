/*
 * Base for the app's fragments: gives subclasses injected session and storage managers, the shared
 * event bus, and a StateHelper that each BaseViewProtocol method delegates to. A subclass passes
 * its view model to setBaseViewModel. That routes the model's error messages to an error dialog
 * and its progress flag to the popup loader, both tied to the fragment's view lifecycle. onResume
 * adds the fragment manager's back stack size to the Crashlytics log.
 */
package com.pelnebex.app.ui.fragments

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pelnebex.app.bus.BusProvider
import com.pelnebex.app.entities.Account
import com.pelnebex.app.newArch.base.BaseViewProtocol
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.util.StateHelper
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.pelnebex.app.viewmodel.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.otto.Bus
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment(), BaseViewProtocol {

    open var mViewModel: BaseViewModel? = null
    protected val sessionManager: SessionManager by inject()
    protected val storageManager: StorageManager by inject()
    /**
     * Lazy, so the activity is read on first use rather than when the fragment is constructed,
     * when it is still null.
     */
    val stateHelper by lazy { StateHelper(activity) }
    private val mCrashlytics = FirebaseCrashlytics.getInstance()
    @JvmField
    protected var bus: Bus = BusProvider.getInstance()

    override fun onResume() {
        super.onResume()
        // The manager's class name is followed directly by the back stack count, with no
        // separator.
        mCrashlytics.log("fragments = " + requireActivity().supportFragmentManager.javaClass.simpleName + requireActivity().supportFragmentManager.backStackEntryCount)
    }

    private val errorObserver = Observer<String> {
        setError(it)
    }

    private val progressObserver = Observer<Boolean> {
        setProgress(it)
    }

    open fun setError(msg: String?) {
        // The cast yields null when the fragment is detached or its host is not an
        // AppCompatActivity.
        ErrorDialog.newInstance(activity as? AppCompatActivity).show(msg)
    }

    fun setBaseViewModel(loginViewModel: BaseViewModel?) {
        mViewModel = loginViewModel
        // Uses viewLifecycleOwner, so call this only while the fragment has a view; the observers
        // are removed when that view is destroyed.
        mViewModel!!.errorUpdates.observe(viewLifecycleOwner, errorObserver)
        mViewModel!!.progress.observe(viewLifecycleOwner, progressObserver)
    }

    open fun setProgress(show: Boolean) {
        // Posted to the main looper, so the popup change runs later on the main thread; any
        // exception it throws is ignored.
        Handler(Looper.getMainLooper()).post {
            try {
                if (show)
                    stateHelper.showPopupLoading()
                else
                    stateHelper.hidePopupLoading()
            } catch (_: Exception) {
            }
        }
    }

    fun getSharedAccount(): Account? {
        return sessionManager.sharedAccount
    }

    override fun showPopupLoading() = stateHelper.showPopupLoading()
    override fun hidePopupLoading() = stateHelper.hidePopupLoading()
    override fun showPopupError(error: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(error, onConfirm)
    }

    override fun showPopupError(errorRes: Int?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupError(errorRes, onConfirm)
    }

    override fun showPopupSuccess(message: Int, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    override fun showPopupSuccess(message: String?, onConfirm: (() -> Unit)?) {
        stateHelper.showPopupSuccess(message, onConfirm)
    }

    override fun showViewLoading(msg: String?) = stateHelper.showViewLoading(msg)
    override fun hideViewLoading() = stateHelper.hideViewLoading()
    override fun showViewError(error: String?, onRetryClick: () -> Unit) = stateHelper.showViewError(error, onRetryClick)
    override fun showViewError(errorRes: Int?, onRetryClick: () -> Unit) = stateHelper.showViewError(errorRes, onRetryClick)
    override fun showEmpty(msgRes: Int?) = stateHelper.showEmpty(msgRes)
}
