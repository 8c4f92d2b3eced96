package com.evsaria.core.util.extensions

import android.widget.CompoundButton

/**
 * Passes only the checked state and drops the button argument.
 */
fun CompoundButton.setOnCheckedListener(listener: (checked: Boolean) -> Unit) {
    setOnCheckedChangeListener { _, b -> listener(b) }
}

/** [setOnCheckedListener] under the name the dialogs use. */
fun CompoundButton.setOnCheckedChanged(listener: (checked: Boolean) -> Unit) = setOnCheckedListener(listener)

/** [setOnCheckedListener] under the name the player lists use. */
fun CompoundButton.onCheckedChange(listener: (checked: Boolean) -> Unit) = setOnCheckedListener(listener)
