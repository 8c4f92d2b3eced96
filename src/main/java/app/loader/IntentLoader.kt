package app.loader

import android.content.Intent

import app.logging2.AppConfig

import com.evsaria.core.util.DebugLog

/**
 * Every intent targets this package, so the class name must be a component inside it.
 */
private var packageName: String = "com.evsaria"

private fun createViewIntent(className: String): Intent {
    return Intent(Intent.ACTION_VIEW).setClassName(packageName, className)
}

// Builds the intent without checking that the class exists.
fun String.loadIntentOrNull(): Intent? {
    return try {
        // Nothing here checks the name, so a missing class surfaces only when the intent is
        // launched.
        createViewIntent(this)
    } catch (e: Exception) {
        DebugLog.logError(tag = AppConfig.logTag(), e.message ?: "loadIntentOrNull Error", e)
        null
    }
}

// Builds the intent only when the target class can be loaded; returns null otherwise.
fun String.loadIntentIfClassExists(): Intent? {
    return try {
        // Class.forName only checks that the class exists; the intent is built from the same name
        // string.
        Class.forName(this).let { createViewIntent(this) }
    } catch (e: ClassNotFoundException) {
        DebugLog.logError(tag = AppConfig.logTag(), e.message ?: "loadIntentOrNull Error", e)
        null
    }
}
