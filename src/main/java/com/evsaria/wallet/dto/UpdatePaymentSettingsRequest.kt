/*
 * Single-field request body that sends the auto_renew flag as a JSON boolean.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class UpdatePaymentSettingsRequest(
    @SerializedName("auto_renew")
    private val autoRenew: Boolean
)
