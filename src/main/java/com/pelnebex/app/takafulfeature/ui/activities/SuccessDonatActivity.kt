/*
 * Confirms a finished donation: on creation it logs an analytics event, and its button opens the
 * donation screen again and closes this one.
 */
package com.pelnebex.app.takafulfeature.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.managers.AppAnalyticsManager
import kotlinx.android.synthetic.main.activity_success_donat.*

class SuccessDonatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_donat)

        takafulFirebaseEventTracking()

        btn_success.setOnClickListener {
            ActivityUtils.startActivity(Intent(this,DonationActivity::class.java))
            finish()
        }
    }

    // Sends the takaful_service event with a null parameter bundle through the analytics instance
    // for this context.
    private fun takafulFirebaseEventTracking() {
        val params: Bundle? = null
        AppAnalyticsManager.getFireBaseAnalyticsInstance(this)
                .logEvent("takaful_service",params)
    }
}
