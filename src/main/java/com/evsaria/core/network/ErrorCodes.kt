package com.evsaria.core.network

/**
 * Codes of failures that carry no server error code.
 */
enum class ErrorCodes(val code: Int) {
    NO_NETWORK(-1),
    DEFAULT(-2)
}
