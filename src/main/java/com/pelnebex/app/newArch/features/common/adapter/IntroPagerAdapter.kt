/*
 * Gives a ViewPager2 one IntroObjectFragment per IntroPageModel, in list order. The page count is
 * the list's size.
 */
package com.pelnebex.app.newArch.features.common.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnebex.app.newArch.features.common.fragment.IntroObjectFragment
import com.pelnebex.app.newArch.model.other.IntroPageModel

class IntroPagerAdapter(
    activity: AppCompatActivity,
    private val list: List<IntroPageModel>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment = IntroObjectFragment.newInstance(list[position])

    override fun getItemCount() = list.size
}
