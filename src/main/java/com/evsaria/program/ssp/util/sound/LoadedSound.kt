package com.evsaria.program.ssp.util.sound

/**
 * soundId stays null until the asset has loaded into the pool.
 */
class LoadedSound(assetPath: String) : SoundAsset(assetPath) {
    var soundId: Int? = null
}
