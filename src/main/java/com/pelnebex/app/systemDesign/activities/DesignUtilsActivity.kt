/*
 * Tabbed demo that shows three pager fragments in a ViewPager2 linked to a TabLayout, so swiping
 * changes the selected tab and tapping a tab changes the page.
 */
package com.pelnebex.app.systemDesign.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelnebex.app.R
import com.pelnebex.app.systemDesign.fragments.Pager2Adapter
import com.pelnebex.app.systemDesign.fragments.PagerObjectDemoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DesignUtilsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_utils)
        val fragmentsList = ArrayList<Fragment>()
        // Page i gets the fragment from newInstance(i), so position 0 holds the instance built
        // with 1.
        for (i in 1..3) {
            fragmentsList.add(PagerObjectDemoFragment.newInstance(i))
        }
        // These titles run parallel to fragmentsList, and the mediator indexes them by page
        // position, so both lists must keep the same length.
        val titles = listOf(
            "Tab 1",
            "Tab 2",
            "Tab 3"
        )

        val viewPager2Adapter = Pager2Adapter(this@DesignUtilsActivity, fragmentsList)
        // The adapter must be set before attach(), which requires the pager to already have one.
        findViewById<ViewPager2>(R.id.view_pager_2).adapter = viewPager2Adapter
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout), findViewById<ViewPager2>(R.id.view_pager_2)) { tab, position ->
            tab.text = titles[position]
            findViewById<ViewPager2>(R.id.view_pager_2).setCurrentItem(tab.position, true)
        }.attach()
    }
}
