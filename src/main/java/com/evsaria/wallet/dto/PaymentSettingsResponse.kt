/*
 * Holds payment settings read from JSON, using Gson names from SerializedName, and lets them pass
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep one order: id,
 * then the auto-renew flag as 1 or 0, then each optional subscription behind a 1/0 presence
 * marker, with the nested object's fields written only after a 1.
 */
package com.evsaria.wallet.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentSettingsResponse(
    val id: Int = -1,
    @SerializedName(value = "auto_renew")
    val autoRenew: Boolean,
    @SerializedName(value = "current_subscription")
    val currentSubscription: CurrentSubscription? = null,
    @SerializedName(value = "pending_subscription")
    val pendingSubscriptionSettings: PendingSubscriptionSettings? = null
):Parcelable{
    /**
     * Reads in the same order writeToParcel writes. A marker of 0 yields null and skips the nested
     * read, so the next int read is the following marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        (parcel.readInt() != 0),
        if(parcel.readInt() == 0) null else CurrentSubscription.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() != 0) PendingSubscriptionSettings.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (autoRenew) 1 else 0)
        if(currentSubscription == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            currentSubscription.writeToParcel(parcel, flags)
        }
        if(pendingSubscriptionSettings == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pendingSubscriptionSettings.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable convention
         * finds the creator to rebuild the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSettingsResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentSettingsResponse {
                return PaymentSettingsResponse(parcel)
            }

            override fun newArray(size: Int): Array<PaymentSettingsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
