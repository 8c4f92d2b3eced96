/*
 * Returns the symbol for a currency code, or the code unchanged when Currency.getInstance rejects
 * it.
 */
package com.evsaria.core.util.extensions

import java.util.Currency

object CurrencyExtensions {
    fun currencySymbol(currency: String): String {
        return try {
            Currency.getInstance(currency).symbol
        } catch (e: Exception) {
            currency
        }
    }
}
