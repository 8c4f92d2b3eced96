/*
 * Contract for any chip type that carries a Parameters bundle.
 */
package com.evsaria.composable.component

interface ChipConfigured {
    val parameters: Parameters
}
