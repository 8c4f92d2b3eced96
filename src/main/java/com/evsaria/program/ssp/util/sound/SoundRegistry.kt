/*
 * Maps each enum constant to a sound that the subclass builds from the path sounds/<lowercased
 * name>.ogg. The constructor registers all values, so createSound runs before the subclass fields
 * are set and must not rely on them.
 */
package com.evsaria.program.ssp.util.sound

import java.util.HashMap
import java.util.Locale

abstract class SoundRegistry<SoundName : Enum<SoundName>, Sound : SoundAsset>(values: Array<SoundName>) {

    /**
     * Filled once during construction, with one entry for each enum constant.
     */
    protected val sounds = HashMap<SoundName, Sound>()

    protected abstract fun createSound(assetPath: String): Sound

    private fun registerAll(values: Set<SoundName>) {
        values.forEach(::register)
    }

    private fun register(soundName: SoundName) {
        sounds[soundName] = createForEnum(soundName)
    }

    private fun createForEnum(soundName: SoundName): Sound {
        // Locale.US keeps lowercasing the same on every device locale, so BATTLE_WIN becomes
        // sounds/battle_win.ogg.
        return createForName(soundName.name.lowercase(Locale.US))
    }

    private fun createForName(name: String): Sound {
        val assetPath = toAssetPath(name)
        return createSound(assetPath)
    }

    fun get(soundName: SoundName): Sound? = sounds[soundName]

    private fun toAssetPath(name: String): String {
        return "sounds/$name.ogg"
    }

    init {
        registerAll(values.toSet())
    }

    /** Plays again what was playing when [pauseCurrent] ran; nothing by default. */
    open fun resumeCurrent() {}

    /** Pauses what is playing; nothing by default. */
    open fun pauseCurrent() {}

    companion object
}
