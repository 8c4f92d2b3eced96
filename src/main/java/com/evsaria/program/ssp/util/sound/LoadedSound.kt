package com.evsaria.program.ssp.util.sound

/**
 * streamId stays null until the asset has loaded into the pool.
 */
class LoadedSound(assetPath: String) : SoundAsset(assetPath) {
    var streamId: Int? = null
}
