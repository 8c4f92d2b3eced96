/*
 * Lists the verification mediums, and VerifyNumberDialog treats DEFAULT like FIREBASE.
 */
package com.evsaria.auth.dto

enum class PhoneVerificationMedium {
    DEFAULT,
    FIREBASE,
    SMS_RETRIEVER,
}
