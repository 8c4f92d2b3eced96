/*
 * Rebuilds a dialog's single required argument, a SubscriptionInfo stored under the key
 * floatSubscriptionPlan, from a navigation Bundle. fromBundle fails fast: a missing key or a null
 * value throws IllegalArgumentException, so a returned object never holds a null plan.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.wallet.dto.SubscriptionInfo
import java.io.Serializable

data class FloatSubscriptionPlanDialogArgs(
  val floatSubscriptionPlan: SubscriptionInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FloatSubscriptionPlanDialogArgs {
      // Setting the class loader before any read lets the Bundle unmarshal app-defined Parcelable
      // classes such as SubscriptionInfo.
      bundle.classLoader = FloatSubscriptionPlanDialogArgs::class.java.classLoader
      val __floatSubscriptionPlan : SubscriptionInfo?
      if (bundle.containsKey("floatSubscriptionPlan")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionInfo::class.java)) {
          // The stored value is cast directly, so a value of another type under this key throws
          // ClassCastException.
          __floatSubscriptionPlan = bundle.get("floatSubscriptionPlan") as SubscriptionInfo?
        } else {
          throw UnsupportedOperationException(SubscriptionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__floatSubscriptionPlan == null) {
          throw IllegalArgumentException("Argument \"floatSubscriptionPlan\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"floatSubscriptionPlan\" is missing and does not have an android:defaultValue")
      }
      return FloatSubscriptionPlanDialogArgs(__floatSubscriptionPlan)
    }
  }
}
