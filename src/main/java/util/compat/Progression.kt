/*
 * Finds the last value that a stepped int progression actually reaches, using non-negative
 * remainders.
 */
package util.compat

private fun diffModulo(a: Int, b: Int, c: Int) = mod(mod(a, c) - mod(b, c), c)

/**
 * With start 0, end 10 and step 3, diffModulo gives 1, so the result is 9.
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> if (start >= end) end else end - diffModulo(end, start, step)
    step < 0 -> if (start <= end) end else end + diffModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

// Non-negative remainder of a divided by b.
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod < 0) mod + b else mod
}
