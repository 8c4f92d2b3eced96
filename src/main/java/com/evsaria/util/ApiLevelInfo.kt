/*
 * Holds a label with the running device's API level, built once when first loaded.
 */
package com.evsaria.util

import android.os.Build

val apiLevelInfo: String = "Android API Level ${Build.VERSION.SDK_INT}"
