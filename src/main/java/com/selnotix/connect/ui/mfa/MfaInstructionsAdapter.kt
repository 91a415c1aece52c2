/*
 * Backs a ViewPager with one ImageView per drawable id in images. Each view is built when the
 * pager asks for a page and removed when the pager drops it, and the view itself is the key the
 * pager tracks, which isViewFromObject checks by identity.
 */
package com.selnotix.connect.ui.mfa

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * The pages of the MFA instructions: one picture each.
 */
class MfaInstructionsAdapter(private val context: Context, private val images: Array<Int>) : PagerAdapter() {

    override fun getCount() = images.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(images[position])
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
