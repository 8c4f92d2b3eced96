/*
 * Wraps an ExoPlayer that plays one progressive media URL at a time. getPlayer builds the player
 * with default track selection, load control and renderers. playUrl loads a URL into that player
 * and starts playback, and stop halts and releases it. getPlayer must run before playUrl or stop,
 * since the lateinit field is only set there.
 */
package app.video.player

import android.content.Context
import android.net.Uri

import com.evsaria.R
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayer constructor(private val context: Context) {

    private lateinit var exoPlayer: ExoPlayer

    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl()
        val rendererFactory = DefaultRenderersFactory(context)

        exoPlayer = SimpleExoPlayer.Builder(context, rendererFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
    }

    fun getPlayer(): ExoPlayer {
        // Each call builds a new player and replaces the field, so playUrl and stop act on the one
        // returned last.
        initializePlayer()
        return exoPlayer
    }


    fun playUrl(url: String) {
        // The user agent is built from the app name and goes into the data source factory used for
        // loading the media.
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
        val mediaSource: ProgressiveMediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        // Playback starts by itself once prepare has buffered enough.
        exoPlayer.playWhenReady = true
    }

    fun stop() {
        exoPlayer.stop()
        // A released player cannot play again, so getPlayer has to build a new one before the next
        // playUrl.
        exoPlayer.release()
    }
}
