/*
 * Entry point whose markNow delegates to the monotonic source.
 */
package timing

object TimeSources {

    private val source = MonotonicTimeSource

    override fun toString(): String = MonotonicTimeSource.toString()

    fun markNow(): TimeMark = source.markNow()
}
