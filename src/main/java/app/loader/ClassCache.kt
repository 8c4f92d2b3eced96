/*
 * Loads classes by name and caches each one found; a missing class is logged and gives null.
 */
package app.loader

import app.logging2.AppConfig

import com.evsaria.core.util.DebugLog

// Classes already loaded, keyed by class name.
private val classes = mutableMapOf<String, Class<*>>()

fun <T> String.loadClassOrNull(): Class<out T>? {
    return classes.getOrPut(this) {
        try {
            Class.forName(this)
        } catch (e: ClassNotFoundException) {
            DebugLog.logError(tag = AppConfig.logTag(), e.message ?: "loadClassOrNull", e)
            // Returns from the function, so misses aren't cached.
            return null
        }
    } as? Class<out T>
}
