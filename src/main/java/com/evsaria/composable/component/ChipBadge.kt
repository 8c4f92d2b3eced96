/*
 * A ChipBase subtype whose count is fixed at zero.
 */
package com.evsaria.composable.component

class ChipBadge protected constructor() : ChipBase() {

    val count: Int = 0
}
