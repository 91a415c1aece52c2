/*
 * Shows one intro page built from an IntroPageModel. newInstance stores the model as a parcelable
 * argument, onCreate reads it back, and onViewCreated fills the title, description and image from
 * it.
 */
package com.pelnebex.app.newArch.features.common.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pelnebex.app.R
import com.pelnebex.app.databinding.FragmentIntroBinding
import com.pelnebex.app.newArch.base.BaseFragment
import com.pelnebex.app.newArch.model.other.IntroPageModel

/**
 * Intro object screen.
 */
class IntroObjectFragment : BaseFragment<FragmentIntroBinding>() {

    // <editor-fold desc="Variables">

    private var model: IntroPageModel? = null

    // </editor-fold desc="Variables">

    // <editor-fold desc="Override methods">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before any view exists, so populate can use the model once the
        // binding is ready; a fragment created without newInstance leaves the model null.
        model = this.arguments?.getParcelable(ARG_OBJECT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so mBinding is already set up when populate writes to
        // it.
        populate()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_intro
    }

    override fun initViewModel() {}

    // </editor-fold desc="Override methods">

    // <editor-fold desc="Methods">

    private fun populate() {
        // Title and description go through getString, so the model holds string resource ids
        // rather than text.
        mBinding.tvTitle.text = getString(this.model?.title!!)
        mBinding.tvDescription.text = getString(this.model?.description!!)
        // Glide is tied to this fragment's lifecycle, so the image request stops when the fragment
        // is destroyed.
        Glide.with(this).load(this.model?.image).into(mBinding.ivImage)
    }

    // </editor-fold desc="Methods">

    companion object {
        /**
         * The same key is used when writing the bundle in newInstance and when reading it in
         * onCreate.
         */
        private const val ARG_OBJECT = "object"

        fun newInstance(model: IntroPageModel): Fragment {
            val fragment = IntroObjectFragment()
            val args = Bundle()
            args.putParcelable(ARG_OBJECT, model)
            // The arguments are set before the fragment is returned, so they are in place when the
            // system calls onCreate.
            fragment.arguments = args
            return fragment
        }
    }

}
