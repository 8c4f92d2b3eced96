/*
 * Gson model of a response holding a status, a message and a nested Data object with transaction
 * ids, references, amounts and currency.
 */
package com.evsaria.wallet.dto

import com.google.gson.annotations.SerializedName

data class FlutterwaveResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Data
) {
    /**
     * Sits under the "data" key. txRef and flwRef match those exact camelCase keys, unlike
     * charged_amount.
     */
    data class Data(
        @SerializedName("id")
        var id: Int,
        @SerializedName("txRef")
        var txRef: String,
        @SerializedName("flwRef")
        var flwRef: String,
        @SerializedName("amount")
        var amount: Int,
        @SerializedName("charged_amount")
        var charged_amount: Int,
        @SerializedName("currency")
        var currency: String,
        @SerializedName("status")
        var status: String
    )
}
