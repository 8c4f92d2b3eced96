/*
 * Sealed root of chip kinds; toString reports only the runtime class's simple name.
 */
package com.evsaria.composable.component

sealed class ChipBase {

    override fun toString(): String = javaClass.simpleName
}
