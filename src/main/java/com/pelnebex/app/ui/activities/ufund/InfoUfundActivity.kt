/*
 * Shows the Fawry cash-payment info text, whose pending-hours value comes from settings cached in
 * a static field on UFundNewOrderActivity. fawrySetting fills the text from that cache when it is
 * present. Otherwise it runs a settings request, and onTaskFinished stores the result in the cache
 * and fills the same text. A failed request leaves the cache null, so the next opening of the
 * screen requests the settings again.
 */
package com.pelnebex.app.ui.activities.ufund

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.fawry.FawryGetSettings
import com.pelnebex.app.entities.fawry.FawrySettingsResponse
import com.pelnebex.app.systemDesign.views.AppTextView
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog

class InfoUfundActivity : BaseActivity(), TaskExecutorCallback {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_ufund)

        setUpToolBar()
        setToolBarBack()

        fawrySetting()

    }

    fun fawrySetting() {
        if(UFundNewOrderActivity.fawrySettingsResponse==null){
            val task = FawryGetSettings().withTag(APITags.FAWRY_SETTING)
            // This activity is passed in and implements TaskExecutorCallback, which is how the
            // result reaches onTaskFinished.
            TaskExecutor(this).withTask(task).execute()
        }else{
            findViewById<AppTextView>(R.id.fawryInfo).text = String.format(getString(R.string.fawr_info),UFundNewOrderActivity.fawrySettingsResponse!!.cashusettings.orderPendingHours)

        }
    }



    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // On failure an error dialog shows errorDesc and the info text is left unset.
        if (result.isResult) {
            // A successful result with any other tag is ignored.
            if (APITags.FAWRY_SETTING == result.owner.tag) {
                UFundNewOrderActivity.fawrySettingsResponse = result.resultObject as FawrySettingsResponse
                findViewById<AppTextView>(R.id.fawryInfo).text = String.format(getString(R.string.fawr_info),UFundNewOrderActivity.fawrySettingsResponse!!.cashusettings.orderPendingHours)

            }
        } else
            ErrorDialog.newInstance(this as AppCompatActivity).show(result.errorDesc)
    }
}
