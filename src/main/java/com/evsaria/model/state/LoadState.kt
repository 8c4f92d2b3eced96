package com.evsaria.model.state

/**
 * One state of a request shown by a screen: loading, then either the success message the server
 * sent back or an error text.
 */
data class LoadState(
    val isLoading: Boolean = false,
    val success: String? = null,
    val error: String? = null
)
