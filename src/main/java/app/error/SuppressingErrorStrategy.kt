/*
 * Records a second failure as a suppressed exception on the first.
 */
package app.error

import app.platform.ErrorStrategy

open class SuppressingErrorStrategy : ErrorStrategy() {
    override fun suppress(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
