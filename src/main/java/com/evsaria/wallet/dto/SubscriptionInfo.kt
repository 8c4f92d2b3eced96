/*
 * Holds a user's subscription state from JSON, including optional latest, pending and trial plan
 * details, as a Parcelable that can pass between Android components.
 */
package com.evsaria.wallet.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubscriptionInfo(
    @SerializedName("has_subscription") val hasSubscription: Boolean,
    @SerializedName("is_new_user") val isNewUser: Boolean,
    @SerializedName("is_trial") val isTrial: Boolean,
    @SerializedName("latest_subscription") val latestSubscription: LatestSubscription?,
    @SerializedName("pending_subscription") val pendingSubscription: PendingSubscription?,
    @SerializedName("program_id") val programId: Int,
    @SerializedName("trial_plan") val trialPlan: LatestSubscription?,
) : Parcelable {
    /**
     * True for anyone not flagged as a new user, whatever hasSubscription says.
     */
    val hasPreviousSubscription: Boolean
        get() = !isNewUser

    /**
     * True if either flag is set, so a trial user whose hasSubscription is false still counts.
     */
    val isSubscribedOrOnTrial: Boolean
        get() = hasSubscription || isTrial
}
