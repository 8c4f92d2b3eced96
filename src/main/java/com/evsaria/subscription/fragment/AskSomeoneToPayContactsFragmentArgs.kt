/*
 * Rebuilds the contacts screen's single integer argument from a navigation Bundle, and fails at
 * once when the key is absent.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AskSomeoneToPayContactsFragmentArgs(
  val paymentOptionId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AskSomeoneToPayContactsFragmentArgs {
      bundle.classLoader = AskSomeoneToPayContactsFragmentArgs::class.java.classLoader
      val __paymentOptionId : Int
      // The key is checked with containsKey because getInt returns 0 for a missing key, which
      // could not be told apart from an id of 0.
      if (bundle.containsKey("payment_option_id")) {
        __paymentOptionId = bundle.getInt("payment_option_id")
      } else {
        throw IllegalArgumentException("Required argument \"payment_option_id\" is missing and does not have an android:defaultValue")
      }
      return AskSomeoneToPayContactsFragmentArgs(__paymentOptionId)
    }
  }
}
