/*
 * Wraps a ViewPager2 and a slider indicator from a binding layout, fills the pager with intro
 * pages and keeps the indicator in step with the pager. setUp installs the adapter, styles the
 * indicator and links it to the pager. It also registers a page-change callback that forwards
 * scroll and selection events to the indicator. release unregisters that same callback, so it
 * belongs after setUp when the host is torn down.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.pelnebex.app.R
import com.pelnebex.app.databinding.CustomViewIntroPagerBinding
import com.pelnebex.app.newArch.features.common.adapter.IntroPagerAdapter
import com.pelnebex.app.newArch.model.other.IntroPageModel

class AppIntroViewPager : RelativeLayout {
    /**
     * Inflated on first access and attached to this layout because the last inflate argument is
     * true; the constructor never touches it, so inflation first happens in setUp or release.
     */
    internal val mBinding: CustomViewIntroPagerBinding by lazy {
        CustomViewIntroPagerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setUp(activity: AppCompatActivity, data: List<IntroPageModel>) {
        val pagerAdapter = IntroPagerAdapter(activity, data)
        mBinding.viewPager2.adapter = pagerAdapter

        mBinding.indicatorView.apply {
            setSliderColor(
                ContextCompat.getColor(context, R.color.app_alto),
                ContextCompat.getColor(context, R.color.second_color)
            )
            setSliderWidth(resources.getDimension(R.dimen._17sdp))
            setSliderHeight(resources.getDimension(R.dimen._5sdp))
            // Raw slide mode and indicator style values of the indicator library
            setSlideMode(4)
            setIndicatorStyle(4)
            setupWithViewPager(mBinding.viewPager2)
        }
        mBinding.viewPager2.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun release() {
        mBinding.viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Created lazily once, so setUp and release work with the same instance, which unregistering
     * needs to find the callback.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Forwards the fractional offset so the indicator slider can move between
                // positions while the user drags.
                mBinding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.indicatorView.onPageSelected(position)
            }
        }
    }
}
