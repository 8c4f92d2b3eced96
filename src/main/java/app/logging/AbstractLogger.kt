/*
 * Drops messages below a threshold level and passes the rest to the subclass's log method.
 */
package app.logging

import org.koin.core.logger.Level

abstract class AbstractLogger(val level: Level) {

    abstract fun log(level: Level, msg: String)

    private fun isEnabled(level: Level): Boolean {
        // Relies on Koin's Level ordering: with an INFO threshold, DEBUG is dropped while INFO and
        // ERROR pass.
        return this.level <= level
    }

    private fun logIfEnabled(level: Level, msg: String) {
        if (isEnabled(level)) log(level, msg)
    }

    fun debug(msg: String) {
        logIfEnabled(Level.DEBUG, msg)
    }

    fun error(msg: String) {
        logIfEnabled(Level.ERROR, msg)
    }

    fun info(msg: String) {
        logIfEnabled(Level.INFO, msg)
    }

    fun isAtLeast(lvl: Level): Boolean {
        return this.level <= lvl
    }

}
