package com.evsaria.core.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> T.toJson(): String {
    // The anonymous TypeToken keeps the static type; with an erased T, Gson falls back on the
    // runtime class.
    return Gson().toJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Serialises by the runtime class of the value; null becomes "null".
 */
fun Any?.toJson2(): String = Gson().toJson(this)
