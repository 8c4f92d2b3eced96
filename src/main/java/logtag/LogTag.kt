/*
 * Exposes the configured log prefix through a single object.
 */
package logtag

import app.logging2.AppConfig

object LogTag {
    fun prefix(): String = AppConfig.logPrefix()
}
