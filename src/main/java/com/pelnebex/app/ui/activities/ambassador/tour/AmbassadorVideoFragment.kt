/*
 * Plays the program video from the shared tour settings and shows the service fee note as one step
 * of the tour stepper. onCreateView inflates the binding and takes the view model from the top
 * activity. onViewCreated wires the player and button listeners and observes the settings, which
 * supply the fee and set the video source once. Playback starts when the source is prepared.
 * Completion or an error enables Next and shows Replay, and onClick then checks the balance before
 * moving the stepper on.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.FragmentAmbassadorVideoBinding
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel

class AmbassadorVideoFragment : BasetSteperFragment(), View.OnClickListener {
    companion object {
        fun getInstance(): AmbassadorVideoFragment {
            return AmbassadorVideoFragment()
        }
    }

    lateinit var fragmentAmbassadorVideoBinding: FragmentAmbassadorVideoBinding
    var ambassadorTourViewModel: AmbassadorTourViewModel? = null
    var ambassadorBalance = 0.0

    var vidoLinkString = ""
    /**
     * Inflates its own binding without calling super, so the layout from BasetSteperFragment is
     * not used for this step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentAmbassadorVideoBinding = FragmentAmbassadorVideoBinding.inflate(inflater)
        // Requires the topmost activity to be AmbassadorTourActivity, so this step and its host
        // share one view model instance.
        ambassadorTourViewModel =
            (ActivityUtils.getTopActivity() as AmbassadorTourActivity).ambassadorTourViewModel
        return fragmentAmbassadorVideoBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the player together with the view, so audio does not keep playing after the step's
        // view is gone.
        fragmentAmbassadorVideoBinding.videoView.stopPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next and replay become available once playback has completed
        fragmentAmbassadorVideoBinding.videoView.setOnCompletionListener(object :
            MediaPlayer.OnCompletionListener {
            override fun onCompletion(p0: MediaPlayer?) {
                fragmentAmbassadorVideoBinding.next.isEnabled = true
                fragmentAmbassadorVideoBinding.btnReplay.visibility = View.VISIBLE
            }

        })

        // The fragment instance can outlive its view, so the link is cleared here; otherwise a
        // recreated view would fail the empty check below and never get a video source.
        vidoLinkString = ""
        fragmentAmbassadorVideoBinding.btnReplay.setOnClickListener(this)
        fragmentAmbassadorVideoBinding.videoLink.setOnClickListener(this)
        // setVideoURI prepares the source asynchronously, and playback starts automatically once
        // it is ready.
        fragmentAmbassadorVideoBinding.videoView.setOnPreparedListener(object :
            MediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: MediaPlayer?) {
                fragmentAmbassadorVideoBinding.videoView.start()
            }
        })
        // Bound to viewLifecycleOwner, so updates stop arriving after onDestroyView.
        ambassadorTourViewModel?.ambassadorSettings?.observe(viewLifecycleOwner, Observer {
            // Kept for the adequacy check made when Next is pressed.
            ambassadorBalance = it.programSettings.serviceFees.toDouble()
            fragmentAmbassadorVideoBinding.feesTv.text =
                String.format(
                    getString(R.string.ambassador_fees_note_tv),
                    it.programSettings.serviceFees
                )
            // Only the first non-null link is applied, so a later emission with the same settings
            // does not restart a video that is already playing.
            if (vidoLinkString.isEmpty() && it.programSettings.videoLink != null) {
                vidoLinkString = it.programSettings.videoLink
                fragmentAmbassadorVideoBinding.videoView.setVideoURI(
                    Uri.parse(
                        it.programSettings.videoLink
                    )
                )
            }
        })

        fragmentAmbassadorVideoBinding.videoView.setOnErrorListener(object :
            MediaPlayer.OnErrorListener {
            // Returning false leaves the error unhandled, so VideoView's default error handling
            // still runs after the buttons are unlocked.
            override fun onError(p0: MediaPlayer?, p1: Int, p2: Int): Boolean {
                fragmentAmbassadorVideoBinding.btnReplay.visibility = View.VISIBLE
                fragmentAmbassadorVideoBinding.videoLink.visibility = View.VISIBLE
                fragmentAmbassadorVideoBinding.next.isEnabled = true
                return false
            }
        })
        fragmentAmbassadorVideoBinding.next.setOnClickListener(this)

    }

    /**
     * Dispatches on the view id. A null view maps to 0, which matches no branch.
     */
    override fun onClick(p0: View?) {
        if ((p0?.id ?: 0) == R.id.next) {
            // When the check fails the step stays put; when it passes, playback is stopped before
            // the stepper proceeds.
            if (sessionManager.checkIfBalanceIsAdequate(ambassadorBalance, true)) {
                fragmentAmbassadorVideoBinding.videoView.stopPlayback()
                (ActivityUtils.getTopActivity() as AmbassadorTourActivity).activityAmbassadorTourBinding.stepperLayout.proceed()
            }
        } else if ((p0?.id ?: 0) == R.id.btn_replay) {
            // Setting the URI again restarts the video from the beginning. VideoView holds the
            // start() request until the new source is prepared.
            fragmentAmbassadorVideoBinding.videoView.setVideoURI(
                Uri.parse(
                    vidoLinkString
                )
            )
            fragmentAmbassadorVideoBinding.videoView.start()

            fragmentAmbassadorVideoBinding.btnReplay.visibility = View.GONE
        } else if ((p0?.id ?: 0) == R.id.video_link) {
            // Hands the same link to any app that can view it.
            val videoIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(vidoLinkString))
            startActivity(videoIntent)

        }
    }
}
