/*
 * Runs a stepper screen that lets the user pick an image and stores it in the tour view model.
 * onCreateView binds the view model and opens the file chooser each time observerOpenImagePicker
 * emits. The activity result is then passed to the picker: an error shows a popup, and a
 * successful pick stores the first file's Base64 content and URI.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnebex.app.databinding.FragmentMerchantSelfyBinding
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import com.pelnebex.app.newArch.util.PelneBexFilePicker
import com.pelnebex.app.ui.activities.ambassador.tour.BasetSteperFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantSelfyFragment : BasetSteperFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var fragmentMerchantSelfyBinding: FragmentMerchantSelfyBinding

    private val ambassadorMerchantTourViewModel: MerchantTourViewModel by viewModel()

    /**
     * Built on first use, which is when the chooser opens or when an activity result arrives.
     */
    private val mFilePicker: PelneBexFilePicker by lazy {
        PelneBexFilePicker(this)
    }

    companion object {
        fun getInstance(): MerchantSelfyFragment {
            return MerchantSelfyFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMerchantSelfyBinding = FragmentMerchantSelfyBinding.inflate(inflater)
        fragmentMerchantSelfyBinding.viewModel = ambassadorMerchantTourViewModel


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a new
        // one is added each time onCreateView runs.
        ambassadorMerchantTourViewModel.observerOpenImagePicker.observe(viewLifecycleOwner) {

            mFilePicker.showChooser()

        }

        return fragmentMerchantSelfyBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mFilePicker.handelResult(requestCode, resultCode, data,
            {
                // No-Op
            },
            {
                showPopupError(it)
            }
        ) {
            // Only the first picked file is used; if the list is empty, neither setter is called.
            it.firstOrNull()?.apply {
                ambassadorMerchantTourViewModel.setFrontCamera(this.getBase64String())
                ambassadorMerchantTourViewModel.setURI(this.getUriString())
            }

        }
    }


}
