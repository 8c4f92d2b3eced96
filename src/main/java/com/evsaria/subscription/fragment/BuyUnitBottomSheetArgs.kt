/*
 * Carries the currency symbol to the buy-units sheet in a Bundle under the key "currency", which
 * toBundle and fromBundle must share. Equality and hash depend only on the symbol.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the sheet that buys wallet units: the currency the price is typed in. */
class BuyUnitBottomSheetArgs(
  public val currencySymbol: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putString("currency", currencySymbol) }

  override fun equals(other: Any?): Boolean = other is BuyUnitBottomSheetArgs && other.currencySymbol == currencySymbol

  override fun hashCode(): Int = currencySymbol.hashCode()

  override fun toString(): String = "BuyUnitBottomSheetArgs(currencySymbol=$currencySymbol)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuyUnitBottomSheetArgs {
      // A missing or null "currency" entry throws; there is no default to fall back on.
      val currencySymbol = bundle.getString("currency")
        ?: throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      return BuyUnitBottomSheetArgs(currencySymbol)
    }
  }
}
