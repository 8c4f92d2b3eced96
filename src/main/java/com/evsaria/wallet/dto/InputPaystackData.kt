package com.evsaria.wallet.dto

/**
 * The input a Paystack charge asks for before it can go on.
 */
enum class InputPaystackData {
    SEND_BIRTHDAY,
    SEND_PHONE,
    SEND_OTP,
    SEND_PIN
}
