package com.evsaria.core.util.extensions

/** Shows [text] in a short toast; nothing without a context or a text. */
fun android.content.Context?.showToast(text: String?) = showToastText(text)
