/*
 * Screen for a product that is not active, offering a way back to the marketplace home that guests
 * can only take after logging in.
 */
package com.pelnebex.app.newArch.features.marketPlace.productDetails.view

import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityNotActiveProductBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.marketPlace.marketHome.view.MarketPlaceHomeActivity
import com.pelnebex.app.newArch.util.CommonDialogs

class NotActiveProductActivity : BaseActivity<ActivityNotActiveProductBinding>() {

    override fun getLayoutRes(): Int { return R.layout.activity_not_active_product }
    override fun initViewModel() {}

    override fun getToolbarTitle(): Any? { return null }

    /**
     * With no shared account the user is treated as a guest and gets the login dialog instead;
     * otherwise this screen closes and the marketplace home opens.
     */
    fun openHome(v: View){
        if (sessionManager.sharedAccount == null) {
            onGuestActionClick()
        } else {
            finish()
            ActivityUtils.startActivity(MarketPlaceHomeActivity::class.java)
        }
    }

    private fun onGuestActionClick() {
        CommonDialogs.showGuestLoginDialog(this)
    }

}
