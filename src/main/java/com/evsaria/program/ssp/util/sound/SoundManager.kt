/*
 * Loads each SoundName asset into one SoundPool and plays it on request. The base registry fills
 * the sound map before this object's own fields are set. The init block then opens each asset and
 * stores its pool id. play returns at once, while a coroutine on the main thread retries the pool
 * until a stream starts and then records its stream id for that name.
 */
package com.evsaria.program.ssp.util.sound

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator
import com.evsaria.core.util.DebugLog
import com.evsaria.program.ssp.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging2.AppConfig
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.EnumMap
import kotlin.coroutines.CoroutineContext

object SoundManager : SoundRegistry<SoundName, LoadedSound>(SoundName.values()), KoinComponent, CoroutineScope {

    /**
     * SupervisorJob keeps one failed play from cancelling the others.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    private val tag: String = AppConfig.logPrefix() + "." + javaClass.name
    private val context: Context by inject()
    private val assets: AssetManager = context.assets
    private val preferences: AppPreferences by inject()
    private val scope = SupervisorJob()
    private val soundPool = SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0)
    /**
     * Holds the latest stream id for each name, or null when the sound had no pool id.
     */
    private val streamIds = EnumMap<SoundName, Int?>(SoundName::class.java)

    /**
     * Runs after the base constructor has filled sounds, so every registered name is loaded here.
     */
    init {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        sounds.values.forEach { loadSound(it) }
    }

    private fun loadSound(sound: LoadedSound) {
        try {
            // A missing asset throws here, the error is logged, and soundId stays null.
            val descriptor = assets.openFd(sound.assetPath)
            try {
                sound.soundId = soundPool.load(descriptor, 1)
            } finally {
                // The finally block closes the descriptor even when load throws.
                descriptor.close()
            }
        } catch (e: Exception) {
            DebugLog.logError(tag, "Could not load sound${sound.name}", e)
        }
    }

    // Retries while the pool does not return a stream yet (e.g. the sound is still loading).
    private suspend fun playWithRetry(pool: SoundPool, soundId: Int, volume: Float, loop: Int = 0, retries: Int = 10): Int {
        val streamId = pool.play(soundId, volume, volume, 1, loop, 1f)

        return when {
            // With the defaults of 10 retries and a 250 ms delay, a sound gets 11 tries over about
            // 2.5 s, and 0 is returned if none of them starts a stream.
            streamId > 0 || retries <= 0 -> streamId
            else -> {
                delay(250)
                playWithRetry(pool, soundId, volume, loop, retries - 1)
            }
        }
    }

    private suspend fun playLoaded(sound: LoadedSound, loop: Int, dummy: Boolean): Int? =
        when (val soundId = sound.soundId) {
            null -> {
                DebugLog.logWarning(tag, "No sound id for $sound")
                null
            }
            else -> {
                val playSound = preferences.playSound
                // A dummy play, or one made while sound is switched off, still starts a stream,
                // only at zero volume.
                val volume = if (dummy || !playSound) 0f else 1f
                val streamId = playWithRetry(soundPool, soundId, volume, loop)

                // When sound is off, the pool is paused and the stream's volume is set back to
                // full after 1.5 s.
                if (!playSound) {
                    soundPool.autoPause()
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(1500)
                        soundPool.setVolume(streamId, 1f, 1f)
                    }
                }
                DebugLog.logDebug(tag, "played ${sound.name}")
                streamId
            }
        }

    override fun createSound(assetPath: String): LoadedSound {
        return LoadedSound(assetPath)
    }

    fun play(soundName: SoundName, loop: Int = 0, dummy: Boolean = false): LoadedSound? {
        // A name with no registered sound returns null and plays nothing.
        val sound = sounds[soundName] ?: return null

        // The caller gets the sound before playback starts, and the stream id is written later.
        launch {
            streamIds[soundName] = playLoaded(sound, loop, dummy)
        }

        return sound
    }

    fun pause() {
        soundPool.autoPause()
    }

    fun resume() {
        soundPool.autoResume()
    }

    private const val MAX_STREAMS = 5
}
