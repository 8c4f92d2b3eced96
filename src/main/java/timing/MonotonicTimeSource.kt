/*
 * A single shared time source whose readings come from System.nanoTime, in nanoseconds.
 */
package timing

import java.util.concurrent.TimeUnit

public object MonotonicTimeSource : AbstractTimeSource(TimeUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
