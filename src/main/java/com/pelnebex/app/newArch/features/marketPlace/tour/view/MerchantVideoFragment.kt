/*
 * Plays a tour video inside one stepper step and lets the user move on once it ends or fails. The
 * merchant settings LiveData picks a video link for the app language and loads it into the
 * VideoView behind a loading popup. The prepared listener hides the popup and starts playback.
 * Completion or error reveals the replay button and enables next, and an error also shows a link
 * that opens the video externally. The click handler replays, opens the link, or stops playback
 * and advances the host activity's stepper.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.view

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.FragmentMarketVideoBinding
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel
import com.pelnebex.app.ui.activities.ambassador.tour.BasetSteperFragment
import com.pelnebex.app.utility.LanguageHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantVideoFragment : BasetSteperFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    lateinit var fragmentAmbassadorVideoBinding: FragmentMarketVideoBinding
    private val ambassadorMerchantTourViewModel: MerchantTourViewModel by viewModel()
    /**
     * Holds the chosen video URL. It is empty until a settings result selects one, and replay and
     * the external link reuse it.
     */
    var vidoLinkString = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAmbassadorVideoBinding = FragmentMarketVideoBinding.inflate(inflater)
        return fragmentAmbassadorVideoBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player when the view goes away, even if the video is still playing.
        fragmentAmbassadorVideoBinding.videoView.stopPlayback()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the link on each new view lets the settings observer load the video again after
        // the view is recreated.
        vidoLinkString = ""
        fragmentAmbassadorVideoBinding.videoView.setOnErrorListener { mp, what, extra ->
            stateHelper.hidePopupLoading()
            fragmentAmbassadorVideoBinding.btnReplay.visibility = View.VISIBLE
            false
        }

        fragmentAmbassadorVideoBinding.videoView.setOnCompletionListener {
            // Enabling next here means the step can only be left after playback finishes or fails.
            fragmentAmbassadorVideoBinding.next.isEnabled = true
            fragmentAmbassadorVideoBinding.btnReplay.visibility = View.VISIBLE
        }

        fragmentAmbassadorVideoBinding.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            stateHelper.hidePopupLoading()
            fragmentAmbassadorVideoBinding.videoView.start()
        })

        ambassadorMerchantTourViewModel.merchantSettings
            .observe(viewLifecycleOwner) { bazaarSettingsDataResult ->
                when (bazaarSettingsDataResult.status) {
                    DataResult.Status.SUCCESS -> {
                        // The empty check stops later successful emissions from restarting a video
                        // that is already loaded.
                        if (vidoLinkString.isEmpty() && bazaarSettingsDataResult.data?.links != null) {
                            // Pick the tour video matching the current app language
                            vidoLinkString = if (LanguageHelper.isArabic()) {
                                // Takes the first link whose target type matches. If none matches,
                                // orEmpty gives an empty string instead of null.
                                bazaarSettingsDataResult.data.links.find { linkItem -> linkItem.targetType == "setting-vedio-ar" }?.link.orEmpty()
                            } else {
                                bazaarSettingsDataResult.data.links.find { linkItem -> linkItem.targetType == "setting-vedio-en" }?.link.orEmpty()
                            }
                            // The popup stays up until the prepared or error listener hides it.
                            stateHelper.showPopupLoading()
                            fragmentAmbassadorVideoBinding.videoView.setVideoURI(Uri.parse(vidoLinkString))
                        }
                    }
                    else -> {
                    }
                }
            }

        // Returning false leaves the rest of the error handling to VideoView.
        fragmentAmbassadorVideoBinding.videoView.setOnErrorListener { mp, what, extra ->
            stateHelper.hidePopupLoading()
            fragmentAmbassadorVideoBinding.btnReplay.visibility = View.VISIBLE
            fragmentAmbassadorVideoBinding.videoLink.visibility = View.VISIBLE
            fragmentAmbassadorVideoBinding.next.isEnabled = true
            false
        }


        fragmentAmbassadorVideoBinding.btnReplay.setOnClickListener(this)
        fragmentAmbassadorVideoBinding.videoLink.setOnClickListener(this)
        fragmentAmbassadorVideoBinding.next.setOnClickListener(this)
    }


    companion object {
        fun getInstance(): MerchantVideoFragment {
            return MerchantVideoFragment()
        }
    }

    override fun onClick(p0: View?) {
        // A null view maps to 0, which matches no branch.
        when (p0?.id ?: 0) {
            R.id.next -> {
                fragmentAmbassadorVideoBinding.videoView.suspend()
                fragmentAmbassadorVideoBinding.videoView.stopPlayback()
                // Requires the top activity to be a MarketTourActivity, or the cast throws.
                var binding =
                    (ActivityUtils.getTopActivity() as MarketTourActivity).mBinding
                binding.stepperLayout.proceed()
            }
            R.id.btn_replay -> {
                // Reloads the same URI. The prepared listener hides the popup shown just below.
                fragmentAmbassadorVideoBinding.videoView.setVideoURI(Uri.parse(vidoLinkString))
                fragmentAmbassadorVideoBinding.videoView.start()
                fragmentAmbassadorVideoBinding.btnReplay.visibility = View.GONE
                stateHelper.showPopupLoading()
            }
            R.id.video_link -> {
                // Hands the URL to whatever app handles ACTION_VIEW.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(vidoLinkString)))
            }
        }
    }
}
