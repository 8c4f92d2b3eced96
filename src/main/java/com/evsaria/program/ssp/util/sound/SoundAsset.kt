package com.evsaria.program.ssp.util.sound

abstract class SoundAsset(val assetPath: String) {
    /**
     * Returns the file name without the .ogg extension
     * Given "sounds/my_sound.ogg", returns "my_sound"
     */
    val name: String = assetPath.split("/".toRegex()).last().replace(".ogg", "")

    override fun toString(): String = name

    companion object
}
