/*
 * Adds a metadata string, mapped to the metadata key, to every subclass.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

abstract class PaymentMetadata {

    @SerializedName("metadata")
    private var metadata: String? = null
}
