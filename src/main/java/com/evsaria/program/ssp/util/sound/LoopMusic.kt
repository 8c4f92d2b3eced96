/*
 * Ties one music track to a lifecycle once registered as its observer: it resumes the track
 * looping on resume, pauses it on pause, and unregisters itself on destroy.
 */
package com.evsaria.program.ssp.util.sound

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LoopMusic(private val musicName: MusicName, private val lifecycle: Lifecycle) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        MusicManager.resume(sound = musicName, loop = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        MusicManager.pause(sound = musicName)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        // Unregistering on destroy stops further callbacks.
        lifecycle.removeObserver(this)
    }
}
