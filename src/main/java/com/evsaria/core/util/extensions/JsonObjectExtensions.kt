/*
 * Reads JSONObject entries without throwing: a missing key gives null, and so does a value that is
 * not an object.
 */
package com.evsaria.core.util.extensions

import org.json.JSONObject

fun JSONObject.getJsonObjectOrNull(key: String): JSONObject? {
    return try {
        getJSONObject(key)
    } catch (e: Exception) {
        null
    }
}
fun JSONObject.getValueOrNull(key: String): Any? {
    return if (has(key)) {
        get(key)
    } else {
        null
    }
}
