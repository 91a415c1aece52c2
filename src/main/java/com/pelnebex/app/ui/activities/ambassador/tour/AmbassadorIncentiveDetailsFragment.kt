/*
 * Shows the ambassador program's incentive terms as HTML and lets the user move to the next tour
 * step only while a checkbox is ticked. The fragment takes its view model from the hosting
 * AmbassadorTourActivity and observes the settings LiveData. Each time the settings change,
 * programSettingsStr is rendered into the text view. Pressing next asks the activity's
 * stepperLayout to proceed to the following step.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.systemDesign.views.AppCheckBox
import com.pelnebex.app.systemDesign.views.AppTextView
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel

class AmbassadorIncentiveDetailsFragment : BasetSteperFragment() {

    var ambassadorTourViewModel: AmbassadorTourViewModel? = null

    companion object {
        fun getInstance(): AmbassadorIncentiveDetailsFragment {
            return AmbassadorIncentiveDetailsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_ambassador_incentive_details, container, false)
        initUi(view = rootView)
        return rootView

    }


    /**
     * The top activity must be an AmbassadorTourActivity, because any other activity makes the
     * casts here throw ClassCastException.
     */
    fun initUi(view: View) {
        // Next stays enabled exactly while the checkbox is ticked, so unticking it disables next
        // again.
        view.findViewById<AppCheckBox>(R.id.incentive_cb).setOnCheckedChangeListener { buttonView, isChecked ->
            view.findViewById<AppButton>(R.id.next).isEnabled = isChecked
        }
        view.findViewById<AppButton>(R.id.next).setOnClickListener {
            val activity = ActivityUtils.getTopActivity() as AmbassadorTourActivity
            activity.activityAmbassadorTourBinding.stepperLayout.proceed()
        }

        val activity = ActivityUtils.getTopActivity() as AmbassadorTourActivity
        ambassadorTourViewModel = activity.ambassadorTourViewModel


        ambassadorTourViewModel?.ambassadorSettings?.observe(viewLifecycleOwner, {
            // From API 24 the overload that takes flags is used, and older releases only have the
            // single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.findViewById<AppTextView>(R.id.text).text = Html.fromHtml(it.programSettingsStr, Html.FROM_HTML_MODE_COMPACT)
            } else {
                view.findViewById<AppTextView>(R.id.text).text = Html.fromHtml(it.programSettingsStr)
            }
        })
    }
}
