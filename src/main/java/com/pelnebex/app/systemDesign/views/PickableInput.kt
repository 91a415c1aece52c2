/*
 * Contract for inputs that receive activity results, with helpers that find the current top
 * activity and tell whether its fragment manager hosts a real fragment.
 */
package com.pelnebex.app.systemDesign.views

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.bumptech.glide.manager.SupportRequestManagerFragment

interface PickableInput {

    val activity: AppCompatActivity?
        get() = ActivityUtils.getTopActivity() as AppCompatActivity?

    fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun isInFragment(): Boolean {
        // The top activity must be an AppCompatActivity; otherwise the cast or the non-null
        // assertion throws.
        val fragmentManager = activity?.supportFragmentManager!!
        val fragments = FragmentUtils.getFragments(fragmentManager)
        // A list led by Glide's own request-manager fragment does not count as being in a
        // fragment.
        return fragments.isNotEmpty() && fragments.first() !is SupportRequestManagerFragment
    }

    fun getContainerFragment(): Fragment?
}
