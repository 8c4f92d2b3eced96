package com.evsaria.subscription.fragment

/** Where the saved payment methods lead: the same actions as the payment methods screen. */
typealias SavedPaymentMethodsFragmentDirections = PaymentMethodsDirections
