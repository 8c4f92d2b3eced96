/*
 * Common shape for promo code result dialogs: message plus title and button resource ids.
 */
package com.evsaria.subscription.model

import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class SealedPromoCodeResultDialogData : Parcelable {
    abstract val message: String
    abstract val buttonText: Int
    abstract val titleText: Int
}
