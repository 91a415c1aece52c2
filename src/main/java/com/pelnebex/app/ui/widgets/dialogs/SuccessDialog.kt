/*
 * Shows a success dialog built from the shared clickable-message layout, with an HTML-formatted
 * message, a success icon and a single OK button. The setup is posted to the main looper, so
 * showSuccess can be called from any thread, but it returns the instance before the dialog is
 * built and shown. Pressing OK dismisses the dialog and then runs the optional callback.
 */
package com.pelnebex.app.ui.widgets.dialogs

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R
import com.pelnebex.app.ui.widgets.CustomDialog
import com.pelnebex.app.utility.Utils

class SuccessDialog(activity: AppCompatActivity?) :
    CustomDialog(activity) {

    /**
     * When onConfirm is null the button only dismisses. Returning this lets callers keep a handle
     * on the instance.
     */
    fun showSuccess(message: String?, onConfirm: (() -> Unit)? = null) : SuccessDialog {
        val handler = Handler(Looper.getMainLooper())
        // Posting instead of running inline keeps inflation and show() on the UI thread.
        handler.post {
            this
                .customView(R.layout.dialog_clickable_messages, false)
            try {
                val rootView = getCustomView()!!
                val messageView = rootView.findViewById<TextView>(
                    R.id.tv_dialog_clickable_messages_message
                )
                val iconView = rootView.findViewById<ImageView>(
                    R.id.image_view
                )
                val dismissButton = rootView.findViewById<Button>(R.id.btn_dismiss)
                Utils.setTextViewHTML(activity, messageView, message, dialog)

                iconView.setImageResource(R.drawable.ic_dialog_success)

                dismissButton.setText(R.string.ok)

                dismissButton.setBackgroundResource(R.drawable.bg_blue)
                dismissButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The dialog is dismissed before the callback, so onConfirm runs with the
                        // dialog already closed.
                        dialog!!.dismiss()
                        onConfirm?.invoke()
                    }
                })

                // If any lookup or setup step above throws, control skips this call and no dialog
                // appears.
                this@SuccessDialog.show()
            } catch (exception: Exception) {
            }
        }

        return this
    }

    companion object {
        fun newInstance(activity: AppCompatActivity?) :
                SuccessDialog {
            return SuccessDialog(activity)
        }


    }
}
