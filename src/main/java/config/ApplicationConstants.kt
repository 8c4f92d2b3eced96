package config

/** The application id the app's class names are compared under. */
object ApplicationConstants {
    const val APPLICATION_ID = "com.evsaria"
}
