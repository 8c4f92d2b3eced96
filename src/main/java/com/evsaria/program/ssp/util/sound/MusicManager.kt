/*
 * Plays one music track at a time through a single MediaPlayer, looking up each MusicName's asset
 * in the registry it extends. load releases any previous player, then builds and prepares a new
 * one from the track's asset descriptor and can start it through resume. resume restarts the
 * existing player when the requested track is already current, and otherwise loads it. mediaPlayer
 * and currentMusic are shared state that these calls read or replace.
 */
package com.evsaria.program.ssp.util.sound

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import com.evsaria.core.util.ClassLogger
import com.evsaria.program.ssp.util.AppPreferences
import org.koin.core.KoinComponent
import org.koin.core.inject

object MusicManager : SoundRegistry<MusicName, SimpleSound>(
    values = MusicName.values()
), KoinComponent {
    private val context: Context by inject()
    private val settings: AppPreferences by inject()
    private val logger = ClassLogger(MusicManager::class)
    private var mediaPlayer: MediaPlayer? = null
    private var currentMusic: CurrentMusic? = null

    fun resume(sound: MusicName, loop: Boolean = true) {
        logger.logVerbose("resume $sound", "resume")
        try {
            // For the same track, the prepared player continues where it stopped instead of
            // reloading, and nothing starts while the playSound preference is off.
            if (sound == currentMusic?.name) {
                if (settings.playSound) mediaPlayer?.start()
                else logger.logWarning(
                    "Sound is not enabled: " + settings.playSound, "resume"
                )
            } else
                load(sound, loop, true)

            logger.logVerbose("resumed $sound successfully", "resume")
        } catch (e: IllegalStateException) {
            logger.logError("", e, "resume")
            // the player is in an unusable state, so build a new one and start it
            load(sound, loop, true)
        } catch (e: Exception) {
            logger.logError("", e, "resume")
        }
    }

    fun load(sound: MusicName, loop: Boolean, autoPlay: Boolean) {
        // This is recorded before the try, so currentMusic names the track even if loading below
        // fails.
        currentMusic = CurrentMusic(name = sound, loop = loop)
        logger.logVerbose("load $sound", "setUp")
        try {
            // The old player is released before it is replaced, freeing its resources.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            val soundAsset: SimpleSound = get(sound)!!
            val descriptor: AssetFileDescriptor = context.assets.openFd(soundAsset.assetPath)
            mediaPlayer?.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset, descriptor.length
            )

            // The descriptor can be closed once setDataSource has returned.
            descriptor.close()
            mediaPlayer?.prepare()
            mediaPlayer?.setVolume(1f, 1f)
            mediaPlayer?.isLooping = loop
            logger.logInfo("loaded $sound successfully", "setUp")

            if (autoPlay)
                // currentMusic now matches sound, so resume takes its start branch rather than
                // loading again.
                resume(sound = sound, loop = loop)
        } catch (e: Exception) {
            // With mediaPlayer null, later start and pause calls do nothing.
            mediaPlayer = null
            logger.logError("Error loading $sound", e, "setUp")
        }
    }

    fun pause(sound: MusicName) {
        logger.logVerbose("pause $sound", "pause")
        try {
            if (sound == currentMusic?.name) {
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
            logger.logError("", e, "pause")
        }
    }

    /**
     * Replays the recorded track with its recorded loop flag.
     */
    override fun resumeCurrent() {
        if (currentMusic != null)
            resume(
                sound = currentMusic!!.name,
                loop = currentMusic!!.loop
            )
        else
            logger.logWarning("no current music: $currentMusic", "resumeCurrent")
    }

    override fun pauseCurrent() {
        if (currentMusic != null)
            pause(sound = currentMusic!!.name)
        else
            logger.logWarning("no current music: $currentMusic", "pauseCurrent")
    }

    override fun createSound(assetPath: String) = SimpleSound(assetPath = assetPath)

    private data class CurrentMusic(val name: MusicName, val loop: Boolean)
}
