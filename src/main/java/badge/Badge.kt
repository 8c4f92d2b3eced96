package badge

import android.content.Context

/**
 * The app's badge holder, kept once in Koin with the application context.
 */
class Badge(val context: Context)
