/*
 * Packs a signed amount and a unit flag into one Long, and rejects out-of-range or denormalized
 * amounts when a value is created. Ordering works across both units without converting either
 * side.
 */
package timing

// The lowest bit of the raw value holds the unit (0 = nanoseconds, 1 = milliseconds),
// the remaining bits hold the amount.
@JvmInline
value class TimeValue(private val raw: Long) : Comparable<TimeValue> {

    /**
     * A milliseconds value whose magnitude is at most MAX_NANOS_IN_MILLIS is rejected as
     * denormalized.
     */
    init {
        if (isNanos()) {
            if (value !in -MAX_NANOS..MAX_NANOS) {
                throw AssertionError("$value ns is out of nanoseconds range")
            }
        } else {
            if (value !in -MAX_MILLIS..MAX_MILLIS) {
                throw AssertionError("$value ms is out of milliseconds range")
            }
            if (value in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
                throw AssertionError("$value ms is denormalized")
            }
        }
    }

    /**
     * An arithmetic shift keeps the sign, so raw 7 gives 3 and raw -4 gives -2.
     */
    private val value: Long get() = raw shr 1

    private fun isNanos(): Boolean = (raw.toInt() and 1) == 0

    override fun compareTo(other: TimeValue): Int {
        // When the units match, or the signs differ, comparing the raw values gives the same order
        // as comparing the amounts.
        if (isNanos() == other.isNanos() || (raw < 0) != (other.raw < 0)) {
            return this.raw.compareTo(other.raw)
        }
        // A normalized millisecond amount always exceeds any nanosecond amount in magnitude.
        val millisSide = if (isNanos()) -1 else 1
        // Example: this is nanos with raw 10 and other is positive millis, so millisSide is -1 and
        // the result is -1.
        return if (raw < 0) -millisSide else millisSide
    }

    public companion object {

        private val zeroValue = TimeValue(0L)
        /**
         * Converting MAX_MILLIS gives a raw value of exactly Long.MAX_VALUE.
         */
        private val infinite = convert(MAX_MILLIS)
        private val negativeInfinite = convert(-MAX_MILLIS)

        public fun zero(): TimeValue = zeroValue

    }
}

/**
 * The largest amount that still fits once the lowest bit is used for the flag.
 */
private const val MAX_MILLIS = Long.MAX_VALUE shr 1

private const val MAX_NANOS = 4611686018426999999L

private const val MAX_NANOS_IN_MILLIS = 4611686018426L
