/*
 * Holds the outcome of a phone verification request as a result flag plus an optional response.
 * isValid requires both the flag and the response's verification status. equals, hashCode and
 * toString compare and print both fields as a data class would.
 */
package com.evsaria.component.phoneverification.util

import app.auth.PhoneVerificationResponse

class PhoneVerificationResult(
    private val isResultOk: Boolean,
    private val data: PhoneVerificationResponse?
) {
    fun getResultOk() = isResultOk

    /**
     * Throws when data is null, so call it only after isValid() or after checking that data is
     * present.
     */
    fun getData(): PhoneVerificationResponse = data!!

    /**
     * The elvis operator binds tighter than &&, so a null response makes this false.
     */
    fun isValid() = isResultOk && data?.isVerificationStatus() ?: false

    fun isInvalid() = !isValid()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhoneVerificationResult

        if (isResultOk != other.isResultOk) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isResultOk) 1 else 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneVerificationResult(isResultOk=$isResultOk, data=$data)"
    }
}
