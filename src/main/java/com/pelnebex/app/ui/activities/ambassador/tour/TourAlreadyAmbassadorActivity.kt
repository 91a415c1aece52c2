/*
 * Shows the program incentive details as HTML text and plays the program video with standard media
 * controls. The activity creates its own AmbassadorTourViewModel, asks it to load data, and
 * observes the settings. Each emission re-renders the details text. The first non-null video link
 * becomes the VideoView source, and the prepared listener then starts playback.
 */
package com.pelnebex.app.ui.activities.ambassador.tour

import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.MediaController
import android.widget.VideoView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelnebex.app.R
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.widgets.CustomTextView
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel

class TourAlreadyAmbassadorActivity : BaseActivity() {
    var ambassadorTourViewModel: AmbassadorTourViewModel? = null
    var vidoLinkString = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tour_already_ambassador)
        ambassadorTourViewModel =
            ViewModelProvider(this).get(AmbassadorTourViewModel::class.java)
        setUpToolBar()
        setToolBarBack()
        setToolbarTitle(R.string.label_program_incentive_details)

        // Anchoring the controller to the video view places its play, pause and seek bar over the
        // video.
        val mediaController = MediaController(this)
        mediaController.setAnchorView(findViewById<VideoView>(R.id.video_view))

        findViewById<VideoView>(R.id.video_view).setMediaController(mediaController)
        findViewById<VideoView>(R.id.video_view).setOnPreparedListener(object :
            MediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: MediaPlayer?) {
                findViewById<VideoView>(R.id.video_view).start()
            }
        })
        // Requests the settings that the observer below renders.
        ambassadorTourViewModel!!.loadData()
        ambassadorTourViewModel?.ambassadorSettings?.observe(this, Observer {

            // The two-argument fromHtml with a mode flag exists only from API 24, so older devices
            // use the single-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<CustomTextView>(R.id.incentive_details).text = Html.fromHtml(it.programSettingsStr, Html.FROM_HTML_MODE_COMPACT)
            } else {
                findViewById<CustomTextView>(R.id.incentive_details).text = Html.fromHtml(it.programSettingsStr)
            }

            // Only the first non-null link is applied, so re-emitted settings do not reset a video
            // that is already playing.
            if (vidoLinkString.isEmpty() && it.programSettings.videoLink != null) {
                vidoLinkString = it.programSettings.videoLink
                findViewById<VideoView>(R.id.video_view).setVideoURI(Uri.parse(it.programSettings.videoLink))
            }
        })

    }
}
