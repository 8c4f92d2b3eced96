package com.evsaria.core.util.extensions

import android.widget.CompoundButton

/**
 * Passes only the checked state and drops the button argument.
 */
fun CompoundButton.setOnCheckedListener(listener: (checked: Boolean) -> Unit) {
    setOnCheckedChangeListener { _, b -> listener(b) }
}
