package app.platform

import kotlin.random.Random

/**
 * How a failure that happens while another is being handled is kept, and where the platform's
 * random numbers come from.
 */
abstract class ErrorStrategy {
    abstract fun suppress(cause: Throwable, exception: Throwable)

    open fun createRandom(): Random = Random.Default
}
