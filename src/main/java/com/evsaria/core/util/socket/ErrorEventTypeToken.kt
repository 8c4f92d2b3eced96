package com.evsaria.core.util.socket

import fg.a_2

/**
 * Captures the generic type so the error payload parses as SocketErrorResponse.
 */
class ErrorEventTypeToken : a_2<SocketErrorResponse>()
