/*
 * Shows the onboarding walkthrough as a six-page swipeable slider with a dot indicator, plus login
 * and sign-up exits. onViewAttach wires the buttons, builds the pages from string and drawable
 * resources, then tints the status bar. Each page shown is reported to AppAnalyticsManager under a
 * screen name. The adapter must be set on the pager before the indicator is attached, because the
 * indicator is tied to that pager.
 */
package com.pelnebex.app.newArch.features.workthrough.view

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityWorkThroughBinding
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.newsignup.EmailActivity
import com.pelnebex.app.newArch.features.workthrough.adapter.WorkThroughPagerAdapter
import com.pelnebex.app.newArch.model.WorkThroughItem
import com.pelnebex.app.preferences.Config

class WorkThroughActivity : BaseActivity<ActivityWorkThroughBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_work_through
    override fun getToolbarTitle() = ""
    override fun initViewModel() {}
    /**
     * Analytics screen names indexed by page position, one per slide: position 2 reports
     * "WlkThro_Scrn3_Scr". The list must stay the same length and order as workThroughList.
     */
    val WORK_THROUGH_KEYS = listOf(
        "WlkThro_Scrn1_Scr",
        "WlkThro_Scrn2_Scr",
        "WlkThro_Scrn3_Scr",
        "WlkThro_Scrn4_Scr",
        "WlkThro_Scrn5_Scr",
        "WlkThro_Scrn6_Scr",
    )

    override fun onViewAttach() {
        super.onViewAttach()
        setUpView()
        setUpWorkThroughSlider()
        changeStatusBarColor()
        // Reports the first page as soon as the screen opens, before any swipe has happened.
        AppAnalyticsManager.setCurrentScreen("WlkThro_Scrn1_Scr")
    }

    private fun setUpView() {
        // Login marks the walkthrough as learned and closes this screen, returning to the activity
        // below it.
        mBinding.tvLogin.setOnClickListener {
            Config.setWizardLearned(true)
            finish()
        }

        // Sign-up opens the email step and closes the walkthrough without setting the learned
        // flag.
        mBinding.btnSignUp.setOnClickListener {
            ActivityUtils.startActivity(EmailActivity::class.java)
            finish()
        }
    }

    private fun setUpWorkThroughSlider() {
        // Page order here decides the position that WORK_THROUGH_KEYS is indexed by.
        val workThroughList = listOf(
            WorkThroughItem(
                getString(R.string.work_through_step_1_title),
                getString(R.string.work_through_step_1),
                R.drawable.ic_w_1
            ),
            WorkThroughItem(
                getString(R.string.work_through_step_2_title),
                getString(R.string.work_through_step_2),
                R.drawable.ic_w_2
            ),
            WorkThroughItem(
                getString(R.string.work_through_step_3_title),
                getString(R.string.work_through_step_3),
                R.drawable.ic_w_3
            ),
            WorkThroughItem(
                getString(R.string.work_through_step_4_title),
                getString(R.string.work_through_step_4),
                R.drawable.ic_w_4
            ),
            WorkThroughItem(
                getString(R.string.work_through_step_5_title),
                getString(R.string.work_through_step_5),
                R.drawable.ic_w_5
            ),
            WorkThroughItem(
                getString(R.string.work_through_step_6_title),
                getString(R.string.work_through_step_6),
                R.drawable.ic_w_6
            )
        )

        // ViewPager2 keeps this many pages alive on each side of the current one. With six pages
        // the farthest distance is five, so all pages stay created once laid out.
        mBinding.workThroughViewPager.offscreenPageLimit = 6
        val adapter = WorkThroughPagerAdapter()
        // The list is submitted before the adapter is attached, so the pager and the indicator see
        // all six pages from the start.
        adapter.submitList(workThroughList)
        mBinding.workThroughViewPager.adapter = adapter
        mBinding.indicatorView.apply {
            setIndicatorGap(resources.getDimensionPixelOffset(R.dimen._8sdp))
            setIndicatorDrawable(
                R.drawable.ic_non_selected_indicetor,
                R.drawable.ic_selected_indicator
            )
            // All four sizes are resource dimensions converted to whole pixels.
            setIndicatorSize(
                resources.getDimensionPixelOffset(R.dimen._10sdp),
                resources.getDimensionPixelOffset(R.dimen._6sdp),
                resources.getDimensionPixelOffset(R.dimen._20sdp),
                resources.getDimensionPixelOffset(R.dimen._6sdp)
            )
            // Attaches the indicator to the pager so the selected dot follows page changes.
            setupWithViewPager(mBinding.workThroughViewPager)
        }
        mBinding.workThroughViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position comes straight from the pager, so page 4 (position 3) reports
                // "WlkThro_Scrn4_Scr".
                AppAnalyticsManager.setCurrentScreen(WORK_THROUGH_KEYS[position])
            }
        })
    }

    private fun changeStatusBarColor() {
        // statusBarColor exists only from Lollipop on, and the window must draw the system bar
        // backgrounds for the color to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.third_colored)
        }
    }
}
