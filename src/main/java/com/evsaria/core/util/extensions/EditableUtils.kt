/*
 * Gives the text of a character sequence that may be null, reading null as empty.
 */
package com.evsaria.core.util.extensions

fun CharSequence?.toStringOrEmpty(): String {
    return if (this == null) "" else this.toString()
}
