package com.evsaria.core.util.socket

import bg.c_2

/**
 * Field names map to the JSON keys through the c_2 annotation.
 */
data class SocketErrorResponse(
    @c_2("code") val code: Int,
    @c_2("event") val event: String,
    @c_2("message") val message: String
)
