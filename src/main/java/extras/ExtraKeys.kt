package extras

import app.logging2.AppConfig

/** The prefix of the app's intent extra keys (the app id). */
fun extraKeyPrefix(): String = AppConfig.keyPrefix()
