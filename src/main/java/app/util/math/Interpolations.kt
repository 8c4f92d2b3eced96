/*
 * Linear interpolation by amount; lerpInt(0, 10, 0.25f) rounds 2.5 to 3.
 */
package app.util.math

import kotlin.math.roundToInt

fun lerpInt(start: Int, stop: Int, amount: Float): Int {
    return start + ((stop - start) * amount.toDouble()).roundToInt()
}

fun lerp(start: Float, stop: Float, amount: Float): Float {
    return (1 - amount) * start + amount * stop
}
