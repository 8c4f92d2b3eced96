/*
 * Reads the promo result dialog's single Parcelable argument from the navigation Bundle under
 * "data". Because this is a data class, equality follows dialogData.
 */
package com.evsaria.subscription.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evsaria.subscription.model.SealedPromoCodeResultDialogData

/** The result PaymentNavDirections.toPromoCodeResultDialog puts under "data". */
data class PromoCodeResultDialogArgs(val dialogData: SealedPromoCodeResultDialogData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeResultDialogArgs {
            // Lets the Bundle rebuild the concrete SealedPromoCodeResultDialogData subtype with
            // this app's class loader.
            bundle.classLoader = PromoCodeResultDialogArgs::class.java.classLoader
            // A missing or null "data" entry throws instead of opening the dialog without a
            // result.
            val data = bundle.getParcelable<SealedPromoCodeResultDialogData>("data")
                ?: throw IllegalArgumentException("Argument \"data\" is missing and does not have an android:defaultValue")
            return PromoCodeResultDialogArgs(data)
        }
    }
}
