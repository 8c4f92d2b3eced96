package app.video.player

import android.content.Context
import android.net.Uri

import com.evsaria.R
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.f_2
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class VideoPlayer constructor(private val context: Context) {

    private lateinit var exoPlayer: ExoPlayer

    private fun initializePlayer() {
        val trackSelector = ab.f_2()
        val loadControl = DefaultLoadControl()
        val rendererFactory = DefaultRenderersFactory(context)

        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, rendererFactory, trackSelector, loadControl)
    }

    /**
     * Each call builds a new ExoPlayer and replaces the field, so call it once per playback
     * session.
     */
    fun getPlayer(): ExoPlayer {
        initializePlayer()
        return exoPlayer
    }


    /**
     * getPlayer must be called first, otherwise the lateinit exoPlayer throws
     * UninitializedPropertyAccessException.
     */
    fun playUrl(url: String) {
        // The user agent is built from the app name string.
        val uagent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(context, uagent)
        val ex = f_2.Factory(dataSourceFactory).setExtractorsFactory(DefaultExtractorsFactory())
        val mediaSource: f_2 = ex.createMediaSource(Uri.parse(url))
        exoPlayer.M(mediaSource)
        exoPlayer.C(true)
    }

    /**
     * Stops playback and then releases the player; after this the instance needs getPlayer again.
     */
    fun stop() {
        exoPlayer.stop()
        exoPlayer.a()
    }
}
