/*
 * Puts a value into an Intent as a JSON string extra.
 */
package com.evsaria.core.util.extensions

import android.content.Intent

fun Intent.putJsonExtra(key: String, value: Any?) {
    putExtra(key, value.toJson())
}
