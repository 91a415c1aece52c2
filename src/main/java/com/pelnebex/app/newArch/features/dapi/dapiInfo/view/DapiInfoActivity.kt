/*
 * Info screen whose start button is hidden when the launching intent's "boolean" extra is true;
 * otherwise tapping the button closes this screen and opens the transactions screen through
 * DapiNavigationManager.
 */
package com.pelnebex.app.newArch.features.dapi.dapiInfo.view

import android.view.View

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityDapiInfoBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.managers.DapiNavigationManager

class DapiInfoActivity : BaseActivity<ActivityDapiInfoBinding>() {

    /**
     * Defaults to false when the extra is absent, so the button shows unless the launcher sets it.
     */
    private val isFeatureLaunched by lazy { intent.getBooleanExtra("boolean", false) }


    override fun initViewModel() {
    }

    override fun getLayoutRes(): Int =
         R.layout.activity_dapi_info

    override fun getToolbarTitle(): Int? =
         R.string.screen_title_dapi_info

    override fun onViewAttach() {
        super.onViewAttach()
        mBinding.btnStart.visibility = if (isFeatureLaunched) View.GONE else View.VISIBLE
        mBinding.btnStart.setOnClickListener {
            finish()
            DapiNavigationManager.startTransactionsScreen()
        }

    }
}
