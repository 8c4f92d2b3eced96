/*
 * Appends the English ordinal suffix to an integer, where endings 11, 12 and 13 take "th".
 */
package com.evsaria.core.util.extensions

fun ordinalSuffix(number: Int): String {
    val ones = number % 10
    // For 112, ones is 2 and tens is 12, which gives "112th". For 22, tens is 22, which gives
    // "22nd".
    val tens = number % 100
    return when {
        ones == 1 && tens != 11 -> "${number}st"
        ones == 2 && tens != 12 -> "${number}nd"
        ones == 3 && tens != 13 -> "${number}rd"
        else -> "${number}th"
    }
}

/** [ordinalSuffix] of this number (2 → "2nd"). */
@JvmName("ordinalSuffixOf")
fun Int.ordinalSuffix(): String = ordinalSuffix(this)
