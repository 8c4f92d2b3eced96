/*
 * Wraps the single PaymentSettingsResponse a float subscription setting dialog receives and reads
 * it back from a navigation Bundle under the key floatSubscriptionSetting. fromBundle rejects a
 * missing key, a type that is neither Parcelable nor Serializable, and a null value, each with its
 * own exception, so a returned instance always holds a non-null setting. Equality and hash
 * delegate entirely to that setting.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evsaria.wallet.dto.PaymentSettingsResponse
import java.io.Serializable

class FloatSubscriptionSettingDialogArgs(public val floatSubscriptionSetting: PaymentSettingsResponse) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloatSubscriptionSettingDialogArgs) return false
    if (this.floatSubscriptionSetting != other.floatSubscriptionSetting) return false
    return true
  }

  /**
   * With one field, the hash is exactly the setting's own hash, which keeps it consistent with
   * equals above.
   */
  override fun hashCode(): Int = floatSubscriptionSetting.hashCode()

  override fun toString(): String =
      "FloatSubscriptionSettingDialogArgs(floatSubscriptionSetting=$floatSubscriptionSetting)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FloatSubscriptionSettingDialogArgs {
      bundle.classLoader = FloatSubscriptionSettingDialogArgs::class.java.classLoader
      val __floatSubscriptionSetting : PaymentSettingsResponse?
      if (bundle.containsKey("floatSubscriptionSetting")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentSettingsResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentSettingsResponse::class.java)) {
          // The check above tests the declared class, not the stored value; a value of another
          // type fails this cast with ClassCastException rather than with the messages below.
          __floatSubscriptionSetting =
              bundle.get("floatSubscriptionSetting") as PaymentSettingsResponse?
        } else {
          throw UnsupportedOperationException(PaymentSettingsResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__floatSubscriptionSetting == null) {
          throw IllegalArgumentException("Argument \"floatSubscriptionSetting\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"floatSubscriptionSetting\" is missing and does not have an android:defaultValue")
      }
      return FloatSubscriptionSettingDialogArgs(__floatSubscriptionSetting)
    }
  }
}
