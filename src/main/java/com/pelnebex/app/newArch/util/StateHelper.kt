/*
 * Shows loading, error, success, empty and custom states, either as popup dialogs on the
 * activity's fragment manager or inline in a StatefulLayout. The loading popup is the only dialog
 * this class keeps a reference to, and the error and success popups close it before they open.
 * Overloads that take a resource id look up the text through the activity, then pass it to the
 * String version. With a null layout, every inline call does nothing.
 */
package com.pelnebex.app.newArch.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.pelnebex.app.R
import com.pelnebex.app.ui.widgets.ProgressViewDialog
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.pelnebex.app.ui.widgets.dialogs.SuccessDialog
import com.gturedi.views.CustomStateOptions
import com.gturedi.views.StatefulLayout

class StateHelper(activity: FragmentActivity?, private val statefulLayout: StatefulLayout? = null) {
    /**
     * A fallback top activity is kept only if it is an AppCompatActivity; otherwise this stays
     * null, and popups and string lookups then do nothing or yield null.
     */
    private var activity: FragmentActivity? =
        activity ?: ActivityUtils.getTopActivity() as? AppCompatActivity?

    fun showPopupLoading() {
        var transaction: FragmentTransaction? = null
        // Starting the transaction and reading the manager share one try, so if either one throws,
        // no loading popup is shown.
        val fragmentManager = try {
            transaction = activity?.supportFragmentManager?.beginTransaction()
            activity?.supportFragmentManager

        } catch (t: Throwable) {
            t.printStackTrace()
            return
        }

        try {

            // Removes a loading dialog that is still attached under the shared tag, so two
            // spinners never stack.
            val prev = fragmentManager?.findFragmentByTag("loadingDialog")
            if (null != prev) {
                transaction?.remove(prev)
            }
            // The removal goes without a back-stack entry, so Back still leaves the screen.
            transaction?.commit()
            // Dismisses the dialog this helper created last, before its reference is replaced
            // below.
            hidePopupLoading()
            mProgressViewDialog = ProgressViewDialog()
            fragmentManager?.let {
                // This uses the same tag that the lookup above searches for, so the next call can
                // find this dialog and remove it.
                mProgressViewDialog?.show(fragmentManager, "loadingDialog")
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Only the most recent loading dialog is held here.
     */
    private var mProgressViewDialog: ProgressViewDialog? = null
    fun hidePopupLoading() {
        // If no loading popup was ever created, this returns early; errors from dismissing are
        // printed and ignored.
        if (mProgressViewDialog == null) {
            return
        }
        try {
            mProgressViewDialog?.dismiss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun showViewLoading(msg: String?) {
        if (msg != null) {
            statefulLayout?.showLoading(msg)
        } else {
            statefulLayout?.showLoading()
        }

    }

    fun hideViewLoading() {
        statefulLayout?.showContent()
    }

    fun showViewError(error: String?, onRetryClick: () -> Unit) {
        statefulLayout?.showError(error) {
            onRetryClick()
        }
    }


    fun showViewError(errorRes: Int?, onRetryClick: () -> Unit) {
        // A null resource id falls back to the generic error text.
        showViewError(activity?.getString(errorRes ?: R.string.err_something_wrong), onRetryClick)
    }

    fun showPopupError(error: String?, onConfirm: (() -> Unit)?) {
        // Any loading popup is closed first, so the error dialog is not left together with a
        // spinner.
        hidePopupLoading()
        ErrorDialog
            .newInstance(activity as? AppCompatActivity)
            .show(error)
            .dismissListener { onConfirm?.invoke() }
    }


    fun showPopupError(errorRes: Int?, onConfirm: (() -> Unit)?) {
        showPopupError(activity?.getString(errorRes ?: R.string.err_something_wrong), onConfirm)
    }

    fun showPopupSuccess(message: String?, onConfirm: (() -> Unit)?) {
        hidePopupLoading()
        SuccessDialog.newInstance(activity as? AppCompatActivity).showSuccess(message, onConfirm)
    }

    /**
     * Unlike the error overload, this one has no fallback text for the id.
     */
    fun showPopupSuccess(message: Int, onConfirm: (() -> Unit)?) {
        showPopupSuccess(activity?.getString(message), onConfirm)
    }


    fun showEmpty(msgRes: Int?) {
        // A null id shows the layout's default empty state.
        if (msgRes != null) {
            statefulLayout?.showEmpty(msgRes)
        } else {
            statefulLayout?.showEmpty()
        }
    }

    fun showCustomViewState(stateOptions: CustomStateOptions) {
        statefulLayout?.showCustom(stateOptions)
    }

    fun showErrorWithSnackBar(view: View, msg: String) {
        SnackbarUtils.with(view)
            .setMessage(msg)
            .show()
    }

}
