/*
 * Holds the subscription plan benefits text and optional payment details, parsed by Gson and
 * passed as a Parcelable. The nullable benefit strings get empty-string accessors, and the parcel
 * stores payment behind a presence flag.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubscriptionPlans(
    val id: Int,
    @SerializedName(value = "basic_plan_benefits")
    val __basicPlanBenefits: String?,
    @SerializedName(value = "payment")
    val payment: PaymentInfo?,
    @SerializedName(value = "premium_plan_benefits")
    val __premiumPlanBenefits: String?
) : Parcelable {
    /**
     * Both accessors return an empty string when the parsed benefits are null.
     */
    val rawBasicPlanBenefits: String get() = __basicPlanBenefits ?: ""
    val rawPremiumPlanBenefits: String get() = __premiumPlanBenefits ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlans> = SubscriptionPlansCreator()
    }

    class SubscriptionPlansCreator : Parcelable.Creator<SubscriptionPlans> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlans = SubscriptionPlans(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SubscriptionPlans?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(__basicPlanBenefits)
        // Writes 0 for a missing payment, or 1 before its fields, and the creator checks this flag
        // before reading.
        if (payment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payment.writeToParcel(out, flags)
        }
        out.writeString(__premiumPlanBenefits)
    }
}
