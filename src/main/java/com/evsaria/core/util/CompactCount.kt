/*
 * Shortens a count to a string with at most one decimal and a k, M or G suffix; a null count reads
 * as "0".
 */
package com.evsaria.core.util

import java.math.RoundingMode
import java.text.DecimalFormat

class CompactCount(private val count: Long?) {

    constructor(int: Int?) : this(int?.toLong())

    fun toCompactString(): String {

        if (this.count == null) {
            return "0"
        }

        if (this.count < 1000) {
            return this.count.toString()
        } else {
            // The map keeps insertion order, so the largest unit that fits is tried first and the
            // loop stops there.
            val map = mapOf(
                1e9 to "G", 1e6 to "M", 1e3 to "k"
            )
            var n = count.toDouble()
            var s = ""

            for ((k, v) in map) {
                if (n >= k) {
                    s = v
                    n /= k
                    break
                }
            }

            val decimal = DecimalFormat("#.#")
            // Rounding down keeps 1999 as "1.9k" rather than "2k".
            decimal.roundingMode = RoundingMode.DOWN
            return decimal.format(n) + s
        }
    }
}
