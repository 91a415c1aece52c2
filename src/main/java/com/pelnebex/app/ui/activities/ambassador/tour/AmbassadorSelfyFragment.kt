/*
 * A stepper step that collects front and back images and a terms acceptance for the ambassador
 * tour. It uses the view model of the hosting tour activity and reacts to its signals. A request
 * to open the picker records which image is wanted and shows the chooser. The picked file then
 * comes back through onActivityResult and goes as base64 to the matching setter. A true completion
 * signal closes the tour and opens the pending screen.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.FragmentAmbassadorSelfyBinding
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.ambassador.AmbassadorPendingActivity
import com.pelnebex.app.ui.activities.ambassador.AmbassadorTCActivity
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel
import com.pelnebex.app.viewmodel.ImageType

class AmbassadorSelfyFragment : BasetSteperFragment() {

    var ambassadorTourViewModel: AmbassadorTourViewModel? = null
    lateinit var fragmentAmbassadorSelfyBinding: FragmentAmbassadorSelfyBinding
    private val mFilePicker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this)
    }
    /**
     * Remembers which image the last picker request was for, because the result callback does not
     * carry it; it starts as FRONT.
     */
    var imageType = ImageType.FRONT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentAmbassadorSelfyBinding = FragmentAmbassadorSelfyBinding.inflate(inflater)
        // Requires the top activity to be AmbassadorTourActivity, so this fragment shares the view
        // model that activity created instead of making its own.
        ambassadorTourViewModel = (ActivityUtils.getTopActivity() as AmbassadorTourActivity).ambassadorTourViewModel
        fragmentAmbassadorSelfyBinding.viewModel = ambassadorTourViewModel
        ambassadorTourViewModel?.observerOpenImagePicker?.observe(viewLifecycleOwner, Observer {
            when (it) {
                // A value matching neither type leaves the previous imageType in place, and the
                // chooser still opens.
                ImageType.FRONT.type -> imageType = ImageType.FRONT
                ImageType.BACK.type -> imageType = ImageType.BACK
            }
            mFilePicker.showChooser()
        })
        ambassadorTourViewModel?.completeAmbassador?.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The tour activity is finished before the pending screen starts, so it is not
                // left behind it in the back stack.
                activity?.finish()
                ActivityUtils.startActivity(AmbassadorPendingActivity::class.java)
            }
        })
        return fragmentAmbassadorSelfyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the checkbox label as plain text followed by a clickable unit that opens the
        // terms screen.
        val checkBoxLinkCheckBoxText = SimplifySpanBuild()
            .append(SpecialTextUnit(StringsUtils.getString(R.string.ambassador_question_ckeckbox)))
            .append(
                SpecialClickableUnit(
                    fragmentAmbassadorSelfyBinding.checkboxTerms.textView,
                    OnClickableSpanListener { _, _ -> ActivityUtils.startActivity(AmbassadorTCActivity::class.java) })
            )
            .build()
        fragmentAmbassadorSelfyBinding.checkboxTerms.setText(checkBoxLinkCheckBoxText)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The last lambda receives the picked files, and only the first one is used; errors are
        // shown as a popup.
        this.mFilePicker.handelResult(requestCode, resultCode, data, {}, { showPopupError(it) }, {

            val imageFile = it.first()

            if (imageType == ImageType.FRONT) {
                ambassadorTourViewModel?.setFrontCamera(imageFile.getBase64String())
            } else {
                ambassadorTourViewModel?.setBackCamera(imageFile.getBase64String())
            }
        })
    }

    companion object {
        fun getInstance(): AmbassadorSelfyFragment {
            return AmbassadorSelfyFragment()
        }
    }
}
