/*
 * A sound asset that keeps only its path and name, with no pool id.
 */
package com.evsaria.program.ssp.util.sound

class SimpleSound(assetPath: String) : SoundAsset(assetPath)
