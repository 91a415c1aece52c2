/*
 * Shows one notification passed in through the launching intent and lets the user open its link in
 * an in-app web view. onCreate reads the notification into a field, copies its title, body,
 * details and time into text views, and decides whether the link button is visible. viewLink reads
 * the same field, so it relies on onCreate having filled it.
 */
package com.pelnebex.app.ui.activities.profile

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.application.Init
import com.pelnebex.app.entities.Notification
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.systemDesign.views.AppTextView
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.activities.master.WebViewActivity

class NotificationDetailsActivity : BaseActivity() {

    /**
     * Starts as an empty Notification and is replaced in onCreate; viewLink uses whatever value it
     * holds when the button is tapped.
     */
    var notification: Notification = Notification()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_details)
        // The extra must be present under the key "data" and be a Notification; if it is absent,
        // the cast to a non-null type throws and the screen fails to open.
        notification = intent.getSerializableExtra("data") as Notification

        findViewById<AppTextView>(R.id.notification_title_tv).text = notification.title
        findViewById<AppTextView>(R.id.notification_body_tv).text = notification.body
        findViewById<AppTextView>(R.id.notification_details_tv).text = notification.pushdetails
        findViewById<AppTextView>(R.id.notification_date_tv).text = notification.pushtime

        setUpToolBar()
        setToolbarTitle(R.string.notificationlist_title)
        setToolBarBack()


        // The button is shown only for a non-null, non-empty link, so an empty string hides it
        // just as null does.
        if (notification.link != null && notification.link!!.isNotEmpty())
            findViewById<AppButton>(R.id.notification_view_link_btn).visibility = View.VISIBLE
        else
            findViewById<AppButton>(R.id.notification_view_link_btn).visibility = View.GONE
    }


    /************************************************************************************************************************************************************
     ***********************************************************************************************************************************************************
     * ******************************************** User Actions Functions ******************************************************************************
     ***********************************************************************************************************************************************************
     *************************************************************************************************************************************************************/
    fun viewLink(view: View) {
        val bundle = Bundle()
        bundle.putString("EXTRA_URL", notification.link)
        // Because of the safe calls, the title extra becomes null rather than throwing when
        // Init.context is null.
        bundle.putString("EXTRA_TITLE", Init.context?.resources?.getString(R.string.notificationlist_title))
        ActivityUtils.startActivity(bundle, WebViewActivity::class.java)
    }
}
