/*
 * Wraps an AlertDialog with a title, a message, a confirm and a cancel button; confirm closes the
 * dialog and then runs onConfirm.
 */
package com.pelnebex.app.newArch.util.dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.pelnebex.app.R

class ConfirmDialog (
    private val context: Context,
    @StringRes private val titleRes:Int,
    @StringRes private val messageRes:Int,
    private val onConfirm: () -> Unit
){
    /**
     * Set by show; until then cancel does nothing.
     */
    private var mDialog: AlertDialog? = null

    fun show() {
        mDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(titleRes))
            .setMessage(context.getString(messageRes))
            .setPositiveButton(context.getString(R.string.confirm)) { _, _ ->
                cancel()
                // Runs only after the dialog is dismissed.
                onConfirm()
            }
            .setNegativeButton(context.getString(R.string.btn_cancel)){dialog,_ ->
                dialog.dismiss()
            }
            .show()
    }

    fun cancel() = mDialog?.dismiss()
}
