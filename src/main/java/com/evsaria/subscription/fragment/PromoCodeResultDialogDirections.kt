/*
 * Hands the dialog data straight to PaymentNavDirections and returns the action it builds,
 * unchanged.
 */
package com.evsaria.subscription.fragment

import androidx.navigation.NavDirections
import com.evsaria.PaymentNavDirections
import com.evsaria.subscription.model.SealedPromoCodeResultDialogData

class PromoCodeResultDialogDirections private constructor() {
  companion object {
    fun toPromoCodeResultDialog(data: SealedPromoCodeResultDialogData): NavDirections =
        PaymentNavDirections.toPromoCodeResultDialog(data)
  }
}
