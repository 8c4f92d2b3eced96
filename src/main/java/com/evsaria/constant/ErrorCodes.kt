package com.evsaria.constant

object ErrorCodes {
    fun isBadRequest(code: Int?): Boolean {
        // Substring test on the decimal form: 400 and 4001 both match; null gives false.
        return code?.toString()?.contains("400") == true
    }

    /** A promo code the server refuses (unknown, expired or used) answers as a bad request. */
    fun isPromoCodeError(code: Int?): Boolean = isBadRequest(code)
}
