/*
 * Plays the video whose address comes from the "url" intent extra. onCreate binds the layout,
 * builds a VideoPlayer and hands its player to the bound player view. If the extra is missing, it
 * shows an error toast and goes back. Playback stops in onPause and onStop on API 24 and above,
 * and only in onDestroy below that.
 */
package com.evsaria.component.mediaplayer

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evsaria.R
import com.evsaria.util.kotlinutils.showToastText
import app.databinding2.ActivityVideoViewBinding
import app.video.player.VideoPlayer

class VideoViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoViewBinding
    private lateinit var videoPlayer: VideoPlayer

    private fun playVideo(url: String) {
        videoPlayer = VideoPlayer(this)
        binding.playerView.player = videoPlayer.getPlayer()
        videoPlayer.playUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view)

        // A null extras bundle and a missing "url" key both fall through to the error branch.
        intent.extras?.getString("url")?.let {
            playVideo(it)
        } ?: run {
            showToastText(this, "Error playing video")
            onBackPressed()
        }

    }

    override fun onPause() {
        super.onPause()
        // From API 24 playback stops as soon as the screen is paused, and onStop repeats the same
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            videoPlayer.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            videoPlayer.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Below API 24 playback is stopped when the screen closes (no player without a "url").
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && ::videoPlayer.isInitialized) {
            videoPlayer.stop()
        }
    }
}
