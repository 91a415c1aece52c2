/*
 * Measures itself to fit one dot per page of the attached pager's adapter, draws each dot as a
 * grey outline, then fills one rounded rectangle, the worm, whose ends follow the pager's scroll.
 * setViewPager stores the current page and registers a scroll listener that records the position
 * and offset and redraws. With no pager or no pages nothing is drawn, and the measured width is
 * only the padding.
 */
package com.selnotix.connect.utils.ui.vpdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * One dot per page of a ViewPager. The current page's dot stretches towards the next one while the
 * pager scrolls, like a worm, and settles on the page that is shown.
 */
class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Dots and gaps are both 8dp, so the step from one dot's left edge to the next is 16dp.
     */
    private val dotSize = 8 * density
    private val spacing = 8 * density

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.GRAY
    }
    private val wormPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val rect = RectF()

    private var viewPager: ViewPager? = null
    private var position = 0
    private var offset = 0f

    private val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        position = viewPager.currentItem
        offset = 0f
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@WormDotsIndicator.position = position
                offset = positionOffset
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Three pages give 3 × 8dp + 2 × 8dp = 40dp of content width.
        val width = if (count == 0) 0f else count * dotSize + (count - 1) * spacing
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    private fun dotLeft(index: Int) = paddingLeft + index * (dotSize + spacing)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val top = paddingTop.toFloat()
        val radius = dotSize / 2
        for (index in 0 until count) {
            rect.set(dotLeft(index), top, dotLeft(index) + dotSize, top + dotSize)
            canvas.drawRoundRect(rect, radius, radius, dotPaint)
        }
        // The head runs ahead in the first half of the scroll and the tail catches up in the second
        val step = dotSize + spacing
        // At offset 0.25 the tail stays on the current dot and the head reaches half a step
        // further. At 0.75 the head has reached the next dot's right edge and the tail is half a
        // step on. At 0 the worm covers just the current dot.
        val start = dotLeft(position) + step * maxOf(0f, offset - 0.5f) * 2
        val end = dotLeft(position) + dotSize + step * minOf(1f, offset * 2)
        rect.set(start, top, end, top + dotSize)
        canvas.drawRoundRect(rect, radius, radius, wormPaint)
    }
}
