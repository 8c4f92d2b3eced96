package com.evsaria.core.app

/**
 * The app-wide names log lines and fragment tags are built from.
 */
object AppContext {
    private const val PACKAGE = "com.evsaria"

    /** The prefix of tags the app gives fragments and log lines: its package name. */
    fun tagPrefix(): String = PACKAGE

    /** The tag of the app's own log lines. */
    fun logTag(): String = "$PACKAGE.log"
}
