/*
 * Gson type token that onError uses to parse SocketErrorResponse payloads.
 */
package com.evsaria.core.util.socket

import com.google.gson.reflect.TypeToken

class ErrorEventTypeToken : TypeToken<SocketErrorResponse>()
