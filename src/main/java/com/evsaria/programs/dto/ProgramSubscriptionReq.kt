/*
 * Carries the item id, option id, program id and payment code of a subscription request, with JSON
 * keys set by @SerializedName. There are no getters, so outside this class the private fields are
 * reached only by reflection such as Gson's, or through toString, equals and hashCode.
 */
package com.evsaria.programs.dto

import com.google.gson.annotations.SerializedName

class ProgramSubscriptionReq(
        @SerializedName("item_id")
        private var itemId: Int,
        @SerializedName("option_id")
        private var optionId: Int,
        @SerializedName("program_id")
        private var programId: Int,
        @SerializedName("payment_code")
        private var paymentCode: String?) {

    override fun toString(): String {
        return "ProgramSubscriptionReq(itemId=$itemId, optionId=$optionId, programId=$programId, paymentCode=$paymentCode)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramSubscriptionReq) return false

        if (itemId != other.itemId) return false
        if (optionId != other.optionId) return false
        if (programId != other.programId) return false
        if (paymentCode != other.paymentCode) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, itemId=1, optionId=2, programId=3 and paymentCode=null give 1, then 33,
        // then 1026, then 31806.
        var result = itemId
        result = 31 * result + optionId
        result = 31 * result + programId
        result = 31 * result + (paymentCode?.hashCode() ?: 0)
        return result
    }


}
