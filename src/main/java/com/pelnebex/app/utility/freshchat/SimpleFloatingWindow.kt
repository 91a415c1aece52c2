/*
 * Shows a draggable button in an overlay window above other apps. The constructor inflates the
 * view, attaches the touch listener and prepares centered, non-focusable, wrap-content layout
 * parameters. show adds the view only when overlay drawing is allowed, and dismiss removes it,
 * with isShowing keeping the two paired. Dragging edits those same layout parameters and pushes
 * them back through the window manager.
 */
package com.pelnebex.app.utility.freshchat

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.pelnebex.app.R
import kotlin.math.abs

class SimpleFloatingWindow(private val context: Context) {
    private var windowManager: WindowManager? = null
    /**
     * Inflated without a parent, so the WRAP_CONTENT size set in init applies instead of the
     * layout's root params.
     */
    private var floatView: View = LayoutInflater.from(context).inflate(R.layout.chat_float_btn, null)
    private lateinit var layoutParams: WindowManager.LayoutParams

    private val onTouchListener = object : View.OnTouchListener {
        private var firstX: Int = 0
        private var firstY: Int = 0
        private var lastX: Int = firstX
        private var lastY: Int = firstY
        private var dx: Int = 0
        private var dy: Int = 0
        private var touchConsumedByMove: Boolean = false // 防止长按时移动距离过小引起冲突，从而正常的onclick也被消费

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // These use positions from before this event. For example, after a down at (100,200)
            // and moves to (103,202) and (110,205), dx,dy are 0,0 and then 3,2, so the window does
            // not move. A further move to (120,210) sees dx 10 and shifts the window by (10,5).
            dx = lastX - firstX
            dy = lastY - firstY

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    firstX = lastX
                    firstY = lastY
                }
                MotionEvent.ACTION_MOVE -> {
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - lastX
                    val movedY = nowY - lastY
                    lastX = nowX
                    lastY = nowY

                    // 设置一个触发滑动的最小值，防止与长按时间冲突
                    if (abs(dx) < 5 && abs(dy) < 5) {
                        touchConsumedByMove = false
                    } else if (event.pointerCount == 1) {
                        // With Gravity.CENTER, x and y are offsets from the screen center, so
                        // adding the raw delta makes the window follow the finger.
                        layoutParams.x += movedX
                        layoutParams.y += movedY
                        touchConsumedByMove = true
                        getWindowManager()?.updateViewLayout(floatView, layoutParams)
                    } else {
                        touchConsumedByMove = false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A click fires on every release, including after a drag.
                    view.performClick()
                }
            }

            // Returning true after a drag keeps the view's own touch handling from receiving the
            // event.
            return touchConsumedByMove
        }
    }

    init {
        floatView.setOnTouchListener(onTouchListener)

        WindowManager.LayoutParams().also {
            it.format = PixelFormat.TRANSLUCENT
            // Not focusable, so key input keeps going to the window underneath.
            it.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // TYPE_APPLICATION_OVERLAY is the overlay type from API 26; earlier versions use
            // TYPE_TOAST.
            it.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_TOAST
            it.gravity = Gravity.CENTER
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT

            layoutParams = it
        }
    }

    private fun getWindowManager(): WindowManager? {
        if (windowManager == null) {
            // Fetched once and cached for the later add, update and remove calls.
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        return windowManager
    }

    private var isShowing: Boolean = false

    fun show() {
        if (!context.canDrawOverlays) return

        // Removing first prevents adding the same view twice, which the window manager rejects.
        dismiss()

        isShowing = true
        getWindowManager()?.addView(floatView, layoutParams)
    }

    fun dismiss() {
        if (isShowing) {
            getWindowManager()?.removeView(floatView)
            isShowing = false
        }
    }
}
