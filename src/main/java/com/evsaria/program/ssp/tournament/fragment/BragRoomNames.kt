package com.evsaria.program.ssp.tournament.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/* The keyboard under the name the brag room uses. */

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}
