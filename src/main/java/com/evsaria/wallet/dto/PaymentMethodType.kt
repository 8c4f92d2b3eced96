/*
 * Payment kinds, whose declaration order sets the ordinals that PaymentMethod.comparator sorts by.
 */
package com.evsaria.wallet.dto

enum class PaymentMethodType {
    ASK_SOMEONE,
    CARD,
    FLUTTERWAVE_BANK,
    FLUTTERWAVE_CARD,
    FLUTTERWAVE_MOBILE_MONEY,
    GOOGLE_PAY,
    QUICKTELLER,
    TRANSFER,
    USSD,
    WALLET
}
