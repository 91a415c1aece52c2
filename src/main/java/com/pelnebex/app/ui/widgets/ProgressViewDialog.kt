/*
 * Shows a full-screen loading overlay as a DialogFragment. onCreateView inflates the wait layout
 * and then reshapes the fragment's dialog window to fill the screen, centered, over a transparent
 * background. TAG supplies the fragment tag for this dialog.
 */
package com.pelnebex.app.ui.widgets

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.pelnebex.app.R

class ProgressViewDialog() : DialogFragment() {

    companion object {
        const val TAG = "loadingDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.dialog_progress_wait, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params = WindowManager.LayoutParams()
        // Copying the current attributes keeps the window's other settings, so only the size and
        // gravity below are overridden.
        params.copyFrom(dialog?.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER

        // 设置属性
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置透明背景色
        // Blocks dismissal by the back key and outside touches, so the overlay closes only when
        // code dismisses it.
        this.isCancelable = false

        return root
    }
}
