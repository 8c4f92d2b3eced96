/*
 * Lets click handlers be plain no-argument lambdas, and the clicked view passed to invokeListener
 * is ignored.
 */
package com.evsaria.program.ssp.util.extension

import android.view.View

private fun invokeListener(
    listener: () -> Unit,
    it: View
) {
    listener()
}

fun View.setOnClick(listener: () -> Unit) {
    setOnClickListener { invokeListener(listener, it) }
}
