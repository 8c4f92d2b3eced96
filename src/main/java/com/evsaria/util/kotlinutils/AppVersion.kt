/*
 * A top-level property whose getter returns a fixed version name literal.
 */
package com.evsaria.util.kotlinutils

val versionName: String
    get() = "7.4.9-beta"
