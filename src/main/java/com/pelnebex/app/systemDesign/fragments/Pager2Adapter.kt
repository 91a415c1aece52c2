/*
 * Feeds a ViewPager2 from a fixed list of fragments given by the caller, where the page count is
 * the list size and each position returns the stored instance.
 */
package com.pelnebex.app.systemDesign.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class Pager2Adapter(activity: AppCompatActivity,
                    private val list: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
