/*
 * Holds one payment option read from JSON through Gson's field names, and lets it pass between
 * Android components as a Parcelable. Helper methods read the private description and plan fields:
 * the trimmed description is matched against PlanPeriod names, and the plan string decides premium
 * status. writeToParcel and ParcelCreator must use the same field order and types. CREATOR exposes
 * the creator as the static field Android looks up.
 */
package com.evsaria.programs.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentOptions(
        @SerializedName("option_id")
        val optionId: Int,

        @SerializedName("duration")
        private val duration: Int,

        @SerializedName("description")
        private val description: String,

        @SerializedName("plan")
        private val plan: String,

        @SerializedName("price")
        val price: Double,

        @SerializedName("is_default")
        val isDefault: Boolean

) : Parcelable {

    fun getTrimmedDescription(): String{
        return description.trim()
    }

    /**
     * Compares each enum name with the trimmed description, ignoring case. " Month " gives MONTH,
     * while any other text, such as "Monthly", gives null.
     */
    fun getPlanPeriod(): PlanPeriod? {
        PlanPeriod.values().forEach { period ->
            if (period.name.equals(getTrimmedDescription(), ignoreCase = true)) return period
        }

        return null
    }

    fun isPremium(): Boolean{
        // This is a case-sensitive exact match, so "premium" or " Premium" gives false.
        return plan == "Premium"
    }

    enum class PlanPeriod {
        WEEK, MONTH, TERM, SESSION, YEAR
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PaymentOptions) {
            return false
        }

        return optionId == other.optionId &&
                duration == other.duration &&
                description == other.description &&
                plan == other.plan &&
                price.compareTo(other.price) == 0 &&
                isDefault == other.isDefault
    }

    override fun hashCode(): Int {
        var result = optionId
        result = 31 * result + duration
        result = 31 * result + description.hashCode()
        result = 31 * result + plan.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PaymentOptions(optionId=$optionId, duration=$duration, description=$description, plan=$plan, price=$price, default=$isDefault)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them, so adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(optionId)
        dest.writeInt(duration)
        dest.writeString(description)
        dest.writeString(plan)
        dest.writeDouble(price)
        // The boolean is written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isDefault) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<PaymentOptions> {
        override fun createFromParcel(parcel: Parcel): PaymentOptions {
            return PaymentOptions(
                    optionId = parcel.readInt(),
                    duration = parcel.readInt(),
                    description = parcel.readString()!!,
                    plan = parcel.readString()!!,
                    price = parcel.readDouble(),
                    isDefault = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentOptions> = ParcelCreator()
    }
}
