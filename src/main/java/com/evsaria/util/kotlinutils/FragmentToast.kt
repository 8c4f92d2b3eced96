package com.evsaria.util.kotlinutils

import androidx.fragment.app.Fragment

/** Shows [message] in a toast from a fragment that is attached. */
fun Fragment.showToast(message: CharSequence) {
    context?.showToast(message)
}
