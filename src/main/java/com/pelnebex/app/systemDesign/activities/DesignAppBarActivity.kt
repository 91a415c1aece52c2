/*
 * Demo screen built on BaseActivity: it supplies its layout and a fixed toolbar title through
 * overridden hooks, and leaves the view-model hook empty.
 */
package com.pelnebex.app.systemDesign.activities

import android.view.Menu
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDesignAppBarBinding
import com.pelnebex.app.newArch.base.BaseActivity

class DesignAppBarActivity : BaseActivity<ActivityDesignAppBarBinding>() {
    override fun initViewModel() {

    }

    override fun getToolbarTitle(): String? {
        return "Test"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_design_app_bar
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_design, menu)
        // The design menu items are inflated first, and the superclass's return value then decides
        // whether the menu is shown.
        return super.onCreateOptionsMenu(menu)
    }
}
