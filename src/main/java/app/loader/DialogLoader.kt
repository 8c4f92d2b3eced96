package app.loader

import androidx.fragment.app.DialogFragment

import app.logging2.AppConfig

import com.evsaria.core.util.DebugLog

// Creates a dialog from its class name, or returns null when the class can't be found.
fun String.loadDialog(): DialogFragment? {
    return try {
        // A failed lookup is never cached, so each call for a missing class retries the lookup and
        // logs again.
        val clazz = loadClassOrNull<DialogFragment>()
        clazz?.newInstance()
    } catch (e: ClassNotFoundException) {
        DebugLog.logError(tag = AppConfig.logTag(), e.message ?: "loadDialogFragmentOrNull Error", e)
        null
    }
}
